package ru.telvolin.analytics.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by Value and its Builder. The fields form one oneof, so at most one is set; a
 * getter for any other field returns its default: 0, "", false, NULL_VALUE or the default
 * instance.
 */
public interface ValueOrBuilder extends
        MessageLiteOrBuilder {

  /**
   * <code>NullValue null_value = 1;</code>
   * @return The enum numeric value on the wire for nullValue.
   */
  int getNullValueValue();
  /**
   * <code>NullValue null_value = 1;</code>
   * @return The nullValue.
   */
  NullValue getNullValue();

  /**
   * <code>string string_value = 2;</code>
   * @return Whether the stringValue field is set.
   */
  boolean hasStringValue();
  /**
   * <code>string string_value = 2;</code>
   * @return The stringValue.
   */
  String getStringValue();
  /**
   * <code>string string_value = 2;</code>
   * @return The bytes for stringValue.
   */
  ByteString
  getStringValueBytes();

  /**
   * <code>int64 long_value = 3;</code>
   * @return Whether the longValue field is set.
   */
  boolean hasLongValue();
  /**
   * <code>int64 long_value = 3;</code>
   * @return The longValue.
   */
  long getLongValue();

  /**
   * <code>double double_value = 4;</code>
   * @return Whether the doubleValue field is set.
   */
  boolean hasDoubleValue();
  /**
   * <code>double double_value = 4;</code>
   * @return The doubleValue.
   */
  double getDoubleValue();

  /**
   * <code>bool bool_value = 5;</code>
   * @return Whether the boolValue field is set.
   */
  boolean hasBoolValue();
  /**
   * <code>bool bool_value = 5;</code>
   * @return The boolValue.
   */
  boolean getBoolValue();

  /**
   * <code>MapField map_of_values = 6;</code>
   */
  boolean hasMapOfValues();
  /**
   * <code>MapField map_of_values = 6;</code>
   * @return The mapOfValues.
   */
  MapField getMapOfValues();

  /**
   * <code>ListMapsField map_of_values_list = 7;</code>
   */
  boolean hasMapOfValuesList();
  /**
   * <code>ListMapsField map_of_values_list = 7;</code>
   * @return The mapOfValuesList.
   */
  ListMapsField getMapOfValuesList();

  /**
   * Reports which field the oneof holds, or KIND_NOT_SET when none is. Check this before reading a
   * getter whose default could also be a real value.
   */
  Value.KindCase getKindCase();
  MessageLite getDefaultInstanceForType();
  boolean isInitialized();
}
