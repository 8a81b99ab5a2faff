/*
 * Carries the one required navigation argument, a GT_DELIVERY_LIST stored under the key
 * "delivery", for the update-transport fragment. toBundle and toSavedStateHandle write it out, and
 * fromBundle and fromSavedStateHandle read it back under the same key, so either form can be
 * rebuilt into these args. Each path first checks at runtime whether the class is Parcelable or
 * Serializable and throws UnsupportedOperationException when it is neither.
 */
package com.bratedex.titanup.ui.fragments.update_transport

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import java.io.Serializable

/**
 * As a data class, two instances holding equal deliveries compare equal and share a hash code;
 * NavArgs is only a marker for navigation-argument holders.
 */
data class UpdateTransportFragmentArgs(
    val delivery: GT_DELIVERY_LIST
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried first, so a class implementing both interfaces is stored through
        // putParcelable; the casts cannot fail because each branch is chosen by the same class
        // check.
        if (Parcelable::class.java.isAssignableFrom(GT_DELIVERY_LIST::class.java)) {
            result.putParcelable("delivery", this.delivery as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GT_DELIVERY_LIST::class.java)) {
            result.putSerializable("delivery", this.delivery as Serializable)
        } else {
            throw UnsupportedOperationException(GT_DELIVERY_LIST::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle, with the same key and the same branch order, but fills a new
     * SavedStateHandle so that fromSavedStateHandle can read the result back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(GT_DELIVERY_LIST::class.java)) {
            result.set("delivery", this.delivery as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GT_DELIVERY_LIST::class.java)) {
            result.set("delivery", this.delivery as Serializable)
        } else {
            throw UnsupportedOperationException(GT_DELIVERY_LIST::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdateTransportFragmentArgs {
            // Pointing the Bundle at this class's loader lets it unmarshal a parceled
            // GT_DELIVERY_LIST, an app class that the default loader may not find.
            bundle.classLoader = UpdateTransportFragmentArgs::class.java.classLoader
            val __delivery : GT_DELIVERY_LIST?
            if (bundle.containsKey("delivery")) {
                if (Parcelable::class.java.isAssignableFrom(GT_DELIVERY_LIST::class.java) ||
                        Serializable::class.java.isAssignableFrom(GT_DELIVERY_LIST::class.java)
                        ) {
                    // The cast is to the nullable type, so a stored null passes here and is
                    // rejected by the check just below, while a value of another type throws
                    // ClassCastException here.
                    __delivery = bundle.get("delivery") as GT_DELIVERY_LIST?
                } else {
                    throw UnsupportedOperationException(GT_DELIVERY_LIST::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__delivery == null) {
                    throw IllegalArgumentException("Argument \"delivery\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"delivery\" is missing and does not have an android:defaultValue")
            }
            return UpdateTransportFragmentArgs(__delivery)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UpdateTransportFragmentArgs {
            val __delivery : GT_DELIVERY_LIST?
            if (savedStateHandle.contains("delivery")) {
                if (Parcelable::class.java.isAssignableFrom(GT_DELIVERY_LIST::class.java) ||
                        Serializable::class.java.isAssignableFrom(GT_DELIVERY_LIST::class.java)
                        ) {
                    // The typed get returns null for a stored null, which then reaches the null
                    // check below rather than being caught here.
                    __delivery = savedStateHandle.get<GT_DELIVERY_LIST?>("delivery")
                } else {
                    throw UnsupportedOperationException(GT_DELIVERY_LIST::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__delivery == null) {
                    throw IllegalArgumentException("Argument \"delivery\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"delivery\" is missing and does not have an android:defaultValue")
            }
            return UpdateTransportFragmentArgs(__delivery)
        }
    }
}
