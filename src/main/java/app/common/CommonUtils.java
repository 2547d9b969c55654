package app.common;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * View helpers shared by the list rows.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Gives the view a rounded background of its current solid colour. */
    public static void setCornerRadius(View view, int radiusPx) {
        GradientDrawable background = new GradientDrawable();
        if (view.getBackground() instanceof android.graphics.drawable.ColorDrawable) {
            background.setColor(((android.graphics.drawable.ColorDrawable) view.getBackground()).getColor());
        }
        background.setCornerRadius(radiusPx);
        view.setBackground(background);
    }
}
