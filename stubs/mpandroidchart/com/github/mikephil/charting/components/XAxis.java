// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.XAxis (not served).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /**
     * Only three of the library's positions; the library also has BOTH_SIDED and BOTTOM_INSIDE.
     */
    public enum XAxisPosition { TOP, BOTTOM, TOP_INSIDE }

    private XAxisPosition position = XAxisPosition.TOP;
    private float labelRotationAngle;

    public XAxisPosition getPosition() { return position; }
    public void setPosition(XAxisPosition position) { this.position = position; }

    /** Degrees; -90 draws the labels upright. */
    public float getLabelRotationAngle() { return labelRotationAngle; }
    public void setLabelRotationAngle(float angle) { this.labelRotationAngle = angle; }
}
