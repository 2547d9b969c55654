/*
 * Holds a user profile with eleven fields and converts it to and from a structured format through
 * the nested serializer. Companion.serializer hands out the single $serializer instance. Its
 * descriptor fixes the element order 0–10, and that order ties together childSerializers, the
 * decode switch, the presence bits and the encode sequence. deserialize collects values into
 * locals and sets bit 1<<index for each element it reads, then calls the mask constructor. That
 * constructor sets every optional field whose bit is missing to null and rejects input that lacks
 * either boolean. equals, hashCode and toString cover all eleven fields.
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

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ProfileJson {
	/**
	 * Static entry point, so callers reach the serializer through
	 * ProfileJson.Companion.serializer() instead of the nested class.
	 */
	public static final Companion Companion = new Companion();
	/**
	 * Nine of the eleven fields are nullable references and become null when their element is
	 * absent from decoded input; only the two primitive booleans must be present.
	 */
	public final String givenName;
	public final String lastName;
	public final String middleName;
	public final Long msisdn;
	public final String pictureURI;
	/**
	 * A primitive with no default: decoding fails when its element is absent, so a missing value
	 * never turns into a silent false.
	 */
	public final boolean isOperatorAbonent;
	public final boolean isGlobalCashbackParticipant;
	public final String description;
	public final Integer clientId;
	public final Integer deviceId;
	public final String webssoGUID;

	/**
	 * Lists all eleven fields in declaration order; null references print as "null".
	 */
	@Override
	public final String toString() {
		return "ProfileJson(givenName=" + givenName + ", lastName=" + lastName + ", middleName=" + middleName + ", msisdn=" + msisdn + ", pictureURI=" + pictureURI + ", isOperatorAbonent=" + isOperatorAbonent + ", isGlobalCashbackParticipant=" + isGlobalCashbackParticipant + ", description=" + description + ", clientId=" + clientId + ", deviceId=" + deviceId + ", webssoGUID=" + webssoGUID + ')';
	}

	/**
	 * Compares field by field in declaration order and stops at the first difference.
	 * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the boxed
	 * msisdn, clientId and deviceId compare by value, not by identity.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ProfileJson)) {
			return false;
		}
		ProfileJson profileJson = (ProfileJson) obj;
		if (!Intrinsics.areEqual(this.givenName, profileJson.givenName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.lastName, profileJson.lastName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.middleName, profileJson.middleName)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.msisdn, profileJson.msisdn)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.pictureURI, profileJson.pictureURI)) {
			return false;
		}
		if (this.isOperatorAbonent != profileJson.isOperatorAbonent) {
			return false;
		}
		if (this.isGlobalCashbackParticipant != profileJson.isGlobalCashbackParticipant) {
			return false;
		}
		if (!Intrinsics.areEqual(this.description, profileJson.description)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.clientId, profileJson.clientId)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.deviceId, profileJson.deviceId)) {
			return false;
		}
		return Intrinsics.areEqual(this.webssoGUID, profileJson.webssoGUID);
	}

	/**
	 * Folds each field into a running total: it adds the field's hash (0 for null, 1 or 0 for the
	 * booleans) and multiplies by 31, and the last field is added without multiplying. Int
	 * arithmetic wraps on overflow. Example: with every reference null and both flags false the
	 * result is 0; with only isOperatorAbonent true it is 1*31^5 = 28629151, because five more
	 * fields follow it.
	 */
	@Override
	public final int hashCode() {
		String givenName = this.givenName;
		int hash1 = (givenName == null ? 0 : givenName.hashCode()) * 31;
		String lastName = this.lastName;
		int hash2 = (hash1 + (lastName == null ? 0 : lastName.hashCode())) * 31;
		String middleName = this.middleName;
		int hash3 = (hash2 + (middleName == null ? 0 : middleName.hashCode())) * 31;
		Long msisdn = this.msisdn;
		int hash4 = (hash3 + (msisdn == null ? 0 : msisdn.hashCode())) * 31;
		String pictureURI = this.pictureURI;
		int hash5 = (hash4 + (pictureURI != null ? pictureURI.hashCode() : 0)) * 31;
		boolean operatorAbonent = this.isOperatorAbonent;
		int hash6 = (hash5 + (operatorAbonent ? 1 : 0)) * 31;
		boolean cashbackParticipant = this.isGlobalCashbackParticipant;
		int hash7 = (hash6 + (cashbackParticipant ? 1 : 0)) * 31;
		String description = this.description;
		int hash8 = (hash7 + (description == null ? 0 : description.hashCode())) * 31;
		Integer clientId = this.clientId;
		int hash9 = (hash8 + (clientId == null ? 0 : clientId.hashCode())) * 31;
		Integer deviceId = this.deviceId;
		int hash10 = (hash9 + (deviceId == null ? 0 : deviceId.hashCode())) * 31;
		String webssoGUID = this.webssoGUID;
		return hash10 + (webssoGUID != null ? webssoGUID.hashCode() : 0);
	}

	/**
	 * Stateless singleton that converts ProfileJson to and from any kotlinx.serialization format;
	 * its descriptor names the elements and marks which ones are optional.
	 */
	public static final class $serializer implements GeneratedSerializer {
		public static final $serializer INSTANCE;
		private static final PluginGeneratedSerialDescriptor descriptor;

		private $serializer() {
		}

		/**
		 * Returns one serializer per element in index order 0–10. The nine optional elements get
		 * nullable wrappers, while the two booleans at 5 and 6 use the plain BooleanSerializer,
		 * matching the required/optional split in the descriptor.
		 */
		@Override
		public KSerializer[] childSerializers() {
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			IntSerializer intSerializer = IntSerializer.INSTANCE;
			return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
		}

		/**
		 * ProfileJson has no type parameters, so the shared empty array is returned.
		 */
		@Override
		public KSerializer[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return descriptor;
		}

		/**
		 * Reads elements in whatever order the decoder reports them until it returns -1, then
		 * builds the object through the mask constructor. Each case stores the value in a local
		 * and sets bit 1<<index in mask, and a repeated index overwrites the local. Example: input
		 * with givenName and both booleans gives mask 1|32|64 = 97. That passes the required check
		 * (97 & 96 = 96) and leaves the other eight optional fields null.
		 */
		@Override
		public ProfileJson deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor serialDesc = getDescriptor();
			CompositeDecoder input = decoder.beginStructure(serialDesc);
			input.decodeSequentially();
			String givenName = null;
			String lastName = null;
			String middleName = null;
			Long msisdn = null;
			String pictureURI = null;
			String description = null;
			Integer clientId = null;
			Integer deviceId = null;
			String webssoGUID = null;
			boolean decoding = true;
			// These start at false only so the locals are assigned; the constructor's mask check
			// rejects the result if either boolean was never read.
			boolean isOperatorAbonent = false;
			boolean isGlobalCashbackParticipant = false;
			int mask = 0;
			while (decoding) {
				int index = input.decodeElementIndex(serialDesc);
				switch (index) {
					case -1:
						decoding = false;
						break;
					case 0:
						givenName = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, givenName);
						mask |= 1;
						break;
					case 1:
						lastName = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, lastName);
						mask |= 2;
						break;
					case 2:
						middleName = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, middleName);
						mask |= 4;
						break;
					case 3:
						msisdn = (Long) input.decodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, msisdn);
						mask |= 8;
						break;
					case 4:
						pictureURI = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, pictureURI);
						mask |= 16;
						break;
					case 5:
						isOperatorAbonent = input.decodeBooleanElement(serialDesc, 5);
						mask |= 32;
						break;
					case 6:
						isGlobalCashbackParticipant = input.decodeBooleanElement(serialDesc, 6);
						mask |= 64;
						break;
					case 7:
						description = (String) input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, description);
						mask |= 128;
						break;
					case 8:
						clientId = (Integer) input.decodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, clientId);
						mask |= 256;
						break;
					case 9:
						deviceId = (Integer) input.decodeNullableSerializableElement(serialDesc, 9, IntSerializer.INSTANCE, deviceId);
						mask |= 512;
						break;
					case 10:
						webssoGUID = (String) input.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, webssoGUID);
						mask |= 1024;
						break;
					// Any index other than -1 and 0–10 stops decoding with UnknownFieldException.
					default:
						throw new UnknownFieldException(index);
				}
			}
			// Closes the structure in the decoder before the result is built; it must come after
			// the loop has consumed every element.
			input.endStructure(serialDesc);
			return new ProfileJson(mask, givenName, lastName, middleName, msisdn, pictureURI, isOperatorAbonent, isGlobalCashbackParticipant, description, clientId, deviceId, webssoGUID);
		}

		static {
			// Creates the singleton and its descriptor together; the descriptor receives the
			// serializer itself and declares exactly 11 elements. The order of the addElement
			// calls defines the element indices used everywhere else, so inserting or reordering a
			// name here shifts every index and mask bit.
			$serializer serializer = new $serializer();
			INSTANCE = serializer;
			PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ru.welrovan.auth.data.api.websso.ProfileJson", serializer, 11);
			generatedDescriptor.addElement("givenName", true);
			generatedDescriptor.addElement("lastName", true);
			generatedDescriptor.addElement("middleName", true);
			generatedDescriptor.addElement("msisdn", true);
			generatedDescriptor.addElement("pictureURI", true);
			// Element 5 is registered under a serial name that differs from the field name, so
			// encoded data uses that key for isOperatorAbonent. Both boolean elements are added
			// with optional set to false, which makes them required.
			generatedDescriptor.addElement("isMTSAbonent", false);
			generatedDescriptor.addElement("isGlobalCashbackParticipant", false);
			generatedDescriptor.addElement("description", true);
			generatedDescriptor.addElement("clientId", true);
			generatedDescriptor.addElement("deviceId", true);
			generatedDescriptor.addElement("webssoGUID", true);
			descriptor = generatedDescriptor;
		}

		/**
		 * Untyped bridge required by the serializer interface; a value of another type fails the
		 * cast with ClassCastException.
		 */
		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (ProfileJson) value);
		}

		/**
		 * Writes elements in index order. A nullable element is written when it is non-null or
		 * when the format asks for defaults through shouldEncodeElementDefault; otherwise its key
		 * is left out, and decoding it back gives null through the constructor.
		 */
		public void serialize(Encoder encoder, ProfileJson value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor serialDesc = getDescriptor();
			CompositeEncoder output = encoder.beginStructure(serialDesc);
			if (output.shouldEncodeElementDefault(serialDesc, 0) || value.givenName != null) {
				output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.givenName);
			}
			if (output.shouldEncodeElementDefault(serialDesc, 1) || value.lastName != null) {
				output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.lastName);
			}
			if (output.shouldEncodeElementDefault(serialDesc, 2) || value.middleName != null) {
				output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.middleName);
			}
			if (output.shouldEncodeElementDefault(serialDesc, 3) || value.msisdn != null) {
				output.encodeNullableSerializableElement(serialDesc, 3, LongSerializer.INSTANCE, value.msisdn);
			}
			if (output.shouldEncodeElementDefault(serialDesc, 4) || value.pictureURI != null) {
				output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.pictureURI);
			}
			// Both Booleans are written every time.
			Intrinsics.checkNotNullParameter(serialDesc, "descriptor");
			output.encodeBooleanElement(serialDesc, 5, value.isOperatorAbonent);
			output.encodeBooleanElement(serialDesc, 6, value.isGlobalCashbackParticipant);
			if (output.shouldEncodeElementDefault(serialDesc, 7) || value.description != null) {
				output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, value.description);
			}
			if (output.shouldEncodeElementDefault(serialDesc, 8) || value.clientId != null) {
				output.encodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, value.clientId);
			}
			if (output.shouldEncodeElementDefault(serialDesc, 9) || value.deviceId != null) {
				output.encodeNullableSerializableElement(serialDesc, 9, IntSerializer.INSTANCE, value.deviceId);
			}
			if (output.shouldEncodeElementDefault(serialDesc, 10) || value.webssoGUID != null) {
				output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, value.webssoGUID);
			}
			output.endStructure(serialDesc);
		}
	}

	/**
	 * Returns the shared $serializer.INSTANCE on every call.
	 */
	public static final class Companion {
		public final KSerializer serializer() {
			return $serializer.INSTANCE;
		}
	}

	/**
	 * Called by deserialize with the presence mask i, where bit 1<<k means element k was read.
	 * Bits 32 and 64, the two booleans, must both be set. With i = 31 the test 31 & 96 = 0 fails,
	 * and throwMissingFieldException reports the missing elements using the descriptor's names.
	 * Each optional field whose bit is clear is set to null even if an argument was passed, so the
	 * mask, not the arguments, decides presence.
	 */
	public ProfileJson(int i, String givenName, String lastName, String middleName, Long msisdn, String pictureURI, boolean isOperatorAbonent, boolean isGlobalCashbackParticipant, String description, Integer clientId, Integer deviceId, String webssoGUID) {
		if (96 != (i & 96)) {
			PluginExceptionsKt.throwMissingFieldException(i, 96, $serializer.INSTANCE.getDescriptor());
			throw null;
		}
		if ((i & 1) == 0) {
			this.givenName = null;
		} else {
			this.givenName = givenName;
		}
		if ((i & 2) == 0) {
			this.lastName = null;
		} else {
			this.lastName = lastName;
		}
		if ((i & 4) == 0) {
			this.middleName = null;
		} else {
			this.middleName = middleName;
		}
		if ((i & 8) == 0) {
			this.msisdn = null;
		} else {
			this.msisdn = msisdn;
		}
		if ((i & 16) == 0) {
			this.pictureURI = null;
		} else {
			this.pictureURI = pictureURI;
		}
		// Assigned without a bit test because the check at the top has already required both bits.
		this.isOperatorAbonent = isOperatorAbonent;
		this.isGlobalCashbackParticipant = isGlobalCashbackParticipant;
		if ((i & 128) == 0) {
			this.description = null;
		} else {
			this.description = description;
		}
		if ((i & 256) == 0) {
			this.clientId = null;
		} else {
			this.clientId = clientId;
		}
		if ((i & 512) == 0) {
			this.deviceId = null;
		} else {
			this.deviceId = deviceId;
		}
		if ((i & 1024) == 0) {
			this.webssoGUID = null;
		} else {
			this.webssoGUID = webssoGUID;
		}
	}
}
