/*
 * Checks one HttpTransport instance against a MockWebServer holding two queued answers, 200 and
 * then 413, which the server hands out in that order to the two sendData calls. For the first
 * call, the server side is inspected: the method, the flowId query parameter, the protobuf content
 * type and the decoded event name. Its IndexedFlag must then report success. The second call must
 * come back with 413 in index and flag false. The server is shut down in finally, so a failed
 * assertion does not leave it running.
 */
package ru.telvolin.analytics.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.telvolin.analytics.sdk.proto.ListMessageRequest;
import ru.telvolin.analytics.sdk.proto.MessageRequest;
import ru.telvolin.analytics.sdk.proto.MmEvent;
import ru.telvolin.analytics.sdk.publicapi.config.model.BatchSize;

/** The collector call: a protobuf batch POSTed to the configured endpoint; 413 is reported as such. */
@RunWith(RobolectricTestRunner.class)
public class HttpTransportTest {

    @Test
    public void postsProtobufBatchToConfiguredCollectorAndReports413() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(200).setBody("ok"));
        server.enqueue(new MockResponse().setResponseCode(413));
        server.start();
        try {
            HttpTransport transport = new HttpTransport(new DeviceInfo());
            // Only the endpoint URL and "flow-1" are asserted on below; the other
            // NetworkConfiguration arguments are passed as they stand.
            transport.setConfig(new NetworkConfiguration(0, server.url("/collector").toString(), "flow-1",
                    BatchSize.BASIC, BatchSize.LARGE, BatchSize.SINGLE, 500, 1, 10, true));
            byte[] body = ListMessageRequest.newBuilder()
                    .addMessageRequest(MessageRequest.newBuilder().setMmEvent(MmEvent.newBuilder().setMaEvent("tap")))
                    .build().toByteArray();

            IndexedFlag ok = transport.sendData(new Request(body, new ArrayList()), "ua");
            RecordedRequest recorded = server.takeRequest();
            assertEquals("POST", recorded.getMethod());
            assertEquals("flow-1", recorded.getRequestUrl().queryParameter("flowId"));
            assertEquals("application/x-protobuf", recorded.getHeader("Content-Type"));
            assertEquals("tap", ListMessageRequest.parseFrom(recorded.getBody().readByteArray())
                    .getMessageRequest(0).getMmEvent().getMaEvent());
            assertTrue(ok.flag);

            // The same body is sent again, and because the server answers in queue order, this
            // call receives the 413.
            IndexedFlag tooLarge = transport.sendData(new Request(body, new ArrayList()), "ua");
            assertEquals(413, tooLarge.index);
            assertFalse(tooLarge.flag);
        } finally {
            server.shutdown();
        }
    }
}
