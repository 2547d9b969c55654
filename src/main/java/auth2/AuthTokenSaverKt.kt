package auth2

import ru.welrovan.auth.data.model.AuthTokens

/**
 * Lets Kotlin callers save tokens as saveTokens(tokens).
 */
suspend operator fun AuthTokenSaver.invoke(tokens: AuthTokens) {
    saveTokens(tokens)
}
