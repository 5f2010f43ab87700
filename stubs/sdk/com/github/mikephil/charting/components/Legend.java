// Stand-in for MPAndroidChart's Legend (com.github.mikephil.charting.components): the chart's legend switch. The stand-in
// PieChart draws no legend, and the app turns it off.
package com.github.mikephil.charting.components;

public class Legend {

    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
