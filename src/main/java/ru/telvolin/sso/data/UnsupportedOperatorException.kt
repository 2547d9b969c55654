package ru.telvolin.sso.data

/**
 * The token's mobile operator is not one the account config accepts.
 */
object UnsupportedOperatorException : AccountException("unsupported operator")
