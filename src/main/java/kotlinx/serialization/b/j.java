package kotlinx.serialization.b;

import kotlinx.serialization.internal.IntSerializer;

/** kotlinx.serialization.internal.IntSerializer under its generated name: a_5 is its INSTANCE */
public final class j {
    public static final IntSerializer a_5 = IntSerializer.INSTANCE;

    private j() {
    }
}
