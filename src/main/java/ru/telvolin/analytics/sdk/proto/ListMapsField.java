package ru.telvolin.analytics.sdk.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ListMapsField extends
    GeneratedMessageLite implements
    ListMapsFieldOrBuilder {
    public static final int MAP_FIELDS_LIST_FIELD_NUMBER = 1;
    private Internal.ProtobufList<MapField> mapFieldsList_;
    {
        mapFieldsList_ = emptyProtobufList();
    }

    private ListMapsField() {}

    @java.lang.Override
    public List<MapField> getMapFieldsListList() {
        return mapFieldsList_;
    }

    public List<? extends MapFieldOrBuilder> 
            getMapFieldsListOrBuilderList() {
        return mapFieldsList_;
    }

    /**
     * repeated .MapField map_fields_list = 1;
     */
    @java.lang.Override
    public int getMapFieldsListCount() {
        return mapFieldsList_.size();
    }
    /**
     * repeated .MapField map_fields_list = 1;
     */
    @java.lang.Override
    public MapField getMapFieldsList(int index) {
        return mapFieldsList_.get(index);
    }
    /**
     * repeated .MapField map_fields_list = 1;
     */
    public MapFieldOrBuilder getMapFieldsListOrBuilder(
        int index) {
        return mapFieldsList_.get(index);
    }

    // Replaces the list with a mutable copy if it is not modifiable.
    private void ensureMapFieldsListIsMutable() {
        Internal.ProtobufList<MapField> tmp = mapFieldsList_;
        if (!tmp.isModifiable()) {
            mapFieldsList_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setMapFieldsList(
        int index, MapField value) {
        value.getClass();
        ensureMapFieldsListIsMutable();
        this.mapFieldsList_.set(index, value);
    }
    private void addMapFieldsList(MapField value) {
        value.getClass();
        ensureMapFieldsListIsMutable();
        this.mapFieldsList_.add(value);
    }
    private void addMapFieldsList(
        int index, MapField value) {
        value.getClass();
        ensureMapFieldsListIsMutable();
        this.mapFieldsList_.add(index, value);
    }
    private void addAllMapFieldsList(
        Iterable<? extends MapField> values) {
        ensureMapFieldsListIsMutable();
        AbstractMessageLite.addAll(
            values, mapFieldsList_);
    }
    private void clearMapFieldsList() {
        mapFieldsList_ = emptyProtobufList();
    }
    private void removeMapFieldsList(int index) {
        ensureMapFieldsListIsMutable();
        mapFieldsList_.remove(index);
    }

    public static ListMapsField parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }
    public static ListMapsField parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListMapsField parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }
    public static ListMapsField parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ListMapsField parseFrom(InputStream input)
        throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
    }
    public static ListMapsField parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListMapsField parseFrom(CodedInputStream input)
        throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ListMapsField parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListMapsField parseDelimitedFrom(InputStream input)
        throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ListMapsField parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ListMapsField parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }
    public static ListMapsField parseFrom(
        ByteBuffer data, 
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ListMapsField prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ListMapsField}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder implements
        ListMapsFieldOrBuilder {
        // Construct using ListMapsField.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * repeated .MapField map_fields_list = 1;
         */
        @java.lang.Override
        public List<MapField> getMapFieldsListList() {
            return Collections.unmodifiableList(
                ((ListMapsField) instance).getMapFieldsListList());
        }
        /**
         * repeated .MapField map_fields_list = 1;
         */
        @java.lang.Override
        public int getMapFieldsListCount() {
            return ((ListMapsField) instance).getMapFieldsListCount();
        }/**
         * repeated .MapField map_fields_list = 1;
         */
        @java.lang.Override
        public MapField getMapFieldsList(int index) {
            return ((ListMapsField) instance).getMapFieldsList(index);
        }
        /**
         * repeated .MapField map_fields_list = 1;
         */
        public Builder setMapFieldsList(
            int index, MapField value) {
            copyOnWrite();
            ((ListMapsField) instance).setMapFieldsList(index, value);
            return this;
        }
        /**
         * repeated .MapField map_fields_list = 1;
         */
        public Builder setMapFieldsList(
            int index, MapField.Builder builderForValue) {
            copyOnWrite();
            ((ListMapsField) instance).setMapFieldsList(index,
                (MapField) builderForValue.build());
            return this;
        }
        /**
         * repeated .MapField map_fields_list = 1;
         */
        public Builder addMapFieldsList(MapField value) {
            copyOnWrite();
            ((ListMapsField) instance).addMapFieldsList(value);
            return this;
        }
        /**
         * repeated .MapField map_fields_list = 1;
         */
        public Builder addMapFieldsList(
            int index, MapField value) {
            copyOnWrite();
            ((ListMapsField) instance).addMapFieldsList(index, value);
            return this;
        }
        /**
         * repeated .MapField map_fields_list = 1;
         */
        public Builder addMapFieldsList(
            MapField.Builder builderForValue) {
            copyOnWrite();
            ((ListMapsField) instance).addMapFieldsList((MapField) builderForValue.build());
            return this;
        }
        /**
         * repeated .MapField map_fields_list = 1;
         */
        public Builder addMapFieldsList(
            int index, MapField.Builder builderForValue) {
            copyOnWrite();
            ((ListMapsField) instance).addMapFieldsList(index,
                (MapField) builderForValue.build());
            return this;
        }
        /**
         * repeated .MapField map_fields_list = 1;
         */
        public Builder addAllMapFieldsList(
            Iterable<? extends MapField> values) {
            copyOnWrite();
            ((ListMapsField) instance).addAllMapFieldsList(values);
            return this;
        }
        /**
         * repeated .MapField map_fields_list = 1;
         */
        public Builder clearMapFieldsList() {
            copyOnWrite();
            ((ListMapsField) instance).clearMapFieldsList();
            return this;
        }
        /**
         * repeated .MapField map_fields_list = 1;
         */
        public Builder removeMapFieldsList(int index) {
            copyOnWrite();
            ((ListMapsField) instance).removeMapFieldsList(index);
            return this;
        }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
        switch (method) {
        case NEW_MUTABLE_INSTANCE: {
            return new ListMapsField();
        }
        case NEW_BUILDER: {
            return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
                "mapFieldsList_",
                MapField.class,
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return GeneratedMessageLite.newMessageInfo(
                DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
            Parser parser = PARSER;
            if (parser == null) {
                synchronized (ListMapsField.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser =
                            new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    private static final ListMapsField DEFAULT_INSTANCE;
    static {
        ListMapsField defaultInstance = new ListMapsField();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            ListMapsField.class, DEFAULT_INSTANCE);
    }

    public static ListMapsField getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser PARSER;

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
