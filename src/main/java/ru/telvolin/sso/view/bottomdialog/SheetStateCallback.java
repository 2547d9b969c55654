/*
 * Bottom sheet callback that ignores sliding and hides its BaseBottomDialog when the sheet enters
 * state 5 or 4. BaseBottomDialog registers it from its layout listener.
 */
package ru.telvolin.sso.view.bottomdialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import android.view.View;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BaseBottomDialog dialog;

    public SheetStateCallback(BaseBottomDialog baseBottomDialog) {
        this.dialog = baseBottomDialog;
    }

    @Override
    public final void onSlide(View view, float f) {
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
    }

    @Override
    public final void onStateChanged(View view, int i) {
        Intrinsics.checkNotNullParameter(view, "bottomSheet");
        // i is boxed so that contains compares by equality. hide does nothing if the dialog is no
        // longer visible.
        if (ArraysKt.contains(new Integer[]{5, 4}, (Integer) i)) {
            dialog.hide();
        }
    }
}
