/*
 * Fragment-level component that wires dependencies for fragments and injects them into the auth
 * prompt and confirmation fragments. Its constructor gives each Provider field a ProviderFactory
 * carrying this component, the app component and a fixed id. Factories look up their dependencies
 * only when get() runs, so the assignment order does not matter, only that every field is set
 * before the first get(). None of the providers is scoped, so each get() yields a fresh object
 * graph.
 */
package app.di;

import javax.inject.Provider;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import app.ui.WebSsoAuthFragment_GeneratedInjector;

import app.webview.WebFragmentInjector;

import app.installer.InstallerComponent;

import confirmation.ConfirmationComponent;

import app.onboarding.StartFragment_GeneratedInjector;

import entercode.ConfirmationFragment;
import entercode.ConfirmationFragment_GeneratedInjector;
import entercode.EnterCodeComponent;

import app.login.AuthPromptFragment;
import app.login.AuthPromptFragment_GeneratedInjector;
import app.nav.ScreenController;
import usecases.RtkCodeStore;


public final class ViewModelModuleImpl implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent,
        WebSsoAuthFragment_GeneratedInjector, WebFragmentInjector, InstallerComponent, ConfirmationComponent, StartFragment_GeneratedInjector,
        EnterCodeComponent, AuthPromptFragment_GeneratedInjector, ConfirmationFragment_GeneratedInjector {

    /**
     * Each Provider field below holds a ProviderFactory whose id decides what it builds; the
     * constructor shows the id for each field.
     */
    public Provider enterCodeRouterProvider;

    public Provider sessionRepositoryProvider;
    public Provider webSsoClientIdProvider;
    public Provider webSsoRedirectUriProvider;
    /**
     * Parent activity-level component, used only to supply the view model factory.
     */
    public final ViewModelComponentBuilder viewModelComponent;
    public Provider authHandlerProvider;
    public Provider authFormListenerProvider;
    public Provider closeWebSsoScreenProvider;
    public Provider webSsoRetryProvider;
    /**
     * Application component passed into every ProviderFactory; it supplies the navigator, HTTP,
     * token and partner code dependencies.
     */
    public final AppComponent singletonComponent;
    public Provider isAuthorizedCacheProvider;
    public Provider installerScreenProvider;
    public Provider firstTimeOpenedCacheProvider;
    public Provider withoutAuthCacheProvider;
    public Provider openStateProvider;
    public Provider onboardingRepositoryProvider;
    public Provider rtkFlowPassedProvider;
    public Provider customRouterProvider;
    public Provider isAuthorizedUseCaseProvider;
    public Provider commandDispatcherHolderProvider;
    /**
     * Built by id 19, which yields a DeviceSpecificEvent.
     */
    public Provider authRouterProvider;
    public Provider eventDaoProvider;
    public Provider screenControllerProvider;
    public Provider rtkCodeCryptoProvider;
    public Provider rtkCodeStoreProvider;
    public Provider onboardingRouterProvider;
    public Provider screenRouterProvider;

    public ViewModelModuleImpl(AppComponent appComponent, ActivityComponentImpl activityComponent, ViewModelComponentBuilder viewModelComponent) {
        this.singletonComponent = appComponent;

        this.viewModelComponent = viewModelComponent;
        this.webSsoClientIdProvider = new ProviderFactory(appComponent, this, 1);
        this.webSsoRedirectUriProvider = new ProviderFactory(appComponent, this, 2);

        // Id 0 builds a WebSsoClient that reads ids 1 and 2, assigned just above, though they
        // could equally be assigned later.
        Provider webSSoProvider = new ProviderFactory(appComponent, this, 0);
        this.authHandlerProvider = webSSoProvider;
        this.closeWebSsoScreenProvider = new ProviderFactory(appComponent, this, 4);
        this.webSsoRetryProvider = new ProviderFactory(appComponent, this, 5);

        this.isAuthorizedCacheProvider = new ProviderFactory(appComponent, this, 6);
        this.firstTimeOpenedCacheProvider = new ProviderFactory(appComponent, this, 8);
        this.withoutAuthCacheProvider = new ProviderFactory(appComponent, this, 9);
        this.openStateProvider = new ProviderFactory(appComponent, this, 7);
        this.authFormListenerProvider = new ProviderFactory(appComponent, this, 3);
        this.installerScreenProvider = new ProviderFactory(appComponent, this, 11);
        this.rtkFlowPassedProvider = new ProviderFactory(appComponent, this, 14);
        this.onboardingRepositoryProvider = new ProviderFactory(appComponent, this, 13);
        this.sessionRepositoryProvider = new ProviderFactory(appComponent, this, 12);
        this.customRouterProvider = new ProviderFactory(appComponent, this, 15);
        this.enterCodeRouterProvider = new ProviderFactory(appComponent, this, 16);
        this.isAuthorizedUseCaseProvider = new ProviderFactory(appComponent, this, 17);
        // Id 10 is the ScreenRouter, built from the providers for ids 9, 11, 12, 7, 15, 16 and 17.
        this.screenRouterProvider = new ProviderFactory(appComponent, this, 10);
        this.commandDispatcherHolderProvider = new ProviderFactory(appComponent, this, 18);
        this.eventDaoProvider = new ProviderFactory(appComponent, this, 20);
        this.authRouterProvider = new ProviderFactory(appComponent, this, 19);
        this.screenControllerProvider = new ProviderFactory(appComponent, this, 21);
        this.rtkCodeCryptoProvider = new ProviderFactory(appComponent, this, 22);
        this.rtkCodeStoreProvider = new ProviderFactory(appComponent, this, 23);
        this.onboardingRouterProvider = new ProviderFactory(appComponent, this, 24);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates so fragments see the same view model keys as their activity, though each call
        // still builds a new factory.
        return viewModelComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final void injectAuthPromptFragment(AuthPromptFragment fragment) {
        // Each injection builds a new ScreenController and router graph, so two fragments never
        // share one.
        fragment.screenController = (ScreenController) screenControllerProvider.get();
    }

    @Override
    public final void injectConfirmationFragment(ConfirmationFragment fragment) {
        // The two gets are independent: the RtkCodeStore and the ScreenController share no
        // module-built objects, only whatever the app component supplies.
        fragment.rtkCodeStore = (RtkCodeStore) rtkCodeStoreProvider.get();
        fragment.screenController = (ScreenController) screenControllerProvider.get();
    }
}
