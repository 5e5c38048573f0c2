// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis (not served).
package com.github.mikephil.charting.components;

/**
 * Unlike the library's YAxis, it has no LEFT or RIGHT axis dependency.
 */
public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean drawZeroLine;

    public YAxisLabelPosition getPosition() { return position; }
    public void setPosition(YAxisLabelPosition position) { this.position = position; }

    public void setDrawZeroLine(boolean value) { this.drawZeroLine = value; }
    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }
}
