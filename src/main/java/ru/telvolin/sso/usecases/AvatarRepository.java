/*
 * Contract for fetching and saving avatar bitmaps keyed by their URL.
 */
package ru.telvolin.sso.usecases;

import android.graphics.Bitmap;

public interface AvatarRepository {
    Bitmap getAvatar(String url);

    void saveAvatar(String url, Bitmap avatar);
}
