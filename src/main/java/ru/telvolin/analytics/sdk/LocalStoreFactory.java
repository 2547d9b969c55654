/*
 * Stateless lazy factory that returns a new ElapsedRealtimeClock. Its single INSTANCE backs the
 * localStore lazy, whose value the session controller and event emitter share.
 */
package ru.telvolin.analytics.sdk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalStoreFactory extends Lambda<ElapsedRealtimeClock> implements Function0<ElapsedRealtimeClock> {
    public static final LocalStoreFactory INSTANCE = new LocalStoreFactory();

    public LocalStoreFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public ElapsedRealtimeClock invoke() {
        return new ElapsedRealtimeClock();
    }
}
