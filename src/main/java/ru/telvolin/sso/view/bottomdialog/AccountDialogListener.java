/*
 * Callbacks an account dialog uses to report adding an account, successful authentication, a
 * request for the login form, cancellation, errors and removed accounts.
 */
package ru.telvolin.sso.view.bottomdialog;

import java.util.List;

import ru.telvolin.sso.data.AuthResult;
import ru.telvolin.sso.data.SSOAccount;

public interface AccountDialogListener {
    void onAddAccount(String str);

    void onAuthSuccess(AuthResult authResult);

    void onShowLoginForm(String str);

    void onCancel();

    void onError(Throwable th);

    void onAccountRemoved(List<SSOAccount> list);
}
