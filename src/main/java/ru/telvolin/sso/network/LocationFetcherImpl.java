/*
 * Makes a single HTTPS GET with redirects disabled and turns the reply into either a redirect
 * Location carrying an auth code or an exception. The status is first checked against
 * RedirectCodes, then 200 and 303 go to the consent-form exception, and 301 or 302 must carry a
 * non-blank code parameter. The connection is disconnected in the finally block whatever the
 * outcome.
 */
package ru.telvolin.sso.network;

import kotlin.text.StringsKt;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;


import ru.telvolin.sso.data.IdTokenNotFoundException;
import ru.telvolin.sso.data.ShowConsentFormException;
import ru.telvolin.sso.utils.SsoUtilsKt;

public final class LocationFetcherImpl implements LocationFetcher {
    public final SSLSocketFactory sslSocketFactory;

    public LocationFetcherImpl(SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
    }

    @Nullable
    @Override
    public String fetchLocation(@NonNull String url,@Nullable Map<String, String> headers) throws IOException, IdTokenNotFoundException, ShowConsentFormException {
        HttpsURLConnection connection = SsoUtilsKt.openHttpsConnection(new URL(url), this.sslSocketFactory);
        try {
        connection.setRequestMethod("GET");
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) connection.setRequestProperty(entry.getKey(), entry.getValue());
        }
        //noinspection MagicNumber
        connection.setConnectTimeout(15000);
        //noinspection MagicNumber
        connection.setReadTimeout(15000);
        // Redirects must stay unfollowed, or the connection would consume the Location header that
        // carries the code.
        connection.setInstanceFollowRedirects(false);
        connection.connect();
        int responseCode = connection.getResponseCode();
        if (!RedirectCodes.getRedirectCodes().contains(responseCode)) throw new IdTokenNotFoundException("Unable to get id token (" + responseCode + ", " + connection.getResponseMessage() + ')', url, connection.getHeaderFields().toString());
        // A 200 means a page was served instead of a redirect, so the request URL itself is handed
        // on as the consent form.
        if (responseCode == 200) throw new ShowConsentFormException(url, connection.getHeaderFields().toString());
        String location = connection.getHeaderField("Location");
        if (location == null) throw new IdTokenNotFoundException("Empty location", url, connection.getHeaderFields().toString());
        // A 303 points at the consent form, so its target is passed on without being checked for a
        // code.
        if (responseCode == 303) throw new ShowConsentFormException(location, connection.getHeaderFields().toString());
        String code = Uri.parse(location).getQueryParameter("code");
        // For example a Location whose query has code=abc is returned as is, while code= with an
        // empty or blank value, or no code parameter at all, throws.
        if (StringsKt.isBlank(code == null ? "" : code)) throw new IdTokenNotFoundException("Auth code is empty (" + responseCode + ", " + connection.getResponseMessage() + ')', location, connection.getHeaderFields().toString());
        return location;
        } finally {
            connection.disconnect();
        }
    }
}
