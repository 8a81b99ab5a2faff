/*
 * Builds the two navigation actions that leave the sales order details screen: one to load-order
 * creation carrying an soId string, and one to the clone screen carrying a GT_SO_LIST. The private
 * constructor and private action classes leave the companion factories as the only way to get
 * them, typed as NavDirections. Each action pairs a fixed action id with an arguments Bundle.
 */
package com.bratedex.titanup.ui.fragments.sales_order_details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.bratedex.titanup.R
import com.bratedex.titanup.data.GT_SO_LIST
import java.io.Serializable

class SalesOrderDetailsFragmentDirections private constructor() {
  private data class ActionSalesOrderDetailsFragmentToCreateLoadOrderFragment(
    val soId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_salesOrderDetailsFragment_to_createLoadOrderFragment

    /**
     * This is a getter, so each read builds a new Bundle, and edits to one returned Bundle do not
     * carry into the next.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("soId", this.soId)
        return result
      }
  }

  private data class ActionSalesOrderDetailsFragmentToCloneFragment(
    val so: GT_SO_LIST
  ) : NavDirections {
    override val actionId: Int = R.id.action_salesOrderDetailsFragment_to_cloneFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the class, not the instance. GT_SO_LIST goes in as Parcelable if it
        // implements that, otherwise as Serializable. If neither applies, the exception is thrown
        // when arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(GT_SO_LIST::class.java)) {
          result.putParcelable("so", this.so as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GT_SO_LIST::class.java)) {
          result.putSerializable("so", this.so as Serializable)
        } else {
          throw UnsupportedOperationException(GT_SO_LIST::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionSalesOrderDetailsFragmentToCreateLoadOrderFragment(soId: String): NavDirections =
        ActionSalesOrderDetailsFragmentToCreateLoadOrderFragment(soId)

    fun actionSalesOrderDetailsFragmentToCloneFragment(so: GT_SO_LIST): NavDirections =
        ActionSalesOrderDetailsFragmentToCloneFragment(so)
  }
}
