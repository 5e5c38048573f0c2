/*
 * Pairs an integer id with a string value and converts them through kotlinx.serialization using
 * the nested serializer. deserialize accepts the two elements in whatever order the decoder offers
 * and sets one bit for each. The checking constructor throws MissingFieldException unless both
 * bits are set. serialize writes the id and then the value at indexes 0 and 1.
 */
package com.cyvavio.capps.models;

import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.b.h;
import kotlinx.serialization.b.j;
import kotlinx.serialization.b.w;
import kotlinx.serialization.b.y;

public final class LookupData {
    public static final Companion Companion = new Companion((byte) 0);
    public int id;
    public String value;

    /**
     * The mask must be 3. With only the id present (mask 1), the id is assigned and then the
     * missing value throws.
     */
    public LookupData(int seenFields, int id, String value) {
        if ((seenFields & 1) == 0) {
            throw new MissingFieldException("id");
        } else {
            this.id = id;
            if ((seenFields & 2) == 0) {
                throw new MissingFieldException("value");
            } else {
                this.value = value;
            }
        }
    }

    /**
     * id stays at the int default of 0, and value becomes the empty string instead of null.
     */
    public LookupData() {
        this.value = "";
    }

    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }

        public final KSerializer<LookupData> serializer() {
            return serializer.INSTANCE;
        }
    }

    public static final class serializer implements h<LookupData> {
        public static final serializer INSTANCE = new serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            w desc = new w("com.cyvavio.capps.models.LookupData", INSTANCE);
            desc.b("id");
            desc.b("value");
            $$serialDesc = desc;
        }

        private serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{j.a_5, y.a_5};
        }

        @Override
        public final LookupData deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $$serialDesc;
            int readAll = 0;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String value = null;
            // value starts as null, but a missing value never reaches an instance, because bit 1
            // of this mask would then be clear and the constructor throws.
            int seenFields = 0;
            int id = 0;
            while (true) {
                // Each index from 0 or 1 decodes one field and loops again. Only -1, or the end of
                // the sequential pass after -2, reaches the return below.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -2: read every element in order, falling through all cases
                    case -2:
                        readAll = 1;
                    case 0:
                        id = input.decodeIntElement(descriptor, 0);
                        seenFields |= 1;
                        if (readAll == 0) {
                            continue;
                        }
                    case 1:
                        value = input.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        if (readAll == 0) {
                            continue;
                        }
                        break;
                    // -1: no more elements
                    case -1:
                        break;
                    default:
                        // Any index outside -2 to 1 stops decoding with this exception.
                        throw new UnknownFieldException(index);
                }
                // The structure is ended before the constructor checks the mask.
                input.endStructure(descriptor);
                return new LookupData(seenFields, id, value);
            }
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public final LookupData patch(Decoder decoder, LookupData old) {
            return h.a_2.a(this, decoder);
        }

        @Override
        public final void serialize(Encoder encoder, LookupData obj) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor, new KSerializer[0]);
            // Uses the same index order as the descriptor names and the deserialize cases.
            output.encodeIntElement(descriptor, 0, obj.id);
            output.encodeStringElement(descriptor, 1, obj.value);
            output.endStructure(descriptor);
        }
    }
}
