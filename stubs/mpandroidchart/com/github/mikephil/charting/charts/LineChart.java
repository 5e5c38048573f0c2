// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (not served): a dot
// per entry, joined in x order, in its set's colour.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class LineChart extends BarLineChartBase {
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected float[] dataXRange() {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (IDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.getEntryForIndex(i).getX());
                max = Math.max(max, set.getEntryForIndex(i).getX());
            }
        }
        return new float[] {min, max};
    }

    @Override
    protected void drawData(Canvas canvas) {
        // Line width and dot size are fixed here (2dp and 3dp, solid dots), while the library
        // reads line width, circle radius, circle hole and line mode from each line data set.
        paint.setStrokeWidth(dp(2f));
        for (IDataSet set : mData.getDataSets()) {
            paint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                if (i > 0) {
                    Entry previous = set.getEntryForIndex(i - 1);
                    canvas.drawLine(px(previous.getX()), py(previous.getY()), px(entry.getX()), py(entry.getY()), paint);
                }
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(px(entry.getX()), py(entry.getY()), dp(3f), paint);
            }
        }
    }
}
