/*
 * Maps an employee record of 32 text fields and 3 integer fields to and from
 * kotlinx.serialization's element-by-element format. The nested serializer owns one static
 * descriptor, built once in its static block, whose element order (company at 0 through photo at
 * 34) is the index contract shared by childSerializers, serialize and deserialize. Serializing
 * writes every element in that order between beginStructure and endStructure. Deserializing reads
 * elements in whatever order the decoder reports them, records each one in a bit mask, and passes
 * the values and masks to a constructor that rejects the record if any element never arrived.
 * Companion hands out the single serializer instance, and the no-argument constructor builds an
 * empty record for code that fills fields directly.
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

/**
 * Holds one employee's details; no field is final, so instances built by deserialize can still be
 * changed afterwards.
 */
public final class EmployeeData {

    /**
     * Single Companion instance; the byte argument is ignored and only selects the public
     * constructor.
     */
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Fields are declared in a different order from their serial element indices; serialize and
     * deserialize use explicit indices from the descriptor, so reordering these declarations does
     * not change the order of elements written or read.
     */
    String address;
    String bloodGroup;
    public String company;
    public String cadre;
    String dateOfBirth;
    String dateOfJoin;
    public String department;
    public String email;
    public String evaluationDate;
    public String evaluationType;
    /**
     * fileNo, contractPeriod and vacationEligibility are the only int fields; they go through
     * encodeIntElement and decodeIntElement, and they stay 0 in an instance built by the
     * no-argument constructor.
     */
    public int fileNo;
    public String gender;
    String iqamaExpiryDate;
    String iqamaNo;
    String lastArrivalDate;
    String lastArrivalType;
    String lastVacationDate;
    public String location;
    public String mobileNo;
    public String name;
    public String nationality;
    String passportExpiryDate;
    String passportNo;
    public String performanceRating;
    String phoneNo;
    public String photo;
    public String projectTrade;
    String recruitingAgency;
    String section;
    public String site;
    String state;
    public String trade;
    int vacationEligibility;
    String vacationDueDate;
    int contractPeriod;

    /**
     * Serializer reached through INSTANCE; the private constructor keeps other code from creating
     * more, so every use shares one serialDesc.
     */
    public static final class serializer implements h<EmployeeData> {
        public static final serializer INSTANCE = new serializer();
        /**
         * Assigned once in the static block below, which runs after INSTANCE is set because the
         * descriptor is built with INSTANCE as an argument.
         */
        private static final SerialDescriptor serialDesc;

        private serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One entry per element, in element order: positions 1, 13 and 17 differ from the rest
            // and line up with the int elements fileNo, contractPeriod and vacationEligibility.
            // The array length, 35, must match the number of names given to the descriptor.
            return new KSerializer[]{y.a_5, j.a_5, y.a_5, y.a_5, y.a_5, y.a_5, y.a_5, y.a_5, y.a_5, y.a_5, y.a_5, y.a_5, y.a_5, j.a_5, y.a_5, y.a_5, y.a_5, j.a_5, y.a_5, y.a_5, y.a_5, y.a_5, y.a_5, y.a_5, y.a_5, y.a_5, y.a_5, y.a_5, y.a_5, y.a_5, y.a_5, y.a_5, y.a_5, y.a_5, y.a_5};
        }

