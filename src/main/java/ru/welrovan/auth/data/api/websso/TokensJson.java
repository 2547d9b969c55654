/*
 * Carries a token set (access token, expiry value, refresh token and token type) and converts it
 * to and from a structured format through its nested serializer. All four elements are optional
 * and nullable. deserialize records the indices it sees in a bit mask, and the mask constructor
 * sets any unseen field to null. serialize skips null fields unless the format asks for defaults.
 * The element order 0–3 in the descriptor links childSerializers, the decode branches, the mask
 * bits and the encode order.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TokensJson {
	public static final Companion Companion = new Companion();
	public final String accessToken;
	/**
	 * Kept as a nullable Long exactly as decoded; nothing here interprets or converts it.
	 */
	public final Long expires;
	public final String refreshToken;
	public final String tokenType;

	/**
	 * Prints all four fields as they are, including both token strings; nulls print as "null".
	 */
	@Override
	public final String toString() {
		return "TokensJson(accessToken=" + accessToken + ", expires=" + expires + ", refreshToken=" + refreshToken + ", tokenType=" + tokenType + ')';
	}

	/**
	 * Null-safe comparison field by field in declaration order; two instances with every field
	 * null are equal.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TokensJson)) {
			return false;
		}
		TokensJson tokensJson = (TokensJson) obj;
		if (!Intrinsics.areEqual(this.accessToken, tokensJson.accessToken)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.expires, tokensJson.expires)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.refreshToken, tokensJson.refreshToken)) {
			return false;
		}
		return Intrinsics.areEqual(this.tokenType, tokensJson.tokenType);
	}

	/**
	 * Uses the same 31-based fold as the other models, with 0 for null. Example: only tokenType =
	 * "a" gives 97, and only accessToken = "a" gives 97 * 31^3 = 2889727.
	 */
	@Override
	public final int hashCode() {
		String accessToken = this.accessToken;
		int hash1 = (accessToken == null ? 0 : accessToken.hashCode()) * 31;
		Long expires = this.expires;
		int hash2 = (hash1 + (expires == null ? 0 : expires.hashCode())) * 31;
		String refreshToken = this.refreshToken;
		int hash3 = (hash2 + (refreshToken == null ? 0 : refreshToken.hashCode())) * 31;
		String tokenType = this.tokenType;
		return hash3 + (tokenType != null ? tokenType.hashCode() : 0);
	}

	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE;
		private static final PluginGeneratedSerialDescriptor descriptor;

		private $serializer() {
		}

		@Override
		public KSerializer[] childSerializers() {
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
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
		 * Loops until decodeElementIndex returns -1, storing each element in its local and setting
		 * bit 1<<index. Example: input with accessToken and expires gives mask 3, so refreshToken
		 * and tokenType become null.
		 */
		@Override
		public TokensJson deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor serialDesc = getDescriptor();
			CompositeDecoder input = decoder.beginStructure(serialDesc);
			input.decodeSequentially();
			String accessToken = null;
			Long expires = null;
			String refreshToken = null;
			String tokenType = null;
			boolean decoding = true;
			int mask = 0;
			while (decoding) {
				int index = input.decodeElementIndex(serialDesc);
				if (index == -1) {
					decoding = false;
				} else if (index == 0) {
					accessToken = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, accessToken);
					mask |= 1;
				} else if (index == 1) {
					expires = (Long) input.decodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, expires);
					mask |= 2;
				} else if (index == 2) {
					refreshToken = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, refreshToken);
					mask |= 4;
				} else {
					// Any index other than -1 and 0–3 ends decoding with UnknownFieldException.
					if (index != 3) {
						throw new UnknownFieldException(index);
					}
					tokenType = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, tokenType);
					mask |= 8;
				}
			}
			input.endStructure(serialDesc);
			return new TokensJson(mask, accessToken, expires, refreshToken, tokenType);
		}

		static {
			// Builds the singleton and a four-element descriptor with every element marked
			// optional; the addElement order is the index order that every other method relies on.
			$serializer serializer = new $serializer();
			INSTANCE = serializer;
			PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.welrovan.auth.data.api.websso.TokensJson", serializer, 4);
			generatedDescriptor.addElement("accessToken", true);
			generatedDescriptor.addElement("expires", true);
			generatedDescriptor.addElement("refreshToken", true);
			generatedDescriptor.addElement("tokenType", true);
			descriptor = generatedDescriptor;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (TokensJson) value);
		}

		/**
		 * Writes the fields in index order. With a format that does not encode defaults, a null
		 * field is left out and decodes back to null.
		 */
		public void serialize(Encoder encoder, TokensJson value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor serialDesc = getDescriptor();
			CompositeEncoder output = encoder.beginStructure(serialDesc);
			if (output.shouldEncodeElementDefault(serialDesc, 0) || value.accessToken != null) {
				output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.accessToken);
			}
			if (output.shouldEncodeElementDefault(serialDesc, 1) || value.expires != null) {
				output.encodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, value.expires);
			}
			if (output.shouldEncodeElementDefault(serialDesc, 2) || value.refreshToken != null) {
				output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.refreshToken);
			}
			if (output.shouldEncodeElementDefault(serialDesc, 3) || value.tokenType != null) {
				output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.tokenType);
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
	 * Takes the presence mask from deserialize. The required mask is 0, so i & 0 is always 0 and
	 * this check never rejects input. Each clear bit (1 accessToken, 2 expires, 4 refreshToken, 8
	 * tokenType) forces its field to null.
	 */
	public TokensJson(int i, String accessToken, Long expires, String refreshToken, String tokenType) {
		if ((i & 0) != 0) {
			PluginExceptionsKt.throwMissingFieldException(i, 0, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		if ((i & 1) == 0) {
			this.accessToken = null;
		} else {
			this.accessToken = accessToken;
		}
		if ((i & 2) == 0) {
			this.expires = null;
		} else {
			this.expires = expires;
		}
		if ((i & 4) == 0) {
			this.refreshToken = null;
		} else {
			this.refreshToken = refreshToken;
		}
		if ((i & 8) == 0) {
			this.tokenType = null;
		} else {
			this.tokenType = tokenType;
		}
	}
}
