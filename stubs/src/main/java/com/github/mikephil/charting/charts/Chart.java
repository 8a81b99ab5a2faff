// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.Chart (library not served here):
// a chart view that keeps its data, description, legend, highlighted entries and last requested
// animation. It draws nothing: the real library is a renderer only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;

public abstract class Chart<T extends ChartData<?>> extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private T data;
    private Entry[] highlighted;
    private int animationMillisY;
    private Easing.EasingFunction animationEasingY;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Marks these entries as highlighted; null clears all highlights. */
    public void highlightValues(Entry[] entries) {
        // MPAndroidChart takes Highlight objects here and redraws. This stub only keeps the
        // entries as given.
        highlighted = entries;
    }

    public Entry[] getHighlighted() {
        return highlighted;
    }

    /** Records a y-axis animation of this length and curve. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        animationMillisY = durationMillis;
        animationEasingY = easing;
    }

    public int getAnimationMillisY() {
        return animationMillisY;
    }

    public Easing.EasingFunction getAnimationEasingY() {
        return animationEasingY;
    }
}
