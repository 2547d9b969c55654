/*
 * Shows the confirmation dialog and drives the switch from asking to sending data. The constructor
 * wires a lazily created ConfirmationViewModel whose store owner, creation extras and factory all
 * come from one lazy owner. onViewCreated rounds the content and attaches the cancel (back press)
 * and retry (startSending) listeners. It also restarts sending when the isRetry flag is set, and
 * observes the view model's state. startSending swaps the layout to a progress view, marks the
 * partner flow passed when a stored code exists, and then asks for the stored events to be sent.
 */
package confirmation;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import onboarding.PartnerFlowRepository;

import app.ui.FragmentProvider;
import app.ui.outline.RoundedOutlineProvider;
import app.ui.FunctionObserver;
import app.ui.ViewModelStoreProvider;


import app.prefs.PreferenceValue;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import app.utils.AppUtils;

import kotlin.reflect.KProperty;


import app.ui.binding.ProgressScreenBinding;

import ru.welrovan.installer.presentation.confirmation.ConfirmationViewModel;
import ru.telvolin.installer.apps.R;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.fragment.FragmentBooleanDelegate;

public final class ConfirmationDialogFragment extends ConfirmationBaseFragment {
    /**
     * Holds the isRetry property reference that sendingStartedDelegate takes as its key.
     */
    public static final KProperty[] delegatedProperties;
    public static final ConfirmationDialogFragmentCompanion Companion;
    public final String screenName;
    public final ViewModelLazy viewModel;
    public final FragmentBooleanDelegate sendingStartedDelegate;

    static {
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(ConfirmationDialogFragment.class, "isRetry", "isRetry()Z", 0);
        delegatedProperties = new KProperty[]{reference};
        Companion = new ConfirmationDialogFragmentCompanion();
    }

    public ConfirmationDialogFragment() {
        this.screenName = "ConfirmationDialogFragment";
        // NONE mode takes no lock, so the owner must first be read on one thread. The three
        // producers below share this lazy, so the store, extras and factory all come from the same
        // owner.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProvider(this, 2));
        kotlin.jvm.functions.Function0 viewModelStoreOwnerProducer = new ViewModelStoreProvider(owner, 2);
        kotlin.jvm.functions.Function0 extrasProducer = new ViewModelExtrasProvider(owner);
        kotlin.jvm.functions.Function0 factoryProducer = new FragmentViewModelFactoryProvider(this, owner);
        // Nothing is created here; the view model is built on the first viewModel.getValue().
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ConfirmationViewModel.class), viewModelStoreOwnerProducer, extrasProducer, factoryProducer);
        this.sendingStartedDelegate = new FragmentBooleanDelegate();
    }

    public final Integer getBackgroundColorRes() {
        return null;
    }

    // The dialog takes no window insets.
    @Override
    public final Integer getContentViewId() {
        return null;
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // binding may be null, so each block below checks both it and the view it uses before
        // touching them.
        ProgressScreenBinding confirmationBinding = (ProgressScreenBinding) this.binding;
        if (confirmationBinding != null) {
            ConstraintLayout constraintLayout = confirmationBinding.contentContainer;
            if (constraintLayout != null) {
                // Rounds the content's corners by 28 dp in pixels with the system density, e.g. 84 px
                // at density 3.0.
                constraintLayout.setOutlineProvider(new RoundedOutlineProvider(Resources.getSystem().getDisplayMetrics().density * 28.0f));
                constraintLayout.setClipToOutline(true);
            }
        }
        ProgressScreenBinding confirmationBinding2 = (ProgressScreenBinding) this.binding;
        if (confirmationBinding2 != null) {
            AppCompatButton appCompatButton = confirmationBinding2.cancelButton;
            if (appCompatButton != null) {
                AppUtils.setSafeClickListener(appCompatButton, new ConfirmationClickListener(this, 0));
            }
        }
        ProgressScreenBinding confirmationBinding3 = (ProgressScreenBinding) this.binding;
        if (confirmationBinding3 != null) {
            AppCompatButton appCompatButton2 = confirmationBinding3.retryButton;
            if (appCompatButton2 != null) {
                AppUtils.setSafeClickListener(appCompatButton2, new ConfirmationClickListener(this, 1));
            }
        }
        KProperty property = delegatedProperties[0];
        // When isRetry is true, the dialog goes straight to the sending state without waiting for
        // a tap.
        if (this.sendingStartedDelegate.getValue(this, property)) {
            startSending();
        }
        LiveData liveData = ((ConfirmationViewModel) this.viewModel.getValue()).state;
        // The observer is bound to the view's lifecycle, so it stops with the view. Each state
        // value runs action 2, which pops the back stack and posts the EventsSendingError result.
        liveData.observe(getViewLifecycleOwner(), new FunctionObserver(new ConfirmationClickListener(this, 2), 2));
    }

    public final void startSending() {
        ProgressScreenBinding confirmationBinding = (ProgressScreenBinding) this.binding;
        if (confirmationBinding != null) {
            confirmationBinding.titleText.setText(getString(R.string.dialog_sending_data_title));
            // Hides the message and both buttons (8 is View.GONE) and shows the progress bar (0 is
            // View.VISIBLE), so the user cannot tap retry or cancel while sending.
            confirmationBinding.messageText.setVisibility(8);
            confirmationBinding.retryButton.setVisibility(8);
            confirmationBinding.cancelButton.setVisibility(8);
            confirmationBinding.progressBar.setVisibility(0);
        }
        ConfirmationViewModel confirmationViewModel = (ConfirmationViewModel) this.viewModel.getValue();
        PartnerFlowRepository flowPreferences = confirmationViewModel.setFlowPassed.repository;
        CharSequence charSequence = (CharSequence) ((PreferenceValue) flowPreferences.code).readValue();
        // Only a non-empty stored code, such as "A1", marks the flow passed and clears withoutAuth
        // and code; a null or empty code leaves the preferences untouched.
        if (!(charSequence == null || charSequence.length() == 0)) {
            Boolean bool = Boolean.TRUE;
            ((PreferenceValue) flowPreferences.flowPassed).writeValue(bool);
            ((PreferenceValue) flowPreferences.withoutAuth).writeValue(null);
            ((PreferenceValue) flowPreferences.code).writeValue(null);
        }
        // Runs in every case, after any preference updates.
        EmptyContext.sendStoredEvents(confirmationViewModel);
    }
}
