package ru.telvolin.sso.logger.data;

import a7.o;

import g7.a_2;

import java.lang.reflect.Type;

public final class GsonHolder {

    /**
     * Single shared instance, so every parseMessage call reuses one parser.
     */
    public static final o gson = new o();

    /**
     * The parser is given this type so that it produces a LogMessage.
     */
    public static final Type logMessageType = new a_2() {
    }.getType();

    public static final o getGson() {
        return gson;
    }

    public static final Type getLogMessageType() {
        return logMessageType;
    }
}
