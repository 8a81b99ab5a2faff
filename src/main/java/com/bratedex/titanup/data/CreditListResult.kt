/*
 * Wraps the GT_CUSTOMER_CREDIT list and treats a missing list as empty. getCustomerCredit returns
 * the first entry and throws when the list is empty.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CreditListResult(@SerializedName("GT_CUSTOMER_CREDIT")
val GT_CUSTOMER_CREDIT: ArrayList<GT_CUSTOMER_CREDIT>?): MessageResponse(), Serializable{

    val customerCreditList get() = GT_CUSTOMER_CREDIT?: arrayListOf()

    fun getCustomerCredit() = customerCreditList[0]
}
