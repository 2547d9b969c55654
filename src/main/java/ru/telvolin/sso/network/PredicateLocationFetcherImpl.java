/*
 * Follows HTTPS redirects by hand, one GET per hop, until the LocationMatchFilter accepts a
 * Location header. Each hop is a recursive call to followRedirects with the depth reduced by one,
 * and only 302 counts as a redirect. The caller's headers go out on the first request only, and
 * later hops send none.
 */
package ru.telvolin.sso.network;

import kotlin.collections.CollectionsKt;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import ru.telvolin.sso.data.IdTokenNotFoundException;
import ru.telvolin.sso.data.UnauthorizedException;
import ru.telvolin.sso.usecases.LocationMatchFilter;
import ru.telvolin.sso.utils.SsoUtilsKt;


public final class PredicateLocationFetcherImpl implements PredicateLocationFetcher {
    public final SSLSocketFactory sslSocketFactory;

    public PredicateLocationFetcherImpl(SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
    }

    @NonNull
    @Override
    public String fetchLocationUntil(@NonNull String startUrl,Map headers,@NonNull LocationMatchFilter isSatisfy) throws IOException, IdTokenNotFoundException, UnauthorizedException {
        // A start depth of 5 allows at most five requests: depths 5 down to 1 each send one, and
        // the call that reaches depth 0 throws before connecting.
        return this.followRedirects(startUrl, headers, isSatisfy, 5);
    }

    public String followRedirects(String url, Map headers, LocationMatchFilter isSatisfy, int depth) throws IOException, IdTokenNotFoundException, UnauthorizedException {
        if (depth <= 0) throw new IdTokenNotFoundException("MAX_REDIRECT_COUNT is reached", null, null);
        HttpsURLConnection connection = SsoUtilsKt.openHttpsConnection(new URL(url), this.sslSocketFactory);
        try {
        connection.setRequestMethod("GET");
        if (headers != null) {
            Iterator iterator = headers.entrySet().iterator();
            while (iterator.hasNext())
            {
                Map.Entry entry = (Map.Entry) iterator.next();
                // Keys and values are cast to String, so a raw map holding other types fails here
                // with ClassCastException.
                connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
        }
        //noinspection MagicNumber
        connection.setConnectTimeout(15000);
        //noinspection MagicNumber
        connection.setReadTimeout(15000);
        connection.setInstanceFollowRedirects(false);
        connection.connect();
        if (CollectionsKt.listOf(302).contains(connection.getResponseCode()))
        {
            String location = connection.getHeaderField("Location");
            if (location == null) throw new IdTokenNotFoundException("Empty location", url, connection.getHeaderFields().toString());
            //noinspection boxing
            return (
                    (Boolean)
                            isSatisfy.invoke(location)
            ).booleanValue() ? location : followRedirects(location, null, isSatisfy, depth - 1);
        }
        else
        {
            // Any other status, including 301 and 303, is an error, and 401 gets its own exception
            // type.
            if (connection.getResponseCode() == 401) throw new UnauthorizedException(url, connection.getHeaderFields().toString());
            throw new IdTokenNotFoundException("Bad response code: " + connection.getResponseCode(), url, connection.getHeaderFields().toString());
        }
        } finally {
            connection.disconnect();
        }
    }
}
