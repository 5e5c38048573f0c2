/*
 * Describes one serializable class for its generated serializer; each call to b adds a property
 * name at the next element index, so call order fixes the indexes.
 */
package kotlinx.serialization.b;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.SerialClassDescImpl;

/** kotlinx.serialization.internal.SerialClassDescImpl under its generated name: b is addElement */
public class w extends SerialClassDescImpl {
    public w(String name, GeneratedSerializer<?> generatedSerializer) {
        super(name, generatedSerializer);
    }

    public final void b(String name) {
        addElement(name);
    }
}
