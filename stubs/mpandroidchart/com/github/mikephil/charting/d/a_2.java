// Stand-in for MPAndroidChart's BarData under the generated name com.github.mikephil.charting.d.a_2.
// The app uses this generated name of the class on many lines as a type and in constructor calls;
// this alias keeps those lines as they are.
package com.github.mikephil.charting.d;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class a_2 extends BarData {
    public a_2(IBarDataSet... dataSets) {
        super(dataSets);
    }
}
