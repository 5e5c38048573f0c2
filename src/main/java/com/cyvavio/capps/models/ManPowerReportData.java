/*
 * Holds a count, a value string and an item name, and converts them to and from a
 * kotlinx.serialization structure through the nested serializer singleton, which
 * Companion.serializer() returns. Decoding reads elements by index into locals and sets one bit
 * per element in seenFields. It then passes everything to the mask constructor, which throws if
 * any bit is unset. Encoding writes the three fields at indices 0 to 2, the order in which the
 * descriptor lists their names.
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

public final class ManPowerReportData {
    public static final Companion Companion = new Companion((byte) 0);
    public int nos;
    public String value;
    String itemName;

    /**
     * Sets both strings to empty and leaves nos at 0, so an instance exists without any decoded
     * input.
     */
    public ManPowerReportData() {
        this.value = "";
        this.itemName = "";
    }

    /**
     * Called by deserialize. Bit 1 stands for nos, bit 2 for value and bit 4 for itemName, and
     * each bit is checked before its field is set, so the thrown i names the first absent element
     * in that order. For example, seenFields 3 means itemName never arrived, and the call throws
     * i("itemName").
     */
    public ManPowerReportData(int seenFields, int nos, String value, String itemName) {
        if ((seenFields & 1) == 0) {
            throw new i("nos");
        }
        this.nos = nos;
        if ((seenFields & 2) == 0) {
            throw new i("value");
        }
        this.value = value;
        if ((seenFields & 4) == 0) {
            throw new i("itemName");
        }
        this.itemName = itemName;
    }

    /**
     * A stateless singleton; every method reads the shared $$serialDesc built in the static block.
     */
    public static final class serializer implements h<ManPowerReportData> {
        public static final serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        static {
            // INSTANCE is assigned before the descriptor is built because the w constructor
            // receives it; in the other order that constructor would get null.
            INSTANCE = new serializer();
            w descriptor = new w("com.cyvavio.capps.models.ManPowerReportData", (h) INSTANCE);
            // Names go in element-index order, so nos, value and itemName line up with indices 0,
            // 1 and 2 in deserialize and serialize.
            descriptor.b("nos");
            descriptor.b("value");
            descriptor.b("itemName");
            $$serialDesc = descriptor;
        }

        private serializer() {
        }

        @Override
        public final ManPowerReportData patch(Decoder decoder, ManPowerReportData manPowerReportData) {
            e.b(decoder, "decoder");
            e.b(manPowerReportData, "old");
            // The old object is not passed to h.a_2.a, so the result comes only from the decoder
            // and none of old's fields carry over.
            return (ManPowerReportData) h.a_2.a(this, decoder);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One entry per element, in the same index order as the descriptor.
            return new KSerializer[]{(KSerializer) j.a_5, (KSerializer) y.a_5, (KSerializer) y.a_5};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public final ManPowerReportData deserialize(Decoder decoder) {
            e.b(decoder, "decoder");
            SerialDescriptor serialDescriptor = $$serialDesc;
            boolean readAll = false;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String value = null;
            String itemName = null;
            int seenFields = 0;
            int nos = 0;
            // Each pass reads one element index. A continue jumps back here for the next index,
            // while break leaves the switch to close the structure and build the object.
            while (true) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -2:
                        // all elements follow in order, fall through each case
                        readAll = true;
                    case 0:
                        nos = input.decodeIntElement(serialDescriptor, 0);
                        seenFields |= 1;
                        if (!readAll) {
                            continue;
                        }
                    case 1:
                        value = input.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                        if (!readAll) {
                            continue;
                        }
                    case 2:
                        itemName = input.decodeStringElement(serialDescriptor, 2);
                        seenFields |= 4;
                        if (!readAll) {
                            continue;
                        }
                        break;
                    // -1 reports that no elements remain. Elements that were never seen keep their
                    // initial values, but their bits stay clear, so the constructor still catches
                    // them.
                    case -1:
                        break;
                    default:
                        // Any index other than 0 to 2 or the two markers is rejected with q, which
                        // carries that index.
                        throw new q(index);
                }
                input.endStructure(serialDescriptor);
                return new ManPowerReportData(seenFields, nos, value, itemName);
            }
        }

        @Override
        public final void serialize(Encoder encoder, ManPowerReportData manPowerReportData) {
            e.b(encoder, "encoder");
            e.b(manPowerReportData, "obj");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor, new KSerializer[0]);
            e.b(output, "output");
            e.b(serialDescriptor, "serialDesc");
            // Elements go out at the same indices that deserialize expects, between beginStructure
            // and endStructure.
            output.encodeIntElement(serialDescriptor, 0, manPowerReportData.nos);
            output.encodeStringElement(serialDescriptor, 1, manPowerReportData.value);
            output.encodeStringElement(serialDescriptor, 2, manPowerReportData.itemName);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public entry point taking an ignored byte; the no-argument constructor is private, so
         * the static Companion field is created through this one.
         */
        public Companion(byte b) {
            this();
        }

        /**
         * Returns the shared INSTANCE, so every caller gets the same serializer object.
         */
        public final KSerializer<ManPowerReportData> serializer() {
            return (KSerializer) serializer.INSTANCE;
        }
    }
}
