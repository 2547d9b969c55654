/*
 * Runs the upload of stored logs as a WorkManager background job. Scheduler.schedule enqueues one
 * unique hourly periodic request that needs a connected network and a battery that is not low, and
 * cancel removes that same unique work. On each run, doWork gives SSOServiceLocator the
 * application context, then resolves the LogUploader lazily and maps the result of uploadAll to a
 * work result.
 */
package ru.telvolin.sso.logger.worker;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Collections;

import kotlin.Lazy;
import kotlin.LazyKt;
import java.util.concurrent.TimeUnit;


import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.logger.services.LogUploader;
import ru.telvolin.sso.network.tls.TLSProvider;




public final class UploadLogsWorker extends Worker {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Resolved only at the first getValue in doWork, which comes after setContext has run.
     */
    public final Lazy<LogUploader> logUploader = LazyKt.lazy(LogUploaderProvider.INSTANCE);

    @Override
    public final Result doWork() {
        TLSProvider provider = SSOServiceLocator.tlsProvider;
        SSOServiceLocator.setContext(getApplicationContext());
        // uploadAll is true when its last pass left no row unsent, and a failed send makes it
        // false. That result is reported as Result.failure, not Result.retry.
        return ((LogUploader) logUploader.getValue()).uploadAll() ? Result.success() : Result.failure();
    }

    public UploadLogsWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    public static final class Scheduler {
        /**
         * Планирует периодическую (раз в час) загрузку логов при наличии сети.
         */
        public static void schedule(Context context) {
            Constraints.Builder constraintsBuilder = new Constraints.Builder();
            constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
            constraintsBuilder.setRequiresBatteryNotLow(true);
            Constraints constraints = constraintsBuilder.build();
            PeriodicWorkRequest.Builder requestBuilder = new PeriodicWorkRequest.Builder(UploadLogsWorker.class, 1L, TimeUnit.HOURS);
            requestBuilder.setConstraints(constraints);
            PeriodicWorkRequest request = requestBuilder.build();
            PeriodicWorkRequest periodicRequest = request;
            WorkManager workManager = WorkManager.getInstance(context);
            // KEEP leaves an already enqueued request with this name in place, so repeated
            // schedule calls do not restart the hourly period.
            ExistingPeriodicWorkPolicy policy = ExistingPeriodicWorkPolicy.KEEP;
            workManager.enqueueUniquePeriodicWork("UPLOAD_SSO_LOGS", policy, periodicRequest);
        }

        public static void cancel(Context context) {
            WorkManager workManager = WorkManager.getInstance(context);
            // Must use the same unique name as schedule, or the scheduled work is not found.
            workManager.cancelUniqueWork("UPLOAD_SSO_LOGS");
        }
    }
}
