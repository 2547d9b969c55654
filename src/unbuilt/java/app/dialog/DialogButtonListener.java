/*
 * Click listener that passes the dialog and the clicked view to one of two static handlers on
 * IDORUCBURU, chosen by the action code fixed at construction.
 */
package app.dialog;

import android.view.View;

import ru.telvolin.sso.view.bottomdialog.IDORUCBURU;

public final class DialogButtonListener implements View.OnClickListener {
    // Selects which dialog handler this listener forwards the click to
    public final int action;
    public final IDORUCBURU dialog;

    public DialogButtonListener(IDORUCBURU dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        IDORUCBURU dialog = this.dialog;
        switch (i) {
            case 0:
                IDORUCBURU.HISPj7KHQ7(dialog, view);
                return;
            // Any action other than 0, including negative values, goes to this second handler.
            default:
                IDORUCBURU.Wja3o2vx62(dialog, view);
                return;
        }
    }
}
