/*
 * Holds one customer's credit figures and turns them into display values. Every computation treats
 * a null amount as 0. Every formatted value falls back to "EUR" when CURRENCY is null before
 * handing off to CommonUtils.
 */
package com.bratedex.titanup.data

import com.google.gson.annotations.SerializedName
import com.bratedex.titanup.utilities.CommonUtils
import java.io.Serializable
import kotlin.math.roundToInt

class GT_CUSTOMER_CREDIT(
    @SerializedName("SOLD_TO")
    val SOLD_TO: String?,
    @SerializedName("CREDIT_AREA")
    val CREDIT_AREA: String?,
    @SerializedName("CREDIT_LIMIT")
    val CREDIT_LIMIT: Double?,
    @SerializedName("CREDIT_ACCOUNT")
    val CREDIT_ACCOUNT: String?,
    @SerializedName("OPEN_SALES_VALUE")
    val OPEN_SALES_VALUE: Double?,
    @SerializedName("OPEN_DELIV_VALUE")
    val OPEN_DELIV_VALUE: Double?,
    @SerializedName("TOTAL_RECEIVABLES")
    val TOTAL_RECEIVABLES: Double?,
    @SerializedName("TOTAL_EXPOSURE")
    val TOTAL_EXPOSURE: Double?,
    @SerializedName("CURRENCY")
    val CURRENCY: String?,
    @SerializedName("CREDIT_SGMNT_TXT")
    val CREDIT_SGMNT_TXT: String?,
    @SerializedName("DIVISION_LIST")
    val DIVISION_LIST: ArrayList<Division>?,
    var isOpened: Boolean = false
): Serializable {

    val divisions: ArrayList<Division>
        get() {
            return DIVISION_LIST ?: ArrayList()
        }

    /**
     * Limit minus exposure, so 1000 and 250 give 750. The result is negative when exposure exceeds
     * the limit.
     */
    fun remainingCredit(): Double {
        return (CREDIT_LIMIT ?: 0.0) - (TOTAL_EXPOSURE ?: 0.0)
    }

    /**
     * The formatPrice and formatPriceInt variants receive the same value; only the CommonUtils
     * call differs.
     */
    fun remainingCreditFormatted(): String {
        return CommonUtils.formatPrice(remainingCredit(), CURRENCY ?: "EUR")
    }

    fun remainingCreditIntFormatted(): String {
        return CommonUtils.formatPriceInt(remainingCredit(), CURRENCY ?: "EUR")
    }

    /**
     * Despite its name, this gives remaining credit as a share of the limit, so 750 of 1000 gives
     * 75. A zero or null limit means dividing by zero, which gives NaN for 0/0 or infinity
     * otherwise; both are mapped to 0. A negative remaining credit gives a negative percent.
     */
    private fun usagePercent(): Int {
        var tmp = (remainingCredit() / (CREDIT_LIMIT ?: 0.0)) * 100
        if (tmp.isNaN()) {
            tmp = 0.0
        } else if (tmp.isInfinite()) {
            tmp = 0.0
        }
        return tmp.roundToInt()
    }

    fun usagePercentFormatted(): String {
        return usagePercent().toString() + "%"
    }

    fun creditLimitFormatted(): String {
        return CommonUtils.formatPrice(CREDIT_LIMIT ?: 0.0, CURRENCY ?: "EUR")
    }

    fun totalExposureFormatted(): String {
        return CommonUtils.formatPrice(TOTAL_EXPOSURE ?: 0.0, CURRENCY ?: "EUR")
    }

    fun totalExposureIntFormatted(): String {
        return CommonUtils.formatPriceInt(TOTAL_EXPOSURE ?: 0.0, CURRENCY ?: "EUR")
    }

    fun totalReceivablesFormatted(): String {
        return CommonUtils.formatPrice(TOTAL_RECEIVABLES ?: 0.0, CURRENCY ?: "EUR")
    }

    fun openSalesValueFormatted(): String {
        return CommonUtils.formatPrice(OPEN_SALES_VALUE ?: 0.0, CURRENCY ?: "EUR")
    }

    fun openDeliveryValueFormatted(): String {
        return CommonUtils.formatPrice(OPEN_DELIV_VALUE ?: 0.0, CURRENCY ?: "EUR")
    }

    /**
     * Exposure left after receivables, open sales and open deliveries. For example, 500 minus 200,
     * 100 and 50 gives 150, and the result can go negative.
     */
    fun otherValue(): Double {
        return (TOTAL_EXPOSURE ?: 0.0) - (
                (TOTAL_RECEIVABLES ?: 0.0) +
                (OPEN_SALES_VALUE ?: 0.0) +
                (OPEN_DELIV_VALUE ?: 0.0)
        )
    }

    fun otherValueFormatted(): String {
        return CommonUtils.formatPrice(otherValue(), CURRENCY ?: "EUR")
    }

    /**
     * Shows "/" when CREDIT_SGMNT_TXT is null.
     */
    val creditSgmntTxtFormatted: String get() {
        return CREDIT_SGMNT_TXT ?: "/"
    }
}
