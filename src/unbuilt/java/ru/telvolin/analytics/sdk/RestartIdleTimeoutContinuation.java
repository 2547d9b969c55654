/*
 * Continuation that carries the suspended state of
 * EmitterEventControllerImpl.restartIdleTimeoutJob: the step label, the latest result and the
 * controller. On resumption it records the result and calls restartIdleTimeoutJob again with
 * itself.
 */
package ru.telvolin.analytics.sdk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.telvolin.analytics.sdk.emitter.controller.EmitterEventControllerImpl", f = "EmitterEventControllerImpl.kt", l = 364, m = "restartIdleTimeoutJob")
public final class RestartIdleTimeoutContinuation extends ContinuationImpl {
    public final EmitterEventControllerImpl controller;
    public EmitterEventControllerImpl owner;
    public Object result;
    public int label;

    public RestartIdleTimeoutContinuation(Continuation continuation, EmitterEventControllerImpl controller) {
        super(continuation);
        this.controller = controller;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By the Kotlin coroutine convention, setting the sign bit of label marks that this object
        // is being resumed rather than passed in fresh.
        this.label |= Integer.MIN_VALUE;
        return EmitterEventControllerImpl.restartIdleTimeoutJob(this, this.controller);
    }
}
