/*
 * Contract for reading and replacing the stored local account token.
 */
package ru.telvolin.sso.usecases;

public interface LocalAccountUseCase {
    String getLocalAccount();

    void setLocalAccount(String account);
}
