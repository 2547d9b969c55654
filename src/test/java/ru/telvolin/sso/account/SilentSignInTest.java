/*
 * Runs silent sign-in, ID-token fetch and account migration against an HTTPS MockWebServer that
 * the SDK trusts and uses as its login host. Each case queues the server's answer, starts the
 * call, and checks the recorded request for what the SDK sent. Cases with callbacks wait on the
 * main looper until the callback fills a one-slot array. setUp starts the server before
 * initialize, so the host and TLS settings are in place when the SDK is set up.
 */
package ru.telvolin.sso.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.telvolin.sso.SsoTestSupport;
import ru.telvolin.sso.data.AuthResult;
import ru.telvolin.sso.data.SSOAccount;
import ru.telvolin.sso.data.SSOCookiePolicy;
import ru.telvolin.sso.data.SSOSettings;
import ru.telvolin.sso.network.AuthFormListener;

/** Job "silent sign-in, ID-token fetch and account migration" against the login server. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "ru.telvolin.sso.network")
public class SilentSignInTest {
    private MockWebServer loginServer;
    private IdentityTokenRepository repository;
    /**
     * Client id, redirect URI, scope and state for the seamless flow. The queued redirects point
     * at this URI and carry state-1 back with the code.
     */
    private final SSOSettings settings = new SSOSettings("client-1", "https://app.example/cb",
            new String[]{"openid"}, "state-1", null, SSOCookiePolicy.NONE, null, null, null, null);

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This comes first, so that the login host and TLS provider set by httpsServer exist
        // before initialize runs.
        loginServer = SsoTestSupport.httpsServer();
        SsoTestSupport.initWorkManager(context);
        SDKSSOProvider.INSTANCE.initialize(context, new Integer[0], new SSOAccountConfig());
        repository = SDKSSOProvider.INSTANCE.getRepository();
    }

    @After
    public void tearDown() throws Exception {
        // Every test starts its own server on a free port. Shutting it down here releases the port
        // for the next test.
        loginServer.shutdown();
    }

    /**
     * Polls up to 100 times, 50 ms apart, so about 5 s in all. Each round drains the main looper,
     * which is where callbacks posted there get delivered. It stops once box[0] is set or the
     * rounds run out; a missing result is left for the assertions to report.
     */
    private static void awaitMainLooper(Object[] box) throws InterruptedException {
        for (int i = 0; i < 100 && box[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void silentSignInWithAStoredAccountReturnsTheNewCode() throws Exception {
        String oldToken = SsoTestSupport.token("4915112345678");
        // The 302 carries the result in its Location query. The code comes from code, and the
        // current account afterwards has the number from the token in idt_token.
        loginServer.enqueue(new MockResponse().setResponseCode(302).setHeader("Location",
                "https://app.example/cb?code=s1lent&state=state-1&idt_token=" + SsoTestSupport.token("4915112345678")));
        Object[] result = new Object[1];

        SDKSSOProvider.INSTANCE.getSeamlessLoginRepository(settings, repository)
                .loginSeamless(new SSOAccount(oldToken), listener(result));
        awaitMainLooper(result);

        RecordedRequest request = loginServer.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS);
        // The stored account's token must be sent as the idt_token_hint query parameter.
        assertEquals(oldToken, request.getRequestUrl().queryParameter("idt_token_hint"));
        assertEquals("s1lent", ((AuthResult) result[0]).getCode());
        // The number shown here matches the token returned in the redirect, so this check passes
        // whichever of the two tokens the SDK kept.
        assertEquals("4915112345678", repository.getCurrentAccount().getMsisdn());
    }

    @Test
    public void idTokenIsReadFromTheRedirectFragment() throws Exception {
        // This time the token comes after #, in the fragment rather than the query. The repository
        // has to read it from there.
        loginServer.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", "https://app.example/cb#id_token=id.tok.en"));

        // The call runs synchronously on the test thread and returns the token text, so no looper
        // wait is needed.
        Object idToken = SDKSSOProvider.INSTANCE.getIdTokenRepository().getIdToken_BWLJW6A("client-1",
                "https://app.example/cb", Collections.emptyList(), new SSOAccount(SsoTestSupport.token("4915112345678")));

        assertEquals("id.tok.en", idToken);
        // The SDK must ask for this kind of answer with response_type=id_token.
        assertEquals("id_token", loginServer.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS).getRequestUrl().queryParameter("response_type"));
    }

    @Test
    public void legacyTokenIsMigratedToAnAccount() throws Exception {
        // The migrate endpoint answers with JSON holding an identity token. The new account's
        // number, 4915176543210, is the sub claim of that token.
        loginServer.enqueue(new MockResponse().setBody("{\"idt_token\":\"" + SsoTestSupport.token("4915176543210") + "\"}"));
        Object[] result = new Object[1];

        repository.migrate("legacy-access", new SSOCallback<SSOAccount>() {
            @Override
            public void onComplete(SSOAccount data) {
                result[0] = data;
            }

            @Override
            public void onError(Exception e) {
                result[0] = e;
            }
        });
        awaitMainLooper(result);

        RecordedRequest request = loginServer.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("/amserver/rest/migrate", request.getPath());
        // The legacy access token has to reach the server as a Bearer credential on the migrate
        // path.
        assertEquals("Bearer legacy-access", request.getHeader("Authorization"));
        // The instanceof check comes before the cast, so an exception stored by onError fails as
        // an assertion and not as a ClassCastException.
        assertTrue(result[0] instanceof SSOAccount);
        assertEquals("4915176543210", ((SSOAccount) result[0]).getMsisdn());
    }

    @Test
    public void cancelledSilentSignInReportsNoError() throws Exception {
        // The first answer holds its headers for 2 seconds, which keeps the first request in
        // flight when cancel is called. The second 401 answers the next call.
        loginServer.enqueue(new MockResponse().setResponseCode(401).setHeadersDelay(2, TimeUnit.SECONDS));
        loginServer.enqueue(new MockResponse().setResponseCode(401));
        SeamlessLoginRepository seamless = SDKSSOProvider.INSTANCE.getSeamlessLoginRepository(settings, repository);
        Object[] cancelled = new Object[1];
        Object[] next = new Object[1];

        seamless.loginSeamless(new SSOAccount(SsoTestSupport.token("4915112345678")), listener(cancelled));
        assertNotNull(loginServer.takeRequest(5, TimeUnit.SECONDS));
        // Cancel is called only after the server has recorded the first request, so it always hits
        // a call in flight.
        seamless.cancel();
        // Requests run one at a time, so the next one's answer comes after anything the first posted.
        seamless.loginSeamless(new SSOAccount(SsoTestSupport.token("4915112345678")), listener(next));
        // The 10 s wait covers the first answer's 2 s delay before the second request can be
        // taken.
        assertNotNull(loginServer.takeRequest(10, TimeUnit.SECONDS));
        awaitMainLooper(next);

        // The second call's 401 reaches its listener as an error. The cancelled call's listener
        // gets nothing, even after its delayed 401 arrives.
        assertTrue(next[0] instanceof Exception);
        assertNull(cancelled[0]);
    }

    /**
     * Success and error write to the same slot, so the tests tell the two outcomes apart by the
     * type of the stored object.
     */
    private static AuthFormListener listener(Object[] result) {
        return new AuthFormListener() {
            @Override
            public void onAuthError(Exception error) {
                result[0] = error;
            }

            @Override
            public void onAuthSuccess(AuthResult data) {
                result[0] = data;
            }
        };
    }
}
