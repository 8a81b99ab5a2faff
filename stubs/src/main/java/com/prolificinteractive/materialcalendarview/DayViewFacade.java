// Stand-in for material-calendarview 2.x's DayViewFacade (library not served here): collects what
// decorators ask of one day's view (text spans, a selection drawable) for MaterialCalendarView to
// apply.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class DayViewFacade {
    private final List<Object> spans = new ArrayList<>();
    private Drawable selectionDrawable;

    DayViewFacade() {
    }

    /** A span (e.g. ForegroundColorSpan) laid over the whole day number. */
    public void addSpan(Object span) {
        spans.add(span);
    }

    /** The day's background; it may be a selector reacting to the selected state. */
    public void setSelectionDrawable(Drawable drawable) {
        selectionDrawable = drawable;
    }

    public List<Object> getSpans() {
        return spans;
    }

    public Drawable getSelectionDrawable() {
        return selectionDrawable;
    }
}
