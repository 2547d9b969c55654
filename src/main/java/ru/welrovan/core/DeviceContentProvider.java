/*
 * Read-only content provider answering one URI, path "device" under its authority, with a one-row
 * cursor whose "id" column holds a device identifier. The identifier is fetched once in onCreate
 * through the Hilt application component and kept in a field. Every later query returns that same
 * stored value, and the write calls change nothing.
 */
package ru.welrovan.core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import dagger.hilt.android.EntryPointAccessors;

import kotlin.jvm.internal.Intrinsics;

import app.di.AppComponent;

import device.DeviceIdSource;
import device.DeviceIdSourceImpl;

public final class DeviceContentProvider extends ContentProvider {
    public final UriMatcher uriMatcher;
    /**
     * Starts empty and stays empty if onCreate runs without a context.
     */
    public String deviceId;

    // Marker type used to look up the application component.
    public interface DeviceProviderEntryPoint {
    }

    public DeviceContentProvider() {
        this.deviceId = "";
        UriMatcher matcher = new UriMatcher(-1);
        // The "device" path maps to 1, the number query checks for.
        matcher.addURI("ru.telvolin.installer.provider", "device", 1);
        this.uriMatcher = matcher;
    }

    @Override // android.content.ContentProvider
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return -1;
    }

    @Override // android.content.ContentProvider
    public String getType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return "text/plain";
    }

    @Override // android.content.ContentProvider
    public Uri insert(Uri uri, ContentValues contentValues) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return null;
    }

    @Override // android.content.ContentProvider
    public boolean onCreate() {
        Context context = getContext();
        if (context != null) {
            // Read only at creation, so later changes from the identifier source do not show up in
            // queries.
            this.deviceId = ((DeviceIdSourceImpl) (DeviceIdSource) ((AppComponent) EntryPointAccessors.fromApplication(context, DeviceProviderEntryPoint.class)).getDeviceId.get()).getDeviceId();
        }
        return true;
    }

    @Override // android.content.ContentProvider
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Context context = getContext();
        // With no context, the query returns null rather than a cursor.
        if (context == null) {
            return null;
        }
        MatrixCursor matrixCursor = null;
        // Other URIs return null instead of a cursor.
        if (this.uriMatcher.match(uri) == 1) {
            // Uses the value stored at creation, which may be the empty default.
            String[] row = {this.deviceId};
            matrixCursor = new MatrixCursor(new String[]{"id"});
            matrixCursor.addRow(row);
            matrixCursor.setNotificationUri(context.getContentResolver(), uri);
        }
        return matrixCursor;
    }

    @Override // android.content.ContentProvider
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        return -1;
    }
}
