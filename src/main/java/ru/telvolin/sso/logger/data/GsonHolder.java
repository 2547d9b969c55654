/*
 * Keeps one shared Gson instance and the reflected Type of LogMessage, so
 * StoredLogEvent.parseMessage can deserialize stored JSON without rebuilding either.
 */
package ru.telvolin.sso.logger.data;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import ru.telvolin.sso.logger.LogMessage;



import java.lang.reflect.Type;

public final class GsonHolder {

    public static final Gson gson = new Gson();

    public static final Type logMessageType = new TypeToken<LogMessage>() {
    }.getType();

    public static final Gson getGson() {
        return gson;
    }

    public static final Type getLogMessageType() {
        return logMessageType;
    }
}
