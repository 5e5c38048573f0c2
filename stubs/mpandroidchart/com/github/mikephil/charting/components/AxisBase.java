// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase (not served): the
// axis settings the app makes; the chart reads them when it draws.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private IAxisValueFormatter valueFormatter = new DefaultValueFormatter(1);
    private int labelCount = 6;
    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private boolean granularityEnabled;

    public IAxisValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(IAxisValueFormatter formatter) { this.valueFormatter = formatter; }

    public int getLabelCount() { return labelCount; }
    public void setLabelCount(int count) { this.labelCount = count; }
    /** force is kept by the library to place labels evenly; the plain stand-in always does. */
    public void setLabelCount(int count, boolean force) { this.labelCount = count; }

    /** NaN while the range comes from the data. */
    public float getAxisMinimum() { return axisMinimum; }
    public void setAxisMinimum(float min) { this.axisMinimum = min; }

    /** NaN while the range comes from the data. */
    public float getAxisMaximum() { return axisMaximum; }
    public void setAxisMaximum(float max) { this.axisMaximum = max; }

    public void setDrawAxisLine(boolean value) { this.drawAxisLine = value; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public void setDrawGridLines(boolean value) { this.drawGridLines = value; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }

    public void setDrawLabels(boolean value) { this.drawLabels = value; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }

    /** The plain stand-in draws its grid lines solid. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) { }

    public boolean isGranularityEnabled() { return granularityEnabled; }
    public void setGranularityEnabled(boolean value) { this.granularityEnabled = value; }
}
