/*
 * Callback that receives an install GUID, caches it on AutoDataRepositoryImpl and then resumes the
 * coroutine suspended on a CancellableContinuation with that value.
 */
package ru.telvolin.analytics.sdk;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringResultCallback extends Lambda<Unit> implements Function1<String, Unit> {
        public final kotlinx.coroutines.CancellableContinuation continuation;
        public final AutoDataRepositoryImpl repository;

        /**
         * The 1 passed to Lambda is the function's arity, since invoke takes one argument.
         */
        public StringResultCallback(AutoDataRepositoryImpl repository, kotlinx.coroutines.CancellableContinuation continuation) {
            super(1);
            this.repository = repository;
            this.continuation = continuation;
        }

        @Override
        public final Unit invoke(String obj) {
            String guid = (String) obj;
            // A null GUID throws here, before the cache is touched or the coroutine is resumed.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(guid, "it");
            // The cache is written before the resume, so code that continues after the suspension
            // already sees the cached value.
            this.repository.cachedInstallId = new AutoDataRepositoryImpl.AutoDataCache.Cached(guid);
            kotlinx.coroutines.CancellableContinuation continuation = this.continuation;
            ((kotlinx.coroutines.CancellableContinuationImpl) continuation).resumeWith(guid);
            return Unit.INSTANCE;
        }
    }
