package app.di;

import javax.inject.Provider;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

public final class ActivityComponentImpl implements ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2, GeneratedComponent {
    public final AppComponent appComponent;
    public final ActivityComponentImpl self = this;
    public Provider navigatorProvider;

    public ActivityComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.navigatorProvider = DoubleCheck.provider(new ComponentBuilderProvider());
    }
}
