package ru.telvolin.analytics.sdk;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdvertisingIdProviderImpl implements ResultProcessor {
    public final Context context;

    public AdvertisingIdProviderImpl(Context context) {
        h8.n_2.f(context, "context");
        this.context = context;
    }

    /**
     * Looks up the advertising id. Any exception resumes the caller with null instead of
     * propagating.
     */
    @Override
    public final Object process(GetGaidCachedContinuation continuation) {
        q8.j_2 cancellable = new q8.j_2(1, y7.f_2.b(continuation));
        cancellable.o();
        try {
            // getAdvertisingIdInfo makes a blocking call, so this method must not be invoked on
            // the main thread.
            String id = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            if (id != null) {
                t7.m_2.a_2 companion = t7.m_2.b;
                cancellable.resumeWith(id);
            }
        } catch (Exception e) {
            t7.m_2.a_2 companion = t7.m_2.b;
            cancellable.resumeWith(null);
        }
        Object result = cancellable.n();
        y7.a_2 coroutineSingletons = y7.a_2.COROUTINE_SUSPENDED;
        return result;
    }
}
