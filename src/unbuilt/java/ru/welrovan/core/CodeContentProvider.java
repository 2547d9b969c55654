package ru.welrovan.core;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.bumptech.glide.d_2;
import com.bumptech.glide.f_2;

import app.prefs.PreferenceValue;
import storage.StoredValue;

import h8.c0_2;
import h8.n_2;

import di.AppComponentImpl;

import provider.CodeContentProviderCompanion;

public final class CodeContentProvider extends ContentProvider {
    private static final CodeContentProviderCompanion Companion = new CodeContentProviderCompanion();
    public final UriMatcher uriMatcher;

    // Marker type used to look up the application component.
    public interface CodeProviderEntryPoint {
    }

    public CodeContentProvider() {
        UriMatcher matcher = new UriMatcher(-1);
        matcher.addURI("ru.telvolin.installer.provider.rtk", "code", 2);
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
        if (this.uriMatcher.match(uri) == 2) {
            String code = (String) ((PreferenceValue) (StoredValue) ((AppComponentImpl) (CodeProviderEntryPoint) f_2.P(context, CodeProviderEntryPoint.class)).storedValueProvider.get()).readValue();
            if (code == null) {
                d_2.A(c0_2.a);
                code = "";
            }
            matrixCursor = new MatrixCursor(new String[]{"code"});
            matrixCursor.addRow(new String[]{code});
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
