/*
 * Holds one record of five strings and an integer file number, and moves it two ways: through an
 * Android Parcel via writeToParcel and CREATOR, and through kotlinx.serialization via the nested
 * serializer singleton that Companion.serializer() returns. Both paths use the same field order:
 * site, company, fileNo, name, trade, location. While decoding, the serializer records each field
 * it reads in a bitmask and passes that mask to the seenFields constructor, which throws
 * MissingFieldException for the first field it finds absent. equals, hashCode and toString all
 * cover the same six fields.
 */
package com.cyvavio.capps.models;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.b.w;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;

/**
 * Every field is public and mutable, so reassigning one after the object has gone into a
 * hash-based collection changes its hashCode under that collection.
 */
final public class EmployeeListData implements Parcelable {
    public static final Companion Companion = new Companion((byte) 0);
    public String site;
    public String company;
    public int fileNo;
    public String name;
    public String trade;
    public String location;


    /**
     * Intrinsics rejects a null for any of the five strings, and it throws before any field is
     * assigned; fileNo is a primitive, so zero and negative values pass.
     */
    public EmployeeListData(String site, String company, int fileNo,
                            String name, String trade, String location) {
        Intrinsics.checkParameterIsNotNull(site, "site");
        Intrinsics.checkParameterIsNotNull(company, "company");
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(trade, "trade");
        Intrinsics.checkParameterIsNotNull(location, "location");
        this.site = site;
        this.company = company;
        this.fileNo = fileNo;
        this.name = name;
        this.trade = trade;
        this.location = location;
    }

    // Used by the serializer; each bit of seenFields marks a field that was read.
    public EmployeeListData(int seenFields, String site, String company, int fileNo,
                            String name, String trade, String location) {
        // The checks run in field order, so the exception names the lowest absent field: a mask of
        // 5 has site and fileNo set, passes the site check and throws for company, and a mask of
        // 31 fails only at location.
        if ((seenFields & 1) == 0) {
            throw new MissingFieldException("site");
        }
        this.site = site;
        if ((seenFields & 2) == 0) {
            throw new MissingFieldException("company");
        }
        this.company = company;
        if ((seenFields & 4) == 0) {
            throw new MissingFieldException("fileNo");
        }
        this.fileNo = fileNo;
        if ((seenFields & 8) == 0) {
            throw new MissingFieldException("name");
        }
        this.name = name;
        if ((seenFields & 16) == 0) {
            throw new MissingFieldException("trade");
        }
        this.trade = trade;
        if ((seenFields & 32) == 0) {
            throw new MissingFieldException("location");
        }
        this.location = location;
    }

    @Override
    public boolean equals(Object other) {
        // This identity check short-cuts the comparison; only another EmployeeListData reaches the
        // field-by-field comparison below.
        if(this == other){
            return true;
        } else if (other instanceof EmployeeListData){
            EmployeeListData that = (EmployeeListData)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, which
            // matches the null handling in hashCode and keeps the two consistent.
            return Intrinsics.areEqual(this.site, that.site) &&
                    Intrinsics.areEqual(this.company, that.company) &&
                    this.fileNo == that.fileNo &&
                    Intrinsics.areEqual(this.name, that.name) &&
                    Intrinsics.areEqual(this.trade, that.trade) &&
                    Intrinsics.areEqual(this.location, that.location);
        }
        // Null and objects of any other type end here.
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31; with empty strings and fileNo
        // 7 the running values are 0, 0, 7, 217, 6727, 208537.
        int result = site != null ? site.hashCode() : 0;
        result = 31 * result + (company != null ? company.hashCode() : 0);
        // Integer.valueOf(fileNo).hashCode() equals fileNo itself.
        result = 31 * result + Integer.valueOf(fileNo).hashCode();
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (trade != null ? trade.hashCode() : 0);
        result = 31 * result + (location != null ? location.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // A null field prints as the text null, because string concatenation does not throw on it.
        return "EmployeeListData(site=" + site +
                ", company=" + company +
                ", fileNo=" + fileNo +
                ", name=" + name +
                ", trade=" + trade +
                ", location=" + location +
                ")";
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors, because the fields are only strings
        // and an int.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // createFromParcel reads in this write order, so changing one order without the other
        // shifts every later value into the wrong field.
        parcel.writeString(site);
        parcel.writeString(company);
        parcel.writeInt(fileNo);
        parcel.writeString(name);
        parcel.writeString(trade);
        parcel.writeString(location);
    }

    public static final class EmployeeListCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Java evaluates arguments left to right, so the reads consume the parcel in the order
            // it was written; a null string read back makes the main constructor throw.
            return new EmployeeListData(in.readString(), in.readString(),
                    in.readInt(), in.readString(),
                    in.readString(), in.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns a typed EmployeeListData array with every slot null.
            return (Object[])(new EmployeeListData[size]);
        }
    }
    /**
     * Android finds the parcel factory through this static CREATOR field.
     */
    public static final Parcelable.Creator CREATOR = new EmployeeListCreator();

    private EmployeeListData() {
        // Fills every string with empty text and fileNo with zero, so the non-null checks of the
        // main constructor pass.
        this("", "", 0, "", "", "");
    }

