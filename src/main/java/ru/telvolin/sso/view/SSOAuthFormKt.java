/*
 * Helpers that locate the login WebView by its id and turn the system back button into WebView
 * history navigation for a fragment. The back callback steps back through page history while the
 * current index is above 1, and otherwise disables itself and calls onEnd.
 */
package ru.telvolin.sso.view;

import android.view.View;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.R;

public final class SSOAuthFormKt {
    public final static WebView findLoginWebView(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return (WebView) view.findViewById(R.id.sdkSsoWebLoginForm);
    }

    public final static WebView findLoginWebView(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        View view = fragment.getView();
        // getView is null before the fragment's view exists or after it is destroyed, so callers
        // must handle a null WebView.
        if (view != null) {
            return findLoginWebView(view);
        }
        return null;
    }

    public final static OnBackPressedCallback configureWebViewOnBackPressHandler(Fragment fragment, Function0<Unit> onEnd) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(onEnd, "onEnd");
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                WebView view = SSOAuthFormKt.findLoginWebView(fragment);

                int currentIndex = 0;
                WebBackForwardList list = view != null ? view.copyBackForwardList() : null;
                if (list != null) {
                    currentIndex = list.getCurrentIndex();
                }
                // Example: index 2 goes back one page, while index 1, index 0, a missing WebView
                // or no history list all end the flow.
                if (currentIndex > 1) {
                    if (view != null) {
                        view.goBack();
                    }
                    return;
                }
                // Disabling first lets later back presses reach the dispatcher's other callbacks
                // instead of calling onEnd again.
                setEnabled(false);
                onEnd.invoke();
            }
        };

        // Registering with the fragment as lifecycle owner keeps the callback active only while
        // the fragment is started and removes it when the fragment is destroyed.
        fragment.requireActivity().getOnBackPressedDispatcher().addCallback(fragment, callback);
        return callback;
    }
}
