package ru.telvolin.analytics.sdk.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

public final class MapField extends GeneratedMessageLite implements MapFieldOrBuilder {
    private static final MapField DEFAULT_INSTANCE;
    public static final int MAP_OF_VALUES_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private com.google.protobuf.MapFieldLite mapOfValues_ = com.google.protobuf.MapFieldLite.emptyMapField();

    public static final class MapOfValuesDefaultEntryHolder {
        static final com.google.protobuf.MapEntryLite defaultEntry = com.google.protobuf.MapEntryLite.newDefaultInstance(com.google.protobuf.WireFormat.FieldType.STRING, "", com.google.protobuf.WireFormat.FieldType.MESSAGE, Value.getDefaultInstance());

        private MapOfValuesDefaultEntryHolder() {
        }
    }

    static {
        MapField mapField = new MapField();
        DEFAULT_INSTANCE = mapField;
        GeneratedMessageLite.registerDefaultInstance(MapField.class, mapField);
    }

    private MapField() {
    }

    public static MapField getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private Map<String, Value> getMutableMapOfValuesMap() {
        return internalGetMutableMapOfValues();
    }

    private com.google.protobuf.MapFieldLite internalGetMapOfValues() {
        return this.mapOfValues_;
    }

    private com.google.protobuf.MapFieldLite internalGetMutableMapOfValues() {
        com.google.protobuf.MapFieldLite instance = this.mapOfValues_;
        // replace a frozen map with a mutable copy before changing it
        if (!instance.isMutable()) {
            this.mapOfValues_ = instance.mutableCopy();
        }
        return this.mapOfValues_;
    }

    public static Map mapOfValuesMutable(MapField field) {
        return field.getMutableMapOfValuesMap();
    }

    public static MapField defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MapField parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MapField parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public boolean containsMapOfValues(String str) {
        str.getClass();
        return internalGetMapOfValues().containsKey(str);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            Object[] objects = {"mapOfValues_", MapOfValuesDefaultEntryHolder.defaultEntry};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012", objects);
        } else if (ordinal == 3) {
            return new MapField();
        } else {
            if (ordinal == 4) {
                return new Builder(0);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw new UnsupportedOperationException();
            }
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (MapField.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
    }

    @Override
    @Deprecated
    public Map<String, Value> getMapOfValues() {
        return getMapOfValuesMap();
    }

    @Override
    public int getMapOfValuesCount() {
        return internalGetMapOfValues().size();
    }

    @Override
    public Map<String, Value> getMapOfValuesMap() {
        return Collections.unmodifiableMap(internalGetMapOfValues());
    }

    @Override
    public Value getMapOfValuesOrDefault(String str, Value value) {
        str.getClass();
        com.google.protobuf.MapFieldLite internalGetMapOfValues = internalGetMapOfValues();
        return internalGetMapOfValues.containsKey(str) ? (Value) internalGetMapOfValues.get(str) : value;
    }

    @Override
    public Value getMapOfValuesOrThrow(String str) {
        str.getClass();
        com.google.protobuf.MapFieldLite internalGetMapOfValues = internalGetMapOfValues();
        if (internalGetMapOfValues.containsKey(str)) {
            return (Value) internalGetMapOfValues.get(str);
        }
        throw new IllegalArgumentException();
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MapFieldOrBuilder {
        public Builder(int i) {
            this();
        }

        public Builder clearMapOfValues() {
            copyOnWrite();
            MapField.mapOfValuesMutable((MapField) this.instance).clear();
            return this;
        }

        @Override
        public boolean containsMapOfValues(String str) {
            str.getClass();
            return ((MapField) this.instance).getMapOfValuesMap().containsKey(str);
        }

        @Override
        @Deprecated
        public Map<String, Value> getMapOfValues() {
            return getMapOfValuesMap();
        }

        @Override
        public int getMapOfValuesCount() {
            return ((MapField) this.instance).getMapOfValuesMap().size();
        }

        @Override
        public Map<String, Value> getMapOfValuesMap() {
            return Collections.unmodifiableMap(((MapField) this.instance).getMapOfValuesMap());
        }

        @Override
        public Value getMapOfValuesOrDefault(String str, Value value) {
            str.getClass();
            Map<String, Value> mapOfValuesMap = ((MapField) this.instance).getMapOfValuesMap();
            return mapOfValuesMap.containsKey(str) ? mapOfValuesMap.get(str) : value;
        }

        @Override
        public Value getMapOfValuesOrThrow(String str) {
            str.getClass();
            Map<String, Value> mapOfValuesMap = ((MapField) this.instance).getMapOfValuesMap();
            if (mapOfValuesMap.containsKey(str)) {
                return mapOfValuesMap.get(str);
            }
            throw new IllegalArgumentException();
        }

        public Builder putAllMapOfValues(Map<String, Value> map) {
            copyOnWrite();
            MapField.mapOfValuesMutable((MapField) this.instance).putAll(map);
            return this;
        }

        public Builder putMapOfValues(String str, Value value) {
            str.getClass();
            value.getClass();
            copyOnWrite();
            MapField.mapOfValuesMutable((MapField) this.instance).put(str, value);
            return this;
        }

        public Builder removeMapOfValues(String str) {
            str.getClass();
            copyOnWrite();
            MapField.mapOfValuesMutable((MapField) this.instance).remove(str);
            return this;
        }

        private Builder() {
            super(MapField.defaultInstanceForBuilder());
        }
    }

    public static Builder newBuilder(MapField field) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(field);
    }

    public static MapField parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MapField parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MapField parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MapField parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static MapField parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MapField parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static MapField parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MapField parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MapField parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MapField parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
