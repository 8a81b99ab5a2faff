/*
 * Builds the navigation requests that lead from the contract sales order screen to six
 * destinations. Callers use only the companion factory functions. Two of them wrap a bare action
 * id. The other four wrap a private data class that holds one argument and packs it into a Bundle,
 * under a fixed key, whenever its arguments are read.
 */
package com.bratedex.titanup.ui.fragments.contract_sales_order

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bratedex.titanup.R
import com.bratedex.titanup.data.input.ProductsInput
import com.bratedex.titanup.data.input.ShipToInput
import com.bratedex.titanup.data.internal.PickerModel
import java.io.Serializable

/**
 * The private constructor means no instance is ever made, so the companion functions are the only
 * way in.
 */
class ContractSalesOrderFragmentDirections private constructor() {
  /**
   * Being a data class, two directions built from equal inputs compare equal and share a hash
   * code.
   */
  private data class ActionContractSalesOrderFragmentToProductsFragment(
    val productsInput: ProductsInput
  ) : NavDirections {
    override val actionId: Int = R.id.action_contractSalesOrderFragment_to_productsFragment

    /**
     * The getter builds a fresh Bundle on every read, so changing the returned Bundle does not
     * affect later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, not the runtime object, and Parcelable is tested
        // first. A type implementing both interfaces is therefore stored as Parcelable. If
        // ProductsInput implements neither, nothing fails when the directions object is created;
        // the exception comes only when arguments are read during navigation.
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

  private data class ActionContractSalesOrderFragmentToShipToFragment(
    val shipToInput: ShipToInput
  ) : NavDirections {
    override val actionId: Int = R.id.action_contractSalesOrderFragment_to_shipToFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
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

  private data class ActionContractSalesOrderFragmentToSalesOrderDetailsFragment(
    val salesOrder: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_contractSalesOrderFragment_to_salesOrderDetailsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // A String needs no type check. The value goes in unchanged, including an empty string.
        result.putString("salesOrder", this.salesOrder)
        return result
      }
  }

  private data class ActionContractSalesOrderFragmentToPickerFragment(
    val pickerModel: PickerModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_contractSalesOrderFragment_to_pickerFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // PickerModel follows the same Parcelable-then-Serializable order as the other argument
        // types.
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
    /**
     * ActionOnlyNavDirections carries just the action id and reports an empty Bundle as its
     * arguments.
     */
    fun actionContractSalesOrderFragmentToIncotermsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contractSalesOrderFragment_to_incotermsFragment)

    fun actionContractSalesOrderFragmentToProductsFragment(productsInput: ProductsInput):
        NavDirections = ActionContractSalesOrderFragmentToProductsFragment(productsInput)

    fun actionContractSalesOrderFragmentToShipToFragment(shipToInput: ShipToInput): NavDirections =
        ActionContractSalesOrderFragmentToShipToFragment(shipToInput)

    fun actionContractSalesOrderFragmentToContractsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_contractSalesOrderFragment_to_contractsFragment)

    /**
     * The sales order string is the only thing the details destination receives through this
     * action.
     */
    fun actionContractSalesOrderFragmentToSalesOrderDetailsFragment(salesOrder: String):
        NavDirections = ActionContractSalesOrderFragmentToSalesOrderDetailsFragment(salesOrder)

    fun actionContractSalesOrderFragmentToPickerFragment(pickerModel: PickerModel): NavDirections =
        ActionContractSalesOrderFragmentToPickerFragment(pickerModel)
  }
}
