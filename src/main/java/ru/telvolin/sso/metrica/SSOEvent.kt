/*
 * Base analytics event that gathers common parameters into a Bundle; subclasses override the event
 * name and extend toBundle.
 */
package ru.telvolin.sso.metrica

import android.os.Bundle
import ru.telvolin.sso.utils.BundleExtKt
import java.util.Date

internal abstract class SSOEvent(
    private val userAuth: Int = 1,
    private val actionGroup: String
) {
    open val event = "vntLogin"
    /**
     * Milliseconds since the epoch, fixed when the event is created and sent as a string.
     */
    val timeStamp = Date().time
    /**
     * Set by callers after construction; they must be assigned before toBundle to be sent.
     */
    var userId: String? = null
    var accountType: String? = null
    var abonent: String? = null
    var numberType: String? = null
    private val touchPoint = "sdk"
    private val eco = "login"
    var productName: String? = null

    /**
     * Null values are dropped, so unset fields are absent from the bundle rather than present as
     * null.
     */
    open fun toBundle(): Bundle {
        val params = mapOf<String, Any?>(
            "userAuth" to userAuth,
            "actionGroup" to actionGroup,
            "timeStamp" to timeStamp.toString(),
            "touchPoint" to touchPoint,
            "eco" to eco,
            "abonent" to abonent,
            "numberType" to numberType,
            "userId" to userId,
            "productName" to productName,
            "accountType" to accountType
        ).filterValues { it != null }
        return BundleExtKt.toBundle(LinkedHashMap(params))
    }
}
