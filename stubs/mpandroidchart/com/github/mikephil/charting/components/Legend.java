// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend (not served): the
// chart's legend settings and custom entries; the chart draws it.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }
    public enum LegendForm { SQUARE, CIRCLE }

    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;
    private LegendForm form = LegendForm.SQUARE;
    private float xEntrySpace = 6f;
    private float yEntrySpace;
    private List<LegendEntry> custom;

    public LegendVerticalAlignment getVerticalAlignment() { return verticalAlignment; }
    public void setVerticalAlignment(LegendVerticalAlignment value) { this.verticalAlignment = value; }

    public LegendHorizontalAlignment getHorizontalAlignment() { return horizontalAlignment; }
    public void setHorizontalAlignment(LegendHorizontalAlignment value) { this.horizontalAlignment = value; }

    public LegendOrientation getOrientation() { return orientation; }
    public void setOrientation(LegendOrientation value) { this.orientation = value; }

    public LegendForm getForm() { return form; }
    public void setForm(LegendForm form) { this.form = form; }

    /** The plain stand-in always draws the legend below the chart's plot. */
    public void setDrawInside(boolean value) { }

    public float getXEntrySpace() { return xEntrySpace; }
    public void setXEntrySpace(float space) { this.xEntrySpace = space; }

    public float getYEntrySpace() { return yEntrySpace; }
    public void setYEntrySpace(float space) { this.yEntrySpace = space; }

    /** Entries shown instead of the ones the chart makes from its data. */
    public void setCustom(List<LegendEntry> entries) { this.custom = new ArrayList<>(entries); }
    /** Null until setCustom is called. */
    public List<LegendEntry> getCustom() { return custom; }
}
