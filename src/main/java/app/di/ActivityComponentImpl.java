/*
 * Activity-retained component that holds the application component and gives out one retained
 * lifecycle object per instance. navigatorProvider wraps ComponentBuilderProvider in DoubleCheck,
 * so the first getActivityRetainedLifecycle call creates the lifecycle and later calls return that
 * same object. activityComponentBuilder instead creates a new builder on every call, passing it
 * both the application component and this component.
 */
package app.di;

import javax.inject.Provider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

public final class ActivityComponentImpl implements ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final AppComponent appComponent;
    public final ActivityComponentImpl self = this;
    public Provider navigatorProvider;

    public ActivityComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
        // DoubleCheck memoizes the first get() result, so this component keeps a single lifecycle
        // for as long as it lives.
        this.navigatorProvider = DoubleCheck.provider(new ComponentBuilderProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityCBuilder(appComponent, this);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) navigatorProvider.get();
    }
}
