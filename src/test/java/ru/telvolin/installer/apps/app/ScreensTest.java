package ru.telvolin.installer.apps.app;

import static org.junit.Assert.assertEquals;
import static ru.telvolin.installer.apps.app.AppStartTest.shown;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import com.github.terrakok.cicerone.Navigator;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.di.AppComponent;
import app.installer.InstallerFragment;
import app.login.AuthPromptFragment;
import app.onboarding.StartFragment;
import app.storage.AuthTokensCache;
import app.ui.WebSsoAuthFragment;
import app.util.AppUtils;
import app.webview.WebFragment;
import confirmation.ConfirmationDialogFragment;
import entercode.ConfirmationFragment;
import entercode.EnterCodeFragment;
import kotlin.Pair;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import ru.telvolin.installer.apps.R;
import ru.telvolin.sso.data.AuthResult;
import ru.telvolin.sso.data.SSOAccount;
import ru.welrovan.core.DeviceContentProvider;
import ru.welrovan.installer.presentation.confirmation.ConfirmationViewModel;
import storage.StoredValue;

/** The screens of the running app (App + MainActivity + the graph), driven by clicks and typed text. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private App app;
    private AppComponent component;
    /** The backend at the api_base_url setting (http://127.0.0.1:8080/api/): the answer set per path, else 404. */
    private final MockWebServer backend = new MockWebServer();
    /**
     * Each test fills this before it triggers a call; the server's dispatcher reads it from its
     * own thread while the test thread writes it.
     */
    private final Map<String, MockResponse> answers = new ConcurrentHashMap<>();

    /** App starts in its main process (AppStartTest); the device is online. */
    @Before
    public void startAppInMainProcess() throws Exception {
        // Sets the process-name cache and runs App.onCreate, so the graph exists before component
        // is read below.
        app = AppStartTest.startInMainProcess();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Gives the active network the internet capability, so the app's connectivity checks see
        // the device as online; the Web screen test later removes it.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        component = (AppComponent) app.generatedComponent();
        backend.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                MockResponse answer = answers.get(request.getPath());
                return answer != null ? answer : new MockResponse().setResponseCode(404);
            }
        });
        // Binds to this fixed host and port rather than a free one, to match the app's base URL.
        // If 8080 is already taken, start throws and setup fails.
        backend.start(InetAddress.getByName("127.0.0.1"), 8080);
    }

    @After
    public void stopBackendAndLeaveMainProcess() throws Exception {
        backend.shutdown();
        AppStartTest.leaveMainProcess();
    }

    /** Work that goes off the main thread (network) comes back through the main looper. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // The condition is checked before each idle, so one that already holds returns at once.
        // Otherwise the loop idles the main looper, sleeps 20 ms and fails after 10 s.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private RecordedRequest requestTo(String path) throws InterruptedException {
        // Takes recorded requests in arrival order, waiting up to 1 s for each, and drops those to
        // other paths. A full second with no request ends the search with an AssertionError, and
        // any request skipped here is gone from the queue.
        for (RecordedRequest request; (request = backend.takeRequest(1, TimeUnit.SECONDS)) != null; ) {
            if (path.equals(request.getPath())) {
                return request;
            }
        }
        throw new AssertionError("no request to " + path);
    }

    private void storePartnerCode(String code) {
        ((StoredValue) component.partnerCodeCache.get()).writeValue(code);
    }

    private static void tapIcon(Fragment start, int times) {
        View icon = start.requireView().findViewById(R.id.startIconIv);
        for (int i = 0; i < times; i++) {
            // Each click is a separate tap, so times adds to the icon's tap count. The Start test
            // shows that four taps keep Start and the fifth opens Enter code.
            icon.performClick();
        }
    }

    private static void tapAgreementLink(Fragment start) {
        TextView agreement = start.requireView().findViewById(R.id.agreementTv);
        Spanned text = (Spanned) agreement.getText();
        // The agreement text must be a Spanned with at least one ClickableSpan; the first span is
        // clicked directly, as a tap on the link would click it.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(agreement);
    }

    private static WebView webView(Fragment web) {
        return web.requireView().findViewById(R.id.webView);
    }

    /** Auth prompt (job: the SSO button opens the SSO sign-in form): Start with a stored partner code, then the SSO button. */
    private static WebSsoAuthFragment openSsoForm(MainActivity activity) {
        // The Start button leads to the auth prompt here because the callers store a partner code
        // before building the activity.
        shown(activity).requireView().findViewById(R.id.startBtn).performClick();
        Fragment prompt = shown(activity);
        assertTrue(prompt instanceof AuthPromptFragment);
        prompt.requireView().findViewById(R.id.ssoBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The form is found by its tag "WEB_SSO_AUTH" rather than in the fragment container; the
        // SSO tests use the same tag to check that it was removed.
        Fragment sso = activity.getSupportFragmentManager().findFragmentByTag("WEB_SSO_AUTH");
        assertTrue(sso instanceof WebSsoAuthFragment && sso.isVisible());
        return (WebSsoAuthFragment) sso;
    }

    /** Start, the auth prompt, without sign-in: the installer. */
    private MainActivity openInstaller() {
        storePartnerCode("PARTNER1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shown(activity).requireView().findViewById(R.id.startBtn).performClick();
        // Each shown call idles the main looper first, so every click's navigation has been
        // applied before the next view is looked up.
        shown(activity).requireView().findViewById(R.id.withoutAuthBtn).performClick();
        assertTrue(shown(activity) instanceof InstallerFragment);
        return activity;
    }

    /** The installer's finish step (as InstallerViewModel opens it): the confirmation dialog over the installer, on the app's navigator. */
    private ConfirmationDialogFragment openConfirmation(MainActivity activity) {
        ConfirmationDialogFragment dialog = new ConfirmationDialogFragment();
        dialog.setArguments(BundleKt.bundleOf(new Pair<>("RETRY", false)));
        // Opening the dialog through AppUtils.openScreen on the graph's navigator sends it along
        // the app's own navigation path; the arguments are passed as they stand.
        AppUtils.openScreen((Navigator) component.navigator.get(), dialog, false, 6);
        assertTrue(shown(activity) instanceof ConfirmationDialogFragment);
        return dialog;
    }

    /** Start screen: the agreement link opens the Web screen on the agreement URL; the fifth tap on the icon opens Enter code. */
    @Test
    public void startAgreementLinkOpensWebAndFifthIconTapOpensEnterCode() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment start = shown(activity);

        tapAgreementLink(start);
        Fragment web = shown(activity);
        assertTrue(web instanceof WebFragment);
        // The Web screen takes its URL from the "URL" argument, which must equal the agreement_url
        // string resource.
        assertEquals(app.getString(R.string.agreement_url), web.requireArguments().getString("URL"));

        // Back returns to Start. Four taps keep Start, and the fifth, made in a separate call,
        // opens Enter code, so the tap count carries over between calls.
        activity.getOnBackPressedDispatcher().onBackPressed();
        tapIcon(shown(activity), 4);
        assertTrue(shown(activity) instanceof StartFragment);
        tapIcon(shown(activity), 1);
        assertTrue(shown(activity) instanceof EnterCodeFragment);
    }

    /**
     * Enter code: an empty code is refused; a typed code shows on the confirmation screen, whose back returns
     * to Enter code with the text; confirmed, it is stored (the code provider returns it) and the installer opens.
     */
    @Test
    public void enterCodeStoresTheCodeAndGoesOn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapIcon(shown(activity), 5);
        Fragment enterCode = shown(activity);
        EditText code = enterCode.requireView().findViewById(R.id.codeEt);
        View continueBtn = enterCode.requireView().findViewById(R.id.continueBtn);

        // With an empty field, IME_ACTION_DONE must neither enable Continue nor leave the screen.
        code.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertFalse(continueBtn.isEnabled());
        assertTrue(shown(activity) instanceof EnterCodeFragment);

        // Setting the text alone enables Continue, so the button follows the field's content.
        code.setText("PARTNER7");
        assertTrue(continueBtn.isEnabled());
        continueBtn.performClick();

        Fragment confirmation = shown(activity);
        assertTrue(confirmation instanceof ConfirmationFragment);
        assertEquals("PARTNER7", ((TextView) confirmation.requireView().findViewById(R.id.codeTv)).getText().toString());
        confirmation.requireView().findViewById(R.id.backBtn).performClick();
        enterCode = shown(activity);
        assertEquals("PARTNER7", ((EditText) enterCode.requireView().findViewById(R.id.codeEt)).getText().toString());
        enterCode.requireView().findViewById(R.id.continueBtn).performClick();
        // confirmBtn is on the confirmation screen, which opens again after the second Continue.
        shown(activity).requireView().findViewById(R.id.confirmBtn).performClick();

        assertTrue(shown(activity) instanceof InstallerFragment);
        // The stored code is read back through the app's content provider, from the first column
        // of the first row.
        try (Cursor cursor = app.getContentResolver().query(
                Uri.parse("content://ru.telvolin.installer.provider.rtk/code"), null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("PARTNER7", cursor.getString(0));
        }
    }

    /** Installer: the partner apps from the backend show as a row and a folder; a tap opens the folder, and an app in it downloads. */
    @Test
    public void installerListsTheBackendsAppsAsRowsAndFolders() throws Exception {
        // Two apps: Mail with no folder, and Docs in the folder Work. Docs' downloadURL points at
        // this backend, which answers 404 for /docs.apk because no answer is set for that path.
        answers.put("/api/v1/apps", new MockResponse().setBody("{\"data\":{\"apps\":["
                + "{\"name\":\"Mail\",\"packageName\":\"a.mail\",\"description\":\"d\",\"iconImgURL\":\"-\",\"downloadURL\":\"-\"},"
                + "{\"name\":\"Docs\",\"packageName\":\"a.docs\",\"description\":\"d\",\"iconImgURL\":\"-\",\"downloadURL\":\"http://127.0.0.1:8080/docs.apk\",\"folder\":\"Work\"}]}}"));
        MainActivity activity = openInstaller();
        View screen = shown(activity).requireView();
        // The list fills in only after the request completes off the main thread, so waitFor polls
        // the view tree's texts until both the row name and the folder name appear.
        waitFor(() -> texts(screen).contains("Mail") && texts(screen).contains("Work"));

        // row finds the RecyclerView item named Work, and its folderLl is clicked to open the
        // folder.
        row(screen, "Work").findViewById(R.id.folderLl).performClick();
        waitFor(() -> row(screen, "Docs") != null);
        row(screen, "Docs").findViewById(R.id.actionBtn).performClick();
        // After actionBtn, the Docs row must show the cancel label.
        waitFor(() -> texts(row(screen, "Docs")).contains(app.getString(R.string.btn_cancel)));
    }

    /** Installer: after its view is recreated (detached and attached again), an install without the permission opens its setting. */
    @Test
    public void installerAskingInstallPermissionAfterViewRecreatedOpensTheSetting() {
        MainActivity activity = openInstaller();
        InstallerFragment installer = (InstallerFragment) shown(activity);
        // Detaching and then attaching, each committed at once, destroys and recreates the
        // fragment's view while keeping the same fragment instance.
        activity.getSupportFragmentManager().beginTransaction().detach(installer).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(installer).commitNow();
        assertTrue(shown(activity) == installer && installer.getView() != null);

        // Without the install permission, installApps, even with an empty list, must send the user
        // to this package's unknown-sources setting.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        installer.installerModel().installApps(activity, new ArrayList<>());
        shadowOf(Looper.getMainLooper()).idle();

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, sent.getAction());
        assertEquals("package:" + app.getPackageName(), sent.getDataString());
    }

    /** The innermost list row (or folder) named {@code name}; null while it is not shown. */
    private static View row(View view, String name) {
        // Depth first: children are searched before the view itself, so the innermost match wins
        // over any enclosing view.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        // findViewById searches the view and its descendants, so a name match alone would also hit
        // enclosing layouts. Requiring a RecyclerView parent keeps only list items.
        TextView title = view.findViewById(R.id.appNameTv);
        boolean named = title != null && name.contentEquals(title.getText());
        return named && view.getParent() instanceof androidx.recyclerview.widget.RecyclerView ? view : null;
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Collects every TextView's text, hidden or shown, in depth-first order; EditText and
        // Button are included because they are TextView subclasses.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** The device provider hands other apps the device id (ANDROID_ID) that the graph reads. */
    @Test
    public void deviceProviderAnswersTheDeviceId() {
        // Writes ANDROID_ID into Robolectric's secure settings, so the provider has a known value
        // to return.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
        // The provider is created and registered for this test under the authority queried below.
        Robolectric.setupContentProvider(DeviceContentProvider.class, "ru.telvolin.installer.provider");
        try (Cursor cursor = app.getContentResolver().query(
                Uri.parse("content://ru.telvolin.installer.provider/device"), null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("a1b2c3d4", cursor.getString(0));
        }
    }

    /** SSO sign-in: the form's code is exchanged at the backend, the tokens are saved and the installer opens. */
    @Test
    public void ssoCodeIsExchangedTokensSavedAndInstallerOpens() throws Exception {
        // The answer for the code exchange carries a profile and a tokens object, whose
        // accessToken "at" is later expected in the tokens cache.
        answers.put("/api/v1/users/webSsoAuth", new MockResponse().setBody(
                "{\"data\":{\"clientID\":7,\"profile\":{\"isMTSAbonent\":true,\"isGlobalCashbackParticipant\":false,\"clientId\":7,\"webssoGUID\":\"g-1\"},"
                        + "\"tokens\":{\"accessToken\":\"at\",\"refreshToken\":\"rt\",\"expires\":60,\"tokenType\":\"Bearer\"}}}"));
        storePartnerCode("PARTNER1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebSsoAuthFragment sso = openSsoForm(activity);

        // Calling the form's listener directly skips the web page. Of the result, "code-1" is
        // checked below, as the exchange request's body.
        sso.getAuthFormListener().onAuthSuccess(new AuthResult("code-1", "http://127.0.0.1/redirect", new SSOAccount("t")));
        waitFor(() -> shown(activity) instanceof InstallerFragment);

        RecordedRequest request = requestTo("/api/v1/users/webSsoAuth");
        assertEquals("POST", request.getMethod());
        // The body must be exactly this JSON, with no other fields.
        assertEquals("{\"code\":\"code-1\"}", request.getBody().readUtf8());
        assertEquals("at", ((AuthTokensCache) component.authTokensCache.get()).readValue().token);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("WEB_SSO_AUTH"));
    }

    /** SSO sign-in: an error from the form closes it, back on the auth prompt. */
    @Test
    public void ssoErrorClosesTheForm() {
        storePartnerCode("PARTNER1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebSsoAuthFragment sso = openSsoForm(activity);

        sso.getAuthFormListener().onAuthError(new Exception("denied"));
        // Idles the main looper so the form's removal has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("WEB_SSO_AUTH"));
        assertTrue(shown(activity) instanceof AuthPromptFragment);
    }

    /** Confirmation: Cancel goes back; Done marks the partner flow passed, sends the stored events and finishes. */
    @Test
    public void confirmationCancelGoesBackAndDoneSendsEventsAndFinishes() throws Exception {
        answers.put("/api/v1/users/events", new MockResponse().setBody("{}"));
        MainActivity activity = openInstaller();
        // An event is stored through the component before the dialog opens, so that Done has
        // events to send.
        StoredEvents.storeEvent(component);
        ConfirmationDialogFragment dialog = openConfirmation(activity);
        // Cancel must leave the installer in the container; a new dialog is then opened for the
        // Done path.
        dialog.requireView().findViewById(R.id.cancelBtn).performClick();
        assertTrue(shown(activity) instanceof InstallerFragment);

        dialog = openConfirmation(activity);
        // The view model is taken before Done, while the dialog still exists, so its flowPassed
        // value can be read afterwards.
        ConfirmationViewModel viewModel = (ConfirmationViewModel) dialog.viewModel.getValue();
        dialog.requireView().findViewById(R.id.doneBtn).performClick();
        waitFor(activity::isFinishing);

        // After Done, the flag is true, the partner code is cleared to null, and requestTo
        // confirms the events request was made.
        assertEquals(Boolean.TRUE, ((StoredValue) viewModel.setFlowPassed.repository.flowPassed).readValue());
        assertNull(((StoredValue) component.partnerCodeCache.get()).readValue());
        requestTo("/api/v1/users/events");
    }

    /** Confirmation: a failed send closes the dialog and sets the "EventsSendingError" result. */
    @Test
    public void confirmationSendErrorSetsTheResult() throws Exception {
        answers.put("/api/v1/users/events", new MockResponse().setResponseCode(500));
        MainActivity activity = openInstaller();
        StoredEvents.storeEvent(component);
        // A one-element array lets the lambda store the bundle, since a Java lambda can only
        // assign to fields or array slots, not to local variables.
        Bundle[] result = {null};
        // The listener is tied to the activity's lifecycle; the 500 answer set above makes the
        // send fail.
        activity.getSupportFragmentManager().setFragmentResultListener("EventsSendingError", activity, (key, bundle) -> result[0] = bundle);
        ConfirmationDialogFragment dialog = openConfirmation(activity);

        dialog.requireView().findViewById(R.id.doneBtn).performClick();
        waitFor(() -> result[0] != null);

        // The failure path must neither finish the activity nor leave the installer.
        assertFalse(activity.isFinishing());
        assertTrue(shown(activity) instanceof InstallerFragment);
    }

    /** Web screen: it loads its URL; other schemes go out by intent; offline, a reload shows the error state. */
    @Test
    public void webScreenLoadsUrlSendsOtherSchemesOutAndShowsOfflineError() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapAgreementLink(shown(activity));
        Fragment web = shown(activity);
        WebView webView = webView(web);
        assertEquals(app.getString(R.string.agreement_url), shadowOf(webView).getLastLoadedUrl());

        // An https URL stays in the WebView (false). A tel: link is taken over (true) and must go
        // out as an ACTION_VIEW intent with the same data.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://127.0.0.1/page"));
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "tel:+70000000000"));
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("tel:+70000000000", sent.getDataString());

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Setting null capabilities on the active network makes the device offline. Clicking
        // actionBtn must then show errorLayout and hide the WebView.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), null);
        web.requireView().findViewById(R.id.actionBtn).performClick();
        assertTrue(web.requireView().findViewById(R.id.errorLayout).isShown());
        assertFalse(webView.isShown());
    }
}
