// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarData (library not served
// here): a bar chart's data sets and the bar width (in x units).
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    /**
     * MPAndroidChart defaults to 0.85.
     */
    private float barWidth = 0.8f;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public float getBarWidth() {
        return barWidth;
    }

    public void setBarWidth(float width) {
        barWidth = width;
    }
}
