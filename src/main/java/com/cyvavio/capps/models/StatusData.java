/*
 * Pairs a status id with a name and serializes them with kotlinx.serialization as elements 0 and
 * 1. Decoding goes through the bitmask constructor, which throws unless both elements were read.
 * Unlike the other models it is not Parcelable and does not override equals or hashCode, so two
 * instances compare by identity.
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

public final class StatusData {
    public static final Companion Companion = new Companion((byte) 0);

    /**
     * This starts at a non-null value for the no-argument constructor. The serializer's
     * constructor overwrites it with whatever was decoded.
     */
    String name = "";

    int statusId;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is ignored; it only lets the static Companion field reach the private
         * constructor.
         */
        public Companion(byte marker) {
            this();
        }

        public final KSerializer<StatusData> serializer() {
            // The fully qualified name picks the nested serializer class. Every call returns the
            // same singleton.
            return com.cyvavio.capps.models.StatusData.serializer.INSTANCE;
        }
    }

    public static final class serializer implements h<StatusData> {
        private static final SerialDescriptor $$serialDesc;
        public static final serializer INSTANCE = new serializer();

        private serializer() {
        }

        static {
            // This runs after INSTANCE is initialized, so INSTANCE is non-null here. statusId
            // takes index 0 and name index 1, and the encode and decode calls below rely on that
            // order.
            w descriptor = new w("com.cyvavio.capps.models.StatusData", INSTANCE);
            descriptor.b("statusId");
            descriptor.b("name");
            $$serialDesc = descriptor;
        }

        public final SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        public final StatusData patch(Decoder decoder, StatusData statusData) {
            e.b(decoder, "decoder");
            e.b(statusData, "old");
            // The returned object comes only from h.a_2.a(this, decoder); the fields of the old
            // instance are not read here.
            return (StatusData) h.a_2.a(this, decoder);
        }

        public final void serialize(Encoder encoder, StatusData statusData) {
            e.b(encoder, "encoder");
            e.b(statusData, "obj");
            SerialDescriptor serialDesc = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDesc, new KSerializer[0]);
            e.b(output, "output");
            e.b(serialDesc, "serialDesc");
            // Both elements are always written, so output produced here always passes the
            // decoder's check.
            output.encodeIntElement(serialDesc, 0, statusData.statusId);
            output.encodeStringElement(serialDesc, 1, statusData.name);
            output.endStructure(serialDesc);
        }

        public final StatusData deserialize(Decoder decoder) {
            e.b(decoder, "decoder");
            SerialDescriptor serialDesc = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String name = null;
            int statusId = 0;
            int seen = 0;
            boolean readAll = false;
            while (true) {
                // In indexed mode each pass reads one element and continue loops back. Either
                // order works, and a repeated index overwrites the earlier value.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    // -2: all elements are read in order, falling through every case
                    case -2:
                        readAll = true;
                    case 0:
                        statusId = input.decodeIntElement(serialDesc, 0);
                        // With bits 1 and 2, a complete read leaves seen at 3.
                        seen |= 1;
                        if (!readAll) {
                            continue;
                        }
                    case 1:
                        name = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        if (!readAll) {
                            continue;
                        }
                        break;
                    case -1:
                        break;
                    default:
                        // Any index other than -2, -1, 0 or 1 throws q with that index.
                        throw new q(index);
                }
                input.endStructure(serialDesc);
                return new StatusData(seen, statusId, name);
            }
        }

        public final KSerializer<?>[] childSerializers() {
            // j.a_5 covers index 0 and y.a_5 covers index 1, in element order.
            return new KSerializer[]{j.a_5, y.a_5};
        }
    }

    public StatusData() {
    }

    // Used by the serializer; every bit of seen marks a field that was read.
    public StatusData(int seen, int statusId, String name) {
        // statusId is checked first, so seen of 0 reports statusId even though name is also
        // missing.
        if ((seen & 1) == 0) {
            throw new i("statusId");
        } else if ((seen & 2) == 0) {
            throw new i("name");
        } else {
            this.statusId = statusId;
            this.name = name;
        }
    }
}
