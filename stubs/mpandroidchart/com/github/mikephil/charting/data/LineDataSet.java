// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineDataSet (not served).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    // MonthlyUsageFragment.styleDataSet calls the members below only by their generated names, and
    // its code does not show which line settings they are. They are kept under those names and
    // change nothing in the plain drawing (a line with a dot per entry in the set's colour).
    public void V() {}
    public void c() {}
    public void e() {}
    public void U() {}
    public void g(int color) {}
    public void X() {}
    public void N() {}
    public void h() {}
    public void y() {}
}
