/*
 * Builds the repository's ID token request from a partial argument set: bits in the mask say which
 * trailing arguments to replace before the call is forwarded.
 */
package app.auth.token;

import java.util.List;

import kotlin.collections.EmptyList;

import ru.telvolin.sso.account.IdTokenRepository;
import ru.telvolin.sso.data.SSOAccount;

public abstract class IdTokenDefaults {
    // Fills in the omitted scopes and account arguments with their defaults.
    public static Object getIdTokenWithDefaults$default(IdTokenRepository idTokenRepository, String clientId, String audience, List scopes,
            SSOAccount account, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getIdToken-BWLJW6A");
        }
        // Mask 12 sends an empty scope list and a null account, while mask 0 passes both caller
        // values through.
        return idTokenRepository.getIdToken_BWLJW6A(clientId, audience, (mask & 4) != 0 ? EmptyList.INSTANCE : scopes, (mask & 8) != 0 ? null : account);
    }
}
