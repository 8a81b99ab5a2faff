/*
 * Colours today's date in light green: shouldDecorate matches only the day equal to
 * CalendarDay.today(), and decorate adds a foreground colour span to that day's label.
 */
package com.bratedex.titanup.ui.fragments.home_transporter.dateDecorators

import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.bratedex.titanup.R
import com.bratedex.titanup.TitanApplication

class CurrentDayDecorator : DayViewDecorator {
    /**
     * Today is read again on every check rather than stored, so the match follows the device date.
     */
    override fun shouldDecorate(day: CalendarDay?): Boolean =
        day != null && day == CalendarDay.today()

    override fun decorate(view: DayViewFacade?) {
        val color = TitanApplication.titanApp.getColor(R.color.light_green)
        view?.addSpan(ForegroundColorSpan(color))
    }
}
