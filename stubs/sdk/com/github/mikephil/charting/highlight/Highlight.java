// Stand-in for MPAndroidChart's Highlight (com.github.mikephil.charting.highlight): a highlighted slice (PieChart draws none).
package com.github.mikephil.charting.highlight;

public class Highlight {
}
