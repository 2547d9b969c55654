/*
 * Holds a reference to the token cache and nothing else.
 */
package auth2;

import app.storage.TokenCache;

public final class AuthHolder {

    public final TokenCache storage;

    public AuthHolder(TokenCache storage) {
        this.storage = storage;
    }

}
