/*
 * Background WorkManager job that runs a sync through the service locator, plus a scheduler that
 * registers it as a recurring job. schedule enqueues the work under one fixed unique name.
 * WorkManager later builds the worker and calls doWork on a background thread. doWork hands its
 * context to the locator before asking it for the sync use case.
 */
package ru.telvolin.sso.data.worker;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.concurrent.TimeUnit;


import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.network.tls.TLSProvider;

public final class SSOSignSync extends Worker {
    public static final int VERSION = 0;
    public final Context context;

    public SSOSignSync(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        context = appContext;
    }

    @Override
    public final Result doWork() {
        TLSProvider provider = SSOServiceLocator.tlsProvider;
        // Order matters: the context is installed in the locator before getSyncUseCase is called
        // below.
        SSOServiceLocator.setContext(context);
        try {
            SSOServiceLocator.getSyncUseCase().invoke();
            return Result.success();
        } catch (Exception e) {
            return Result.failure();
        }
    }

    public static final class WorkScheduler {
        // enqueues a unique periodic sync every 4 hours that needs a connected network
        public static void schedule(Context context) {
            Constraints.Builder constraintsBuilder = new Constraints.Builder();
            constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
            Constraints constraints = constraintsBuilder.build();
            PeriodicWorkRequest.Builder requestBuilder = new PeriodicWorkRequest.Builder(SSOSignSync.class, 4L, TimeUnit.HOURS);
            requestBuilder.setConstraints(constraints);
            PeriodicWorkRequest request = requestBuilder.build();
            WorkManager workManager = WorkManager.getInstance(context);
            // KEEP leaves an existing job with this name untouched, so repeated calls to schedule
            // neither add duplicates nor restart its 4-hour period.
            workManager.enqueueUniquePeriodicWork("SSO_SIGN_SYNC_WORK", ExistingPeriodicWorkPolicy.KEEP, request);
        }
    }
}
