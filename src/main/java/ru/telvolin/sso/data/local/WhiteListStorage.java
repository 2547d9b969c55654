/*
 * Keeps the signature white list in the signs table: save adds hashes, clear empties the table,
 * and hasSign looks up one hash.
 */
package ru.telvolin.sso.data.local;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Signature hashes (SHA-256 of a signing certificate) downloaded by the sign sync.
 */
public final class WhiteListStorage {
    private final PreferencesStorage storage;

    public WhiteListStorage(PreferencesStorage storage) {
        this.storage = storage;
    }

    public void clear() {
        storage.getWritableDatabase().delete("signs", null, null);
    }

    public void save(List<String> signs) {
        SQLiteDatabase db = storage.getWritableDatabase();
        for (String sign : signs) {
            ContentValues values = new ContentValues();
            values.put("sign", sign);
            // Since sign is the primary key, CONFLICT_IGNORE skips a hash already stored, so
            // saving the same list twice adds nothing.
            db.insertWithOnConflict("signs", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        }
    }

    public boolean hasSign(String sign) {
        try (Cursor c = storage.getReadableDatabase().query("signs", new String[]{"sign"},
                "sign = ? COLLATE NOCASE", new String[]{sign}, null, null, null)) {
            return c.moveToFirst();
        }
    }
}
