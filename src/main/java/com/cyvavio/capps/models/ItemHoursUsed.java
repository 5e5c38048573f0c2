/*
 * Holds a project id, a level string, an item string and six float figures: direct, indirect and
 * total hours and cost. It moves them through an Android Parcel via writeToParcel and
 * ParcelCreator, and through kotlinx.serialization via the nested serializer returned by
 * Companion.serializer(). Both paths use the same order: projectId, level, item, directHours,
 * directCost, inDirectHours, inDirectCost, totalHours, totalCost. Writer and reader must keep that
 * order in step. When decoding, each element read is marked as a bit in a mask, and the checking
 * constructor rejects the data unless every field was present.
 */
package com.cyvavio.capps.models;

import a.c.b.e;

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
import kotlinx.serialization.b.y;

public final class ItemHoursUsed implements Parcelable {
    /**
     * Android finds this static field by name to rebuild instances from a Parcel. ParcelCreator
     * must read values in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator CREATOR = new ParcelCreator();
    /**
     * The byte argument is ignored. It only selects the public Companion constructor, which
     * delegates to the private one.
     */
    public static final Companion Companion = new Companion((byte) 0);
    public float directCost;
    public float directHours;
    public float inDirectCost;
    public float inDirectHours;
    String item;
    public String level;
    int projectId;
    public float totalCost;
    public float totalHours;

