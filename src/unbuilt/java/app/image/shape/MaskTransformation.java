package app.image.shape;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import t7.h_2;
import t7.i_2;

import collections.s_2;

public final class MaskTransformation implements IconTransformation {

    public final Context context;
    public final h_2 lazyHolder;
    public final Paint paint;

    public MaskTransformation(Context context) {
        this.context = context;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. SRC_IN keeps drawn pixels only where the destination
        // already has alpha, so whatever is drawn takes the destination's shape.
        Paint it = new Paint(1);
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        it.setXfermode(porterDuffXfermode);
        it.setAntiAlias(true);
        this.paint = it;
        this.lazyHolder = i_2.a(a3.c_2.P);
    }

    /**
     * Samples the four inset corners and the four edge midpoints of the bitmap and
     * returns true only if every point lies inside the bitmap with alpha above 50.
     */
    public static boolean hasOpaqueEdges(Bitmap bitmap, Rect bounds) {
        // Space to the right of or below bounds widens the inset by that amount plus 1. With no
        // space, the inset is 1.
        int rightSpace = bitmap.getWidth() - bounds.right;
        int bottomSpace = bitmap.getHeight() - bounds.bottom;
        int insetX;
        if (rightSpace > 0) {
            insetX = rightSpace + 1;
        } else {
            insetX = 1;
        }
        int insetY;
        if (bottomSpace > 0) {
            insetY = bottomSpace + 1;
        } else {
            insetY = 1;
        }
        // Corner points sit 8% of the remaining span inside the inset. For example, width 100 and
        // bounds.right 90 give insetX 11 and cornerX = (int)(78 * 0.08) + 11 = 17.
        int cornerX = (int) ((bitmap.getWidth() - insetX * 2) * 0.16 / 2) + insetX;
        int cornerY = (int) ((bitmap.getHeight() - insetY * 2) * 0.16 / 2) + insetY;
        Iterable<Point> points = (Iterable<Point>) s_2.d(new Point[]{new Point(cornerX, cornerY),
                new Point(bitmap.getWidth() - cornerX, cornerY),
                new Point(cornerX, bitmap.getHeight() - cornerY),
                new Point(bitmap.getWidth() - cornerX, bitmap.getHeight() - cornerY),
                new Point(bitmap.getWidth() / 2, insetY), new Point(bitmap.getWidth() - insetX, bitmap.getHeight() / 2),
                new Point(bitmap.getWidth() / 2, bitmap.getHeight() - insetY), new Point(insetX, bitmap.getHeight() / 2)});
        for (Point point : points) {
            int x = point.x;
            int y = point.y;
            // A point at or past the right or bottom edge counts as a failure. Alpha must exceed
            // 50 on the 0 to 255 scale.
            if (!(x < bitmap.getWidth() && y < bitmap.getHeight() && Color.alpha(bitmap.getPixel(x, y)) > 50)) {
                return false;
            }
        }
        return true;
    }

    public static final MaskTransformationCompanion Companion = new MaskTransformationCompanion();

}
