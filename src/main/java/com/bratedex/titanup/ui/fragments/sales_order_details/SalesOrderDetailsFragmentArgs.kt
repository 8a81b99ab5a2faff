/*
 * Carries the one required sales order string into the details screen and reads it back, through
 * either a Bundle or a SavedStateHandle under the same "salesOrder" key. The two instance methods
 * write the value, and the companion's two readers reject both a missing key and a stored null. A
 * successfully built instance therefore always holds a non-null string, and the key literal must
 * match in all four methods for a round trip to work.
 */
package com.bratedex.titanup.ui.fragments.sales_order_details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SalesOrderDetailsFragmentArgs(
    val salesOrder: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("salesOrder", this.salesOrder)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("salesOrder", this.salesOrder)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SalesOrderDetailsFragmentArgs {
            // The class loader is set before any read from the bundle.
            bundle.classLoader = SalesOrderDetailsFragmentArgs::class.java.classLoader
            val __salesOrder : String?
            if (bundle.containsKey("salesOrder")) {
                __salesOrder = bundle.getString("salesOrder")
                // containsKey is true even for an explicit null entry, so null needs its own
                // check: a bundle holding salesOrder=null fails here rather than in the
                // missing-key branch.
                if (__salesOrder == null) {
                    throw IllegalArgumentException("Argument \"salesOrder\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"salesOrder\" is missing and does not have an android:defaultValue")
            }
            return SalesOrderDetailsFragmentArgs(__salesOrder)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SalesOrderDetailsFragmentArgs {
            val __salesOrder : String?
            if (savedStateHandle.contains("salesOrder")) {
                // This uses the same two-step check as fromBundle, because contains() alone
                // accepts a stored null.
                __salesOrder = savedStateHandle["salesOrder"]
                if (__salesOrder == null) {
                    throw IllegalArgumentException("Argument \"salesOrder\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"salesOrder\" is missing and does not have an android:defaultValue")
            }
            return SalesOrderDetailsFragmentArgs(__salesOrder)
        }
    }
}
