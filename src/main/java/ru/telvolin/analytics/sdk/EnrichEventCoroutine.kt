/*
 * Builds an enriched copy of an incoming event. Two coroutines run in the given scope. One reads
 * the repository's getLastSession result. The other asks the session controller for the current
 * session state, and it is skipped for error events. The returned event takes its client, device
 * and app fields from the repository result. Its session comes from the controller or from the
 * event itself. The timestamp, type, title, link and trimmed stack trace come from the incoming
 * event.
 */
package ru.telvolin.analytics.sdk

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import ru.telvolin.analytics.sdk.events.contract.ETypeInternal

internal class EnrichEventCoroutine(
    private val eventDef: InternalEvent,
    private val controller: TrackerControllerImpl,
) {
    suspend fun enrich(scope: CoroutineScope): InternalEvent {
        // This read starts first so it overlaps with the stack-trace trimming and the session
        // lookup below. It is awaited only at the run block.
        val newEventDef = scope.async {
            controller.autoDataRepository.getLastSession()
        }

        /**
         * обновляем данные сессии только для событий, которые требуют обновления сессии
         * остальные события используют дефолтную сессию
         */
        var sessionId: String
        var eventIndex: Long
        var sessionsPerDay: Long
        var sessionCount: Int
        val mmEvent = eventDef.mmEvent
        var newMMEvent: InternalMMEvent
        var stackTrace = ""
        val eventMap = mmEvent.contentObject
        var session: InternalMetaSession
        var newMeta: InternalMeta
        if (mmEvent.stackTrace.isNotEmpty()) {
            // Keeps at most config.stacktraceLength characters. With a limit of 500, a
            // 1200-character trace becomes its first 500 characters, and a 300-character trace is
            // kept whole.
            val stLength = controller.config.stacktraceLength.coerceAtMost(
                mmEvent.stackTrace.length
            )
            stackTrace = mmEvent.stackTrace.substring(0, stLength)
        }
        // Error events get no new session state, so they do not advance the session counters.
        val sessionAsync: Deferred<SessionState>? =
            if (mmEvent.eventType == ETypeInternal.Error().value) {
                null
            } else {
                scope.async {
                    controller.sessionController.getSessionState(TrackerControllerImpl.isLogOrInstallEvent(eventDef))
                }
            }
        val sessionState = sessionAsync?.await()

        if (sessionState != null) {
            sessionId = sessionState.sessionId
            eventIndex = sessionState.eventIndexInSession
            sessionsPerDay = sessionState.sessionActivationsCount
            sessionCount = sessionState.sessionCount.toInt()
            session = InternalMetaSession(
                /* sessionId = */ sessionId,
                /* eventIndexInSession = */ eventIndex,
                /* sessionActivationsCount = */ sessionsPerDay,
                /* sessionCount = */ sessionCount,
            )
        } else {
            // This branch is reached only for error events, because sessionAsync is null only
            // then. Those events keep the session already in their meta.
            session = eventDef.meta.session
        }
        // This field is taken from the incoming event, unlike the other appStatic fields, which
        // come from the repository result below.
        val fingerprintTestsValue = eventDef.meta.appStatic.fingerprintTests

        // Inside run, meta and this.mmEvent belong to the repository result. The bare name mmEvent
        // still resolves to the local incoming event, because a local variable wins over a member
        // of the receiver.
        newEventDef.await().run {
            newMeta = InternalMeta(
                /* clientId = */ meta.clientId,
                /* requestTime = */ meta.requestTime,
                /* sr = */ meta.screenResolution,
                /* language = */ meta.language,
                /* session = */ session,
                /* appMeta = */ meta.appMeta,
                /* appStatic = */ InternalAppStatic(
                    /* ifa = */ meta.appStatic.ifa,
                    /* gaid = */ meta.appStatic.gaid,
                    /* oaid = */ meta.appStatic.oaid,
                    /* waid = */ meta.appStatic.waid,
                    /* idfv = */ meta.appStatic.idfv,
                    /* fingerprintTests = */ fingerprintTestsValue,
                    /* deviceManufacturer = */ meta.appStatic.deviceManufacturer,
                    /* deviceModel = */ meta.appStatic.deviceModel,
                    /* osName = */ meta.appStatic.osName,
                    /* osVersion = */ meta.appStatic.osVersion,
                    /* applicationId = */ meta.appStatic.applicationId,
                    /* appPackageName = */ meta.appStatic.appPackageName,
                    /* appVersionName = */ meta.appStatic.appVersionName,
                    /* appInstallationId = */ meta.appStatic.appInstallationId,
                    /* appBuildNumber = */ meta.appStatic.appBuildNumber,
                    /* clientVersion = */ meta.appStatic.clientVersion,
                ),
            )

            // Repository content entries are put into the incoming event's content map. On a
            // shared key, the repository value replaces the incoming one.
            eventMap.putAll(this.mmEvent.contentObject)
            // Every field except contentObject comes from the incoming event, and stackTrace is
            // the trimmed copy.
            newMMEvent = InternalMMEvent(
                /* timestamp = */ mmEvent.timestamp,
                /* event = */ mmEvent.event,
                /* eventType = */ mmEvent.eventType,
                /* title = */ mmEvent.title,
                /* crossLink = */ mmEvent.crossLink,
                /* stackTrace = */ stackTrace,
                /* contentObject = */ eventMap,
            )
        }
        return InternalEvent(
            /* mmEvent = */ newMMEvent,
            /* meta = */ newMeta,
        )
    }
}
