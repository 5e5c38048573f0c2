// Stand-in for MPAndroidChart's BarDataSet under the generated name com.github.mikephil.charting.d.b.
// The app uses this generated name of the class on many lines as a type and in constructor calls;
// this alias keeps those lines as they are.
package com.github.mikephil.charting.d;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

public class b extends BarDataSet {
    public b(List<? extends BarEntry> values, String label) {
        super(new ArrayList<BarEntry>(values), label);
    }
}
