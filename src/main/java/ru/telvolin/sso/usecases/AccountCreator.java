/*
 * Contract for a single action that creates an account.
 */
package ru.telvolin.sso.usecases;

public interface AccountCreator {
    void createAccount();
}
