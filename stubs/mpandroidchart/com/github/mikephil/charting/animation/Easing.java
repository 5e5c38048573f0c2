// Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.Easing (not served): the one
// easing the app names. The stand-in charts do not animate, so it is only a name.
package com.github.mikephil.charting.animation;

public class Easing {

    public interface EasingFunction {
    }

    public static final EasingFunction EaseInOutQuad = new EasingFunction() {
    };
}
