/*
 * Fills the views of a snackbar content layout by id and wires its taps. The action button shows
 * only when an action is set, the description and icon hide when given null, and the close button
 * appears once it is named. The snackbar content callback is implemented with empty animation
 * methods, so these views add no animation of their own.
 */
package ru.welrovan.core_ui.presentation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.snackbar.ContentViewCallback;

import kotlin.jvm.functions.Function0;

import ru.telvolin.installer.apps.R;

/**
 * Content of the launcher snackbar (layout_snackbar_launcher): icon, message, optional description,
 * an action button and an optional close button.
 */
public class LauncherSnackbarView extends LinearLayout implements ContentViewCallback {

    public LauncherSnackbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setActionButtonName(int resId) {
        ((AppCompatButton) findViewById(R.id.actionBtn)).setText(resId);
    }

    public void setCloseButtonName(int resId) {
        AppCompatButton close = findViewById(R.id.cancelBtn);
        close.setText(resId);
        close.setVisibility(VISIBLE);
    }

    public void setMessage(String message) {
        ((AppCompatTextView) findViewById(R.id.messageTv)).setText(message);
    }

    public void setDescription(String description) {
        AppCompatTextView view = findViewById(R.id.descriptionTv);
        view.setText(description);
        // The text is always set, but only a null description hides the view.
        view.setVisibility(description == null ? GONE : VISIBLE);
    }

    public void setAction(Function0<?> action) {
        View button = findViewById(R.id.actionBtn);
        button.setVisibility(action == null ? GONE : VISIBLE);
        // Null both hides the button and removes its listener, so an earlier action can't fire.
        button.setOnClickListener(action == null ? null : v -> action.invoke());
    }

    public void setActionClose(Function0<?> closeAction) {
        // The close action runs on a tap anywhere on the snackbar body as well as on the close
        // button; null removes both listeners.
        setOnClickListener(closeAction == null ? null : v -> closeAction.invoke());
        findViewById(R.id.cancelBtn).setOnClickListener(closeAction == null ? null : v -> closeAction.invoke());
    }

    public void setIcon(Integer resId) {
        AppCompatImageView icon = findViewById(R.id.iconIv);
        if (resId == null) {
            icon.setVisibility(GONE);
        } else {
            icon.setImageResource(resId);
            icon.setVisibility(VISIBLE);
        }
    }

    @Override
    public void animateContentIn(int delay, int duration) {
    }

    @Override
    public void animateContentOut(int delay, int duration) {
    }
}
