// Stand-in for material-calendarview 2.x's MaterialCalendarView (library not served here): a plain
// month view. A header with previous/next arrows and the month title, a row of weekday names, then
// six weeks of day TextViews (Sunday first; days of other months stay blank). Decorators style the
// days they pick; tapping a day selects it and tells the date listener; the arrows change the month
// and tell the month listener the new month's first day.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The month changes only through the two arrow cells, each of which rebuilds the same six weeks of
 * cells in place; unlike the library, which pages between months in a swipeable pager, there is no
 * swiping here.
 */
public class MaterialCalendarView extends LinearLayout {
    private static final int WEEKS = 6;

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final TextView[] cells = new TextView[WEEKS * 7];
    private final TextView title;
    private YearMonth month = YearMonth.now();
    private CalendarDay selectedDate;
    private CharSequence[] titleMonths;
    private OnMonthChangedListener monthListener;
    private OnDateSelectedListener dateListener;

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = row();
        header.addView(cell("<", "Previous month", v -> changeMonth(-1)));
        title = cell("", null, null);
        title.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5f));
        header.addView(title);
        header.addView(cell(">", "Next month", v -> changeMonth(1)));
        LinearLayout weekdays = row();
        for (int i = 0; i < 7; i++)
            weekdays.addView(cell(DayOfWeek.SUNDAY.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()), null, null));
        for (int w = 0; w < WEEKS; w++) {
            LinearLayout week = row();
            for (int d = 0; d < 7; d++) {
                TextView day = cell("", null, v -> {
                    if (v.getTag() instanceof CalendarDay) select((CalendarDay) v.getTag());
                });
                cells[w * 7 + d] = day;
                week.addView(day);
            }
        }
        render();
    }

    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    /** Marks this day selected (null: none); the date listener is not told. */
    public void setSelectedDate(CalendarDay date) {
        selectedDate = date;
        render();
    }

    /** The first day of the month shown. */
    public CalendarDay getCurrentDate() {
        return CalendarDay.from(month.atDay(1));
    }

    /** Month names for the title, January first, from a string-array resource. */
    public void setTitleMonths(int arrayRes) {
        titleMonths = getResources().getTextArray(arrayRes);
        render();
    }

    public void addDecorators(DayViewDecorator... added) {
        decorators.addAll(Arrays.asList(added));
        render();
    }

    public void removeDecorator(DayViewDecorator decorator) {
        decorators.remove(decorator);
        render();
    }

    /** Asks every decorator again, e.g. after the data a decorator reads has changed. */
    public void invalidateDecorators() {
        render();
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    private void changeMonth(int months) {
        month = month.plusMonths(months);
        render();
        if (monthListener != null) monthListener.onMonthChanged(this, getCurrentDate());
    }

    private void select(CalendarDay day) {
        setSelectedDate(day);
        if (dateListener != null) dateListener.onDateSelected(this, day, true);
    }

    private void render() {
        String name = titleMonths != null && titleMonths.length >= 12
                ? titleMonths[month.getMonthValue() - 1].toString()
                : month.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault());
        title.setText(name + " " + month.getYear());
        LocalDate first = month.atDay(1);
        LocalDate start = first.minusDays(first.getDayOfWeek().getValue() % 7);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            LocalDate date = start.plusDays(i);
            if (!YearMonth.from(date).equals(month)) {
                cell.setText("");
                cell.setTag(null);
                cell.setBackground(null);
                cell.setSelected(false);
                continue;
            }
            CalendarDay day = CalendarDay.from(date);
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator decorator : decorators)
                if (decorator.shouldDecorate(day)) decorator.decorate(facade);
            SpannableString text = new SpannableString(String.valueOf(date.getDayOfMonth()));
            for (Object span : facade.getSpans())
                text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            cell.setText(text);
            cell.setTag(day);
            Drawable background = facade.getSelectionDrawable();
            if (background != null && background.getConstantState() != null)
                background = background.getConstantState().newDrawable(getResources());
            cell.setBackground(background != null ? background : defaultSelection());
            cell.setSelected(day.equals(selectedDate));
        }
    }

    /**
     * Unlike the library, which draws a circle in its selection colour, this stub marks the
     * selected day with a plain light-grey background.
     */
    private static Drawable defaultSelection() {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(Color.LTGRAY));
        return drawable;
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(CharSequence text, CharSequence description, OnClickListener click) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setContentDescription(description);
        view.setGravity(Gravity.CENTER);
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        view.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        if (click != null) view.setOnClickListener(click);
        return view;
    }
}
