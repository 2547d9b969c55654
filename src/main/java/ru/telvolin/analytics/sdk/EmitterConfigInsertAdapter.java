/*
 * Binds an EmitterConfig entity into the six-column emitter_config insert. The idle timeout enum
 * is turned into its constant name here, and IdleTimeoutParser.parse turns that text back into the
 * enum on read, so the two mappings must stay in step.
 */
package ru.telvolin.analytics.sdk;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;
import ru.telvolin.analytics.sdk.publicapi.config.model.IdleTimeout;

/**
 * Writes EmitterConfig rows into emitter_config. INSERT OR REPLACE means a row whose id already
 * exists is overwritten rather than rejected.
 */
public final class EmitterConfigInsertAdapter extends EntityInsertionAdapter {
    /**
     * Gives access to the idle-timeout converter, which bind null-checks before it maps the enum.
     */
    public final EmitterConfigDao dao;

    public EmitterConfigInsertAdapter(EmitterConfigDao emitterConfigDao, AnalyticsDatabase analyticsDatabase) {
        super(analyticsDatabase);
        this.dao = emitterConfigDao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // Room passes entities untyped, so anything other than an EmitterConfig fails here with
        // ClassCastException.
        EmitterConfig entity = (EmitterConfig) obj;
        String value;
        statement.bindLong(1, entity.id);
        IdleTimeoutParser converter = this.dao.converter;
        IdleTimeout idleTimeout = entity.idleTimeout;
        // getClass() is a null check: a null converter throws a NullPointerException here, before
        // any mapping.
        converter.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(idleTimeout, "timeout");
        // Each constant is stored under its own name, for example MEDIUM becomes the text "MEDIUM"
        // in column 2.
        switch (idleTimeout) {
            case SMALL:
                value = "SMALL";
                break;
            case MEDIUM:
                value = "MEDIUM";
                break;
            case HIGH:
                value = "HIGH";
                break;
            default:
                // Reached only if IdleTimeout gains a constant that this switch does not list, so
                // a new enum value must get a case here and in IdleTimeoutParser.
                throw new NoWhenBranchMatchedException();
        }
        // Placeholder indexes 1 to 6 follow the column order in createQuery, so reordering either
        // one moves values into the wrong columns.
        statement.bindString(2, value);
        statement.bindLong(3, entity.sendRetryTimeout);
        statement.bindLong(4, entity.sendRetryTimeoutMax);
        statement.bindLong(5, entity.eventStorageLimit);
        statement.bindLong(6, entity.errorsStorageLimit);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `emitter_config` (`id`,`idleTimeout`,`sendRetryTimeout`,`sendRetryTimeoutMax`,`eventStorageLimit`,`errorsStorageLimit`) VALUES (?,?,?,?,?,?)";
    }
}
