/*
 * Turns a latitude and longitude into an AddressWrapper with locality and country code by using
 * the Android Geocoder, or returns null when it cannot. Android 13 and later use the asynchronous
 * listener form and suspend the calling coroutine until GeocodeListenerImpl resumes it. Older
 * versions make a blocking call. Failures are logged under the LOCATION tag and give null.
 */
package ru.telvolin.analytics.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.util.List;
import java.util.Locale;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import ru.telvolin.analytics.sdk.logger.Logger;

public final class GeocodingLocationSource implements NetworkConfigProcessor {
    public final Context context;
    public final DeviceInfoSource libConfig;

    public GeocodingLocationSource(Context context, DeviceInfo deviceInfoVar) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceInfoVar, "libConfig");
        this.context = context;
        this.libConfig = deviceInfoVar;
    }

    @Override
    @SuppressLint({"NewApi"})
    public final Object process(LocationWrapper locationWrapper, Continuation continuation) {
        // Both coordinates must be present, and if either is null the code skips to the log and
        // returns null.
        Double latitude = locationWrapper.latitude;
        Double longitude = locationWrapper.longitude;
        Object fallback = null;
        if (latitude != null && longitude != null) {
            if (this.libConfig.isAndroid13OrNewer()) {
                double lat = latitude;
                double lon = longitude;
                // Wraps the caller's continuation so that the geocoder callback can resume it. The
                // 1 is the resume mode passed to CancellableContinuationImpl.
                kotlinx.coroutines.CancellableContinuationImpl cancellable = new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
                cancellable.initCancellability();
                try {
                    new Geocoder(this.context, Locale.getDefault()).getFromLocation(lat, lon, 1, new GeocodeListenerImpl(cancellable, this));
                } catch (Exception unused) {
                    Logger.Companion.d("LOCATION", "Can't geocode");
                    // If the call throws before the listener is registered, the coroutine resumes
                    // at once with null, so it never stays suspended.
                    cancellable.resumeWith((Object) null);
                }
                // Returns the suspension marker while the listener is still pending, or the value
                // directly if the coroutine has already resumed.
                Object n4 = cancellable.getResult();
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                return n4;
            }
            double lat = latitude;
            double lon = longitude;
            Object obj;
            try {
                // Blocking call that asks for up to 3 matches, of which only the first is used,
                // and it ties up the calling thread until the geocoder answers.
                List<Address> fromLocation = new Geocoder(this.context, Locale.getDefault()).getFromLocation(lat, lon, 3);
                // An empty or null result list leads to AddressWrapper("", ""), not to null.
                Address address = fromLocation != null ? (Address) kotlin.collections.CollectionsKt.firstOrNull(fromLocation) : null;
                String locality = address != null ? address.getLocality() : null;
                String countryCode = address != null ? address.getCountryCode() : null;
                // Missing locality or country code become empty strings, so a partial match such
                // as a country without a city still returns a wrapper.
                obj = new AddressWrapper(locality == null ? "" : locality, countryCode != null ? countryCode : "");
            } catch (Throwable th) {
                // Catching Throwable also covers I/O failures from the geocoder, and they are
                // wrapped as a failure so that the code below can return null.
                obj = kotlin.ResultKt.createFailure(th);
            }
            if (obj instanceof Result.Failure) {
                Logger.Companion.d("LOCATION", "Can't geocode");
            }
            return obj instanceof Result.Failure ? fallback : obj;
        }
        Logger.Companion.d("LOCATION", "Can't geocode");
        return null;
    }
}
