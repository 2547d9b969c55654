/*
 * Supplies an IdentityTokenRepositoryImpl through one getter.
 */
package ru.telvolin.sso.account;

public interface RepositoryHolder {

    public abstract IdentityTokenRepositoryImpl getIdentityRepository();
}
