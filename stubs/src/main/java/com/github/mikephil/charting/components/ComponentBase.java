// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.ComponentBase (library not
// served here): what every chart part (axis, legend, description) keeps: on/off and text size.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;
    private float textSize = 10f;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public float getTextSize() {
        return textSize;
    }

    /**
     * Unlike MPAndroidChart, there is no 6..24 clamp and no dp conversion.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }
}
