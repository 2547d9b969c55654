/*
 * Read-only view of an event shared by MmEvent and its Builder, whose getters all read the message
 * it wraps. Only five fields have has-methods; the other three strings read as empty when unset.
 */
package ru.telvolin.analytics.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MmEventOrBuilder extends MessageLiteOrBuilder {
    /**
     * In MmEvent this returns MapField's default instance, not null, when unset; use
     * hasContentObject to tell the cases apart.
     */
    MapField getContentObject();

    @Override
    MessageLite getDefaultInstanceForType();

    MapField getEcommerce();

    String getMaCrossLink();

    ByteString getMaCrossLinkBytes();

    String getMaEvent();

    ByteString getMaEventBytes();

    String getMaEventType();

    ByteString getMaEventTypeBytes();

    String getMaTimestamp();

    ByteString getMaTimestampBytes();

    String getMaTitle();

    ByteString getMaTitleBytes();

    String getStackTrace();

    ByteString getStackTraceBytes();

    boolean hasContentObject();

    boolean hasEcommerce();

    boolean hasMaCrossLink();

    boolean hasMaTitle();

    boolean hasStackTrace();

    boolean isInitialized();
}
