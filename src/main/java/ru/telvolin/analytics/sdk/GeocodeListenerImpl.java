/*
 * Bridges the callback form of Geocoder to a waiting coroutine. A successful lookup resumes it
 * with the locality and country code of the first returned address; an error resumes it with null.
 */
package ru.telvolin.analytics.sdk;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;

public final class GeocodeListenerImpl implements Geocoder.GeocodeListener {
    public final kotlinx.coroutines.CancellableContinuation continuation;
    public final GeocodingLocationSource addressMapper;

    public GeocodeListenerImpl(kotlinx.coroutines.CancellableContinuationImpl continuation, GeocodingLocationSource addressMapper) {
        this.continuation = continuation;
        this.addressMapper = addressMapper;
    }

    @Override
    public final void onGeocode(List<Address> addresses) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addresses, "it");
        kotlinx.coroutines.CancellableContinuation cont = continuation;
        GeocodingLocationSource mapper = this.addressMapper;
        // An empty list gives a null address, and each missing field becomes an empty string. So
        // an empty result resumes with AddressWrapper("", "") rather than null.
        Address address = (Address) kotlin.collections.CollectionsKt.firstOrNull(addresses);
        mapper.getClass();
        String countryCode = null;
        String locality;
        AddressWrapper addressWrapper = new AddressWrapper(
                locality = (locality = address != null ? address.getLocality() : null) == null ? "" : locality,
                (countryCode = address != null ? address.getCountryCode() : countryCode) != null ? countryCode : "");
        ((kotlinx.coroutines.CancellableContinuationImpl) cont).resumeWith(addressWrapper);
    }

    /**
     * errorMessage is not passed on; the coroutine only sees null.
     */
    @Override
    public final void onError(String errorMessage) {
        ((kotlinx.coroutines.CancellableContinuationImpl) continuation).resumeWith(null);
    }
}
