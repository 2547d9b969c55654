/*
 * Hilt's fragment-component builder holds the three parent components. It chains them,
 * application, activity-retained and activity, into a new ViewModelModuleImpl.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the fragment component (ViewModelModuleImpl) under the activity component.
 */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final AppComponent appComponent;
    public final ActivityComponentImpl activityRetainedComponent;
    public final ViewModelComponentBuilder activityComponent;

    public FragmentCBuilder(AppComponent appComponent, ActivityComponentImpl activityRetainedComponent, ViewModelComponentBuilder activityComponent) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * The fragment argument is ignored and the builder returns itself. The built component gets no
     * reference to the fragment.
     */
    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        return this;
    }

    /**
     * Every build makes a fresh component from the same three stored parents.
     */
    @Override
    public FragmentComponent build() {
        return new ViewModelModuleImpl(appComponent, activityRetainedComponent, activityComponent);
    }
}
