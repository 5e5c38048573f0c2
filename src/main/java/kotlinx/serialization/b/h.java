package kotlinx.serialization.b;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/** kotlinx.serialization.internal.GeneratedSerializer under its generated name */
public interface h<T> extends GeneratedSerializer<T> {

    /** GeneratedSerializer.DefaultImpls: a is patch, whose old value the generated form dropped */
    final class a_2 {
        private a_2() {
        }

        // The library's patch throws UpdateNotSupportedException and never reads the old value
        public static <T> T a(GeneratedSerializer<T> serializer, Decoder decoder) {
            return GeneratedSerializer.DefaultImpls.patch(serializer, decoder, null);
        }
    }
}
