package confirmation;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.l_2;
import androidx.fragment.app.w0_2;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.Lifecycle;

import app.events.EventReporter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import analytics3.InstallerEvent;

/**
 * One class serves three callbacks, chosen by action: 0 handles the cancel click, 1 the done
 * click, and any other value observes the view model state.
 */
public final class ConfirmationClickListener extends Lambda implements Function1 {
    public final int action;
    public final ConfirmationDialogFragment fragment;

    public ConfirmationClickListener(ConfirmationDialogFragment confirmationDialogFragment, int i) {
        super(1);
        this.action = i;
        this.fragment = confirmationDialogFragment;
    }

    public final void handleClick(View view) {
        int i = this.action;
        ConfirmationDialogFragment confirmationDialogFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                l_2 activity = confirmationDialogFragment.getActivity();
                // If the fragment is no longer attached to an activity, cancel does nothing.
                if (activity != null) {
                    activity.getOnBackPressedDispatcher().b();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // Done reports event 24 before switching the dialog into its sending state.
                InstallerEvent installerEvent = new InstallerEvent(24);
                EventReporter eventReporter = EventReporter.INSTANCE;
                EventReporter.report(installerEvent);
                ConfirmationDialogFragmentCompanion confirmationDialogFragmentCompanion = ConfirmationDialogFragment.Companion;
                confirmationDialogFragment.startSending();
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Actions 0 and 1 receive a View, and every other action receives the Boolean state.
        switch (this.action) {
            case 0:
                handleClick((View) obj);
                return Unit.a;
            case 1:
                handleClick((View) obj);
                return Unit.a;
            default:
                Boolean result = (Boolean) obj;
                com.bumptech.glide.f_2.o0(this.fragment.requireActivity().getSupportFragmentManager());
                // The result bundle is empty, so only the key carries meaning.
                Bundle bundle = Bundle.EMPTY;
                Intrinsics.checkNotNullExpressionValue(bundle, "EMPTY");
                z0_2 parentFragmentManager = this.fragment.getParentFragmentManager();
                // The result goes straight to a registered listener that is at least STARTED.
                // Otherwise it is stored as pending under the same key.
                w0_2 resultListener = (w0_2) parentFragmentManager.l.get("EventsSendingError");
                if (resultListener != null) {
                    Lifecycle.State state = Lifecycle.State.STARTED;
                    if (resultListener.a.getCurrentState().isAtLeast(state)) {
                        resultListener.c("EventsSendingError", bundle);
                    } else {
                        parentFragmentManager.k.put("EventsSendingError", bundle);
                    }
                } else {
                    parentFragmentManager.k.put("EventsSendingError", bundle);
                }
                if (z0_2.J(2)) {
                    Log.v("FragmentManager", "Setting fragment result with key EventsSendingError and result " + bundle);
                }
                return Unit.a;
        }
    }
}
