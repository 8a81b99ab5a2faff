/*
 * Opens a 24-hour time picker at the hour and minute of now(). It passes callback a Date that
 * keeps now()'s day, seconds and milliseconds but takes the chosen hour and minute.
 */
package com.bratedex.titanup.ui.dialogs.dateTime

import android.app.Activity
import android.app.TimePickerDialog
import com.bratedex.titanup.extensions.now
import java.util.Calendar
import java.util.Date

object TimePickDialog {

    fun show(activity: Activity, callback: (Date) -> Unit) {
        val mCalendar = Calendar.getInstance().apply { time = Date().now() }
        val mHour = mCalendar.get(Calendar.HOUR_OF_DAY)
        val mMinute = mCalendar.get(Calendar.MINUTE)

        val timePickerDialog = TimePickerDialog(
            activity,
            TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                mCalendar.set(Calendar.HOUR_OF_DAY, hour)
                mCalendar.set(Calendar.MINUTE, minute)
                val result = mCalendar.time

                callback(result)
            },
            mHour,
            mMinute,
            true // use 24-hour format
        )
        timePickerDialog.show()
    }
}
