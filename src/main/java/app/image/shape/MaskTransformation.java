/*
 * Turns an icon bitmap into a rounded-square version when its border is filled, and returns it
 * untouched otherwise. convert asks the static hasOpaqueEdges to sample points near the border.
 * Only if all of them pass does it draw a rounded rectangle from a reused Path onto a new
 * ARGB_8888 bitmap, then paint the icon over it with a SRC_IN paint, so the icon survives only
 * inside that shape.
 */
package app.image.shape;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import shape.ShapeConverter;

public final class MaskTransformation implements ShapeConverter {

    public final Context context;
    /**
     * Created on first getValue and then reused on every call, which is why convert resets it
     * before each use.
     */
    public final Lazy<Path> lazyHolder;
    public final Paint paint;

    public MaskTransformation(Context context) {
        this.context = context;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. SRC_IN keeps source pixels only where the canvas
        // already has alpha, and that is what clips the icon in convert.
        Paint it = new Paint(1);
        PorterDuffXfermode porterDuffXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
        it.setXfermode(porterDuffXfermode);
        it.setAntiAlias(true);
        this.paint = it;
        this.lazyHolder = LazyKt.lazy(Path::new);
    }

    /**
     * Samples the four inset corners and the four edge midpoints of the bitmap and
     * returns true only if every point lies inside the bitmap with alpha above 50.
     */
    public static boolean hasOpaqueEdges(Bitmap bitmap, Rect bounds) {
        int rightSpace = bitmap.getWidth() - bounds.right;
        int bottomSpace = bitmap.getHeight() - bounds.bottom;
        int insetX;
        if (rightSpace > 0) {
            // When the bounds stop short of the right edge, the inset grows by that gap and pushes
            // the samples inward.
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
        // With a 100x100 bitmap and bounds covering all of it, insetX is 1 and cornerX is (int)(98
        // * 0.16 / 2) + 1 = 8, so corners sit at 8 and 92 and edge midpoints at 1, 50 and 99.
        int cornerX = (int) ((bitmap.getWidth() - insetX * 2) * 0.16 / 2) + insetX;
        int cornerY = (int) ((bitmap.getHeight() - insetY * 2) * 0.16 / 2) + insetY;
        Iterable<Point> points = (Iterable<Point>) CollectionsKt.listOf(new Point[]{new Point(cornerX, cornerY),
                new Point(bitmap.getWidth() - cornerX, cornerY),
                new Point(cornerX, bitmap.getHeight() - cornerY),
                new Point(bitmap.getWidth() - cornerX, bitmap.getHeight() - cornerY),
                new Point(bitmap.getWidth() / 2, insetY), new Point(bitmap.getWidth() - insetX, bitmap.getHeight() / 2),
                new Point(bitmap.getWidth() / 2, bitmap.getHeight() - insetY), new Point(insetX, bitmap.getHeight() / 2)});
        for (Point point : points) {
            int x = point.x;
            int y = point.y;
            if (!(x < bitmap.getWidth() && y < bitmap.getHeight() && Color.alpha(bitmap.getPixel(x, y)) > 50)) {
                return false;
            }
        }
        return true;
    }

    /**
     * An icon that fills its square up to the edges is cut to a rounded square through the mask
     * path; an icon with its own transparent shape is kept as it is.
     */
    @Override
    public Bitmap convert(Bitmap icon) {
        int width = icon.getWidth();
        int height = icon.getHeight();
        if (!hasOpaqueEdges(icon, new Rect(0, 0, width, height))) {
            return icon;
        }
        Bitmap shaped = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shaped);
        Path mask = lazyHolder.getValue();
        // addRoundRect appends to whatever the Path already holds, so without reset a reused path
        // would still carry the previous call's shape.
        mask.reset();
        // The corner radius is a fifth of the shorter side, for example 16 for a 100x80 icon.
        float radius = Math.min(width, height) * 0.2f;
        mask.addRoundRect(new RectF(0f, 0f, width, height), radius, radius, Path.Direction.CW);
        // The mask must reach the canvas before the icon, because SRC_IN keeps the icon only where
        // this rounded rectangle has already been painted.
        canvas.drawPath(mask, new Paint(Paint.ANTI_ALIAS_FLAG));
        canvas.drawBitmap(icon, 0f, 0f, paint);
        return shaped;
    }

    public static final MaskTransformationCompanion Companion = new MaskTransformationCompanion();

}
