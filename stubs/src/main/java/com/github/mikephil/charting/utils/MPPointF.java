// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.MPPointF (library not served
// here): a plain point, used by the app as a pie data set's icons offset.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
