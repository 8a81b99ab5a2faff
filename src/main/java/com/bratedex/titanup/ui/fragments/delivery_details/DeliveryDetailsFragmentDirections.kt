/*
 * Provides the single navigation action out of the delivery details screen, which goes to the
 * update-transport destination. The delivery is packed under "delivery" using the same
 * Parcelable-then-Serializable rule as DeliveryDetailsFragmentArgs, so that class's fromBundle can
 * read it back. The outer class has a private constructor, so callers get actions only through the
 * companion factory.
 */
package com.bratedex.titanup.ui.fragments.delivery_details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bratedex.titanup.R
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import java.io.Serializable

class DeliveryDetailsFragmentDirections private constructor() {
  private data class ActionDeliveryDetailsFragmentToUpdateTransportFragment(
    val delivery: GT_DELIVERY_LIST
  ) : NavDirections {
    /**
     * This resource id must match an action in the navigation graph. The NavController uses it to
     * pick the destination.
     */
    override val actionId: Int = R.id.action_deliveryDetailsFragment_to_updateTransportFragment

    /**
     * A new Bundle is built each time this property is read.
     */
    override val arguments: Bundle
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
    /**
     * Only the NavDirections interface is returned, so the private data class stays hidden from
     * callers.
     */
    fun actionDeliveryDetailsFragmentToUpdateTransportFragment(delivery: GT_DELIVERY_LIST):
        NavDirections = ActionDeliveryDetailsFragmentToUpdateTransportFragment(delivery)
  }
}
