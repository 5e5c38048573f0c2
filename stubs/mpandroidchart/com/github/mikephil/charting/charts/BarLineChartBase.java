// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarLineChartBase (not served):
// the axes of the bar and line charts. It draws the plot area, grid, y labels from the left axis's
// formatter and x labels from the x axis's formatter, then the subclass draws its entries.
// Zoom, drag and the visible x range are kept only; the plain drawing always shows the whole range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase extends Chart {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * Only stored here: this stub never draws the right axis's line, grid or labels, and every y
     * position follows the left axis. MPAndroidChart draws the right axis unless it is disabled.
     */
    private final YAxis axisRight = new YAxis();
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private int maxVisibleCount = 100;
    private float visibleXRangeMinimum;
    private float visibleXRangeMaximum = Float.MAX_VALUE;

    protected RectF plot = new RectF();
    private float xMin, xMax, yMin, yMax;

    public BarLineChartBase(Context context, AttributeSet attrs) { super(context, attrs); }

    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }

    public void setPinchZoom(boolean enabled) { this.pinchZoom = enabled; }
    public void setDrawGridBackground(boolean enabled) { this.drawGridBackground = enabled; }

    /** Values are written on the chart only while it has at most this many entries. */
    public void setMaxVisibleValueCount(int count) { this.maxVisibleCount = count; }
    protected int getMaxVisibleCount() { return maxVisibleCount; }

    public boolean isDragEnabled() { return dragEnabled; }
    public void setDragEnabled(boolean enabled) { this.dragEnabled = enabled; }

    public boolean isScaleEnabled() { return scaleEnabled; }
    public void setScaleEnabled(boolean enabled) { this.scaleEnabled = enabled; }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        visibleXRangeMinimum = minXRange;
        visibleXRangeMaximum = maxXRange;
    }

    public void setVisibleXRangeMaximum(float maxXRange) { visibleXRangeMaximum = maxXRange; }

    /** The x range the entries take, before the x axis's own minimum and maximum apply. */
    protected abstract float[] dataXRange();

    protected abstract void drawData(Canvas canvas);

    /** Pairs of (value given to the x axis formatter, x position): one per whole x in range. */
    protected List<float[]> xLabels(float min, float max) {
        List<float[]> labels = new ArrayList<>();
        for (int x = (int) Math.ceil(min); x <= max; x++) {
            labels.add(new float[] {x, x});
        }
        return labels;
    }

    protected float px(float x) { return plot.left + (x - xMin) / (xMax - xMin) * plot.width(); }
    protected float py(float y) { return plot.bottom - (y - yMin) / (yMax - yMin) * plot.height(); }

    @Override
    protected void drawContent(Canvas canvas, RectF content) {
        // MPAndroidChart spans the y axis from the data's minimum to its maximum, with 10% room
        // below and above. This stub starts both ends at 0, so 0 is always in range, and adds 10%
        // room only at the top: for values 5 to 20, yMin is 0 and yMax is 20 + 20 * 0.1 = 22.
        float dataYMin = 0f, dataYMax = 0f;
        for (IDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                dataYMin = Math.min(dataYMin, set.getEntryForIndex(i).getY());
                dataYMax = Math.max(dataYMax, set.getEntryForIndex(i).getY());
            }
        }
        yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? dataYMin : axisLeft.getAxisMinimum();
        yMax = Float.isNaN(axisLeft.getAxisMaximum()) ? dataYMax + (dataYMax - yMin) * 0.1f : axisLeft.getAxisMaximum();
        if (yMax <= yMin) yMax = yMin + 1f;
        float[] range = dataXRange();
        xMin = Float.isNaN(xAxis.getAxisMinimum()) ? range[0] : xAxis.getAxisMinimum();
        xMax = Float.isNaN(xAxis.getAxisMaximum()) ? range[1] : xAxis.getAxisMaximum();
        if (xMax <= xMin) xMax = xMin + 1f;

        // Room for the y labels on the left and the x labels on top or below.
        plot = new RectF(content);
        // The stub always spaces the y labels evenly from yMin to yMax, which MPAndroidChart does
        // only when the label count is forced; otherwise the library picks rounded steps.
        int count = Math.max(2, axisLeft.getLabelCount());
        List<String> yTexts = new ArrayList<>();
        float yTextWidth = 0f;
        paint.setTextSize(dp(axisLeft.getTextSize()));
        for (int i = 0; i < count; i++) {
            String text = axisLeft.getValueFormatter().getFormattedValue(yMin + i * (yMax - yMin) / (count - 1), axisLeft);
            yTexts.add(text);
            yTextWidth = Math.max(yTextWidth, paint.measureText(text));
        }
        boolean yLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        if (yLabels && axisLeft.getPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            plot.left += yTextWidth + dp(6f);
        }
        List<float[]> xValues = xLabels(xMin, xMax);
        List<String> xTexts = new ArrayList<>();
        paint.setTextSize(dp(xAxis.getTextSize()));
        double angle = Math.toRadians(xAxis.getLabelRotationAngle());
        float textHeight = paint.descent() - paint.ascent();
        float band = 0f, across = 0f;
        for (float[] value : xValues) {
            String text = xAxis.getValueFormatter().getFormattedValue(value[0], xAxis);
            xTexts.add(text);
            band = Math.max(band, extent(paint.measureText(text), textHeight, angle));
            across = Math.max(across, extent(textHeight, paint.measureText(text), angle));
        }
        boolean xLabelsShown = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        if (xLabelsShown) {
            // Keeps the first and last label inside the view.
            plot.left = Math.max(plot.left, content.left + across / 2f);
            plot.right -= across / 2f;
        }
        if (xLabelsShown && xAxis.getPosition() == XAxis.XAxisPosition.TOP) plot.top += band + dp(4f);
        if (xLabelsShown && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) plot.bottom -= band + dp(4f);

        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(plot, paint);
        }
        paint.setStrokeWidth(dp(0.5f));
        paint.setColor(Color.LTGRAY);
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            for (int i = 0; i < count; i++) {
                float y = plot.bottom - i * plot.height() / (count - 1);
                canvas.drawLine(plot.left, y, plot.right, y, paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            for (float[] value : xValues) {
                canvas.drawLine(px(value[1]), plot.top, px(value[1]), plot.bottom, paint);
            }
        }
        paint.setColor(Color.GRAY);
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, paint);
        }
        if (axisLeft.isDrawZeroLineEnabled() && yMin <= 0f && yMax >= 0f) {
            canvas.drawLine(plot.left, py(0f), plot.right, py(0f), paint);
        }
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? plot.bottom : plot.top;
            canvas.drawLine(plot.left, y, plot.right, y, paint);
        }

        drawData(canvas);

        paint.setStyle(Paint.Style.FILL);
        if (yLabels) {
            paint.setColor(axisLeft.getTextColor());
            paint.setTextSize(dp(axisLeft.getTextSize()));
            boolean outside = axisLeft.getPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
            paint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = outside ? plot.left - dp(4f) : plot.left + dp(4f);
            for (int i = 0; i < count; i++) {
                float y = plot.bottom - i * plot.height() / (count - 1);
                canvas.drawText(yTexts.get(i), x, y - (paint.ascent() + paint.descent()) / 2f, paint);
            }
        }
        if (xLabelsShown) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(dp(xAxis.getTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < xValues.size(); i++) {
                float x = px(xValues.get(i)[1]);
                if (x < plot.left - 1f || x > plot.right + 1f) continue;
                String text = xTexts.get(i);
                float half = extent(paint.measureText(text), textHeight, angle) / 2f;
                float y;
                if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) y = plot.bottom + dp(4f) + half;
                else if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) y = plot.top - dp(4f) - half;
                else y = plot.top + dp(4f) + half;
                canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), x, y);
                canvas.drawText(text, x, y - (paint.ascent() + paint.descent()) / 2f, paint);
                canvas.restore();
            }
        }
    }

    /** Height a label of this width and height takes when turned by angle. */
    private static float extent(float width, float height, double angle) {
        return (float) (Math.abs(Math.sin(angle)) * width + Math.abs(Math.cos(angle)) * height);
    }
}
