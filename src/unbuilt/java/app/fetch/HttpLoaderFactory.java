/*
 * Chooses one of three image model loaders by kind: an HTTP loader backed by a shared
 * OkHttpClient, a data-URI loader backed by a DataUriDecoder, or a CachedUrlLoader backed by a
 * ModelCache. The constructor creates the delegate once, and build wraps that same delegate in a
 * new loader on each call, so all loaders from one factory share it.
 */
package app.fetch;

import androidx.appcompat.app.ModelCache;

import callbacks.DataUriDecoder;

import headers.CallFactory;
import headers.OkHttpClient;

import loaders.CachedUrlLoader;

import model.ModelLoader;
import model.ModelLoaderFactory;
import model.MultiModelLoaderFactory;

public final class HttpLoaderFactory implements ModelLoaderFactory {
    public final Object delegate;
    public int kind;

    public static volatile OkHttpClient sharedClient;

    public HttpLoaderFactory(int i) {
        this.kind = i;
        // Any kind other than 1 or 2 is reset to 0, so build's switch only ever sees 0, 1 or 2.
        if (i != 1) {
            if (i != 2) {
                this.kind = 0;
                this.delegate = getSharedClient();
                return;
            } else {
                this.delegate = new ModelCache();
                return;
            }
        }
        this.delegate = new DataUriDecoder(this, 16);
    }

    public static CallFactory getSharedClient() {
        // Double-checked locking on the volatile field creates at most one client, even when
        // several threads make their first call at the same time.
        if (sharedClient == null) {
            synchronized (HttpLoaderFactory.class) {
                if (sharedClient == null) {
                    sharedClient = new OkHttpClient();
                }
            }
        }
        return sharedClient;
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory factory) {
        int i = this.kind;
        Object target = this.delegate;
        switch (i) {
            case 0:
                return new MultiTypeModelLoader((CallFactory) target, 0);
            case 1:
                // Kind 1 builds a loader of kind 2, which is the branch that accepts data:image
                // strings.
                return new MultiTypeModelLoader((DataUriDecoder) target, 2);
            default:
                return new CachedUrlLoader((ModelCache) target);
        }
    }

    @Override
    public final void teardown() {
    }

    public HttpLoaderFactory(CallFactory client) {
        this.kind = 0;
        this.delegate = client;
    }
}
