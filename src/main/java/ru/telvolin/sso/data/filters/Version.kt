package ru.telvolin.sso.data.filters

/**
 * SDK version "major.minor.patch" of an SSO app; missing parts count as 0.
 */
data class Version @JvmOverloads constructor(val major: Int, val minor: Int = 0, val patch: Int = 0) : Comparable<Version> {

    override fun compareTo(other: Version): Int =
        compareValuesBy(this, other, Version::major, Version::minor, Version::patch)

    companion object {
        /**
         * Throws NumberFormatException for a part that is not a number.
         */
        fun parse(version: String): Version {
            val parts = version.split(".").map { it.trim().toInt() }
            return Version(parts[0], parts.getOrElse(1) { 0 }, parts.getOrElse(2) { 0 })
        }
    }
}
