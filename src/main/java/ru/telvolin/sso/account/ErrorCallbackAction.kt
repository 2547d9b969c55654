package ru.telvolin.sso.account

/**
 * Passes the captured error to the callback.
 */
class ErrorCallbackAction(
    private val callback: SSOCallback<String>,
    private val error: Throwable?
) : () -> Unit {
    override fun invoke() {
        // error must be a non-null Exception; anything else makes the cast throw.
        callback.onError(error as Exception)
    }
}
