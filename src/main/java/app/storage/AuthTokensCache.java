/*
 * Persists AuthTokens as a SerializedPreference under the name "auth_tokens", encoding with the
 * given Json instance; getSerializer hands the base class the AuthTokens serializer it reads and
 * writes with.
 */
package app.storage;

import android.content.Context;

import app.prefs.SerializedPreference;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

import ru.welrovan.auth.data.model.AuthTokens;

public final class AuthTokensCache extends SerializedPreference<AuthTokens> implements TokenCache {
    public AuthTokensCache(Context context, Json updateHandler) {
        super(updateHandler, context, "auth_tokens");
    }

    @Override
    public final KSerializer getSerializer() {
        return AuthTokens.Companion.serializer();
    }
}
