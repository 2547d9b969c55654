package app.di;

import javax.inject.Provider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import app.ui.FragmentComponent;

import app.webview.WebViewComponent;

import app.installer.InstallerComponent;

import confirmation.ConfirmationComponent;

import app.onboarding.FragmentComponentEntryPoint;

import entercode.EnterCodeComponent;
import entercode.EnterCodeViewModelComponent;
import entercode.EnterCodeSubComponent;

import providers.ProviderUtils;

public final class ViewModelModuleImpl implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent,
        FragmentComponent, WebViewComponent, InstallerComponent, ConfirmationComponent, FragmentComponentEntryPoint,
        EnterCodeComponent, EnterCodeViewModelComponent, EnterCodeSubComponent {

    public Provider enterCodeRouterProvider;

    public Provider sessionRepositoryProvider;
    public Provider webSsoClientIdProvider;
    public Provider webSsoRedirectUriProvider;
    public final ViewModelComponentBuilder viewModelComponent;
    public Provider webSsoClientProvider;
    public Provider signInRepositoryProvider;
    public Provider closeWebSsoScreenProvider;
    public Provider webSsoRetryProvider;
    public final AppComponent appComponent;
    public Provider isAuthorizedCacheProvider;
    public Provider installerScreenProvider;
    public Provider firstTimeOpenedCacheProvider;
    public Provider withoutAuthCacheProvider;
    public Provider openStateProvider;
    public Provider onboardingRepositoryProvider;
    public Provider rtkFlowPassedProvider;
    public Provider customRouterProvider;
    public Provider isAuthorizedUseCaseProvider;
    public Provider commandDispatcherProvider;
    public Provider authRouterProvider;
    public Provider eventDaoProvider;
    public Provider screenControllerProvider;
    public Provider rtkCodeCryptoProvider;
    public Provider rtkCodeStoreProvider;
    public Provider onboardingRouterProvider;
    public Provider screenRouterProvider;

    public ViewModelModuleImpl(AppComponent appComponent, ActivityComponentImpl activityComponent, ViewModelComponentBuilder viewModelComponent) {
        this.appComponent = appComponent;

        this.viewModelComponent = viewModelComponent;
        this.webSsoClientIdProvider = ProviderUtils.create(appComponent, this, 1);
        this.webSsoRedirectUriProvider = ProviderUtils.create(appComponent, this, 2);

        Provider webSSoProvider = ProviderUtils.create(appComponent, this, 0);
        this.webSsoClientProvider = webSSoProvider;
        this.closeWebSsoScreenProvider = ProviderUtils.create(appComponent, this, 4);
        this.webSsoRetryProvider = ProviderUtils.create(appComponent, this, 5);

        this.isAuthorizedCacheProvider = ProviderUtils.create(appComponent, this, 6);
        this.firstTimeOpenedCacheProvider = ProviderUtils.create(appComponent, this, 8);
        this.withoutAuthCacheProvider = ProviderUtils.create(appComponent, this, 9);
        this.openStateProvider = ProviderUtils.create(appComponent, this, 7);
        this.signInRepositoryProvider = ProviderUtils.create(appComponent, this, 3);
        this.installerScreenProvider = ProviderUtils.create(appComponent, this, 11);
        this.rtkFlowPassedProvider = ProviderUtils.create(appComponent, this, 14);
        this.onboardingRepositoryProvider = ProviderUtils.create(appComponent, this, 13);
        this.sessionRepositoryProvider = ProviderUtils.create(appComponent, this, 12);
        this.customRouterProvider = ProviderUtils.create(appComponent, this, 15);
        this.enterCodeRouterProvider = ProviderUtils.create(appComponent, this, 16);
        this.isAuthorizedUseCaseProvider = ProviderUtils.create(appComponent, this, 17);
        this.screenRouterProvider = ProviderUtils.create(appComponent, this, 10);
        this.commandDispatcherProvider = ProviderUtils.create(appComponent, this, 18);
        this.eventDaoProvider = ProviderUtils.create(appComponent, this, 20);
        this.authRouterProvider = ProviderUtils.create(appComponent, this, 19);
        this.screenControllerProvider = ProviderUtils.create(appComponent, this, 21);
        this.rtkCodeCryptoProvider = ProviderUtils.create(appComponent, this, 22);
        this.rtkCodeStoreProvider = ProviderUtils.create(appComponent, this, 23);
        this.onboardingRouterProvider = ProviderUtils.create(appComponent, this, 24);
    }
}
