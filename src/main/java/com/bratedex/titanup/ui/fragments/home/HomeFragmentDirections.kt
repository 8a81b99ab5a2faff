/*
 * Defines the navigation actions that lead away from the home screen. Three of them carry no
 * arguments and use ActionOnlyNavDirections. The divisions action carries a channel string, which
 * is packed into a Bundle. Callers get NavDirections from the companion functions, because the
 * private constructor blocks instances.
 */
package com.bratedex.titanup.ui.fragments.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bratedex.titanup.R

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragmentToCreateSalesOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_createSalesOrderFragment)

    fun actionHomeFragmentToContractSalesOrderFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_contractSalesOrderFragment)

    fun actionHomeFragmentToDivisionsFragment(channel: String): NavDirections =
            ActionHomeFragmentToDivisionsFragment(channel)

    fun actionHomeFragmentToDeliveryMapFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_deliveryMapFragment)

  }

  /**
   * As a data class, two actions with the same channel compare equal.
   */
  private data class ActionHomeFragmentToDivisionsFragment(
    val channel: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_homeFragment_to_divisionsFragment

    /**
     * A new Bundle is built on each read. The destination must read the value back under the key
     * "channel".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("channel", this.channel)
        return result
      }
  }
}
