// Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.Easing (not served): the one
// easing the app names. The stand-in charts do not animate, so nothing runs it.
package com.github.mikephil.charting.animation;

public class Easing {

    public interface EasingFunction {
        float getInterpolation(float input);
    }

    public static final EasingFunction EaseInOutQuad = input ->
            input < 0.5f ? 2f * input * input : 1f - 2f * (1f - input) * (1f - input);
}
