/*
 * Builds the navigation actions that leave the delivery driver screen: one carries no arguments,
 * and one packs a GT_DELIVERY_LIST into a Bundle. Callers get both through the companion functions
 * and pass the returned NavDirections to navigation.
 */
package com.bratedex.titanup.ui.fragments.delivery_driver

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bratedex.titanup.R
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import java.io.Serializable

class DeliveryDriverFragmentDirections private constructor() {
    companion object {
        fun actionDeliveryDriverFragmentToDeliveryStatusFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_deliveryDriverFragment_to_deliveryStatusFragment)
        }

        fun actionDeliveryDriverFragmentToDeliveryDetailsFragment(delivery: GT_DELIVERY_LIST): NavDirections {
            return ActionDeliveryDriverFragmentToDeliveryDetailsFragment(delivery)
        }
    }

    private data class ActionDeliveryDriverFragmentToDeliveryDetailsFragment(
        val delivery: GT_DELIVERY_LIST
    ) : NavDirections {
        override val actionId: Int = R.id.action_deliveryDriverFragment_to_deliveryDetailsFragment

        /**
         * Each read builds a new Bundle holding the delivery under the key "delivery". Data-class
         * equality compares only the delivery, so two actions with equal deliveries are equal.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type is checked at run time. Parcelable wins when both interfaces apply, and
                // Serializable is the fallback. Any other type makes every read of arguments
                // throw.
                if (Parcelable::class.java.isAssignableFrom(GT_DELIVERY_LIST::class.java)) {
                    result.putParcelable("delivery", this.delivery as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GT_DELIVERY_LIST::class.java)) {
                    result.putSerializable("delivery", this.delivery as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        GT_DELIVERY_LIST::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }
}
