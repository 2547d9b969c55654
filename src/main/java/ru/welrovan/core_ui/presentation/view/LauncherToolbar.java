/*
 * Builds a horizontal bar in code: a back text view followed by a title, both in the dark text
 * color and padded by 12dp. Tapping the back view calls the current onBackPressed callback, which
 * setOnBackPressed or the public field can replace at any time.
 */
package ru.welrovan.core_ui.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import ru.telvolin.installer.apps.R;

/**
 * Top bar of the launcher screens: a back button and a title.
 */
public class LauncherToolbar extends LinearLayout {
    public final TextView backView;
    public final TextView titleView;
    public Function0<?> onBackPressed;

    public LauncherToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Converts 12dp to pixels: at density 2.0 this gives 24 px, and the int cast truncates
        // toward zero.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        backView = new TextView(context);
        backView.setText("\u2190");
        backView.setTextSize(22f);
        backView.setTextColor(ContextCompat.getColor(context, R.color.text_dark));
        backView.setPadding(0, 0, padding, 0);
        // The field is read on each tap, not at construction, so a callback set later takes
        // effect; with none set, the tap does nothing.
        backView.setOnClickListener(v -> {
            if (onBackPressed != null) {
                onBackPressed.invoke();
            }
        });
        titleView = new TextView(context);
        titleView.setTextColor(ContextCompat.getColor(context, R.color.text_dark));
        titleView.setTextSize(18f);
        addView(backView);
        addView(titleView);
    }

    public void setOnBackPressed(Function0<?> onBackPressed) {
        this.onBackPressed = onBackPressed;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
