/*
 * Holds the create-delivery screen's one required argument, soId, and moves it to and from a
 * Bundle or a SavedStateHandle under the key "soId". Both readers throw IllegalArgumentException
 * when the key is absent or its value is null, so every instance they build carries a non-null
 * soId.
 */
package com.bratedex.titanup.ui.fragments.create_delivery

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreateDeliveryFragmentArgs(
  val soId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("soId", this.soId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("soId", this.soId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CreateDeliveryFragmentArgs {
      bundle.setClassLoader(CreateDeliveryFragmentArgs::class.java.classLoader)
      val __soId : String?
      if (bundle.containsKey("soId")) {
        __soId = bundle.getString("soId")
        if (__soId == null) {
          throw IllegalArgumentException("Argument \"soId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"soId\" is missing and does not have an android:defaultValue")
      }
      return CreateDeliveryFragmentArgs(__soId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        CreateDeliveryFragmentArgs {
      val __soId : String?
      if (savedStateHandle.contains("soId")) {
        __soId = savedStateHandle["soId"]
        if (__soId == null) {
          throw IllegalArgumentException("Argument \"soId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"soId\" is missing and does not have an android:defaultValue")
      }
      return CreateDeliveryFragmentArgs(__soId)
    }
  }
}
