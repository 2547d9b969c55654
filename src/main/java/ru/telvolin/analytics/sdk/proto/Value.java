package ru.telvolin.analytics.sdk.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public  final class Value extends
        GeneratedMessageLite<Value, Value.Builder> implements
        ValueOrBuilder {
  private Value() {
  }
  private int kindCase_ = 0;
  private Object kind_;
  public enum KindCase {
    NULL_VALUE(1),
    STRING_VALUE(2),
    LONG_VALUE(3),
    DOUBLE_VALUE(4),
    BOOL_VALUE(5),
    MAP_OF_VALUES(6),
    MAP_OF_VALUES_LIST(7),
    KIND_NOT_SET(0);
    private final int value;
    private KindCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static KindCase valueOf(int value) {
      return forNumber(value);
    }

    public static KindCase forNumber(int value) {
      switch (value) {
        case 1: return NULL_VALUE;
        case 2: return STRING_VALUE;
        case 3: return LONG_VALUE;
        case 4: return DOUBLE_VALUE;
        case 5: return BOOL_VALUE;
        case 6: return MAP_OF_VALUES;
        case 7: return MAP_OF_VALUES_LIST;
        case 0: return KIND_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return value;
    }
  };

  public KindCase
  getKindCase() {
    return KindCase.forNumber(
            kindCase_);
  }

  private void clearKind() {
    kindCase_ = 0;
    kind_ = null;
  }

  public static final int NULL_VALUE_FIELD_NUMBER = 1;
  /**
   * <code>NullValue null_value = 1;</code>
   * @return The enum numeric value on the wire for nullValue.
   */
  @Override public int getNullValueValue() {
    if (kindCase_ == 1) {
      return (Integer) kind_;
    }
    return 0;
  }
  /**
   * <code>NullValue null_value = 1;</code>
   * @param value The enum numeric value on the wire for nullValue to set.
   */
  private void setNullValueValue(int value) {
    kindCase_ = 1;
    kind_ = value;
  }
  /**
   * <code>NullValue null_value = 1;</code>
   * @return The nullValue.
   */
  @Override
  public NullValue getNullValue() {
    if (kindCase_ == 1) {
      NullValue result = NullValue.forNumber(
              (Integer) kind_);
      return result == null ? NullValue.UNRECOGNIZED : result;
    }
    return NullValue.NULL_VALUE;
  }
  /**
   * <code>NullValue null_value = 1;</code>
   * @return Whether the nullValue field is set.
   */
  public boolean hasNullValue() {
    return kindCase_ == 1;
  }
  /**
   * <code>NullValue null_value = 1;</code>
   * @param value The nullValue to set.
   */
  private void setNullValue(NullValue value) {
    kind_ = value.getNumber();
    kindCase_ = 1;
  }
  /**
   * <code>NullValue null_value = 1;</code>
   */
  private void clearNullValue() {
    if (kindCase_ == 1) {
      kindCase_ = 0;
      kind_ = null;
    }
  }

  public static final int STRING_VALUE_FIELD_NUMBER = 2;
  /**
   * <code>string string_value = 2;</code>
   * @return Whether the stringValue field is set.
   */
  @Override
  public boolean hasStringValue() {
    return kindCase_ == 2;
  }
  /**
   * <code>string string_value = 2;</code>
   * @return The stringValue.
   */
  @Override
  public String getStringValue() {
    String ref = "";
    if (kindCase_ == 2) {
      ref = (String) kind_;
    }
    return ref;
  }
  /**
   * <code>string string_value = 2;</code>
   * @return The bytes for stringValue.
   */
  @Override
  public ByteString
  getStringValueBytes() {
    String ref = "";
    if (kindCase_ == 2) {
      ref = (String) kind_;
    }
    return ByteString.copyFromUtf8(ref);
  }
  /**
   * <code>string string_value = 2;</code>
   * @param value The stringValue to set.
   */
  private void setStringValue(
          String value) {
    value.getClass();
    kindCase_ = 2;
    kind_ = value;
  }
  /**
   * <code>string string_value = 2;</code>
   */
  private void clearStringValue() {
    if (kindCase_ == 2) {
      kindCase_ = 0;
      kind_ = null;
    }
  }
  /**
   * <code>string string_value = 2;</code>
   * @param value The bytes for stringValue to set.
   */
  private void setStringValueBytes(
          ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    kind_ = value.toStringUtf8();
    kindCase_ = 2;
  }

  public static final int LONG_VALUE_FIELD_NUMBER = 3;
  /**
   * <code>int64 long_value = 3;</code>
   * @return Whether the longValue field is set.
   */
  @Override
  public boolean hasLongValue() {
    return kindCase_ == 3;
  }
  /**
   * <code>int64 long_value = 3;</code>
   * @return The longValue.
   */
  @Override
  public long getLongValue() {
    if (kindCase_ == 3) {
      return (Long) kind_;
    }
    return 0L;
  }
  /**
   * <code>int64 long_value = 3;</code>
   * @param value The longValue to set.
   */
  private void setLongValue(long value) {
    kindCase_ = 3;
    kind_ = value;
  }
  /**
   * <code>int64 long_value = 3;</code>
   */
  private void clearLongValue() {
    if (kindCase_ == 3) {
      kindCase_ = 0;
      kind_ = null;
    }
  }

  public static final int DOUBLE_VALUE_FIELD_NUMBER = 4;
  /**
   * <code>double double_value = 4;</code>
   * @return Whether the doubleValue field is set.
   */
  @Override
  public boolean hasDoubleValue() {
    return kindCase_ == 4;
  }
  /**
   * <code>double double_value = 4;</code>
   * @return The doubleValue.
   */
  @Override
  public double getDoubleValue() {
    if (kindCase_ == 4) {
      return (Double) kind_;
    }
    return 0D;
  }
  /**
   * <code>double double_value = 4;</code>
   * @param value The doubleValue to set.
   */
  private void setDoubleValue(double value) {
    kindCase_ = 4;
    kind_ = value;
  }
  /**
   * <code>double double_value = 4;</code>
   */
  private void clearDoubleValue() {
    if (kindCase_ == 4) {
      kindCase_ = 0;
      kind_ = null;
    }
  }

  public static final int BOOL_VALUE_FIELD_NUMBER = 5;
  /**
   * <code>bool bool_value = 5;</code>
   * @return Whether the boolValue field is set.
   */
  @Override
  public boolean hasBoolValue() {
    return kindCase_ == 5;
  }
  /**
   * <code>bool bool_value = 5;</code>
   * @return The boolValue.
   */
  @Override
  public boolean getBoolValue() {
    if (kindCase_ == 5) {
      return (Boolean) kind_;
    }
    return false;
  }
  /**
   * <code>bool bool_value = 5;</code>
   * @param value The boolValue to set.
   */
  private void setBoolValue(boolean value) {
    kindCase_ = 5;
    kind_ = value;
  }
  /**
   * <code>bool bool_value = 5;</code>
   */
  private void clearBoolValue() {
    if (kindCase_ == 5) {
      kindCase_ = 0;
      kind_ = null;
    }
  }

  public static final int MAP_OF_VALUES_FIELD_NUMBER = 6;
  /**
   * <code>MapField map_of_values = 6;</code>
   */
  @Override
  public boolean hasMapOfValues() {
    return kindCase_ == 6;
  }
  /**
   * <code>MapField map_of_values = 6;</code>
   * @return The mapOfValues.
   */
  @Override
  public MapField getMapOfValues() {
    if (kindCase_ == 6) {
      return (MapField) kind_;
    }
    return MapField.getDefaultInstance();
  }
  /**
   * <code>MapField map_of_values = 6;</code>
   */
  private void setMapOfValues(MapField value) {
    value.getClass();
    kind_ = value;
    kindCase_ = 6;
  }
  /**
   * <code>MapField map_of_values = 6;</code>
   */
  private void mergeMapOfValues(MapField value) {
    value.getClass();
    if (kindCase_ == 6 &&
            kind_ != MapField.getDefaultInstance()) {
      kind_ = MapField.newBuilder((MapField) kind_)
              .mergeFrom(value).buildPartial();
    } else {
      kind_ = value;
    }
    kindCase_ = 6;
  }
  /**
   * <code>MapField map_of_values = 6;</code>
   */
  private void clearMapOfValues() {
    if (kindCase_ == 6) {
      kindCase_ = 0;
      kind_ = null;
    }
  }

  public static final int MAP_OF_VALUES_LIST_FIELD_NUMBER = 7;
  /**
   * <code>ListMapsField map_of_values_list = 7;</code>
   */
  @Override
  public boolean hasMapOfValuesList() {
    return kindCase_ == 7;
  }
  /**
   * <code>ListMapsField map_of_values_list = 7;</code>
   * @return The mapOfValuesList.
   */
  @Override
  public ListMapsField getMapOfValuesList() {
    if (kindCase_ == 7) {
      return (ListMapsField) kind_;
    }
    return ListMapsField.getDefaultInstance();
  }
  /**
   * <code>ListMapsField map_of_values_list = 7;</code>
   */
  private void setMapOfValuesList(ListMapsField value) {
    value.getClass();
    kind_ = value;
    kindCase_ = 7;
  }
  /**
   * <code>ListMapsField map_of_values_list = 7;</code>
   */
  private void mergeMapOfValuesList(ListMapsField value) {
    value.getClass();
    if (kindCase_ == 7 &&
            kind_ != ListMapsField.getDefaultInstance()) {
      kind_ = ListMapsField.newBuilder((ListMapsField) kind_)
              .mergeFrom(value).buildPartial();
    } else {
      kind_ = value;
    }
    kindCase_ = 7;
  }
  /**
   * <code>ListMapsField map_of_values_list = 7;</code>
   */
  private void clearMapOfValuesList() {
    if (kindCase_ == 7) {
      kindCase_ = 0;
      kind_ = null;
    }
  }

  // Static hooks through which the Builder mutates its instance.
  public static void clearKindOf(Value value) {
    value.clearKind();
  }
  public static void setNullValueValueOf(Value value, int number) {
    value.setNullValueValue(number);
  }
  public static void setNullValueOf(Value value, NullValue nullValue) {
    value.setNullValue(nullValue);
  }
  public static void clearNullValueOf(Value value) {
    value.clearNullValue();
  }
  public static void setStringValueOf(String string, Value value) {
    value.setStringValue(string);
  }
  public static void clearStringValueOf(Value value) {
    value.clearStringValue();
  }
  public static void setStringValueBytesOf(Value value, ByteString bytes) {
    value.setStringValueBytes(bytes);
  }
  public static void setLongValueOf(Value value, long number) {
    value.setLongValue(number);
  }
  public static void clearLongValueOf(Value value) {
    value.clearLongValue();
  }
  public static void setDoubleValueOf(Value value, double number) {
    value.setDoubleValue(number);
  }
  public static void clearDoubleValueOf(Value value) {
    value.clearDoubleValue();
  }
  public static void setBoolValueOf(Value value, boolean flag) {
    value.setBoolValue(flag);
  }
  public static void clearBoolValueOf(Value value) {
    value.clearBoolValue();
  }
  public static void setMapOfValuesOf(Value value, MapField field) {
    value.setMapOfValues(field);
  }
  public static void mergeMapOfValuesOf(Value value, MapField field) {
    value.mergeMapOfValues(field);
  }
  public static void clearMapOfValuesOf(Value value) {
    value.clearMapOfValues();
  }
  public static void setMapOfValuesListOf(Value value, ListMapsField field) {
    value.setMapOfValuesList(field);
  }
  public static void mergeMapOfValuesListOf(Value value, ListMapsField field) {
    value.mergeMapOfValuesList(field);
  }
  public static void clearMapOfValuesListOf(Value value) {
    value.clearMapOfValuesList();
  }

  public static Value parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Value parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Value parseFrom(ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Value parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Value parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Value parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Value parseFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Value parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Value parseDelimitedFrom(InputStream input)
          throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Value parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Value parseFrom(
          CodedInputStream input)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Value parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Value prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
          GeneratedMessageLite.Builder<
                  Value, Builder> implements
          ValueOrBuilder {
    // Construct using ru.telvolin.analytics.sdk.proto.Value.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public KindCase
    getKindCase() {
      return instance.getKindCase();
    }

    public Builder clearKind() {
      copyOnWrite();
      Value.clearKindOf((Value)instance);
      return this;
    }


    /**
     * <code>NullValue null_value = 1;</code>
     * @return The enum numeric value on the wire for nullValue.
     */
    @Override
    public int getNullValueValue() {
      return instance.getNullValueValue();
    }
    /**
     * <code>NullValue null_value = 1;</code>
     * @param value The enum numeric value on the wire for nullValue to set.
     * @return This builder for chaining.
     */
    public Builder setNullValueValue(int value) {
      copyOnWrite();
      Value.setNullValueValueOf((Value)instance, value);
      return this;
    }
    /**
     * <code>NullValue null_value = 1;</code>
     * @return The nullValue.
     */
    @Override
    public NullValue getNullValue() {
      return instance.getNullValue();
    }
    /**
     * <code>NullValue null_value = 1;</code>
     * @param value The nullValue to set.
     * @return This builder for chaining.
     */
    public Builder setNullValue(NullValue value) {
      copyOnWrite();
      Value.setNullValueOf((Value)instance, value);
      return this;
    }
    /**
     * <code>NullValue null_value = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearNullValue() {
      copyOnWrite();
      Value.clearNullValueOf((Value)instance);
      return this;
    }


    /**
     * <code>string string_value = 2;</code>
     * @return Whether the stringValue field is set.
     */
    @Override
    public boolean hasStringValue() {
      return instance.hasStringValue();
    }
    /**
     * <code>string string_value = 2;</code>
     * @return The stringValue.
     */
    @Override
    public String getStringValue() {
      return instance.getStringValue();
    }
    /**
     * <code>string string_value = 2;</code>
     * @return The bytes for stringValue.
     */
    @Override
    public ByteString
    getStringValueBytes() {
      return instance.getStringValueBytes();
    }
    /**
     * <code>string string_value = 2;</code>
     * @param value The stringValue to set.
     * @return This builder for chaining.
     */
    public Builder setStringValue(
            String value) {
      copyOnWrite();
      Value.setStringValueOf(value, (Value)instance);
      return this;
    }
    /**
     * <code>string string_value = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearStringValue() {
      copyOnWrite();
      Value.clearStringValueOf((Value)instance);
      return this;
    }
    /**
     * <code>string string_value = 2;</code>
     * @param value The bytes for stringValue to set.
     * @return This builder for chaining.
     */
    public Builder setStringValueBytes(
            ByteString value) {
      copyOnWrite();
      Value.setStringValueBytesOf((Value)instance, value);
      return this;
    }


    /**
     * <code>int64 long_value = 3;</code>
     * @return Whether the longValue field is set.
     */
    @Override
    public boolean hasLongValue() {
      return instance.hasLongValue();
    }
    /**
     * <code>int64 long_value = 3;</code>
     * @return The longValue.
     */
    @Override
    public long getLongValue() {
      return instance.getLongValue();
    }
    /**
     * <code>int64 long_value = 3;</code>
     * @param value The longValue to set.
     * @return This builder for chaining.
     */
    public Builder setLongValue(long value) {
      copyOnWrite();
      Value.setLongValueOf((Value)instance, value);
      return this;
    }
    /**
     * <code>int64 long_value = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearLongValue() {
      copyOnWrite();
      Value.clearLongValueOf((Value)instance);
      return this;
    }


    /**
     * <code>double double_value = 4;</code>
     * @return Whether the doubleValue field is set.
     */
    @Override
    public boolean hasDoubleValue() {
      return instance.hasDoubleValue();
    }
    /**
     * <code>double double_value = 4;</code>
     * @return The doubleValue.
     */
    @Override
    public double getDoubleValue() {
      return instance.getDoubleValue();
    }
    /**
     * <code>double double_value = 4;</code>
     * @param value The doubleValue to set.
     * @return This builder for chaining.
     */
    public Builder setDoubleValue(double value) {
      copyOnWrite();
      Value.setDoubleValueOf((Value)instance, value);
      return this;
    }
    /**
     * <code>double double_value = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearDoubleValue() {
      copyOnWrite();
      Value.clearDoubleValueOf((Value)instance);
      return this;
    }


    /**
     * <code>bool bool_value = 5;</code>
     * @return Whether the boolValue field is set.
     */
    @Override
    public boolean hasBoolValue() {
      return instance.hasBoolValue();
    }
    /**
     * <code>bool bool_value = 5;</code>
     * @return The boolValue.
     */
    @Override
    public boolean getBoolValue() {
      return instance.getBoolValue();
    }
    /**
     * <code>bool bool_value = 5;</code>
     * @param value The boolValue to set.
     * @return This builder for chaining.
     */
    public Builder setBoolValue(boolean value) {
      copyOnWrite();
      Value.setBoolValueOf((Value)instance, value);
      return this;
    }
    /**
     * <code>bool bool_value = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearBoolValue() {
      copyOnWrite();
      Value.clearBoolValueOf((Value)instance);
      return this;
    }


    /**
     * <code>MapField map_of_values = 6;</code>
     */
    @Override
    public boolean hasMapOfValues() {
      return instance.hasMapOfValues();
    }
    /**
     * <code>MapField map_of_values = 6;</code>
     * @return The mapOfValues.
     */
    @Override
    public MapField getMapOfValues() {
      return instance.getMapOfValues();
    }
    /**
     * <code>MapField map_of_values = 6;</code>
     */
    public Builder setMapOfValues(MapField value) {
      copyOnWrite();
      Value.setMapOfValuesOf((Value)instance, value);
      return this;
    }
    /**
     * <code>MapField map_of_values = 6;</code>
     */
    public Builder setMapOfValues(
            MapField.Builder builderForValue) {
      copyOnWrite();
      Value.setMapOfValuesOf((Value)instance, (MapField) builderForValue.build());
      return this;
    }
    /**
     * <code>MapField map_of_values = 6;</code>
     */
    public Builder mergeMapOfValues(MapField value) {
      copyOnWrite();
      Value.mergeMapOfValuesOf((Value)instance, value);
      return this;
    }
    /**
     * <code>MapField map_of_values = 6;</code>
     */
    public Builder clearMapOfValues() {
      copyOnWrite();
      Value.clearMapOfValuesOf((Value)instance);
      return this;
    }


    /**
     * <code>ListMapsField map_of_values_list = 7;</code>
     */
    @Override
    public boolean hasMapOfValuesList() {
      return instance.hasMapOfValuesList();
    }
    /**
     * <code>ListMapsField map_of_values_list = 7;</code>
     * @return The mapOfValuesList.
     */
    @Override
    public ListMapsField getMapOfValuesList() {
      return instance.getMapOfValuesList();
    }
    /**
     * <code>ListMapsField map_of_values_list = 7;</code>
     */
    public Builder setMapOfValuesList(ListMapsField value) {
      copyOnWrite();
      Value.setMapOfValuesListOf((Value)instance, value);
      return this;
    }
    /**
     * <code>ListMapsField map_of_values_list = 7;</code>
     */
    public Builder setMapOfValuesList(
            ListMapsField.Builder builderForValue) {
      copyOnWrite();
      Value.setMapOfValuesListOf((Value)instance, (ListMapsField) builderForValue.build());
      return this;
    }
    /**
     * <code>ListMapsField map_of_values_list = 7;</code>
     */
    public Builder mergeMapOfValuesList(ListMapsField value) {
      copyOnWrite();
      Value.mergeMapOfValuesListOf((Value)instance, value);
      return this;
    }
    /**
     * <code>ListMapsField map_of_values_list = 7;</code>
     */
    public Builder clearMapOfValuesList() {
      copyOnWrite();
      Value.clearMapOfValuesListOf((Value)instance);
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Value();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
                "kind_",
                "kindCase_",
                MapField.class,
                ListMapsField.class,
        };
        String info =
                "\u0000\u0007\u0001\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001?\u0000\u0002\u023b\u0000\u00035\u0000" +
                        "\u00043\u0000\u0005:\u0000\u0006<\u0000\u0007<\u0000";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Value> parser = PARSER;
        if (parser == null) {
          synchronized (Value.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                      new GeneratedMessageLite.DefaultInstanceBasedParser<Value>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final Value DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Value();
    GeneratedMessageLite.registerDefaultInstance(
            Value.class, DEFAULT_INSTANCE);
  }

  public static Value getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Value> PARSER;

  public static Parser<Value> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
