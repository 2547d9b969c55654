package app.nav;

import app.data.AuthRepository;

public final class AuthRepositoryHolder {
    public final AuthRepository repository;

    /**
     * Unlike SessionRepositoryHolder, the repository is stored with no check.
     */
    public AuthRepositoryHolder(AuthRepository repository) {
        this.repository = repository;
    }
}
