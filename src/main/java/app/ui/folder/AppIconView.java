/*
 * Icon view that keeps the last bitmap it was given and shows it. Each time a bitmap is set, it
 * launches a BadgeUpdateJob on a coroutine scope owned by the view that runs on the IO dispatcher.
 * The promo badge flag starts as true and is only stored and read back here.
 */
package app.ui.folder;

import android.content.Context;
import android.graphics.Bitmap;

import icons.IconImageView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;



public final class AppIconView extends IconImageView {
    public Bitmap appBitmap;
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    public boolean showPromoBadge;

    public AppIconView(Context context) {
        super(context, null, 0);
        this.showPromoBadge = true;
    }

    public final Bitmap getAppBitmap() {
        return this.appBitmap;
    }

    public final boolean getShowPromoBadge() {
        return this.showPromoBadge;
    }

    /**
     * A null bitmap is stored but leaves the currently shown image in place; the badge job is
     * launched in both cases.
     */
    public final void setAppBitmap(Bitmap bitmap) {
        this.appBitmap = bitmap;
        if (bitmap != null) {
            setImageBitmap(bitmap);
        }
        // Started with a null continuation; the coroutine machinery builds the running instance
        // through create with its own completion.
        BadgeUpdateJob badgeUpdateJob = new BadgeUpdateJob(null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, badgeUpdateJob);
    }

    public final void setShowPromoBadge(boolean z) {
        this.showPromoBadge = z;
    }
}
