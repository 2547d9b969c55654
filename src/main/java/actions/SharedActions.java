package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions shared by the screens.
 */
public final class SharedActions {
    /** Offline with no own failure handling: nothing to do besides the snackbar. */
    public static final Function0<Unit> FAILURE_ACTION = () -> Unit.INSTANCE;

    private SharedActions() {
    }
}
