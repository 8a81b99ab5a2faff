/*
 * Builds the navigation requests that the create-sales-order screen hands to the Navigation
 * component to open its destination screens. Each companion function returns a NavDirections that
 * pairs an action id with an argument Bundle. Actions without data use ActionOnlyNavDirections.
 * Actions that carry data use a private data class that puts its single value under a fixed key,
 * and that key must match the argument name the destination reads. The private constructor leaves
 * the companion functions as the only entry point.
 */
package com.bratedex.titanup.ui.fragments.create_sales_order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bratedex.titanup.R
import com.bratedex.titanup.data.input.ProductsInput
import com.bratedex.titanup.data.input.ShipToInput
import com.bratedex.titanup.data.internal.PickerModel
import java.io.Serializable

class CreateSalesOrderFragmentDirections private constructor() {
  /**
   * Being a data class, two instances built with the same channel compare equal and share a hash
   * code.
   */
  private data class ActionCreateSalesOrderFragmentToDivisionsFragment(
    val channel: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_createSalesOrderFragment_to_divisionsFragment

    /**
     * A new Bundle is built on every read, so changes made by a caller to one returned Bundle
     * never reach the next.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("channel", this.channel)
        return result
      }
  }

  private data class ActionCreateSalesOrderFragmentToPickerFragment(
    val pickerModel: PickerModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_createSalesOrderFragment_to_pickerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored with
        // putParcelable. The test looks at the declared class rather than the instance, so every
        // read takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(PickerModel::class.java)) {
          result.putParcelable("pickerModel", this.pickerModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PickerModel::class.java)) {
          result.putSerializable("pickerModel", this.pickerModel as Serializable)
        } else {
          // This is reached only when the class implements neither interface. The exception is
          // raised when arguments is read, not when the directions object is created.
          throw UnsupportedOperationException(PickerModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionCreateSalesOrderFragmentToProductsFragment(
    val productsInput: ProductsInput
  ) : NavDirections {
    override val actionId: Int = R.id.action_createSalesOrderFragment_to_productsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The order is the same as for the picker: a ProductsInput that is Parcelable goes in
        // under "productsInput" via putParcelable and never falls through to putSerializable.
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
  }

  private data class ActionCreateSalesOrderFragmentToSalesOrderDetailsFragment(
    val salesOrder: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_createSalesOrderFragment_to_salesOrderDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "salesOrder" must match the argument name the details screen reads back.
        result.putString("salesOrder", this.salesOrder)
        return result
      }
  }

  private data class ActionCreateSalesOrderFragmentToShipToFragment(
    val shipToInput: ShipToInput
  ) : NavDirections {
    override val actionId: Int = R.id.action_createSalesOrderFragment_to_shipToFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // As above, Parcelable wins over Serializable, and the check runs against ShipToInput's
        // class, not against the value passed in.
        if (Parcelable::class.java.isAssignableFrom(ShipToInput::class.java)) {
          result.putParcelable("shipToInput", this.shipToInput as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShipToInput::class.java)) {
          result.putSerializable("shipToInput", this.shipToInput as Serializable)
        } else {
          throw UnsupportedOperationException(ShipToInput::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Only the action id is carried here, so the destination receives an empty argument Bundle.
     */
    fun actionCreateSalesOrderFragmentToPlantsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createSalesOrderFragment_to_plantsFragment)

    fun actionCreateSalesOrderFragmentToChannelsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createSalesOrderFragment_to_channelsFragment)

    /**
     * The channel string goes into the Bundle unchanged under the key "channel".
     */
    fun actionCreateSalesOrderFragmentToDivisionsFragment(channel: String): NavDirections =
        ActionCreateSalesOrderFragmentToDivisionsFragment(channel)

    fun actionCreateSalesOrderFragmentToIncotermsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_createSalesOrderFragment_to_incotermsFragment)

    fun actionCreateSalesOrderFragmentToShipToFragment(shipToInput: ShipToInput): NavDirections =
        ActionCreateSalesOrderFragmentToShipToFragment(shipToInput)

    fun actionCreateSalesOrderFragmentToProductsFragment(productsInput: ProductsInput):
        NavDirections = ActionCreateSalesOrderFragmentToProductsFragment(productsInput)

    fun actionCreateSalesOrderFragmentToSalesOrderDetailsFragment(salesOrder: String):
        NavDirections = ActionCreateSalesOrderFragmentToSalesOrderDetailsFragment(salesOrder)

    fun actionCreateSalesOrderFragmentToPickerFragment(pickerModel: PickerModel): NavDirections =
        ActionCreateSalesOrderFragmentToPickerFragment(pickerModel)
  }
}
