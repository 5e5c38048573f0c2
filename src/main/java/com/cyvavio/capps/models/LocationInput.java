/*
 * Holds a location string and a site string, both starting as empty strings, and converts them
 * through kotlinx.serialization with the nested serializer. Decoding reads elements by index into
 * a presence mask and passes it to a checking constructor that requires both fields. Encoding goes
 * through the overridable writeFields, so serialize writes whatever that method writes for the
 * given instance.
 */
package com.cyvavio.capps.models;

import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.b.h;
import kotlinx.serialization.b.w;
import kotlinx.serialization.b.y;

public class LocationInput {
    public static final Companion Companion = new Companion((byte) 0);
    public String location = "";
    public String site = "";

    /**
     * Bit 0 marks location and bit 1 marks site, so only mask 3 passes. Mask 1 assigns location
     * and then throws for site. The empty-string field initializers run before these checks.
     */
    public LocationInput(int seenFields, String location, String site) {
        if ((seenFields & 1) == 0) {
            throw new MissingFieldException("location");
        } else {
            this.location = location;
            if ((seenFields & 2) == 0) {
                throw new MissingFieldException("site");
            } else {
                this.site = site;
            }
        }
    }

    public final void setLocation(String location) {
        this.location = location;
    }

    /**
     * Writes at indexes 0 and 1, following the descriptor's name order. Neither this class nor
     * this method is final, so a subclass override changes what serialize emits, while deserialize
     * still accepts only these two indexes.
     */
    public void writeFields(CompositeEncoder output, SerialDescriptor serialDescriptor) {
        output.encodeStringElement(serialDescriptor, 0, location);
        output.encodeStringElement(serialDescriptor, 1, site);
    }

    public final void setSite(String site) {
        this.site = site;
    }

    /**
     * Leaves both fields at their empty-string initial values.
     */
    public LocationInput() {
    }

    public static final class Companion {
        private Companion() {}

        public Companion(byte marker) {
            this();
        }

        public final KSerializer<LocationInput> serializer() {
            return serializer.INSTANCE;
        }
    }

    public static final class serializer implements h<LocationInput> {
        public static final serializer INSTANCE = new serializer();
        private static final SerialDescriptor $$serialDesc;

        static {
            w desc = new w("com.cyvavio.capps.models.LocationInput", INSTANCE);
            desc.b("location");
            desc.b("site");
            $$serialDesc = desc;
        }

        private serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{y.a_5, y.a_5};
        }

        @Override
        public final LocationInput deserialize(Decoder decoder) {
            SerialDescriptor descriptor = $$serialDesc;
            int readAll = 0;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String location = null;
            String site = null;
            int seenFields = 0;
            while (true) {
                // In per-element mode, elements may come in any order. Any index other than -2,
                // -1, 0 or 1 throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -2: read every element in order, falling through all cases
                    case -2:
                        readAll = 1;
                    case 0:
                        location = input.decodeStringElement(descriptor, 0);
                        seenFields |= 1;
                        if (readAll == 0) {
                            continue;
                        }
                    case 1:
                        site = input.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        if (readAll == 0) {
                            continue;
                        }
                        break;
                    // -1: no more elements
                    case -1:
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
                input.endStructure(descriptor);
                // Always builds a plain LocationInput, whatever type was serialized.
                return new LocationInput(seenFields, location, site);
            }
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $$serialDesc;
        }

        @Override
        public final LocationInput patch(Decoder decoder, LocationInput old) {
            return h.a_2.a(this, decoder);
        }

        @Override
        public final void serialize(Encoder encoder, LocationInput obj) {
            SerialDescriptor descriptor = $$serialDesc;
            CompositeEncoder output = encoder.beginStructure(descriptor, new KSerializer[0]);
            // The descriptor is passed along so that writeFields uses the same element indexes
            // that deserialize reads.
            obj.writeFields(output, descriptor);
            output.endStructure(descriptor);
        }
    }
}
