/*
 * Models the reply to a device sign-in: a required DeviceTokens object under the key tokens, plus
 * clientId and deviceId integers that may be absent or null. The nested $serializer writes and
 * reads these three elements in descriptor order. It hands the token object to
 * DeviceTokens.$serializer and the integers to a nullable Int serializer. Decoding collects
 * elements in any order into locals and a presence bitmask. Both are then passed to the
 * seen-taking constructor, which insists on tokens and sets missing optional fields to null.
 */
package ru.welrovan.auth.data.api.model.response;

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
public final class DeviceSignInResponse {
  public static final Companion Companion = new Companion();
  /**
   * Required; its serial name is "tokens", not the field name.
   */
  public final DeviceTokens deviceTokens;
  public final Integer clientId;
  public final Integer deviceId;


  // Used by the serializer; bit i of seen marks field i as present.
  public DeviceSignInResponse(int seen, DeviceTokens deviceTokens, Integer clientId, Integer deviceId) {
    // Only bit 0 (tokens) is required. For example, seen 6 (clientId and deviceId but no tokens)
    // gives 6 & 1 = 0 and throws.
    if ((seen & 0x01) != 0x01) {
      PluginGeneratedSerialDescriptor.class.getClass();
      PluginExceptionsKt.throwMissingFieldException(seen, 1, DeviceSignInResponse.$serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.deviceTokens = deviceTokens;
    // An absent optional element becomes null, the same value a null in the input would give.
    if ((seen & 0x02) == 0) {
      this.clientId = null;
    } else {
      this.clientId = clientId;
    }
    if ((seen & 0x04) == 0) {
      this.deviceId = null;
    } else {
      this.deviceId = deviceId;
    }
  }

  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DeviceSignInResponse)) {
      return false;
    }
    DeviceSignInResponse response = (DeviceSignInResponse) other;
    if (!Intrinsics.areEqual(this.deviceTokens, response.deviceTokens)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.clientId, response.clientId)) {
      return false;
    }
    return Intrinsics.areEqual(this.deviceId, response.deviceId);
  }

  public final int hashCode() {
    // Multiplies by 31 per field, and a null id adds 0. With both ids null and a token hash h, the
    // result is h × 961.
    int result = this.deviceTokens.hashCode() * 31;
    result = (result + (this.clientId == null ? 0 : this.clientId.hashCode())) * 31;
    return result + (this.deviceId != null ? this.deviceId.hashCode() : 0);
  }

  public final String toString() {
    return "DeviceSignInResponse(deviceTokens=" + this.deviceTokens + ", clientId=" + this.clientId + ", deviceId=" + this.deviceId + ")";
  }


  public static final class Companion {

    public final KSerializer serializer() {
      return DeviceSignInResponse.$serializer.INSTANCE;
    }

  }


  public static final class $serializer implements GeneratedSerializer {

    public static final DeviceSignInResponse.$serializer INSTANCE = new DeviceSignInResponse.$serializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    private $serializer() {
    }

    public KSerializer[] childSerializers() {
      // The nullable wrappers let the two ints be written and read as null; the token object has
      // no wrapper because it is required.
      return new KSerializer[]{DeviceTokens.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public void serialize(Encoder encoder, Object value) {
      serialize(encoder, (DeviceSignInResponse) value);
    }

    public void serialize(Encoder encoder, DeviceSignInResponse deviceSignInResponse) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(deviceSignInResponse, "value");
      SerialDescriptor serialDesc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      output.encodeSerializableElement(serialDesc, 0, DeviceTokens.$serializer.INSTANCE, deviceSignInResponse.deviceTokens);
      // A null clientId is left out entirely unless the format asks for defaults to be encoded.
      // Decoding restores it to null through the constructor's bit check.
      if (output.shouldEncodeElementDefault(serialDesc, 1) || deviceSignInResponse.clientId != null) {
        output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, deviceSignInResponse.clientId);
      }

      // Same omission rule as clientId, applied to element 2.
      if (output.shouldEncodeElementDefault(serialDesc, 2) || deviceSignInResponse.deviceId != null) {
        output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, deviceSignInResponse.deviceId);
      }

      output.endStructure(serialDesc);
    }

    public DeviceSignInResponse deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor2 = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
      compositeDecoder.decodeSequentially();
      int seen = 0;
      boolean complete = true;
      DeviceTokens deviceTokens = null;
      Integer clientId = null;
      Integer deviceId = null;

      while (complete) {
        int index = compositeDecoder.decodeElementIndex(descriptor2);
        switch (index) {
          case 0 :
            // Passes the current value as the old value, so a repeated tokens key is decoded again
            // against what was read before.
            deviceTokens = (DeviceTokens) compositeDecoder.decodeSerializableElement(descriptor2, 0, DeviceTokens.$serializer.INSTANCE, deviceTokens);
            seen |= 1;
            break;
          case 1 :
            clientId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, clientId);
            seen |= 2;
            break;
          case 2 :
            deviceId = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, deviceId);
            seen |= 4;
            break;
          // DECODE_DONE ends the loop.
          case -1 :
            complete = false;
            break;
          default :
            // Any index outside 0 to 2 is not part of this descriptor.
            throw new UnknownFieldException(index);
        }
      }

      compositeDecoder.endStructure(descriptor2);
      // The constructor enforces the required tokens element and nulls out missing ids.
      return new DeviceSignInResponse(seen, deviceTokens, clientId, deviceId);
    }

    public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
      // Three elements, declared in the same order as the indices used by serialize and
      // deserialize.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("ru.welrovan.auth.data.api.model.response.DeviceSignInResponse", INSTANCE, 3);
      serialDescriptor.addElement("tokens", false);
      // true marks clientId and deviceId as optional, so their absence does not trip the
      // missing-field check.
      serialDescriptor.addElement("clientId", true);
      serialDescriptor.addElement("deviceId", true);
      descriptor = serialDescriptor;
    }
  }
}
