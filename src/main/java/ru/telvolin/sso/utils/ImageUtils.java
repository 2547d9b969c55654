/*
 * Image helpers for avatar display. loadImage hands its arguments to an AvatarLoader run through
 * SsoUtilsKt.runInBackground. isMostlyFilled counts the bitmap rows that hold any non-zero pixel.
 * makeCircleAvatar scales a bitmap and clips it to a circle on a square canvas of the requested
 * size.
 */
package ru.telvolin.sso.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageUtils {
    public static void loadImage(int i, ImageView imageView, String url, boolean z) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        Intrinsics.checkNotNullParameter(url, "url");
        SsoUtilsKt.runInBackground(new AvatarLoader(i, imageView, url, z));
    }

    /**
     * Convenience overload that moves the int argument to the front and always passes false for
     * the boolean flag.
     */
    public static void loadImage(AppCompatImageView appCompatImageView, String url, int i) {
        loadImage(i, appCompatImageView, url, false);
    }

    // true when at least 85% of the rows contain a pixel with a non-zero value
    public static final boolean isMostlyFilled(Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        int height = bitmap.getHeight();
        int i = 0;
        int i2 = 0;
        // Reads one row at a time into a buffer the width of the bitmap, and counts the row as
        // soon as its first non-zero pixel turns up; a pixel value of 0 means all four ARGB
        // channels are zero.
        while (i < height) {
            int width = bitmap.getWidth();
            int[] iArr = new int[width];
            bitmap.getPixels(iArr, 0, bitmap.getWidth(), 0, i, bitmap.getWidth(), 1);
            boolean z = false;
            int i3 = 0;
            while (true) {
                if (i3 >= width) {
                    break;
                }
                if (iArr[i3] != 0) {
                    z = true;
                    break;
                }
                i3++;
            }
            if (z) {
                i2++;
            }
            i++;
        }
        // Example: a 100-row bitmap needs at least 85 counted rows, so 84 returns false. A
        // zero-height bitmap gives 0 >= 0 and returns true.
        if (i2 >= bitmap.getHeight() * 0.85d) {
            return true;
        }
        return false;
    }

    public static final Bitmap makeCircleAvatar(Bitmap bitmap, int i) {
        if (bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return null;
        }
        try {
            // Scales so the shorter side becomes i while keeping the aspect ratio: a 200x100
            // bitmap with i = 50 gives f = 2 and a 100x50 result.
            if (bitmap.getWidth() != i || bitmap.getHeight() != i) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                if (width > height) {
                    width = height;
                }
                float f = (float) width / i;
                if (f == 0.0F) {
                    return null;
                }
                bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / f), (int) (bitmap.getHeight() / f), false);
            }
            // Paints an opaque circle of diameter about i on a transparent i-by-i canvas, then
            // SRC_IN keeps bitmap pixels only where the circle was drawn. The source rect takes
            // the top-left i-by-i square of the scaled bitmap, not its center.
            Bitmap createBitmap = Bitmap.createBitmap(i, i, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            Paint paint = new Paint();
            Rect rect = new Rect(0, 0, i, i);
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            paint.setDither(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(Color.parseColor("#BAB399"));
            canvas.drawCircle(i / 2 + 0.7F, i / 2 + 0.7F, i / 2 + 0.1F, paint);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect, rect, paint);
            return createBitmap;
        } catch (Exception unused) {
            return null;
        }
    }
}
