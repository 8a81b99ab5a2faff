// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase (library not served
// here): keeps an axis' label count, granularity, minimum and label formatter.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private int labelCount = 6;
    private boolean forceLabels;
    private float granularity = 1f;
    private float axisMinimum = Float.NaN;
    private ValueFormatter valueFormatter;

    public void setLabelCount(int count, boolean force) {
        // MPAndroidChart clamps the count to 2..25. This stub keeps it as given.
        labelCount = count;
        forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public boolean isForceLabelsEnabled() {
        return forceLabels;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    /** NaN until set: the chart then starts the axis at its data. */
    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The label shown at an axis value: the formatter's, or the plain number without one. */
    public String getFormattedLabel(float value) {
        return valueFormatter == null ? String.valueOf(value) : valueFormatter.getAxisLabel(value, this);
    }
}
