// Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.Easing (library not served
// here): the easing curve the app hands to PieChart.animateY.
package com.github.mikephil.charting.animation;

public final class Easing {
    private Easing() {
    }

    /** Maps animation time (0..1) to progress (0..1). */
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    /** Quadratic: accelerates over the first half, decelerates over the second. */
    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        if (t < 1f) return 0.5f * t * t;
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };
}
