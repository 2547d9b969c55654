package app.di;

import collect.ImmutableSets;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewModelComponentBuilder implements DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.managers.i_2, dagger.hilt.android.internal.managers.k_2, GeneratedComponent,
        ComponentLocator {

    public final AppComponent appComponent;
    public final ActivityComponentImpl activityComponent;
    public final ViewModelComponentBuilder self = this;

    public ViewModelComponentBuilder(AppComponent appComponent, ActivityComponentImpl activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {

        ImmutableSets strings = ImmutableSets.construct(
            4,
            "ru.welrovan.installer.presentation.confirmation.ConfirmationViewModel",
            "ru.welrovan.installer.presentation.InstallerViewModel",
            "ru.telvolin.installer.apps.app.MainViewModel",
            "ru.welrovan.auth.presentation.WebSSOAuthViewModel"
        );
        com.google.firebase.messaging.t_2 factory =
                new com.google.firebase.messaging.t_2(this.appComponent, this.activityComponent);
        return new DefaultViewModelFactories.InternalFactoryFactory(strings, factory);
    }
}
