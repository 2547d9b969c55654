/*
 * Read-only accessors implemented by both MmMeta and its Builder, so fields read the same from a
 * built message or from one still being filled.
 */
package ru.telvolin.analytics.sdk.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MmMetaOrBuilder extends MessageLiteOrBuilder {
    String getMaClientId();

    ByteString getMaClientIdBytes();

    long getMaR();

    String getMaSr();

    ByteString getMaSrBytes();

    String getMaLanguage();

    ByteString getMaLanguageBytes();

    boolean hasMetaSession();

    /**
     * Returns the type's default instance, never null, when the field is unset.
     */
    MetaSession getMetaSession();

    boolean hasAppMeta();

    AppMeta getAppMeta();

    boolean hasAppStatic();

    AppStatic getAppStatic();

    @Override
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