        @Override
        public final EmployeeData deserialize(Decoder decoder) {
            e.b(decoder, "decoder");
            SerialDescriptor desc = serialDesc;
            // Set only when the decoder answers -2; it makes each case fall into the next instead
            // of handling one element, so a single pass reads all 35 elements and ends at the
            // return under case -1.
            boolean update = false;
            CompositeDecoder c = decoder.beginStructure(desc);
            // Every local starts as null or 0; a value the input never supplies keeps that
            // default, but the constructor then throws because its mask bit is unset, so these
            // defaults never reach a built object.
            String company = null;
            String name = null;
            String dateOfBirth = null;
            String bloodGroup = null;
            String gender = null;
            String mobileNo = null;
            String email = null;
            String nationality = null;
            String recruitingAgency = null;
            String dateOfJoin = null;
            String trade = null;
            String projectTrade = null;
            String lastArrivalDate = null;
            String lastArrivalType = null;
            String lastVacationDate = null;
            String vacationDueDate = null;
            String location = null;
            String site = null;
            String department = null;
            String section = null;
            String passportNo = null;
            String passportExpiryDate = null;
            String address = null;
            String state = null;
            String phoneNo = null;
            String iqamaNo = null;
            String iqamaExpiryDate = null;
            String cadre = null;
            String evaluationDate = null;
            String evaluationType = null;
            String performanceRating = null;
            String photo = null;
            // Bit n is set when element n has been read. For example, reading company (0) and name
            // (2) gives 1 | 4 = 5. Elements 32 to 34 do not fit in an int and set bits 0 to 2 of mask2.
            int mask = 0;
            int mask2 = 0;
            // The three int elements get their own locals with the same default-then-check rule as
            // the strings.
            int vacationEligibility = 0;
            int fileNo = 0;
            int contractPeriod = 0;
            while (true) {
                // Each call reports which element comes next: a value from 0 to 34, -1 when the
                // structure has ended, or -2 as handled below. Because elements can arrive in any
                // order, a name read before company still lands in the right local.
                int index = c.decodeElementIndex(desc);
                switch (index) {
                    // -2: every element follows in order, so fall through all of them
                    case -2:
                        update = true;
                    // In normal mode each case handles one element, and break leaves only the
                    // switch, so the while loop asks for the next index; a repeated index simply
                    // overwrites the earlier value while its bit stays set.
                    case 0:
                        company = c.decodeStringElement(desc, 0);
                        mask |= 1;
                        if (!update) {
                            break;
                        }
                    case 1:
                        fileNo = c.decodeIntElement(desc, 1);
                        mask |= 2;
                        if (!update) {
                            break;
                        }
                    case 2:
                        name = c.decodeStringElement(desc, 2);
                        mask |= 4;
                        if (!update) {
                            break;
                        }
                    case 3:
                        dateOfBirth = c.decodeStringElement(desc, 3);
                        mask |= 8;
                        if (!update) {
                            break;
                        }
                    case 4:
                        bloodGroup = c.decodeStringElement(desc, 4);
                        mask |= 16;
                        if (!update) {
                            break;
                        }
                    case 5:
                        gender = c.decodeStringElement(desc, 5);
                        mask |= 32;
                        if (!update) {
                            break;
                        }
                    case 6:
                        mobileNo = c.decodeStringElement(desc, 6);
                        mask |= 64;
                        if (!update) {
                            break;
                        }
                    case 7:
                        email = c.decodeStringElement(desc, 7);
                        mask |= 128;
                        if (!update) {
                            break;
                        }
                    case 8:
                        nationality = c.decodeStringElement(desc, 8);
                        mask |= 256;
                        if (!update) {
                            break;
                        }
                    case 9:
                        recruitingAgency = c.decodeStringElement(desc, 9);
                        mask |= 512;
                        if (!update) {
                            break;
                        }
                    case 10:
                        dateOfJoin = c.decodeStringElement(desc, 10);
                        mask |= 1024;
                        if (!update) {
                            break;
                        }
                    case 11:
                        trade = c.decodeStringElement(desc, 11);
                        mask |= 2048;
                        if (!update) {
                            break;
                        }
                    case 12:
                        projectTrade = c.decodeStringElement(desc, 12);
                        mask |= 4096;
                        if (!update) {
                            break;
                        }
                    case 13:
                        contractPeriod = c.decodeIntElement(desc, 13);
                        mask |= 8192;
                        if (!update) {
                            break;
                        }
                    case 14:
                        lastArrivalDate = c.decodeStringElement(desc, 14);
                        mask |= 16384;
                        if (!update) {
                            break;
                        }
                    case 15:
                        lastArrivalType = c.decodeStringElement(desc, 15);
                        mask |= 32768;
                        if (!update) {
                            break;
                        }
                    case 16:
                        lastVacationDate = c.decodeStringElement(desc, 16);
                        mask |= 65536;
                        if (!update) {
                            break;
                        }
                    case 17:
                        vacationEligibility = c.decodeIntElement(desc, 17);
                        mask |= 131072;
                        if (!update) {
                            break;
                        }
                    case 18:
                        vacationDueDate = c.decodeStringElement(desc, 18);
                        mask |= 262144;
                        if (!update) {
                            break;
                        }
                    case 19:
                        location = c.decodeStringElement(desc, 19);
                        mask |= 524288;
                        if (!update) {
                            break;
                        }
                    case 20:
                        site = c.decodeStringElement(desc, 20);
                        mask |= 1048576;
                        if (!update) {
                            break;
                        }
                    case 21:
                        department = c.decodeStringElement(desc, 21);
                        mask |= 2097152;
                        if (!update) {
                            break;
                        }
                    case 22:
                        section = c.decodeStringElement(desc, 22);
                        mask |= 4194304;
                        if (!update) {
                            break;
                        }
                    case 23:
                        passportNo = c.decodeStringElement(desc, 23);
                        mask |= 8388608;
                        if (!update) {
                            break;
                        }
                    case 24:
                        passportExpiryDate = c.decodeStringElement(desc, 24);
                        mask |= 16777216;
                        if (!update) {
                            break;
                        }
                    case 25:
                        address = c.decodeStringElement(desc, 25);
                        mask |= 33554432;
                        if (!update) {
                            break;
                        }
                    case 26:
                        state = c.decodeStringElement(desc, 26);
                        mask |= 67108864;
                        if (!update) {
                            break;
                        }
                    case 27:
                        phoneNo = c.decodeStringElement(desc, 27);
                        mask |= 134217728;
                        if (!update) {
                            break;
                        }
                    case 28:
                        iqamaNo = c.decodeStringElement(desc, 28);
                        mask |= 268435456;
                        if (!update) {
                            break;
                        }
                    case 29:
                        iqamaExpiryDate = c.decodeStringElement(desc, 29);
                        mask |= 536870912;
                        if (!update) {
                            break;
                        }
                    case 30:
                        cadre = c.decodeStringElement(desc, 30);
                        mask |= 1073741824;
                        if (!update) {
                            break;
                        }
                    case 31:
                        evaluationDate = c.decodeStringElement(desc, 31);
                        // Bit 31 is the int sign bit: 1 << 31 overflows to Integer.MIN_VALUE, so
                        // the mask turns negative once evaluationDate is read, and all 32 elements
                        // read gives mask = -1.
                        mask |= Integer.MIN_VALUE;
                        if (!update) {
                            break;
                        }
                    // For example, reading evaluationType and photo but not performanceRating
                    // leaves mask2 = 1 | 4 = 5.
                    case 32:
                        evaluationType = c.decodeStringElement(desc, 32);
                        mask2 |= 1;
                        if (!update) {
                            break;
                        }
                    case 33:
                        performanceRating = c.decodeStringElement(desc, 33);
                        mask2 |= 2;
                        if (!update) {
                            break;
                        }
                    case 34:
                        photo = c.decodeStringElement(desc, 34);
                        mask2 |= 4;
                        if (!update) {
                            break;
                        }
                    // End of input, or the end of the fall-through in update mode: the structure
                    // is closed before the object is built.
                    case -1:
                        c.endStructure(desc);
                        // Arguments follow the constructor's parameter order, which is element
                        // order rather than field declaration order, so a swapped pair of
                        // same-typed values would compile and silently land in the wrong fields.
                        return new EmployeeData(mask, mask2, company, fileNo, name, dateOfBirth, bloodGroup, gender, mobileNo, email, nationality, recruitingAgency, dateOfJoin, trade, projectTrade, contractPeriod, lastArrivalDate, lastArrivalType, lastVacationDate, vacationEligibility, vacationDueDate, location, site, department, section, passportNo, passportExpiryDate, address, state, phoneNo, iqamaNo, iqamaExpiryDate, cadre, evaluationDate, evaluationType, performanceRating, photo);
                    default:
                        // Any index outside -2 to 34 is rejected by throwing with that index, so
                        // the decoder and the descriptor must agree on the element count.
                        throw new q(index);
                }
            }
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the descriptor built in the static block, the same object on every call.
            return serialDesc;
        }

