// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.DataSet (not served): a labelled
// series of entries and the colours to draw them in (entry i takes colour i, round robin).
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet {
    private List<T> values;
    private final String label;
    private List<Integer> colors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));

    public DataSet(List<T> values, String label) {
        this.values = values != null ? values : new ArrayList<T>();
        this.label = label;
    }

    /**
     * Only swaps the list; the library also recalculates min and max.
     */
    public void setValues(List<T> values) { this.values = values; }

    public void setColor(int color) { this.colors = new ArrayList<>(Collections.singletonList(color)); }
    /**
     * Copies the list; the library keeps the caller's list itself.
     */
    public void setColors(List<Integer> colors) { this.colors = new ArrayList<>(colors); }
    public List<Integer> getColors() { return colors; }

    @Override public int getColor() { return colors.get(0); }
    @Override public int getColor(int index) { return colors.get(index % colors.size()); }
    @Override public String getLabel() { return label; }
    @Override public int getEntryCount() { return values.size(); }
    @Override public T getEntryForIndex(int index) { return values.get(index); }
}
