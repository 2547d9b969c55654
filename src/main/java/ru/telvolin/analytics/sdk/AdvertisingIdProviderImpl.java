/*
 * Fetches the device advertising ID through Google Play services and passes it to a coroutine. The
 * coroutine resumes with the ID string, or with null when the ID is absent or the lookup throws.
 * The wrapping continuation is resumed before process returns, so the caller gets a finished value
 * and never a suspension.
 */
package ru.telvolin.analytics.sdk;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdvertisingIdProviderImpl implements ResultProcessor {
    public final Context context;

    public AdvertisingIdProviderImpl(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final Object process(kotlin.coroutines.Continuation continuation) {
        kotlinx.coroutines.CancellableContinuationImpl cancellable = new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        cancellable.initCancellability();
        try {
            // Blocks the calling thread until Play services answers; any exception is caught below
            // and becomes null.
            String id = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            if (id != null) {
                cancellable.resumeWith(id);
            } else {
                cancellable.resumeWith(null);
            }
        } catch (Exception e) {
            cancellable.resumeWith(null);
        }
        Object result = cancellable.getResult();
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
