package ru.telvolin.sso.data

/**
 * The redirect carried no authorization code.
 */
object EmptyCodeException : Exception("empty code")
