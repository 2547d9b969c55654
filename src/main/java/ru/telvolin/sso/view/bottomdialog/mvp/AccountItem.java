/*
 * Holds one account row's display state. The account and whether it is the current one are fixed.
 * The checked, loading and removable flags are mutable and are rewritten by the presenter when the
 * selection changes.
 */
package ru.telvolin.sso.view.bottomdialog.mvp;

import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.data.SSOAccount;

public final class AccountItem {
	/**
	 * Starts with checked, loading and removable all false; only the current flag comes from the
	 * caller.
	 */
	public AccountItem(SSOAccount account, boolean current) {
		this(account, false, false, current, false);
	}

	public final SSOAccount getAccount() {
		return this.account;
	}

	public final boolean getChecked() {
		return this.checked;
	}

	public final boolean getCurrent() {
		return this.current;
	}

	public final boolean getLoading() {
		return this.loading;
	}

	public final boolean getRemovable() {
		return this.removable;
	}

	public final void setChecked(boolean checked) {
		this.checked = checked;
	}

	public final void setLoading(boolean loading) {
		this.loading = loading;
	}

	public final void setRemovable(boolean removable) {
		this.removable = removable;
	}

	public final SSOAccount account;
	public boolean checked;
	public boolean loading;
	public final boolean current;
	public boolean removable;

	public AccountItem(SSOAccount account, boolean checked, boolean loading, boolean current, boolean removable) {
		// A null account is rejected with Kotlin's null-parameter exception before any field is
		// set.
		Intrinsics.checkNotNullParameter(account, "account");
		this.account = account;
		this.checked = checked;
		this.loading = loading;
		this.current = current;
		this.removable = removable;
	}
}
