/*
 * Builds the navigation directions from the home transporter screen to the delivery details and
 * update transport screens, each carrying one delivery under the "delivery" key. The companion's
 * factory functions hide the private data classes and return them only as NavDirections.
 * Navigation reads the action id and argument Bundle from them. The Bundle is rebuilt on every
 * read of arguments and is stored either as a Parcelable or as a Serializable, depending on which
 * interface the delivery class implements.
 */
package com.bratedex.titanup.ui.fragments.home_transporter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bratedex.titanup.R
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import java.io.Serializable

class HomeTransporterFragmentDirections private constructor() {
  /**
   * As a data class, two of these directions are equal exactly when their deliveries are equal.
   */
  private data class ActionHomeTransporterFragmentToDeliveryDetailsFragment(
    public val delivery: GT_DELIVERY_LIST
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homeTransporterFragment_to_deliveryDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check is made on the declared class, not on the instance. If GT_DELIVERY_LIST
        // implements both interfaces, the Parcelable branch wins.
        if (Parcelable::class.java.isAssignableFrom(GT_DELIVERY_LIST::class.java)) {
          result.putParcelable("delivery", this.delivery as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GT_DELIVERY_LIST::class.java)) {
          result.putSerializable("delivery", this.delivery as Serializable)
        } else {
          // This fires when arguments is read, not when the directions are built, so a bad
          // argument type shows up only at navigation time.
          throw UnsupportedOperationException(GT_DELIVERY_LIST::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionHomeTransporterFragmentToUpdateTransportFragment(
    public val delivery: GT_DELIVERY_LIST
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_homeTransporterFragment_to_updateTransportFragment

    public override val arguments: Bundle
      /**
       * The getter has the same branch logic as the one above. Any change to how "delivery" is
       * stored must be made in both places, or the two destinations would read it differently.
       */
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(GT_DELIVERY_LIST::class.java)) {
          result.putParcelable("delivery", this.delivery as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GT_DELIVERY_LIST::class.java)) {
          result.putSerializable("delivery", this.delivery as Serializable)
        } else {
          throw UnsupportedOperationException(GT_DELIVERY_LIST::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    public
        fun actionHomeTransporterFragmentToDeliveryDetailsFragment(delivery: GT_DELIVERY_LIST):
        NavDirections = ActionHomeTransporterFragmentToDeliveryDetailsFragment(delivery)

    /**
     * The receiving screen must read the "delivery" argument in the form, Parcelable or
     * Serializable, that the branch below chose.
     */
    public fun actionHomeTransporterFragmentToUpdateTransportFragment(delivery: GT_DELIVERY_LIST):
        NavDirections = ActionHomeTransporterFragmentToUpdateTransportFragment(delivery)
  }
}
