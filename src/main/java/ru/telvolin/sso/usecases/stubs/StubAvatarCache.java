/*
 * Provides an AvatarRepository that caches nothing: the shared instance returns null for every
 * lookup and drops every save, after first checking that its arguments are non-null.
 */
package ru.telvolin.sso.usecases.stubs;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

import ru.telvolin.sso.usecases.AvatarRepository;

public final class StubAvatarCache implements AvatarRepository {
    public static final StubAvatarCache instance = new StubAvatarCache();

    @Override
    public final Bitmap getAvatar(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        return null;
    }

    @Override
    public final void saveAvatar(String url, Bitmap avatar) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(avatar, "avatar");
    }
}
