package ru.telvolin.sso.account;

/**
 * Callback interface for SSO operations.
 * 
 * Generic interface for callbacks that complete with a value or error.
 * 
 * @param <T> The type of result value
 */
public interface SSOCallback<T> {
    
    /**
     * Called when the operation completes successfully.
     * 
     * @param value The result value
     */
    void onComplete(T value);
    
    /**
     * Called when the operation fails.
     * 
     * @param e The exception that occurred
     */
    void onError(Exception e);
}
