package kotlinx.serialization.b;

import kotlinx.serialization.internal.FloatSerializer;

/** kotlinx.serialization.internal.FloatSerializer under its generated name: a_5 is its INSTANCE */
public final class g {
    public static final FloatSerializer a_5 = FloatSerializer.INSTANCE;

    private g() {
    }
}