    public static final class serializer implements GeneratedSerializer<EmployeeListData> {
        public static final serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        static {
            INSTANCE = new serializer();
            w serialDesc = new w("com.cyvavio.capps.models.EmployeeListData", INSTANCE);
            serialDesc.b("site");
            serialDesc.b("company");
            serialDesc.b("fileNo");
            serialDesc.b("name");
            serialDesc.b("trade");
            serialDesc.b("location");
            // The descriptor is built once per class load and shared by getDescriptor, serialize
            // and deserialize.
            $$serialDesc = serialDesc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One element serializer per field, in index order: strings at indices 0, 1, 3, 4 and
            // 5, and the int serializer at index 2 for fileNo.
            return new KSerializer[]{(KSerializer<?>)StringSerializer.INSTANCE, (KSerializer<?>)StringSerializer.INSTANCE, (KSerializer<?>)IntSerializer.INSTANCE, (KSerializer<?>)StringSerializer.INSTANCE, (KSerializer<?>)StringSerializer.INSTANCE, (KSerializer<?>)StringSerializer.INSTANCE};
        }

        @Override
        public final EmployeeListData deserialize(Decoder decoder) {
            Intrinsics.checkParameterIsNotNull(decoder, "decoder");
            SerialDescriptor desc = $$serialDesc;
            // Bit n is set after element n is decoded; it starts at zero, so the seenFields
            // constructor rejects any field the input never supplied.
            int bitMask0 = 0;
            CompositeDecoder input = decoder.beginStructure(desc);
            // Locals stay null or zero until their element is read, and the mask check catches any
            // value left unread.
            String site = null;
            String company = null;
            String name = null;
            String trade = null;
            String location = null;
            // count carries the fileNo value into the constructor.
            int count = 0;
            boolean done = false;
            do {
                // decodeElementIndex returns an element index from 0 to 5, -1 when the structure
                // ends, or -2 when the format will supply every element in sequence.
                int i = input.decodeElementIndex(desc);
                switch(i) {
                    // Sets done and falls through every case below, so indices 0 to 5 are read in
                    // turn; with done true no case exits early, and case -1 then ends the loop.
                    case -2:
                        // all fields follow in order
                        done = true;
                    case 0:
                        site = input.decodeStringElement(desc, 0);
                        bitMask0 |= 1;
                        // When done is false, continue jumps to the loop condition and asks for
                        // the next index, so elements can arrive in any order; a repeated index
                        // overwrites the value.
                        if (!done) {
                            continue;
                        }
                    case 1:
                        company = input.decodeStringElement(desc, 1);
                        bitMask0 |= 2;
                        if (!done) {
                            continue;
                        }
                    case 2:
                        count = input.decodeIntElement(desc, 2);
                        bitMask0 |= 4;
                        if (!done) {
                            continue;
                        }
                    case 3:
                        name = input.decodeStringElement(desc, 3);
                        bitMask0 |= 8;
                        if (!done) {
                            continue;
                        }
                    case 4:
                        trade = input.decodeStringElement(desc, 4);
                        bitMask0 |= 16;
                        if (!done) {
                            continue;
                        }
                    case 5:
                        location = input.decodeStringElement(desc, 5);
                        bitMask0 |= 32;
                        if (!done) {
                            continue;
                        }
                    // Reached directly at the end of the structure or at the end of the
                    // fall-through; continue then tests the loop condition, which is now false.
                    case -1:
                        done = true;
                        continue;
                    // Any index outside 0 to 5 that is neither -1 nor -2 stops decoding.
                    default:
                        throw new UnknownFieldException(i);
                }
            } while(!done);

            input.endStructure(desc);
            // After input of indices 0 to 5 and then -1, the mask is 63 and every field check
            // passes.
            return new EmployeeListData(bitMask0, site, company, count, name, trade, location);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public final EmployeeListData patch(Decoder decoder, EmployeeListData old) {
            Intrinsics.checkParameterIsNotNull(decoder, "decoder");
            Intrinsics.checkParameterIsNotNull(old, "old");
            return (EmployeeListData) GeneratedSerializer.DefaultImpls.patch(this, decoder, old);
        }

        @Override
        public final void serialize(Encoder encoder, EmployeeListData obj) {
            Intrinsics.checkParameterIsNotNull(encoder, "encoder");
            Intrinsics.checkParameterIsNotNull(obj, "obj");
            SerialDescriptor desc = $$serialDesc;
            // Elements are written in index order 0 to 5, the same order the descriptor and the
            // decoder use.
            CompositeEncoder output = encoder.beginStructure(desc, new KSerializer[0]);
            Intrinsics.checkParameterIsNotNull(output, "output");
            Intrinsics.checkParameterIsNotNull(desc, "serialDesc");

            output.encodeStringElement(desc, 0, obj.site);
            output.encodeStringElement(desc, 1, obj.company);
            output.encodeIntElement(desc, 2, obj.fileNo);
            output.encodeStringElement(desc, 3, obj.name);
            output.encodeStringElement(desc, 4, obj.trade);
            output.encodeStringElement(desc, 5, obj.location);
            output.endStructure(desc);
        }

        private serializer() {

        }
    }

    public static final class Companion {
        public final KSerializer<EmployeeListData> serializer() {
            // Both this call and serializer.INSTANCE give the same single instance.
            return (KSerializer) EmployeeListData.serializer.INSTANCE;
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
