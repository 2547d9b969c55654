/*
 * Hidden gesture on the start screen, with the count kept in a Kotlin IntRef shared with the
 * fragment. Taps one to four raise the count to 4; tap five reports an installer event, opens
 * EnterCodeFragment through the injected router and resets the count, so taps ten and fifteen open
 * it again.
 */
package app.onboarding;

import android.view.View;

import analytics3.InstallerEvent;

import app.util.AppUtils;

import app.screens.EnterCodeRouter;

import entercode.EnterCodeFragment;

import app.events.EventReporter;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

// Counts taps and opens the enter-code screen on the fifth one.
public final class TapListener implements View.OnClickListener {
    public final Ref.IntRef taps;
    public final StartFragment fragment;

    public TapListener(Ref.IntRef taps, StartFragment fragment) {
        this.taps = taps;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Ref.IntRef intRef = this.taps;
        Intrinsics.checkNotNullParameter(intRef, "$taps");
        StartFragment startFragment = this.fragment;
        Intrinsics.checkNotNullParameter(startFragment, "this$0");
        int i = intRef.element;
        // A count above 4 falls through both branches and the tap does nothing.
        if (i < 4) {
            intRef.element = i + 1;
        } else if (i == 4) {
            EventReporter.report(new InstallerEvent(16));
            EnterCodeRouter enterCodeRouter = startFragment.enterCodeRouter;
            // The router comes from inject(); without it the Kotlin uninitialized-property
            // exception is thrown.
            if (enterCodeRouter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("openEnterCodeScreen");
                throw null;
            }
            AppUtils.openScreen(enterCodeRouter.navigator, new EnterCodeFragment(), false, 6);
            intRef.element = 0;
        }
    }
}
