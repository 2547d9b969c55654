/*
 * Provides one shared handler that takes a throwable from a failed data send and writes it to the
 * verbose NETWORK log.
 */
package ru.telvolin.analytics.sdk;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.telvolin.analytics.sdk.logger.Logger;

public final class SendStatusErrorLogger extends kotlin.jvm.internal.Lambda<Unit> implements Function1<Throwable, Unit> {
    /**
     * HttpTransport.sendData passes this instance to execute as its failure handler.
     */
    public static final SendStatusErrorLogger INSTANCE = new SendStatusErrorLogger();

    public SendStatusErrorLogger() {
        // The 1 is the function's arity: it takes one argument.
        super(1);
    }

    public static void logSendError(Throwable th) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
        // The throwable's toString output is appended to the message, so its class name and
        // message show up in the log.
        Logger.Companion.v("NETWORK", "Status send data error:" + th);
    }

    @Override
    public Unit invoke(Throwable obj) {
        logSendError(obj);
        return Unit.INSTANCE;
    }
}
