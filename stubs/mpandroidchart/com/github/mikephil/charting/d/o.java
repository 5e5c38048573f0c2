// Stand-in for MPAndroidChart's PieData under the generated name com.github.mikephil.charting.d.o.
// The app uses this generated name of the class on many lines as a type and in constructor calls;
// this alias keeps those lines as they are.
package com.github.mikephil.charting.d;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class o extends PieData {
    public o(IPieDataSet dataSet) {
        super(dataSet);
    }
}
