/*
 * Holds the deliveryId string for a delivery details destination and moves it between a Bundle and
 * a SavedStateHandle under the key "deliveryId". A String is stored directly, so no type check is
 * needed. When reading, a missing key or a null value raises IllegalArgumentException. An empty
 * string is accepted.
 */
package com.bratedex.titanup.ui.fragments.delivery_details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DeliveryDetailsNotificationFragmentArgs(
  val deliveryId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("deliveryId", this.deliveryId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("deliveryId", this.deliveryId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeliveryDetailsNotificationFragmentArgs {
      // A String needs no custom class loader. This call matches fromBundle in
      // DeliveryDetailsFragmentArgs.
      bundle.setClassLoader(DeliveryDetailsNotificationFragmentArgs::class.java.classLoader)
      val __deliveryId : String?
      if (bundle.containsKey("deliveryId")) {
        // Bundle.getString returns null when the stored value is null or is not a String. For
        // example, an Int stored under "deliveryId" reaches the null check below and fails there.
        __deliveryId = bundle.getString("deliveryId")
        if (__deliveryId == null) {
          throw IllegalArgumentException("Argument \"deliveryId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deliveryId\" is missing and does not have an android:defaultValue")
      }
      return DeliveryDetailsNotificationFragmentArgs(__deliveryId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DeliveryDetailsNotificationFragmentArgs {
      val __deliveryId : String?
      if (savedStateHandle.contains("deliveryId")) {
        // The key was checked above, so a null here means a null value was stored explicitly.
        __deliveryId = savedStateHandle.get<String?>("deliveryId")
        if (__deliveryId == null) {
          throw IllegalArgumentException("Argument \"deliveryId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"deliveryId\" is missing and does not have an android:defaultValue")
      }
      return DeliveryDetailsNotificationFragmentArgs(__deliveryId)
    }
  }
}
