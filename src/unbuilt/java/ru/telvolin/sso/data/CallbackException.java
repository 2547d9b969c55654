package ru.telvolin.sso.data;

import h8.Intrinsics;

/**
 * Not an AccountException, so handlers of that type do not catch it.
 */
public class CallbackException extends Exception {

    public CallbackException(String message) {
        super(message);
        Intrinsics.f(message, "message");
    }
}
