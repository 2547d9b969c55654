/*
 * Shows the page given by the URL argument in a WebView, with a toolbar titled from the TITLE
 * argument and an error view for lost connectivity. onViewCreated saves the window's light status
 * bar and navigation bar settings, forces both light, configures the WebView and builds the
 * ContentStateController, then loads. onDestroyView restores the saved settings and destroys the
 * WebView. onResume and onPause time how long the screen is shown under the KEY_TRACK_TIME_EVENT
 * argument, using EventReporter.registry as the shared store of start times.
 */
package app.webview;

import reporting.ReporterFunction;

import uistate.ContentState;
import uistate.ErrorState;
import uistate.SnackbarKind;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;

import app.events.EventReporter;

import logging.Logger2;


import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import state.ContentStateController;

import app.extensions.ViewExtensionsKt;
import app.ui2.NetworkState;

import ru.welrovan.core_ui.presentation.view.LauncherToolbar;
import ru.telvolin.installer.apps.R;

import ui.binding.WebScreenBinding;

public class WebFragment extends HiltBaseFragment {

    public static final WebFragmentCompanion Companion = new WebFragmentCompanion();

    /**
     * Saved in onViewCreated, and false when there was no activity or window at that moment.
     */
    public boolean navBarLight;

    public boolean statusBarLight;

    public final WebFragmentClient webViewClient = new WebFragmentClient(this);

    public final String tag = "WebFragment";

    /**
     * Null until onViewCreated finds a binding; loadContent checks for null before it changes
     * state.
     */
    public ContentStateController loader;
    public final int rootId;

    public WebFragment() {
        super();
        this.rootId = R.id.rootLayout;
    }


    @Override
    public final Integer getContentViewId() {
        return rootId;
    }

    @Override 
    public final String getScreenName() {
        return tag;
    }

    @Override 
    public final void onBeforeInsets() {
        // Both inset hooks need the binding and its container, and they throw
        // IllegalArgumentException when either is null.
        WebScreenBinding binding = (WebScreenBinding) this.binding;
        ConstraintLayout constraintLayout = binding != null ? binding.container : null;
        if (constraintLayout == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        ViewExtensionsKt.setContainerInsets(constraintLayout, requireActivity, false);
    }

    @Override 
    public final void onAfterInsets() {
        WebScreenBinding binding = (WebScreenBinding) this.binding;
        ConstraintLayout constraintLayout = binding != null ? binding.container : null;
        if (constraintLayout == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // The only difference from onBeforeInsets is the final true argument.
        ViewExtensionsKt.setContainerInsets(constraintLayout, requireActivity, true);
    }

    @Override 
    public final void onDestroyView() {
        Window window2;
        Activity activity = getActivity();
        if (!(activity == null || (window2 = activity.getWindow()) == null)) {
            boolean z = true;
            // Below API 30 the window flag 512 is set again here, matching the clearFlags call in
            // onViewCreated; from API 30 on it is left alone.
            if (Build.VERSION.SDK_INT >= 30) {
                z = false;
            }
            if (z) {
                window2.setFlags(512, 512);
            }
            // restore the bar appearance saved in onViewCreated
            ViewExtensionsKt.setLightStatusBar(window2, this.statusBarLight);
            ViewExtensionsKt.setLightNavigationBar(window2, this.navBarLight);
        }
        WebScreenBinding binding = (WebScreenBinding) this.binding;
        if (binding != null) {
            WebView webView = binding.webView;
            if (webView != null) {
                // The WebView is destroyed before super.onDestroyView(), while the binding can
                // still be read.
                webView.destroy();
            }
        }
        super.onDestroyView();
    }

    @Override 
    public final void onPause() {
        super.onPause();
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("KEY_TRACK_TIME_EVENT");
            if (string != null) {
                // An empty argument string counts as no event, so nothing is timed.
                String str = string.length() > 0 ? string : null;
                if (str != null) {
                    EventReporter eventReporter = EventReporter.INSTANCE;
                    ReporterFunction reporterFunction = new ReporterFunction(eventReporter, 1);
                    Map map = EventReporter.registry;
                    // If onResume recorded no start for this name, nothing is reported.
                    Long l = (Long) map.get(str);
                    if (l == null) {
                        Logger2.INSTANCE.warn("--> TRACK STOP for " + str + " not started");
                        return;
                    }
                    // Elapsed whole seconds, truncated: a start 12,500 ms earlier gives 12, and
                    // anything under one second gives 0.
                    long currentTimeMillis = (System.currentTimeMillis() - l.longValue()) / 1000;
                    Logger2.INSTANCE.debug("--> TRACK STOP for " + str + " delta = " + currentTimeMillis + " sec");
                    // The start time is removed before reporting, so the next onResume can begin a
                    // new interval.
                    map.remove(str);
                    // The event name and the elapsed seconds go to a ReporterFunction built on
                    // EventReporter with kind 1.
                    reporterFunction.invoke(str, Long.valueOf(currentTimeMillis));
                }
            }
        }
    }

    @Override 
    public final void onResume() {
        super.onResume();
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("KEY_TRACK_TIME_EVENT");
            if (string != null) {
                String str = string.length() > 0 ? string : null;
                if (str != null) {
                    Map map = EventReporter.registry;
                    // An existing start is kept, so a second onResume without an onPause does not
                    // restart the interval. Because the registry is shared, two screens with the
                    // same event name share one slot.
                    if (map.get(str) != null) {
                        Logger2.INSTANCE.warn("--> TRACK START for " + str + " already started");
                    } else {
                        map.put(str, Long.valueOf(System.currentTimeMillis()));
                    }
                }
            }
        }
    }

