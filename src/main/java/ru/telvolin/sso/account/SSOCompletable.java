package ru.telvolin.sso.account;

/**
 * Interface for SSO operation completion callbacks.
 */
public interface SSOCompletable {
    
    /**
     * Called when the operation completes successfully.
     */
    void onComplete();
    
    /**
     * Called when the operation fails.
     * 
     * @param e The exception that occurred
     */
    void onError(Exception e);
}
