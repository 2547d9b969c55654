/*
 * Invoking it makes the interceptor's auth service ensure authorization, suspending until that
 * finishes.
 */
package analytics.flush

import auth.AuthManager
import kotlinx.coroutines.CoroutineScope

class FlushTrigger(private val syncer: AuthInterceptor) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException unless the service is an AuthManager.
        val authService = syncer.authService as AuthManager

        authService.ensureAuthorized()
    }
}
