/*
 * Holds the single required navigation argument "so", a sales order, and converts it to and from a
 * Bundle or a SavedStateHandle. Writers and readers all use the key "so" and try Parcelable
 * storage before Serializable. Reading throws IllegalArgumentException when the key is absent or
 * holds null. It throws UnsupportedOperationException when GT_SO_LIST implements neither
 * interface.
 */
package com.bratedex.titanup.ui.fragments.clone

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bratedex.titanup.data.GT_SO_LIST
import java.io.Serializable

data class CloneFragmentArgs(
  val so: GT_SO_LIST
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs against the declared class, not the instance, so every call takes the same
    // branch, and Parcelable wins if both interfaces are implemented.
    if (Parcelable::class.java.isAssignableFrom(GT_SO_LIST::class.java)) {
      result.putParcelable("so", this.so as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GT_SO_LIST::class.java)) {
      result.putSerializable("so", this.so as Serializable)
    } else {
      throw UnsupportedOperationException(GT_SO_LIST::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Same branch order as toBundle, so both forms store the value the same way.
    if (Parcelable::class.java.isAssignableFrom(GT_SO_LIST::class.java)) {
      result.set("so", this.so as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(GT_SO_LIST::class.java)) {
      result.set("so", this.so as Serializable)
    } else {
      throw UnsupportedOperationException(GT_SO_LIST::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CloneFragmentArgs {
      // Sets the class loader so an app-defined Parcelable can be unmarshalled from the bundle.
      bundle.setClassLoader(CloneFragmentArgs::class.java.classLoader)
      val __so : GT_SO_LIST?
      if (bundle.containsKey("so")) {
        if (Parcelable::class.java.isAssignableFrom(GT_SO_LIST::class.java) ||
            Serializable::class.java.isAssignableFrom(GT_SO_LIST::class.java)) {
          // Cast back to GT_SO_LIST whichever way it was stored.
          __so = bundle.get("so") as GT_SO_LIST?
        } else {
          throw UnsupportedOperationException(GT_SO_LIST::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but null is rejected separately from a missing key.
        if (__so == null) {
          throw IllegalArgumentException("Argument \"so\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"so\" is missing and does not have an android:defaultValue")
      }
      return CloneFragmentArgs(__so)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CloneFragmentArgs {
      // Same checks and errors as fromBundle, but no class loader is set, and the value is read
      // through the handle's generic get.
      val __so : GT_SO_LIST?
      if (savedStateHandle.contains("so")) {
        if (Parcelable::class.java.isAssignableFrom(GT_SO_LIST::class.java) ||
            Serializable::class.java.isAssignableFrom(GT_SO_LIST::class.java)) {
          __so = savedStateHandle["so"]
        } else {
          throw UnsupportedOperationException(GT_SO_LIST::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__so == null) {
          throw IllegalArgumentException("Argument \"so\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"so\" is missing and does not have an android:defaultValue")
      }
      return CloneFragmentArgs(__so)
    }
  }
}
