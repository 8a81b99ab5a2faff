/*
 * Opens the platform date picker at the given date, or at the now() date when none is given, and
 * passes the chosen date to callback. Optional min and max dates limit the choice. Only year,
 * month and day are replaced, so the result keeps the initial date's time of day.
 */
package com.bratedex.titanup.ui.dialogs.dateTime

import android.app.Activity
import android.app.DatePickerDialog
import com.bratedex.titanup.extensions.now
import java.util.Calendar
import java.util.Date

object DatePickDialog {

    fun show(
        activity: Activity,
        selectedDate: Date? = null,
        minDate: Date? = null,
        maxDate: Date? = null,
        callback: (Date) -> Unit
    ) {
        // Use provided date or now for initial show
        val initialDate = selectedDate ?: Date().now()
        val mCalendar = Calendar.getInstance().apply { time = initialDate }
        val year = mCalendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, and DatePickerDialog uses the same scale, so the month
        // passes through both ways without adjustment (March is 2).
        val month = mCalendar.get(Calendar.MONTH)
        val day = mCalendar.get(Calendar.DAY_OF_MONTH)

        val datePicker = DatePickerDialog(
            activity,
            DatePickerDialog.OnDateSetListener { _, y, m, d ->
                mCalendar.set(Calendar.YEAR, y)
                mCalendar.set(Calendar.MONTH, m)
                mCalendar.set(Calendar.DAY_OF_MONTH, d)
                val result = mCalendar.time
                callback(result)
            },
            year,
            month,
            day
        )
        // Apply min/max date constraints if provided
        minDate?.let { datePicker.datePicker.minDate = it.time }
        maxDate?.let { datePicker.datePicker.maxDate = it.time }
        datePicker.show()
    }
}