        @Override
        public final EmployeeData patch(Decoder decoder, EmployeeData old) {
            e.b(decoder, "decoder");
            e.b(old, "old");
            // old only passes the check above; it is not handed to the call that produces the
            // result, so the returned object is not built from the old one's values.
            return h.a_2.a(this, decoder);
        }

        @Override
        public final void serialize(Encoder encoder, EmployeeData obj) {
            e.b(encoder, "encoder");
            e.b(obj, "obj");
            SerialDescriptor desc = serialDesc;
            // Every element is written through output, between this beginStructure and the
            // endStructure at the end of the method.
            CompositeEncoder output = encoder.beginStructure(desc, new KSerializer[0]);
            e.b(output, "output");
            e.b(desc, "serialDesc");
            // Elements are written in index order 0 to 34, each with the index its name has in the
            // descriptor. A field added to the class needs a write here with its new index; if it
            // is in the descriptor but not written here, deserialize never sets its mask bit and
            // refuses this output.
            output.encodeStringElement(desc, 0, obj.company);
            output.encodeIntElement(desc, 1, obj.fileNo);
            output.encodeStringElement(desc, 2, obj.name);
            output.encodeStringElement(desc, 3, obj.dateOfBirth);
            output.encodeStringElement(desc, 4, obj.bloodGroup);
            output.encodeStringElement(desc, 5, obj.gender);
            output.encodeStringElement(desc, 6, obj.mobileNo);
            output.encodeStringElement(desc, 7, obj.email);
            output.encodeStringElement(desc, 8, obj.nationality);
            output.encodeStringElement(desc, 9, obj.recruitingAgency);
            output.encodeStringElement(desc, 10, obj.dateOfJoin);
            output.encodeStringElement(desc, 11, obj.trade);
            output.encodeStringElement(desc, 12, obj.projectTrade);
            output.encodeIntElement(desc, 13, obj.contractPeriod);
            output.encodeStringElement(desc, 14, obj.lastArrivalDate);
            output.encodeStringElement(desc, 15, obj.lastArrivalType);
            output.encodeStringElement(desc, 16, obj.lastVacationDate);
            output.encodeIntElement(desc, 17, obj.vacationEligibility);
            output.encodeStringElement(desc, 18, obj.vacationDueDate);
            output.encodeStringElement(desc, 19, obj.location);
            output.encodeStringElement(desc, 20, obj.site);
            output.encodeStringElement(desc, 21, obj.department);
            output.encodeStringElement(desc, 22, obj.section);
            output.encodeStringElement(desc, 23, obj.passportNo);
            output.encodeStringElement(desc, 24, obj.passportExpiryDate);
            output.encodeStringElement(desc, 25, obj.address);
            output.encodeStringElement(desc, 26, obj.state);
            output.encodeStringElement(desc, 27, obj.phoneNo);
            output.encodeStringElement(desc, 28, obj.iqamaNo);
            output.encodeStringElement(desc, 29, obj.iqamaExpiryDate);
            output.encodeStringElement(desc, 30, obj.cadre);
            output.encodeStringElement(desc, 31, obj.evaluationDate);
            output.encodeStringElement(desc, 32, obj.evaluationType);
            output.encodeStringElement(desc, 33, obj.performanceRating);
            output.encodeStringElement(desc, 34, obj.photo);
            output.endStructure(desc);
        }

