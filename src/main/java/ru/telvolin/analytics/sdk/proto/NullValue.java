/*
 * Protobuf-style enum with one real value, numbered 0. UNRECOGNIZED stands for numbers this code
 * does not know.
 */
package ru.telvolin.analytics.sdk.proto;

import com.google.protobuf.Internal;

/** Protobuf enum NullValue: the single value of Value.null_value. */
public enum NullValue implements Internal.EnumLite {
    NULL_VALUE(0),
    UNRECOGNIZED(-1);

    private final int value;

    NullValue(int value) {
        this.value = value;
    }

    @Override
    public int getNumber() {
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    public static NullValue forNumber(int value) {
        // Any number other than 0, including -1, maps to null, not UNRECOGNIZED.
        return value == 0 ? NULL_VALUE : null;
    }
}
