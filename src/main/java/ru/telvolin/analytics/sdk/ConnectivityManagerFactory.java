/*
 * Lazy factory that looks up the connectivity system service and returns it as a
 * ConnectivityManager.
 */
package ru.telvolin.analytics.sdk;

import android.content.Context;
import android.net.ConnectivityManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConnectivityManagerFactory extends Lambda<ConnectivityManager> implements Function0<ConnectivityManager> {
    
    public final Context context;

    public ConnectivityManagerFactory(Context ctx) {
        super(0);
        this.context = ctx;
    }

    @Override
    public ConnectivityManager invoke() {
        Object obj = context.getSystemService("connectivity");
        // If the lookup yields null or another type, the lazy holds null, and
        // AutoDataRepositoryImpl and NetworkManagerImpl receive that null.
        if (obj instanceof ConnectivityManager) {
            return (ConnectivityManager) obj;
        }
        return null;
    }
}
