/*
 * Holds stateless helpers for price and number formatting, locale switching, opening a file in
 * another app, hiding the keyboard, dp conversion and device info. Several helpers reach resources
 * and system services through TitanApplication.titanApp instead of a passed context.
 */
package com.bratedex.titanup.utilities

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider

import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.data.internal.Language

import java.io.File
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

import kotlin.math.roundToInt

object CommonUtils {

    fun formatPriceCurrency(price: Double?, currency: String?): String {
        val formatter = NumberFormat.getCurrencyInstance()

        formatter.maximumFractionDigits = 2
        // currency must be a valid ISO 4217 code such as EUR, or Currency.getInstance throws; the
        // code is also appended after the formatted amount.
        formatter.currency = Currency.getInstance(currency)

        return "${formatter.format(price)} $currency"
    }

    fun formatPrice(price: Double?, currency: String?): String{
        val formatter = NumberFormat.getCurrencyInstance() as DecimalFormat
        val symbol = formatter.decimalFormatSymbols
        // Blanking the currency symbol keeps the locale's grouping and decimals while only the
        // code appended at the end names the currency.
        symbol.currencySymbol = ""
        formatter.decimalFormatSymbols = symbol

        return "${formatter.format(price)} $currency"
    }

    fun formatPriceInt(price: Double?, currency: String?): String{
        // Rounds to a whole number and groups by the default locale, e.g. 1234.6 with EUR gives
        // 1,235 EUR in an English locale.
        return String.format("%,d %s", price?.roundToInt(), currency)
    }

    fun hideKeyboard(view: View){
        val imm = (TitanApplication.titanApp).getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun formatNumber(number: Double): String{
        // Rounds to a whole number with grouping, e.g. 1234567.6 becomes 1,234,568 in an English
        // locale.
        val decimalFormat = DecimalFormat("###,###,###")
        return decimalFormat.format(number)
    }

    fun getPercentage(count: Double, totalCount: Double): String{
        try {
            // For example 3 of 4 gives 75%; 0 of 0 is NaN, which roundToInt rejects, so the
            // fallback returns 0%.
            return "${(count / totalCount * 100).roundToInt()}%"
        }catch (e: Exception){
            // NaN or infinite ratios fall back to "0%"
        }
        return "0%"
    }

    fun setLocale(context: Context, language: Language) {
        // Does nothing when the language yields no locale.
        language.locale()?.let { locale ->
            Locale.setDefault(locale)
            CommonUtils.setLocale(context, locale)
        }
    }

    fun setLocale(context: Context, locale: Locale?) {
        Locale.setDefault(locale)
        val config = Configuration()
        config.setLocale(locale)
        context.applicationContext.createConfigurationContext(config)
        // Updates both the given context's resources and the application's, so strings loaded
        // through either follow the new locale.
        context.resources.updateConfiguration(
            config, context.resources.displayMetrics
        )
        TitanApplication.titanApp.resources.updateConfiguration(
            config, TitanApplication.titanApp.resources.displayMetrics)
    }

    fun startFile(file: File){
        val viewIntent = Intent(Intent.ACTION_VIEW)

        // The provider authority is the package name, so a FileProvider must be declared under
        // that authority.
        val uriForFile = FileProvider.getUriForFile(
            TitanApplication.titanApp.applicationContext,
            TitanApplication.titanApp.applicationContext.packageName,
            file
        )

        viewIntent.setDataAndType(
            uriForFile,
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uriForFile.toString()))
        )

        // NEW_TASK is needed because the activity is started from the application context; the
        // read grant lets the receiving app open the content URI.
        viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        TitanApplication.titanApp.startActivity(viewIntent)
    }

    fun dpToPx(dp: Float): Float {
        // For example 16 dp on a screen with density 2.0 gives 32 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            TitanApplication.titanApp.resources.displayMetrics
        )
    }

    fun getUserAgent(): String{

        val app: String  = TitanApplication.titanApp.getString(R.string.app_name)
        val appVersion = "1.4.0"
        val appCode = 40
        val os = "Android"
        val manufacturer: String  = Build.MANUFACTURER
        val model:String = Build.MODEL
        val sdk: Int = Build.VERSION.SDK_INT
        val retrofitVersion = "4.12.0"

        // trimIndent drops the surrounding blank lines and indentation, leaving a single line.
        var userAgent = """
            $app/$appVersion (com.tck.titanup; build:$appCode $os $manufacturer $model sdk $sdk) $retrofitVersion
        """.trimIndent()

        return userAgent;
    }

    fun checkDevice(): String{
        return if (isTablet()) "Tablet" else "Mobile"
    }

    fun isTablet(): Boolean{
        // Large and extra-large screen layouts count as tablets; small and normal ones as mobile.
        return (TitanApplication.titanApp.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
                Configuration.SCREENLAYOUT_SIZE_LARGE
    }

}
