/*
 * Outline provider that rounds a chosen subset of a view's corners with one fixed radius. For
 * shapes that round only some corners, it enlarges the rounded rect by the radius past the sides
 * whose corners stay square. shape starts as ALL and may be reassigned, and the view must query
 * its outline again before the change shows.
 */
package app.ui.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public Shape shape;
    public final float radius;

    public RoundedOutlineProvider(float radius) {
        this.radius = radius;
        this.shape = Shape.ALL;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int width = view.getWidth();
        int height = view.getHeight();
        // Extending the rect past the view bounds hides the rounding of the corners on that side
        switch (this.shape.ordinal()) {
            // For example, a 100x40 view with radius 8 gets the rect 0,0,108,48, so only the
            // top-left arc lies inside the view.
            case 0:
                float f6 = this.radius;
                // The offset is the radius cut to an int, so a radius of 8.6 moves the edge by 8
                // and a 0.6-pixel sliver of the hidden arc stays inside.
                outline.setRoundRect(0, 0, width + ((int) f6), height + ((int) f6), f6);
                break;
            case 1:
                float f8 = this.radius;
                outline.setRoundRect(0 - ((int) f8), 0, width, height + ((int) f8), f8);
                break;
            case 2:
                float f7 = this.radius;
                outline.setRoundRect(0, 0 - ((int) f7), width + ((int) f7), height, f7);
                break;
            case 3:
                float f5 = this.radius;
                outline.setRoundRect(0 - ((int) f5), 0 - ((int) f5), width, height, f5);
                break;
            case 4:
                float f4 = this.radius;
                outline.setRoundRect(0, 0, width + ((int) f4), height, f4);
                break;
            case 5:
                float f3 = this.radius;
                outline.setRoundRect(0 - ((int) f3), 0, width, height, f3);
                break;
            case 6:
                float f2 = this.radius;
                outline.setRoundRect(0, 0, width, height + ((int) f2), f2);
                break;
            case 7:
                float f = this.radius;
                outline.setRoundRect(0, 0 - ((int) f), width, height, f);
                break;
            // Ordinal 8 rounds all corners within the bounds and ordinal 9 draws a plain
            // rectangle; any other ordinal leaves the outline unset.
            case 8:
                outline.setRoundRect(0, 0, width, height, this.radius);
                return;
            case 9:
                outline.setRoundRect(0, 0, width, height, 0.0f);
                return;
            default:
                break;
        }
    }
}
