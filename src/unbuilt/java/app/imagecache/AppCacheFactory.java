/*
 * Passes CacheDirFactory a configuration built from the context and a fixed folder name.
 */
package app.imagecache;

import android.content.Context;

import androidx.appcompat.widget.a0_2;

public final class AppCacheFactory extends CacheDirFactory {
  public AppCacheFactory(Context context) {
      super(new a0_2(14, context, "image_manager_disk_cache"));
  }
}
