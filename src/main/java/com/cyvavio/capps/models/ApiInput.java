/*
 * Carries a project id, a client id and an area code, and converts them with
 * kotlinx.serialization. serialize hands the element writes to writeFields, while deserialize
 * collects elements into a bitmask that the four-argument constructor checks. The descriptor
 * indices (projectId 0, clientId 1, areaCode 2) tie these pieces together, and
 * Companion.serializer() returns the singleton serializer.
 */
package com.cyvavio.capps.models;

import a.c.b.e;

import kotlinx.serialization.CompositeDecoder;
import kotlinx.serialization.CompositeEncoder;
import kotlinx.serialization.Decoder;
import kotlinx.serialization.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.b.w;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

public class ApiInput {
    public static final Companion Companion = new Companion();
    /**
     * Private, so it is set only through the constructors; the no-argument one sets it to 1.
     */
    private int clientId;
    public String areaCode;
    public int projectId;

    /**
     * Defaults: clientId 1, an empty areaCode, and projectId 0.
     */
    public ApiInput() {
        this.clientId = 1;
        this.areaCode = "";
    }

    /**
     * Bits are 0x1 for projectId, 0x2 for clientId and 0x4 for areaCode, so a full read gives 0x7.
     * Example: input with only projectId and areaCode gives 0x5, and the constructor throws
     * MissingFieldException("clientId") after setting projectId.
     */
    public ApiInput(final int seenFields, final int projectId, final int clientId, final String areaCode) {
        if ((seenFields & 0x1) == 0x0) {
            throw new MissingFieldException("projectId");
        }
        this.projectId = projectId;
        if ((seenFields & 0x2) == 0x0) {
            throw new MissingFieldException("clientId");
        }
        this.clientId = clientId;
        if ((seenFields & 0x4) == 0x0) {
            throw new MissingFieldException("areaCode");
        }
        this.areaCode = areaCode;
    }

    // Writes the fields in the order of the descriptor
    public void writeFields(final CompositeEncoder output, final SerialDescriptor serialDesc) {
        // The index literals must stay equal to the descriptor positions set in the serializer's
        // static block.
        output.encodeIntElement(serialDesc, 0, this.projectId);
        output.encodeIntElement(serialDesc, 1, this.clientId);
        output.encodeStringElement(serialDesc, 2, this.areaCode);
    }

    public static final class Companion
    {
        private Companion() {
        }

        public final KSerializer<ApiInput> serializer() {
            return serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer, built once in its static block together with its descriptor.
     */
    public static final class serializer implements GeneratedSerializer<ApiInput> {
        public static final serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        static {
            INSTANCE = new serializer();
            final w descriptor = new w("com.cyvavio.capps.models.ApiInput", (GeneratedSerializer) serializer.INSTANCE);
            // Registration order sets the indices used by writeFields and deserialize.
            descriptor.b("projectId");
            descriptor.b("clientId");
            descriptor.b("areaCode");
            $$serialDesc = descriptor;
        }

        private serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Child serializers in index order: two ints, then the string.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public ApiInput patch(final Decoder decoder, final ApiInput apiInput) {
            return GeneratedSerializer.DefaultImpls.patch((GeneratedSerializer<ApiInput>) this, decoder, apiInput);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serializer.$$serialDesc;
        }

        @Override
        public ApiInput deserialize(final Decoder decoder) {
            e.b(decoder, "decoder");
            final SerialDescriptor descriptor = serializer.$$serialDesc;
            // Set only by a -2 index. It makes the cases below fall through, reading all three
            // elements in one pass.
            int readAll = 0;
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            String areaCode = null;
            int seenFields = 0;
            int clientId = 0;
            int projectId = 0;
            // Each pass handles one element index. A continue fetches the next index; a break ends
            // the loop and builds the result.
            while (true) {
                final int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -2: all elements follow in order and are read one after another
                    case -2: {
                        readAll = 1;
                    }
                    case 0: {
                        projectId = input.decodeIntElement(descriptor, 0);
                        seenFields |= 0x1;
                        if (readAll == 0) {
                            continue;
                        }
                    }
                    case 1: {
                        clientId = input.decodeIntElement(descriptor, 1);
                        seenFields |= 0x2;
                        if (readAll == 0) {
                            continue;
                        }
                    }
                    case 2: {
                        areaCode = input.decodeStringElement(descriptor, 2);
                        seenFields |= 0x4;
                        if (readAll == 0) {
                            continue;
                        }
                        break;
                    }
                    // -1 means no more elements; the constructor then checks the mask.
                    case -1: {
                        break;
                    }
                    default: {
                        // Indices outside 0 to 2, -1 and -2 stop decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(descriptor);
                return new ApiInput(seenFields, projectId, clientId, areaCode);
            }
        }

        @Override
        public void serialize(final Encoder encoder, final ApiInput apiInput) {
            e.b(encoder, "encoder");
            e.b(apiInput, "obj");
            final SerialDescriptor descriptor = serializer.$$serialDesc;
            final CompositeEncoder output = encoder.beginStructure(descriptor, new KSerializer[0]);
            // beginStructure must come before writeFields and endStructure after it, or the
            // element writes have no enclosing structure.
            apiInput.writeFields(output, descriptor);
            output.endStructure(descriptor);
        }
    }
}
