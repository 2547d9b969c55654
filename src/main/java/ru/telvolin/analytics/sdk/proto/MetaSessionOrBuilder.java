/*
 * Read-only accessors shared by MetaSession and its Builder.
 */
package ru.telvolin.analytics.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MetaSessionOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    int getMaDevSc();

    long getMaMc();

    long getMaSc();

    String getMaSid();

    ByteString getMaSidBytes();

    /**
     * Only maDevSc tracks presence, through a bit in bitField0_; the other fields read as zero or
     * empty when unset.
     */
    boolean hasMaDevSc();

    boolean isInitialized();
}
