/*
 * Read-only accessors shared by MessageRequest and its Builder.
 */
package ru.telvolin.analytics.sdk.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageRequestOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    MmEvent getMmEvent();

    MmMeta getMmMeta();

    /**
     * Check this first: getMmEvent returns a default instance, not null, when unset.
     */
    boolean hasMmEvent();

    boolean hasMmMeta();

    boolean isInitialized();
}
