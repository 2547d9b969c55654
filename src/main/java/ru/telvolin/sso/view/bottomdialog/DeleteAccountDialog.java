/*
 * Confirmation dialog for removing an account. It shows a message built from the "msisdn" argument
 * and two buttons that run the delete or cancel action and then dismiss. Factory.newInstance
 * stores the title as that argument and wraps both actions in the callback objects set through the
 * setters. In onCreateView the dialog window is restyled before inflation, and on tablets or in
 * landscape it gets a width of dpToPx(475). onDestroyView drops both actions, so they are held
 * only until the first view is destroyed.
 */
package ru.telvolin.sso.view.bottomdialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.R;
import ru.telvolin.sso.utils.SsoUtilsKt;

public final class DeleteAccountDialog extends DialogFragment {
    public Function0<Unit> onDeleteAction;
    public Function0<Unit> onCancelAction;

    /**
     * The action runs before dismissal; with no action set, the button only dismisses.
     */
    public final static void onCancelClicked(DeleteAccountDialog fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Function0<Unit> cancelAction = fragment.onCancelAction;
        if (cancelAction != null) {
            cancelAction.invoke();
        }
        fragment.dismissAllowingStateLoss();
    }

    public final static void onDeleteClicked(DeleteAccountDialog fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Function0<Unit> deleteAction = fragment.onDeleteAction;
        if (deleteAction != null) {
            deleteAction.invoke();
        }
        fragment.dismissAllowingStateLoss();
    }

    public final void setOnCancelAction(ForwardingUnitCallback forwardingUnitCallback) {
        Intrinsics.checkNotNullParameter(forwardingUnitCallback, "block");
        onCancelAction = forwardingUnitCallback;
    }

    public final void setOnDeleteAction(WrappedUnitCallback wrappedUnitCallback) {
        Intrinsics.checkNotNullParameter(wrappedUnitCallback, "block");
        onDeleteAction = wrappedUnitCallback;
    }

    public final static class Factory {
        /**
         * The actions are kept in fields, not in the argument Bundle, so a dialog recreated by the
         * FragmentManager gets back only the title and its buttons run no action.
         */
        public final static DeleteAccountDialog newInstance(String title, Function0<Unit> onDelete, Function0<Unit> onCancel) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(onDelete, "onDelete");
            Intrinsics.checkNotNullParameter(onCancel, "onCancel");
            DeleteAccountDialog deleteAccountDialog = new DeleteAccountDialog();
            Bundle args = new Bundle();
            args.putString("msisdn", title);
            deleteAccountDialog.setArguments(args);
            deleteAccountDialog.setOnCancelAction(new ForwardingUnitCallback(onCancel));
            deleteAccountDialog.setOnDeleteAction(new WrappedUnitCallback(onDelete));
            return deleteAccountDialog;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Touches outside the dialog do not close it.
            dialog.setCanceledOnTouchOutside(false);
        }

        Dialog dialog2 = getDialog();
        if (dialog2 != null && (window = dialog2.getWindow()) != null){
            window.setBackgroundDrawable(new ColorDrawable(0));
            // Window.requestFeature must come before the window's content is set, so it is called
            // here before the view is inflated and attached.
            window.requestFeature(1);

            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.gravity = 80;
            }

            FragmentActivity activity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // Otherwise the window keeps its default size.
            if (SsoUtilsKt.isTablet(this) || SsoUtilsKt.isLandscape(this)) {
                window.setLayout(SsoUtilsKt.dpToPx(475), -1);
            }
        }

        View view = inflater.inflate(R.layout.sdk_sso_dialog_delete, container);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026dialog_delete, container)");

        BaseBundle arguments = getArguments();
        // A missing argument bundle or key becomes an empty string, so the message still formats.
        String string = arguments != null ? arguments.getString("msisdn") : null;
        // Example: a 15-character value gets a leading line break, while a 14-character value is
        // used as is.
        if (string == null) {
            string = "";
        }

        // Long numbers are moved to their own line
        String msisdn = string.length() > 14 ? "\n".concat(string) : string;

        AppCompatTextView textView =  (AppCompatTextView) view.findViewById(R.id.sdkSsoDialogHeader);
        textView.setText(getString(R.string.sdk_sso_remove_account_dialog_message, msisdn));

        AppCompatButton btnSDKSSODelete = (AppCompatButton) view.findViewById(R.id.btnSdkSsoDelete);
        // Both listeners read the action fields at click time, so clearing them in onDestroyView
        // takes effect immediately.
        btnSDKSSODelete.setOnClickListener(v -> onDeleteClicked(this, v));

        AppCompatButton btnSDKSSOCancel = (AppCompatButton) view.findViewById(R.id.btnSdkSsoCancel);
        btnSDKSSOCancel.setOnClickListener(v -> onCancelClicked(this, v));

        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the references releases the captured callbacks along with the view. After this,
        // the buttons of any new view only dismiss.
        onDeleteAction = null;
        onCancelAction = null;
    }
}
