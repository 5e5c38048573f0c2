// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.ComponentBase (not served):
// what the chart parts the app styles have in common.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    private boolean enabled = true;
    private float yOffset = 5f;
    private float textSize = 10f;
    private int textColor = Color.BLACK;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public float getYOffset() { return yOffset; }
    public void setYOffset(float yOffset) { this.yOffset = yOffset; }

    /** Text size in dp. */
    public float getTextSize() { return textSize; }
    public void setTextSize(float size) { this.textSize = size; }

    public int getTextColor() { return textColor; }
}
