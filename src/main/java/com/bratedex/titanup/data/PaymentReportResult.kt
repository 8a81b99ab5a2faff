/*
 * Payment report reply that inherits the isOK check. paymentReportList replaces a missing
 * GT_PAYMENT_REPORT array with an empty list.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PaymentReportResult (
    @SerializedName("GT_PAYMENT_REPORT") var GT_PAYMENT_REPORTS: ArrayList<GT_PAYMENT_REPORT>?
) : MessageResponse(), Serializable{
    val paymentReportList get() = GT_PAYMENT_REPORTS ?: ArrayList()
}
