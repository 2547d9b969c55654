package authorization;

import app.cache.AuthorizedCache;

/**
 * Whether the user signed in through SSO; the router reads the stored flag.
 */
public final class IsAuthorizedUseCase {
    public final AuthorizedCache store;

    public IsAuthorizedUseCase(AuthorizedCache isAuthorizedCache) {
        this.store = isAuthorizedCache;
    }
}
