// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.PieChart (not served): a slice
// per entry in its colour (sized by its share of the positive values, clockwise from the rotation
// angle) with its value written on it, the hole, and the centre text. The legend lists the slices.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    /** When set, slices show their percentage of the whole instead of their value. */
    public void setUsePercentValues(boolean enabled) { this.usePercentValues = enabled; }

    public boolean isDrawHoleEnabled() { return drawHole; }
    public void setDrawHoleEnabled(boolean enabled) { this.drawHole = enabled; }
    public void setHoleColor(int color) { this.holeColor = color; }
    /** Percent of the pie's radius. */
    public float getHoleRadius() { return holeRadius; }
    public void setHoleRadius(float percent) { this.holeRadius = percent; }

    public void setTransparentCircleColor(int color) { this.transparentCircleColor = color; }
    public void setTransparentCircleAlpha(int alpha) { this.transparentCircleAlpha = alpha; }
    /** Percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) { this.transparentCircleRadius = percent; }

    public CharSequence getCenterText() { return centerText; }
    public void setCenterText(CharSequence text) { this.centerText = text == null ? "" : text; }
    public void setDrawCenterText(boolean enabled) { this.drawCenterText = enabled; }

    /** Degrees clockwise from 3 o'clock where the first slice starts. */
    public float getRotationAngle() { return rotationAngle; }
    public void setRotationAngle(float angle) { this.rotationAngle = angle; }
    public boolean isRotationEnabled() { return rotationEnabled; }
    /**
     * Only stored here: the pie never turns by touch in this stub, while in MPAndroidChart a drag
     * rotates it when this is on.
     */
    public void setRotationEnabled(boolean enabled) { this.rotationEnabled = enabled; }

    /** Whether each slice's label is written on it (the legend lists them in any case). */
    public void setDrawEntryLabels(boolean enabled) { this.drawEntryLabels = enabled; }

    @Override
    protected List<LegendEntry> dataLegendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        IDataSet set = mData.getDataSetByIndex(0);
        for (int i = 0; i < set.getEntryCount(); i++) {
            entries.add(legendEntry(((PieEntry) set.getEntryForIndex(i)).getLabel(), set.getColor(i)));
        }
        return entries;
    }

    @Override
    protected void drawContent(Canvas canvas, RectF content) {
        IDataSet set = mData.getDataSetByIndex(0);
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) total += Math.max(0f, set.getEntryForIndex(i).getY());
        float radius = Math.min(content.width(), content.height()) / 2f;
        float cx = content.centerX(), cy = content.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float inner = drawHole ? radius * holeRadius / 100f : 0f;
        paint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount() && total > 0f; i++) {
            float sweep = Math.max(0f, set.getEntryForIndex(i).getY()) / total * 360f;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            angle += sweep;
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setAlpha(255);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, inner, paint);
        }
        // Values (and labels) at the middle of each slice's ring.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(dp(mData.getValueTextSize()));
        angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount() && total > 0f; i++) {
            PieEntry entry = (PieEntry) set.getEntryForIndex(i);
            float sweep = Math.max(0f, entry.getY()) / total * 360f;
            if (sweep > 0f) {
                double middle = Math.toRadians(angle + sweep / 2f);
                float r = (radius + inner) / 2f;
                float x = cx + (float) Math.cos(middle) * r, y = cy + (float) Math.sin(middle) * r;
                float value = usePercentValues ? entry.getY() / total * 100f : entry.getY();
                paint.setColor(mData.getValueTextColor());
                canvas.drawText(mData.getValueFormatter().getFormattedValue(value), x, y, paint);
                if (drawEntryLabels && entry.getLabel() != null) {
                    canvas.drawText(entry.getLabel(), x, y + paint.getFontSpacing(), paint);
                }
            }
            angle += sweep;
        }
        if (drawCenterText && centerText.length() > 0) {
            paint.setColor(Color.BLACK);
            paint.setTextSize(dp(12f));
            canvas.drawText(centerText.toString(), cx, cy - (paint.ascent() + paint.descent()) / 2f, paint);
        }
    }
}
