/*
 * Models one node of a tree: each node has an id, a value, a code, a level number, a hasChild flag
 * and a nullable list of child nodes of the same type. The nested serializer handles the tree
 * recursively, because the child list uses an ArrayListSerializer wrapping this same serializer,
 * so each child is encoded and decoded exactly like its parent. Decoding tracks the elements read
 * in a bitmask, and the seenFields constructor throws MissingFieldException for the first element
 * absent from the input. There is no Parcelable, equals or hashCode support, so instances compare
 * by identity.
 */
package com.cyvavio.capps.models;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.b.w;
import kotlinx.serialization.internal.NullableSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;

final public class ExpandableListData {
    public static final Companion Companion = new Companion((byte) 0);
    public int id;
    public String value;
    /**
     * May be null after decoding, because the child list element is read through a nullable
     * serializer.
     */
    public List<ExpandableListData> childData;
    int levelNo;
    boolean hasChild;
    public String code;

    /**
     * value and code start empty and childData starts as an empty mutable list; id and levelNo are
     * zero and hasChild is false.
     */
    public ExpandableListData() {
        value = "";
        childData = (List<ExpandableListData>)(new ArrayList());
        code = "";
    }

    // Used by the serializer; each bit of seenFields marks a field that was read.
    public ExpandableListData(int seenFields, int id, String value, List<ExpandableListData> childData,
                              int levelNo, boolean hasChild, String code) {
        // Checks run in element order, so a mask of 3 (id and value only) throws for childData; a
        // mask of 63 passes every check.
        if ((seenFields & 1) == 0) {
            throw new MissingFieldException("id");
        }
        this.id = id;
        if ((seenFields & 2) == 0) {
            throw new MissingFieldException("value");
        }
        this.value = value;
        if ((seenFields & 4) == 0) {
            throw new MissingFieldException("childData");
        }
        this.childData = childData;
        if ((seenFields & 8) == 0) {
            throw new MissingFieldException("levelNo");
        }
        this.levelNo = levelNo;
        if ((seenFields & 16) == 0) {
            throw new MissingFieldException("hasChild");
        }
        this.hasChild = hasChild;
        if ((seenFields & 32) == 0) {
            throw new MissingFieldException("code");
        }
        this.code = code;
    }

    public static final class serializer implements GeneratedSerializer<ExpandableListData> {
        public static final serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        static {
            INSTANCE = new serializer();
            w serialDesc = new w("com.cyvavio.capps.models.ExpandableListData", INSTANCE);
            serialDesc.b("id");
            serialDesc.b("value");
            serialDesc.b("childData");
            serialDesc.b("levelNo");
            serialDesc.b("hasChild");
            serialDesc.b("code");
            $$serialDesc = serialDesc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Index 2 wraps an ArrayListSerializer of this same INSTANCE in NullableSerializer, so
            // a null list or a list of nested nodes at any depth can be encoded.
            return new KSerializer[]{(KSerializer<?>)IntSerializer.INSTANCE,
                    (KSerializer<?>)StringSerializer.INSTANCE,
                    (KSerializer<?>)new NullableSerializer((KSerializer)(new ArrayListSerializer((KSerializer)INSTANCE))),
                    (KSerializer<?>)IntSerializer.INSTANCE,
                    (KSerializer<?>)BooleanSerializer.INSTANCE,
                    (KSerializer<?>)StringSerializer.INSTANCE};
        }

