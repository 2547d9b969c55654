package ru.telvolin.sso.view.bottomdialog;

import a4.c_2;

import android.view.View;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class SheetStateCallback extends c_2 {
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
        // Sheet states 5 and 4 hide the dialog. All other states are ignored.
        if (ArraysKt.contains(new Integer[]{5, 4}, i)) {
            dialog.hide();
        }
    }
}
