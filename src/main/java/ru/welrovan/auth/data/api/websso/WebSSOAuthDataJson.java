/*
 * Pairs a client ID with a nested ProfileJson and TokensJson, and hands each nested object to that
 * class's own $serializer when converting to or from a structured format. All three elements are
 * optional. deserialize marks each element it reads in a bit mask and the mask constructor sets
 * the rest to null, while serialize leaves out null elements unless the format encodes defaults.
 * Exceptions raised while decoding a nested profile or token object are not caught here.
 */
package ru.welrovan.auth.data.api.websso;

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

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;

@Serializable
public final class WebSSOAuthDataJson {
	public static final Companion Companion = new Companion();
	public final Integer clientID;
	public final ProfileJson profile;
	public final TokensJson tokens;

	/**
	 * Compares clientID first, then the nested objects through their own equals, so equality
	 * reaches every profile and token field.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof WebSSOAuthDataJson)) {
			return false;
		}
		WebSSOAuthDataJson webSSOAuthDataJson = (WebSSOAuthDataJson) obj;
		if (!Intrinsics.areEqual(this.clientID, webSSOAuthDataJson.clientID)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.profile, webSSOAuthDataJson.profile)) {
			return false;
		}
		return Intrinsics.areEqual(this.tokens, webSSOAuthDataJson.tokens);
	}

	/**
	 * Combines the hash of clientID with the nested objects' hashCode results in the same 31-based
	 * fold; a null member adds 0.
	 */
	@Override
	public final int hashCode() {
		Integer clientID = this.clientID;
		int hash1 = (clientID == null ? 0 : clientID.hashCode()) * 31;
		ProfileJson profileJson = this.profile;
		int hash2 = (hash1 + (profileJson == null ? 0 : profileJson.hashCode())) * 31;
		TokensJson tokensJson = this.tokens;
		return hash2 + (tokensJson != null ? tokensJson.hashCode() : 0);
	}

	/**
	 * Nested objects print through their own toString, so the result contains every profile and
	 * token field.
	 */
	@Override
	public final String toString() {
		return "WebSSOAuthDataJson(clientID=" + this.clientID + ", profile=" + this.profile + ", tokens=" + this.tokens + ')';
	}

	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE;
		private static final PluginGeneratedSerialDescriptor descriptor;

		private $serializer() {
		}

		/**
		 * Elements 1 and 2 use the nested classes' serializer singletons wrapped as nullable, so a
		 * null profile or tokens value is accepted in both directions.
		 */
		@Override
		public KSerializer[] childSerializers() {
			return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ProfileJson.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(TokensJson.$serializer.INSTANCE)};
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		/**
		 * Reads up to three elements, with the nested ones decoded by the ProfileJson and
		 * TokensJson serializers. A profile that lacks either required boolean therefore throws
		 * from ProfileJson's constructor, and this call ends without a result. Example: input with
		 * only tokens gives mask 4, which leaves clientID and profile null.
		 */
		@Override
		public WebSSOAuthDataJson deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor serialDesc = getDescriptor();
			CompositeDecoder input = decoder.beginStructure(serialDesc);
			input.decodeSequentially();
			Integer clientID = null;
			ProfileJson profileJson = null;
			TokensJson tokensJson = null;
			boolean decoding = true;
			int mask = 0;
			while (decoding) {
				int index = input.decodeElementIndex(serialDesc);
				if (index == -1) {
					decoding = false;
				} else if (index == 0) {
					clientID = (Integer) input.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, clientID);
					mask |= 1;
				} else if (index == 1) {
					profileJson = (ProfileJson) input.decodeNullableSerializableElement(serialDesc, 1, ProfileJson.$serializer.INSTANCE, profileJson);
					mask |= 2;
				} else {
					// Any index other than -1 and 0–2 stops decoding with UnknownFieldException.
					if (index != 2) {
						throw new UnknownFieldException(index);
					}
					tokensJson = (TokensJson) input.decodeNullableSerializableElement(serialDesc, 2, TokensJson.$serializer.INSTANCE, tokensJson);
					mask |= 4;
				}
			}
			input.endStructure(serialDesc);
			return new WebSSOAuthDataJson(mask, clientID, profileJson, tokensJson);
		}

		static {
			// Builds the singleton and a three-element descriptor with every element optional; the
			// index order 0 clientID, 1 profile, 2 tokens must match the decode branches and mask
			// bits.
			$serializer serializer = new $serializer();
			INSTANCE = serializer;
			PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.welrovan.auth.data.api.websso.WebSSOAuthDataJson", serializer, 3);
			generatedDescriptor.addElement("clientID", true);
			generatedDescriptor.addElement("profile", true);
			generatedDescriptor.addElement("tokens", true);
			descriptor = generatedDescriptor;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (WebSSOAuthDataJson) value);
		}

		/**
		 * Writes each present member in index order; the nested objects are encoded as whole
		 * structures by their own serializers.
		 */
		public void serialize(Encoder encoder, WebSSOAuthDataJson value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor serialDesc = getDescriptor();
			CompositeEncoder output = encoder.beginStructure(serialDesc);
			if (output.shouldEncodeElementDefault(serialDesc, 0) || value.clientID != null) {
				output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, value.clientID);
			}
			if (output.shouldEncodeElementDefault(serialDesc, 1) || value.profile != null) {
				output.encodeNullableSerializableElement(serialDesc, 1, ProfileJson.$serializer.INSTANCE, value.profile);
			}
			if (output.shouldEncodeElementDefault(serialDesc, 2) || value.tokens != null) {
				output.encodeNullableSerializableElement(serialDesc, 2, TokensJson.$serializer.INSTANCE, value.tokens);
			}
			output.endStructure(serialDesc);
		}
	}

	public static final class Companion {
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}

	/**
	 * No element is required, since the required mask is 0. Bits 1, 2 and 4 select clientID,
	 * profile and tokens, and a clear bit sets its field to null whatever the argument holds.
	 */
	public WebSSOAuthDataJson(int i, Integer clientID, ProfileJson profileJson, TokensJson tokensJson) {
		if ((i & 0) != 0) {
			PluginExceptionsKt.throwMissingFieldException(i, 0, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		if ((i & 1) == 0) {
			this.clientID = null;
		} else {
			this.clientID = clientID;
		}
		if ((i & 2) == 0) {
			this.profile = null;
		} else {
			this.profile = profileJson;
		}
		if ((i & 4) == 0) {
			this.tokens = null;
		} else {
			this.tokens = tokensJson;
		}
	}
}
