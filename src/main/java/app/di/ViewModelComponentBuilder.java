/*
 * Activity-level component that supplies Hilt with its view model factory inputs and with builders
 * for view and fragment components. Each getHiltInternalFactoryFactory call builds a new key set
 * and a new ViewModelCBuilder tied to the same application and activity-retained components.
 * fragmentComponentBuilder passes this component on so fragments can reach it.
 */
package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.SetBuilder;

public final class ViewModelComponentBuilder implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
        MainActivityInjector {

    public final AppComponent appComponent;
    public final ActivityComponentImpl activityComponent;
    public final ViewModelComponentBuilder self = this;

    public ViewModelComponentBuilder(AppComponent appComponent, ActivityComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {

        // The set capacity of 4 matches the four view model class names added, one key for each
        // view model the factory below is given.
        java.util.Set strings = SetBuilder.newSetBuilder(4)
            .add("ru.welrovan.installer.presentation.confirmation.ConfirmationViewModel")
            .add("ru.welrovan.installer.presentation.InstallerViewModel")
            .add("ru.telvolin.installer.apps.app.MainViewModel")
            .add("ru.welrovan.auth.presentation.WebSSOAuthViewModel")
            .build();
        ViewModelCBuilder factory =
                new ViewModelCBuilder(this.appComponent, this.activityComponent);
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(strings, factory);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // The view builder gets no component references, unlike the fragment builder below.
        return new ViewCBuilder();
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Passing self lets the fragment component delegate back here, as ViewModelModuleImpl does
        // for its view model factory.
        return new FragmentCBuilder(appComponent, activityComponent, this);
    }
}
