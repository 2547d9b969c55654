/*
 * Click target for a span in the start screen's text. Each tap logs a start event and reads the
 * agreement URL from resources. It then puts that URL into a new WebFragment's argument bundle and
 * opens the fragment through the navigator of the start fragment's injected command dispatcher
 * holder.
 */
package app.onboarding;

import android.text.style.ClickableSpan;
import android.view.View;

import analytics3.StartEvent;

import app.fragment.commands.CommandDispatcherHolder;

import androidx.core.os.BundleKt;

import app.util.AppUtils;

import app.events.EventReporter;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.installer.apps.R;

import app.webview.WebFragment;

// Opens the agreement page in the in-app web screen.
public final class AgreementSpan extends ClickableSpan {
    public final StartFragment fragment;

    public AgreementSpan(StartFragment startFragment) {
        super();
        this.fragment = startFragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        EventReporter.report(new StartEvent(2));
        CommandDispatcherHolder commandDispatcherHolder = this.fragment.commandDispatcherHolder;
        // The holder is filled by inject() in BaseInjectFragment on attach; a click before that
        // ends in the Kotlin uninitialized-property exception instead of a silent no-op.
        if (commandDispatcherHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("openWebBrowserScreen");
            throw null;
        }
        String string = this.fragment.getString(R.string.agreement_url);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        WebFragment.Companion.getClass();
        WebFragment webFragment = new WebFragment();
        // Title and time-event key are sent as empty strings and back navigation as true; the keys
        // go into the bundle verbatim, so renaming one changes what the web screen receives.
        Pair[] pairArr = {new Pair<>("URL", string), new Pair<>("TITLE", ""), new Pair<>("KEY_TRACK_TIME_EVENT", ""), new Pair<>("KEY_BACK_ENABLED", true)};
        webFragment.setArguments(BundleKt.bundleOf(pairArr));
        AppUtils.openScreen(commandDispatcherHolder.navigator, webFragment, false, 6);
    }
}
