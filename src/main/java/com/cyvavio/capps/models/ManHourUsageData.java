/*
 * Holds a project id, a year and a month as ints, plus hours and a cost as floats. It moves them
 * through an Android Parcel via writeToParcel and ParcelCreator, and through kotlinx.serialization
 * via the nested serializer. Both paths share the order projectId, year, month, hours,
 * manHourCost. When decoding, each element read sets a bit, and the checking constructor rejects
 * the data unless all five bits (0x1F) are set. equals and hashCode compare every field by value.
 */
package com.cyvavio.capps.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.b.g;
import kotlinx.serialization.b.h;
import kotlinx.serialization.b.j;
import kotlinx.serialization.b.w;

public final class ManHourUsageData implements Parcelable {
    /**
     * Android finds this static field by name. Its reader must follow writeToParcel's order of
     * three ints and then two floats.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator();
    public static final Companion Companion = new Companion((byte) 0);
    public float hours;
    public float manHourCost;
    public int month;
    int projectId;
    int year;

    /**
     * Needs mask 31. For example, mask 27 has bit 2 clear: projectId and year are assigned, then
     * MissingFieldException for month is thrown.
     */
    public ManHourUsageData(int seenFields, int projectId, int year, int month, float hours, float manHourCost) {
        if ((seenFields & 1) == 0) {
            throw new MissingFieldException("projectId");
        } else {
            this.projectId = projectId;
            if ((seenFields & 2) == 0) {
                throw new MissingFieldException("year");
            } else {
                this.year = year;
                if ((seenFields & 4) == 0) {
                    throw new MissingFieldException("month");
                } else {
                    this.month = month;
                    if ((seenFields & 8) == 0) {
                        throw new MissingFieldException("hours");
                    } else {
                        this.hours = hours;
                        if ((seenFields & 16) == 0) {
                            throw new MissingFieldException("manHourCost");
                        } else {
                            this.manHourCost = manHourCost;
                        }
                    }
                }
            }
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Nothing with special handling, such as a file descriptor, is written, so the
        // content-flags bitmask is 0.
        return 0;
    }

    @Override
    public final String toString() {
        return "ManHourUsageData(projectId=" + this.projectId + ", year=" + this.year + ", month=" + this.month + ", hours=" + this.hours + ", manHourCost=" + this.manHourCost + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ManHourUsageData) {
                ManHourUsageData manHourUsageData = (ManHourUsageData) obj;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f. This
                // matches the floatToIntBits values that hashCode uses, so equal objects hash
                // alike.
                if ((this.projectId == manHourUsageData.projectId) && (this.year == manHourUsageData.year) && (this.month == manHourUsageData.month) && Float.compare(this.hours, manHourUsageData.hours) == 0 && Float.compare(this.manHourCost, manHourUsageData.manHourCost) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For projectId 1 with every other field 0 (floatToIntBits(0.0f) is 0), the result is 31^4
        // = 923521. Larger inputs wrap on int overflow.
        return (((((((this.projectId * 31) + this.year) * 31) + this.month) * 31) + Float.floatToIntBits(this.hours)) * 31) + Float.floatToIntBits(this.manHourCost);
    }

    /**
     * No range check is made: year and month are stored exactly as given.
     */
    public ManHourUsageData(int projectId, int year, int month, float hours, float manHourCost) {
        this.projectId = projectId;
        this.year = year;
        this.month = month;
        this.hours = hours;
        this.manHourCost = manHourCost;
    }

    private ManHourUsageData() {
        // Every field is set to zero.
        this(0, 0, 0, 0.0f, 0.0f);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This order is the parcel format, and createFromParcel reads it back in the same
        // sequence.
        parcel.writeInt(this.projectId);
        parcel.writeInt(this.year);
        parcel.writeInt(this.month);
        parcel.writeFloat(this.hours);
        parcel.writeFloat(this.manHourCost);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the three ints fill projectId, year and
            // month, and the two floats fill hours and manHourCost.
            return new ManHourUsageData(in.readInt(), in.readInt(), in.readInt(), in.readFloat(), in.readFloat());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns a typed array whose slots all start as null.
            return new ManHourUsageData[size];
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }

        public final KSerializer<ManHourUsageData> serializer() {
            return serializer.INSTANCE;
        }
    }

    public static final class serializer implements h<ManHourUsageData> {
        public static final serializer INSTANCE = new serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // The names follow the order of element indexes 0 to 4 used by deserialize, serialize
            // and childSerializers.
            w desc = new w("com.cyvavio.capps.models.ManHourUsageData", INSTANCE);
            desc.b("projectId");
            desc.b("year");
            desc.b("month");
            desc.b("hours");
            desc.b("manHourCost");
            $$serialDesc = desc;
        }

        private serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{j.a_5, j.a_5, j.a_5, g.a_5, g.a_5};
        }

        @Override
        public final ManHourUsageData deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $$serialDesc;
            // Bit mask of the element indexes decoded so far; the constructor checks it for
            // completeness.
            int seenFields = 0;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            int readAll = 0;
            int projectId = 0;
            int year = 0;
            int month = 0;
            float hours = 0.0F;
            float manHourCost = 0.0F;
            while (true) {
                // In per-element mode, fields may arrive in any order, and a repeated index
                // overwrites the earlier value. Only -1, or the sequential pass after -2, breaks
                // out to the return below.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -2: read every element in order, falling through all cases
                    case -2:
                        readAll = 1;
                    case 0:
                        projectId = input.decodeIntElement(descriptor, 0);
                        seenFields |= 1;
                        if (readAll == 0) {
                            continue;
                        }
                    case 1:
                        year = input.decodeIntElement(descriptor, 1);
                        seenFields |= 2;
                        if (readAll == 0) {
                            continue;
                        }
                    case 2:
                        month = input.decodeIntElement(descriptor, 2);
                        seenFields |= 4;
                        if (readAll == 0) {
                            continue;
                        }
                    case 3:
                        hours = input.decodeFloatElement(descriptor, 3);
                        seenFields |= 8;
                        if (readAll == 0) {
                            continue;
                        }
                    case 4:
                        manHourCost = input.decodeFloatElement(descriptor, 4);
                        seenFields |= 0x10;
                        if (readAll == 0) {
                            continue;
                        }
                        break;
                    // -1: no more elements
                    case -1:
                        break;
                    default:
                        // Any index outside -2 to 4 stops decoding with this exception.
                        throw new UnknownFieldException(index);
                }
                // The structure is ended before the constructor's mask check, which may throw
                // MissingFieldException.
                input.endStructure(descriptor);
                return new ManHourUsageData(seenFields, projectId, year, month, hours, manHourCost);
            }
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public final ManHourUsageData patch(Decoder decoder, ManHourUsageData old) {
            return h.a_2.a(this, decoder);
        }

        @Override
        public final void serialize(Encoder encoder, ManHourUsageData obj) {
            SerialDescriptor descriptor = $$serialDesc;
            // All five elements are always written, in index order, matching the sequential read
            // in deserialize.
            CompositeEncoder output = encoder.beginStructure(descriptor, new KSerializer[0]);
            output.encodeIntElement(descriptor, 0, obj.projectId);
            output.encodeIntElement(descriptor, 1, obj.year);
            output.encodeIntElement(descriptor, 2, obj.month);
            output.encodeFloatElement(descriptor, 3, obj.hours);
            output.encodeFloatElement(descriptor, 4, obj.manHourCost);
            output.endStructure(descriptor);
        }
    }
}
