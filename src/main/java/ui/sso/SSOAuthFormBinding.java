/*
 * View binding for the SSO screen that holds the root constraint layout, the auth form view and
 * the nested error view's binding. getRoot returns the layout passed to the constructor, so
 * callers attach the whole screen through it.
 */
package ui.sso;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import ui.binding.ErrorViewBinding;

import ru.telvolin.sso.view.SSOAuthForm;

public final class SSOAuthFormBinding implements ViewBinding {
    public final SSOAuthForm authForm;
    /**
     * Holds the nested error view binding that arrives as the third constructor argument.
     */
    public final ErrorViewBinding presenter;
    public final ConstraintLayout rootLayout;

    public SSOAuthFormBinding(ConstraintLayout rootLayout, SSOAuthForm authForm, ErrorViewBinding errorViewBinding) {
        this.rootLayout = rootLayout;
        this.authForm = authForm;
        this.presenter = errorViewBinding;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
