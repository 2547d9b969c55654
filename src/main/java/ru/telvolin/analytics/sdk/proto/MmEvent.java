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

public final class MmEvent extends GeneratedMessageLite implements MmEventOrBuilder {
    public static final int CONTENT_OBJECT_FIELD_NUMBER = 7;
    public static final int ECOMMERCE_FIELD_NUMBER = 8;
    public static final int MA_CROSS_LINK_FIELD_NUMBER = 5;
    public static final int MA_EVENT_FIELD_NUMBER = 2;
    public static final int MA_EVENT_TYPE_FIELD_NUMBER = 3;
    public static final int MA_TIMESTAMP_FIELD_NUMBER = 1;
    public static final int MA_TITLE_FIELD_NUMBER = 4;
    private static volatile Parser PARSER = null;
    public static final int STACK_TRACE_FIELD_NUMBER = 6;
    private static final MmEvent DEFAULT_INSTANCE = new MmEvent();
    private MapField contentObject_;
    private MapField ecommerce_;
    // Presence bits: 1 maTitle, 2 maCrossLink, 4 stackTrace, 8 contentObject, 16 ecommerce
    private int bitField0_;
    private String maTimestamp_ = "";
    private String maEvent_ = "";
    private String maEventType_ = "";
    private String maTitle_ = "";
    private String maCrossLink_ = "";
    private String stackTrace_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(MmEvent.class, DEFAULT_INSTANCE);
    }

    private MmEvent() {
    }

    public static void assignMaEventType(MmEvent event, String str) {
        event.setMaEventType(str);
    }

    public static void assignMaEventTypeBytes(MmEvent event, ByteString byteString) {
        event.setMaEventTypeBytes(byteString);
    }

    public static void assignMaTimestamp(MmEvent event, String str) {
        event.setMaTimestamp(str);
    }

    public static void assignMaTimestampBytes(MmEvent event, ByteString byteString) {
        event.setMaTimestampBytes(byteString);
    }

    public static void assignMaTitle(MmEvent event, String str) {
        event.setMaTitle(str);
    }

    public static void assignMaTitleBytes(MmEvent event, ByteString byteString) {
        event.setMaTitleBytes(byteString);
    }

    public static void assignStackTrace(MmEvent event, String str) {
        event.setStackTrace(str);
    }

    public static void assignStackTraceBytes(MmEvent event, ByteString byteString) {
        event.setStackTraceBytes(byteString);
    }

    public static MmEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearContentObject() {
        this.contentObject_ = null;
        this.bitField0_ &= -9;
    }

    private void clearEcommerce() {
        this.ecommerce_ = null;
        this.bitField0_ &= -17;
    }

    private void clearMaCrossLink() {
        this.bitField0_ &= -3;
        this.maCrossLink_ = getDefaultInstance().getMaCrossLink();
    }

    private void clearMaEvent() {
        this.maEvent_ = getDefaultInstance().getMaEvent();
    }

    private void clearMaEventType() {
        this.maEventType_ = getDefaultInstance().getMaEventType();
    }

    private void clearMaTimestamp() {
        this.maTimestamp_ = getDefaultInstance().getMaTimestamp();
    }

    private void clearMaTitle() {
        this.bitField0_ &= -2;
        this.maTitle_ = getDefaultInstance().getMaTitle();
    }

    private void clearStackTrace() {
        this.bitField0_ &= -5;
        this.stackTrace_ = getDefaultInstance().getStackTrace();
    }

    public static MmEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void clearContentObjectFor(MmEvent event) {
        event.clearContentObject();
    }

    public static void clearEcommerceFor(MmEvent event) {
        event.clearEcommerce();
    }

    public static void clearMaCrossLinkFor(MmEvent event) {
        event.clearMaCrossLink();
    }

    private void mergeContentObject(MapField mapField) {
        mapField.getClass();
        MapField current = this.contentObject_;
        if (current == null || current == MapField.getDefaultInstance()) {
            this.contentObject_ = mapField;
        } else {
            this.contentObject_ = (MapField) ((MapField.Builder) MapField.newBuilder(this.contentObject_).mergeFrom(mapField)).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void mergeEcommerce(MapField mapField) {
        mapField.getClass();
        MapField current = this.ecommerce_;
        if (current == null || current == MapField.getDefaultInstance()) {
            this.ecommerce_ = mapField;
        } else {
            this.ecommerce_ = (MapField) ((MapField.Builder) MapField.newBuilder(this.ecommerce_).mergeFrom(mapField)).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    public static void clearMaEventFor(MmEvent event) {
        event.clearMaEvent();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void clearMaEventTypeFor(MmEvent event) {
        event.clearMaEventType();
    }

    public static void clearMaTimestampFor(MmEvent event) {
        event.clearMaTimestamp();
    }

    public static MmEvent parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MmEvent parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void clearMaTitleFor(MmEvent event) {
        event.clearMaTitle();
    }

    public static void clearStackTraceFor(MmEvent event) {
        event.clearStackTrace();
    }

    public static void mergeContentObjectInto(MmEvent event, MapField mapField) {
        event.mergeContentObject(mapField);
    }

    private void setContentObject(MapField mapField) {
        mapField.getClass();
        this.contentObject_ = mapField;
        this.bitField0_ |= 8;
    }

    private void setEcommerce(MapField mapField) {
        mapField.getClass();
        this.ecommerce_ = mapField;
        this.bitField0_ |= 16;
    }

    private void setMaCrossLink(String str) {
        str.getClass();
        this.bitField0_ |= 2;
        this.maCrossLink_ = str;
    }

    private void setMaCrossLinkBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.maCrossLink_ = byteString.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setMaEvent(String str) {
        str.getClass();
        this.maEvent_ = str;
    }

    private void setMaEventBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.maEvent_ = byteString.toStringUtf8();
    }

    private void setMaEventType(String str) {
        str.getClass();
        this.maEventType_ = str;
    }

    private void setMaEventTypeBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.maEventType_ = byteString.toStringUtf8();
    }

    private void setMaTimestamp(String str) {
        str.getClass();
        this.maTimestamp_ = str;
    }

    private void setMaTimestampBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.maTimestamp_ = byteString.toStringUtf8();
    }

    private void setMaTitle(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.maTitle_ = str;
    }

    private void setMaTitleBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.maTitle_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setStackTrace(String str) {
        str.getClass();
        this.bitField0_ |= 4;
        this.stackTrace_ = str;
    }

    private void setStackTraceBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.stackTrace_ = byteString.toStringUtf8();
        this.bitField0_ |= 4;
    }

    public static void mergeEcommerceInto(MmEvent event, MapField mapField) {
        event.mergeEcommerce(mapField);
    }

    public static MmEvent parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static void assignContentObject(MmEvent event, MapField mapField) {
        event.setContentObject(mapField);
    }

    public static void assignEcommerce(MmEvent event, MapField mapField) {
        event.setEcommerce(mapField);
    }

    public static void assignMaCrossLink(MmEvent event, String str) {
        event.setMaCrossLink(str);
    }

    public static void assignMaCrossLinkBytes(MmEvent event, ByteString byteString) {
        event.setMaCrossLinkBytes(byteString);
    }

    public static void assignMaEvent(MmEvent event, String str) {
        event.setMaEvent(str);
    }

    public static MmEvent parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static void assignMaEventBytes(MmEvent event, ByteString byteString) {
        event.setMaEventBytes(byteString);
    }

    public static Builder newBuilder(MmEvent event) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(event);
    }

    public static MmEvent parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MmEvent parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static MmEvent parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MmEvent parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static MmEvent parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MmEvent parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static MmEvent parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static MmEvent parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    @Override
    public MapField getContentObject() {
        MapField mapField = this.contentObject_;
        return mapField == null ? MapField.getDefaultInstance() : mapField;
    }

    @Override
    public MapField getEcommerce() {
        MapField mapField = this.ecommerce_;
        return mapField == null ? MapField.getDefaultInstance() : mapField;
    }

    @Override
    public String getMaCrossLink() {
        return this.maCrossLink_;
    }

    @Override
    public ByteString getMaCrossLinkBytes() {
        return ByteString.copyFromUtf8(this.maCrossLink_);
    }

    @Override
    public String getMaEvent() {
        return this.maEvent_;
    }

    @Override
    public ByteString getMaEventBytes() {
        return ByteString.copyFromUtf8(this.maEvent_);
    }

    @Override
    public String getMaEventType() {
        return this.maEventType_;
    }

    @Override
    public ByteString getMaEventTypeBytes() {
        return ByteString.copyFromUtf8(this.maEventType_);
    }

    @Override
    public String getMaTimestamp() {
        return this.maTimestamp_;
    }

    @Override
    public ByteString getMaTimestampBytes() {
        return ByteString.copyFromUtf8(this.maTimestamp_);
    }

    @Override
    public String getMaTitle() {
        return this.maTitle_;
    }

    @Override
    public ByteString getMaTitleBytes() {
        return ByteString.copyFromUtf8(this.maTitle_);
    }

    @Override
    public String getStackTrace() {
        return this.stackTrace_;
    }

    @Override
    public ByteString getStackTraceBytes() {
        return ByteString.copyFromUtf8(this.stackTrace_);
    }

    @Override
    public boolean hasContentObject() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public boolean hasEcommerce() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public boolean hasMaCrossLink() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasMaTitle() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasStackTrace() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Lite runtime field layout descriptor with the backing field names
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\u0001\u0001\b\b\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u1208\0\u0005\u1208\u0001\u0006\u1208\u0002\u0007\u1009\u0003\b\u1009\u0004", new Object[]{"bitField0_", "maTimestamp_", "maEvent_", "maEventType_", "maTitle_", "maCrossLink_", "stackTrace_", "contentObject_", "ecommerce_"});
            case 3:
                return new MmEvent();
            case 4:
                return new Builder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MmEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements MmEventOrBuilder {
        public Builder(int i) {
            this();
        }

        public Builder clearContentObject() {
            copyOnWrite();
            MmEvent.clearContentObjectFor((MmEvent) this.instance);
            return this;
        }

        public Builder clearEcommerce() {
            copyOnWrite();
            MmEvent.clearEcommerceFor((MmEvent) this.instance);
            return this;
        }

        public Builder clearMaCrossLink() {
            copyOnWrite();
            MmEvent.clearMaCrossLinkFor((MmEvent) this.instance);
            return this;
        }

        public Builder clearMaEvent() {
            copyOnWrite();
            MmEvent.clearMaEventFor((MmEvent) this.instance);
            return this;
        }

        public Builder clearMaEventType() {
            copyOnWrite();
            MmEvent.clearMaEventTypeFor((MmEvent) this.instance);
            return this;
        }

        public Builder clearMaTimestamp() {
            copyOnWrite();
            MmEvent.clearMaTimestampFor((MmEvent) this.instance);
            return this;
        }

        public Builder clearMaTitle() {
            copyOnWrite();
            MmEvent.clearMaTitleFor((MmEvent) this.instance);
            return this;
        }

        public Builder clearStackTrace() {
            copyOnWrite();
            MmEvent.clearStackTraceFor((MmEvent) this.instance);
            return this;
        }

        @Override
        public MapField getContentObject() {
            return ((MmEvent) this.instance).getContentObject();
        }

        @Override
        public MapField getEcommerce() {
            return ((MmEvent) this.instance).getEcommerce();
        }

        @Override
        public String getMaCrossLink() {
            return ((MmEvent) this.instance).getMaCrossLink();
        }

        @Override
        public ByteString getMaCrossLinkBytes() {
            return ((MmEvent) this.instance).getMaCrossLinkBytes();
        }

        @Override
        public String getMaEvent() {
            return ((MmEvent) this.instance).getMaEvent();
        }

        @Override
        public ByteString getMaEventBytes() {
            return ((MmEvent) this.instance).getMaEventBytes();
        }

        @Override
        public String getMaEventType() {
            return ((MmEvent) this.instance).getMaEventType();
        }

        @Override
        public ByteString getMaEventTypeBytes() {
            return ((MmEvent) this.instance).getMaEventTypeBytes();
        }

        @Override
        public String getMaTimestamp() {
            return ((MmEvent) this.instance).getMaTimestamp();
        }

        @Override
        public ByteString getMaTimestampBytes() {
            return ((MmEvent) this.instance).getMaTimestampBytes();
        }

        @Override
        public String getMaTitle() {
            return ((MmEvent) this.instance).getMaTitle();
        }

        @Override
        public ByteString getMaTitleBytes() {
            return ((MmEvent) this.instance).getMaTitleBytes();
        }

        @Override
        public String getStackTrace() {
            return ((MmEvent) this.instance).getStackTrace();
        }

        @Override
        public ByteString getStackTraceBytes() {
            return ((MmEvent) this.instance).getStackTraceBytes();
        }

        @Override
        public boolean hasContentObject() {
            return ((MmEvent) this.instance).hasContentObject();
        }

        @Override
        public boolean hasEcommerce() {
            return ((MmEvent) this.instance).hasEcommerce();
        }

        @Override
        public boolean hasMaCrossLink() {
            return ((MmEvent) this.instance).hasMaCrossLink();
        }

        @Override
        public boolean hasMaTitle() {
            return ((MmEvent) this.instance).hasMaTitle();
        }

        @Override
        public boolean hasStackTrace() {
            return ((MmEvent) this.instance).hasStackTrace();
        }

        public Builder mergeContentObject(MapField mapField) {
            copyOnWrite();
            MmEvent.mergeContentObjectInto((MmEvent) this.instance, mapField);
            return this;
        }

        public Builder mergeEcommerce(MapField mapField) {
            copyOnWrite();
            MmEvent.mergeEcommerceInto((MmEvent) this.instance, mapField);
            return this;
        }

        public Builder setContentObject(MapField mapField) {
            copyOnWrite();
            MmEvent.assignContentObject((MmEvent) this.instance, mapField);
            return this;
        }

        public Builder setEcommerce(MapField mapField) {
            copyOnWrite();
            MmEvent.assignEcommerce((MmEvent) this.instance, mapField);
            return this;
        }

        public Builder setMaCrossLink(String str) {
            copyOnWrite();
            MmEvent.assignMaCrossLink((MmEvent) this.instance, str);
            return this;
        }

        public Builder setMaCrossLinkBytes(ByteString byteString) {
            copyOnWrite();
            MmEvent.assignMaCrossLinkBytes((MmEvent) this.instance, byteString);
            return this;
        }

        public Builder setMaEvent(String str) {
            copyOnWrite();
            MmEvent.assignMaEvent((MmEvent) this.instance, str);
            return this;
        }

        public Builder setMaEventBytes(ByteString byteString) {
            copyOnWrite();
            MmEvent.assignMaEventBytes((MmEvent) this.instance, byteString);
            return this;
        }

        public Builder setMaEventType(String str) {
            copyOnWrite();
            MmEvent.assignMaEventType((MmEvent) this.instance, str);
            return this;
        }

        public Builder setMaEventTypeBytes(ByteString byteString) {
            copyOnWrite();
            MmEvent.assignMaEventTypeBytes((MmEvent) this.instance, byteString);
            return this;
        }

        public Builder setMaTimestamp(String str) {
            copyOnWrite();
            MmEvent.assignMaTimestamp((MmEvent) this.instance, str);
            return this;
        }

        public Builder setMaTimestampBytes(ByteString byteString) {
            copyOnWrite();
            MmEvent.assignMaTimestampBytes((MmEvent) this.instance, byteString);
            return this;
        }

        public Builder setMaTitle(String str) {
            copyOnWrite();
            MmEvent.assignMaTitle((MmEvent) this.instance, str);
            return this;
        }

        public Builder setMaTitleBytes(ByteString byteString) {
            copyOnWrite();
            MmEvent.assignMaTitleBytes((MmEvent) this.instance, byteString);
            return this;
        }

        public Builder setStackTrace(String str) {
            copyOnWrite();
            MmEvent.assignStackTrace((MmEvent) this.instance, str);
            return this;
        }

        public Builder setStackTraceBytes(ByteString byteString) {
            copyOnWrite();
            MmEvent.assignStackTraceBytes((MmEvent) this.instance, byteString);
            return this;
        }

        private Builder() {
            super(MmEvent.defaultInstance());
        }

        public Builder setContentObject(MapField.Builder builder) {
            copyOnWrite();
            MmEvent.assignContentObject((MmEvent) this.instance, (MapField) builder.build());
            return this;
        }

        public Builder setEcommerce(MapField.Builder builder) {
            copyOnWrite();
            MmEvent.assignEcommerce((MmEvent) this.instance, (MapField) builder.build());
            return this;
        }
    }
}
