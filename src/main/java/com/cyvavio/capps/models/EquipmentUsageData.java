/*
 * Holds hours and hourly cost figures keyed by project, year and month, and moves them two ways:
 * through an Android Parcel via writeToParcel and CREATOR, and through kotlinx.serialization via
 * the nested serializer singleton that Companion.serializer() returns. Both paths use the field
 * order projectId, year, month, hours, equipmentHourCost. While decoding, a bitmask records each
 * element read, and the seenFields constructor throws MissingFieldException unless all five bits
 * are set. equals and hashCode compare the floats bit-wise, so the two agree for every value.
 */
package com.cyvavio.capps.models;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.b.w;
import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;

final public class EquipmentUsageData implements Parcelable {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * projectId and year have package access only; code outside this package reads them through
     * serialization, the parcel or toString.
     */
    int projectId;
    int year;
    public int month;
    public float hours;
    public float equipmentHourCost;

    /**
     * Every parameter is a primitive, so no null checks are needed and any value, including zero,
     * negative, NaN or infinite floats, is stored unchanged.
     */
    public EquipmentUsageData(int projectId, int year, int month, float hours, float equipmentHourCost) {
        this.projectId = projectId;
        this.year = year;
        this.month = month;
        this.hours = hours;
        this.equipmentHourCost = equipmentHourCost;
    }

    // Used by the serializer; each bit of seenFields marks a field that was read.
    public EquipmentUsageData(int seenFields, int projectId, int year, int month, float hours, float equipmentHourCost) {
        // Checks run in element order, so the first missing bit decides the exception: a mask of 7
        // has projectId, year and month set and throws for hours.
        if ((seenFields & 1) == 0) {
            throw new MissingFieldException("projectId");
        }
        this.projectId = projectId;
        if ((seenFields & 2) == 0) {
            throw new MissingFieldException("year");
        }
        this.year = year;
        if ((seenFields & 4) == 0) {
            throw new MissingFieldException("month");
        }
        this.month = month;
        if ((seenFields & 8) == 0) {
            throw new MissingFieldException("hours");
        }
        this.hours = hours;
        if ((seenFields & 16) == 0) {
            throw new MissingFieldException("equipmentHourCost");
        }
        this.equipmentHourCost = equipmentHourCost;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other){
            return true;
        } else if (other instanceof EquipmentUsageData){
            EquipmentUsageData that = (EquipmentUsageData)other;
            // Float.compare makes NaN equal to NaN and treats 0.0f and -0.0f as different, unlike
            // the == operator; hashCode follows the same rule.
            return this.projectId == that.projectId &&
                    this.year == that.year &&
                    this.month == that.month &&
                    Float.compare(this.hours, that.hours) == 0 &&
                    Float.compare(this.equipmentHourCost, that.equipmentHourCost) == 0;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The ints go in as they are and the floats through Float.hashCode; with projectId 1, year
        // 2, month 3 and both floats 0.0f, the running values are 1, 33, 1026, 31806, 985986.
        int result = projectId;
        result = 31 * result + year;
        result = 31 * result + month;
        // Float.valueOf(x).hashCode() hashes the float's bit pattern, so 0.0f and -0.0f hash
        // differently, which matches the Float.compare result in equals.
        result = 31 * result + Float.valueOf(hours).hashCode();
        result = 31 * result + Float.valueOf(equipmentHourCost).hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "EquipmentUsageData(projectId=" + projectId +
                ", year=" + year +
                ", month=" + month +
                ", hours=" + hours +
                ", equipmentHourCost=" + equipmentHourCost +
                ")";
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, because every field is a primitive.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The order here is the read order in createFromParcel: three ints and then two floats;
        // reordering only one side would swap values between fields.
        parcel.writeInt(projectId);
        parcel.writeInt(year);
        parcel.writeInt(month);
        parcel.writeFloat(hours);
        parcel.writeFloat(equipmentHourCost);
    }

