/*
 * Exchanges the cached refresh token for fresh device tokens on the IO dispatcher and saves them,
 * returning a Result without payload.
 */
package auth

import app.pipeline.AuthService
import auth2.AuthTokenSaver
import auth2.invoke
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.storage.TokenCache

class TokenRenewer(
    private val api: AuthService,
    private val tokenStorage: TokenCache,
    private val saveTokens: AuthTokenSaver
) {
    suspend fun renewTokens(): Result<Unit> = withContext(Dispatchers.IO) {
        // A missing cache entry or refresh token counts as success, so AuthManager does not fall
        // back to sign-in in that case.
        val refreshToken = tokenStorage.readValue()?.refreshToken ?: return@withContext Result.success(Unit)
        val result = api.renewToken(refreshToken)
        result.onSuccess { saveTokens(it.deviceTokens.toAuthTokens()) }
        result.map { }
    }
}
