package kotlinx.serialization.b;

import kotlinx.serialization.internal.StringSerializer;

/** kotlinx.serialization.internal.StringSerializer under its generated name: a_5 is its INSTANCE */
public final class y {
    public static final StringSerializer a_5 = StringSerializer.INSTANCE;

    private y() {
    }
}
