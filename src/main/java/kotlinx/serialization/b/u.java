package kotlinx.serialization.b;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.NullableSerializer;

/** kotlinx.serialization.internal.NullableSerializer under its generated name: a wraps a serializer */
public final class u {
    private u() {
    }

    public static <T> KSerializer<T> a(KSerializer<T> serializer) {
        return new NullableSerializer<>(serializer);
    }
}
