package ru.telvolin.sso.data

/**
 * The redirect carried no id token.
 */
object EmptyTokenException : Exception("empty token")