        @Override
        public final ExpandableListData deserialize(Decoder decoder) {
            Intrinsics.checkParameterIsNotNull(decoder, "decoder");
            SerialDescriptor desc = $$serialDesc;
            int bitMask0 = 0;
            CompositeDecoder input = decoder.beginStructure(desc);
            int id = 0;
            String value = null;
            // Stays null if the input holds an explicit null, which the nullable serializer
            // accepts; the mask bit is set either way.
            List childData = null;
            int levelNo = 0;
            boolean hasChild = false;
            String code = null;
            boolean done = false;
            do {
                // The index is 0 to 5 for one element, -1 when the structure ends, or -2 when
                // every element follows in sequence.
                int i = input.decodeElementIndex(desc);
                switch(i) {
                    // Falls through cases 0 to 5 in order and ends at case -1, leaving the mask at
                    // 63.
                    case -2:
                        // all fields follow in order
                        done = true;
                    case 0:
                        id = input.decodeIntElement(desc, 0);
                        bitMask0 |= 1;
                        if (!done) {
                            continue;
                        }
                    case 1:
                        value = input.decodeStringElement(desc, 1);
                        bitMask0 |= 2;
                        if (!done) {
                            continue;
                        }
                    case 2:
                        // A new list serializer around INSTANCE is built each time this case runs;
                        // nested nodes then go back through this same deserialize.
                        ArrayListSerializer arrSer = new ArrayListSerializer((KSerializer)INSTANCE);
                        // If the list was already read (bit 4 set), update passes the earlier list
                        // to the decoder as the old value; otherwise a fresh list, or null, is
                        // decoded.
                        childData = (List)((bitMask0 & 4) != 0 ? input.updateNullableSerializableElement(desc, 2, arrSer, childData) : input.decodeNullableSerializableElement(desc, 2, arrSer));
                        bitMask0 |= 4;
                        if (!done) {
                            continue;
                        }
                    case 3:
                        levelNo = input.decodeIntElement(desc, 3);
                        bitMask0 |= 8;
                        if (!done) {
                            continue;
                        }
                    case 4:
                        hasChild = input.decodeBooleanElement(desc, 4);
                        bitMask0 |= 16;
                        if (!done) {
                            continue;
                        }
                    case 5:
                        code = input.decodeStringElement(desc, 5);
                        bitMask0 |= 32;
                        if (!done) {
                            continue;
                        }
                    // Ends the loop whether reached directly or after the fall-through.
                    case -1:
                        done = true;
                        continue;
                    default:
                        // Any other index aborts decoding.
                        throw new UnknownFieldException(i);
                }
            } while(!done);

            // Closes the structure before the seenFields constructor checks the mask.
            input.endStructure(desc);
            return new ExpandableListData(bitMask0, id, value, childData, levelNo, hasChild, code);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public final ExpandableListData patch(Decoder decoder, ExpandableListData old) {
            Intrinsics.checkParameterIsNotNull(decoder, "decoder");
            Intrinsics.checkParameterIsNotNull(old, "old");
            return (ExpandableListData) GeneratedSerializer.DefaultImpls.patch(this, decoder, old);
        }

        @Override
        public final void serialize(Encoder encoder, ExpandableListData obj) {
            Intrinsics.checkParameterIsNotNull(encoder, "encoder");
            Intrinsics.checkParameterIsNotNull(obj, "obj");
            SerialDescriptor desc = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(desc, new KSerializer[0]);
            Intrinsics.checkParameterIsNotNull(output, "output");
            Intrinsics.checkParameterIsNotNull(desc, "serialDesc");
            output.encodeIntElement(desc, 0, obj.id);
            output.encodeStringElement(desc, 1, obj.value);
            // Encodes null as null, or each child through this same serializer, so serialization
            // recurses to the tree's full depth.
            output.encodeNullableSerializableElement(desc, 2, new ArrayListSerializer((KSerializer)INSTANCE), obj.childData);
            output.encodeIntElement(desc, 3, obj.levelNo);
            output.encodeBooleanElement(desc, 4, obj.hasChild);
            // Elements go out in index order 0 to 5, the same order the decoder's fall-through
            // path expects.
            output.encodeStringElement(desc, 5, obj.code);
            output.endStructure(desc);
        }

        private serializer() {
        }

    }

    public static final class Companion {
        public final KSerializer<ExpandableListData> serializer() {
            // Both this call and serializer.INSTANCE give the same single instance, which is also
            // the one used for child lists.
            return (KSerializer) ExpandableListData.serializer.INSTANCE;
        }

        private Companion() {
        }

        /**
         * The byte argument is ignored; this constructor only calls the private one and is used to
         * build the static Companion field.
         */
        public Companion(byte marker) {
            this();
        }
    }
}
