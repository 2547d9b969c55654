/*
 * HttpException with the fixed message "Show consent"; code and description are optional.
 */
package ru.telvolin.sso.data

class ShowConsentFormException(
    code: String? = null,
    description: String? = null
) : HttpException("Show consent", code, description)
