// Stand-in for MPAndroidChart's BarEntry under the generated name com.github.mikephil.charting.d.c.
// The app uses this generated name of the class on many lines as a type and in constructor calls;
// this alias keeps those lines as they are.
package com.github.mikephil.charting.d;

import com.github.mikephil.charting.data.BarEntry;

public class c extends BarEntry {
    public c(float x, float y) {
        super(x, y);
    }
}
