/*
 * Lets callback-style code resume a suspended coroutine: invoking this one-argument function
 * passes its x2.a_2 argument to the stored continuation's resumeWith and returns Unit.
 */
package ru.telvolin.analytics.sdk;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One-shot callback that hands its single argument to the continuation, resuming the suspended
 * caller with it.
 */
public final class ResultContinuationCallback extends Lambda<Unit> implements Function1<x2.a_2, Unit> {
        /**
         * Declared as the interface, but the constructor only accepts CancellableContinuationImpl,
         * so the cast in invoke always succeeds.
         */
        public final kotlinx.coroutines.CancellableContinuation continuation;

        public ResultContinuationCallback(kotlinx.coroutines.CancellableContinuationImpl continuation) {
            // Arity one matches the single argument of Function1.
            super(1);
            this.continuation = continuation;
        }

        @Override
        public final Object invoke(Object obj) {
            x2.a_2 result = (x2.a_2) obj;
            // A null argument throws here, naming it "it", before the continuation is touched.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
            kotlinx.coroutines.CancellableContinuation continuation = this.continuation;
            ((kotlinx.coroutines.CancellableContinuationImpl) continuation).resumeWith(result);
            return Unit.INSTANCE;
        }
    }
