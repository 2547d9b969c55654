package ru.telvolin.sso.data;

import h8.Intrinsics;

/**
 * Base for account errors, which UnsupportedNumberTypeException extends.
 */
public class AccountException extends Exception {

    public AccountException(String message) {
        super(message);
        Intrinsics.f(message, "message");
    }
}
