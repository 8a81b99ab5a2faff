/*
 * Holds five required string arguments for the transport company screen and converts them to and
 * from a Bundle or a SavedStateHandle. The writers put each property under a key equal to its
 * name. The readers look the keys up in a fixed order, truck, trailer, transportId, delivery,
 * salesOrder, and throw IllegalArgumentException at the first key that is absent or maps to null.
 * None has a default, so reading succeeds only when all five keys hold strings. Implementing
 * NavArgs lets the fragment's navArgs delegate build an instance from its arguments.
 */
package com.bratedex.titanup.ui.fragments.transport_company

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * As a data class, equality, hashCode and copy cover all five strings.
 */
data class TransportCompanyFragmentArgs(
  val truck: String,
  val trailer: String,
  val transportId: String,
  val delivery: String,
  val salesOrder: String
) : NavArgs {
  /**
   * The keys written here have to match the ones fromBundle reads; renaming one on only one side
   * makes reading fail with a missing-argument error.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("truck", this.truck)
    result.putString("trailer", this.trailer)
    result.putString("transportId", this.transportId)
    result.putString("delivery", this.delivery)
    result.putString("salesOrder", this.salesOrder)
    return result
  }

  /**
   * Same keys as toBundle, so fromSavedStateHandle can read back what this writes.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("truck", this.truck)
    result.set("trailer", this.trailer)
    result.set("transportId", this.transportId)
    result.set("delivery", this.delivery)
    result.set("salesOrder", this.salesOrder)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransportCompanyFragmentArgs {
      // Sets the bundle's class loader before any value is read; Bundle uses it when unparcelling
      // its contents.
      bundle.classLoader = TransportCompanyFragmentArgs::class.java.classLoader
      val __truck : String?
      if (bundle.containsKey("truck")) {
        __truck = bundle.getString("truck")
        if (__truck == null) {
          throw IllegalArgumentException("Argument \"truck\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"truck\" is missing and does not have an android:defaultValue")
      }
      // Each later key follows the same check, so the first failing key in order decides which
      // exception is thrown.
      val __trailer : String?
      if (bundle.containsKey("trailer")) {
        __trailer = bundle.getString("trailer")
        if (__trailer == null) {
          throw IllegalArgumentException("Argument \"trailer\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trailer\" is missing and does not have an android:defaultValue")
      }
      val __transportId : String?
      if (bundle.containsKey("transportId")) {
        __transportId = bundle.getString("transportId")
        if (__transportId == null) {
          throw IllegalArgumentException("Argument \"transportId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transportId\" is missing and does not have an android:defaultValue")
      }
      val __delivery : String?
      if (bundle.containsKey("delivery")) {
        __delivery = bundle.getString("delivery")
        if (__delivery == null) {
          throw IllegalArgumentException("Argument \"delivery\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"delivery\" is missing and does not have an android:defaultValue")
      }
      val __salesOrder : String?
      if (bundle.containsKey("salesOrder")) {
        __salesOrder = bundle.getString("salesOrder")
        if (__salesOrder == null) {
          throw IllegalArgumentException("Argument \"salesOrder\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"salesOrder\" is missing and does not have an android:defaultValue")
      }
      // Every local has passed its null check by this point, so all five are non-null strings when
      // the constructor runs.
      return TransportCompanyFragmentArgs(__truck, __trailer, __transportId, __delivery,
          __salesOrder)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransportCompanyFragmentArgs {
      val __truck : String?
      if (savedStateHandle.contains("truck")) {
        // The indexed read takes its type from the declared String? of the local.
        __truck = savedStateHandle["truck"]
        if (__truck == null) {
          throw IllegalArgumentException("Argument \"truck\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"truck\" is missing and does not have an android:defaultValue")
      }
      val __trailer : String?
      if (savedStateHandle.contains("trailer")) {
        __trailer = savedStateHandle["trailer"]
        if (__trailer == null) {
          throw IllegalArgumentException("Argument \"trailer\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"trailer\" is missing and does not have an android:defaultValue")
      }
      val __transportId : String?
      if (savedStateHandle.contains("transportId")) {
        __transportId = savedStateHandle["transportId"]
        if (__transportId == null) {
          throw IllegalArgumentException("Argument \"transportId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transportId\" is missing and does not have an android:defaultValue")
      }
      val __delivery : String?
      if (savedStateHandle.contains("delivery")) {
        __delivery = savedStateHandle["delivery"]
        if (__delivery == null) {
          throw IllegalArgumentException("Argument \"delivery\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"delivery\" is missing and does not have an android:defaultValue")
      }
      // salesOrder is checked last, so it is reported only when the other four keys are valid.
      val __salesOrder : String?
      if (savedStateHandle.contains("salesOrder")) {
        __salesOrder = savedStateHandle["salesOrder"]
        if (__salesOrder == null) {
          throw IllegalArgumentException("Argument \"salesOrder\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"salesOrder\" is missing and does not have an android:defaultValue")
      }
      // Rebuilds the same instance that toSavedStateHandle stored, keeping the constructor's
      // parameter order.
      return TransportCompanyFragmentArgs(__truck, __trailer, __transportId, __delivery,
          __salesOrder)
    }
  }
}
