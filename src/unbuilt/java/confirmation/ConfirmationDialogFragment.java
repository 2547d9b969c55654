package confirmation;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.t1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import ad.FlowPreferences;

import app.ui.FragmentProvider;
import app.ui.FunctionObserver;
import app.ui.ViewModelStoreProvider;

import headers.FragmentProviderLambda;

import app.prefs.PreferenceValue;

import kotlin.jvm.internal.Intrinsics;
import h8.Reflection;
import h8.u_2;

import l5.AppUtils;

import app.callbacks.f_2;

import n5.d1_2;

import app.ui.binding.DialogConfirmationBinding;

import ru.welrovan.installer.presentation.confirmation.ConfirmationViewModel;
import ru.telvolin.installer.apps.R;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.fragment.FragmentBooleanDelegate;

/**
 * Confirmation dialog. Once the user confirms, it shows progress and hands the work to
 * ConfirmationViewModel.
 */
public final class ConfirmationDialogFragment extends ConfirmationBaseFragment {
    public static final f_2[] delegatedProperties;
    public static final ConfirmationDialogFragmentCompanion Companion;
    public final String screenName;
    public final ViewModelLazy viewModel;
    public final FragmentBooleanDelegate sendingStartedDelegate;

    static {
        u_2 reference = new u_2();
        Reflection.a.getClass();
        // Index 0 is the property reference passed to sendingStartedDelegate.
        delegatedProperties = new f_2[]{reference};
        Companion = new ConfirmationDialogFragmentCompanion();
    }

    public ConfirmationDialogFragment() {
        DialogConfirmationBindingInflater inflater = DialogConfirmationBindingInflater.INSTANCE;
        this.screenName = "ConfirmationDialogFragment";
        // The owner is resolved lazily without synchronization, so it must only be read from the
        // main thread. All three producers share it, so the store, extras and factory come from
        // the same owner.
        Lazy owner = t7.i_2.b(LazyThreadSafetyMode.NONE, new FragmentProviderLambda(new FragmentProvider(this, 2), 3));
        kotlin.jvm.functions.Function0 viewModelStoreOwnerProducer = new ViewModelStoreProvider(owner, 2);
        kotlin.jvm.functions.Function0 extrasProducer = new ViewModelExtrasProvider(owner);
        kotlin.jvm.functions.Function0 factoryProducer = new FragmentViewModelFactoryProvider(this, owner);
        this.viewModel = t1_2.b(this, Reflection.a(ConfirmationViewModel.class), viewModelStoreOwnerProducer, extrasProducer, factoryProducer);
        this.sendingStartedDelegate = new FragmentBooleanDelegate();
    }

    @Override
    public final Integer getBackgroundColorRes() {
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
        // Each step skips itself when the binding is null.
        DialogConfirmationBinding confirmationBinding = (DialogConfirmationBinding) this.binding;
        if (confirmationBinding != null) {
            ConstraintLayout constraintLayout = confirmationBinding.contentLayout;
            if (constraintLayout != null) {
                // Converts 28 dp to pixels with the system density, e.g. 84 px at density 3.0.
                d1_2.z(constraintLayout, Resources.getSystem().getDisplayMetrics().density * 28.0f);
            }
        }
        DialogConfirmationBinding confirmationBinding2 = (DialogConfirmationBinding) this.binding;
        if (confirmationBinding2 != null) {
            AppCompatButton appCompatButton = confirmationBinding2.cancelBtn;
            if (appCompatButton != null) {
                AppUtils.V(appCompatButton, new ConfirmationClickListener(this, 0));
            }
        }
        DialogConfirmationBinding confirmationBinding3 = (DialogConfirmationBinding) this.binding;
        if (confirmationBinding3 != null) {
            AppCompatButton appCompatButton2 = confirmationBinding3.doneBtn;
            if (appCompatButton2 != null) {
                AppUtils.V(appCompatButton2, new ConfirmationClickListener(this, 1));
            }
        }
        f_2 property = delegatedProperties[0];
        // When the flag reads true, the view goes straight into the sending state and sending
        // starts again.
        if (this.sendingStartedDelegate.getValue(this, property)) {
            startSending();
        }
        LiveData liveData = ((ConfirmationViewModel) this.viewModel.getValue()).state;
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
        liveData.observe(getViewLifecycleOwner(), new FunctionObserver(new ConfirmationClickListener(this, 2), 2));
    }

    /**
     * Hides the text and buttons (8 is GONE) and shows the progress bar (0 is VISIBLE), then
     * updates the stored flow values.
     */
    public final void startSending() {
        DialogConfirmationBinding confirmationBinding = (DialogConfirmationBinding) this.binding;
        if (confirmationBinding != null) {
            confirmationBinding.titleTv.setText(getString(R.string.dialog_sending_data_title));
            confirmationBinding.descriptionTv.setVisibility(8);
            confirmationBinding.doneBtn.setVisibility(8);
            confirmationBinding.cancelBtn.setVisibility(8);
            confirmationBinding.progressBar.setVisibility(0);
        }
        ConfirmationViewModel confirmationViewModel = (ConfirmationViewModel) this.viewModel.getValue();
        FlowPreferences flowPreferences = confirmationViewModel.setFlowPassed.flowPreferences;
        CharSequence charSequence = (CharSequence) ((PreferenceValue) flowPreferences.storedValue).readValue();
        // Only a non-empty stored value triggers the writes. The passed flag is set before the
        // extra and the value are cleared, and a null or empty value leaves all three untouched.
        if (!(charSequence == null || charSequence.length() == 0)) {
            Boolean bool = Boolean.TRUE;
            ((PreferenceValue) flowPreferences.passedFlag).writeValue(bool);
            ((PreferenceValue) flowPreferences.storedExtra).writeValue(null);
            ((PreferenceValue) flowPreferences.storedValue).writeValue(null);
        }
        // Runs in the view model scope, so the work outlives this fragment's view.
        d1_2.v(ViewModelKt.getViewModelScope(confirmationViewModel), null, null, new EmptyContext(confirmationViewModel, null), 3);
    }
}
