package app.auth.signin;

import android.content.Context;

/**
 * Holds the application context that the SSO library is initialised with before the graph hands
 * out its identity-token repository.
 */
public final class GetIdentityTokenRepository {
    public final Context context;

    public GetIdentityTokenRepository(Context context) {
        this.context = context;
    }
}
