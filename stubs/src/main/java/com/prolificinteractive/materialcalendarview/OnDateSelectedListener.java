// Stand-in for material-calendarview 2.x's date listener (library not served here): told the day
// the user tapped and whether it is now selected.
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
