/*
 * Carries the four navigation arguments a truck screen needs (company id, sales order, delivery
 * and a terminal flag) and converts them to and from a Bundle or a SavedStateHandle. Both writers
 * store each value under a fixed key, and both readers look up those same keys. A reader throws
 * IllegalArgumentException when a key is absent or a string is null, so a round trip works only
 * when all four keys are present.
 */
package com.bratedex.titanup.ui.fragments.truck

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every property is required and none has a default, so a source lacking any one of the four keys
 * cannot be turned into an instance.
 */
data class TruckFragmentArgs(
  val companyId: String,
  val salesOrder: String,
  val delivery: String,
  val isFromTerminal: Boolean,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // These key strings must stay identical to the ones fromBundle reads, or a bundle written here
    // will fail to load there.
    result.putString("companyId", this.companyId)
    result.putString("salesOrder", this.salesOrder)
    result.putString("delivery", this.delivery)
    result.putBoolean("isFromTerminal", this.isFromTerminal)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Keys mirror toBundle and fromSavedStateHandle, so either container can carry the same
    // arguments under the same names.
    result.set("companyId", this.companyId)
    result.set("salesOrder", this.salesOrder)
    result.set("delivery", this.delivery)
    result.set("isFromTerminal", this.isFromTerminal)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TruckFragmentArgs {
      // Sets the loader the bundle uses when it unparcels its contents, before any key is read.
      bundle.setClassLoader(TruckFragmentArgs::class.java.classLoader)
      val __companyId : String?
      if (bundle.containsKey("companyId")) {
        __companyId = bundle.getString("companyId")
        // A key that is present but maps to null gets a separate message from a missing key, so
        // the two cases can be told apart.
        if (__companyId == null) {
          throw IllegalArgumentException("Argument \"companyId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"companyId\" is missing and does not have an android:defaultValue")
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
      val __delivery : String?
      if (bundle.containsKey("delivery")) {
        __delivery = bundle.getString("delivery")
        if (__delivery == null) {
          throw IllegalArgumentException("Argument \"delivery\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"delivery\" is missing and does not have an android:defaultValue")
      }
      val __isFromTerminal : Boolean
      // The key check matters because getBoolean falls back to false for an absent key, which
      // would otherwise pass silently as a real value.
      if (bundle.containsKey("isFromTerminal")) {
        __isFromTerminal = bundle.getBoolean("isFromTerminal")
      } else {
        throw IllegalArgumentException("Required argument \"isFromTerminal\" is missing and does not have an android:defaultValue")
      }
      // After the null checks the three strings are smart-cast to non-null, and they are passed in
      // constructor order.
      return TruckFragmentArgs(__companyId, __salesOrder, __delivery, __isFromTerminal)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TruckFragmentArgs {
      val __companyId : String?
      if (savedStateHandle.contains("companyId")) {
        __companyId = savedStateHandle["companyId"]
        if (__companyId == null) {
          throw IllegalArgumentException("Argument \"companyId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"companyId\" is missing and does not have an android:defaultValue")
      }
      val __salesOrder : String?
      if (savedStateHandle.contains("salesOrder")) {
        __salesOrder = savedStateHandle["salesOrder"]
        if (__salesOrder == null) {
          throw IllegalArgumentException("Argument \"salesOrder\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"salesOrder\" is missing and does not have an android:defaultValue")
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
      // Unlike the Bundle path, the handle can hold null under a boolean key, so the value is read
      // as nullable and then rejected.
      val __isFromTerminal : Boolean?
      if (savedStateHandle.contains("isFromTerminal")) {
        __isFromTerminal = savedStateHandle["isFromTerminal"]
        if (__isFromTerminal == null) {
          throw IllegalArgumentException("Argument \"isFromTerminal\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isFromTerminal\" is missing and does not have an android:defaultValue")
      }
      // Argument order matches the constructor: company id, sales order, delivery, then the flag.
      return TruckFragmentArgs(__companyId, __salesOrder, __delivery, __isFromTerminal)
    }
  }
}
