/*
 * Pairs an int itemCount with a String itemValue and maps them to and from kotlinx.serialization
 * formats through its nested singleton serializer. It also defines value equality, a hash and a
 * readable toString over the same two fields. deserialize tracks the elements it reads in a
 * bitmask, and the bitmask constructor throws when either field is absent.
 */
package com.cyvavio.capps.models;

import a.c.b.e;

import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.b.w;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ChartData {
    public static final Companion Companion;
    public String itemValue;
    public int itemCount;

    public static final class serializer implements GeneratedSerializer<ChartData> {
        public static final serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        static {
            INSTANCE = new serializer();
            final w descriptor = new w("com.cyvavio.capps.models.ChartData", (GeneratedSerializer) serializer.INSTANCE);
            // itemCount becomes index 0 and itemValue index 1, matching the literals in serialize
            // and deserialize.
            descriptor.b("itemCount");
            descriptor.b("itemValue");
            $$serialDesc = descriptor;
        }

        private serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Child serializers in index order: the int, then the string.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public ChartData patch(final Decoder decoder, final ChartData chartData) {
            return GeneratedSerializer.DefaultImpls.patch((GeneratedSerializer<ChartData>) this, decoder, chartData);
        }

        @Override
        public void serialize(final Encoder encoder, final ChartData chartData) {
            e.b(encoder, "encoder");
            e.b(chartData, "obj");
            final SerialDescriptor descriptor = serializer.$$serialDesc;
            final CompositeEncoder output = encoder.beginStructure(descriptor, new KSerializer[0]);
            // Writes both fields in index order; a null itemValue is passed on as it is.
            output.encodeIntElement(descriptor, 0, chartData.itemCount);
            output.encodeStringElement(descriptor, 1, chartData.itemValue);
            output.endStructure(descriptor);
        }

        @Override
        public ChartData deserialize(final Decoder decoder) {
            e.b(decoder, "decoder");
            final SerialDescriptor descriptor = serializer.$$serialDesc;
            // Set only by a -2 index. Case 0 then falls into case 1, so both elements are read in
            // one pass.
            int readAll = 0;
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            String itemValue = null;
            // 0x1 marks itemCount and 0x2 marks itemValue; a complete read gives 0x3.
            int seenFields = 0;
            int itemCount = 0;
            while (true) {
                final int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -2: all elements follow in order and are read one after another
                    case -2: {
                        readAll = 1;
                    }
                    case 0: {
                        itemCount = input.decodeIntElement(descriptor, 0);
                        seenFields |= 0x1;
                        if (readAll == 0) {
                            continue;
                        }
                    }
                    case 1: {
                        itemValue = input.decodeStringElement(descriptor, 1);
                        seenFields |= 0x2;
                        if (readAll == 0) {
                            continue;
                        }
                        break;
                    }
                    // -1 ends the elements, and the constructor validates what was read.
                    case -1: {
                        break;
                    }
                    default: {
                        // Any index besides 0, 1, -1 and -2 stops decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(descriptor);
                return new ChartData(seenFields, itemCount, itemValue);
            }
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serializer.$$serialDesc;
        }
    }

    /**
     * Chains to the String constructor with "", leaving itemCount at 0 and skipping the mask
     * checks.
     */
    private ChartData() {
        this("");
    }

    /**
     * Example: input holding only itemValue gives seenFields 0x2, so bit 0x1 is clear and the
     * constructor throws MissingFieldException("itemCount") before assigning anything.
     */
    public ChartData(final int seenFields, final int itemCount, final String itemValue) {
        if ((seenFields & 0x1) == 0x0) {
            throw new MissingFieldException("itemCount");
        }
        this.itemCount = itemCount;
        if ((seenFields & 0x2) == 0x0) {
            throw new MissingFieldException("itemValue");
        }
        this.itemValue = itemValue;
    }

    private ChartData(final String itemValue) {
        this.itemValue = itemValue;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ChartData) {
            final ChartData chartData = (ChartData)o;
            // Equal only when both counts match and the values match through e.a.
            if (this.itemCount == chartData.itemCount && e.a(this.itemValue, (Object) chartData.itemValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final int itemCount = this.itemCount;
        final String itemValue = this.itemValue;
        // Example: itemCount 2 and itemValue "a" (hash 97) give 2 * 31 + 97 = 159; a null value
        // adds 0.
        return itemCount * 31 + ((itemValue != null) ? itemValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Example output: "ChartData(itemCount=2, itemValue=a)".
        final StringBuilder sb = new StringBuilder("ChartData(itemCount=");
        sb.append(this.itemCount);
        sb.append(", itemValue=");
        sb.append(this.itemValue);
        sb.append(")");
        return sb.toString();
    }

    static {
        Companion = new Companion();
    }

    public static final class Companion
    {
        private  Companion() {
        }

        /**
         * Returns the shared serializer that Json parsing of ChartData goes through.
         */
        public final KSerializer<ChartData> serializer() {
            return serializer.INSTANCE;
        }
    }
}
