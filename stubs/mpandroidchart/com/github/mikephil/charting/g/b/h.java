// Stand-in for MPAndroidChart's IPieDataSet under the generated name
// com.github.mikephil.charting.g.b.h, which the pie data set alias d.p implements.
// ManPowerReportFragment casts its pie data sets to this name when it builds their PieData; the
// alias keeps those lines as they are.
package com.github.mikephil.charting.g.b;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public interface h extends IPieDataSet {
}
