/*
 * Defers choosing and building the real AccountManager2 until user data is first read or written,
 * then forwards every call to that one instance.
 */
package ru.telvolin.sso.account.manager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Lazy wrapper for AccountManager2.
 */
public final class LazySSOAccountManager implements AccountManager2 {
    public final Lazy lazyManager;
    public final SSOAccountManagerFactory factory;
    
    /**
     * @param factory Factory for creating AccountManager2 instances
     */
    public LazySSOAccountManager(SSOAccountManagerFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.factory = factory;
        
        // Creates the real manager on first access
        Function0<AccountManager2> managerInitializer = new Function0<AccountManager2>() {
            @Override
            public AccountManager2 invoke() {
                return LazySSOAccountManager.this.factory.createManager();
            }
        };
        
        // SYNCHRONIZED mode guards initialization with a lock, so concurrent first calls still run
        // the factory at most once when it succeeds. If it throws, the exception reaches the
        // caller of getUserData or setUserData.
        this.lazyManager = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            managerInitializer
        );
    }
    
    @Override
    public String getUserData(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        AccountManager2 manager = (AccountManager2) lazyManager.getValue();
        return manager.getUserData(key);
    }
    
    @Override
    public void setUserData(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        AccountManager2 manager = (AccountManager2) lazyManager.getValue();
        // The value is not checked, so null passes straight to the real manager.
        manager.setUserData(key, value);
    }
}
