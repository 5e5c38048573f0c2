// Stand-in for MPAndroidChart's PieDataSet under the generated name com.github.mikephil.charting.d.p.
// The app uses this generated name of the class on many lines as a type and in constructor calls;
// this alias keeps those lines as they are.
package com.github.mikephil.charting.d;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;

public class p extends PieDataSet implements com.github.mikephil.charting.g.b.h {
    public p(List<? extends PieEntry> values, String label) {
        super(new ArrayList<PieEntry>(values), label);
    }
}
