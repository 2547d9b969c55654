/*
 * Builds a LogMessage for each analytics event by merging the event's own fields with the locally
 * stored account and with device data gathered by a collector. Every call reloads the account from
 * storage and passes one shared ExtraData object to the collector before reading it. Elapsed time
 * comes from Tracer's process-wide "EVENT" timer, so the order in which events arrive decides
 * which interval is reported.
 */
package ru.telvolin.sso.logger

import android.content.Context

import ru.telvolin.sso.data.SSOAccount
import ru.telvolin.sso.data.Storage
import ru.telvolin.sso.logger.collectors.Collector
import ru.telvolin.sso.logger.collectors.ExtraData
import ru.telvolin.sso.metrica.CustomLogEvent
import ru.telvolin.sso.metrica.SSOCommonEvent

internal class LogMessageFactory(
    private val context: Context,
    private val storage: Storage,
    private val extraDataCollector: Collector
) {

    /**
     * The same object is reused across calls and handed to the collector each time before its
     * values are read, so it is not a per-message snapshot.
     */
    private val extraData = ExtraData()

    private fun calcElapsedTime(event: SSOCommonEvent): Long? {
        // a confirmation or rejection reads the timer started by the preceding event,
        // any other event restarts it
        val keepEvent = event.eventAction in listOf("confirmed", "rejected")
        return if (keepEvent) {
            // The timer entry is kept, so several confirmations in a row all measure from the same
            // start; the result is null if no earlier event started the timer.
            Tracer.end("EVENT")
        } else {
            Tracer.start("EVENT")
            null
        }
    }

    fun createMessage(event: SSOCommonEvent): LogMessage {

        // With no stored account, userId and realm stay null and tokenType falls back to an empty
        // string.
        val account = storage.getLocalAccount()?.let { accountData ->
            SSOAccount(accountData)
        }
        extraDataCollector.collect(extraData)

        // The label prefers ssoEventLabel and falls back to eventLabel, and a CustomLogEvent skips
        // calcElapsedTime entirely, so it neither reads nor restarts the timer.
        return LogMessage(
            userId = account?.msisdn,
            event = event.ssoEventLabel ?: event.eventLabel,
            type = event.eventAction,
            realm = account?.realm,
            clientId = context.packageName,
            details = event.details,
            tokenType = account?.type ?: "",
            deviceId = event.deviceId,
            elapsedTime = if (event !is CustomLogEvent) calcElapsedTime(event) else null,
            referer = event.referer,
            headers = event.headers,
            state = event.state,
            vpn = extraData.getVpn(),
            networkType = extraData.getNetworkType(),
            os = extraData.getOs(),
            model = extraData.getModel(),
            brand = extraData.getBrand(),
            category = event.category?.getCategory()
        )
    }
}
