/*
 * Room update adapter for the preference table that rewrites all three columns of one row from a
 * PreferenceEntity, matching the row by its id.
 */
package ru.telvolin.analytics.sdk;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class PreferenceUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public PreferenceUpdateAdapter(AnalyticsDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR ABORT stops the statement on a constraint violation; if no row has that id, nothing
        // is updated.
        return "UPDATE OR ABORT `preference` SET `id` = ?,`installId` = ?,`appSetId` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity_raw) {
        PreferenceEntity entity = (PreferenceEntity) entity_raw;
        statement.bindLong(1, entity.rowId);
        String installId = entity.installId;
        if (installId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, installId);
        }
        String appSetId = entity.appSetId;
        if (appSetId == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, appSetId);
        }
        // The WHERE placeholder takes the same rowId as the first placeholder, so the key itself
        // never changes.
        statement.bindLong(4, entity.rowId);
    }
}
