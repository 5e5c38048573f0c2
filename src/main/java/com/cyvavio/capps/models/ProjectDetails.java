/*
 * Holds a project's descriptive details (name, completion percentage, area, country, manager,
 * start and expected completion dates), with the dates kept as plain strings. Instances travel
 * both as Android Parcels and through kotlinx.serialization. writeToParcel and
 * ProjectDetailsCreator use one fixed field order, while the nested serializer maps the eight
 * fields to element indices 0 to 7. projectManager is the one field allowed to be null: it is
 * encoded and decoded as a nullable element, skipped by the primary constructor's argument checks,
 * and handled as null in hashCode and equals. Deserialization still requires every element,
 * projectManager included, to be present.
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
import kotlinx.serialization.internal.NullableSerializer;
import kotlinx.serialization.q;

public final class ProjectDetails implements Parcelable {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Android resolves a Parcelable's creator by this exact field name, so renaming it breaks
     * unparceling.
     */
    public static final Creator CREATOR = new ProjectDetailsCreator();

    public String area;

    public String country;

    public String expectedDateofCompletion;

    /**
     * This is stored as a raw float, and nothing in this class limits it to any range.
     */
    public float percentageofCompletion;

    public int projectId;

    /**
     * This is the only string field that the primary constructor accepts as null.
     */
    public String projectManager;

    public String projectName;

    public String startDate;

    public static final class ProjectDetailsCreator implements Creator {
        public final Object createFromParcel(Parcel parcel) {
            e.b(parcel, "in");
            // The reads follow writeToParcel's order: int, string, float, then five strings. A
            // projectManager written as null comes back as null from readString.
            return new ProjectDetails(parcel.readInt(), parcel.readString(), parcel.readFloat(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final Object[] newArray(int size) {
            // Per the Parcelable.Creator contract this returns an array of the requested size
            // filled with nulls.
            return new ProjectDetails[size];
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is ignored; it only exposes the private constructor to the static
         * Companion field.
         */
        public Companion(byte marker) {
            this();
        }

        public final KSerializer<ProjectDetails> serializer() {
            // Every call returns the same serializer singleton.
            return serializer.INSTANCE;
        }
    }

    public static final class serializer implements h<ProjectDetails> {
        private static final SerialDescriptor $$serialDesc;
        public static final serializer INSTANCE = new serializer();

        private serializer() {
        }

        static {
            // INSTANCE is initialized earlier in the class than this block runs, so it is non-null
            // when passed here. The names that follow set element indices 0 to 7, and serialize,
            // deserialize and childSerializers must keep the same order.
            w descriptor = new w("com.cyvavio.capps.models.ProjectDetails", INSTANCE);
            descriptor.b("projectId");
            descriptor.b("projectName");
            descriptor.b("percentageofCompletion");
            descriptor.b("area");
            descriptor.b("country");
            descriptor.b("projectManager");
            descriptor.b("startDate");
            descriptor.b("expectedDateofCompletion");
            $$serialDesc = descriptor;
        }

        public final SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        public final ProjectDetails patch(Decoder decoder, ProjectDetails projectDetails) {
            e.b(decoder, "decoder");
            e.b(projectDetails, "old");
            // The returned object comes only from h.a_2.a(this, decoder); the fields of the old
            // instance are not read here.
            return (ProjectDetails) h.a_2.a(this, decoder);
        }

        public final void serialize(Encoder encoder, ProjectDetails projectDetails) {
            e.b(encoder, "encoder");
            e.b(projectDetails, "obj");
            SerialDescriptor serialDesc = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(serialDesc, new KSerializer[0]);
            e.b(output, "output");
            e.b(serialDesc, "serialDesc");
            // All eight elements are always written, which keeps the decoder's eight-bit check
            // satisfied for output produced here.
            output.encodeIntElement(serialDesc, 0, projectDetails.projectId);
            output.encodeStringElement(serialDesc, 1, projectDetails.projectName);
            output.encodeFloatElement(serialDesc, 2, projectDetails.percentageofCompletion);
            output.encodeStringElement(serialDesc, 3, projectDetails.area);
            output.encodeStringElement(serialDesc, 4, projectDetails.country);
            // Index 5 alone goes through the nullable path with y.a_5, so a null manager is
            // encoded instead of being passed as a plain string.
            output.encodeNullableSerializableElement(serialDesc, 5, y.a_5, projectDetails.projectManager);
            output.encodeStringElement(serialDesc, 6, projectDetails.startDate);
            output.encodeStringElement(serialDesc, 7, projectDetails.expectedDateofCompletion);
            output.endStructure(serialDesc);
        }

        public final ProjectDetails deserialize(Decoder decoder) {
            e.b(decoder, "decoder");
            SerialDescriptor serialDesc = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String country = null;
            String projectManager = null;
            String startDate = null;
            String expectedDateofCompletion = null;
            int projectId = 0;
            int seen = 0;
            boolean readAll = false;
            String projectName = null;
            // area starts as null because projectName is still null at this point.
            String area = projectName;
            float percentageofCompletion = 0.0f;
            while (true) {
                // In indexed mode each pass reads one element and continue returns here. Order
                // does not matter, and a repeated index overwrites the earlier value, except at
                // index 5, which updates it.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    // -2: all elements are read in order, falling through every case
                    case -2:
                        readAll = true;
                    case 0:
                        projectId = input.decodeIntElement(serialDesc, 0);
                        // Bits 1 to 128 stand for indices 0 to 7, so a complete read leaves seen
                        // at 255.
                        seen |= 1;
                        if (!readAll) {
                            continue;
                        }
                    case 1:
                        projectName = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        if (!readAll) {
                            continue;
                        }
                    case 2:
                        percentageofCompletion = input.decodeFloatElement(serialDesc, 2);
                        seen |= 4;
                        if (!readAll) {
                            continue;
                        }
                    case 3:
                        area = input.decodeStringElement(serialDesc, 3);
                        seen |= 8;
                        if (!readAll) {
                            continue;
                        }
                    case 4:
                        country = input.decodeStringElement(serialDesc, 4);
                        seen |= 16;
                        if (!readAll) {
                            continue;
                        }
                    case 5:
                        // projectManager is nullable; a repeated element updates the earlier value
                        projectManager = (seen & 32) != 0 ? (String) input.updateNullableSerializableElement(serialDesc, 5, y.a_5, projectManager) : (String) input.decodeNullableSerializableElement(serialDesc, 5, y.a_5);
                        // The bit is set even when the decoded value is null. A null manager
                        // therefore counts as present, while an absent element still fails the
                        // constructor check.
                        seen |= 32;
                        if (!readAll) {
                            continue;
                        }
                    case 6:
                        startDate = input.decodeStringElement(serialDesc, 6);
                        seen |= 64;
                        if (!readAll) {
                            continue;
                        }
                    case 7:
                        expectedDateofCompletion = input.decodeStringElement(serialDesc, 7);
                        seen |= 128;
                        if (!readAll) {
                            continue;
                        }
                        // This break is reached only in read-all mode after index 7; -1 below is
                        // the library's end-of-elements signal.
                        break;
                    case -1:
                        break;
                    default:
                        // Any index outside -2 to 7 throws q with that index.
                        throw new q(index);
                }
                input.endStructure(serialDesc);
                return new ProjectDetails(seen, projectId, projectName, percentageofCompletion, area, country, projectManager, startDate, expectedDateofCompletion);
            }
        }

        public final KSerializer<?>[] childSerializers() {
            // There is one entry per element index. Position 5 wraps y.a_5 in NullableSerializer,
            // matching the nullable encode and decode calls for projectManager.
            return new KSerializer[]{j.a_5, y.a_5, g.a_5, y.a_5, y.a_5, new NullableSerializer(y.a_5), y.a_5, y.a_5};
        }
    }

    /**
     * projectManager is the only string left out of the e.b calls, since it may be null.
     */
    public ProjectDetails(int projectId, String projectName, float percentageofCompletion, String area, String country, String projectManager, String startDate, String expectedDateofCompletion) {
        e.b(projectName, "projectName");
        e.b(area, "area");
        e.b(country, "country");
        e.b(startDate, "startDate");
        e.b(expectedDateofCompletion, "expectedDateofCompletion");
        this.projectId = projectId;
        this.projectName = projectName;
        this.percentageofCompletion = percentageofCompletion;
        this.area = area;
        this.country = country;
        this.projectManager = projectManager;
        this.startDate = startDate;
        this.expectedDateofCompletion = expectedDateofCompletion;
    }

    // Used by the serializer; every bit of seen marks a field that was read.
    public ProjectDetails(int seen, int projectId, String projectName, float percentageofCompletion, String area, String country, String projectManager, String startDate, String expectedDateofCompletion) {
        // Bits are tested from 1 upward, so the lowest missing index is the one named. For
        // example, seen of 223 (255 without bit 32) throws i("projectManager").
        if ((seen & 1) == 0) {
            throw new i("projectId");
        } else if ((seen & 2) == 0) {
            throw new i("projectName");
        } else if ((seen & 4) == 0) {
            throw new i("percentageofCompletion");
        } else if ((seen & 8) == 0) {
            throw new i("area");
        } else if ((seen & 16) == 0) {
            throw new i("country");
        } else if ((seen & 32) == 0) {
            throw new i("projectManager");
        } else if ((seen & 64) == 0) {
            throw new i("startDate");
        } else if ((seen & 128) == 0) {
            throw new i("expectedDateofCompletion");
        } else {
            this.projectId = projectId;
            this.projectName = projectName;
            this.percentageofCompletion = percentageofCompletion;
            this.area = area;
            this.country = country;
            this.projectManager = projectManager;
            this.startDate = startDate;
            this.expectedDateofCompletion = expectedDateofCompletion;
        }
    }

    public ProjectDetails() {
        // The no-argument form gives projectManager a non-null default just like the other
        // strings, so a fresh instance has no null fields.
        this(0, "", 0.0f, "", "", "", "", "");
    }

    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        return "ProjectDetails(projectId=" + this.projectId + ", projectName=" + this.projectName + ", percentageofCompletion=" + this.percentageofCompletion + ", area=" + this.area + ", country=" + this.country + ", projectManager=" + this.projectManager + ", startDate=" + this.startDate + ", expectedDateofCompletion=" + this.expectedDateofCompletion + ")";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        e.b(parcel, "parcel");
        // The write order is the read order in createFromParcel, and the two must change together.
        parcel.writeInt(this.projectId);
        parcel.writeString(this.projectName);
        parcel.writeFloat(this.percentageofCompletion);
        parcel.writeString(this.area);
        parcel.writeString(this.country);
        parcel.writeString(this.projectManager);
        parcel.writeString(this.startDate);
        parcel.writeString(this.expectedDateofCompletion);
    }

    public final int hashCode() {
        int result = this.projectId * 31;
        String value = this.projectName;
        int lastHash = 0;
        // Each field is folded in with a multiplier of 31, and null strings contribute 0.
        int hashCode = (((result + (value != null ? value.hashCode() : 0)) * 31) + Float.floatToIntBits(this.percentageofCompletion)) * 31;
        String otherValue = this.area;
        hashCode = (hashCode + (otherValue != null ? otherValue.hashCode() : 0)) * 31;
        value = this.country;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        otherValue = this.projectManager;
        hashCode = (hashCode + (otherValue != null ? otherValue.hashCode() : 0)) * 31;
        value = this.startDate;
        hashCode = (hashCode + (value != null ? value.hashCode() : 0)) * 31;
        otherValue = this.expectedDateofCompletion;
        // The last field is added without a further multiplication, following the usual 31-based
        // pattern.
        if (otherValue != null) {
            lastHash = otherValue.hashCode();
        }
        return hashCode + lastHash;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProjectDetails) {
                ProjectDetails projectDetails = (ProjectDetails) obj;
                // Strings are compared through e.a, and the float uses Float.compare, so NaN
                // equals NaN and 0.0f differs from -0.0f, consistent with floatToIntBits in
                // hashCode.
                if (this.projectId == projectDetails.projectId && e.a(this.projectName, (Object) projectDetails.projectName) && Float.compare(this.percentageofCompletion, projectDetails.percentageofCompletion) == 0 && e.a(this.area, (Object) projectDetails.area) && e.a(this.country, (Object) projectDetails.country) && e.a(this.projectManager, (Object) projectDetails.projectManager) && e.a(this.startDate, (Object) projectDetails.startDate)) {
                    if (e.a(this.expectedDateofCompletion, (Object) projectDetails.expectedDateofCompletion)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
