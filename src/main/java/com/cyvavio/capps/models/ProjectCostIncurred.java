/*
 * Holds one project's cost figures (material, labour, equipment, indirect cost and a total),
 * tagged with a project id and a level string. It moves them through two channels: Android Parcels
 * and kotlinx.serialization. writeToParcel and ProjectCostIncurredCreator write and read the seven
 * values in one fixed order. The nested serializer encodes them as elements indexed 0 to 6 and
 * decodes them back through the bitmask constructor, which rejects input that lacks any element.
 * equals, hashCode and toString cover all seven fields, with floats compared through Float.compare
 * and hashed through Float.floatToIntBits.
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

public final class ProjectCostIncurred implements Parcelable {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * Android looks up a Parcelable's creator through the static field named CREATOR, so this name
     * must stay as it is for unparceling to work.
     */
    public static final Creator CREATOR = new ProjectCostIncurredCreator();

    public float equipment;

    public float indirectCost;

    public float labour;

    public String level;

    public float material;

    /**
     * Unlike the other fields this one is package-private, but the Creator, the serializer and
     * writeToParcel are all nested in or part of this class, so they can still read it.
     */
    int projectId;

    public float total;

    public static final class ProjectCostIncurredCreator implements Creator {
        public final Object createFromParcel(Parcel parcel) {
            e.b(parcel, "in");
            // The reads run in the exact order writeToParcel writes: one int, one string, then
            // material, labour, equipment, indirectCost and total as floats. Changing the order on
            // one side only would shift every later value into the wrong field.
            return new ProjectCostIncurred(parcel.readInt(), parcel.readString(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
        }

        public final Object[] newArray(int size) {
            // Per the Parcelable.Creator contract this returns an array of the requested size
            // filled with nulls; the elements are not constructed here.
            return new ProjectCostIncurred[size];
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is ignored. It only gives the static Companion field a public route to
         * the private constructor.
         */
        public Companion(byte marker) {
            this();
        }

        public final KSerializer<ProjectCostIncurred> serializer() {
            // Every call returns the same singleton, so callers share one descriptor.
            return serializer.INSTANCE;
        }
    }

    /**
     * Pairs a singleton with one SerialDescriptor that both serialize and deserialize index into.
     * Element positions 0 to 6 follow projectId, level, material, labour, equipment, indirectCost,
     * total.
     */
    public static final class serializer implements h<ProjectCostIncurred> {
        private static final SerialDescriptor $$serialDesc;
        public static final serializer INSTANCE = new serializer();

        private serializer() {
        }

        static {
            // This static block runs after INSTANCE's initializer because it comes later in the
            // class. That ordering is what makes INSTANCE non-null here; moving the block above
            // that field would pass null.
            w descriptor = new w("com.cyvavio.capps.models.ProjectCostIncurred", INSTANCE);
            // The names are registered in the same order as the indices used in serialize,
            // deserialize and childSerializers, so all four must change together.
            descriptor.b("projectId");
            descriptor.b("level");
            descriptor.b("material");
            descriptor.b("labour");
            descriptor.b("equipment");
            descriptor.b("indirectCost");
            descriptor.b("total");
            $$serialDesc = descriptor;
        }

        public final SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        public final ProjectCostIncurred patch(Decoder decoder, ProjectCostIncurred projectCostIncurred) {
            e.b(decoder, "decoder");
            e.b(projectCostIncurred, "old");
            // The returned object comes only from h.a_2.a(this, decoder); the fields of the old
            // instance are not read here.
            return (ProjectCostIncurred) h.a_2.a(this, decoder);
        }

        public final void serialize(Encoder encoder, ProjectCostIncurred projectCostIncurred) {
            e.b(encoder, "encoder");
            e.b(projectCostIncurred, "obj");
            SerialDescriptor serialDesc = $$serialDesc;
            // The empty array passes no type-parameter serializers, as this class has no generic
            // parts.
            CompositeEncoder output = encoder.beginStructure(serialDesc, new KSerializer[0]);
            e.b(output, "output");
            e.b(serialDesc, "serialDesc");
            // Every element is written, including zero floats, so decoding always finds all seven
            // and the bitmask constructor never rejects output produced here.
            output.encodeIntElement(serialDesc, 0, projectCostIncurred.projectId);
            output.encodeStringElement(serialDesc, 1, projectCostIncurred.level);
            output.encodeFloatElement(serialDesc, 2, projectCostIncurred.material);
            output.encodeFloatElement(serialDesc, 3, projectCostIncurred.labour);
            output.encodeFloatElement(serialDesc, 4, projectCostIncurred.equipment);
            output.encodeFloatElement(serialDesc, 5, projectCostIncurred.indirectCost);
            output.encodeFloatElement(serialDesc, 6, projectCostIncurred.total);
            output.endStructure(serialDesc);
        }

        public final ProjectCostIncurred deserialize(Decoder decoder) {
            e.b(decoder, "decoder");
            SerialDescriptor serialDesc = $$serialDesc;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // These starting values never reach a finished object on their own, because the
            // bitmask constructor throws unless every element was actually decoded.
            String level = null;
            float material = 0.0f;
            float labour = 0.0f;
            float equipment = 0.0f;
            float indirectCost = 0.0f;
            float total = 0.0f;
            int projectId = 0;
            int seen = 0;
            boolean readAll = false;
            while (true) {
                // In indexed mode each pass decodes one element and continue returns here for the
                // next index. Elements may therefore arrive in any order, and a repeated index
                // simply overwrites the earlier value.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    // -2: all elements are read in order, falling through every case
                    case -2:
                        readAll = true;
                    case 0:
                        projectId = input.decodeIntElement(serialDesc, 0);
                        // The bits are 1, 2, 4, 8, 16, 32 and 64 for indices 0 to 6, so a complete
                        // read leaves seen at 127.
                        seen |= 1;
                        if (!readAll) {
                            continue;
                        }
                    case 1:
                        level = input.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        if (!readAll) {
                            continue;
                        }
                    case 2:
                        material = input.decodeFloatElement(serialDesc, 2);
                        seen |= 4;
                        if (!readAll) {
                            continue;
                        }
                    case 3:
                        labour = input.decodeFloatElement(serialDesc, 3);
                        seen |= 8;
                        if (!readAll) {
                            continue;
                        }
                    case 4:
                        equipment = input.decodeFloatElement(serialDesc, 4);
                        seen |= 16;
                        if (!readAll) {
                            continue;
                        }
                    case 5:
                        indirectCost = input.decodeFloatElement(serialDesc, 5);
                        seen |= 32;
                        if (!readAll) {
                            continue;
                        }
                    case 6:
                        total = input.decodeFloatElement(serialDesc, 6);
                        seen |= 64;
                        if (!readAll) {
                            continue;
                        }
                        // This break is reached only in read-all mode, after the last element; it
                        // leaves the switch and finishes the same way as -1.
                        break;
                    // -1 is the library's signal that no elements remain.
                    case -1:
                        break;
                    default:
                        // Any index outside -2 to 6 throws q carrying that index, so unknown
                        // elements are not skipped.
                        throw new q(index);
                }
                // The structure is closed before construction, so a missing-field exception from
                // the constructor comes after the input has been consumed.
                input.endStructure(serialDesc);
                return new ProjectCostIncurred(seen, projectId, level, material, labour, equipment, indirectCost, total);
            }
        }

        public final KSerializer<?>[] childSerializers() {
            // There is one entry per element in index order: j.a_5 for projectId at 0, y.a_5 for
            // level at 1, and g.a_5 for the five floats at 2 to 6.
            return new KSerializer[]{j.a_5, y.a_5, g.a_5, g.a_5, g.a_5, g.a_5, g.a_5};
        }
    }

    /**
     * This is used by the Creator and by the no-argument constructor. It stores the arguments
     * unchanged and checks neither the cost values nor their relation to total.
     */
    public ProjectCostIncurred(int projectId, String level, float material, float labour, float equipment, float indirectCost, float total) {
        e.b(level, "level");
        this.projectId = projectId;
        this.level = level;
        this.material = material;
        this.labour = labour;
        this.equipment = equipment;
        this.indirectCost = indirectCost;
        this.total = total;
    }

    // Used by the serializer; every bit of seen marks a field that was read.
    public ProjectCostIncurred(int seen, int projectId, String level, float material, float labour, float equipment, float indirectCost, float total) {
        // The checks run from bit 1 upward, so only the lowest missing element is reported. For
        // example, seen of 125 (127 without bit 2) throws i("level") even if later bits are also
        // clear.
        if ((seen & 1) == 0) {
            throw new i("projectId");
        } else if ((seen & 2) == 0) {
            throw new i("level");
        } else if ((seen & 4) == 0) {
            throw new i("material");
        } else if ((seen & 8) == 0) {
            throw new i("labour");
        } else if ((seen & 16) == 0) {
            throw new i("equipment");
        } else if ((seen & 32) == 0) {
            throw new i("indirectCost");
        } else if ((seen & 64) == 0) {
            throw new i("total");
        } else {
            this.projectId = projectId;
            this.level = level;
            this.material = material;
            this.labour = labour;
            this.equipment = equipment;
            this.indirectCost = indirectCost;
            this.total = total;
        }
    }

    public ProjectCostIncurred() {
        // This gives a zero project id and zero for every cost, so an empty instance still passes
        // through the same primary constructor.
        this(0, "", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
    }

    public final int describeContents() {
        // A return of 0 tells Android that the parcel holds no file descriptors or other special
        // contents.
        return 0;
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        e.b(parcel, "parcel");
        // The order here is the contract that createFromParcel reads back: projectId, level, then
        // the five floats.
        parcel.writeInt(this.projectId);
        parcel.writeString(this.level);
        parcel.writeFloat(this.material);
        parcel.writeFloat(this.labour);
        parcel.writeFloat(this.equipment);
        parcel.writeFloat(this.indirectCost);
        parcel.writeFloat(this.total);
    }

    public final String toString() {
        return "ProjectCostIncurred(projectId=" + this.projectId + ", level=" + this.level + ", material=" + this.material + ", labour=" + this.labour + ", equipment=" + this.equipment + ", indirectCost=" + this.indirectCost + ", total=" + this.total + ")";
    }

    public final int hashCode() {
        // Each field is folded in with a multiplier of 31. For example, projectId 1 with a null
        // level and all floats at 0.0f gives 31, then 961, and so on up to 31 to the sixth power,
        // 887503681.
        int result = this.projectId * 31;
        String level = this.level;
        return ((((((((((result + (level != null ? level.hashCode() : 0)) * 31) + Float.floatToIntBits(this.material)) * 31) + Float.floatToIntBits(this.labour)) * 31) + Float.floatToIntBits(this.equipment)) * 31) + Float.floatToIntBits(this.indirectCost)) * 31) + Float.floatToIntBits(this.total);
    }

    public final boolean equals(Object obj) {
        // Identity returns true at once. A null or a non-ProjectCostIncurred object falls to the
        // final false branch.
        if (this != obj) {
            if (obj instanceof ProjectCostIncurred) {
                ProjectCostIncurred projectCostIncurred = (ProjectCostIncurred) obj;
                if (this.projectId == projectCostIncurred.projectId) {
                    // Float.compare treats NaN as equal to itself and 0.0f as different from
                    // -0.0f. That matches floatToIntBits in hashCode, so equal objects always hash
                    // alike.
                    if (e.a(this.level, (Object) projectCostIncurred.level) && Float.compare(this.material, projectCostIncurred.material) == 0 && Float.compare(this.labour, projectCostIncurred.labour) == 0 && Float.compare(this.equipment, projectCostIncurred.equipment) == 0 && Float.compare(this.indirectCost, projectCostIncurred.indirectCost) == 0 && Float.compare(this.total, projectCostIncurred.total) == 0) {
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }
        return true;
    }
}
