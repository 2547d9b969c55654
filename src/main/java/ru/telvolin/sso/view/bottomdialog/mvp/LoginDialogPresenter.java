/*
 * Drives the account-picker dialog. It builds AccountItem rows from the identity token
 * repository's accounts and pushes them to a view that may be null. It also runs a seamless login
 * for a chosen account. accountItems is the one list the view receives, and selection updates
 * mutate its rows in place. Login requests go through a dispatcher created on first use.
 * SeamlessLoginCallback and SeamlessLoginCompletion call back into the static helpers here to
 * save, remove or report.
 */
package ru.telvolin.sso.view.bottomdialog.mvp;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.telvolin.sso.account.IdentityTokenRepository;
import ru.telvolin.sso.account.SSOCompletable;
import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.data.SSOAccount;
import ru.telvolin.sso.data.SSOSettings;
import ru.telvolin.sso.data.ValidatorResult;
import ru.telvolin.sso.network.AuthRequest;
import ru.telvolin.sso.network.LocationFetcher;
import ru.telvolin.sso.usecases.ExecutorRequestDispatcher;

import kotlin.collections.CollectionsKt;

public final class LoginDialogPresenter {
	/**
	 * The presenter argument is ignored; this gives the login callback access to the shared
	 * repository.
	 */
	public static final IdentityTokenRepository getTokenRepository(LoginDialogPresenter presenter) {
		return requireTokenRepository();
	}

