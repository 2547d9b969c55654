/*
 * Callbacks through which the presenter and the login handlers drive the dialog: list refreshes,
 * delete confirmation, errors, login results, and requests to add an account or open a login form
 * at a referer URL.
 */
package ru.telvolin.sso.view.bottomdialog.mvp;

import java.util.List;

import ru.telvolin.sso.data.AuthResult;
import ru.telvolin.sso.data.SSOAccount;

public interface LoginDialogView {

	void loginSuccess(AuthResult authResult);

	void confirmDelete(SSOAccount account);

	void setError(Exception error);

	void disableAddButton();

	void updateList(List<AccountItem> items);

	void onRemoved(List<AccountItem> items);

	void addAccount(String account);

	void showLoginForm(String refererUrl);
	/**
	 * Closes the screen, e.g. once no account is left.
	 */
	void hide();
}
