package com.cyvavio.capps.api;

import java.util.List;

/**
 * A [ValueFormatter] that will be used to display custom labels on a chart axis.
 *
 * @param axisLabels The [List] of [String] that contains custom labels to be displayed on the
 * axis.
 */
public final class AxisLabelFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {

    private final List<String> axisLabels;

    public AxisLabelFormatter(List<String> list) {
        a.c.b.e.b(list, "axisLabels");
        this.axisLabels = list;
    }

    @Override
    public final String getFormattedValue(float value) {
        // The cast truncates toward zero: 2.7 reads label 2. A value past the list's last index
        // makes List.get throw IndexOutOfBoundsException.
        return this.axisLabels.get((int) value);
    }
}
