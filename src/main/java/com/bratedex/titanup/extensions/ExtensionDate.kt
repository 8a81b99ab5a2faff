/*
 * Formats, parses and shifts Date values, and converts them to and from CalendarDay. The functions
 * now, from and offset change the receiver and return it. Server values use yyyyMMdd and HHmmss
 * strings in English. Display strings use the app language's locale. Unless UTC or the configured
 * zone is requested, the device's default time zone applies.
 */
package com.bratedex.titanup.extensions

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.bratedex.titanup.utilities.AuthenticationUtil
import com.bratedex.titanup.utilities.GlobalEnvironment

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * This overwrites the receiver rather than creating a new Date.
 */
fun Date.now() : Date {
    time = System.currentTimeMillis()
    return this
}

/**
 * Week numbering follows the default locale's first-day-of-week rules, so the result can vary by
 * locale.
 */
fun Date.week() : Int {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar.get(Calendar.WEEK_OF_YEAR)
}

fun Date.printDate(): String {
    return toLocalString("dd MMM, yyyy")
}

fun Date.printTime(): String {
    return toLocalString("HH:mm")
}

fun Date.printDateTime(): String {
    return toLocalString("dd MMM, yyyy - HH:mm:ss")
}

/**
 * A bad pattern is caught and returned as "WRONG_FORMAT". The locale falls back to "en", and the
 * time zone is the device default.
 */
fun Date.toLocalString(dateFormat: String) : String {
    return try {
        SimpleDateFormat(dateFormat, Locale(AuthenticationUtil.language.shortLocale ?: "en", "")).format(this)
    } catch (e: Exception) {
        "WRONG_FORMAT"
    }
}

/**
 * TimeZone.getTimeZone falls back to GMT for an unrecognised ID.
 */
fun Date.toLocalStringConfig(dateFormat: String) : String {
    return try {
        val sdf = SimpleDateFormat(dateFormat)
        sdf.timeZone = TimeZone.getTimeZone(GlobalEnvironment.timeZone)
        sdf.format(this)
    } catch (e: Exception) {
        "WRONG_FORMAT"
    }
}

/**
 * No exception handling here, so an invalid pattern throws.
 */
fun Date.toUtcString(dateFormat: String, utc: Boolean = false): String {
    val sdf = SimpleDateFormat(dateFormat, Locale.ENGLISH)
    if(utc)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
    return sdf.format(this)
}

/**
 * On null text or a parse failure, this returns a new epoch Date and leaves the receiver
 * unchanged. Parsing is lenient, so month 13 rolls into the next year.
 */
fun Date.from(text: String?, dateFormat: String, utc: Boolean = false) : Date {
    if(text!= null){
        val sdf = SimpleDateFormat(dateFormat, Locale.ENGLISH)
        if(utc)
            sdf.timeZone = TimeZone.getTimeZone("UTC")
        try {
            time = sdf.parse(text)?.time ?: 0L
            return this
        } catch (e: Exception) {}
    }
    return Date(0L)
}

/**
 * Since utc defaults to false, the day is taken in the device zone.
 */
fun Date.toDateString(): String {
    return toUtcString("yyyyMMdd")
}

fun Date.toTimeString() = toUtcString("HHmmss")

fun Date.toDateTimeString(): String {
    return toLocalString("dd MMM, yyyy HH:mm")
}

/**
 * Missing parts are filled with fixed digits, so the parse always sees 14 characters. A date alone
 * parses as midnight.
 */
fun Date.fromServerDateAndTime(dateText: String?, timeText: String?, utc: Boolean = false): Date {
    return from(
        "${dateText ?: "19700101"}${timeText ?: "000000"}",
        "yyyyMMddHHmmss",
        utc
    )
}

fun Date.fromServerDate(text: String) = fromServerDateAndTime(text, null)

/**
 * Years are added first, then months, then days, and order matters. For example, 30 Jan plus one
 * month clamps to 28 Feb, then plus one day gives 1 Mar. Adding the day first would give 28 Feb.
 */
fun Date.offset(days: Int, months: Int, year: Int) : Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.YEAR, year)
    calendar.add(Calendar.MONTH, months)
    calendar.add(Calendar.DAY_OF_YEAR, days)
    this.time = calendar.time.time
    return this
}

fun Date.calendar(): Calendar {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar
}

fun Date.day(): Int {
    return calendar().get(Calendar.DAY_OF_MONTH)
}

fun Date.month(): Int {
    // Calendar months are 0-based, so adding 1 gives 1 to 12.
    return calendar().get(Calendar.MONTH) + 1
}

fun Date.year(): Int {
    return calendar().get(Calendar.YEAR)
}

fun Date.calendarDay(): CalendarDay {
    return CalendarDay.from(year(), month(), day())
}

/**
 * Both dates are compared as device-zone yyyyMMdd strings, so different times on the same local
 * day are equal.
 */
fun Date.dateEquals(date: Date): Boolean {
    return this.toDateString() == date.toDateString()
}

/**
 * Only year, month and day are replaced, so the current time of day is kept.
 */
fun CalendarDay.date(): Date {
    val date = Date().now()
    val cal = Calendar.getInstance()
    cal.time = date
    cal.set(Calendar.YEAR, year)
    // 0 base month
    cal[Calendar.MONTH] = month - 1
    cal[Calendar.DATE] = day
    date.time = cal.time.time
    return date
}

/**
 * Uses the default locale and zone, and throws on an invalid pattern.
 */
fun Date.format(format: String): String {
    return SimpleDateFormat(format).format(this)
}

// The extensions above in the static form their callers use (now(Date()), toDateString(date), ...).
@JvmName("nowOf") fun now(date: Date) = date.now()
/**
 * Distinct JvmNames are needed because a Date extension compiles to a static method taking the
 * Date first. Without them these wrappers would clash with the extensions.
 */
@JvmName("weekOf") fun week(date: Date) = date.week()
@JvmName("printDateOf") fun printDate(date: Date) = date.printDate()
@JvmName("toDateStringOf") fun toDateString(date: Date) = date.toDateString()
@JvmName("toTimeStringOf") fun toTimeString(date: Date) = date.toTimeString()
@JvmName("fromServerDateOf") fun fromServerDate(date: Date, text: String) = date.fromServerDate(text)
@JvmName("fromServerDateAndTimeOf") fun fromServerDateAndTime(date: Date, dateText: String?, timeText: String?, utc: Boolean = false) =
    date.fromServerDateAndTime(dateText, timeText, utc)
