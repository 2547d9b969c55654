/*
 * Turns published events into log messages and hands them to a dispatcher; events that are not
 * common events are dropped without logging.
 */
package ru.telvolin.sso.metrica;

import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.logger.LogMessage;
import ru.telvolin.sso.logger.LogMessageFactory;
import ru.telvolin.sso.logger.services.LogDispatcher;

public final class SDKEventListener implements SSOEventListener {

    private final LogMessageFactory logMessageFactory;
    private final LogDispatcher logService;

    public SDKEventListener(LogMessageFactory logMessageFactory, LogDispatcher logService) {
        Intrinsics.checkNotNullParameter(logMessageFactory, "logMessageFactory");
        Intrinsics.checkNotNullParameter(logService, "logService");
        this.logMessageFactory = logMessageFactory;
        this.logService = logService;
    }

    @Override
    public void onNewEvent(SSOEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The guarded cast makes other event implementations return early instead of failing, and
        // gives the message factory access to the common event fields.
        SSOCommonEvent ssoCommonEvent = event instanceof SSOCommonEvent ? (SSOCommonEvent) event : null;
        if (ssoCommonEvent == null) {
            return;
        }
        LogMessage message = this.logMessageFactory.createMessage(ssoCommonEvent);
        this.logService.dispatch(message);
    }
}
