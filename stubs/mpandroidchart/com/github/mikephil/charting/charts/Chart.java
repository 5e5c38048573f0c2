// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.Chart (not served): the View
// the three chart kinds share. It keeps the data, description and legend it is given and draws
// them plainly: the no-data text without entries, else the legend, the chart's content and the
// description. Nothing animates and touch does nothing; the touch settings are only kept.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart extends View {
    protected ChartData mData;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No Data Available";
    private float extraLeft, extraTop, extraRight, extraBottom;
    private boolean touchEnabled = true;
    private boolean highlightPerTap = true;
    private float maxHighlightDistance = 500f;
    private float dragDecelerationFrictionCoef = 0.9f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setData(ChartData data) {
        mData = data;
        invalidate();
    }

    public ChartData getData() { return mData; }

    public void notifyDataSetChanged() { invalidate(); }

    /** No animation: the chart is redrawn at once. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) { invalidate(); }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }

    public void setNoDataText(String text) { this.noDataText = text; }

    public float getExtraTopOffset() { return extraTop; }
    public void setExtraTopOffset(float offset) { this.extraTop = offset; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeft = left;
        extraTop = top;
        extraRight = right;
        extraBottom = bottom;
    }

    public boolean isTouchEnabled() { return touchEnabled; }
    public void setTouchEnabled(boolean enabled) { this.touchEnabled = enabled; }

    public boolean isHighlightPerTapEnabled() { return highlightPerTap; }
    public void setHighlightPerTapEnabled(boolean enabled) { this.highlightPerTap = enabled; }

    public float getMaxHighlightDistance() { return maxHighlightDistance; }
    public void setMaxHighlightDistance(float distance) { this.maxHighlightDistance = distance; }

    public float getDragDecelerationFrictionCoef() { return dragDecelerationFrictionCoef; }
    public void setDragDecelerationFrictionCoef(float coef) { this.dragDecelerationFrictionCoef = coef; }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Draws the chart's own part (bars, lines or slices, axes) inside content. */
    protected abstract void drawContent(Canvas canvas, RectF content);

    /** One legend entry per data set, in the set's colour; PieChart lists its slices instead. */
    protected List<LegendEntry> dataLegendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        for (IDataSet set : mData.getDataSets()) {
            entries.add(legendEntry(set.getLabel(), set.getColor()));
        }
        return entries;
    }

    protected static LegendEntry legendEntry(String label, int color) {
        LegendEntry entry = new LegendEntry();
        entry.label = label;
        entry.formColor = color;
        return entry;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stub also shows the no-data text when data is set but holds no entries.
        // MPAndroidChart shows that text only while no data is set, and otherwise draws the empty
        // chart.
        if (mData == null || mData.getEntryCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12f));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float pad = dp(4f);
        RectF content = new RectF(pad + dp(extraLeft), pad + dp(extraTop),
                getWidth() - pad - dp(extraRight), getHeight() - pad - dp(extraBottom));
        if (legend.isEnabled()) {
            drawLegend(canvas, content);
        }
        drawContent(canvas, content);
        drawDescription(canvas);
    }

    // Draws the legend along the top or bottom edge (horizontal) or down the left or right edge
    // (vertical) of content, and takes that room out of content.
    private void drawLegend(Canvas canvas, RectF content) {
        List<LegendEntry> entries = legend.getCustom() != null ? legend.getCustom() : dataLegendEntries();
        paint.setTextSize(dp(legend.getTextSize()));
        paint.setTextAlign(Paint.Align.LEFT);
        float form = dp(8f);
        float lineHeight = Math.max(form, paint.getFontSpacing()) + dp(legend.getYEntrySpace());
        float gap = dp(legend.getXEntrySpace()) + form;
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        boolean atTop = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
        boolean atRight = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT;
        float widest = 0f;
        for (LegendEntry entry : entries) {
            widest = Math.max(widest, form + dp(4f) + paint.measureText(String.valueOf(entry.label)));
        }
        // Place every entry: a column, or rows that wrap at the content's width.
        List<PointF> places = new ArrayList<>();
        float x = 0f, y = 0f;
        for (LegendEntry entry : entries) {
            float width = form + dp(4f) + paint.measureText(String.valueOf(entry.label));
            if (!vertical && x > 0f && x + width > content.width()) {
                x = 0f;
                y += lineHeight;
            }
            places.add(new PointF(x, y));
            if (vertical) y += lineHeight; else x += width + gap;
        }
        float blockHeight = vertical ? y : y + lineHeight;
        float left = vertical && atRight ? content.right - widest : content.left;
        float top = atTop ? content.top : content.bottom - blockHeight - dp(legend.getYOffset());
        for (int i = 0; i < entries.size(); i++) {
            LegendEntry entry = entries.get(i);
            float ex = left + places.get(i).x;
            float ey = top + places.get(i).y;
            paint.setColor(entry.formColor);
            if (legend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(ex + form / 2f, ey + lineHeight / 2f, form / 2f, paint);
            } else {
                canvas.drawRect(ex, ey + (lineHeight - form) / 2f, ex + form, ey + (lineHeight + form) / 2f, paint);
            }
            paint.setColor(legend.getTextColor());
            canvas.drawText(String.valueOf(entry.label), ex + form + dp(4f),
                    ey + lineHeight / 2f - (paint.ascent() + paint.descent()) / 2f, paint);
        }
        if (vertical) {
            if (atRight) content.right -= widest + dp(8f); else content.left += widest + dp(8f);
        } else if (atTop) {
            content.top += blockHeight + dp(legend.getYOffset());
        } else {
            content.bottom -= blockHeight + dp(legend.getYOffset());
        }
    }

    private void drawDescription(Canvas canvas) {
        if (!description.isEnabled() || description.getText() == null || description.getText().isEmpty()) {
            return;
        }
        paint.setColor(description.getTextColor());
        paint.setTextSize(dp(description.getTextSize()));
        paint.setTextAlign(description.getTextAlign());
        PointF position = description.getPosition();
        float x = position != null ? position.x : getWidth() - dp(8f);
        float y = position != null ? position.y : getHeight() - dp(8f);
        canvas.drawText(description.getText(), x, y, paint);
    }
}
