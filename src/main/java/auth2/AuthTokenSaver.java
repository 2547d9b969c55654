/*
 * Saves auth tokens to the token cache by running SaveTokensCoroutine on the IO dispatcher.
 */
package auth2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.welrovan.auth.data.model.AuthTokens;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import app.storage.TokenCache;

public final class AuthTokenSaver {
    public final TokenCache storage;

    public AuthTokenSaver(TokenCache storage) {
        this.storage = storage;
    }

    /**
     * Suspend-style entry: if withContext suspends, the COROUTINE_SUSPENDED marker is returned so
     * the caller's continuation resumes later; otherwise the write has finished and Unit is
     * returned.
     */
    public final Object saveTokens(AuthTokens tokens, Continuation continuation) {
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new SaveTokensCoroutine(this, tokens, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

}
