// Stand-in for material-calendarview 2.x's month listener (library not served here): told the
// first day of the month the calendar now shows.
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
