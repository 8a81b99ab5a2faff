// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.Utils (library not served here):
// only the dp-to-pixel conversion the app's fragments call, done with the system display metrics.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
