/*
 * WorkManager asks this factory to build a worker. It reads the dependency provider from the
 * component that ServiceProvider holds, then calls the worker constructor chosen by kind.
 */
package app.di;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import analytics.storage.EventDatabase;

import ru.welrovan.analytics.domain.worker.SendInternalAnalyticsEventsWorker;
import ru.welrovan.analytics.domain.worker.SendUrgentInternalAnalyticsEventsWorker;

import app.auth.SyncSource;

/**
 * Builds the two internal-analytics workers with their dependencies from the component
 * (kind 0: SendInternalAnalyticsEventsWorker, kind 1: SendUrgentInternalAnalyticsEventsWorker).
 */
public final class WorkerFactoryProvider implements WorkerAssistedFactory<ListenableWorker> {
    public final ServiceProvider provider;
    public final int kind;

    public WorkerFactoryProvider(ServiceProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public ListenableWorker create(Context appContext, WorkerParameters workerParameters) {
        // The component is read on each create call, not captured when the factory is made.
        AppComponent component = provider.component;
        // Only kind 0 selects the regular worker. Any other value, not just 1, falls through to
        // the urgent worker.
        if (kind == 0) {
            // The provider's result is cast to SyncSource. A provider of another type fails here
            // with ClassCastException.
            return new SendInternalAnalyticsEventsWorker(appContext, workerParameters, (SyncSource) component.syncSource.get());
        }
        return new SendUrgentInternalAnalyticsEventsWorker(appContext, workerParameters, (EventDatabase) component.internalAnalyticsSystemEventsRepository.get());
    }
}
