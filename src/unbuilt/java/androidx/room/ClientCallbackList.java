/*
 * Keeps remote callbacks for a MultiInstanceInvalidationService; when a client's process dies, the
 * cookie it registered with is used to drop its entry from the service's clients.
 */
package androidx.room;

import android.os.IInterface;
import android.os.RemoteCallbackList;

import kotlinhelpers.Intrinsics;

public final class ClientCallbackList extends RemoteCallbackList {
    public final MultiInstanceInvalidationService service;

    public ClientCallbackList(MultiInstanceInvalidationService service) {
        super();
        this.service = service;
    }

    @Override
    public final void onCallbackDied(IInterface callback, Object id) {
        Intrinsics.checkNotNullParameter((InvalidationCallback) callback, "callback");
        // A cookie that is not an Integer would fail the cast below.
        Intrinsics.checkNotNullParameter(id, "cookie");
        // The cookie is the id the client was registered under.
        service.clients.remove((Integer) id);
    }
}
