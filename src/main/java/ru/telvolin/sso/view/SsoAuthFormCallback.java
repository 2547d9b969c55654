/*
 * Forwards AuthSessionListener events to an SSOAuthForm: a started login clears the form's
 * content, and a finished login calls the form's onError$sso_release.
 */
package ru.telvolin.sso.view;

import ru.telvolin.sso.network.AuthSessionListener;

public final class SsoAuthFormCallback implements AuthSessionListener {
    public final SSOAuthForm form;

    public SsoAuthFormCallback(SSOAuthForm form) {
        this.form = form;
    }

    @Override
    public final void onLoginStarted() {
        form.clearContent$sso_release();
    }

    @Override
    public final void onLoginFinished() {
        form.onError$sso_release();
    }
}
