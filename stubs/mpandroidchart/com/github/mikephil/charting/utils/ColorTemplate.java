// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.ColorTemplate (not served):
// colour lists for data sets.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(200, 40, 60), Color.rgb(250, 150, 20), Color.rgb(240, 210, 40),
            Color.rgb(60, 160, 80), Color.rgb(40, 110, 190)
    };

    // The app reads the lists below only by their generated names (ColorTemplate.a/b/d/f, and
    // k.a_2.d), and its code does not show which of the library's lists they are; they are kept
    // under those names, each a list of its own.
    public static final int[] a = {
            Color.rgb(205, 95, 80), Color.rgb(95, 155, 205), Color.rgb(120, 170, 90),
            Color.rgb(225, 180, 70), Color.rgb(150, 110, 170)
    };
    public static final int[] b = {
            Color.rgb(215, 80, 125), Color.rgb(250, 190, 60), Color.rgb(90, 190, 175),
            Color.rgb(120, 95, 190), Color.rgb(245, 130, 80)
    };
    public static final int[] d = {
            Color.rgb(30, 120, 180), Color.rgb(230, 100, 30), Color.rgb(50, 150, 60),
            Color.rgb(190, 40, 45), Color.rgb(140, 90, 175)
    };
    public static final int[] f = {
            Color.rgb(40, 170, 155), Color.rgb(245, 200, 40), Color.rgb(225, 75, 60),
            Color.rgb(70, 110, 200), Color.rgb(150, 150, 150)
    };
}
