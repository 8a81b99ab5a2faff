/*
 * Defines the one navigation action from the payment report screen to the picker screen, which
 * carries a PickerModel argument. The only way to create it is the companion factory, because the
 * outer constructor and the action class are both private.
 */
package com.bratedex.titanup.ui.fragments.payment_report

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.bratedex.titanup.R
import com.bratedex.titanup.data.internal.PickerModel

import java.io.Serializable

class PaymentReportFragmentDirections private constructor() {
  private data class ActionPaymentReportFragmentToPickerFragment(
    val pickerModel: PickerModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_paymentReportFragment_to_pickerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The argument's storage depends on what PickerModel implements at runtime. Parcelable is
        // checked first, so a type that implements both is stored as Parcelable under the key
        // "pickerModel".
        if (Parcelable::class.java.isAssignableFrom(PickerModel::class.java)) {
          result.putParcelable("pickerModel", this.pickerModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PickerModel::class.java)) {
          result.putSerializable("pickerModel", this.pickerModel as Serializable)
        } else {
          throw UnsupportedOperationException(PickerModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionPaymentReportFragmentToPickerFragment(pickerModel: PickerModel): NavDirections =
        ActionPaymentReportFragmentToPickerFragment(pickerModel)
  }
}
