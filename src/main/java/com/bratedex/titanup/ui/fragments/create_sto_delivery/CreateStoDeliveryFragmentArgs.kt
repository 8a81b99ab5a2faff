/*
 * Converts the one required string argument "sto" between a navigation Bundle or SavedStateHandle
 * and a typed value. The two readers reject a missing key or a null value with
 * IllegalArgumentException, and the two writers store it back under the same "sto" key, so every
 * read and write must use that exact key.
 */
package com.bratedex.titanup.ui.fragments.create_sto_delivery

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CreateStoDeliveryFragmentArgs(
    val sto: String
) : NavArgs {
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
        fun fromBundle(bundle: Bundle): CreateStoDeliveryFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.setClassLoader(CreateStoDeliveryFragmentArgs::class.java.classLoader)
            val __sto : String?
            if (bundle.containsKey("sto")) {
                __sto = bundle.getString("sto")
                // The key can be present yet hold null, for example after putString("sto", null),
                // so presence alone does not pass this check.
                if (__sto == null) {
                    throw IllegalArgumentException("Argument \"sto\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sto\" is missing and does not have an android:defaultValue")
            }
            return CreateStoDeliveryFragmentArgs(__sto)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateStoDeliveryFragmentArgs {
            val __sto : String?
            if (savedStateHandle.contains("sto")) {
                // The SavedStateHandle reader applies the same present-and-non-null rule as
                // fromBundle.
                __sto = savedStateHandle["sto"]
                if (__sto == null) {
                    throw IllegalArgumentException("Argument \"sto\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sto\" is missing and does not have an android:defaultValue")
            }
            return CreateStoDeliveryFragmentArgs(__sto)
        }
    }
}
