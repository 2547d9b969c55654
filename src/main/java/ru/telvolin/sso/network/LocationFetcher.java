/*
 * Contract for one GET that returns a redirect target; a missing token, or a step that needs a
 * consent page, comes back as an exception instead.
 */
package ru.telvolin.sso.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.Map;

import ru.telvolin.sso.data.IdTokenNotFoundException;
import ru.telvolin.sso.data.ShowConsentFormException;

public interface LocationFetcher {

    @Nullable
    String fetchLocation(@NonNull final String url,@Nullable final Map<String, String> headers) throws IOException, IdTokenNotFoundException, ShowConsentFormException;
}
