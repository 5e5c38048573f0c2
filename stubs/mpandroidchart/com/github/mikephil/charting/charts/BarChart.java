// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarChart (not served): a bar
// per entry in its set's colour, from zero to its value, with the value written above it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends BarLineChartBase {
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean fitBars;
    // Set by groupBars: group i spans groupFromX + i * groupWidth and is labelled with x value i.
    private float groupFromX;
    private float groupWidth;

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public BarData getBarData() { return (BarData) mData; }

    @Override
    public void setData(ChartData data) {
        groupWidth = 0f;
        super.setData(data);
    }

    /**
     * The shadow flag is only stored here, and drawData never paints a shadow, unlike
     * MPAndroidChart, which draws a shadow behind each bar when it is on.
     */
    public void setDrawBarShadow(boolean enabled) { this.drawBarShadow = enabled; }
    public void setDrawValueAboveBar(boolean enabled) { this.drawValueAboveBar = enabled; }
    /**
     * The fit flag is only stored here, and dataXRange always widens the x range by half a bar on
     * each side, which MPAndroidChart does only when fitting is on.
     */
    public void setFitBars(boolean enabled) { this.fitBars = enabled; }

    /** Puts the sets' bars side by side in groups (see BarData.groupBars). */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        getBarData().groupBars(fromX, groupSpace, barSpace);
        groupFromX = fromX;
        groupWidth = getBarData().getGroupWidth(groupSpace, barSpace);
        invalidate();
    }

    @Override
    protected float[] dataXRange() {
        float half = getBarData().getBarWidth() / 2f;
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (IDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.getEntryForIndex(i).getX() - half);
                max = Math.max(max, set.getEntryForIndex(i).getX() + half);
            }
        }
        return new float[] {min, max};
    }

    @Override
    protected List<float[]> xLabels(float min, float max) {
        if (groupWidth <= 0f) {
            return super.xLabels(min, max);
        }
        int groups = 0;
        for (IDataSet set : mData.getDataSets()) groups = Math.max(groups, set.getEntryCount());
        List<float[]> labels = new ArrayList<>();
        for (int i = 0; i < groups; i++) {
            labels.add(new float[] {i, groupFromX + (i + 0.5f) * groupWidth});
        }
        return labels;
    }

    @Override
    protected void drawData(Canvas canvas) {
        BarData data = getBarData();
        float half = data.getBarWidth() / 2f;
        boolean values = data.getEntryCount() <= getMaxVisibleCount();
        for (IDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float top = py(Math.max(entry.getY(), 0f));
                float bottom = py(Math.min(entry.getY(), 0f));
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor(i));
                canvas.drawRect(px(entry.getX() - half), top, px(entry.getX() + half), bottom, paint);
                if (values) {
                    paint.setColor(data.getValueTextColor());
                    paint.setTextSize(dp(data.getValueTextSize()));
                    paint.setTextAlign(Paint.Align.CENTER);
                    float y = drawValueAboveBar ? top - dp(3f) : top + dp(3f) - paint.ascent();
                    canvas.drawText(data.getValueFormatter().getFormattedValue(entry.getY()), px(entry.getX()), y, paint);
                }
            }
        }
    }
}
