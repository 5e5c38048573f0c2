// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieData (not served): one pie set.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieData extends ChartData {
    public PieData(IPieDataSet dataSet) {
        super(dataSet);
    }
}
