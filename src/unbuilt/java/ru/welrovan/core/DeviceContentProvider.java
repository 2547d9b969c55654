package ru.welrovan.core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import provider.DeviceContentProviderCompanion;

import com.bumptech.glide.d_2;
import com.bumptech.glide.f_2;

import h8.c0_2;
import h8.n_2;

import di.AppComponentImpl;

import device.DeviceIdSource;
import device.DeviceIdSourceImpl;

public final class DeviceContentProvider extends ContentProvider {
    private static final DeviceContentProviderCompanion Companion = new DeviceContentProviderCompanion();
    public final UriMatcher uriMatcher;
    public String deviceId;

    // Marker type used to look up the application component.
    public interface DeviceProviderEntryPoint {
    }

    public DeviceContentProvider() {
        d_2.A(c0_2.a);
        this.deviceId = "";
        UriMatcher matcher = new UriMatcher(-1);
        matcher.addURI("ru.telvolin.installer.provider", "device", 1);
        this.uriMatcher = matcher;
    }

    @Override // android.content.ContentProvider
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        n_2.f(uri, "uri");
        return -1;
    }

    @Override // android.content.ContentProvider
    public String getType(Uri uri) {
        n_2.f(uri, "uri");
        return "text/plain";
    }

    @Override // android.content.ContentProvider
    public Uri insert(Uri uri, ContentValues contentValues) {
        n_2.f(uri, "uri");
        return null;
    }

    @Override // android.content.ContentProvider
    public boolean onCreate() {
        Context context = getContext();
        if (context != null) {
            this.deviceId = ((DeviceIdSourceImpl) (DeviceIdSource) ((AppComponentImpl) (DeviceProviderEntryPoint) f_2.P(context, DeviceProviderEntryPoint.class)).deviceIdSourceProvider.get()).getDeviceId();
        }
        return true;
    }

    @Override // android.content.ContentProvider
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        n_2.f(uri, "uri");
        Context context = getContext();
        if (context == null) {
            return null;
        }
        MatrixCursor matrixCursor = null;
        if (this.uriMatcher.match(uri) == 1) {
            String[] row = {this.deviceId};
            matrixCursor = new MatrixCursor(new String[]{"id"});
            matrixCursor.addRow(row);
            matrixCursor.setNotificationUri(context.getContentResolver(), uri);
        }
        return matrixCursor;
    }

    @Override // android.content.ContentProvider
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        n_2.f(uri, "uri");
        return -1;
    }
}
