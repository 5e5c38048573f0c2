// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.LegendEntry (not served):
// one label of a legend and the colour of its form.
package com.github.mikephil.charting.components;

public class LegendEntry {
    public String label;
    public int formColor;
}
