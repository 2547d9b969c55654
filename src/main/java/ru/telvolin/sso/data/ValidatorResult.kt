/*
 * Validation outcome: either token, code and redirect URL together, or an exception.
 */
package ru.telvolin.sso.data

sealed class ValidatorResult {

    class Success(val token: String, val code: String, val redirectUrl: String) : ValidatorResult()

    class Error(val e: Exception) : ValidatorResult()
}
