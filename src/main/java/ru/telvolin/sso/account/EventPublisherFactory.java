/*
 * Creates the EventPublisher behind getEventPublisher from the local account use case and a new
 * SDKEventListener, which shares the cached LogMessageFactory and the log dispatcher.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.metrica.EventPublisher;

public final class EventPublisherFactory extends Lambda<EventPublisher> implements Function0<EventPublisher> {
    public static final EventPublisherFactory INSTANCE = new EventPublisherFactory();

    public EventPublisherFactory() {
        super(0);
    }

    @Override
    public final EventPublisher invoke() {
        return new EventPublisher(SSOServiceLocator.getClientUseCase(), SSOServiceLocator.createSdkEventListener());
    }
}
