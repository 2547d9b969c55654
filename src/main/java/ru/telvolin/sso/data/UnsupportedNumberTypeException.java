/*
 * Account error for an unsupported number type; catching AccountException also catches it.
 */
package ru.telvolin.sso.data;

import kotlin.jvm.internal.Intrinsics;

public final class UnsupportedNumberTypeException extends AccountException {

    public UnsupportedNumberTypeException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
