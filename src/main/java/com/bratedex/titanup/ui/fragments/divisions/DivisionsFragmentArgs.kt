/*
 * Holds the one required String argument, "channel", and converts it to and from a Bundle or a
 * SavedStateHandle under that same key. Both readers throw IllegalArgumentException on a missing
 * key or a null value, so every instance they return has a non-null channel.
 */
package com.bratedex.titanup.ui.fragments.divisions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DivisionsFragmentArgs(
  val channel: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("channel", this.channel)
    return result
  }

  /**
   * Returns a fresh handle containing only "channel", in the form fromSavedStateHandle reads back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("channel", this.channel)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DivisionsFragmentArgs {
      // Sets the class loader on the bundle before any value is read from it.
      bundle.setClassLoader(DivisionsFragmentArgs::class.java.classLoader)
      val __channel : String?
      if (bundle.containsKey("channel")) {
        __channel = bundle.getString("channel")
        if (__channel == null) {
          throw IllegalArgumentException("Argument \"channel\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"channel\" is missing and does not have an android:defaultValue")
      }
      return DivisionsFragmentArgs(__channel)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DivisionsFragmentArgs {
      val __channel : String?
      if (savedStateHandle.contains("channel")) {
        // The value is read into a nullable String so that the null check below can reject it
        // explicitly.
        __channel = savedStateHandle["channel"]
        if (__channel == null) {
          throw IllegalArgumentException("Argument \"channel\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"channel\" is missing and does not have an android:defaultValue")
      }
      return DivisionsFragmentArgs(__channel)
    }
  }
}
