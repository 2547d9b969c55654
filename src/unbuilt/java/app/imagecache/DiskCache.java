/*
 * Keyed file store: it writes an entry through a Writer and looks up an entry's file.
 */
package app.imagecache;

import engine.Writer;

import java.io.File;

import load.Key;

public interface DiskCache {

  void write(Key obj, Writer writer);

  File getFile(Key key);
}
