/*
 * Builds the NavDirections for the three actions leaving CreateStoDeliveryFragment, which go to
 * the truck, trailer and driver fragments. Each companion factory wraps its parameters in a
 * private data class that pairs a fixed R.id action id with a Bundle of those parameters. Callers
 * see only the NavDirections type. The Bundle keys must match the argument names each destination
 * reads.
 */
package com.bratedex.titanup.ui.fragments.create_sto_delivery

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bratedex.titanup.R

/**
 * The private constructor means no instance is ever made, and callers use only the companion
 * factories.
 */
class CreateStoDeliveryFragmentDirections private constructor() {
    /**
     * Being a data class, two actions built with equal parameters compare equal and share a
     * hashCode.
     */
    private data class ActionCreateStoDeliveryFragmentToTruckFragment(
        val companyId: String,
        val salesOrder: String,
        val delivery: String,
        val isFromTerminal: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_createStoDeliveryFragment_to_truckFragment

        /**
         * The getter builds a new Bundle on each read, so any edits to a returned Bundle are not
         * kept.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("companyId", this.companyId)
                result.putString("salesOrder", this.salesOrder)
                result.putString("delivery", this.delivery)
                // Of the three actions, only the truck action carries the isFromTerminal flag.
                result.putBoolean("isFromTerminal", this.isFromTerminal)
                return result
            }
    }

    private data class ActionCreateStoDeliveryFragmentToTrailerFragment(
        val companyId: String,
        val salesOrder: String,
        val delivery: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_createStoDeliveryFragment_to_trailerFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("companyId", this.companyId)
                result.putString("salesOrder", this.salesOrder)
                result.putString("delivery", this.delivery)
                return result
            }
    }

    /**
     * This action sends transportCompany and sto, where the truck and trailer actions send
     * companyId and delivery.
     */
    private data class ActionCreateStoDeliveryFragmentToDriverFragment(
        val transportCompany: String,
        val salesOrder: String,
        val sto: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_createStoDeliveryFragment_to_driverFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("transportCompany", this.transportCompany)
                result.putString("salesOrder", this.salesOrder)
                result.putString("sto", this.sto)
                return result
            }
    }

    companion object {
        /**
         * Returning NavDirections keeps the private data class hidden from callers.
         */
        fun actionCreateStoDeliveryFragmentToTruckFragment(
            companyId: String,
            salesOrder: String,
            delivery: String,
            isFromTerminal: Boolean
        ): NavDirections =
            ActionCreateStoDeliveryFragmentToTruckFragment(companyId, salesOrder, delivery,
                isFromTerminal)

        fun actionCreateStoDeliveryFragmentToTrailerFragment(
            companyId: String,
            salesOrder: String,
            delivery: String
        ): NavDirections = ActionCreateStoDeliveryFragmentToTrailerFragment(companyId,
            salesOrder, delivery)

        fun actionCreateStoDeliveryFragmentToDriverFragment(
            transportCompany: String,
            salesOrder: String,
            sto: String
        ): NavDirections = ActionCreateStoDeliveryFragmentToDriverFragment(transportCompany,
            salesOrder, sto)
    }
}
