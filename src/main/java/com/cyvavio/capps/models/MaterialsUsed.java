/*
 * Records a project's direct, indirect and total cost for one item at one level, and carries the
 * record both as a kotlinx.serialization structure and as an Android Parcel. Decoding gathers six
 * elements by index, sets one bit per element and lets the mask constructor reject incomplete
 * input. Encoding writes the six values back at indices 0 to 5. The Parcel path writes the same
 * six values in a fixed order, and CREATOR reads them back in that order. equals and hashCode both
 * cover all six fields.
 */
package com.cyvavio.capps.models;

import a.c.b.e;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.b.g;
import kotlinx.serialization.b.h;
import kotlinx.serialization.b.j;
import kotlinx.serialization.b.w;
import kotlinx.serialization.b.y;
import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.i;
import kotlinx.serialization.q;

public final class MaterialsUsed implements Parcelable {
    public static final Companion Companion = new Companion((byte) 0);
    public static final Creator CREATOR = new MaterialsUsedCreator();
    public String level;
    public float totalCost;
    public float inDirectCost;
    public float directCost;
    String item;
    int projectId;

    /**
     * Sets every field to zero or an empty string, so an instance exists before any data is read.
     */
    private MaterialsUsed() {
        this(0, "", "", 0.0f, 0.0f, 0.0f);
    }

    /**
     * totalCost is stored as passed in; no code here adds directCost and inDirectCost to produce
     * it.
     */
    public MaterialsUsed(int projectId, String level, String item, float directCost, float inDirectCost, float totalCost) {
        e.b(level, "level");
        e.b(item, "item");
        this.projectId = projectId;
        this.level = level;
        this.item = item;
        this.directCost = directCost;
        this.inDirectCost = inDirectCost;
        this.totalCost = totalCost;
    }

    /**
     * Mask bits run 1, 2, 4, 8, 16 and 32 for projectId, level, item, directCost, inDirectCost and
     * totalCost. A mask of 47 (32+8+4+2+1) lacks 16, so construction throws i("inDirectCost")
     * after the first four fields are assigned.
     */
    public MaterialsUsed(int seenFields, int projectId, String level, String item, float directCost, float inDirectCost, float totalCost) {
        if ((seenFields & 1) == 0) {
            throw new i("projectId");
        }
        this.projectId = projectId;
        if ((seenFields & 2) == 0) {
            throw new i("level");
        }
        this.level = level;
        if ((seenFields & 4) == 0) {
            throw new i("item");
        }
        this.item = item;
        if ((seenFields & 8) == 0) {
            throw new i("directCost");
        }
        this.directCost = directCost;
        if ((seenFields & 16) == 0) {
            throw new i("inDirectCost");
        }
        this.inDirectCost = inDirectCost;
        if ((seenFields & 32) == 0) {
            throw new i("totalCost");
        }
        this.totalCost = totalCost;
    }

    public static final class serializer implements h<MaterialsUsed> {
        public static final serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        static {
            // INSTANCE comes first because the w constructor is given it.
            INSTANCE = new serializer();
            w descriptor = new w("com.cyvavio.capps.models.MaterialsUsed", (h) INSTANCE);
            // The six names fix indices 0 to 5, which deserialize, serialize and childSerializers
            // all share.
            descriptor.b("projectId");
            descriptor.b("level");
            descriptor.b("item");
            descriptor.b("directCost");
            descriptor.b("inDirectCost");
            descriptor.b("totalCost");
            $$serialDesc = descriptor;
        }

        private serializer() {
        }

