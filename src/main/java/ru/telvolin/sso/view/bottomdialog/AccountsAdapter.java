/*
 * Specialises AccountsAdapter2 for AccountItem rows using the account item layout, an
 * AccountItemBinder that receives onClick, and onDelete passed through to the base adapter.
 */
package ru.telvolin.sso.view.bottomdialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.data.SSOAccount;

import ru.telvolin.sso.R;
import ru.telvolin.sso.view.bottomdialog.mvp.AccountItem;

public final class AccountsAdapter extends AccountsAdapter2<AccountItem> {
    public AccountsAdapter(Function1<SSOAccount, Unit> onClick, Function1<Integer, Unit> onDelete) {
        super(R.layout.sdk_sso_itm_acc_account, new AccountItemBinder(onClick), onDelete);
        // These checks run after super because Java requires the super call first, so the base
        // constructor has already received the arguments.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
    }
}
