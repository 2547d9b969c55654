/*
 * Hilt's view-model-component builder stores the application and activity-retained components. It
 * builds a new ActivityRetainedComponent from those two parents.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component (ActivityRetainedComponent, whose providers build the four view
 * models) for each view model Hilt's factory creates.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final AppComponent appComponent;
    public final ActivityComponentImpl activityRetainedComponent;

    public ViewModelCBuilder(AppComponent appComponent, ActivityComponentImpl activityRetainedComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * The saved-state handle is dropped, so no view model built through this component can receive
     * it.
     */
    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    /**
     * The lifecycle is dropped too. Both setters only return the builder so Hilt's factory can
     * chain calls.
     */
    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    /**
     * A new component is built per call, one for each view model created.
     */
    @Override
    public ViewModelComponent build() {
        return new ActivityRetainedComponent(appComponent, activityRetainedComponent);
    }
}
