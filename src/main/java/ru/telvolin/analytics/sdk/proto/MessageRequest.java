package ru.telvolin.analytics.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MessageRequest extends GeneratedMessageLite implements MessageRequestOrBuilder {
    private static final MessageRequest DEFAULT_INSTANCE;
    public static final int MM_EVENT_FIELD_NUMBER = 1;
    public static final int MM_META_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private MmEvent mmEvent_;
    private MmMeta mmMeta_;

    public static final class Builder extends GeneratedMessageLite.Builder implements MessageRequestOrBuilder {
        private Builder() {
            super(MessageRequest.defaultInstanceForBuilder());
        }

        public Builder(int i) {
            this();
        }

        public final Builder clearMmEvent() {
            copyOnWrite();
            MessageRequest.clearMmEventOf((MessageRequest) this.instance);
            return this;
        }

        public final Builder clearMmMeta() {
            copyOnWrite();
            MessageRequest.clearMmMetaOf((MessageRequest) this.instance);
            return this;
        }

        @Override
        public final MmEvent getMmEvent() {
            return ((MessageRequest) this.instance).getMmEvent();
        }

        @Override
        public final MmMeta getMmMeta() {
            return ((MessageRequest) this.instance).getMmMeta();
        }

        @Override
        public final boolean hasMmEvent() {
            return ((MessageRequest) this.instance).hasMmEvent();
        }

        @Override
        public final boolean hasMmMeta() {
            return ((MessageRequest) this.instance).hasMmMeta();
        }

        public final Builder mergeMmEvent(MmEvent mmEvent) {
            copyOnWrite();
            MessageRequest.mergeMmEventOf((MessageRequest) this.instance, mmEvent);
            return this;
        }

        public final Builder mergeMmMeta(MmMeta mmMeta) {
            copyOnWrite();
            MessageRequest.mergeMmMetaOf((MessageRequest) this.instance, mmMeta);
            return this;
        }

        public final Builder setMmEvent(MmEvent mmEvent) {
            copyOnWrite();
            MessageRequest.setMmEventOf((MessageRequest) this.instance, mmEvent);
            return this;
        }

        public final Builder setMmMeta(MmMeta mmMeta) {
            copyOnWrite();
            MessageRequest.setMmMetaOf((MessageRequest) this.instance, mmMeta);
            return this;
        }

        public final Builder setMmEvent(MmEvent.Builder builder) {
            copyOnWrite();
            MessageRequest.setMmEventOf((MessageRequest) this.instance, (MmEvent) builder.build());
            return this;
        }

        public final Builder setMmMeta(MmMeta.Builder builder) {
            copyOnWrite();
            MessageRequest.setMmMetaOf((MessageRequest) this.instance, (MmMeta) builder.build());
            return this;
        }
    }

    private MessageRequest() {}

    public static MessageRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Static accessors that let the builder reach the private mutators
    public static void clearMmEventOf(MessageRequest messageRequest) {
        messageRequest.clearMmEvent();
    }

    public static void clearMmMetaOf(MessageRequest messageRequest) {
        messageRequest.clearMmMeta();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void mergeMmEventOf(MessageRequest messageRequest, MmEvent mmEvent) {
        messageRequest.mergeMmEvent(mmEvent);
    }

    public static void mergeMmMetaOf(MessageRequest messageRequest, MmMeta mmMeta) {
        messageRequest.mergeMmMeta(mmMeta);
    }

    public static MessageRequest defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static void setMmEventOf(MessageRequest messageRequest, MmEvent mmEvent) {
        messageRequest.setMmEvent(mmEvent);
    }

    public static void setMmMetaOf(MessageRequest messageRequest, MmMeta mmMeta) {
        messageRequest.setMmMeta(mmMeta);
    }

    private void clearMmEvent() {
        this.mmEvent_ = null;
    }

    private void clearMmMeta() {
        this.mmMeta_ = null;
    }

    private void mergeMmEvent(MmEvent mmEvent) {
        mmEvent.getClass();
        MmEvent mmEvent2 = this.mmEvent_;
        if (mmEvent2 == null || mmEvent2 == MmEvent.getDefaultInstance()) {
            this.mmEvent_ = mmEvent;
        } else {
            this.mmEvent_ = (MmEvent) ((MmEvent.Builder) MmEvent.newBuilder(this.mmEvent_).mergeFrom(mmEvent)).buildPartial();
        }
    }

    private void mergeMmMeta(MmMeta mmMeta) {
        mmMeta.getClass();
        MmMeta mmMeta2 = this.mmMeta_;
        if (mmMeta2 == null || mmMeta2 == MmMeta.getDefaultInstance()) {
            this.mmMeta_ = mmMeta;
        } else {
            this.mmMeta_ = (MmMeta) ((MmMeta.Builder) MmMeta.newBuilder(this.mmMeta_).mergeFrom(mmMeta)).buildPartial();
        }
    }

    public static MessageRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MessageRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static MessageRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MessageRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static MessageRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static MessageRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static MessageRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static MessageRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static MessageRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static MessageRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static MessageRequest parseFrom(CodedInputStream codedInput) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static MessageRequest parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    private void setMmEvent(MmEvent mmEvent) {
        mmEvent.getClass();
        this.mmEvent_ = mmEvent;
    }

    private void setMmMeta(MmMeta mmMeta) {
        mmMeta.getClass();
        this.mmMeta_ = mmMeta;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"mmEvent_", "mmMeta_"});
        }
        if (ordinal == 3) {
            return new MessageRequest();
        }
        if (ordinal == 4) {
            return new Builder(0);
        }
        if (ordinal != 5) {
            if (ordinal == 6) {
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (MessageRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public final MmEvent getMmEvent() {
        MmEvent mmEvent2 = this.mmEvent_;
        return mmEvent2 == null ? MmEvent.getDefaultInstance() : mmEvent2;
    }

    @Override
    public final MmMeta getMmMeta() {
        MmMeta mmMeta2 = this.mmMeta_;
        return mmMeta2 == null ? MmMeta.getDefaultInstance() : mmMeta2;
    }

    @Override
    public final boolean hasMmEvent() {
        return this.mmEvent_ != null;
    }

    @Override
    public final boolean hasMmMeta() {
        return this.mmMeta_ != null;
    }

    public static Builder newBuilder(MessageRequest messageRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(messageRequest);
    }

    static {
        MessageRequest messageRequest = new MessageRequest();
        DEFAULT_INSTANCE = messageRequest;
        GeneratedMessageLite.registerDefaultInstance(MessageRequest.class, messageRequest);
    }
}