        @Override
        public final MaterialsUsed patch(Decoder decoder, MaterialsUsed materialsUsed) {
            e.b(decoder, "decoder");
            e.b(materialsUsed, "old");
            // Decoding starts from scratch; old goes only to e.b and not into the result.
            return (MaterialsUsed) h.a_2.a(this, decoder);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Six entries, one per element, in descriptor index order.
            return new KSerializer[]{(KSerializer) j.a_5, (KSerializer) y.a_5, (KSerializer) y.a_5, (KSerializer) g.a_5, (KSerializer) g.a_5, (KSerializer) g.a_5};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public final MaterialsUsed deserialize(Decoder decoder) {
            e.b(decoder, "decoder");
            SerialDescriptor serialDescriptor = $$serialDesc;
            boolean readAll = false;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // The strings start as null rather than empty. If either element is missing, its bit
            // stays clear and the constructor throws before the null is assigned to a field.
            String level = null;
            String item = null;
            int seenFields = 0;
            int projectId = 0;
            float directCost = 0.0f;
            float inDirectCost = 0.0f;
            float totalCost = 0.0f;
            // When elements arrive one by one, each case records one value and continues. After
            // -2, the cases fall through from 0 to 5, and the final break ends the loop with
            // seenFields at 63.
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
                        level = input.decodeStringElement(serialDescriptor, 1);
                        seenFields |= 2;
                        if (!readAll) {
                            continue;
                        }
                    case 2:
                        item = input.decodeStringElement(serialDescriptor, 2);
                        seenFields |= 4;
                        if (!readAll) {
                            continue;
                        }
                    case 3:
                        directCost = input.decodeFloatElement(serialDescriptor, 3);
                        seenFields |= 8;
                        if (!readAll) {
                            continue;
                        }
                    case 4:
                        inDirectCost = input.decodeFloatElement(serialDescriptor, 4);
                        seenFields |= 16;
                        if (!readAll) {
                            continue;
                        }
                    case 5:
                        totalCost = input.decodeFloatElement(serialDescriptor, 5);
                        seenFields |= 32;
                        if (!readAll) {
                            continue;
                        }
                        break;
                    // Reading ends here once the input reports no more elements.
                    case -1:
                        break;
                    default:
                        // Any index above 5 that is not a marker stops decoding with q.
                        throw new q(index);
                }
                input.endStructure(serialDescriptor);
                return new MaterialsUsed(seenFields, projectId, level, item, directCost, inDirectCost, totalCost);
            }
        }

        @Override
        public final void serialize(Encoder encoder, MaterialsUsed materialsUsed) {
            e.b(encoder, "encoder");
            e.b(materialsUsed, "obj");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor, new KSerializer[0]);
            e.b(output, "output");
            e.b(serialDescriptor, "serialDesc");
            // Each field goes to the index its name holds in the descriptor, so decoding by index
            // puts it back in the same field.
            output.encodeIntElement(serialDescriptor, 0, materialsUsed.projectId);
            output.encodeStringElement(serialDescriptor, 1, materialsUsed.level);
            output.encodeStringElement(serialDescriptor, 2, materialsUsed.item);
            output.encodeFloatElement(serialDescriptor, 3, materialsUsed.directCost);
            output.encodeFloatElement(serialDescriptor, 4, materialsUsed.inDirectCost);
            output.encodeFloatElement(serialDescriptor, 5, materialsUsed.totalCost);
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
        public final KSerializer<MaterialsUsed> serializer() {
            return (KSerializer) serializer.INSTANCE;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MaterialsUsed) {
                MaterialsUsed materialsUsed = (MaterialsUsed) obj;
                // The strings are compared through e.a and the three costs through Float.compare,
                // so two NaN totals count as equal while 0.0f and -0.0f do not.
                if (this.projectId == materialsUsed.projectId && e.a((Object) this.level, (Object) materialsUsed.level) && e.a((Object) this.item, (Object) materialsUsed.item) && Float.compare(this.directCost, materialsUsed.directCost) == 0 && Float.compare(this.inDirectCost, materialsUsed.inDirectCost) == 0 && Float.compare(this.totalCost, materialsUsed.totalCost) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts the 31-multiplier chain with projectId. A null level or item adds 0 instead of
        // calling hashCode, so a null string cannot throw here.
        int result = this.projectId * 31;
        String level = this.level;
        int hashCode = ((result + (level != null ? level.hashCode() : 0)) * 31) + (item != null ? item.hashCode() : 0);
        // The costs enter as floatToIntBits, which matches the Float.compare treatment in equals,
        // so equal objects keep equal hashes.
        return (((((hashCode * 31) + Float.floatToIntBits(this.directCost)) * 31) + Float.floatToIntBits(this.inDirectCost)) * 31) + Float.floatToIntBits(this.totalCost);
    }

    @Override
    public final String toString() {
        return "MaterialsUsed(projectId=" + this.projectId + ", level=" + this.level + ", item=" + this.item + ", directCost=" + this.directCost + ", inDirectCost=" + this.inDirectCost + ", totalCost=" + this.totalCost + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        e.b(parcel, "parcel");
        // Parcel order is projectId, level, item, directCost, inDirectCost, totalCost, and
        // createFromParcel must read in exactly this order.
        parcel.writeInt(this.projectId);
        parcel.writeString(this.level);
        parcel.writeString(this.item);
        parcel.writeFloat(this.directCost);
        parcel.writeFloat(this.inDirectCost);
        parcel.writeFloat(this.totalCost);
    }

    public static final class MaterialsUsedCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            e.b(parcel, "in");
            // Arguments are evaluated left to right, so the two readString calls yield level then
            // item, and the three readFloat calls yield the costs in write order.
            return new MaterialsUsed(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
        }

        @Override
        public final Object[] newArray(int size) {
            // Allocates a typed array when a Parcel reads an array of this class.
            return new MaterialsUsed[size];
        }
    }
}
