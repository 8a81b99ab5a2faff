// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (library not
// served here): the chart's description, which the app only switches off.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
