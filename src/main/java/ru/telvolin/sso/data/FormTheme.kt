/*
 * Wraps a theme string in a serializable value, with three shared predefined instances.
 */
package ru.telvolin.sso.data

import java.io.Serializable

class FormTheme(val parameter: String) : Serializable {

    companion object {

        val CUSTOM = FormTheme("custom")
        val DARK = FormTheme("dark")
        val LIGHT = FormTheme("")
    }
}
