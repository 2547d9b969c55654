package ru.telvolin.analytics.sdk;

import android.location.Address;
import android.location.Geocoder;

import java.util.List;

/**
 * Bridges the geocoder callback to a suspended caller by resuming it with an AddressWrapper.
 */
public final class GeocodeListenerImpl implements Geocoder.GeocodeListener {
    public final q8.i_2 continuation;
    public final GeocodingLocationSource addressMapper;

    public GeocodeListenerImpl(q8.j_2 continuation, GeocodingLocationSource addressMapper) {
        this.continuation = continuation;
        this.addressMapper = addressMapper;
    }

    @Override
    public final void onGeocode(List<Address> addresses) {
        h8.n_2.f(addresses, "it");
        q8.i_2 cont = continuation;
        t7.m_2.a_2 companion = t7.m_2.b;
        GeocodingLocationSource mapper = this.addressMapper;
        Address address = (Address) u7.b0_2.n(addresses);
        mapper.getClass();
        // A missing address, locality or country code becomes an empty string, so AddressWrapper
        // never receives null. For example, a null address yields ("", "").
        String countryCode = null;
        String locality;
        AddressWrapper addressWrapper = new AddressWrapper(
                locality = (locality = address != null ? address.getLocality() : null) == null ? "" : locality,
                (countryCode = address != null ? address.getCountryCode() : countryCode) != null ? countryCode : "");
        ((q8.j_2) cont).resumeWith(addressWrapper);
    }
}