    public static final class EquipmentUsageCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Arguments are evaluated left to right, so the three int reads and the two float
            // reads consume the parcel in the order it was written.
            return new EquipmentUsageData(in.readInt(), in.readInt(),
                    in.readInt(), in.readFloat(),
                    in.readFloat());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns a typed EquipmentUsageData array with every slot null.
            return (Object[])(new EquipmentUsageData[size]);
        }
    }
    public static final Creator CREATOR = new EquipmentUsageCreator();

    private EquipmentUsageData() {
        // Sets every field to zero through the main constructor.
        this(0, 0, 0, 0.0f, 0.0f);
    }

    public static final class serializer implements GeneratedSerializer<EquipmentUsageData> {
        public static final serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        static {
            INSTANCE = new serializer();
            w serialDesc = new w("com.cyvavio.capps.models.EquipmentUsageData", INSTANCE);
            serialDesc.b("projectId");
            serialDesc.b("year");
            serialDesc.b("month");
            serialDesc.b("hours");
            serialDesc.b("equipmentHourCost");
            // The descriptor is built once per class load and shared by getDescriptor, serialize
            // and deserialize.
            $$serialDesc = serialDesc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Element serializers in index order: ints at indices 0 to 2 and floats at indices 3
            // and 4.
            return new KSerializer[]{(KSerializer<?>)IntSerializer.INSTANCE, (KSerializer<?>)IntSerializer.INSTANCE, (KSerializer<?>)IntSerializer.INSTANCE, (KSerializer<?>)FloatSerializer.INSTANCE, (KSerializer<?>)FloatSerializer.INSTANCE};
        }

        @Override
        public final EquipmentUsageData deserialize(Decoder decoder) {
            Intrinsics.checkParameterIsNotNull(decoder, "decoder");
            SerialDescriptor desc = $$serialDesc;
            // Bits 1, 2, 4, 8 and 16 stand for indices 0 to 4; only 31 passes every check in the
            // seenFields constructor.
            int bitMask0 = 0;
            CompositeDecoder input = decoder.beginStructure(desc);
            // These zero defaults reach the constructor only if their bit is set, so a default can
            // never stand in for a missing element.
            int projectId = 0;
            int year = 0;
            int month = 0;
            float hours = 0.0f;
            float equipmentHourCost = 0.0f;
            boolean done = false;
            do {
                // An index from 0 to 4 selects one element, -1 ends the structure, and -2 means
                // every element follows in sequence.
                int i = input.decodeElementIndex(desc);
                switch(i) {
                    // The fall-through reads indices 0 to 4 in turn and ends at case -1, which
                    // leaves the loop with the mask at 31.
                    case -2:
                        // all fields follow in order
                        done = true;
                    case 0:
                        projectId = input.decodeIntElement(desc, 0);
                        bitMask0 |= 1;
                        // If done is false, continue returns to the loop condition for the next
                        // index, so fields may arrive in any order, and a repeated index keeps its
                        // last value.
                        if (!done) {
                            continue;
                        }
                    case 1:
                        year = input.decodeIntElement(desc, 1);
                        bitMask0 |= 2;
                        if (!done) {
                            continue;
                        }
                    case 2:
                        month = input.decodeIntElement(desc, 2);
                        bitMask0 |= 4;
                        if (!done) {
                            continue;
                        }
                    case 3:
                        hours = input.decodeFloatElement(desc, 3);
                        bitMask0 |= 8;
                        if (!done) {
                            continue;
                        }
                    case 4:
                        equipmentHourCost = input.decodeFloatElement(desc, 4);
                        bitMask0 |= 16;
                        if (!done) {
                            continue;
                        }
                    // Reached directly at the end of the structure or after the fall-through;
                    // continue then finds the loop condition false.
                    case -1:
                        done = true;
                        continue;
                    default:
                        // Indices 5 and above, and negatives other than -1 and -2, abort decoding.
                        throw new UnknownFieldException(i);
                }
            } while(!done);

            // The structure is closed before the mask check, so a MissingFieldException arrives
            // after all input has been consumed.
            input.endStructure(desc);
            return new EquipmentUsageData(bitMask0, projectId, year, month, hours, equipmentHourCost);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public final EquipmentUsageData patch(Decoder decoder, EquipmentUsageData old) {
            Intrinsics.checkParameterIsNotNull(decoder, "decoder");
            Intrinsics.checkParameterIsNotNull(old, "old");
            // Delegates to the interface's default patch implementation, passing this serializer,
            // the decoder and the old value.
            return (EquipmentUsageData) GeneratedSerializer.DefaultImpls.patch(this, decoder, old);
        }

        @Override
        public final void serialize(Encoder encoder, EquipmentUsageData obj) {
            Intrinsics.checkParameterIsNotNull(encoder, "encoder");
            Intrinsics.checkParameterIsNotNull(obj, "obj");
            SerialDescriptor desc = $$serialDesc;
            // Writes elements 0 to 4 in descriptor order and then closes the structure.
            CompositeEncoder output = encoder.beginStructure(desc, new KSerializer[0]);
            Intrinsics.checkParameterIsNotNull(output, "output");
            Intrinsics.checkParameterIsNotNull(desc, "serialDesc");
            output.encodeIntElement(desc, 0, obj.projectId);
            output.encodeIntElement(desc, 1, obj.year);
            output.encodeIntElement(desc, 2, obj.month);
            output.encodeFloatElement(desc, 3, obj.hours);
            output.encodeFloatElement(desc, 4, obj.equipmentHourCost);
            output.endStructure(desc);
        }

        private serializer() {
        }

    }

    public static final class Companion {
        public final KSerializer<EquipmentUsageData> serializer() {
            return (KSerializer) EquipmentUsageData.serializer.INSTANCE;
        }

        private Companion() {
        }

        /**
         * The byte argument is ignored; this constructor only calls the private one and is used
         * for the static Companion field.
         */
        public Companion(byte marker) {
            this();
        }
    }
}
