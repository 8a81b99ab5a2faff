/*
 * Holds the three string navigation arguments for the trailer screen and converts them to and from
 * Bundle and SavedStateHandle, using the keys "companyId", "salesOrder" and "delivery". The
 * to-methods always write all three keys. The from-methods require each key to be present with a
 * non-null value, or they throw IllegalArgumentException. Keys are checked in the order companyId,
 * salesOrder, delivery, so only the first bad one is reported. TrailerFragment gets an instance
 * through navArgs(), which builds it from the fragment's arguments Bundle.
 */
package com.bratedex.titanup.ui.fragments.trailer

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TrailerFragmentArgs(
    val companyId: String,
    val salesOrder: String,
    val delivery: String
) : NavArgs {
    /**
     * Key names here must match the ones fromBundle looks up, or a round trip fails as a missing
     * argument.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("companyId", this.companyId)
        result.putString("salesOrder", this.salesOrder)
        result.putString("delivery", this.delivery)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["companyId"] = this.companyId
        result["salesOrder"] = this.salesOrder
        result["delivery"] = this.delivery
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrailerFragmentArgs {
            // Sets the loader used to unparcel values before any key is read.
            bundle.setClassLoader(TrailerFragmentArgs::class.java.classLoader)
            // Declared nullable because getString returns String?. The null check below
            // smart-casts it to String for the constructor.
            val __companyId : String?
            if (bundle.containsKey("companyId")) {
                __companyId = bundle.getString("companyId")
                // A key that is present but holds null is rejected with its own message, separate
                // from the missing-key case.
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
            // Reached only when all three values were found and non-null.
            return TrailerFragmentArgs(__companyId, __salesOrder, __delivery)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TrailerFragmentArgs {
            // Same contract as fromBundle, but it uses contains and the indexed getter of
            // SavedStateHandle, and its null-value messages have no trailing period.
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
            // Reached only after all three checks pass.
            return TrailerFragmentArgs(__companyId, __salesOrder, __delivery)
        }
    }
}
