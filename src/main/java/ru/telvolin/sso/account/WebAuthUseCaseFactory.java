/*
 * Creates the AvatarRepository behind getWebAuthUseCase, falling back to a stub when the real one
 * cannot be built.
 */
package ru.telvolin.sso.account;

import android.content.Context;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.telvolin.sso.account.manager.AccountManager2;
import ru.telvolin.sso.usecases.AvatarRepository;
import ru.telvolin.sso.usecases.AvatarRepositoryImpl;
import ru.telvolin.sso.usecases.stubs.StubAvatarCache;

public final class WebAuthUseCaseFactory extends Lambda<AvatarRepository> implements Function0<AvatarRepository> {
    public static final WebAuthUseCaseFactory INSTANCE = new WebAuthUseCaseFactory();

    public WebAuthUseCaseFactory() {
        super(0);
    }

    @Override
    public final AvatarRepository invoke() {
        AvatarRepository avatarRepositoryImpl;
        try {
            AccountManager2 am = SSOServiceLocator.getAccountManagerService();
            Context ctx = SSOServiceLocator.requireContext();
            avatarRepositoryImpl = new AvatarRepositoryImpl(ctx, am);
        } catch (Exception e) {
            avatarRepositoryImpl = StubAvatarCache.instance;
        }
        return avatarRepositoryImpl;
    }
}
