/*
 * Read accessors for the string-keyed map of Value entries, implemented by the message and its
 * Builder alike.
 */
package ru.telvolin.analytics.sdk.proto;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface MapFieldOrBuilder extends MessageLiteOrBuilder {
    boolean containsMapOfValues(String str);

    @Override
    MessageLite getDefaultInstanceForType();

    @Deprecated
    Map<String, Value> getMapOfValues();

    int getMapOfValuesCount();

    Map<String, Value> getMapOfValuesMap();

    Value getMapOfValuesOrDefault(String str, Value value);

    /**
     * Implementations reject a null key and throw IllegalArgumentException for an absent key.
     */
    Value getMapOfValuesOrThrow(String str);

    @Override
    boolean isInitialized();
}
