package kotlinx.serialization.c;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

/**
 * kotlinx.serialization.json.Json under its generated name: b() is the app's one Json
 * (Json.Companion, the plain Json), g its Companion; a and a_3.a stringify or parse.
 */
public final class a_2 {
    public static final a_3 g = new a_3();
    private static final a_2 json = new a_2();

    private a_2() {
    }

    public static a_2 b() {
        return json;
    }

    public <T> String a(SerializationStrategy<? super T> serializer, T obj) {
        return Json.Companion.stringify(serializer, obj);
    }

    public <T> T a(DeserializationStrategy<T> deserializer, String string) {
        return Json.Companion.parse(deserializer, string);
    }

    /** Json.Companion under its generated name */
    public static final class a_3 {
        private a_3() {
        }

        public static <T> String a(SerializationStrategy<? super T> serializer, T obj) {
            return Json.Companion.stringify(serializer, obj);
        }

        public static <T> T a(DeserializationStrategy<T> deserializer, String string) {
            return Json.Companion.parse(deserializer, string);
        }
    }
}
