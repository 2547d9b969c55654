package app.storage;

import android.content.Context;

import app.prefs.SerializedPreference;

import handlers.UpdateHandler;

import kotlinx.serialization.KSerializer;

import ru.welrovan.auth.data.model.AuthTokens;

/**
 * Keeps AuthTokens as a serialized preference under the key "auth_tokens", using the serializer
 * returned below.
 */
public final class AuthTokensCache extends SerializedPreference implements TokenCache {
    private static final AuthTokensCompanion Companion = new AuthTokensCompanion();

    public AuthTokensCache(Context context, UpdateHandler updateHandler) {
        super(updateHandler, context, "auth_tokens");
    }

    @Override
    public final KSerializer getSerializer() {
        return AuthTokens.Companion.serializer();
    }
}
