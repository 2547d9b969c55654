/*
 * Starts and stops crash and session collection as one switch guarded by an atomic flag.
 * startCollect turns on the uncaught-exception source and launches a long-running coroutine on the
 * IO dispatcher that collects active sessions; stopCollect cancels that coroutine and stops the
 * source. Repeated calls of either do nothing until the other has run. Configuration goes straight
 * to the uncaught-exception source, and cached crashes are read from the file cache.
 */
package ru.telvolin.analytics.sdk;


import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

import ru.telvolin.analytics.sdk.logger.Logger;

public final class SessionCollector implements EventStore {
    public static final String TAG = "d1";
    public final FileCache cachedCrashesDataSource;
    public final DispatcherProvider dispatchers;
    /**
     * True between a successful startCollect and the next stopCollect; compare-and-set makes each
     * switch happen once even under concurrent calls.
     */
    public final AtomicBoolean isCollecting;
    /**
     * Set by startCollect and read by stopCollect, which throws if it was never set.
     */
    public Job sessionIdJob;
    public final SessionDao sessionDao;
    public final EventSender uncaughtExceptionsSource;

    public SessionCollector(DispatcherProviderImpl dispatchers, FileCacheImpl cachedCrashesDataSource, UncaughtExceptionsDataSourceImpl uncaughtExceptionsSource, SessionDao sessionDao) {
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(cachedCrashesDataSource, "cachedCrashesDataSource");
        Intrinsics.checkNotNullParameter(uncaughtExceptionsSource, "uncaughtExceptionsSource");
        Intrinsics.checkNotNullParameter(sessionDao, "sessionDao");
        this.dispatchers = dispatchers;
        this.cachedCrashesDataSource = cachedCrashesDataSource;
        this.uncaughtExceptionsSource = uncaughtExceptionsSource;
        this.sessionDao = sessionDao;
        this.isCollecting = new AtomicBoolean(false);
    }

    @Override // ru.telvolin.analytics.sdk.EventStore
    public final void setConfig(CrashConfiguration config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.uncaughtExceptionsSource.setListener(config);
    }

    @Override // ru.telvolin.analytics.sdk.EventStore
    public final void startCollect() {
        Logger.Companion companion = Logger.Companion;
        String str = TAG;
        Intrinsics.checkNotNullExpressionValue(str, "TAG");
        companion.d(str, "startCollect");
        // Only the call that flips false to true does the work, so a second startCollect while
        // running does nothing.
        if (this.isCollecting.compareAndSet(false, true)) {
            this.uncaughtExceptionsSource.run();
            companion.d(str, "Start active session flow");
            // The scope gets its own new Job, so the coroutine is tied to no caller's lifetime and
            // runs until stopCollect cancels it.
            this.sessionIdJob = kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.JobKt.Job(null).plus(this.dispatchers.getIo())), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, c) -> new ActiveSessionFlowCollector(this).collectActiveSessions(c));
        }
    }

    @Override // ru.telvolin.analytics.sdk.EventStore
    public final void stopCollect() {
        Logger.Companion companion = Logger.Companion;
        String str = TAG;
        Intrinsics.checkNotNullExpressionValue(str, "TAG");
        companion.d(str, "stopCollect");
        if (this.isCollecting.compareAndSet(true, false)) {
            Job job = this.sessionIdJob;
            if (job == null) {
                // Reached only if the flag was set but no job was stored; this raises
                // UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("sessionIdJob");
                throw null;
            }
            JobSupport jobSupport = (JobSupport) job;
            // Cancelling the session job cancels every child of it too.
            jobSupport.cancel((CancellationException) null);
            this.uncaughtExceptionsSource.stop();
        }
    }

    @Override // ru.telvolin.analytics.sdk.EventStore
    public final Object getCachedCrashes(Continuation<? super List<CachedCrash>> continuation) {
        // Reads the files on the calling thread and returns the result without suspending; the
        // continuation is not used.
        return this.cachedCrashesDataSource.readFiles();
    }
}
