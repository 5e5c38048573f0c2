/*
 * Extends ApiInput with a year and makes the combined object serializable with
 * kotlinx.serialization. The descriptor lists the three ApiInput elements first and year fourth.
 * deserialize collects all four by index and passes them, with the seen-bits mask, to a
 * constructor that forwards the first three to ApiInput and checks year itself. Encoding goes
 * through writeFields, which calls ApiInput.writeFields before adding year at index 3.
 */
package com.cyvavio.capps.models;

import a.c.b.e;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.b.h;
import kotlinx.serialization.b.j;
import kotlinx.serialization.b.w;
import kotlinx.serialization.b.y;
import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.i;
import kotlinx.serialization.q;

public final class MonthlyUsageInput extends ApiInput {
    public static final Companion Companion = new Companion((byte) 0);
    public int year;

    /**
     * year stays 0, and the implicit super() call runs ApiInput's no-argument constructor.
     */
    public MonthlyUsageInput() {
    }

    /**
     * Only bit 8, for year at index 3, is checked here. The whole mask goes to the ApiInput
     * constructor together with projectId, clientId and areaCode, and that call runs before year
     * is examined.
     */
    public MonthlyUsageInput(int seenFields, int projectId, int clientId, String areaCode, int year) {
        super(seenFields, projectId, clientId, areaCode);
        if ((seenFields & 8) == 0) {
            throw new i("year");
        }
        this.year = year;
    }

    @Override
    public final void writeFields(CompositeEncoder output, SerialDescriptor serialDescriptor) {
        e.b(output, "output");
        e.b(serialDescriptor, "serialDesc");
        super.writeFields(output, serialDescriptor);
        output.encodeIntElement(serialDescriptor, 3, this.year);
    }

    public static final class serializer implements h<MonthlyUsageInput> {
        public static final serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        static {
            INSTANCE = new serializer();
            // The w constructor receives INSTANCE, so that field must already be set.
            w descriptor = new w("com.cyvavio.capps.models.MonthlyUsageInput", (h) INSTANCE);
            // Parent names come first, so indices 0 to 2 match the ApiInput elements and year
            // lands at 3.
            descriptor.b("projectId");
            descriptor.b("clientId");
            descriptor.b("areaCode");
            descriptor.b("year");
            $$serialDesc = descriptor;
        }

        private serializer() {
        }

        @Override
        public final MonthlyUsageInput patch(Decoder decoder, MonthlyUsageInput monthlyUsageInput) {
            e.b(decoder, "decoder");
            e.b(monthlyUsageInput, "old");
            // The result depends on the decoder alone; old is not handed to h.a_2.a.
            return (MonthlyUsageInput) h.a_2.a(this, decoder);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Entries follow descriptor order: projectId, clientId, areaCode, year.
            return new KSerializer[]{(KSerializer) j.a_5, (KSerializer) j.a_5, (KSerializer) y.a_5, (KSerializer) j.a_5};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public final MonthlyUsageInput deserialize(Decoder decoder) {
            e.b(decoder, "decoder");
            SerialDescriptor serialDescriptor = $$serialDesc;
            boolean readAll = false;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String areaCode = null;
            int seenFields = 0;
            int projectId = 0;
            int clientId = 0;
            int year = 0;
            // When elements arrive one by one, the loop continues after each case. After -2, all
            // four cases run in turn and seenFields reaches 15 before the break.
            while (true) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -2:
                        // all elements follow in order, fall through each case
                        readAll = true;
                    case 0:
                        projectId = input.decodeIntElement(serialDescriptor, 0);
                        seenFields |= 1;
                        if (!readAll) {
                            continue;
                        }
                    case 1:
                        clientId = input.decodeIntElement(serialDescriptor, 1);
                        seenFields |= 2;
                        if (!readAll) {
                            continue;
                        }
                    case 2:
                        areaCode = input.decodeStringElement(serialDescriptor, 2);
                        seenFields |= 4;
                        if (!readAll) {
                            continue;
                        }
                    case 3:
                        year = input.decodeIntElement(serialDescriptor, 3);
                        seenFields |= 8;
                        if (!readAll) {
                            continue;
                        }
                        break;
                    // The input reports that no elements remain.
                    case -1:
                        break;
                    default:
                        // An index outside 0 to 3 stops decoding with q.
                        throw new q(index);
                }
                input.endStructure(serialDescriptor);
                return new MonthlyUsageInput(seenFields, projectId, clientId, areaCode, year);
            }
        }

        @Override
        public final void serialize(Encoder encoder, MonthlyUsageInput monthlyUsageInput) {
            e.b(encoder, "encoder");
            e.b(monthlyUsageInput, "obj");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor, new KSerializer[0]);
            // Field writing is delegated to writeFields, so the ApiInput part and year are encoded
            // by a single method.
            monthlyUsageInput.writeFields(output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        /**
         * Returns the shared serializer INSTANCE.
         */
        public final KSerializer<MonthlyUsageInput> serializer() {
            return (KSerializer) serializer.INSTANCE;
        }
    }
}
