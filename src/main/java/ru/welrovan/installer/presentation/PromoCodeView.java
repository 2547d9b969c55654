/*
 * A promo-code slot whose look follows the item state it is given. It can be plain with a prompt
 * or an error text, dashed with a progress indicator, or dashed with the code in large bold
 * selectable text and a copy icon. The constructor inflates the layout into this view and keeps
 * its four child views. setState applies the look for each state, and a touch listener turns short
 * taps on the selectable text into clicks on the whole view.
 */
package ru.welrovan.installer.presentation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import app.model.InstallStep;
import app.model.PromoLink;
import app.model.ItemState;
import app.model.PromoError;
import app.model.PromoNone;

import app.installer.PromoCodeFocusListener;
import app.installer.PromoCodeStateCompanion;

import ru.telvolin.installer.apps.R;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

public final class PromoCodeView extends ConstraintLayout {

    private static final PromoCodeStateCompanion Companion;
    public static final int DEFAULT_STATE = 0;
    public final AppCompatImageView copyIcon;
    public final View progressView;
    public final View rootLayout;

    /**
     * The last state applied by setState. It starts as null, so the first call with any non-null
     * state restyles the view.
     */
    public ItemState state;
    public final AppCompatTextView titleView;

    static {
        Companion = new PromoCodeStateCompanion();
    }

    public PromoCodeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Each looked-up id must exist in the inflated layout, or the null check that follows it
        // throws.
        View.inflate(context, R.layout.view_promo_code, this);
        View viewFindViewById = findViewById(R.id.titleTv);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.titleView = (AppCompatTextView) viewFindViewById;
        View viewFindViewById2 = findViewById(R.id.progressView);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.progressView = viewFindViewById2;
        View viewFindViewById3 = findViewById(R.id.copyIv);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(...)");
        this.copyIcon = (AppCompatImageView) viewFindViewById3;
        View viewFindViewById4 = findViewById(R.id.rootLayout);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(...)");
        this.rootLayout = viewFindViewById4;

        // The selectable link text takes the touches; a tap on it still reaches this view's click
        // listener (open the link), while a long press selects the code.
        this.titleView.setOnTouchListener((v, event) -> {
            // The press must be shorter than the long-press timeout, so a long press only selects
            // text. Returning false leaves the event to the text view, which keeps its own
            // selection handling.
            if (event.getAction() == MotionEvent.ACTION_UP && this.state instanceof PromoLink
                    && event.getEventTime() - event.getDownTime() < ViewConfiguration.getLongPressTimeout()) {
                performClick();
            }
            return false;
        });
    }

    public final ItemState getState() {
        return this.state;
    }

    public final void setState(ItemState promoState) {
        // An equal state skips all work, so binding the same state again does not reset selection
        // or styling.
        if (Intrinsics.areEqual(this.state, promoState)) {
            return;
        }
        ItemState state = this.state;
        boolean isInitial = promoState instanceof InstallStep;
        AppCompatTextView titleView;
        int color;
        // InstallStep and PromoError share the plain look and differ only in their text and color.
        if (isInitial
                ? true
                : Intrinsics.areEqual(promoState, PromoError.INSTANCE)) {
            rootLayout.setBackgroundResource(R.drawable.bg_promo_plain);
            // The link styling is undone when the previous state was a link or the text is still
            // selectable. The second check matters because PromoNone leaves the text selectable:
            // PromoLink, then PromoNone, then InstallStep still resets the size, font and
            // selection.
            if (state instanceof PromoLink || this.titleView.isTextSelectable()) {
                this.titleView.setTextSize(2, 16.0f);
                AppCompatTextView appCompatTextView = this.titleView;
                appCompatTextView.setTypeface(ResourcesCompat.getFont(appCompatTextView.getContext(), R.font.font_sans_medium_raw));
                this.titleView.setTextIsSelectable(false);
                this.titleView.setOnFocusChangeListener(null);
            }
            if (isInitial) {
                this.titleView.setText(R.string.get_promo_code);

                titleView = this.titleView;
                Context context = titleView.getContext();

                // Fallback color, used when the text view has no context.
                color = -16777216;
                if (context != null) {
                    color = ContextCompat.getColor(context, R.color.text_dark);
                }

                titleView.setTextColor(color);
            } else {
                titleView = this.titleView;
                titleView.setText(R.string.error_get_promo_code);
                Context context = titleView.getContext();
                color = -16777216;
                if (context != null) {
                    color = ContextCompat.getColor(context, R.color.gray_96);
                }
                titleView.setTextColor(color);
            }
            // 8 is View.GONE and 0 is View.VISIBLE.
            this.copyIcon.setVisibility(8);
            this.progressView.setVisibility(8);
        } else if (promoState instanceof PromoNone) {
            rootLayout.setBackgroundResource(R.drawable.bg_promo_dashed);
            // Size, font and selectability are kept from the previous state; only the text,
            // background and visibilities change.
            this.titleView.setText(null);
            this.copyIcon.setVisibility(8);
            this.progressView.setVisibility(0);
        } else if (promoState instanceof PromoLink) {
            rootLayout.setBackgroundResource(R.drawable.bg_promo_dashed);
            this.titleView.setText(((PromoLink) promoState).link);

            titleView = this.titleView;
            Context context = titleView.getContext();

            color = -16777216;
            if (context != null) {
                color = ContextCompat.getColor(context, R.color.text_dark);
            }

            titleView.setTextColor(color);
            // Unit 2 is scaled pixels (sp).
            this.titleView.setTextSize(2, 24.0f);
            AppCompatTextView appCompatTextView = this.titleView;
            appCompatTextView.setTypeface(ResourcesCompat.getFont(appCompatTextView.getContext(), R.font.font_sans_bold_raw));
            this.titleView.setTextIsSelectable(true);
            this.titleView.setOnFocusChangeListener(new PromoCodeFocusListener());
            this.copyIcon.setVisibility(0);
            this.progressView.setVisibility(8);
        }
        // Stored for every state, including one that matches no branch and so changes nothing on
        // screen.
        this.state = promoState;
    }
}
