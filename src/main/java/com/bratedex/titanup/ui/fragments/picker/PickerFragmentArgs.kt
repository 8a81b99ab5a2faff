/*
 * Carries one PickerModel between navigation destinations, packing it into a Bundle or a
 * SavedStateHandle under the "pickerModel" key and unpacking it again. The writer and reader
 * methods check at runtime whether PickerModel is Parcelable or Serializable. They throw
 * UnsupportedOperationException if it is neither. The readers also reject a missing key or a null
 * value with IllegalArgumentException, so any instance they return holds a non-null model.
 */
package com.bratedex.titanup.ui.fragments.picker

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.bratedex.titanup.data.internal.PickerModel

import java.io.Serializable

data class PickerFragmentArgs(
    val pickerModel: PickerModel
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a model implementing both interfaces is stored as
        // Parcelable. A model implementing neither throws here before anything is put in the
        // Bundle.
        if (Parcelable::class.java.isAssignableFrom(PickerModel::class.java)) {
            result.putParcelable("pickerModel", this.pickerModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PickerModel::class.java)) {
            result.putSerializable("pickerModel", this.pickerModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                    PickerModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle for a SavedStateHandle, with the same key and the same type order, so
     * fromSavedStateHandle can read the value back.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PickerModel::class.java)) {
            result.set("pickerModel", this.pickerModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PickerModel::class.java)) {
            result.set("pickerModel", this.pickerModel as Serializable)
        } else {
            throw UnsupportedOperationException(
                    PickerModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PickerFragmentArgs {
            // Setting the class loader lets the Bundle resolve the app's PickerModel class when it
            // unparcels the stored value.
            bundle.classLoader = PickerFragmentArgs::class.java.classLoader
            val __pickerModel : PickerModel?
            if (bundle.containsKey("pickerModel")) {
                // The type check only decides whether reading is allowed. The cast to PickerModel?
                // then fails with ClassCastException if the key holds an object of another type.
                if (Parcelable::class.java.isAssignableFrom(PickerModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(PickerModel::class.java)) {
                    __pickerModel = bundle.get("pickerModel") as PickerModel?
                } else {
                    throw UnsupportedOperationException(
                            PickerModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is reported apart from a missing key, so the two
                // cases give different IllegalArgumentException messages.
                if (__pickerModel == null) {
                    throw IllegalArgumentException("Argument \"pickerModel\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pickerModel\" is missing and does not have an android:defaultValue")
            }
            return PickerFragmentArgs(__pickerModel)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PickerFragmentArgs {
            // Applies the same key check, type gate and null check as fromBundle, but reads from a
            // SavedStateHandle with no class loader step.
            val __pickerModel : PickerModel?
            if (savedStateHandle.contains("pickerModel")) {
                if (Parcelable::class.java.isAssignableFrom(PickerModel::class.java) ||
                        Serializable::class.java.isAssignableFrom(PickerModel::class.java)) {
                    __pickerModel = savedStateHandle.get<PickerModel?>("pickerModel")
                } else {
                    throw UnsupportedOperationException(
                            PickerModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__pickerModel == null) {
                    throw IllegalArgumentException("Argument \"pickerModel\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"pickerModel\" is missing and does not have an android:defaultValue")
            }
            return PickerFragmentArgs(__pickerModel)
        }
    }
}
