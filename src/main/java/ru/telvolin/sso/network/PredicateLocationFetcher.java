/*
 * Contract for following redirects from a start URL until a LocationMatchFilter accepts a
 * Location, then returning that Location; a 401 is reported as UnauthorizedException.
 */
package ru.telvolin.sso.network;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import ru.telvolin.sso.data.IdTokenNotFoundException;
import ru.telvolin.sso.data.UnauthorizedException;
import ru.telvolin.sso.usecases.LocationMatchFilter;

public interface PredicateLocationFetcher {

    @NonNull
    String fetchLocationUntil(@NonNull final String startUrl,final Map headers,@NonNull final LocationMatchFilter isSatisfy) throws IOException, IdTokenNotFoundException, UnauthorizedException;

}
