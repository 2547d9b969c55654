/*
 * Base for disk cache factories: it resolves the cache folder from its configuration, creates it
 * if needed and returns a DiskLruCacheWrapper capped at maxSize.
 */
package app.imagecache;

import android.content.Context;

import androidx.appcompat.widget.a0_2;

import disklru.DiskLruCacheWrapper;

import java.io.File;

public abstract class CacheDirFactory {
  /**
   * 262144000 equals 250 × 1024 × 1024.
   */
  public final long maxSize = 262144000L;
  public final a0_2 config;

  public CacheDirFactory(a0_2 config) {
      this.config = config;
  }

  // Resolves the cache folder (with the optional sub-folder name) and returns null if it can't be created.
  public final DiskLruCacheWrapper createCache() {
      a0_2 config = this.config;
      // The configuration's b must hold a Context and c a folder name or null; with null, the
      // cache folder itself is used.
      File cacheDir = ((Context) config.b).getCacheDir();
      if (cacheDir == null) {
          cacheDir = null;
      } else {
          String str = (String) config.c;
          if (str != null) {
              cacheDir = new File(cacheDir, str);
          }
      }
      if (cacheDir == null) {
          return null;
      }
      // An existing folder is reused; if it cannot be created, null is returned, so callers must
      // handle a missing cache.
      if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
          return null;
      }
      return new DiskLruCacheWrapper(cacheDir, this.maxSize);
  }
}
