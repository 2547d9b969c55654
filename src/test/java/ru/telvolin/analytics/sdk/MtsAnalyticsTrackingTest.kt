/*
 * Checks the tracking side of the SDK from two ends: what the collector receives, read through
 * awaitEvents, and what the flow keeps in its own SQLite file, read through awaitRow. Each test
 * uses its own flowId, which gives it its own SDK instance and its own database file. Most tests
 * begin with started, so the install batch has arrived before anything is tracked. Config changes
 * are asserted on the stored tables. Time, locale and geocoding are forced with ShadowSystemClock,
 * Locale.setDefault and the MoscowGeocoder shadow.
 */
package ru.telvolin.analytics.sdk

import android.location.Address
import android.location.Geocoder
import android.database.sqlite.SQLiteDatabase
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowSystemClock
import ru.telvolin.analytics.sdk.publicapi.config.MtsAnalyticsConfig
import ru.telvolin.analytics.sdk.publicapi.event.Event
import ru.telvolin.installer.apps.R
import java.time.Duration
import java.util.Locale

/** Jobs 1-5 of the SDK: init and config update, the five track forms, sessions, the auth event, location. */
@RunWith(RobolectricTestRunner::class)
class MtsAnalyticsTrackingTest : CollectorTestBase() {

    /** First row of [sql] in the flow's own database once [done] holds (at most 10 s). */
    private fun awaitRow(flowId: String, sql: String, done: (List<String>) -> Boolean): List<String> {
        val path = RuntimeEnvironment.getApplication().getDatabasePath("$flowId.analytics.db").path
        var row = emptyList<String>()
        val end = System.currentTimeMillis() + 10_000
        // Sleeps before each read, so even the first read comes after 200 ms. The loop ends when
        // done accepts the row or 10 s have passed, then returns the last row read, which may not
        // satisfy done.
        while (!done(row) && System.currentTimeMillis() < end) {
            Thread.sleep(200)
            // Opening or querying fails while the file or table does not exist yet; runCatching
            // turns that into an empty row and the loop tries again. Each pass opens a new
            // read-only connection.
            row = runCatching {
                SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
                    db.rawQuery(sql, null).use { c ->
                        if (c.moveToFirst()) (0 until c.columnCount).map { c.getString(it) } else emptyList()
                    }
                }
            }.getOrDefault(emptyList())
        }
        return row
    }

    @Test
    fun initStoresTheConfigAndUpdateConfigChangesIt() {
        val analytics = analytics("flow-init")
        val network = awaitRow("flow-init", "SELECT flowId, endPoint FROM network_config") { it.isNotEmpty() }
        assertEquals(listOf("flow-init", config("flow-init").endPoint), network)

        analytics.updateConfig(config("flow-init").copy(eventStorageLimit = 4000, activeTimeout = 1000))
        // Each changed value is read from its own table. SQLite's getString returns the integers
        // as the strings "4000" and "1000".
        assertEquals(listOf("4000"), awaitRow("flow-init", "SELECT eventStorageLimit FROM emitter_config") { it == listOf("4000") })
        assertEquals(listOf("1000"), awaitRow("flow-init", "SELECT activeTimeout FROM session_config") { it == listOf("1000") })
    }

    @Test
    fun updateConfigWithoutEndPointTakesTheResourceCollector() {
        // This bare config sets no endPoint, so the stored endpoint is expected to become the
        // app's collector-URL string resource.
        started("flow-endpoint").updateConfig(MtsAnalyticsConfig("flow-endpoint"))
        val resource = RuntimeEnvironment.getApplication().getString(R.string.mts_analytics_collector_url)
        assertEquals(listOf(resource), awaitRow("flow-endpoint", "SELECT endPoint FROM network_config") { it == listOf(resource) })
    }

    @Test
    fun eventsAreHeldWhileNetworkTrafficIsOff() {
        val analytics = started("flow-traffic")
        analytics.updateConfig(config("flow-traffic", trafficEnabled = false))
        // Waits until networkTrafficEnabled is stored as 0, so the event below is tracked only
        // after the change has taken effect.
        awaitRow("flow-traffic", "SELECT networkTrafficEnabled FROM network_config") { it == listOf("0") }
        analytics.track("held")
        // Absence is checked for only 5 s. The same event must then arrive once traffic is enabled
        // again, which shows it was held rather than dropped.
        assertFalse(awaitEvents("held", within = 5_000).containsKey("held"))

        analytics.updateConfig(config("flow-traffic"))
        assertTrue(awaitEvents("held").containsKey("held"))
    }

    @Test
    fun allFiveTrackFormsArePostedAndDeletedOnceSent() {
        val analytics = started("flow-track")
        analytics.track(Event.CustomEvent("by_event"))
        analytics.track("by_name")
        analytics.track("by_category", "cat", "val")
        analytics.track("by_pairs", "k" to "v")
        analytics.track("by_map", mapOf("m" to "1"))

        val sent = awaitEvents("by_event", "by_name", "by_category", "by_pairs", "by_map")
        assertTrue(sent.keys.toString(), sent.keys.containsAll(listOf("by_event", "by_name", "by_category", "by_pairs", "by_map")))
        assertEquals("v", sent.getValue("by_pairs").mmEvent.contentObject.mapOfValuesMap["k"]!!.stringValue)
        // Every sent event must be gone from common_events; since the query is COUNT(*), done
        // waits for the single string "0".
        assertEquals(listOf("0"), awaitRow("flow-track", "SELECT COUNT(*) FROM common_events") { it == listOf("0") })
    }

    @Test
    fun listAndMapDimensionsWithQuotesArriveAsValidJson() {
        val analytics = started("flow-json")
        analytics.track(Event.CustomEvent("quoted", customDimensions = mapOf(
            "tags" to listOf("say \"hi\""), "attrs" to mapOf("the \"key\"" to "a \"b\""))))
        // List and map dimensions arrive as JSON text in stringValue; parsing them with org.json
        // shows the embedded quotes were escaped.
        val values = awaitEvents("quoted").getValue("quoted").mmEvent.contentObject.mapOfValuesMap
        assertEquals("say \"hi\"", JSONArray(values.getValue("tags").stringValue).getString(0))
        assertEquals("a \"b\"", JSONObject(values.getValue("attrs").stringValue).getString("the \"key\""))
    }

    @Test
    fun theEventTimestampKeepsLatinDigitsUnderANativeDigitLocale() {
        val analytics = started("flow-timestamp")
        val default = Locale.getDefault()
        Locale.setDefault(Locale("fa", "IR")) // its digits are ۰-۹
        try {
            analytics.track("stamped")
            val timestamp = awaitEvents("stamped").getValue("stamped").mmEvent.maTimestamp
            // The pattern admits only ASCII digits: a date and a time to the second, then either Z
            // or a ±hh:mm offset.
            assertTrue(timestamp, Regex("[0-9]{4}-[0-9]{2}-[0-9]{2}T[0-9]{2}:[0-9]{2}:[0-9]{2}(Z|[+-][0-9]{2}:[0-9]{2})").matches(timestamp))
        } finally {
            Locale.setDefault(default)
        }
    }

    @Test
    fun eventsCarryTheSessionThatTheWebQueryItemNames() {
        val analytics = started("flow-session")
        analytics.track("in_session")
        val sid = awaitEvents("in_session").getValue("in_session").mmMeta.metaSession.maSid

        val item = analytics.getWebSessionQueryItemBlocking("https://web.example/page")
        // The expected form is "_ma=", then the sid taken from the tracked event (regex-escaped),
        // then a dot and exactly 13 digits.
        assertTrue(item, Regex("_ma=${Regex.escape(sid)}\\.\\d{13}").matches(item))
    }

    @Test
    fun theMessageCountStartsAtOneInANewSession() {
        val analytics = started("flow-count")
        analytics.track("s_1")
        val first = awaitEvents("s_1").getValue("s_1").mmMeta.metaSession
        ShadowSystemClock.advanceBy(Duration.ofHours(1)) // past the active timeout: the next event opens a new session
        analytics.track("s_2")
        val second = awaitEvents("s_2").getValue("s_2").mmMeta.metaSession
        analytics.track("s_3")
        val third = awaitEvents("s_3").getValue("s_3").mmMeta.metaSession
        assertNotEquals(first.maSid, second.maSid)
        // maMc counts messages within a session, so the first event of the new session carries 1
        // and the next one carries 2.
        assertEquals(listOf(1L, 2L), listOf(second.maMc, third.maMc))
    }

    @Test
    fun authenticationEventIsSentWithItsState() {
        started("flow-auth").sendAuthenticationEvent("authorized", "user-1")
        val auth = awaitEvents("cross_auth").getValue("cross_auth")
        assertEquals("authorized", auth.mmEvent.contentObject.mapOfValuesMap["ma_auth_state"]!!.stringValue)
        assertEquals("user-1", auth.mmEvent.maTitle)
    }

    @Test
    @Config(shadows = [MoscowGeocoder::class])
    fun locationIsReverseGeocodedIntoTheEventsAppMeta() {
        val analytics = started("flow-location")
        analytics.setLocation(55.75, 37.62)
        // Leaves time for the reverse geocoding started by setLocation to finish before the event
        // is tracked.
        Thread.sleep(2000)
        analytics.track("with_location")
        val meta = awaitEvents("with_location").getValue("with_location").mmMeta.appMeta
        assertEquals("Moscow", meta.maAppCity)
        assertEquals("RU", meta.maCountryIso)
    }
}

/** Geocoder stand-in answering every location with Moscow, RU (the SDK builds a new Geocoder per lookup). */
@Implements(Geocoder::class)
class MoscowGeocoder {
    /**
     * Only this overload, the one taking a GeocodeListener, is shadowed. It answers at once with
     * one Address, whatever the coordinates or maxResults.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(listOf(Address(Locale.US).apply { locality = "Moscow"; countryCode = "RU" }))
}
