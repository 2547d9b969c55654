/*
 * Checked exception with a required non-null message; UnsupportedNumberTypeException builds on it.
 */
package ru.telvolin.sso.data;

import kotlin.jvm.internal.Intrinsics;

public class AccountException extends Exception {

    public AccountException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
