/*
 * A one-argument function listener with an added completion callback.
 */
package app.callbacks;

import kotlin.jvm.functions.Function1;

public interface Callback extends BaseListener, Function1 {
    void onComplete();
}
