/*
 * Holds the single required ProductsInput navigation argument and converts it to and from a Bundle
 * or SavedStateHandle under the key "productsInput". The writing methods store the value as
 * Parcelable when the class implements it, otherwise as Serializable, otherwise throw
 * UnsupportedOperationException. The reading methods require the key to be present with a non-null
 * value and throw IllegalArgumentException otherwise. ProductsFragment obtains an instance through
 * navArgs.
 */
package com.bratedex.titanup.ui.fragments.products

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.bratedex.titanup.data.input.ProductsInput
import java.io.Serializable

data class ProductsFragmentArgs(
  val productsInput: ProductsInput
) : NavArgs {
  /**
   * The warning is suppressed because each cast runs only after isAssignableFrom has confirmed the
   * interface at runtime.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(ProductsInput::class.java)) {
      result.putParcelable("productsInput", this.productsInput as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductsInput::class.java)) {
      result.putSerializable("productsInput", this.productsInput as Serializable)
    } else {
      throw UnsupportedOperationException(ProductsInput::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(ProductsInput::class.java)) {
      result.set("productsInput", this.productsInput as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductsInput::class.java)) {
      result.set("productsInput", this.productsInput as Serializable)
    } else {
      throw UnsupportedOperationException(ProductsInput::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductsFragmentArgs {
      // Setting the class loader lets the stored Parcelable be rebuilt with this app's classes.
      bundle.setClassLoader(ProductsFragmentArgs::class.java.classLoader)
      val __productsInput : ProductsInput?
      if (bundle.containsKey("productsInput")) {
        if (Parcelable::class.java.isAssignableFrom(ProductsInput::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductsInput::class.java)) {
          // bundle.get returns the value in whichever form it was stored, and it is cast back to
          // ProductsInput.
          __productsInput = bundle.get("productsInput") as ProductsInput?
        } else {
          throw UnsupportedOperationException(ProductsInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected the same way as a missing key, only
        // with a different message.
        if (__productsInput == null) {
          throw IllegalArgumentException("Argument \"productsInput\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productsInput\" is missing and does not have an android:defaultValue")
      }
      return ProductsFragmentArgs(__productsInput)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductsFragmentArgs {
      val __productsInput : ProductsInput?
      if (savedStateHandle.contains("productsInput")) {
        if (Parcelable::class.java.isAssignableFrom(ProductsInput::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductsInput::class.java)) {
          __productsInput = savedStateHandle.get<ProductsInput?>("productsInput")
        } else {
          throw UnsupportedOperationException(ProductsInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__productsInput == null) {
          throw IllegalArgumentException("Argument \"productsInput\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productsInput\" is missing and does not have an android:defaultValue")
      }
      return ProductsFragmentArgs(__productsInput)
    }
  }
}
