/*
 * Base class for rounded bottom sheet dialogs: subclasses build their content in createView, while
 * the base chooses the theme, sizes the window and adjusts the sheet behavior. The theme is read
 * lazily from the ARG_THEME argument. onViewCreated calls createView and then adds a global layout
 * listener. On each layout that listener sets the sheet state and peek height and attaches a
 * SheetStateCallback, which hides the dialog on certain state changes. Window size is reapplied on
 * resume and on every configuration change.
 */
package ru.telvolin.sso.view.bottomdialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.telvolin.sso.R;
import ru.telvolin.sso.utils.SsoUtilsKt;

public abstract class BaseBottomDialog extends BottomSheetDialogFragment implements BottomDialog {
    public final static Companion Companion = new Companion();
    public final static String ARG_THEME = "arg_theme";
    private final Lazy themeRes;
    /**
     * Created on first use in expandBottomSheet and reused, so the same instance can be removed
     * and re-added.
     */
    private SheetStateCallback sheetCallback;

    public final static class Companion {
    }

    /**
     * Runs on every global layout. It does nothing when the dialog is missing or not a BottomSheetDialog.
     */
    private final static void expandBottomSheet(BaseBottomDialog fragment) {
        Dialog dialog;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        dialog = fragment.getDialog();

        BottomSheetDialog sheet = null;
        if (dialog instanceof BottomSheetDialog) {
            sheet = (BottomSheetDialog) dialog;
        }
        if (sheet != null) {
            BottomSheetBehavior behavior = sheet.getBehavior();
            if (behavior != null) {
                // Set on every layout pass, so the sheet is put back into state 3 with zero peek
                // height each time the view tree lays out again.
                behavior.setState(3);
                behavior.setPeekHeight(0);

                if (fragment.sheetCallback == null) {
                    fragment.sheetCallback = new SheetStateCallback(fragment);
                }
                // Removing before adding keeps the cached callback registered once even though
                // this runs on every layout.
                behavior.removeBottomSheetCallback(fragment.sheetCallback);
                behavior.addBottomSheetCallback(fragment.sheetCallback);
            }
        }

    }

    public BaseBottomDialog() {
        final class ThemeResolver extends Lambda<Integer> implements Function0<Integer> {
            @Override
            public final Integer invoke() {
                BaseBundle arguments = BaseBottomDialog.this.getArguments();
                return arguments != null
                        ? arguments.getInt(ARG_THEME, R.style.SDKSSOBaseRoundedBottomSheetDialog)
                        : R.style.SDKSSOBaseRoundedBottomSheetDialog;
            }

            public ThemeResolver() {
                super(0);
            }
        }

        // Resolved lazily because arguments can only be set after the constructor returns. Reading
        // them here would always see null and fall back to the default style.
        themeRes = LazyKt.lazy(new ThemeResolver());
    }

    private final int getThemeRes() {
        // The first call fixes the theme for the fragment's lifetime, so a later change to
        // ARG_THEME is not seen.
        return ((Number) themeRes.getValue()).intValue();
    }

    private final void updateLayout() {
        Dialog dialog;
        Window window;

        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // Example: on a tablet or in landscape the window is dpToPx(475) wide and -1 high;
        // otherwise it is -1 in both dimensions. A missing dialog or window leaves the layout
        // untouched.
        if (SsoUtilsKt.isTablet(this) || SsoUtilsKt.isLandscape(this)) {
            Dialog dialog2 = getDialog();
            dialog = dialog2;
            if (dialog != null) {
                window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(SsoUtilsKt.dpToPx(475), -1);
                }
            }
        } else {
            Dialog dialog3 = getDialog();
            if (dialog3 != null) {
                window = dialog3.getWindow();
                if (window != null) {
                    window.setLayout(-1, -1);
                }
            }
        }
    }

    public abstract void createView(View view, Bundle bundle);

    @Override
    public int getTheme() {
        return getThemeRes();
    }

    @Override
    public void hide() {
        // Guarding on isVisible makes hide a no-op before the dialog is shown or after it is gone.
        // Allowing state loss lets hiding also work after the host's state has been saved.
        if (isVisible()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        updateLayout();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Context context = requireContext();
        // getTheme triggers the lazy theme lookup, so arguments must be set before the dialog is
        // created.
        return new BottomSheetDialog(context, getTheme());
    }

    @Override
    public void onResume() {
        super.onResume();
        updateLayout();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // createView runs before the layout listener is added, so the subclass content is in place
        // when the sheet is first adjusted.
        createView(view, bundle);

        BaseBottomDialog dialog = this;
        // This listener is not removed here, so expandBottomSheet runs after every layout of this
        // view tree.
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> expandBottomSheet(dialog));
    }
}