        static {
            // Builds the descriptor once per class load. Names are given in element-index order
            // (company 0, fileNo 1, up to photo 34), and that position is the index used by
            // childSerializers, serialize, deserialize and the constructor's mask checks, so all
            // of them must change together.
            w classDesc = new w("com.cyvavio.capps.models.EmployeeData", INSTANCE);
            classDesc.b("company");
            classDesc.b("fileNo");
            classDesc.b("name");
            classDesc.b("dateOfBirth");
            classDesc.b("bloodGroup");
            classDesc.b("gender");
            classDesc.b("mobileNo");
            classDesc.b("email");
            classDesc.b("nationality");
            classDesc.b("recruitingAgency");
            classDesc.b("dateOfJoin");
            classDesc.b("trade");
            classDesc.b("projectTrade");
            classDesc.b("contractPeriod");
            classDesc.b("lastArrivalDate");
            classDesc.b("lastArrivalType");
            classDesc.b("lastVacationDate");
            classDesc.b("vacationEligibility");
            classDesc.b("vacationDueDate");
            classDesc.b("location");
            classDesc.b("site");
            classDesc.b("department");
            classDesc.b("section");
            classDesc.b("passportNo");
            classDesc.b("passportExpiryDate");
            classDesc.b("address");
            classDesc.b("state");
            classDesc.b("phoneNo");
            classDesc.b("iqamaNo");
            classDesc.b("iqamaExpiryDate");
            classDesc.b("cadre");
            classDesc.b("evaluationDate");
            classDesc.b("evaluationType");
            classDesc.b("performanceRating");
            classDesc.b("photo");
            serialDesc = classDesc;
        }
    }

    /**
     * Holds no state; serializer() returns the same shared INSTANCE on every call.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        public final KSerializer<EmployeeData> serializer() {
            return serializer.INSTANCE;
        }
    }

    /**
     * Builds an empty record: all 32 String fields become "" rather than null, while the three int
     * fields keep their default 0. No presence checks run here, unlike the masked constructor.
     */
    public EmployeeData() {
        this.company = "";
        this.name = "";
        this.dateOfBirth = "";
        this.bloodGroup = "";
        this.gender = "";
        this.mobileNo = "";
        this.email = "";
        this.nationality = "";
        this.recruitingAgency = "";
        this.dateOfJoin = "";
        this.trade = "";
        this.projectTrade = "";
        this.lastArrivalDate = "";
        this.lastArrivalType = "";
        this.lastVacationDate = "";
        this.vacationDueDate = "";
        this.location = "";
        this.site = "";
        this.department = "";
        this.section = "";
        this.passportNo = "";
        this.passportExpiryDate = "";
        this.address = "";
        this.state = "";
        this.phoneNo = "";
        this.iqamaNo = "";
        this.iqamaExpiryDate = "";
        this.cadre = "";
        this.evaluationDate = "";
        this.evaluationType = "";
        this.performanceRating = "";
        this.photo = "";
    }

    /**
     * Used by deserialize. The bits are checked in element order, and construction stops with an
     * exception naming the first element whose bit is unset. For example, mask = -1 with mask2 = 3
     * passes every check up to performanceRating and then throws for photo. Each field is assigned
     * only after its own check passes.
     */
    public EmployeeData(int mask, int mask2, String company, int fileNo, String name, String dateOfBirth, String bloodGroup, String gender, String mobileNo, String email, String nationality, String recruitingAgency, String dateOfJoin, String trade, String projectTrade, int contractPeriod, String lastArrivalDate, String lastArrivalType, String lastVacationDate, int vacationEligibility, String vacationDueDate, String location, String site, String department, String section, String passportNo, String passportExpiryDate, String address, String state, String phoneNo, String iqamaNo, String iqamaExpiryDate, String cadre, String evaluationDate, String evaluationType, String performanceRating, String photo) {
        // Bit n corresponds to element n, and bit n - 32 of mask2 to elements 32 to 34, matching the
        // bits set in deserialize.
        if ((mask & 1) == 0) {
            throw new i("company");
        }
        this.company = company;
        if ((mask & 2) == 0) {
            throw new i("fileNo");
        }
        this.fileNo = fileNo;
        if ((mask & 4) == 0) {
            throw new i("name");
        }
        this.name = name;
        if ((mask & 8) == 0) {
            throw new i("dateOfBirth");
        }
        this.dateOfBirth = dateOfBirth;
        if ((mask & 16) == 0) {
            throw new i("bloodGroup");
        }
        this.bloodGroup = bloodGroup;
        if ((mask & 32) == 0) {
            throw new i("gender");
        }
        this.gender = gender;
        if ((mask & 64) == 0) {
            throw new i("mobileNo");
        }
        this.mobileNo = mobileNo;
        if ((mask & 128) == 0) {
            throw new i("email");
        }
        this.email = email;
        if ((mask & 256) == 0) {
            throw new i("nationality");
        }
        this.nationality = nationality;
        if ((mask & 512) == 0) {
            throw new i("recruitingAgency");
        }
        this.recruitingAgency = recruitingAgency;
        if ((mask & 1024) == 0) {
            throw new i("dateOfJoin");
        }
        this.dateOfJoin = dateOfJoin;
        if ((mask & 2048) == 0) {
            throw new i("trade");
        }
        this.trade = trade;
        if ((mask & 4096) == 0) {
            throw new i("projectTrade");
        }
        this.projectTrade = projectTrade;
        if ((mask & 8192) == 0) {
            throw new i("contractPeriod");
        }
        this.contractPeriod = contractPeriod;
        if ((mask & 16384) == 0) {
            throw new i("lastArrivalDate");
        }
        this.lastArrivalDate = lastArrivalDate;
        if ((32768 & mask) == 0) {
            throw new i("lastArrivalType");
        }
        this.lastArrivalType = lastArrivalType;
        if ((65536 & mask) == 0) {
            throw new i("lastVacationDate");
        }
        this.lastVacationDate = lastVacationDate;
        if ((131072 & mask) == 0) {
            throw new i("vacationEligibility");
        }
        this.vacationEligibility = vacationEligibility;
        if ((262144 & mask) == 0) {
            throw new i("vacationDueDate");
        }
        this.vacationDueDate = vacationDueDate;
        if ((524288 & mask) == 0) {
            throw new i("location");
        }
        this.location = location;
        if ((1048576 & mask) == 0) {
            throw new i("site");
        }
        this.site = site;
        if ((2097152 & mask) == 0) {
            throw new i("department");
        }
        this.department = department;
        if ((4194304 & mask) == 0) {
            throw new i("section");
        }
        this.section = section;
        if ((8388608 & mask) == 0) {
            throw new i("passportNo");
        }
        this.passportNo = passportNo;
        if ((16777216 & mask) == 0) {
            throw new i("passportExpiryDate");
        }
        this.passportExpiryDate = passportExpiryDate;
        if ((33554432 & mask) == 0) {
            throw new i("address");
        }
        this.address = address;
        if ((67108864 & mask) == 0) {
            throw new i("state");
        }
        this.state = state;
        if ((134217728 & mask) == 0) {
            throw new i("phoneNo");
        }
        this.phoneNo = phoneNo;
        if ((268435456 & mask) == 0) {
            throw new i("iqamaNo");
        }
        this.iqamaNo = iqamaNo;
        if ((536870912 & mask) == 0) {
            throw new i("iqamaExpiryDate");
        }
        this.iqamaExpiryDate = iqamaExpiryDate;
        if ((1073741824 & mask) == 0) {
            throw new i("cadre");
        }
        this.cadre = cadre;
        // Integer.MIN_VALUE tests bit 31, the sign bit, which deserialize sets for evaluationDate.
        if ((Integer.MIN_VALUE & mask) == 0) {
            throw new i("evaluationDate");
        }
        this.evaluationDate = evaluationDate;
        if ((mask2 & 1) == 0) {
            throw new i("evaluationType");
        }
        this.evaluationType = evaluationType;
        if ((mask2 & 2) == 0) {
            throw new i("performanceRating");
        }
        this.performanceRating = performanceRating;
        if ((mask2 & 4) == 0) {
            throw new i("photo");
        }
        // Reaching this point needs mask == -1 and mask2 & 7 == 7, which means all 35 elements
        // were read.
        this.photo = photo;
    }
}
