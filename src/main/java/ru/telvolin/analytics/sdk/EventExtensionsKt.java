/*
 * Both methods change a queued emitter event in place and return the same object, so calls can be
 * chained.
 */
package ru.telvolin.analytics.sdk;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class EventExtensionsKt {
    public static final EmitterEvent withDuration(EmitterEvent queuedEvent) {
        Intrinsics.checkNotNullParameter(queuedEvent, "<this>");
        // Copies the queue's attempt count into the event metadata, narrowing it from long to int.
        queuedEvent.event.meta.appMeta.attempt = (int) queuedEvent.attemptNumber;
        return queuedEvent;
    }

    public static final EmitterEvent withParam(EmitterEvent queuedEvent, String str, Serializable serializable) {
        Intrinsics.checkNotNullParameter(queuedEvent, "<this>");
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(serializable, "value");
        // Any existing value under the same key is replaced.
        queuedEvent.event.mmEvent.contentObject.put(str, serializable);
        return queuedEvent;
    }
}
