/*
 * Reads and writes one AuthTokens value; the interface fixes no storage.
 */
package app.storage;

import ru.welrovan.auth.data.model.AuthTokens;

public interface TokenCache {
    AuthTokens readValue();

    void writeValue(AuthTokens tokens);
}
