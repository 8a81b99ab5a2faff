/*
 * Holds the one required delivery argument for a navigation destination and moves it into and out
 * of a Bundle or a SavedStateHandle under the key "delivery". When writing, the code checks the
 * runtime class of GT_DELIVERY_LIST. It stores the value as Parcelable if it can, falls back to
 * Serializable, and throws UnsupportedOperationException if it is neither. When reading, a missing
 * key or a null value raises IllegalArgumentException, so a constructed instance always has a
 * non-null delivery.
 */
package com.bratedex.titanup.ui.fragments.delivery_details

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import java.io.Serializable

data class DeliveryDetailsFragmentArgs(
  val delivery: GT_DELIVERY_LIST
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is always stored as
    // Parcelable.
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

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // This uses the same branch order as toBundle, so both containers hold the value in the same
    // form.
    if (Parcelable::class.java.isAssignableFrom(GT_DELIVERY_LIST::class.java)) {
      result.set("delivery", this.delivery as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GT_DELIVERY_LIST::class.java)) {
      result.set("delivery", this.delivery as Serializable)
    } else {
      throw UnsupportedOperationException(GT_DELIVERY_LIST::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeliveryDetailsFragmentArgs {
      // The bundle gets this class's loader so that it can unmarshal an app-defined class when the
      // value is read.
      bundle.setClassLoader(DeliveryDetailsFragmentArgs::class.java.classLoader)
      val __delivery : GT_DELIVERY_LIST?
      if (bundle.containsKey("delivery")) {
        // Either interface is accepted here because bundle.get returns whatever form was stored,
        // and the cast brings back the declared type.
        if (Parcelable::class.java.isAssignableFrom(GT_DELIVERY_LIST::class.java) ||
            Serializable::class.java.isAssignableFrom(GT_DELIVERY_LIST::class.java)) {
          __delivery = bundle.get("delivery") as GT_DELIVERY_LIST?
        } else {
          throw UnsupportedOperationException(GT_DELIVERY_LIST::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because the
        // property is non-null.
        if (__delivery == null) {
          throw IllegalArgumentException("Argument \"delivery\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"delivery\" is missing and does not have an android:defaultValue")
      }
      return DeliveryDetailsFragmentArgs(__delivery)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DeliveryDetailsFragmentArgs {
      val __delivery : GT_DELIVERY_LIST?
      if (savedStateHandle.contains("delivery")) {
        if (Parcelable::class.java.isAssignableFrom(GT_DELIVERY_LIST::class.java) ||
            Serializable::class.java.isAssignableFrom(GT_DELIVERY_LIST::class.java)) {
          // SavedStateHandle keeps the object itself, so no class-loader setup is needed before
          // reading.
          __delivery = savedStateHandle.get<GT_DELIVERY_LIST?>("delivery")
        } else {
          throw UnsupportedOperationException(GT_DELIVERY_LIST::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__delivery == null) {
          throw IllegalArgumentException("Argument \"delivery\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"delivery\" is missing and does not have an android:defaultValue")
      }
      return DeliveryDetailsFragmentArgs(__delivery)
    }
  }
}
