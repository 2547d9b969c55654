/*
 * Base AccountDialogListener that holds an IdentityTokenRepository and supplies empty onCancel and
 * onAccountRemoved. Subclasses need only implement the add, success, login-form and error
 * callbacks.
 */
package ru.telvolin.sso.view.bottomdialog;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.account.IdentityTokenRepository;
import ru.telvolin.sso.data.SSOAccount;

public abstract class BaseAccountDialogListener implements AccountDialogListener {
    private final IdentityTokenRepository tokenRepository;

    public BaseAccountDialogListener(IdentityTokenRepository identityTokenRepository) {
        Intrinsics.checkNotNullParameter(identityTokenRepository, "tokenRepository");
        this.tokenRepository = identityTokenRepository;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onAccountRemoved(List<SSOAccount> list) {
        // Even as a no-op, this rejects a null list.
        Intrinsics.checkNotNullParameter(list, "accounts");
    }
}
