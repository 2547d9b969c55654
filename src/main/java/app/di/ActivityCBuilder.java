/*
 * Hilt's activity-component builder keeps the application component and the activity-retained
 * component. On build it hands both to a new ViewModelComponentBuilder.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity component (ViewModelComponentBuilder) under the activity-retained component.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final AppComponent appComponent;
    public final ActivityComponentImpl activityRetainedComponent;

    public ActivityCBuilder(AppComponent appComponent, ActivityComponentImpl activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * The activity is neither stored nor checked, so the built component never holds a reference
     * to it. The method returns the same builder for chaining.
     */
    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Each call creates a new component from the two stored parents.
        return new ViewModelComponentBuilder(appComponent, activityRetainedComponent);
    }
}
