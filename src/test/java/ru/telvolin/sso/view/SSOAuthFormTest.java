package ru.telvolin.sso.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.telvolin.sso.R;
import ru.telvolin.sso.SsoTestSupport;
import ru.telvolin.sso.account.IdentityTokenRepository;
import ru.telvolin.sso.account.SDKSSOProvider;
import ru.telvolin.sso.account.SSOAccountConfig;
import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.data.AuthResult;
import ru.telvolin.sso.data.SSOCookiePolicy;
import ru.telvolin.sso.data.SSOSettings;
import ru.telvolin.sso.network.AuthFormListener;

/** Jobs "web sign-in" and "SMS consent code" through the auth form. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "ru.telvolin.sso.view")
public class SSOAuthFormTest {
    private MockWebServer loginServer;
    private IdentityTokenRepository repository;
    private SSOAuthForm form;
    private final Listener listener = new Listener();

    /**
     * Keeps the last result and the last error so the tests can assert after the callbacks;
     * neither field is ever cleared.
     */
    static final class Listener implements AuthFormListener {
        AuthResult result;
        Exception error;

        @Override
        public void onAuthError(Exception error) {
            this.error = error;
        }

        @Override
        public void onAuthSuccess(AuthResult data) {
            this.result = data;
        }
    }

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Shut down in tearDown after each test.
        loginServer = SsoTestSupport.httpsServer();
        SsoTestSupport.initWorkManager(context);
        SDKSSOProvider.INSTANCE.initialize(context, new Integer[0], new SSOAccountConfig());
        repository = SDKSSOProvider.INSTANCE.getRepository();
        Activity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        form = new SSOAuthForm(activity);
        // The redirects in the tests reuse this callback URL and this state.
        form.initialize(repository, listener, new SSOSettings("client-1", "https://app.example/cb",
                new String[]{"openid"}, "state-1", null, SSOCookiePolicy.NONE, null, null, null, null));
    }

    @After
    public void tearDown() throws Exception {
        loginServer.shutdown();
    }

    @Test
    public void loginRedirectWithCodeStateAndTokenSavesTheAccountAndReturnsTheResult() throws Exception {
        String token = SsoTestSupport.token("4915112345678");
        // The server answers the authorize request with a 302 whose Location is the callback
        // carrying the code, the same state and the token.
        loginServer.enqueue(new MockResponse().setResponseCode(302)
                .setHeader("Location", "https://app.example/cb?code=c0de&state=state-1&idt_token=" + token));

        form.authorize(null);
        WebView webView = form.findViewById(R.id.sdkSsoWebLoginForm);
        // The test plays the browser: it opens the page the form loaded and follows the server's redirect.
        HttpsURLConnection connection = (HttpsURLConnection) new URL(shadowOf(webView).getLastLoadedUrl()).openConnection();
        // The connection uses the SDK's TLS provider socket factory so that it can open the test
        // server's HTTPS URL.
        connection.setSSLSocketFactory(SSOServiceLocator.getTlsProvider().getSSLSocketFactory());
        // With redirects off, the 302 comes back as is, and its Location header can be handed to
        // the WebViewClient the way the WebView would receive it.
        connection.setInstanceFollowRedirects(false);
        String location = connection.getHeaderField("Location");
        // Waits up to five seconds for the request the connection sent, so its path and client_id
        // can be checked.
        RecordedRequest authorize = loginServer.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, location);
        // Idling finishes any main-looper work posted by the redirect handling before the listener
        // and the repository are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("/amserver/oauth2/authorize", authorize.getRequestUrl().encodedPath());
        assertEquals("client-1", authorize.getRequestUrl().queryParameter("client_id"));
        assertNull(listener.error);
        assertEquals("c0de", listener.result.getCode());
        // The reported redirect URL keeps code and state but drops the idt_token parameter.
        assertEquals("https://app.example/cb?code=c0de&state=state-1", listener.result.getRedirectUrl());
        assertEquals("4915112345678", listener.result.getAccount().getMsisdn());
        // The token's account also becomes the repository's current account.
        assertEquals("4915112345678", repository.getCurrentAccount().getMsisdn());
    }

    @Test
    public void consentedSmsCodeIsTypedIntoThePage() {
        form.authorize(null);
        // Uses the SMS retriever message extra; from this text the page receives 4321.
        Intent sms = new Intent().putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", "4321 - your login code");

        // RESULT_OK carries the message intent to the SMS service; the activity passed in is built
        // but not set up.
        SSOServiceLocator.getSmsService().handleActivityResult(Robolectric.buildActivity(Activity.class).get(),
                new ActivityResult(Activity.RESULT_OK, sms));

        WebView webView = form.findViewById(R.id.sdkSsoWebLoginForm);
        // The code reaches the page as a call to its setOtpCode function.
        assertEquals("setOtpCode(\"4321\")", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void errorRedirectIsReportedAndNothingIsSaved() {
        form.authorize(null);
        WebView webView = form.findViewById(R.id.sdkSsoWebLoginForm);

        // The callback carries the configured state and an error_description but no code.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "https://app.example/cb?state=state-1&error_description=access%20denied");

        // The URL-decoded description becomes the error message, and no result is delivered.
        assertEquals("access denied", listener.error.getMessage());
        assertNull(listener.result);
    }
}