    /**
     * Called by serializer.deserialize. Bit n of seenFields means element n was decoded, so a
     * complete record needs the mask 0x1FF (511). Bits are tested in field order, and the first
     * clear bit throws MissingFieldException naming that field. For example, mask 507 has bit 4
     * (value 4) clear: projectId and level are assigned, then the exception for item is thrown, so
     * the half-filled object is never returned.
     */
    public ItemHoursUsed(int seenFields, int projectId, String level, String item, float directHours, float directCost, float inDirectHours, float inDirectCost, float totalHours, float totalCost) {
        if ((seenFields & 1) == 0) {
            throw new MissingFieldException("projectId");
        } else {
            this.projectId = projectId;
            if ((seenFields & 2) == 0) {
                throw new MissingFieldException("level");
            } else {
                this.level = level;
                if ((seenFields & 4) == 0) {
                    throw new MissingFieldException("item");
                } else {
                    this.item = item;
                    if ((seenFields & 8) == 0) {
                        throw new MissingFieldException("directHours");
                    } else {
                        this.directHours = directHours;
                        if ((seenFields & 16) == 0) {
                            throw new MissingFieldException("directCost");
                        } else {
                            this.directCost = directCost;
                            if ((seenFields & 32) == 0) {
                                throw new MissingFieldException("inDirectHours");
                            } else {
                                this.inDirectHours = inDirectHours;
                                if ((seenFields & 64) == 0) {
                                    throw new MissingFieldException("inDirectCost");
                                } else {
                                    this.inDirectCost = inDirectCost;
                                    if ((seenFields & 128) == 0) {
                                        throw new MissingFieldException("totalHours");
                                    } else {
                                        this.totalHours = totalHours;
                                        if ((seenFields & 256) == 0) {
                                            throw new MissingFieldException("totalCost");
                                        } else {
                                            this.totalCost = totalCost;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Nothing with special handling such as a file descriptor is written to the parcel, so the
        // content-flags bitmask is 0.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; any object that is not an ItemHoursUsed,
        // including null, returns false.
        if (this != obj) {
            if (obj instanceof ItemHoursUsed) {
                ItemHoursUsed itemHoursUsed = (ItemHoursUsed) obj;
                // Floats use Float.compare instead of ==, so NaN equals NaN and 0.0f differs from
                // -0.0f. This matches hashCode's use of Float.floatToIntBits, so equal objects get
                // equal hashes.
                if ((this.projectId == itemHoursUsed.projectId) && e.a((Object) this.level, (Object) itemHoursUsed.level) && e.a((Object) this.item, (Object) itemHoursUsed.item) && Float.compare(this.directHours, itemHoursUsed.directHours) == 0 && Float.compare(this.directCost, itemHoursUsed.directCost) == 0 && Float.compare(this.inDirectHours, itemHoursUsed.inDirectHours) == 0 && Float.compare(this.inDirectCost, itemHoursUsed.inDirectCost) == 0 && Float.compare(this.totalHours, itemHoursUsed.totalHours) == 0 && Float.compare(this.totalCost, itemHoursUsed.totalCost) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them, using the multiply-by-31 step. A
        // null string adds 0, and int overflow wraps silently.
        int i = (this.projectId * 31) + (this.level != null ? this.level.hashCode() : 0);
        return (((((((((((((i * 31) + (this.item != null ? this.item.hashCode() : 0)) * 31) + Float.floatToIntBits(this.directHours)) * 31) + Float.floatToIntBits(this.directCost)) * 31) + Float.floatToIntBits(this.inDirectHours)) * 31) + Float.floatToIntBits(this.inDirectCost)) * 31) + Float.floatToIntBits(this.totalHours)) * 31) + Float.floatToIntBits(this.totalCost);
    }

    @Override
    public final String toString() {
        return "ItemHoursUsed(projectId=" + this.projectId + ", level=" + this.level + ", item=" + this.item + ", directHours=" + this.directHours + ", directCost=" + this.directCost + ", inDirectHours=" + this.inDirectHours + ", inDirectCost=" + this.inDirectCost + ", totalHours=" + this.totalHours + ", totalCost=" + this.totalCost + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This write order is the parcel format. ParcelCreator reads an int, two strings, then six
        // floats in the same sequence, so any reordered or added field must change both sides
        // together.
        parcel.writeInt(this.projectId);
        parcel.writeString(this.level);
        parcel.writeString(this.item);
        parcel.writeFloat(this.directHours);
        parcel.writeFloat(this.directCost);
        parcel.writeFloat(this.inDirectHours);
        parcel.writeFloat(this.inDirectCost);
        parcel.writeFloat(this.totalHours);
        parcel.writeFloat(this.totalCost);
    }

    /**
     * Stores the values as given with no presence or range check. A null string is kept as null,
     * which hashCode treats as 0 and toString prints as "null".
     */
    public ItemHoursUsed(int projectId, String level, String item, float directHours, float directCost, float inDirectHours, float inDirectCost, float totalHours, float totalCost) {
        this.projectId = projectId;
        this.level = level;
        this.item = item;
        this.directHours = directHours;
        this.directCost = directCost;
        this.inDirectHours = inDirectHours;
        this.inDirectCost = inDirectCost;
        this.totalHours = totalHours;
        this.totalCost = totalCost;
    }

    private ItemHoursUsed() {
        // Sets every number to 0 and both strings to the empty string, not null.
        this(0, "", "", 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so each read lands on the constructor
            // parameter matching the order writeToParcel used.
            return new ItemHoursUsed(in.readInt(), in.readString(), in.readString(), in.readFloat(), in.readFloat(),
                    in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns a correctly typed array whose slots all start as null.
            return new ItemHoursUsed[size];
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }

        public final KSerializer<ItemHoursUsed> serializer() {
            // Returns the one shared serializer instead of creating one per call.
            return serializer.INSTANCE;
        }
    }

    public static final class serializer implements h<ItemHoursUsed> {
        public static final serializer INSTANCE = new serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            // The names are listed in the same order as element indexes 0 to 8 in deserialize,
            // serialize and childSerializers, and all of these must change together.
            w desc = new w("com.cyvavio.capps.models.ItemHoursUsed", INSTANCE);
            desc.b("projectId");
            desc.b("level");
            desc.b("item");
            desc.b("directHours");
            desc.b("directCost");
            desc.b("inDirectHours");
            desc.b("inDirectCost");
            desc.b("totalHours");
            desc.b("totalCost");
            $$serialDesc = desc;
        }

        private serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Nine entries, one per element index, in the same order as the names above.
            return new KSerializer[]{j.a_5, y.a_5, y.a_5, g.a_5, g.a_5, g.a_5, g.a_5, g.a_5, g.a_5};
        }

        @Override
        public final ItemHoursUsed deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $$serialDesc;
            // Becomes 1 when the decoder answers -2. From then on, each case falls through to the
            // next until the break after case 8.
            int readAll = 0;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String level = null;
            String item = null;
            // Bit mask of the element indexes decoded so far. The locals start at null or 0, so a
            // missing element is caught by this mask, not by those defaults.
            int seenFields = 0;
            int projectId = 0;
            float directHours = 0.0F;
            float directCost = 0.0F;
            float inDirectHours = 0.0F;
            float inDirectCost = 0.0F;
            float totalHours = 0.0F;
            float totalCost = 0.0F;
            while (true) {
                // In per-element mode, each answer decodes one field and continue asks again.
                // Fields may therefore arrive in any order, and a repeated index overwrites the
                // earlier value. Only -1, or the end of the sequential pass, leaves the loop.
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
                        level = input.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        if (readAll == 0) {
                            continue;
                        }
                    case 2:
                        item = input.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                        if (readAll == 0) {
                            continue;
                        }
                    case 3:
                        directHours = input.decodeFloatElement(descriptor, 3);
                        seenFields |= 8;
                        if (readAll == 0) {
                            continue;
                        }
                    case 4:
                        directCost = input.decodeFloatElement(descriptor, 4);
                        seenFields |= 0x10;
                        if (readAll == 0) {
                            continue;
                        }
                    case 5:
                        inDirectHours = input.decodeFloatElement(descriptor, 5);
                        seenFields |= 0x20;
                        if (readAll == 0) {
                            continue;
                        }
                    case 6:
                        inDirectCost = input.decodeFloatElement(descriptor, 6);
                        seenFields |= 0x40;
                        if (readAll == 0) {
                            continue;
                        }
                    case 7:
                        totalHours = input.decodeFloatElement(descriptor, 7);
                        seenFields |= 0x80;
                        if (readAll == 0) {
                            continue;
                        }
                    case 8:
                        totalCost = input.decodeFloatElement(descriptor, 8);
                        seenFields |= 0x100;
                        if (readAll == 0) {
                            continue;
                        }
                        break;
                    // -1: no more elements
                    case -1:
                        break;
                    default:
                        // Any index outside -2 to 8 stops decoding with this exception.
                        throw new UnknownFieldException(index);
                }
                // Reached only through a break. The structure is ended first, and only then can
                // the constructor's mask check throw.
                input.endStructure(descriptor);
                return new ItemHoursUsed(seenFields, projectId, level, item, directHours, directCost, inDirectHours,
                        inDirectCost, totalHours, totalCost);
            }
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public final ItemHoursUsed patch(Decoder decoder, ItemHoursUsed old) {
            return h.a_2.a(this, decoder);
        }

        @Override
        public final void serialize(Encoder encoder, ItemHoursUsed obj) {
            SerialDescriptor descriptor = $$serialDesc;
            // All nine elements are always written, in index order 0 to 8, which is also the order
            // deserialize reads in sequential mode.
            CompositeEncoder output = encoder.beginStructure(descriptor, new KSerializer[0]);
            output.encodeIntElement(descriptor, 0, obj.projectId);
            output.encodeStringElement(descriptor, 1, obj.level);
            output.encodeStringElement(descriptor, 2, obj.item);
            output.encodeFloatElement(descriptor, 3, obj.directHours);
            output.encodeFloatElement(descriptor, 4, obj.directCost);
            output.encodeFloatElement(descriptor, 5, obj.inDirectHours);
            output.encodeFloatElement(descriptor, 6, obj.inDirectCost);
            output.encodeFloatElement(descriptor, 7, obj.totalHours);
            output.encodeFloatElement(descriptor, 8, obj.totalCost);
            output.endStructure(descriptor);
        }
    }
}
