/*
 * Internal HttpException whose message defaults to "id token not found"; code and description
 * optional.
 */
package ru.telvolin.sso.data

internal class IdTokenNotFoundException(
    message: String = "id token not found",
    code: String? = null,
    description: String? = null
) : HttpException(message, code, description)
