package app.nav;

import app.data.AuthRepository;

import runtime.Intrinsics;

public final class SessionRepositoryHolder {
    public final AuthRepository repository;

    /**
     * Wraps one AuthRepository; ScreenRouter reads its stored code through it.
     */
    public SessionRepositoryHolder(AuthRepository repository) {
        Intrinsics.f(repository, "repository");
        this.repository = repository;
    }
}
