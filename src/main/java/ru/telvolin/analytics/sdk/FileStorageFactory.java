/*
 * Lazy factory that creates an InstallReferrerFetcherImpl from the captured Context;
 * AnalyticsComponents keeps it in fileStorage and injects it into AutoDataRepositoryImpl.
 */
package ru.telvolin.analytics.sdk;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FileStorageFactory extends Lambda<InstallReferrerFetcherImpl> implements Function0<InstallReferrerFetcherImpl> {

    public final Context context;

    public FileStorageFactory(Context context) {
        super(0);
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public InstallReferrerFetcherImpl invoke() {
        return new InstallReferrerFetcherImpl(this.context);
    }
}
