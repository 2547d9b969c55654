package app.ui.folder;

import android.content.Context;
import android.graphics.Bitmap;

import icons.IconImageView;

import kotlinx.coroutines.internal.ContextScope;

import n5.d1_2;

import eventloop.b0_2;
import eventloop.k0_2;

public final class AppIconView extends IconImageView {
    public Bitmap appBitmap;
    public final ContextScope scope = b0_2.a(k0_2.b);
    public boolean showPromoBadge;

    public AppIconView(Context context) {
        super(context, null, 0);
        // Defaults to true; FolderIconLayout turns it off for its icons.
        this.showPromoBadge = true;
    }

    public final Bitmap getAppBitmap() {
        return this.appBitmap;
    }

    public final boolean getShowPromoBadge() {
        return this.showPromoBadge;
    }

    /**
     * A null bitmap is stored, but the image already shown stays. A new BadgeUpdateJob is handed
     * to the scope on every call, null or not.
     */
    public final void setAppBitmap(Bitmap bitmap) {
        this.appBitmap = bitmap;
        if (bitmap != null) {
            setImageBitmap(bitmap);
        }
        BadgeUpdateJob badgeUpdateJob = new BadgeUpdateJob(null);
        d1_2.v(this.scope, null, null, badgeUpdateJob, 3);
    }

    public final void setShowPromoBadge(boolean z) {
        this.showPromoBadge = z;
    }
}
