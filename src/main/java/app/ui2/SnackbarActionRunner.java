/*
 * Zero-argument handler for a Snackbar, whose behaviour is chosen by kind. Kind 0 runs the
 * snackbar's action, kind 1 runs its closeAction, and any other kind only dismisses the layout.
 * The action fields are read at invoke time rather than at construction, so an action assigned
 * after this object is built is still the one that runs.
 */
package app.ui2;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SnackbarActionRunner extends Lambda implements Function0 {
    public final Snackbar snackbar;
    public final int kind;

    public SnackbarActionRunner(Snackbar snackbar, int kind) {
        super(0);
        this.kind = kind;
        this.snackbar = snackbar;
    }

    @Override
    public final Object invoke() {

        if(kind == 0) {

            Function0 actionFunction = this.snackbar.action;

            // For kinds 0 and 1 the layout is dismissed only when the chosen action exists; with a
            // null action a tap does nothing and the snackbar stays shown.
            if(actionFunction != null) {
                actionFunction.invoke();

                SnackbarLayout localSnackbarCallback = this.snackbar.layout;
                if (localSnackbarCallback != null) {
                    localSnackbarCallback.dismiss();
                }
            }
        }
        else if(kind == 1) {

            Function0 actionFunction = this.snackbar.closeAction;
            if(actionFunction != null) {
                actionFunction.invoke();

                SnackbarLayout localSnackbarCallback = this.snackbar.layout;

                if (localSnackbarCallback != null) {
                    localSnackbarCallback.dismiss();
                }
            }
        }
        else
        {
            // Every kind other than 0 and 1 takes this branch and simply dismisses, if a layout is
            // attached.
            SnackbarLayout localSnackbarCallback = this.snackbar.layout;
            if (localSnackbarCallback != null) {
                localSnackbarCallback.dismiss();
            }
        }

        return Unit.INSTANCE;
    }
}
