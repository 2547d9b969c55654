/*
 * Contract for a bottom dialog that can be shown through a FragmentManager, hidden, and given an
 * AccountDialogListener for its events.
 */
package ru.telvolin.sso.view;

import androidx.fragment.app.FragmentManager;

import ru.telvolin.sso.view.bottomdialog.AccountDialogListener;

public interface SSOBottomDialog {
    void hide();
    void setListener(AccountDialogListener accountDialogListener);
    void show(FragmentManager fragmentManager);
}
