/*
 * Holds an access token, token type, expiry, refresh token and client id, and converts them to and
 * from kotlinx.serialization formats. The nested serializer fixes element indices 0 to 4 in its
 * descriptor. deserialize records each element it reads as a bit in a mask, and the bitmask
 * constructor rejects the result when any bit is missing. Companion.serializer() hands out the
 * single serializer instance.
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

public final class AccessTokenData {
    public static final Companion Companion;
    public String accessToken;
    String clientId;
    int expiresIn;
    public String refreshToken;
    String tokenType;

    /**
     * Singleton serializer. Its descriptor, childSerializers, deserialize and serialize must all
     * use the same index for each field.
     */
    public static final class serializer implements GeneratedSerializer<AccessTokenData> {
        public static final serializer INSTANCE;
        private static final SerialDescriptor $$serialDesc;

        static {
            INSTANCE = new serializer();
            final w descriptor = new w("com.cyvavio.capps.models.AccessTokenData", (GeneratedSerializer) serializer.INSTANCE);
            // Element names are the serial keys and their order sets the indices, so access_token
            // is 0 and client_id is 4. Reordering these lines without changing the index literals
            // below would swap fields.
            descriptor.b("access_token");
            descriptor.b("token_type");
            descriptor.b("expires_in");
            descriptor.b("refresh_token");
            descriptor.b("client_id");
            $$serialDesc = descriptor;
        }

        private serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One child serializer per element, in descriptor index order; expires_in at index 2
            // is the only int.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public AccessTokenData patch(final Decoder decoder, final AccessTokenData accessTokenData) {
            return GeneratedSerializer.DefaultImpls.patch((GeneratedSerializer<AccessTokenData>) this, decoder, accessTokenData);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return serializer.$$serialDesc;
        }

        @Override
        public AccessTokenData deserialize(final Decoder decoder) {
            e.b(decoder, "decoder");
            final SerialDescriptor descriptor = serializer.$$serialDesc;
            // Bit i is set once element i has been read, so a complete read gives 0x1F.
            int seenFields = 0;
            final CompositeDecoder input = decoder.beginStructure(descriptor);
            String accessToken = null;
            String tokenType = null;
            String refreshToken = null;
            String clientId = null;
            int readAll = 0;
            int expiresIn = 0;
            // Each pass reads one element index. A continue comes back here for the next index; a
            // break leaves the switch and builds the result.
            while (true) {
                final int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -2: all elements follow in order and are read one after another
                    case -2: {
                        // No continue runs while readAll is set, so control falls through cases 0
                        // to 4 and reads all five elements in index order in a single pass.
                        readAll = 1;
                    }
                    case 0: {
                        accessToken = input.decodeStringElement(descriptor, 0);
                        seenFields |= 0x1;
                        if (readAll == 0) {
                            continue;
                        }
                    }
                    case 1: {
                        tokenType = input.decodeStringElement(descriptor, 1);
                        seenFields |= 0x2;
                        if (readAll == 0) {
                            continue;
                        }
                    }
                    case 2: {
                        expiresIn = input.decodeIntElement(descriptor, 2);
                        seenFields |= 0x4;
                        if (readAll == 0) {
                            continue;
                        }
                    }
                    case 3: {
                        refreshToken = input.decodeStringElement(descriptor, 3);
                        seenFields |= 0x8;
                        if (readAll == 0) {
                            continue;
                        }
                    }
                    case 4: {
                        clientId = input.decodeStringElement(descriptor, 4);
                        seenFields |= 0x10;
                        if (readAll == 0) {
                            continue;
                        }
                        break;
                    }
                    // -1 means no more elements. The values read so far go to the constructor,
                    // which checks the mask.
                    case -1: {
                        break;
                    }
                    default: {
                        // Any index other than 0 to 4, -1 or -2 stops decoding.
                        throw new UnknownFieldException(index);
                    }
                }
                input.endStructure(descriptor);
                return new AccessTokenData(seenFields, accessToken, tokenType, expiresIn, refreshToken, clientId);
            }
        }

        @Override
        public void serialize(final Encoder encoder, final AccessTokenData accessTokenData) {
            e.b(encoder, "encoder");
            e.b(accessTokenData, "obj");
            final SerialDescriptor descriptor = serializer.$$serialDesc;
            // Every field is written in index order 0 to 4, including empty strings.
            final CompositeEncoder output = encoder.beginStructure(descriptor, new KSerializer[0]);
            output.encodeStringElement(descriptor, 0, accessTokenData.accessToken);
            output.encodeStringElement(descriptor, 1, accessTokenData.tokenType);
            output.encodeIntElement(descriptor, 2, accessTokenData.expiresIn);
            output.encodeStringElement(descriptor, 3, accessTokenData.refreshToken);
            output.encodeStringElement(descriptor, 4, accessTokenData.clientId);
            output.endStructure(descriptor);
        }
    }

    /**
     * Defaults to empty strings and an expiresIn of 0, without any mask check.
     */
    public AccessTokenData() {
        this.accessToken = "";
        this.tokenType = "";
        this.refreshToken = "";
        this.clientId = "";
    }

    static {
        Companion = new Companion();
    }

    /**
     * deserialize calls this constructor. Each field needs its bit set in seenFields, or
     * MissingFieldException names its key. Example: input without "expires_in" gives seenFields
     * 0x1B; bit 0x4 is clear, so the constructor sets accessToken and tokenType and then throws
     * "expires_in".
     */
    public AccessTokenData(final int seenFields, final String accessToken, final String tokenType, final int expiresIn, final String refreshToken, final String clientId) {
        if ((seenFields & 0x1) == 0x0) {
            throw new MissingFieldException("access_token");
        }
        this.accessToken = accessToken;
        if ((seenFields & 0x2) == 0x0) {
            throw new MissingFieldException("token_type");
        }
        this.tokenType = tokenType;
        if ((seenFields & 0x4) == 0x0) {
            throw new MissingFieldException("expires_in");
        }
        this.expiresIn = expiresIn;
        if ((seenFields & 0x8) == 0x0) {
            throw new MissingFieldException("refresh_token");
        }
        this.refreshToken = refreshToken;
        if ((seenFields & 0x10) == 0x0) {
            throw new MissingFieldException("client_id");
        }
        this.clientId = clientId;
    }

    public static final class Companion
    {
        private Companion() {
        }

        /**
         * Returns the shared serializer, which is what Json parsing of this type goes through.
         */
        public final KSerializer<AccessTokenData> serializer() {
            return serializer.INSTANCE;
        }
    }
}
