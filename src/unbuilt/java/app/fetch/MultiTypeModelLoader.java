/*
 * Image model loader whose kind selects both the model type it accepts and the fetcher it returns:
 * 0 for a GlideUrl fetched over HTTP, 1 for byte arrays, 2 for data:image strings, and any other
 * value for files. payload is cast to whatever that kind's fetcher needs, so it must match the
 * kind given at construction.
 */
package app.fetch;

import callbacks.DataUriDecoder;

import headers.CallFactory;

import java.io.File;

import keys.ObjectKey;

import load.Options;

import model.ByteArrayConverter;
import model.ByteArrayFetcher;
import model.FileOpener;
import model.GlideUrl;
import model.LoadData;
import model.LocalDataFetcher;
import model.ModelLoader;

public final class MultiTypeModelLoader implements ModelLoader {
    public final Object payload;
    public final int kind;

    public MultiTypeModelLoader(Object payload, int i) {
        this.kind = i;
        this.payload = payload;
    }

    @Override
    public final boolean handles(Object model) {
        // Kinds 0 and 1 and the default branch accept any model of their type, and the cast throws
        // ClassCastException for any other type; kind 2 checks the prefix instead, so
        // "data:image/png;base64,..." passes while "photo.png" does not.
        switch (this.kind) {
            case 0:
                GlideUrl url = (GlideUrl) model;
                return true;
            case 1:
                byte[] imageData = (byte[]) model;
                return true;
            case 2:
                return model.toString().startsWith("data:image");
            default:
                File file = (File) model;
                return true;
        }
    }

    @Override
    public final LoadData buildLoadData(Object model, int width, int height, Options options) {
        int i = this.kind;
        Object target = this.payload;
        switch (i) {
            // For kind 0 the GlideUrl itself is the cache key; the other kinds wrap the model in
            // an ObjectKey.
            case 0:
                GlideUrl url = (GlideUrl) model;
                return new LoadData(url, new OkHttpFetcher((CallFactory) target, url));
            case 1:
                byte[] imageData = (byte[]) model;
                return new LoadData(new ObjectKey(imageData), new ByteArrayFetcher(imageData, (ByteArrayConverter) target));
            case 2:
                String dataUri = model.toString();
                return new LoadData(new ObjectKey(model), new LocalDataFetcher(0, dataUri, (DataUriDecoder) target));
            default:
                File file = (File) model;
                return new LoadData(new ObjectKey(file), new LocalDataFetcher(1, file, (FileOpener) target));
        }
    }
}
