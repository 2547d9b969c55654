package ru.telvolin.sso.data

/**
 * The redirect's token did not pass validation for the number [msisdn].
 */
class TokenValidationError(val msisdn: String?) : Exception("token validation error: $msisdn")
