/*
 * Maps one payment report row from JSON by Gson and turns its raw fields into display and request
 * values. Date strings go through fromServerDate to become Date objects, which the ToRequest
 * methods then render as timestamp text. Text getters fall back to a slash, and the type label is
 * picked by regexes read from app resources.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.extensions.format
import com.bratedex.titanup.extensions.fromServerDate

import java.io.Serializable
import java.util.Date

import kotlin.text.Regex

/**
 * PAYMENT_DATE and the helper fields below are var and can be reassigned after parsing, which
 * changes what paymentDate() and typeFormatted return.
 */
data class GT_PAYMENT_REPORT (
    @SerializedName("ACCOUNTING_DOCUMENT") val ACCOUNTING_DOCUMENT: String?,
    @SerializedName("AMOUNT") val AMOUNT: Double?,
    @SerializedName("COMPANY") val COMPANY: String?,
    @SerializedName("COMPANY_DESCR") val COMPANY_DESCR: String?,
    @SerializedName("CURRENCY") val CURRENCY: String?,
    @SerializedName("DOC_CUR") val DOC_CUR: String?,
    @SerializedName("DOC_CUR_AMT") val DOC_CUR_AMT: Double?,
    @SerializedName("DUE_DATE") val DUE_DATE: String?,
    @SerializedName("FISCAL_YEAR") val FISCAL_YEAR: Int?,
    @SerializedName("IS_CLEARED") val IS_CLEARED: String?,
    @SerializedName("LOCAL_CUR") val LOCAL_CUR: String?,
    @SerializedName("LOCAL_CUR_AMT") val LOCAL_CUR_AMT: Double?,
    @SerializedName("PAYMENT_AMOUNT") val PAYMENT_AMOUNT: Double?,
    @SerializedName("PAYMENT_DATE") var PAYMENT_DATE: String?,
    @SerializedName("POSTING_DATE") val POSTING_DATE: String?,
    @SerializedName("REFERENCE") val REFERENCE: String?,
    @SerializedName("SOLD_TO") val SOLD_TO: String?,
    @SerializedName("SOLD_TO_NAME") val SOLD_TO_NAME: String?,
    //HELPER
    @SerializedName("POSTING_DATE_OBJ") var POSTING_DATE_OBJ: String?,
    @SerializedName("DUE_DATE_OBJ") var DUE_DATE_OBJ: String?,
    @SerializedName("PAYMENT_DATE_OBJ") var PAYMENT_DATE_OBJ: String?,
    @SerializedName("TYPE") var TYPE: String?,
    @SerializedName("TYPE_TXT") var TYPE_TXT: String?) : Serializable {

    val accountingDocumentFormatted: String get() {
        return this.ACCOUNTING_DOCUMENT ?: "/"
    }

    val companyDescriptionFormatted: String get() {
        return this.COMPANY_DESCR ?: "/"
    }

    /**
     * Null, the empty string and the string 00000000 all count as no date and give null; any other
     * value is passed to fromServerDate along with a fresh Date().
     */
    fun dueDate(): Date?{
        val currDate = Date()
        if(this.DUE_DATE != null && this.DUE_DATE != "00000000" && this.DUE_DATE != ""){
            val date = fromServerDate(currDate, this.DUE_DATE!!)
            return date
        }
        return null
    }

    /**
     * Null when dueDate() is null; otherwise year-month-day, a literal T, then the time down to
     * milliseconds.
     */
    fun dueDateToRequest(): String?{
        val date = this.dueDate()
        if(date != null){
            return date.format("yyyy-MM-dd'T'HH:mm:ss.SSS")
        }
        return null
    }

    /**
     * Same null rules as dueDate(), applied to POSTING_DATE.
     */
    fun postDate(): Date?{
        val currDate = Date()
        if(this.POSTING_DATE != null && this.POSTING_DATE != "00000000" && this.POSTING_DATE != ""){
            val date = fromServerDate(currDate, this.POSTING_DATE!!)
            return date
        }
        return null
    }

    fun postDateToRequest(): String?{
        val date = this.postDate()
        if(date != null){
            return date.format("yyyy-MM-dd'T'HH:mm:ss.SSS")
        }
        return null
    }

    /**
     * Same null rules as dueDate(), applied to PAYMENT_DATE.
     */
    fun paymentDate(): Date?{
        val currDate = Date()
        if(this.PAYMENT_DATE != null && this.PAYMENT_DATE != "00000000" && this.PAYMENT_DATE != ""){
            val date = fromServerDate(currDate, this.PAYMENT_DATE!!)
            return date
        }
        return null
    }

    /**
     * Unlike the due and posting variants, this returns an empty string instead of null when there
     * is no payment date or the formatter yields null, so callers always get a String.
     */
    fun paymentDateToRequest(): String{
        val date = this.paymentDate()
        if(date != null){
            return date.format("yyyy-MM-dd'T'HH:mm:ss.SSS") ?: ""
        }
        return ""
    }

    val fiscalYearFormatted: String get() {
        return this.FISCAL_YEAR.toString()
    }

    val referenceFormatted: String get() {
        return this.REFERENCE ?: "/"
    }

    /**
     * The regexes are rebuilt from string resources on each read, which needs
     * TitanApplication.titanApp. Checks run in the order invoice, payment, discount, so a TYPE
     * matching several patterns gets the first label. matches() needs the whole TYPE to match, and
     * a null or unmatched TYPE gives a slash.
     */
    val typeFormatted: String get() {
        val regexInv = Regex(TitanApplication.titanApp.getString(R.string.invoice_regex))
        val regexPay = Regex(TitanApplication.titanApp.getString(R.string.payment_regex))
        val regexSK = Regex(TitanApplication.titanApp.getString(R.string.discount_regex))
        if(this.TYPE != null && regexInv.matches(this.TYPE!!)){
            return TitanApplication.titanApp.getString(R.string.invoice)
        }else if (this.TYPE != null && regexPay.matches(this.TYPE!!)){
            return TitanApplication.titanApp.getString(R.string.payment)
        }else if (this.TYPE != null && regexSK.matches(this.TYPE!!)){
            return TitanApplication.titanApp.getString(R.string.discount)
        }
        return "/"
    }

    /**
     * Joins amount and currency with no separator, so AMOUNT 12.5 and CURRENCY EUR give 12.5EUR.
     */
    val amountFormatted: String get() {
        return "${this.AMOUNT}${this.CURRENCY}"
    }

    /**
     * A missing local-currency amount counts as 0.0, so sums need no null checks.
     */
    val localAmount: Double get() {
        return this.LOCAL_CUR_AMT ?: 0.0
    }

}
