/*
 * Represents a material cost for a project in a given year and month, and moves it across two
 * channels: a kotlinx.serialization structure through the nested serializer, and an Android Parcel
 * through CREATOR. The serializer decodes elements by index, marks bits in seenFields and passes
 * the mask to a constructor that refuses missing fields. The parcel path writes and reads the four
 * values in one fixed order. Equality and hashing cover all four fields and compare the float with
 * Float.compare.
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
import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.i;
import kotlinx.serialization.q;

public final class MaterialUsageData implements Parcelable {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator CREATOR = new MaterialUsageDataCreator();
    public int month;
    public float materialCost;
    int projectId;
    int year;

    /**
     * Delegates to the four-value constructor with zero for every field.
     */
    private MaterialUsageData() {
        this(0, 0, 0, 0.0f);
    }

    public MaterialUsageData(int projectId, int year, int month, float materialCost) {
        this.projectId = projectId;
        this.year = year;
        this.month = month;
        this.materialCost = materialCost;
    }

    /**
     * The leading mask gives this overload five parameters, which keeps it apart from the
     * four-value constructor. Bits 1, 2, 4 and 8 stand for projectId, year, month and
     * materialCost. With a mask of 7, the first three fields are set and then i("materialCost") is
     * thrown.
     */
    public MaterialUsageData(int seenFields, int projectId, int year, int month, float materialCost) {
        if ((seenFields & 1) == 0) {
            throw new i("projectId");
        }
        this.projectId = projectId;
        if ((seenFields & 2) == 0) {
            throw new i("year");
        }
        this.year = year;
        if ((seenFields & 4) == 0) {
            throw new i("month");
        }
        this.month = month;
        if ((seenFields & 8) == 0) {
            throw new i("materialCost");
        }
        this.materialCost = materialCost;
    }

    public static final class serializer implements h<MaterialUsageData> {
        public static final serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        static {
            INSTANCE = new serializer();
            // The w constructor gets INSTANCE, which is why that field is set first.
            w descriptor = new w("com.cyvavio.capps.models.MaterialUsageData", (h) INSTANCE);
            // The four names are listed in index order 0 to 3, and deserialize, serialize and
            // childSerializers all follow that order.
            descriptor.b("projectId");
            descriptor.b("year");
            descriptor.b("month");
            descriptor.b("materialCost");
            $$serialDesc = descriptor;
        }

        private serializer() {
        }

        @Override
        public final MaterialUsageData patch(Decoder decoder, MaterialUsageData materialUsageData) {
            e.b(decoder, "decoder");
            e.b(materialUsageData, "old");
            // Only the decoder reaches h.a_2.a; the old instance's fields play no part in the
            // result.
            return (MaterialUsageData) h.a_2.a(this, decoder);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{(KSerializer) j.a_5, (KSerializer) j.a_5, (KSerializer) j.a_5, (KSerializer) g.a_5};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public final MaterialUsageData deserialize(Decoder decoder) {
            e.b(decoder, "decoder");
            SerialDescriptor serialDescriptor = $$serialDesc;
            boolean readAll = false;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int seenFields = 0;
            int projectId = 0;
            int year = 0;
            int month = 0;
            float materialCost = 0.0f;
            // In the -2 branch, cases 0 through 3 each run once and then break, so a single pass
            // fills all four values and sets seenFields to 15. Otherwise each case reads one
            // element and continues.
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
                        year = input.decodeIntElement(serialDescriptor, 1);
                        seenFields |= 2;
                        if (!readAll) {
                            continue;
                        }
                    case 2:
                        month = input.decodeIntElement(serialDescriptor, 2);
                        seenFields |= 4;
                        if (!readAll) {
                            continue;
                        }
                    case 3:
                        materialCost = input.decodeFloatElement(serialDescriptor, 3);
                        seenFields |= 8;
                        if (!readAll) {
                            continue;
                        }
                        break;
                    // End of input; the constructor then uses the collected mask to decide whether
                    // anything was left out.
                    case -1:
                        break;
                    default:
                        // Unknown element numbers stop decoding with q.
                        throw new q(index);
                }
                input.endStructure(serialDescriptor);
                return new MaterialUsageData(seenFields, projectId, year, month, materialCost);
            }
        }

        @Override
        public final void serialize(Encoder encoder, MaterialUsageData materialUsageData) {
            e.b(encoder, "encoder");
            e.b(materialUsageData, "obj");
            SerialDescriptor serialDescriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor, new KSerializer[0]);
            e.b(output, "output");
            e.b(serialDescriptor, "serialDesc");
            // Written in descriptor order, so a decoder reading by index finds projectId, year,
            // month and materialCost at 0 to 3.
            output.encodeIntElement(serialDescriptor, 0, materialUsageData.projectId);
            output.encodeIntElement(serialDescriptor, 1, materialUsageData.year);
            output.encodeIntElement(serialDescriptor, 2, materialUsageData.month);
            output.encodeFloatElement(serialDescriptor, 3, materialUsageData.materialCost);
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
         * Hands out the single serializer INSTANCE.
         */
        public final KSerializer<MaterialUsageData> serializer() {
            return (KSerializer) serializer.INSTANCE;
        }
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no special content such as file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MaterialUsageData) {
                MaterialUsageData materialUsageData = (MaterialUsageData) obj;
                // Float.compare treats two NaN costs as equal and tells 0.0f apart from -0.0f,
                // unlike the == operator.
                if (this.projectId == materialUsageData.projectId && this.year == materialUsageData.year && this.month == materialUsageData.month && Float.compare(this.materialCost, materialUsageData.materialCost) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order. floatToIntBits agrees with
        // Float.compare on NaN and signed zero, so objects that are equal get equal hashes. For
        // projectId 1, year 2, month 3 and cost 0.0f: ((1*31+2)*31+3)*31 + 0 = 31806. Large values
        // wrap around in int arithmetic.
        return (((((this.projectId * 31) + this.year) * 31) + this.month) * 31) + Float.floatToIntBits(this.materialCost);
    }

    @Override
    public final String toString() {
        return "MaterialUsageData(projectId=" + this.projectId + ", year=" + this.year + ", month=" + this.month + ", materialCost=" + this.materialCost + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        e.b(parcel, "parcel");
        // A Parcel has no field names, so this write order (projectId, year, month, materialCost)
        // must match the read order in createFromParcel.
        parcel.writeInt(this.projectId);
        parcel.writeInt(this.year);
        parcel.writeInt(this.month);
        parcel.writeFloat(this.materialCost);
    }

    public static final class MaterialUsageDataCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            e.b(parcel, "in");
            // Java evaluates arguments left to right, so the three readInt calls fill projectId,
            // year and month in the order writeToParcel wrote them, followed by the float.
            return new MaterialUsageData(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readFloat());
        }

        @Override
        public final Object[] newArray(int size) {
            // Lets a Parcel build typed arrays of this class.
            return new MaterialUsageData[size];
        }
    }
}
