/*
 * Read accessors for the repeated message request list, shared by the message and its Builder,
 * which delegates each call to its instance.
 */
package ru.telvolin.analytics.sdk.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ListMessageRequestOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    MessageRequest getMessageRequest(int i);

    int getMessageRequestCount();

    List<MessageRequest> getMessageRequestList();

    @Override
    boolean isInitialized();
}
