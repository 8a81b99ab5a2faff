/*
 * Builds the navigation requests that the sales-orders screen hands to a navigation controller.
 * Each companion factory returns one of two kinds of request. Most return an
 * ActionOnlyNavDirections that holds only an action id. Two return a private data class that also
 * puts one argument into a Bundle: either a String order value or a PickerModel. A new Bundle is
 * built each time arguments is read.
 */
package com.bratedex.titanup.ui.fragments.sales_orders

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.bratedex.titanup.R
import com.bratedex.titanup.data.internal.PickerModel
import java.io.Serializable

/**
 * The private constructor means instances cannot be created, so callers reach the actions only
 * through the companion functions.
 */
class SalesOrdersFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same salesOrder compare equal and have the same hash.
   */
  private data class ActionSalesOrdersFragmentToSalesOrderDetailsFragment(
    public val salesOrder: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_salesOrdersFragment_to_salesOrderDetailsFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The key "salesOrder" must match the argument name that the destination reads back.
        result.putString("salesOrder", this.salesOrder)
        return result
      }
  }

  private data class ActionSalesOrdersFragmentToPickerFragment(
    public val pickerModel: PickerModel
  ) : NavDirections {
    public override val actionId: Int = R.id.action_salesOrdersFragment_to_pickerFragment

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check runs at runtime against PickerModel's class. If PickerModel implemented both
        // interfaces, the Parcelable branch would win.
        if (Parcelable::class.java.isAssignableFrom(PickerModel::class.java)) {
          result.putParcelable("pickerModel", this.pickerModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PickerModel::class.java)) {
          result.putSerializable("pickerModel", this.pickerModel as Serializable)
        } else {
          // This is thrown when arguments is read, not when the factory creates the directions
          // object.
          throw UnsupportedOperationException(PickerModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionSalesOrdersFragmentToSalesOrderDetailsFragment(salesOrder: String):
        NavDirections =
        ActionSalesOrdersFragmentToSalesOrderDetailsFragment(salesOrder)

    public fun actionSalesOrdersFragmentToIncotermsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_salesOrdersFragment_to_incotermsFragment)

    public fun actionSalesOrdersFragmentToChannelsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_salesOrdersFragment_to_channelsFragment)

    public fun actionSalesOrdersFragmentToPlantsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_salesOrdersFragment_to_plantsFragment)

    public fun actionSalesOrdersFragmentToSalesOrderStatusFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_salesOrdersFragment_to_salesOrderStatusFragment)

    public fun actionSalesOrdersFragmentToCreateSalesOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_salesOrdersFragment_to_createSalesOrderFragment)

    public fun actionSalesOrdersFragmentToContractSalesOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_salesOrdersFragment_to_contractSalesOrderFragment)

    /**
     * The PickerModel is stored as given and is only packed into a Bundle when navigation reads
     * arguments.
     */
    public fun actionSalesOrdersFragmentToPickerFragment(pickerModel: PickerModel): NavDirections =
        ActionSalesOrdersFragmentToPickerFragment(pickerModel)
  }
}
