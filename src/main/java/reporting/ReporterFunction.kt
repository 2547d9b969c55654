package reporting

import analytics3.AnalyticsEvent
import app.events.EventReporter

/**
 * Reports a timed event through [reporter]: the event name with the seconds it lasted (the Web
 * screen's tracked time, kind 1).
 */
class ReporterFunction(private val reporter: EventReporter, private val kind: Int) : (String, Long) -> Unit {
    override fun invoke(name: String, seconds: Long) {
        EventReporter.report(AnalyticsEvent(name, mapOf("duration" to seconds)))
    }
}
