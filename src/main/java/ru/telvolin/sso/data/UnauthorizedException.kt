/*
 * HttpException with the fixed message "Unauthorized"; code and description are optional.
 */
package ru.telvolin.sso.data

class UnauthorizedException(
    code: String? = null,
    description: String? = null
) : HttpException("Unauthorized", code, description)
