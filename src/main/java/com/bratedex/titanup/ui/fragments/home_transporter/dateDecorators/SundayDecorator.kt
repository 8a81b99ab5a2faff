/*
 * Colours every Sunday on the calendar in light red: shouldDecorate reads the day's ISO
 * day-of-week number, and decorate adds a foreground colour span to the matching days.
 */
package com.bratedex.titanup.ui.fragments.home_transporter.dateDecorators

import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication

class SundayDecorator : DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay?): Boolean {
        val localDate = day?.date
        val dayOfWeek = localDate?.dayOfWeek
        val value = dayOfWeek?.value
        // The ISO numbering runs from 1 for Monday to 7 for Sunday. A null day makes value null,
        // which is not 7, so it returns false.
        return if (value == 7) true
        else false //2 on Tuesdays, 3 on Wed.....6 on Sat, 7 on Sun.
    }

    override fun decorate(view: DayViewFacade?) {
        val color = TitanApplication.titanApp.getColor(R.color.light_red)
        val style = ForegroundColorSpan(color)
        view?.addSpan(style)

    }
}
