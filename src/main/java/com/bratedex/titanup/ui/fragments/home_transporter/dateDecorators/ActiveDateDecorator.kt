/*
 * Highlights the calendar days that have events. The constructor converts the given dates once
 * into a set of CalendarDay values. The calendar then asks shouldDecorate about each visible day,
 * and decorate gives the matching days the active-date selection drawable.
 */
package com.bratedex.titanup.ui.fragments.home_transporter.dateDecorators

import android.graphics.drawable.Drawable
import android.util.Log
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication
import com.bratedex.titanup.extensions.calendarDay
import java.util.Date

class ActiveDateDecorator(eventDates: ArrayList<Date>) : DayViewDecorator {

    /**
     * Because this is a set, each per-day lookup is a hash check, and repeated event dates on the
     * same day collapse into one entry.
     */
    private val dates = HashSet<CalendarDay>()

    init {
        for (date in eventDates)
            dates.add(date.calendarDay())
    }

    override fun shouldDecorate(day: CalendarDay?): Boolean {
        if (dates.contains(day))
            Log.d("", "")

        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade?) {

        val d: Drawable? =
            TitanApplication.titanApp.getDrawable(R.drawable.active_date_selector)
        // If the drawable cannot be loaded or the view is null, the day is left without a
        // selection drawable.
        d?.apply {
            view?.setSelectionDrawable(this)
        }

    }
}
