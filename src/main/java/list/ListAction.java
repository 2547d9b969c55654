package list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action of a screen that needs the network (run through BaseInsetsFragment.runWithRetry).
 */
public interface ListAction extends Function0<Unit> {
}
