// Stand-in for MPAndroidChart's Description (com.github.mikephil.charting.components): the chart's description switch. The stand-in
// PieChart draws no description, and the app turns it off.
package com.github.mikephil.charting.components;

public class Description {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
