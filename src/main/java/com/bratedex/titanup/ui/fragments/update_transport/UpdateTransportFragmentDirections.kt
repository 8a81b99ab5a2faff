/*
 * Builds the navigation actions that leave the update-transport screen, one for each of four
 * destinations. Each action is a NavDirections value that pairs a resource action id with a Bundle
 * of string arguments, plus one boolean in the truck action. The outer class has a private
 * constructor and the action classes are private, so callers obtain actions only through the
 * companion's factory functions, which return the plain NavDirections type. The Bundle keys
 * written here must match the argument names the destination screens read, since a value under a
 * different key is not found under the expected name.
 */
package com.bratedex.titanup.ui.fragments.update_transport

import android.os.Bundle
import androidx.navigation.NavDirections
import com.bratedex.titanup.R

class UpdateTransportFragmentDirections private constructor() {
    /**
     * Holds the driver screen's three strings; the third is stored under "sto", whereas the other
     * actions use "delivery".
     */
    private data class ActionUpdateTransportFragmentToDriverFragment(
        val transportCompany: String,
        val salesOrder: String,
        val sto: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_updateTransportFragment_to_driverFragment

        /**
         * This is a getter rather than a stored property, so every read builds a new Bundle from
         * the fields, and changing a returned Bundle does not alter the action.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("transportCompany", this.transportCompany)
            result.putString("salesOrder", this.salesOrder)
            result.putString("sto", this.sto)
            return result
        }
    }

    /**
     * Has the same shape as the driver action, but its keys are companyId, salesOrder and
     * delivery.
     */
    private data class ActionUpdateTransportFragmentToTrailerFragment(
        val companyId: String,
        val salesOrder: String,
        val delivery: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_updateTransportFragment_to_trailerFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("companyId", this.companyId)
            result.putString("salesOrder", this.salesOrder)
            result.putString("delivery", this.delivery)
            return result
        }
    }

    /**
     * Has the most arguments, five strings; the order in which they are put into the Bundle does
     * not matter to lookups by key.
     */
    private data class ActionUpdateTransportFragmentToTransportCompanyFragment(
        val truck: String,
        val trailer: String,
        val transportId: String,
        val delivery: String,
        val salesOrder: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_updateTransportFragment_to_transportCompanyFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("truck", this.truck)
            result.putString("trailer", this.trailer)
            result.putString("transportId", this.transportId)
            result.putString("delivery", this.delivery)
            result.putString("salesOrder", this.salesOrder)
            return result
        }
    }

    private data class ActionUpdateTransportFragmentToTruckFragment(
        val companyId: String,
        val salesOrder: String,
        val delivery: String,
        val isFromTerminal: Boolean
    ) : NavDirections {
        override val actionId: Int = R.id.action_updateTransportFragment_to_truckFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("companyId", this.companyId)
            result.putString("salesOrder", this.salesOrder)
            result.putString("delivery", this.delivery)
            // isFromTerminal is the one non-string argument and is written with putBoolean, so the
            // receiver must read it as a boolean, because getString on this key yields null.
            result.putBoolean("isFromTerminal", this.isFromTerminal)
            return result
        }
    }

    /**
     * Because each factory's return type is NavDirections, callers see only actionId and
     * arguments, and data-class equality still makes two actions built from equal values compare
     * equal.
     */
    companion object {
        fun actionUpdateTransportFragmentToDriverFragment(
            transportCompany: String,
            salesOrder: String,
            sto: String
        ): NavDirections = ActionUpdateTransportFragmentToDriverFragment(transportCompany,
                salesOrder, sto)

        fun actionUpdateTransportFragmentToTrailerFragment(
            companyId: String,
            salesOrder: String,
            delivery: String
        ): NavDirections = ActionUpdateTransportFragmentToTrailerFragment(companyId, salesOrder,
                delivery)

        fun actionUpdateTransportFragmentToTruckFragment(
            companyId: String,
            salesOrder: String,
            delivery: String,
            isFromTerminal: Boolean
        ): NavDirections = ActionUpdateTransportFragmentToTruckFragment(companyId, salesOrder,
                delivery, isFromTerminal)

        /**
         * Parameters are passed through in order (truck, trailer, transportId, delivery,
         * salesOrder), so swapping two string arguments at a call site still compiles but sends
         * the values under the wrong keys.
         */
        fun actionUpdateTransportFragmentToTransportCompanyFragment(
            truck: String,
            trailer: String,
            transportId: String,
            delivery: String,
            salesOrder: String
        ): NavDirections = ActionUpdateTransportFragmentToTransportCompanyFragment(truck, trailer,
                transportId, delivery, salesOrder)
    }
}
