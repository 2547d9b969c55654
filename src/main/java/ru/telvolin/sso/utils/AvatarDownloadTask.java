/*
 * Downloads an avatar image on the calling thread and hands the decoded bitmap to the main thread.
 * There it is cropped to a circle and shown in the target ImageView, and it is stored in the
 * AvatarRepository under its URL when isMostlyFilled accepts it. invoke runs download, which does
 * the blocking network read and then posts postBitmap through a main-looper Handler, so the view
 * is only touched on the main thread. A failed or undecodable download is logged when a logger is
 * registered and leaves the ImageView unchanged.
 */
package ru.telvolin.sso.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.telvolin.sso.account.SSOServiceLocator;
import ru.telvolin.sso.account.StringBuilders;
import ru.telvolin.sso.logger.SSOLog;
import ru.telvolin.sso.logger.SSOLogCategory;
import ru.telvolin.sso.logger.SSOLogger;
import ru.telvolin.sso.usecases.AvatarRepository;

public final class AvatarDownloadTask extends Lambda<Unit> implements Function0<Unit> {
    public final String url;
    public final int size;
    public final AvatarRepository avatarUseCase;
    public final ImageView imageView;

    /**
     * Runs on the main thread. If makeCircleAvatar returns null, nothing is saved or shown. The
     * circular bitmap, not the downloaded one, is what gets cached and displayed.
     */
    public final static void postBitmap(Bitmap bmp, int size, AvatarRepository avatarUseCase, String url, ImageView imageView) {
        Intrinsics.checkNotNullParameter(bmp, "$bmp");
        Intrinsics.checkNotNullParameter(avatarUseCase, "$avatarUseCase");
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(imageView, "$this_load");

        Bitmap bitmap = ImageUtils.makeCircleAvatar(bmp, size);
        if (bitmap != null) {
            if (ImageUtils.isMostlyFilled(bitmap)) {
                avatarUseCase.saveAvatar(url, bitmap);
            }
            imageView.setImageBitmap(bitmap);
        }
    }

    public final void download() {
        Bitmap bitmap;
        // try-with-resources closes the stream whether decoding succeeds or throws, and any
        // exception, including a malformed URL, lands in the catch below.
        try (InputStream in = new URL(url).openConnection().getInputStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            SSOLogger sSOLogger = SSOServiceLocator.logger;
            if (sSOLogger != null) {
                sSOLogger.log(new SSOLog.Error(StringBuilders.createBuilder("load avatar error, url = ")
                        .append(url).toString(), SSOLogCategory.HTTP_CLIENT, e));
            }
            bitmap = null;
        }
        // BitmapFactory.decodeStream returns null for data it cannot decode, so this also covers a
        // reachable URL that does not serve an image.
        if (bitmap == null) {
            return;
        }
        final Bitmap bmp = bitmap;
        new Handler(Looper.getMainLooper()).post(() -> postBitmap(bmp, size, avatarUseCase, url, imageView));
    }

    public AvatarDownloadTask(String url, int size, AvatarRepository avatarUseCase, ImageView imageView) {
        super(0);
        this.url = url;
        this.size = size;
        this.avatarUseCase = avatarUseCase;
        this.imageView = imageView;
    }

    @Override
    public final Unit invoke() {
        download();
        return Unit.INSTANCE;
    }
}
