/*
 * Holds the one required, non-null "sto" string argument for the STO details screen and converts
 * it to and from a Bundle or a SavedStateHandle, both under the key "sto". The two readers reject
 * a missing key or a null value with IllegalArgumentException, so the fragment never sees a null
 * identifier.
 */
package com.bratedex.titanup.ui.fragments.sto_details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StoDetailsFragmentArgs(
        val sto: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("sto", this.sto)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("sto", this.sto)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoDetailsFragmentArgs {
            bundle.setClassLoader(StoDetailsFragmentArgs::class.java.classLoader)
            val __sto : String?
            if (bundle.containsKey("sto")) {
                __sto = bundle.getString("sto")
                if (__sto == null) {
                    throw IllegalArgumentException("Argument \"sto\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sto\" is missing and does not have an android:defaultValue")
            }
            // __sto is smart-cast to String here because both null paths have thrown.
            return StoDetailsFragmentArgs(__sto)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StoDetailsFragmentArgs {
            val __sto : String?
            if (savedStateHandle.contains("sto")) {
                // The stored value is read as String?, so a null stored under "sto" is caught
                // below.
                __sto = savedStateHandle["sto"]
                if (__sto == null) {
                    throw IllegalArgumentException("Argument \"sto\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sto\" is missing and does not have an android:defaultValue")
            }
            return StoDetailsFragmentArgs(__sto)
        }
    }
}
