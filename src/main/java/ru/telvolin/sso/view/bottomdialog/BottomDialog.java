package ru.telvolin.sso.view.bottomdialog;

import androidx.fragment.app.FragmentManager;

/**
 * Show and hide contract shared by the bottom dialogs.
 */
public interface BottomDialog {
    void hide();
    void show(FragmentManager fragmentManager);
}
