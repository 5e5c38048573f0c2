package kotlinx.serialization;

import java.util.List;

/** kotlinx.serialization.ShorthandsKt under its generated name: a is the list extension */
public final class n {
    private n() {
    }

    public static <T> KSerializer<List<T>> a(KSerializer<T> serializer) {
        return ShorthandsKt.getList(serializer);
    }
}
