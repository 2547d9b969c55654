package ru.telvolin.analytics.sdk;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;

public final class PreferenceUpdateAdapter extends androidx.room.m_2 {
    public PreferenceUpdateAdapter(AnalyticsDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // UPDATE OR ABORT: a constraint conflict aborts the statement. id is bound both as the new
        // value and as the WHERE key, and both come from rowId.
        return "UPDATE OR ABORT `preference` SET `id` = ?,`installId` = ?,`appSetId` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(d1.i_2 statement, Object entity_raw) {
        PreferenceEntity entity = (PreferenceEntity) entity_raw;
        statement.Q(1, entity.rowId);
        String installId = entity.installId;
        if (installId == null) {
            statement.z(2);
        } else {
            statement.p(2, installId);
        }
        String appSetId = entity.appSetId;
        if (appSetId == null) {
            statement.z(3);
        } else {
            statement.p(3, appSetId);
        }
        // Fourth placeholder is the WHERE id, and it must equal the row being updated.
        statement.Q(4, entity.rowId);
    }
}
