/*
 * Holds a user's name, email, role id and status id and converts them to and from
 * kotlinx.serialization formats. The nested serializer singleton owns a descriptor listing the
 * four fields as indices 0 to 3. deserialize reads elements by those indices, records each one in
 * a bit mask, and passes the values and the mask to the checking constructor. serialize writes the
 * fields back in the same index order, and Companion exposes the singleton as the KSerializer for
 * User.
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

public final class User {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * statusId has no access modifier, so it is package-private while the other three fields are
     * public; the nested serializer can still read it.
     */
    int statusId;
    public String email;
    public String name;
    public int userRoleId;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is ignored; it only gives the static Companion field a non-private
         * route to the private constructor.
         */
        public Companion(byte marker) {
            this();
        }

        public final KSerializer<User> serializer() {
            return serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton. The descriptor, childSerializers, deserialize, serialize and the
     * constructor's mask bits must all keep the order name, email, userRoleId, statusId.
     */
    public static final class serializer implements h<User> {
        public static final serializer INSTANCE = new serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // INSTANCE is declared above this static block, so it is already constructed, not
            // null, when it is passed here.
            w descriptor = new w("com.cyvavio.capps.models.User", (h) INSTANCE);
            descriptor.b("name");
            descriptor.b("email");
            descriptor.b("userRoleId");
            descriptor.b("statusId");
            $$serialDesc = descriptor;
        }

        private serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The array has one entry per descriptor index, in the same order, and each serializer
            // instance is reused for both fields of its kind.
            KSerializer stringSerializer = y.a_5;
            KSerializer intSerializer = j.a_5;
            return new KSerializer[]{stringSerializer, stringSerializer, intSerializer, intSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public final User patch(Decoder decoder, User old) {
            e.b(decoder, "decoder");
            e.b(old, "old");
            // The result is whatever h.a_2.a returns for this serializer and decoder; old is
            // checked but never passed on, so nothing is merged from it.
            return h.a_2.a(this, decoder);
        }

        @Override
        public final User deserialize(Decoder decoder) {
            e.b(decoder, "decoder");
            String name = null;
            CompositeDecoder input = decoder.beginStructure($$serialDesc);
            // Bit n is set once element n has been read; for example, reading name and statusId
            // gives 1 | 8 = 9.
            int seenFields = 0;
            // Index -2 means all fields follow in declaration order.
            boolean readAll = false;
            String email = null;
            int userRoleId = 0;
            int statusId = 0;
            // In per-element mode each pass reads one field, and continue asks for the next index
            // until -1 breaks out of the switch.
            while (true) {
                int index = input.decodeElementIndex($$serialDesc);
                switch (index) {
                    case -2:
                        // There is no break here, so control falls through cases 0 to 3, reads all
                        // four fields in order and leaves at case 3's break.
                        readAll = true;
                    case 0:
                        name = input.decodeStringElement($$serialDesc, 0);
                        seenFields |= 1;
                        if (!readAll) {
                            continue;
                        }
                    case 1:
                        email = input.decodeStringElement($$serialDesc, 1);
                        seenFields |= 2;
                        if (!readAll) {
                            continue;
                        }
                    case 2:
                        userRoleId = input.decodeIntElement($$serialDesc, 2);
                        seenFields |= 4;
                        if (!readAll) {
                            continue;
                        }
                    case 3:
                        statusId = input.decodeIntElement($$serialDesc, 3);
                        seenFields |= 8;
                        if (!readAll) {
                            continue;
                        }
                        break;
                    case -1:
                        break;
                    default:
                        // Any index outside -2..3 is rejected, and the offending index is passed
                        // along.
                        throw new q(index);
                }
                input.endStructure($$serialDesc);
                // Example: indices 1, 0, 2 then -1 leave seenFields at 2 | 1 | 4 = 7, and the
                // constructor throws for statusId because 7 & 8 is 0.
                return new User(seenFields, name, email, userRoleId, statusId);
            }
        }

        @Override
        public final void serialize(Encoder encoder, User obj) {
            e.b(encoder, "encoder");
            e.b(obj, "obj");
            // Every field is written unconditionally in index order between beginStructure and
            // endStructure.
            CompositeEncoder output = encoder.beginStructure($$serialDesc, new KSerializer[0]);
            e.b(output, "output");
            e.b($$serialDesc, "serialDesc");
            output.encodeStringElement($$serialDesc, 0, obj.name);
            output.encodeStringElement($$serialDesc, 1, obj.email);
            output.encodeIntElement($$serialDesc, 2, obj.userRoleId);
            output.encodeIntElement($$serialDesc, 3, obj.statusId);
            output.endStructure($$serialDesc);
        }
    }

    // Each bit of seenFields marks a field that was present in the input.
    public User(int seenFields, String name, String email, int userRoleId, int statusId) {
        // Bits are tested from lowest to highest, so when several fields are missing the first one
        // is named; mask 5 (email and statusId absent) reports email.
        if ((seenFields & 1) == 0) {
            throw new i("name");
        }
        this.name = name;
        if ((seenFields & 2) == 0) {
            throw new i("email");
        }
        this.email = email;
        if ((seenFields & 4) == 0) {
            throw new i("userRoleId");
        }
        this.userRoleId = userRoleId;
        if ((seenFields & 8) == 0) {
            throw new i("statusId");
        }
        this.statusId = statusId;
    }

    /**
     * The no-argument form sets both strings to empty, leaves both ints at 0 and skips every
     * presence check.
     */
    public User() {
        this.name = "";
        this.email = "";
    }
}
