package sso

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.telvolin.sso.data.AuthResult
import kotlin.coroutines.Continuation

/**
 * The sign-in after the SSO form succeeded: the form's code is exchanged (the repository saves the
 * tokens), the user is marked signed in and the SSO screen closes towards the installer; a failed
 * exchange dismisses the form.
 */
class ConcatFunction(
    private val listener: SsoAuthFormListener,
    private val result: AuthResult,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (listener.signInRepository.signIn(result.code).isSuccess) {
            listener.isAuthorizedCache.writeValue(true)
            withContext(Dispatchers.Main, CloseSsoFragmentCoroutine(listener, null) as suspend CoroutineScope.() -> Unit)
        } else {
            withContext(Dispatchers.Main, DismissAuthFormCoroutine(listener, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
