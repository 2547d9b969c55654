/*
 * Checked exception that carries only a message, which must not be null.
 */
package ru.telvolin.sso.data;

import kotlin.jvm.internal.Intrinsics;

public class CallbackException extends Exception {

    public CallbackException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
