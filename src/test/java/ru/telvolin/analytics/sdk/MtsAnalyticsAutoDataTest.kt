/*
 * Drives the SDK end to end against the collector from CollectorTestBase. Each test builds an
 * instance for its own flowId through analytics, then reads what reaches the mock server through
 * awaitEvents or the cookieRequests queue. The crash tests call the SDK's uncaught-exception
 * handler directly instead of letting a thread die. They then start a second flow, so that the
 * dump written to filesDir is picked up and sent as an error_tracking event. Each test uses a
 * fresh flowId because a flow that has been built stays in the process.
 */
package ru.telvolin.analytics.sdk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/** Jobs 6-8 of the SDK: crash capture, the install event with device data, cookie matching. */
@RunWith(RobolectricTestRunner::class)
class MtsAnalyticsAutoDataTest : CollectorTestBase() {

    @Test
    fun crashIsWrittenToFileAndSentOnTheNextStart() {
        val before = Thread.getDefaultUncaughtExceptionHandler()
        analytics("flow-crash")
        val end = System.currentTimeMillis() + 10_000
        // Polls every 100 ms for up to 10 s until the default handler is no longer the one
        // captured before the SDK was built; the handler found then is the one the test calls.
        while (Thread.getDefaultUncaughtExceptionHandler() === before && System.currentTimeMillis() < end) Thread.sleep(100)
        val handler = Thread.getDefaultUncaughtExceptionHandler()!!
        handler.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))

        // the next start of the SDK (another flow here: the first one stays built in this process)
        analytics("flow-crash-next")
        // The error_tracking event is accepted only if its stack trace contains the message
        // "boom".
        val sent = awaitEvents("error_tracking").values.firstOrNull { "boom" in it.mmEvent.stackTrace }
        assertNotNull(sent)
    }

    @Test
    fun crashWithAnEqualsSignInItsMessageKeepsTheSessionCountOfItsHeader() {
        val analytics = started("flow-crash-eq")
        analytics.track("before_crash")
        val session = awaitEvents("before_crash").getValue("before_crash").mmMeta.metaSession
        // the crash source learns the session through its own flow: crash until the dump's header carries it
        val header = "ma_cr_sid=${session.maSid};ma_cr_dev_sc=${session.maDevSc}#"
        val files = RuntimeEnvironment.getApplication().filesDir
        // Dump files are found by their name suffix in filesDir. Each loop pass deletes them, so
        // only a dump written after the session became known can carry the expected header.
        val dumps = { files.listFiles()!!.filter { it.name.endsWith("mtsa-crash-reports") } }
        val end = System.currentTimeMillis() + 10_000
        while (dumps().none { header in it.readText() } && System.currentTimeMillis() < end) {
            dumps().forEach { it.delete() }
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), IllegalStateException("a=b"))
            Thread.sleep(100)
        }

        // Starting another flow has the dump read and sent. Its session fields must equal those in
        // the header, and the message "a=b" must survive whole despite its equals sign.
        analytics("flow-crash-eq-next")
        val sent = awaitEvents("error_tracking").getValue("error_tracking")
        assertTrue(sent.mmEvent.stackTrace, "a=b" in sent.mmEvent.stackTrace)
        assertEquals(session.maSid, sent.mmMeta.metaSession.maSid)
        assertEquals(session.maDevSc, sent.mmMeta.metaSession.maDevSc)
    }

    @Test
    fun installEventCarriesTheDeviceData() {
        analytics("flow-install")
        val install = awaitEvents("install").getValue("install")
        assertEquals("install", install.mmEvent.maEventType)
        assertEquals("Android", install.mmMeta.appStatic.maOsName)
        assertEquals("robolectric", install.mmMeta.appStatic.maDeviceModel)
        assertEquals("ru.telvolin.installer.apps", install.mmMeta.appStatic.maAppPackageName)
        assertEquals("1.0", install.mmMeta.appStatic.maAppVersionName)
    }

    @Test
    fun newSessionMatchesCookiesWithTheFlowId() {
        analytics("flow-cookie").track("starts_session")
        // Waits up to 20 s; if no /cm/tech request arrived, the !! fails the test.
        val matching = cookieRequests.poll(20, TimeUnit.SECONDS)!!
        assertEquals("POST", matching.method)
        assertEquals("flow-cookie", matching.requestUrl!!.queryParameter("flowId"))
        assertTrue(matching.getHeader("User-Agent") != null)
    }
}
