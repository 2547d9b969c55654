/*
 * Runs two SDK workers once each through a synchronous WorkManager and checks what they leave in
 * local storage. The sign sync downloads a JSON list from an HTTPS mock server and stores its
 * signs. The log upload worker resends an event that was kept while the collector failed, then
 * clears it. A third case calls the uploader directly on a stored row that cannot be parsed. Each
 * URL is set on the locator before the work that uses it runs.
 */
package ru.telvolin.sso.data.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.os.Looper;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.telvolin.sso.SsoTestSupport;
import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.data.local.WhiteListStorage;
import ru.telvolin.sso.logger.SSOLogCategory;
import ru.telvolin.sso.logger.services.LogUploader;
import ru.telvolin.sso.logger.worker.UploadLogsWorker;

/** Jobs "white-list sync worker" and "log upload worker", run by WorkManager. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "ru.telvolin.sso.data")
public class SsoWorkersTest {

    /**
     * getResult().get() only waits for the enqueue to be accepted. The loop then drains the main
     * looper up to 50 times and reads the state each round. It returns the last state seen, so a
     * worker that never finishes makes the caller's SUCCEEDED check fail.
     */
    private static WorkInfo.State run(Context context, Class<? extends androidx.work.ListenableWorker> worker) throws Exception {
        OneTimeWorkRequest request = OneTimeWorkRequest.from(worker);
        WorkManager.getInstance(context).enqueue(request).getResult().get();
        // WorkManager starts the worker through the main thread.
        WorkInfo.State state = WorkInfo.State.ENQUEUED;
        for (int i = 0; i < 50 && !state.isFinished(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            state = WorkManager.getInstance(context).getWorkInfoById(request.getId()).get().getState();
        }
        return state;
    }

    @Test
    public void signSyncStoresTheDownloadedWhiteList() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MockWebServer server = SsoTestSupport.httpsServer();
        // The URL points at the mock server over HTTPS. The TLS provider installed by httpsServer
        // makes that server trusted.
        SSOServiceLocator.signListUrl = "https://127.0.0.1:" + server.getPort() + "/sign.json";
        // The list has an empty entry between two real signs. The test only checks that both real
        // signs end up stored.
        server.enqueue(new MockResponse().setBody("[\"ab12\", \"\", \"cd34\"]"));
        SsoTestSupport.initWorkManager(context);
        SSOServiceLocator.setContext(context);

        assertEquals(WorkInfo.State.SUCCEEDED, run(context, SSOSignSync.class));
        // Submitting an empty task and waiting for it gives work the worker handed to the SDK
        // executor a chance to finish before storage is read.
        SSOServiceLocator.getExecutor().submit(() -> { }).get();

        // A new WhiteListStorage over the same local provider reads back what the worker wrote, so
        // the check goes through the stored data.
        WhiteListStorage storage = new WhiteListStorage(SSOServiceLocator.getLocalProvider());
        assertTrue(storage.hasSign("ab12"));
        assertTrue(storage.hasSign("cd34"));
        server.shutdown();
    }

    @Test
    public void uploadWorkerResendsStoredLogEvents() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MockWebServer collector = new MockWebServer();
        collector.start();
        SSOServiceLocator.logCollectorUrl = collector.url("/log").toString();
        // The first send gets a 503, which makes it fail.
        collector.enqueue(new MockResponse().setResponseCode(503));
        SsoTestSupport.initWorkManager(context);
        SSOServiceLocator.setContext(context);

        // The collector is down, so the event is kept in the local store.
        SSOServiceLocator.getSdkLogger().d("test", "offline event", null, SSOLogCategory.SYSTEM);
        // This waits for the failed send to reach the collector. The loop then polls up to 50
        // times, 100 ms apart, until the event shows up in the local data source.
        collector.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS);
        for (int i = 0; i < 50 && SSOServiceLocator.getLocalDataSource().getAll().isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals(1, SSOServiceLocator.getLocalDataSource().getAll().size());

        // The next send, made by the worker, gets a 200.
        collector.enqueue(new MockResponse().setResponseCode(200));
        assertEquals(WorkInfo.State.SUCCEEDED, run(context, UploadLogsWorker.class));

        RecordedRequest upload = collector.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS);
        // The upload body has to carry the event's message, and the local store must be empty once
        // the upload succeeds.
        assertTrue(upload.getBody().readUtf8().contains("offline event"));
        assertTrue(SSOServiceLocator.getLocalDataSource().getAll().isEmpty());
        collector.shutdown();
    }

    // Another instrumented package gives this case a sandbox of its own: the SDK builds its log
    // writer once, from the collector URL set at that time, and keeps it in a static field.
    @Test
    @Config(instrumentedPackages = "ru.telvolin.sso.logger.services")
    public void uploadDropsAStoredEventThatCannotBeRead() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Only the context is set here. No WorkManager is needed, because the uploader is called
        // directly.
        SSOServiceLocator.setContext(context);
        // Builds an events row with created_at, is_sent at 0 and a json column that cannot be
        // parsed.
        ContentValues row = new ContentValues();
        row.put("created_at", System.currentTimeMillis());
        row.put("is_sent", 0);
        row.put("json", "not json");
        SSOServiceLocator.getLocalProvider().getWritableDatabase().insertOrThrow("events", null, row);

        // On its own thread, so a pass that never ends fails the test instead of hanging it.
        ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
            // The thread is a daemon, so a pass still running after the timeout does not keep the
            // test JVM alive.
            Thread t = new Thread(r);
            t.setDaemon(true);
            return t;
        });
        LogUploader uploader = SSOServiceLocator.getLoggerServices();
        // Reaching the uploader through the locator builds its log writer in this sandbox. get
        // with a 5 s timeout throws TimeoutException if uploadAll does not return.
        Future<Boolean> upload = thread.submit(uploader::uploadAll);
        // uploadAll has to report true despite the bad row, and the row must be gone afterwards.
        assertTrue(upload.get(5, TimeUnit.SECONDS));
        thread.shutdown();
        assertTrue(SSOServiceLocator.getLocalDataSource().getAll().isEmpty());
    }
}
