/*
 * Exposes the claims of a JWT as account properties. The payload is parsed once, lazily, through
 * JwtUtils, and every getter reads from that cached object each time it is accessed. If the parsed
 * payload is null, the optional claims return null, iat falls back to 0, type falls back to
 * MOBILE_TYPE, and msisdn throws. The type flags compare the type claim against the companion
 * constants, ignoring case. The CIS flag instead matches msisdn against number patterns.
 */
package ru.telvolin.sso.data

import org.json.JSONObject
import ru.telvolin.sso.utils.JwtUtils

/**
 * Data class equality and hashing use only token, not the decoded claims.
 */
data class SSOAccount internal constructor(internal val token: String) {

    /**
     * The declared type allows null, and the lazy parse means a bad token only shows up when a
     * property is first read.
     */
    private val decoded: JSONObject? by lazy { JwtUtils.parseJwtPayload(token) }

    /**
     * Throws if the payload or its sub claim is missing, so isCISType can throw too.
     */
    val msisdn: String
        get() = decoded?.let { JwtUtils.getSub(it) }
            ?: throw Exception("failed to get msisdn for $token")

    val avatarUrl: String?
        get() = decoded?.let { JwtUtils.getProfilePicture(it) }
    val guid: String?
        get() = decoded?.let { JwtUtils.getGloballyUniqueIdentifier(it) }
    /**
     * A missing or non-numeric iat also yields 0.
     */
    internal val iat: Long
        get() = decoded?.let { JwtUtils.getIat(it)?.toLongOrNull() } ?: 0L
    val name: String?
        get() = decoded?.let { JwtUtils.getProfileDescription(it) }
    val operator: String?
        get() = decoded?.let { JwtUtils.getMnpOperator(it) }
    internal val realm: String?
        get() = decoded?.let { JwtUtils.getRealm(it) }

    internal val type: String
        get() = decoded?.let { JwtUtils.getType(it) } ?: MOBILE_TYPE

    /**
     * True when msisdn matches one pattern in full; for example, "7" followed by ten digits (11
     * digits) passes, while a longer string fails because matches() needs the whole string.
     */
    internal val isCISType: Boolean
        get() = CIS_NUMBERS_REGEX.any {
            it.matches(msisdn)
        }
    internal val isEmailType: Boolean
        get() = type.equals(EMAIL_TYPE, ignoreCase = true)
    internal val isFixedType: Boolean
        get() = type.equals(FIXED_TYPE, ignoreCase = true)
    internal val isLbsvType: Boolean
        get() = type.equals(LBSV_TYPE, ignoreCase = true)
    internal val isMgtsType: Boolean
        get() = type.equals(MGTS_TYPE, ignoreCase = true)
    internal val isMrmskType: Boolean
        get() = type.equals(MRMSK_TYPE, ignoreCase = true)
    /**
     * False when the payload is null or its token name differs from VALID_TOKEN_NAME.
     */
    val isValid: Boolean
        get() = decoded?.let { JwtUtils.getTokenName(it) } == VALID_TOKEN_NAME
    internal val isVirtualType: Boolean
        get() = type.equals(VIRTUAL_TYPE, ignoreCase = true)

    companion object {

        private const val VALID_TOKEN_NAME = "IdentityToken"

        const val MOBILE_TYPE = "mobile"
        const val FIXED_TYPE = "fix"
        const val EMAIL_TYPE = "email"
        const val VIRTUAL_TYPE = "virtual"
        const val MRMSK_TYPE = "mrmsk"
        const val IOT_TYPE = "iot"
        const val LBSV_TYPE = "lbsv"
        const val MGTS_TYPE = "mgts"
        const val CIS_TYPE = "cis"

        private val CIS_NUMBERS_REGEX: List<Regex> = listOf(
            Regex("7\\d{10}"),
            Regex("994\\d{9}"),
            Regex("374\\d{8}"),
            Regex("375\\d{9}"),
            Regex("995\\d{9}"),
            Regex("996\\d{9}"),
            Regex("992\\d{9}"),
            Regex("380\\d{9}"),
            Regex("998\\d{9}"),
            Regex("373\\d{8}"),
            Regex("993\\d{8}")
        )
    }
}
