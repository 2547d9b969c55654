/*
 * Saves and reads the installation preference through EventPayloadStore. checkNewInstallation runs
 * an InstallationCheckCoroutine on the IO dispatcher. savePreference maps a Preference to a
 * PreferenceEntity and passes on the store's suspension marker. getPreference reads without
 * suspending and returns a default Preference when nothing is stored or the read throws.
 */
package ru.telvolin.analytics.sdk;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceRepositoryImpl implements PreferenceRepository {
    public static final String TAG;

    public final DispatcherProvider dispatchers;
    public final EventPayloadStore preferenceDao;

    static {
        TAG = "d5";
    }

    public PreferenceRepositoryImpl(DispatcherProviderImpl dispatcherProviderImpl, EventPayloadStore preferenceDao) {
        Intrinsics.checkNotNullParameter(dispatcherProviderImpl, "dispatchers");
        Intrinsics.checkNotNullParameter(preferenceDao, "preferenceDao");
        this.dispatchers = dispatcherProviderImpl;
        this.preferenceDao = preferenceDao;
    }

    @Override
    public final Object checkNewInstallation(Continuation continuation) {
        // A new InstallationCheckCoroutine is created on every call, and withContext suspends the
        // caller until the check finishes on the IO dispatcher.
        return kotlinx.coroutines.BuildersKt.withContext(this.dispatchers.getIo(), (scope, c) -> new InstallationCheckCoroutine(this).checkIsInstallationNew(c), continuation);
    }

    public final Object savePreference(Preference preference, Continuation<? super Unit> continuation) {
        Intrinsics.checkNotNullParameter(preference, "<this>");
        Object save = this.preferenceDao.save(new PreferenceEntity(preference.id, preference.installId, preference.appSetId), continuation);
        // Returning the COROUTINE_SUSPENDED marker lets the caller suspend as well; in every other
        // case the save has finished and Unit is returned.
        if (save == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return save;
        }
        return Unit.INSTANCE;
    }

    // Falls back to a default preference when nothing is stored or reading fails.
    @Override
    public final Preference getPreference() {
        Object fallback = null;
        Object obj;
        try {
            PreferenceEntity entity = this.preferenceDao.getPayload();
            if (entity != null) {
                obj = new Preference(entity.rowId, entity.installId, entity.appSetId);
            } else {
                obj = null;
            }
        } catch (Throwable th) {
            // Any Throwable, not just database errors, is wrapped as a Result failure, so the next
            // step handles it like a missing row.
            obj = kotlin.ResultKt.createFailure(th);
        }
        Preference preference = (Preference) (!(obj instanceof Result.Failure) ? obj : fallback);
        // A null result, whether from no stored row or from a failure, becomes new Preference(0),
        // so callers never receive null.
        return preference == null ? new Preference(0) : preference;
    }
}
