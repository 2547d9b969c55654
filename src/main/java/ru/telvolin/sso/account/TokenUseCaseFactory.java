/*
 * Builds the UserAccountRepositoryFactory behind getSessionManager from seven cached services plus
 * the logger.
 */
package ru.telvolin.sso.account;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class TokenUseCaseFactory extends Lambda<UserAccountRepositoryFactory> implements Function0<UserAccountRepositoryFactory> {
    public static final TokenUseCaseFactory INSTANCE = new TokenUseCaseFactory();

    public TokenUseCaseFactory() {
        super(0);
    }

    @Override
    public final UserAccountRepositoryFactory invoke() {
        // The logger field is read directly at first access, so a logger set with setLogger
        // afterwards is not seen, and null goes in if none was set.
        return new UserAccountRepositoryFactory(SSOServiceLocator.getEventUseCase(), SSOServiceLocator.getFilterUseCase(), SSOServiceLocator.getTokenFilterUseCase(), SSOServiceLocator.getExecutorUseCase(), SSOServiceLocator.getClientUseCase(), SSOServiceLocator.getTokenUseCase(), SSOServiceLocator.getEventPublisher(), SSOServiceLocator.logger);
    }
}
