package ru.telvolin.sso.usecases;

/**
 * Tells whether a token still belongs to a stored account.
 */
public interface AccountValidationUseCase {
    boolean isAccountValid(String token);
}