    @Override 
    public final void onViewCreated(View view, Bundle bundle) {
        WebView webView;
        String string;
        Window window;
        Window window2;
        WebSettings settings;
        WebView webView2;
        WebView webView3;
        Intrinsics.checkNotNullParameter(view, "view");
        boolean z = false;
        super.onViewCreated(view, bundle);
        Activity activity = getActivity();
        // Read before the bars are changed below, so onDestroyView can restore what the activity
        // had.
        this.statusBarLight = (activity == null || (window2 = activity.getWindow()) == null) ? false : ViewExtensionsKt.readLightStatusBar(window2);
        Activity activity2 = getActivity();
        if (!(activity2 == null || (window = activity2.getWindow()) == null)) {
            z = ViewExtensionsKt.readLightNavigationBar(window);
        }
        this.navBarLight = z;
        Activity activity3 = getActivity();
        if (activity3 != null) {
            Window window3 = activity3.getWindow();
            if (window3 != null) {
                boolean z2 = Build.VERSION.SDK_INT < 30;
                if (z2) {
                    window3.clearFlags(512);
                }
                ViewExtensionsKt.setLightStatusBar(window3, true);
                ViewExtensionsKt.setLightNavigationBar(window3, true);
            }
        }
        WebScreenBinding binding = (WebScreenBinding) this.binding;
        // JavaScript and DOM storage are turned on, and pinch zoom works without the on-screen
        // zoom buttons.
        if (!(binding == null || (webView3 = binding.webView) == null || (settings = webView3.getSettings()) == null)) {
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
        }
        WebScreenBinding binding2 = (WebScreenBinding) binding;
        if (!(binding2 == null || (webView2 = binding2.webView) == null)) {
            webView2.setWebViewClient(this.webViewClient);
        }
        WebScreenBinding binding3 = (WebScreenBinding) binding;
        if (binding3 != null) {
            webView = binding3.webView;
            webView.setWebChromeClient(new WebChromeClient());
            FrameLayout frameLayout = binding3.errorBinding.root;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "getRoot(...)");
            // The controller switches between the WebView and the error view. Its retry action is
            // DelegatedAction kind 0, which calls loadContent() again.
            this.loader = new ContentStateController(webView, frameLayout, new DelegatedAction(this, 0));
            // Back on the toolbar acts as the system Back.
            binding3.toolbar.setOnBackPressed(() -> {
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            });
            // Downloads started by a page go to a DownloadStartListener, which receives both the
            // fragment and the binding.
            webView.setDownloadListener(new DownloadStartListener(this, binding3));
        }
        // Runs after loader is built, so the first load can already set the content or error
        // state.
        loadContent();
        WebScreenBinding binding4 = (WebScreenBinding) binding;
        LauncherToolbar launcherToolbar = binding4 != null ? binding4.toolbar : null;
        if (launcherToolbar != null) {
            Bundle arguments = getArguments();
            // A missing arguments bundle or a missing TITLE key gives an empty title.
            if (arguments == null || (string = arguments.getString("TITLE")) == null) {
                string = "";
            }
            launcherToolbar.setTitle(string);
        }
    }

    /**
     * When the network is available, the content state is shown and URL is loaded; otherwise a
     * connection error state is shown. With no URL argument, the content state still shows but
     * nothing loads. If loader is still null, state changes are skipped.
     */
    public final void loadContent() {
        String string;
        WebView webView;
        Context context = getContext();
        // getContext() returns null when the fragment is detached, and that case is handled like
        // no network, so the connection error state is shown.
        if (context != null && NetworkState.isNetworkAvailable(context)) {
            ContentStateController controller = this.loader;
            if (controller != null) {
                controller.setState(ContentState.INSTANCE);
            }
            Bundle arguments = getArguments();
            if (arguments != null && (string = arguments.getString("URL")) != null) {
                WebScreenBinding binding = (WebScreenBinding) this.binding;
                if (!(binding == null || (webView = binding.webView) == null)) {
                    webView.loadUrl(string);
                }
            }
        } else {
            ContentStateController controller2 = this.loader;
            if (controller2 != null) {
                controller2.setState(new ErrorState(SnackbarKind.CONNECTION));
            }
        }
    }

}
