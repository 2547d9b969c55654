package ru.telvolin.sso.usecases;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.logger.SSOLog;
import ru.telvolin.sso.logger.SSOLogCategory;
import ru.telvolin.sso.logger.SSOLogger;
import ru.telvolin.sso.network.AuthCallback;
import ru.telvolin.sso.network.AuthRequest;
import ru.telvolin.sso.network.LocationFetcher;
import ru.telvolin.sso.utils.SsoUtilsKt;

/**
 * Tasks are keyed by request timestamp. Two requests with the same timestamp share one key, and
 * the later future replaces the earlier one in the map.
 */
public final class ExecutorRequestDispatcher implements RequestDispatcher {
    /**
     * Источник получения URL для обработки авторизации.
     */
    public final LocationFetcher urlSource;

    /**
     * Сервис для создания потоков (реализовано через ленивую инициализацию)
     */
    public ExecutorService _service;

    /**
     * Открытые задачи по отметке времени запроса.
     */
    public final ConcurrentHashMap<Long, Future<?>> tasks;

    public ExecutorRequestDispatcher(LocationFetcher urlSource) {
        this(urlSource, null);
    }

    public ExecutorRequestDispatcher(LocationFetcher urlSource, ExecutorService _service) {
        Intrinsics.checkNotNullParameter(urlSource, "urlSource");
        this.urlSource = urlSource;
        this._service = _service;
        this.tasks = new ConcurrentHashMap<Long, Future<?>>();
    }

    @Override
    public final void submitRequest(final AuthRequest request, final AuthCallback callback) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ConcurrentHashMap<Long, Future<?>> tasks = this.tasks;
        Long l = request.getTimestamp();
        // The pool is created lazily with one thread, so requests run one at a time in submission
        // order.
        ExecutorService executorService = this._service;
        if (executorService == null) {
            executorService = Executors.newFixedThreadPool(1);
            this._service = executorService;
            Intrinsics.checkNotNullExpressionValue(executorService, "newFixedThreadPool(1).also { _service = it }");
        }
        FutureTask<Void> future = new FutureTask<Void>(() -> runRequest(this, request, callback), null);
        Intrinsics.checkNotNullExpressionValue(future, "service.submit {\n       \u2026}\n            }\n        }");
        // The future is stored before the task is handed to the pool, so the task always finds
        // its entry when it reaches its delivery check.
        tasks.put(l, future);
        executorService.execute(future);
    }

    @Override
    public final void cancelAll() {
        // cancel(true) may interrupt a running fetch. Entries stay in the map, and runRequest
        // checks isCancelled before delivering.
        Iterable<Long> keys = this.tasks.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "tasks.keys");
        for (Long it : keys) {
            Future future = this.tasks.get(it);
            if (future == null) continue;
            future.cancel(true);
        }
    }

    @Override
    public final void destroy() {
        ExecutorService executorService = this._service;
        if (executorService == null) {
            executorService = Executors.newFixedThreadPool(1);
            this._service = executorService;
            Intrinsics.checkNotNullExpressionValue(executorService, "newFixedThreadPool(1).also { _service = it }");
        }
        // shutdown still lets queued tasks run. Clearing tasks means they find no entry and post
        // no result.
        executorService.shutdown();
        this.tasks.clear();
        // Resetting the pool to null makes the next submitRequest create a fresh pool.
        this._service = null;
    }

    public static final void runRequest(ExecutorRequestDispatcher this$0, AuthRequest request, AuthCallback callback) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(request, "$request");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        try {
            LocationFetcher locationFetcher = this$0.urlSource;
            // Any exception from building the URL, the parameters or the fetch goes to the catch
            // below. It is reported there only while the task is registered and not cancelled.
            String string = request.buildUrl();
            Map<String, String> map = request.toParamMap();
            String token = locationFetcher.fetchLocation(string, map);
            long id = request.timestamp;
            // The result is delivered only while its task is registered and not cancelled
            if (!this$0.tasks.isEmpty() && this$0.tasks.get(id) != null) {
                Future future = this$0.tasks.get(id);
                boolean cancelled = false;
                if (future != null) {
                    cancelled = future.isCancelled();
                }
                if (!cancelled) {
                    SsoUtilsKt.postToMainThread(new TokenValidationAction(token, callback, request));
                }
            }
        } catch (Exception e) {
            // The logger may be absent. The error reaches the callback either way, unless the task
            // was cancelled or is no longer registered.
            SSOLogger sSOLogger = SSOServiceLocator.getLogger();
            if (sSOLogger != null) {
                SSOLog sSoLog = new SSOLog.Error("loginSeamLess error", SSOLogCategory.SEAMLESS, e);
                sSOLogger.log(sSoLog);
            }
            Future<?> task = this$0.tasks.get(request.timestamp);
            if (task != null && !task.isCancelled()) {
                SsoUtilsKt.postToMainThread(new SeamlessErrorAction(callback, e));
            }
        }
    }
}
