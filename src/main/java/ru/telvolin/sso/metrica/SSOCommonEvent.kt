/*
 * Base for the SDK's authorization analytics events: it builds the event name from a fixed
 * category, the action and the label, and adds those three values to the common bundle of
 * SSOEvent.
 */
package ru.telvolin.sso.metrica

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.telvolin.sso.logger.SSOLogCategory

internal abstract class SSOCommonEvent(
    val eventAction: String,
    val eventLabel: String, // Данные в аналитике при выборке объединены и передаются через дэш: eventCategory + "-" + "eventAction".split("_", 2).last() + "-" + eventLabel
    val details: String? = null,
    val referer: String? = null,
    val headers: String? = null,
    val ssoEventLabel: String? = null,
    val state: String? = null,
    val deviceId: String? = null,
    val category: SSOLogCategory? = null,
    actionGroup: String,
    userAuth: Int = 1
) :
    SSOEvent(userAuth, actionGroup) {
    private val eventCategory = "avtorizaciya"
    override val event: String
        get() {
            // Only the part after the first underscore of the action is kept: "debug_log" gives
            // "log", while "rejected", having none, stays whole.
            return listOf(
                eventCategory,
                eventAction.split("_", limit = 2).last(),
                eventLabel
            ).joinToString("-")
        }

    override fun toBundle(): Bundle {
        val commonParams: Bundle = super.toBundle()

        val params: Bundle = bundleOf(
            "eventAction" to eventAction,
            "eventLabel" to eventLabel,
            "eventCategory" to eventCategory,
        )

        // Keys from this class are added after the base parameters and replace any of the same
        // name.
        commonParams.putAll(params)
        return commonParams
    }
}
