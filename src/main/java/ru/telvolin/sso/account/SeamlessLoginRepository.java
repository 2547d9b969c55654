package ru.telvolin.sso.account;

import ru.telvolin.sso.data.SSOAccount;
import ru.telvolin.sso.network.AuthFormListener;

/**
 * Repository interface for seamless SSO login operations.
 */
public interface SeamlessLoginRepository {
    
    /**
     * Performs seamless login for the given account.
     * 
     * @param account The SSO account to login with
     * @param listener Callback for authentication results
     */
    void loginSeamless(SSOAccount account, AuthFormListener listener);
    
    /**
     * Cancels the current login operation.
     */
    void cancel();
    
    /**
     * Destroys the repository and cleans up resources.
     */
    void destroy();
}
