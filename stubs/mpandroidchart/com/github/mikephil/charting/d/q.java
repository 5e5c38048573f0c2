// Stand-in for MPAndroidChart's PieEntry under the generated name com.github.mikephil.charting.d.q.
// The app uses this generated name of the class on many lines as a type and in constructor calls;
// this alias keeps those lines as they are.
package com.github.mikephil.charting.d;

import com.github.mikephil.charting.data.PieEntry;

public class q extends PieEntry {
    public q(float value, String label) {
        super(value, label);
    }
}
