package a.d;

import kotlin.ranges.RangesKt;

/** kotlin.ranges.RangesKt under its generated name: c is coerceAtMost */
public final class d {
    private d() {
    }

    public static int c(int value, int maximumValue) {
        return RangesKt.coerceAtMost(value, maximumValue);
    }
}
