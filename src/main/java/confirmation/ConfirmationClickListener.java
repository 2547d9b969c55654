/*
 * Handles the confirmation dialog's callbacks, with the action chosen at construction: 0 for the
 * cancel button, 1 for the retry button, and any other value for the view model's state observer.
 * invoke passes actions 0 and 1 to handleClick with a View, and treats the argument as a Boolean
 * for every other action.
 */
package confirmation;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.events.EventReporter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import analytics3.InstallerEvent;

public final class ConfirmationClickListener extends Lambda implements Function1 {
    public final int action;
    public final ConfirmationDialogFragment fragment;

    public ConfirmationClickListener(ConfirmationDialogFragment confirmationDialogFragment, int i) {
        super(1);
        this.action = i;
        this.fragment = confirmationDialogFragment;
    }

    /**
     * Reached only from invoke with action 0 or 1, so the default branch here serves the retry
     * button.
     */
    public final void handleClick(View view) {
        int i = this.action;
        ConfirmationDialogFragment confirmationDialogFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                FragmentActivity activity = confirmationDialogFragment.getActivity();
                // getActivity is null once the fragment is detached, and in that case the tap does
                // nothing.
                if (activity != null) {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // Reports the installer event first, then switches the dialog to its sending
                // state.
                InstallerEvent installerEvent = new InstallerEvent(24);
                EventReporter.report(installerEvent);
                confirmationDialogFragment.startSending();
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 0:
                handleClick((View) obj);
                return Unit.INSTANCE;
            case 1:
                handleClick((View) obj);
                return Unit.INSTANCE;
            default:
                Boolean result = (Boolean) obj;
                // Closes the dialog by popping the activity's back stack, then posts an empty
                // result under EventsSendingError to the parent fragment manager, whatever Boolean
                // arrived.
                this.fragment.requireActivity().getSupportFragmentManager().popBackStack();
                Bundle bundle = Bundle.EMPTY;
                Intrinsics.checkNotNullExpressionValue(bundle, "EMPTY");
                FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
                parentFragmentManager.setFragmentResult("EventsSendingError", bundle);
                return Unit.INSTANCE;
        }
    }
}
