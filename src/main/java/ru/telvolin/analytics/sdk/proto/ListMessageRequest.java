package ru.telvolin.analytics.sdk.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class ListMessageRequest extends GeneratedMessageLite implements ListMessageRequestOrBuilder {
    private static final ListMessageRequest DEFAULT_INSTANCE;
    public static final int MESSAGE_REQUEST_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private Internal.ProtobufList messageRequest_ = GeneratedMessageLite.emptyProtobufList();

    static {
        ListMessageRequest listMessageRequest = new ListMessageRequest();
        DEFAULT_INSTANCE = listMessageRequest;
        GeneratedMessageLite.registerDefaultInstance(ListMessageRequest.class, listMessageRequest);
    }

    private ListMessageRequest() {
    }

    private void addAllMessageRequest(Iterable<? extends MessageRequest> iterable) {
        ensureMessageRequestIsMutable();
        AbstractMessageLite.addAll(iterable, (List) this.messageRequest_);
    }

    private void addMessageRequest(int i, MessageRequest messageRequest) {
        messageRequest.getClass();
        ensureMessageRequestIsMutable();
        this.messageRequest_.add(i, messageRequest);
    }

    private void addMessageRequest(MessageRequest messageRequest) {
        messageRequest.getClass();
        ensureMessageRequestIsMutable();
        this.messageRequest_.add(messageRequest);
    }

    private void clearMessageRequest() {
        this.messageRequest_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureMessageRequestIsMutable() {
        Internal.ProtobufList list = this.messageRequest_;
        // replace a frozen list with a mutable copy before changing it
        if (!list.isModifiable()) {
            this.messageRequest_ = GeneratedMessageLite.mutableCopy(list);
        }
    }

    public static ListMessageRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private void removeMessageRequest(int i) {
        ensureMessageRequestIsMutable();
        this.messageRequest_.remove(i);
    }

    private void setMessageRequest(int i, MessageRequest messageRequest) {
        messageRequest.getClass();
        ensureMessageRequestIsMutable();
        this.messageRequest_.set(i, messageRequest);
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
            Object[] objects = {"messageRequest_", MessageRequest.class};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
        } else if (ordinal == 3) {
            return new ListMessageRequest();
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
                synchronized (ListMessageRequest.class) {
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
    public MessageRequest getMessageRequest(int i) {
        return (MessageRequest) this.messageRequest_.get(i);
    }

    @Override
    public int getMessageRequestCount() {
        return this.messageRequest_.size();
    }

    @Override
    public List<MessageRequest> getMessageRequestList() {
        return this.messageRequest_;
    }

    public MessageRequestOrBuilder getMessageRequestOrBuilder(int i) {
        return (MessageRequestOrBuilder) this.messageRequest_.get(i);
    }

    public List<? extends MessageRequestOrBuilder> getMessageRequestOrBuilderList() {
        return this.messageRequest_;
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements ListMessageRequestOrBuilder {
        public Builder(int i) {
            this();
        }

        public Builder addAllMessageRequest(Iterable<? extends MessageRequest> iterable) {
            copyOnWrite();
            ListMessageRequest.addAllRequests((ListMessageRequest) this.instance, iterable);
            return this;
        }

        public Builder addMessageRequest(int i, MessageRequest messageRequest) {
            copyOnWrite();
            ListMessageRequest.insertMessageRequest((ListMessageRequest) this.instance, i, messageRequest);
            return this;
        }

        public Builder addMessageRequest(MessageRequest messageRequest) {
            copyOnWrite();
            ListMessageRequest.appendMessageRequest((ListMessageRequest) this.instance, messageRequest);
            return this;
        }

        public Builder clearMessageRequest() {
            copyOnWrite();
            ListMessageRequest.clearMessageRequests((ListMessageRequest) this.instance);
            return this;
        }

        @Override
        public MessageRequest getMessageRequest(int i) {
            return ((ListMessageRequest) this.instance).getMessageRequest(i);
        }

        @Override
        public int getMessageRequestCount() {
            return ((ListMessageRequest) this.instance).getMessageRequestCount();
        }

        @Override
        public List<MessageRequest> getMessageRequestList() {
            return Collections.unmodifiableList(((ListMessageRequest) this.instance).getMessageRequestList());
        }

        public Builder removeMessageRequest(int i) {
            copyOnWrite();
            ListMessageRequest.removeRequestAt((ListMessageRequest) this.instance, i);
            return this;
        }

        public Builder setMessageRequest(int i, MessageRequest messageRequest) {
            copyOnWrite();
            ListMessageRequest.setRequestAt((ListMessageRequest) this.instance, i, messageRequest);
            return this;
        }

        private Builder() {
            super(ListMessageRequest.defaultInstanceForBuilder());
        }

        public Builder addMessageRequest(int i, MessageRequest.Builder builder) {
            copyOnWrite();
            ListMessageRequest.insertMessageRequest((ListMessageRequest) this.instance, i, (MessageRequest) builder.build());
            return this;
        }

        public Builder addMessageRequest(MessageRequest.Builder builder) {
            copyOnWrite();
            ListMessageRequest.appendMessageRequest((ListMessageRequest) this.instance, (MessageRequest) builder.build());
            return this;
        }

        public Builder setMessageRequest(int i, MessageRequest.Builder builder) {
            copyOnWrite();
            ListMessageRequest.setRequestAt((ListMessageRequest) this.instance, i, (MessageRequest) builder.build());
            return this;
        }
    }

    public static void addAllRequests(ListMessageRequest listMessageRequest, Iterable iterable) {
        listMessageRequest.addAllMessageRequest(iterable);
    }

    public static void appendMessageRequest(ListMessageRequest listMessageRequest, MessageRequest messageRequest) {
        listMessageRequest.addMessageRequest(messageRequest);
    }

    public static void clearMessageRequests(ListMessageRequest listMessageRequest) {
        listMessageRequest.clearMessageRequest();
    }

    public static ListMessageRequest defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static void insertMessageRequest(ListMessageRequest listMessageRequest, int i, MessageRequest messageRequest) {
        listMessageRequest.addMessageRequest(i, messageRequest);
    }

    public static ListMessageRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static void removeRequestAt(ListMessageRequest listMessageRequest, int i) {
        listMessageRequest.removeMessageRequest(i);
    }

    public static void setRequestAt(ListMessageRequest listMessageRequest, int i, MessageRequest messageRequest) {
        listMessageRequest.setMessageRequest(i, messageRequest);
    }

    public static Builder newBuilder(ListMessageRequest listMessageRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(listMessageRequest);
    }

    public static ListMessageRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListMessageRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ListMessageRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static ListMessageRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ListMessageRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListMessageRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListMessageRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListMessageRequest parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListMessageRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListMessageRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListMessageRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
