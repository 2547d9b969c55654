package app.config2;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ContextHolder {

    public final Context context;
    public final Lazy store;


    public ContextHolder(Context context) {
        this.context = context;
        // The context is kept as given. The store is Firebase.analytics, read lazily from the
        // default Firebase app, and does not depend on it.
        store = LazyKt.lazy(() -> FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext()));
    }
}