	/**
	 * Returns the repository from the service locator or throws. The checked exception is rethrown
	 * unchecked, so callers need no throws clause.
	 */
	public static IdentityTokenRepository requireTokenRepository() {
		try {
			IdentityTokenRepository tokenRepository = SSOServiceLocator.identityTokenRepository;
			if (tokenRepository != null) {
				return tokenRepository;
			}
			throw new Exception("IdentityTokenRepository not initialized");
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public static final SSOSettings getSettings(LoginDialogPresenter presenter) {
		return presenter.settings;
	}

	public static final LoginDialogView getView(LoginDialogPresenter presenter) {
		return presenter.view;
	}

	public final void cancel() {
		// Copies the field before the null check; does nothing if no login was ever started.
		ExecutorRequestDispatcher current = this.dispatcher;
		if (current != null) {
			current.cancelAll();
		}
	}

	public final void reloadAccounts() {
		List accounts = requireTokenRepository().getAccounts();
		showAccounts(accounts);
	}

	/**
	 * Negative positions, or ones beyond the bound from the last index, give no item, and no confirmation
	 * is requested.
	 */
	public final void requestDeleteAt(int position) {
		ArrayList<AccountItem> arrayList = this.accountItems;
		Intrinsics.checkNotNullParameter(arrayList, "<this>");
		// Example: with three items the last index is 2, so position 3 or -1 gives null and the
		// view is not asked.
		AccountItem item = (position < 0 || position > CollectionsKt.getLastIndex(arrayList)) ? null : arrayList.get(position);
		if (item != null) {
			LoginDialogView loginDialogView = this.view;
			if (loginDialogView != null) {
				loginDialogView.confirmDelete(item.getAccount());
			}
		}
	}

	public final void startSeamlessLogin(SSOAccount account) {
		Intrinsics.checkNotNullParameter(account, "account");
		// Creates the dispatcher on first use, then cancels any earlier requests before this login
		// is submitted.
		ExecutorRequestDispatcher dispatcher = this.dispatcher;
		if (dispatcher == null) {
			dispatcher = new ExecutorRequestDispatcher(tokenUrlSource, null);
			this.dispatcher = dispatcher;
		}
		dispatcher.cancelAll();
		// Mask 12 has bit 8 set, so removable becomes false, and bit 2 clear, so checked stays
		// true. Only this account's row ends up checked, and every row's loading flag is cleared.
		updateSelection$default(this, account, true, false, 12);
		String token = account.getToken$sso_release();
		AuthRequest authRequest = ru.telvolin.sso.utils.SsoUtilsKt.buildAuthRequest(this.settings, token);
		authRequest.setDeviceId(requireTokenRepository().getDeviceId());
		SeamlessLoginCallback authCallback = new SeamlessLoginCallback(this, account);
		ExecutorRequestDispatcher dispatcher2 = this.dispatcher;
		if (dispatcher2 == null) {
			dispatcher2 = new ExecutorRequestDispatcher(tokenUrlSource, null);
			this.dispatcher = dispatcher2;
		}
		dispatcher2.submitRequest(authRequest, authCallback);
	}

	public static final void saveAccount(LoginDialogPresenter presenter, ValidatorResult.Success result, IdentityTokenRepository repository) {
		// Stores a new account built from the validated token. The completion reports success or
		// failure once the repository finishes adding it.
		String token = result.getToken();
		SSOAccount ssoAccount = new SSOAccount(token);
		SSOCompletable completion = new SeamlessLoginCompletion(token, ssoAccount, presenter, result);
		repository.addAccount(ssoAccount, completion);
	}

	/**
	 * Used from the login error path when the id token is missing. Unlike deleteAccount, it
	 * neither reloads the rows nor hides the view.
	 */
	public static final void removeAccount(LoginDialogPresenter presenter, SSOAccount account) {
		requireTokenRepository().remove(account);
		LoginDialogView loginDialogView = presenter.view;
		if (loginDialogView != null) {
			loginDialogView.onRemoved(presenter.accountItems);
		}
	}

	public final void deleteAccount(SSOAccount account) {
		Intrinsics.checkNotNullParameter(account, "account");
		requireTokenRepository().remove(account);
		LoginDialogView loginDialogView = this.view;
		if (loginDialogView != null) {
			loginDialogView.onRemoved(this.accountItems);
		}
		// Re-reads the repository after the removal. If no account is left, the view is hidden;
		// otherwise the rows are rebuilt and shown.
		List accounts = requireTokenRepository().getAccounts();
		if (accounts.isEmpty()) {
			LoginDialogView current = this.view;
			if (current != null) {
				current.hide();
				return;
			}
			return;
		}
		showAccounts(accounts);
	}

	/**
	 * Bit 2 of mask overrides checked to false, and bit 8 overrides removable to false. Only the
	 * row whose account equals the given one can be checked or removable, and loading is cleared
	 * on every row. Example: mask 6 keeps removable true, so the matching row becomes removable
	 * and unchecked.
	 */
	public static void updateSelection$default(LoginDialogPresenter loginDialogPresenter, SSOAccount account, boolean checked, boolean removable, int mask) {
		if ((mask & 2) != 0) {
			checked = false;
		}
		if ((mask & 8) != 0) {
			removable = false;
		}
		Iterator<AccountItem> it = loginDialogPresenter.accountItems.iterator();
		while (it.hasNext()) {
			AccountItem next = it.next();
			boolean isSelected = Intrinsics.areEqual(next.getAccount(), account);
			next.setChecked(isSelected && checked);
			next.setLoading(false);
			next.setRemovable(isSelected && removable);
		}
		LoginDialogView current = loginDialogPresenter.view;
		if (current != null) {
			current.updateList(loginDialogPresenter.accountItems);
		}
	}

	public final void showAccounts(List<SSOAccount> accounts) {
		// Clears and refills the same list instance that later selection updates mutate.
		this.accountItems.clear();
		ArrayList<AccountItem> items = this.accountItems;
		ArrayList<AccountItem> newItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
		Iterator<SSOAccount> it = accounts.iterator();
		while (it.hasNext()) {
			SSOAccount account = it.next();
			// The current account is fetched once per row, and a row is marked current when it
			// equals that account.
			newItems.add(new AccountItem(account, Intrinsics.areEqual(requireTokenRepository().getCurrentAccount(), account)));
		}
		items.addAll(newItems);
		LoginDialogView view = this.view;
		if (view != null) {
			view.updateList(accountItems);
		}
	}

	/**
	 * Rows given to the view; rebuilt by showAccounts and flagged in place by
	 * updateSelection$default.
	 */
	public final ArrayList<AccountItem> accountItems;
	public ExecutorRequestDispatcher dispatcher;
	public final SSOSettings settings;
	public final LocationFetcher tokenUrlSource;
	public LoginDialogView view;

	public LoginDialogPresenter(LoginDialogView view, SSOSettings ssoSettings, LocationFetcher tokenUrlSource) {
		Intrinsics.checkNotNullParameter(ssoSettings, "ssoSettings");
		Intrinsics.checkNotNullParameter(tokenUrlSource, "tokenUrlSource");
		this.view = view;
		this.settings = ssoSettings;
		this.tokenUrlSource = tokenUrlSource;
		this.accountItems = new ArrayList<>();
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
