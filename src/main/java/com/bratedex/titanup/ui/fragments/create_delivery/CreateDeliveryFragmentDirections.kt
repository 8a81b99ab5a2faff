/*
 * Builds the navigation requests that leave the create-delivery screen for the truck, driver,
 * trailer, transport-company and delivery-status screens. Each companion factory wraps its
 * arguments in a private data class that pairs an R.id action id with an arguments getter, which
 * copies the fields into a Bundle under fixed string keys. Callers only ever see the NavDirections
 * interface, so the concrete classes stay hidden. Bundle keys must match the argument names the
 * destination screens read.
 */
package com.bratedex.titanup.ui.fragments.create_delivery

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bratedex.titanup.R

/**
 * The private constructor means nothing creates an instance; all access goes through the companion
 * object.
 */
class CreateDeliveryFragmentDirections private constructor() {
  private data class ActionCreateDeliveryFragmentToTruckFragment(
    val companyId: String,
    val salesOrder: String,
    val delivery: String,
    val isFromTerminal: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_createDeliveryFragment_to_truckFragment

    /**
     * A new Bundle is built on every read, so changing a returned Bundle never touches this
     * object's fields.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("companyId", this.companyId)
        result.putString("salesOrder", this.salesOrder)
        result.putString("delivery", this.delivery)
        // This is the only Boolean argument among these actions; every other value is stored with
        // putString.
        result.putBoolean("isFromTerminal", this.isFromTerminal)
        return result
      }
  }

  /**
   * Being a data class, two directions with equal field values compare equal, regardless of their
   * Bundle instances.
   */
  private data class ActionCreateDeliveryFragmentToDriverFragment(
    public val transportCompany: String,
    public val salesOrder: String,
    public val sto: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_createDeliveryFragment_to_driverFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("transportCompany", this.transportCompany)
        result.putString("salesOrder", this.salesOrder)
        result.putString("sto", this.sto)
        return result
      }
  }

  private data class ActionCreateDeliveryFragmentToTrailerFragment(
    public val companyId: String,
    public val salesOrder: String,
    public val delivery: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_createDeliveryFragment_to_trailerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("companyId", this.companyId)
        result.putString("salesOrder", this.salesOrder)
        result.putString("delivery", this.delivery)
        return result
      }
  }

  private data class ActionCreateDeliveryFragmentToTransportCompanyFragment(
    public val truck: String,
    public val trailer: String,
    public val transportId: String,
    public val delivery: String,
    public val salesOrder: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_createDeliveryFragment_to_transportCompanyFragment

    /**
     * Bundle lookups go by key, so the order of these puts has no effect on what the destination
     * receives.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("truck", this.truck)
        result.putString("trailer", this.trailer)
        result.putString("transportId", this.transportId)
        result.putString("delivery", this.delivery)
        result.putString("salesOrder", this.salesOrder)
        return result
      }
  }

  companion object {
    public fun actionCreateDeliveryFragmentToTruckFragment(
      companyId: String,
      salesOrder: String,
      delivery: String,
      isFromTerminal: Boolean
    ): NavDirections = ActionCreateDeliveryFragmentToTruckFragment(companyId, salesOrder,
        delivery, isFromTerminal)

    public fun actionCreateDeliveryFragmentToDriverFragment(
      transportCompany: String,
      salesOrder: String,
      sto: String
    ): NavDirections = ActionCreateDeliveryFragmentToDriverFragment(transportCompany, salesOrder,
        sto)

    /**
     * This action carries no arguments, so ActionOnlyNavDirections supplies just the action id and
     * an empty Bundle.
     */
    public fun actionCreateDeliveryFragmentToDeliveryStatusFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createDeliveryFragment_to_deliveryStatusFragment)

    public fun actionCreateDeliveryFragmentToTrailerFragment(
      companyId: String,
      salesOrder: String,
      delivery: String
    ): NavDirections = ActionCreateDeliveryFragmentToTrailerFragment(companyId, salesOrder,
        delivery)

    /**
     * All five parameters are Strings, so swapping two arguments at a call site still compiles and
     * only shows up as wrong values on the destination screen.
     */
    public fun actionCreateDeliveryFragmentToTransportCompanyFragment(
      truck: String,
      trailer: String,
      transportId: String,
      delivery: String,
      salesOrder: String
    ): NavDirections = ActionCreateDeliveryFragmentToTransportCompanyFragment(truck, trailer,
        transportId, delivery, salesOrder)
  }
}
