/*
 * Shows an avatar in an ImageView, first trying the repository obtained from SSOServiceLocator and
 * otherwise downloading it on a new background thread through an AvatarDownloadTask wrapped in
 * runSafely. load runs on the caller's thread. Only the stored-bitmap path posts straight to the
 * ImageView; the download path leaves display and caching to AvatarDownloadTask.
 */
package ru.telvolin.sso.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.usecases.AvatarRepository;

public final class AvatarLoader extends Lambda<Unit> implements Function0<Unit> {
    public final boolean useCache;
    public final String avatarUrl;
    public final ImageView imageView;
    public final int size;

    public final void load() {
        AvatarRepository repository = SSOServiceLocator.getWebAuthUseCase();
        // The stored bitmap is tried only when useCache is false; when it is true the code always
        // downloads. A stored bitmap that isMostlyFilled rejects also falls through to a download.
        if (!useCache) {
            Bitmap bitmap = repository.getAvatar(avatarUrl);
            if (ImageUtils.isMostlyFilled(bitmap)) {
                this.imageView.post(() -> this.imageView.setImageBitmap(bitmap));
                return;
            }
        }

        String url = avatarUrl;
        int size = this.size;
        ImageView target = this.imageView;
        Runnable task = () -> startDownload(url, size, repository, target);
        new Thread(task).start();
    }

    public final static void startDownload(String url, int size, AvatarRepository avatarUseCase, ImageView imageView) {
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(avatarUseCase, "$avatarUseCase");
        Intrinsics.checkNotNullParameter(imageView, "$this_load");

        SsoUtilsKt.runSafely(new AvatarDownloadTask(url, size, avatarUseCase, imageView));
    }

    /**
     * The parameter order (size, imageView, avatarUrl, useCache) differs from the field order, so
     * check call sites when changing it.
     */
    public AvatarLoader(int size, ImageView imageView, String avatarUrl, boolean useCache) {
        super(0);
        this.useCache = useCache;
        this.avatarUrl = avatarUrl;
        this.imageView = imageView;
        this.size = size;
    }

    @Override
    public final Unit invoke() {
        load();
        return Unit.INSTANCE;
    }
}
