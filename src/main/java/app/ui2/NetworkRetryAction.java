/*
 * Zero-argument function that captures a fragment, a retry flag and two actions, and on invoke
 * repeats the fragment's checkInternetAndRun with them. BaseInsetsFragment installs it as the
 * snackbar action, so each tap performs a new connectivity check.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NetworkRetryAction extends Lambda implements Function0 {
    public final BaseInsetsFragment fragment;
    public final boolean retry;
    public final Function0 onSuccess;
    public final Function0 onFailure;

    public NetworkRetryAction(
        BaseInsetsFragment baseInsetsFragment, boolean retry, Function0 onSuccess, Function0 onFailure) {
        super(0);
        this.fragment = baseInsetsFragment;
        this.retry = retry;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke() {
        fragment.checkInternetAndRun(retry, onSuccess, onFailure);
        return Unit.INSTANCE;
    }
}
