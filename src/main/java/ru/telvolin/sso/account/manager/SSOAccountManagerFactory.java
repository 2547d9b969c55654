package ru.telvolin.sso.account.manager;

/**
 * Interface for creating AccountManager2 instances.
 */
public interface SSOAccountManagerFactory {
    
    /**
     * Creates an AccountManager2 instance.
     * 
     * @return AccountManager2 instance
     */
    AccountManager2 createManager();
}
