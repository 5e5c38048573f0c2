// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.ChartData (not served): the data
// sets of a chart and how their values are written on it.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChartData {
    private final List<IDataSet> dataSets;
    private ValueFormatter valueFormatter = new DefaultValueFormatter(1);
    private float valueTextSize = 9f;
    private int valueTextColor = Color.BLACK;

    public ChartData(IDataSet... dataSets) {
        this(Arrays.asList(dataSets));
    }

    public ChartData(List<? extends IDataSet> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public int getDataSetCount() { return dataSets.size(); }
    public IDataSet getDataSetByIndex(int index) { return dataSets.get(index); }
    public List<IDataSet> getDataSets() { return dataSets; }

    /** Entries of all sets together. */
    public int getEntryCount() {
        int count = 0;
        for (IDataSet set : dataSets) count += set.getEntryCount();
        return count;
    }

    /** The charts read the entries each time they draw, so there is nothing to recompute. */
    public void notifyDataChanged() {}

    public void setValueFormatter(ValueFormatter formatter) { this.valueFormatter = formatter; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }

    /** Size in dp. */
    public void setValueTextSize(float size) { this.valueTextSize = size; }
    public float getValueTextSize() { return valueTextSize; }

    public void setValueTextColor(int color) { this.valueTextColor = color; }
    public int getValueTextColor() { return valueTextColor; }
}
