/*
 * Holds the one required ShipToInput argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "shipToInput". Writes choose Parcelable or Serializable by
 * checking ShipToInput's class at runtime, and reads accept either form and cast the value back. A
 * missing key or a null value causes IllegalArgumentException. A type that implements neither
 * interface causes UnsupportedOperationException. ShipToFragment obtains this object through
 * navArgs.
 */
package com.bratedex.titanup.ui.fragments.ship_to

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bratedex.titanup.data.input.ShipToInput
import java.io.Serializable

/**
 * shipToInput is non-null, so every successful read guarantees a value.
 */
data class ShipToFragmentArgs(
  val shipToInput: ShipToInput
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a type that implements both is stored as
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ShipToInput::class.java)) {
      result.putParcelable("shipToInput", this.shipToInput as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ShipToInput::class.java)) {
      result.putSerializable("shipToInput", this.shipToInput as Serializable)
    } else {
      throw UnsupportedOperationException(ShipToInput::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle with the same key and the same order of branches, but writes into a new
   * SavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ShipToInput::class.java)) {
      result.set("shipToInput", this.shipToInput as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ShipToInput::class.java)) {
      result.set("shipToInput", this.shipToInput as Serializable)
    } else {
      throw UnsupportedOperationException(ShipToInput::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ShipToFragmentArgs {
      // Setting this class's loader lets the Bundle find the value's class when it unpacks a
      // Parcelable.
      bundle.setClassLoader(ShipToFragmentArgs::class.java.classLoader)
      val __shipToInput : ShipToInput?
      if (bundle.containsKey("shipToInput")) {
        if (Parcelable::class.java.isAssignableFrom(ShipToInput::class.java) ||
            Serializable::class.java.isAssignableFrom(ShipToInput::class.java)) {
          // The value is cast without checking its type, so an object of another type stored under
          // this key throws ClassCastException here.
          __shipToInput = bundle.get("shipToInput") as ShipToInput?
        } else {
          throw UnsupportedOperationException(ShipToInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This branch is reached when the key is present but was stored with a null value.
        if (__shipToInput == null) {
          throw IllegalArgumentException("Argument \"shipToInput\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no default value, so a Bundle without the key always fails.
        throw IllegalArgumentException("Required argument \"shipToInput\" is missing and does not have an android:defaultValue")
      }
      return ShipToFragmentArgs(__shipToInput)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShipToFragmentArgs {
      // Repeats the Bundle read but takes the value from a SavedStateHandle, so no class loader
      // step is needed.
      val __shipToInput : ShipToInput?
      if (savedStateHandle.contains("shipToInput")) {
        if (Parcelable::class.java.isAssignableFrom(ShipToInput::class.java) ||
            Serializable::class.java.isAssignableFrom(ShipToInput::class.java)) {
          // The typed get performs the same unchecked conversion to ShipToInput as the Bundle
          // read.
          __shipToInput = savedStateHandle.get<ShipToInput?>("shipToInput")
        } else {
          throw UnsupportedOperationException(ShipToInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__shipToInput == null) {
          throw IllegalArgumentException("Argument \"shipToInput\" is marked as non-null but was passed a null value")
        }
      } else {
        // As with the Bundle read, a missing key always throws because no default value exists.
        throw IllegalArgumentException("Required argument \"shipToInput\" is missing and does not have an android:defaultValue")
      }
      return ShipToFragmentArgs(__shipToInput)
    }
  }
}
