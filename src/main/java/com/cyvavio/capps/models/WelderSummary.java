/*
 * Holds a discipline string and five int counters and converts them through kotlinx.serialization.
 * The nested serializer singleton registers six elements at indices 0 to 5. deserialize gathers
 * them into locals and sets one mask bit per element, and the mask-checking constructor rejects
 * the object unless all six bits are set. serialize writes the same six elements in index order,
 * and Companion hands out the singleton.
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

public final class WelderSummary {
    public static final Companion Companion = new Companion((byte) 0);
    public int disqualified;
    public String discipline;
    public int jccApproved;
    public int jccSubmitted;
    public int qualified;
    public int wqtCompleted;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte is only a marker and is ignored; it lets the static field reach the private
         * constructor.
         */
        public Companion(byte marker) {
            this();
        }

        public final KSerializer<WelderSummary> serializer() {
            return serializer.INSTANCE;
        }
    }

    /**
     * Descriptor indices, childSerializers entries, deserialize cases, serialize calls and
     * constructor bits must all follow the order discipline, wqtCompleted, jccSubmitted,
     * jccApproved, qualified, disqualified, so adding a field means extending all five.
     */
    public static final class serializer implements h<WelderSummary> {
        public static final serializer INSTANCE = new serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // INSTANCE is initialised before this block runs, so the descriptor receives the
            // constructed serializer rather than null.
            w descriptor = new w("com.cyvavio.capps.models.WelderSummary", (h) INSTANCE);
            descriptor.b("discipline");
            descriptor.b("wqtCompleted");
            descriptor.b("jccSubmitted");
            descriptor.b("jccApproved");
            descriptor.b("qualified");
            descriptor.b("disqualified");
            $$serialDesc = descriptor;
        }

        private serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer stringSerializer = y.a_5;
            KSerializer intSerializer = j.a_5;
            // There are six entries, one per descriptor index: the first serializer is for
            // discipline, and the second is reused for the five counters.
            return new KSerializer[]{stringSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public final WelderSummary patch(Decoder decoder, WelderSummary old) {
            e.b(decoder, "decoder");
            e.b(old, "old");
            // The returned value comes from h.a_2.a with this serializer and the decoder; old is
            // checked but not used.
            return h.a_2.a(this, decoder);
        }

        @Override
        public final WelderSummary deserialize(Decoder decoder) {
            e.b(decoder, "decoder");
            String discipline = null;
            CompositeDecoder input = decoder.beginStructure($$serialDesc);
            // Bit k (value 1 << k) is set when element k is read, so a complete read gives
            // 1+2+4+8+16+32 = 63.
            int seenFields = 0;
            // Index -2 means all fields follow in declaration order.
            boolean readAll = false;
            // These starting values never reach a finished object, because any unset bit makes the
            // constructor throw before it is built.
            int wqtCompleted = 0;
            int jccSubmitted = 0;
            int jccApproved = 0;
            int qualified = 0;
            int disqualified = 0;
            while (true) {
                // In per-element mode each case reads one value and continue fetches the next
                // index; -1 ends the loop.
                int index = input.decodeElementIndex($$serialDesc);
                switch (index) {
                    case -2:
                        // There is no break, so control falls through cases 0 to 5, reads all six
                        // elements in order and leaves at case 5's break.
                        readAll = true;
                    case 0:
                        discipline = input.decodeStringElement($$serialDesc, 0);
                        seenFields |= 1;
                        if (!readAll) {
                            continue;
                        }
                    case 1:
                        wqtCompleted = input.decodeIntElement($$serialDesc, 1);
                        seenFields |= 2;
                        if (!readAll) {
                            continue;
                        }
                    case 2:
                        jccSubmitted = input.decodeIntElement($$serialDesc, 2);
                        seenFields |= 4;
                        if (!readAll) {
                            continue;
                        }
                    case 3:
                        jccApproved = input.decodeIntElement($$serialDesc, 3);
                        seenFields |= 8;
                        if (!readAll) {
                            continue;
                        }
                    case 4:
                        qualified = input.decodeIntElement($$serialDesc, 4);
                        seenFields |= 16;
                        if (!readAll) {
                            continue;
                        }
                    case 5:
                        disqualified = input.decodeIntElement($$serialDesc, 5);
                        seenFields |= 32;
                        if (!readAll) {
                            continue;
                        }
                        break;
                    case -1:
                        break;
                    default:
                        // Indices other than -2 to 5 are rejected, and the offending index is
                        // carried along.
                        throw new q(index);
                }
                input.endStructure($$serialDesc);
                // Example: indices 0, 1, 2, 3, 4, -1 give mask 31, and the constructor throws for
                // disqualified because 31 & 32 is 0.
                return new WelderSummary(seenFields, discipline, wqtCompleted, jccSubmitted, jccApproved, qualified, disqualified);
            }
        }

        @Override
        public final void serialize(Encoder encoder, WelderSummary obj) {
            e.b(encoder, "encoder");
            e.b(obj, "obj");
            CompositeEncoder output = encoder.beginStructure($$serialDesc, new KSerializer[0]);
            e.b(output, "output");
            e.b($$serialDesc, "serialDesc");
            // All six elements are written unconditionally in index order, and endStructure closes
            // the object after the last counter.
            output.encodeStringElement($$serialDesc, 0, obj.discipline);
            output.encodeIntElement($$serialDesc, 1, obj.wqtCompleted);
            output.encodeIntElement($$serialDesc, 2, obj.jccSubmitted);
            output.encodeIntElement($$serialDesc, 3, obj.jccApproved);
            output.encodeIntElement($$serialDesc, 4, obj.qualified);
            output.encodeIntElement($$serialDesc, 5, obj.disqualified);
            output.endStructure($$serialDesc);
        }
    }

    // Each bit of seenFields marks a field that was present in the input.
    public WelderSummary(int seenFields, String discipline, int wqtCompleted, int jccSubmitted, int jccApproved, int qualified, int disqualified) {
        // Checks go from bit 1 up to bit 32, so the lowest missing index is reported first; mask
        // 42 (2|8|32) reports discipline.
        if ((seenFields & 1) == 0) {
            throw new i("discipline");
        }
        this.discipline = discipline;
        if ((seenFields & 2) == 0) {
            throw new i("wqtCompleted");
        }
        this.wqtCompleted = wqtCompleted;
        if ((seenFields & 4) == 0) {
            throw new i("jccSubmitted");
        }
        this.jccSubmitted = jccSubmitted;
        if ((seenFields & 8) == 0) {
            throw new i("jccApproved");
        }
        this.jccApproved = jccApproved;
        if ((seenFields & 16) == 0) {
            throw new i("qualified");
        }
        this.qualified = qualified;
        if ((seenFields & 32) == 0) {
            throw new i("disqualified");
        }
        this.disqualified = disqualified;
    }

    /**
     * The counters stay at 0 and discipline is set empty, with no presence checks.
     */
    public WelderSummary() {
        this.discipline = "";
    }
}
