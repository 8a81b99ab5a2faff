/*
 * Carries three required string arguments for the driver screen and converts them to and from a
 * Bundle or a SavedStateHandle under the same keys. The two readers check each key in turn and
 * throw IllegalArgumentException at the first one that is absent or holds null, so a built
 * instance always has all three values.
 */
package com.bratedex.titanup.ui.fragments.driver

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DriverFragmentArgs(
    val transportCompany: String,
    val salesOrder: String,
    val sto: String
) : NavArgs {
    /**
     * Keys here must match those read by fromBundle, or the round trip fails with a
     * missing-argument error.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("transportCompany", this.transportCompany)
        result.putString("salesOrder", this.salesOrder)
        result.putString("sto", this.sto)
        return result
    }

    /**
     * Uses the same keys as fromSavedStateHandle so an instance can be rebuilt from the handle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("transportCompany", this.transportCompany)
        result.set("salesOrder", this.salesOrder)
        result.set("sto", this.sto)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DriverFragmentArgs {
            // Reads values with this class's loader, so any parcelled content is unmarshalled with
            // the app's classes.
            bundle.classLoader = DriverFragmentArgs::class.java.classLoader
            val __transportCompany : String?
            if (bundle.containsKey("transportCompany")) {
                __transportCompany = bundle.getString("transportCompany")
                if (__transportCompany == null) {
                    throw IllegalArgumentException("Argument \"transportCompany\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transportCompany\" is missing and does not have an android:defaultValue")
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
            val __sto : String?
            if (bundle.containsKey("sto")) {
                __sto = bundle.getString("sto")
                if (__sto == null) {
                    throw IllegalArgumentException("Argument \"sto\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sto\" is missing and does not have an android:defaultValue")
            }
            // Every branch above either assigned a non-null value or threw, so the nullable locals
            // are smart-cast to String here.
            return DriverFragmentArgs(__transportCompany, __salesOrder, __sto)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DriverFragmentArgs {
            val __transportCompany : String?
            if (savedStateHandle.contains("transportCompany")) {
                __transportCompany = savedStateHandle["transportCompany"]
                if (__transportCompany == null) {
                    throw IllegalArgumentException("Argument \"transportCompany\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transportCompany\" is missing and does not have an android:defaultValue")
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
            val __sto : String?
            if (savedStateHandle.contains("sto")) {
                __sto = savedStateHandle["sto"]
                if (__sto == null) {
                    throw IllegalArgumentException("Argument \"sto\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sto\" is missing and does not have an android:defaultValue")
            }
            return DriverFragmentArgs(__transportCompany, __salesOrder, __sto)
        }
    }
}
