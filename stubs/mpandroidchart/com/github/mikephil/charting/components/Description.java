// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (not served):
// the chart's title text, drawn at its position (or the bottom right corner).
package com.github.mikephil.charting.components;

import android.graphics.Paint;
import android.graphics.PointF;

public class Description extends ComponentBase {
    private String text = "";
    private Paint.Align textAlign = Paint.Align.RIGHT;
    private PointF position;

    public Description() {
        setTextSize(8f);
    }

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }

    public Paint.Align getTextAlign() { return textAlign; }
    public void setTextAlign(Paint.Align align) { this.textAlign = align; }

    public void setPosition(float x, float y) { this.position = new PointF(x, y); }
    /** Null until setPosition is called. */
    public PointF getPosition() { return position; }
}
