/*
 * Carries a single refresh token as a request body and converts it to and from a structured format
 * through kotlinx.serialization. The nested $serializer singleton, reached through
 * Companion.serializer(), writes the token as element 0 named refreshToken. When reading, it loops
 * over the element indices the decoder reports and records each one found in a bitmask. The
 * seen-taking constructor checks that bitmask before it builds the object. equals, hashCode and
 * toString depend only on the token.
 */
package ru.welrovan.auth.data.api.model.request;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;


import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class RenewTokenRequest {

    /**
     * Static entry point whose serializer() hands out the shared $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion();

    public final String refreshToken;

    /**
     * The result contains the full token text, not a masked form.
     */
    public final String toString() {
        return new StringBuilder("RenewTokenRequest(refreshToken=").append(this.refreshToken).append(')').toString();
    }

    public RenewTokenRequest(String str) {
        // Throws when str is null, which keeps refreshToken non-null so hashCode can dereference
        // it without a check.
        Intrinsics.checkNotNullParameter(str, "refreshToken");
        this.refreshToken = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenewTokenRequest)) {
            return false;
        }
        RenewTokenRequest renewTokenRequest = (RenewTokenRequest) obj;
        return Intrinsics.areEqual(this.refreshToken, renewTokenRequest.refreshToken);
    }

    public final int hashCode() {
        // Matches equals, since both use only refreshToken.
        return this.refreshToken.hashCode();
    }

    // Used by the serializer; bit 0 of seen marks refreshToken as present.
    public RenewTokenRequest(int seen, String refreshToken) {
        // Mask 1 requires bit 0. For example, seen 0 (input with no refreshToken) fails here, and
        // throwMissingFieldException reports the field by name from the descriptor.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, RenewTokenRequest.$serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. This statement only ends the branch for
            // Java's definite-assignment rules, so the final field is assigned on a single path.
            throw null;
        }
        this.refreshToken = refreshToken;
    }


    public static final class Companion {

        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final RenewTokenRequest.$serializer INSTANCE = new RenewTokenRequest.$serializer();
        /**
         * Assigned in the static block at the end of this class, after INSTANCE exists, because
         * the descriptor is built with INSTANCE.
         */
        private static final PluginGeneratedSerialDescriptor descriptor;

        private $serializer() {
        }

        /**
         * One serializer per element, in descriptor order; element 0 is the token string.
         */
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (RenewTokenRequest) value);
        }

        public void serialize(Encoder encoder, RenewTokenRequest renewTokenRequest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(renewTokenRequest, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            // Element writes must sit between beginStructure and endStructure on the same
            // descriptor.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            output.encodeStringElement(serialDesc, 0, renewTokenRequest.refreshToken);
            output.endStructure(serialDesc);
        }

        public RenewTokenRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            // The return value is ignored, so the index-driven loop below runs in every case.
            compositeDecoder.decodeSequentially();
            int seen = 0;
            boolean complete = true;
            String refreshToken = null;

            while (complete) {
                // -1 is CompositeDecoder.DECODE_DONE, meaning no more elements.
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                if (index != -1) {
                    if (index != 0) {
                        // Any index besides 0 and -1 is an element this one-field descriptor does
                        // not define.
                        throw new UnknownFieldException(index);
                    }
                    refreshToken = compositeDecoder.decodeStringElement(descriptor2, 0);
                    // Marks refreshToken as present; the constructor rejects the result if this
                    // bit never gets set.
                    seen = seen | 1;
                } else {
                    complete = false;
                }
            }

            compositeDecoder.endStructure(descriptor2);
            // Validation happens in the constructor, so an input missing the token throws here
            // rather than yielding a null field.
            return new RenewTokenRequest(seen, refreshToken);
        }

        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The serial name is the fully qualified class name, and the final 1 is the element
            // count.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.welrovan.auth.data.api.model.request.RenewTokenRequest", INSTANCE, 1);
            // false marks the element as not optional, so its absence counts as a missing field.
            serialDescriptor.addElement("refreshToken", false);
            descriptor = serialDescriptor;
        }
    }
}
