/*
 * Builds the navigation actions that lead away from the delivery transporter screen. Callers use
 * only the companion factory functions, and pass the result to a NavController, which reads
 * actionId and arguments. Three actions wrap their argument in a private data class whose
 * arguments getter packs it into a new Bundle under a fixed key. The delivery status action
 * carries no arguments. The packing step checks the argument's class, not the instance: Parcelable
 * is tried first, then Serializable, and if neither fits it throws when arguments is read, not
 * when the action is created.
 */
package com.bratedex.titanup.ui.fragments.delivery_transporter

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bratedex.titanup.R
import com.bratedex.titanup.data.GT_DELIVERY_LIST
import com.bratedex.titanup.data.internal.PickerModel
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, so all access goes through the
 * companion object.
 */
class DeliveryTransporterFragmentDirections private constructor() {
  /**
   * Being a data class, two of these actions with equal deliveries compare equal and hash alike.
   */
  private data class ActionDeliveryTransporterFragmentToDeliveryDetailsFragment(
    val delivery: GT_DELIVERY_LIST
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_deliveryTransporterFragment_to_deliveryDetailsFragment

    override val arguments: Bundle
      /**
       * The cast warnings are suppressed because each cast is reached only on the branch whose
       * isAssignableFrom check proved it holds.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // If GT_DELIVERY_LIST implements both interfaces, the Parcelable branch wins. The key
        // "delivery" must match the name the destination reads its argument under.
        if (Parcelable::class.java.isAssignableFrom(GT_DELIVERY_LIST::class.java)) {
          result.putParcelable("delivery", this.delivery as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GT_DELIVERY_LIST::class.java)) {
          result.putSerializable("delivery", this.delivery as Serializable)
        } else {
          // This runs on every read of arguments, so a bad argument type surfaces during
          // navigation, not at construction.
          throw
              UnsupportedOperationException(GT_DELIVERY_LIST::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionDeliveryTransporterFragmentToPickerFragment(
    val pickerModel: PickerModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_deliveryTransporterFragment_to_pickerFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PickerModel::class.java)) {
          // "pickerModel" is the key the picker destination must look up.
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

  /**
   * Uses the same "delivery" key and packing rule as the details action; only actionId differs.
   */
  private data class ActionDeliveryTransporterFragmentToUpdateTransportFragment(
    val delivery: GT_DELIVERY_LIST
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_deliveryTransporterFragment_to_updateTransportFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(GT_DELIVERY_LIST::class.java)) {
          result.putParcelable("delivery", this.delivery as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GT_DELIVERY_LIST::class.java)) {
          result.putSerializable("delivery", this.delivery as Serializable)
        } else {
          throw
              UnsupportedOperationException(GT_DELIVERY_LIST::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections sends an empty arguments Bundle.
     */
    public fun actionDeliveryTransporterFragmentToDeliveryStatusFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deliveryTransporterFragment_to_deliveryStatusFragment)

    public fun actionDeliveryTransporterFragmentToDeliveryDetailsFragment(delivery:
        GT_DELIVERY_LIST): NavDirections =
        ActionDeliveryTransporterFragmentToDeliveryDetailsFragment(delivery)

    public fun actionDeliveryTransporterFragmentToPickerFragment(pickerModel: PickerModel):
        NavDirections = ActionDeliveryTransporterFragmentToPickerFragment(pickerModel)

    public fun actionDeliveryTransporterFragmentToUpdateTransportFragment(delivery:
        GT_DELIVERY_LIST): NavDirections =
        ActionDeliveryTransporterFragmentToUpdateTransportFragment(delivery)
  }
}
