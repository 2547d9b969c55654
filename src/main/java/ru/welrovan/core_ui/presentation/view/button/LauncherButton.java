package ru.welrovan.core_ui.presentation.view.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ru.telvolin.installer.apps.R;
import ru.welrovan.core_ui.presentation.view.RoundedFrameLayout;

/**
 * Button of the launcher screens: a rounded container holding the title and a progress spinner
 * that takes the title's place while an action runs.
 */
public class LauncherButton extends FrameLayout {
    public final RoundedFrameLayout containerView;
    public final TextView titleView;
    public final ProgressBar progressBar;
    /** Width of the container before it shrank to the spinner; restored afterwards. */
    public int savedWidth;

    public LauncherButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        containerView = new RoundedFrameLayout(context, null);
        containerView.setBackgroundColor(ContextCompat.getColor(context, R.color.accent));
        titleView = new TextView(context);
        titleView.setTextColor(ContextCompat.getColor(context, R.color.white));
        titleView.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding / 2, padding, padding / 2);
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        titleView.setText(array.getText(0));
        array.recycle();
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        containerView.addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        containerView.addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(containerView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setText(CharSequence text) {
        titleView.setText(text);
    }

    /** Called when the width animation ends: the button takes taps again. */
    public void completeAnimation() {
        setClickable(true);
    }
}
