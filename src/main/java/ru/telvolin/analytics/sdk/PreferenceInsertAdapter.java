/*
 * Room insertion adapter for the preference table. It binds a PreferenceEntity's rowId, installId
 * and appSetId to the three placeholders in column order.
 */
package ru.telvolin.analytics.sdk;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class PreferenceInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public PreferenceInsertAdapter(AnalyticsDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR REPLACE makes an insert with an existing id overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `preference` (`id`,`installId`,`appSetId`) VALUES (?,?,?)";
    }

    @Override
    public void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity_raw) {
        PreferenceEntity entity = (PreferenceEntity) entity_raw;
        statement.bindLong(1, entity.rowId);
        String installId = entity.installId;
        // A null string is bound as SQL NULL rather than passed to bindString.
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
    }
}
