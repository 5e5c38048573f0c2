// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.LargeValueFormatter (not
// served): large values shortened with k, m, b or t (1500 -> 1.5k).
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class LargeValueFormatter extends ValueFormatter {
    private static final String[] SUFFIXES = {"", "k", "m", "b", "t"};

    @Override
    public String getFormattedValue(float value) {
        double shown = value;
        int suffix = 0;
        while (Math.abs(shown) >= 1000 && suffix < SUFFIXES.length - 1) {
            shown /= 1000;
            suffix++;
        }
        String text = String.format(Locale.US, "%.1f", shown);
        if (text.endsWith(".0")) text = text.substring(0, text.length() - 2);
        return text + SUFFIXES[suffix];
    }
}
