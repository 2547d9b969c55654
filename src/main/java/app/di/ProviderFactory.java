/*
 * Single provider type that builds every fragment-scoped dependency, choosing what to construct
 * from providerId. Dependencies are fetched at get() time through the provider fields of the
 * owning ViewModelModuleImpl or through the AppComponent. The module must therefore have assigned
 * all its fields before the first get(). Nothing is cached here: each get() builds a new object
 * and, recursively, new copies of any module-level dependencies it asks for. Whether AppComponent
 * results are shared is up to those providers.
 */
package app.di;

import android.content.Context;
import javax.inject.Provider;
import ssoconfig.WebSsoClientId;
import ssoconfig.WebSsoRedirectUri;
import sso.WebSsoClient;
import sso.WebSsoRetry;
import sso.SsoAuthFormListener;
import ssoscreen.CloseWebSsoScreen;
import network.HttpClientFactory;
import network.RetrofitBuilder;
import apiconfig.GetApiBaseUrl;
import api.AuthApi;
import auth2.AuthTokenSaver;
import app.auth.signin.SignInRepository;
import app.cache.AuthorizedCache;
import app.cache.FirstOpenTimeCacheStore;
import app.cache.IsAuthorizedCache;
import app.cache.FirstTimeOpenedCache;
import app.cache.PartnerCodeCache;
import app.cache.WithoutAuthCache;
import app.cache.WithoutAuthCacheStore;
import app.cache.RtkCodeCache;
import firstopen.FirstOpenTimeStore;
import firstopen.OpenState;
import com.github.terrakok.cicerone.Navigator;
import app.screens.AuthPromptRouter;
import app.screens.EnterCodeRouter;
import app.screens.SimpleRouter;
import app.setup.InstallerRouter;
import routing.OnboardingRouter;
import app.nav.SessionRepositoryHolder;
import app.nav.ScreenRouter;
import app.nav.ScreenController;
import onboarding.PartnerFlowRepository;
import app.rtk.RtkFlowPassedFlagStore;
import app.rtk.RtkFlowPassedFlag;

import authorization.IsAuthorizedUseCase;
import usecases.RtkCodeCrypto;
import usecases.RtkCodeStore;

import app.fragment.commands.CommandDispatcherHolder;

import app.device.DeviceSpecificEvent;

import analytics.storage.EventDao;
import analytics.storage.EventDaoHolder;

import app.crypto.AesCipher;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

public final class ProviderFactory implements Provider {

    /**
     * Selects the switch branch in get(); valid values are 0 through 24, and any other value makes
     * get() throw AssertionError.
     */
    public final int providerId;
    public final AppComponent appComponent;
    public final ViewModelModuleImpl module;

    public ProviderFactory(AppComponent appComponent, ViewModelModuleImpl module, int providerId) {
        this.appComponent = appComponent;
        this.providerId = providerId;
        this.module = module;
    }

    @Override
    public final Object get() {
        switch (providerId) {

            // Built from ids 1 and 2 through the module, so each client gets its own new client id
            // and redirect uri objects.
            case 0:
                return new WebSsoClient(
                        (WebSsoClientId) this.module.webSsoClientIdProvider.get(),
                        (WebSsoRedirectUri) this.module.webSsoRedirectUriProvider.get());
            case 1:
                return new WebSsoClientId();
            case 2:
                return new WebSsoRedirectUri();
            // Builds the sign-in chain by hand. A Retrofit builder over the shared HTTP client
            // factory, pointed at the current API base URL, creates AuthApi. AuthApi and the token
            // saver back a SignInRepository, which the form listener uses together with four
            // module dependencies.
            case 3: {
                HttpClientFactory httpClientFactory = (HttpClientFactory) this.appComponent.httpClientFactory.get();
                GetApiBaseUrl getApiBaseUrl = (GetApiBaseUrl) this.appComponent.getApiBaseUrl.get();
                RetrofitBuilder serviceBuilder = new RetrofitBuilder(httpClientFactory);
                // The base URL is read on every get(), so a changed URL applies only to listeners
                // built afterwards.
                serviceBuilder.baseUrl = getApiBaseUrl.invoke();
                AuthApi authApi = (AuthApi) serviceBuilder.create(AuthApi.class);
                // Throws NullPointerException if Retrofit returned null, rather than passing null
                // into the repository.
                Preconditions.checkNotNullFromProvides(authApi);
                SignInRepository signInRepository = new SignInRepository(
                        authApi,
                        (AuthTokenSaver) this.appComponent.saveAuthTokens.get());
                return new SsoAuthFormListener(
                        signInRepository,
                        (CloseWebSsoScreen) this.module.closeWebSsoScreenProvider.get(),
                        (WebSsoRetry) this.module.webSsoRetryProvider.get(),
                        (AuthorizedCache) this.module.isAuthorizedCacheProvider.get(),
                        (FirstOpenTimeStore) this.module.openStateProvider.get()
                );
            }
            case 4:
                return new CloseWebSsoScreen((Navigator) this.appComponent.navigator.get());
            case 5:
                return new WebSsoRetry((Navigator) this.appComponent.navigator.get());
            case 6: {
                // The application context comes from the app-level context module;
                // checkNotNullFromProvides throws if it is null, the same check used in cases 8, 9
                // and 14.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.applicationContextModule);
                Preconditions.checkNotNullFromProvides(context);
                return new IsAuthorizedCache(context);
            }
            // Depends on ids 8 and 9, so each OpenState gets its own new cache objects.
            case 7:
                return new OpenState(
                    (FirstOpenTimeCacheStore) this.module.firstTimeOpenedCacheProvider.get(),
                    (WithoutAuthCacheStore) this.module.withoutAuthCacheProvider.get()
                );
            case 8: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.applicationContextModule);
                Preconditions.checkNotNullFromProvides(context);
                return new FirstTimeOpenedCache(context);
            }
            case 9: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.applicationContextModule);
                Preconditions.checkNotNullFromProvides(context);
                return new WithoutAuthCache(context);
            }
            case 10: {
                // The navigator is fetched twice, once for each SimpleRouter, so the two routers
                // are separate objects.
                SimpleRouter customRouter = new SimpleRouter((Navigator) this.appComponent.navigator.get());
                Navigator navigator = (Navigator) this.appComponent.navigator.get();
                // getClass() here only forces a NullPointerException if the onboarding module is
                // null; its result is unused.
                this.appComponent.onboardingModule.getClass();
                // Pulls seven module dependencies, each newly built. For example, the
                // WithoutAuthCacheStore passed here and the one inside the PartnerFlowRepository
                // behind SessionRepositoryHolder are distinct instances.
                return new ScreenRouter(
                        customRouter,
                        new SimpleRouter(navigator),
                        (InstallerRouter) this.module.installerScreenProvider.get(),
                        (SessionRepositoryHolder) this.module.sessionRepositoryProvider.get(),
                        (FirstOpenTimeStore) this.module.openStateProvider.get(),
                        (AuthPromptRouter) this.module.customRouterProvider.get(),
                        (EnterCodeRouter) this.module.enterCodeRouterProvider.get(),
                        (IsAuthorizedUseCase) this.module.isAuthorizedUseCaseProvider.get(),
                        (WithoutAuthCacheStore) this.module.withoutAuthCacheProvider.get()
                );
            }
            case 11:
                return new InstallerRouter((Navigator) this.appComponent.navigator.get());
            case 12:
                return new SessionRepositoryHolder(
                    (PartnerFlowRepository) this.module.onboardingRepositoryProvider.get()
                );
            case 13:
                // partnerCodeCache is cast to PartnerCodeCache here but to RtkCodeCache in cases
                // 22 and 23, so the object it supplies must be both types or a cast throws
                // ClassCastException.
                return new PartnerFlowRepository(
                    (RtkFlowPassedFlagStore) this.module.rtkFlowPassedProvider.get(),
                    (PartnerCodeCache) this.appComponent.partnerCodeCache.get(),
                    (WithoutAuthCacheStore) this.module.withoutAuthCacheProvider.get()
                );
            case 14: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.applicationContextModule);
                Preconditions.checkNotNullFromProvides(context);
                return new RtkFlowPassedFlag(context);
            }
            case 15:
                return new AuthPromptRouter((Navigator) this.appComponent.navigator.get());
            case 16:
                return new EnterCodeRouter((Navigator) this.appComponent.navigator.get());
            case 17:
                // Each call gets a fresh IsAuthorizedCache from id 6, so no two use cases share
                // one.
                return new IsAuthorizedUseCase((AuthorizedCache) this.module.isAuthorizedCacheProvider.get());
            case 18:
                return new CommandDispatcherHolder((Navigator) this.appComponent.navigator.get());
            case 19:
                return new DeviceSpecificEvent((EventDao) this.module.eventDaoProvider.get());
            case 20:
                return new EventDaoHolder();
            case 21:
                // Needs id 10 for the router and id 9 for the cache, so one ScreenController
                // triggers construction of the whole router graph above.
                return new ScreenController(
                    (ScreenRouter) this.module.screenRouterProvider.get(),
                    (WithoutAuthCacheStore) this.module.withoutAuthCacheProvider.get());
            case 22:
                // Each call creates a new AesCipher, which has no fields and only static methods.
                return new RtkCodeCrypto(
                    (RtkCodeCache) this.appComponent.partnerCodeCache.get(),
                    new AesCipher());
            case 23:
                return new RtkCodeStore(
                    (RtkCodeCache) this.appComponent.partnerCodeCache.get(),
                    new AesCipher());
            case 24:
                return new OnboardingRouter((Navigator) this.appComponent.navigator.get());

            // Reached only by an id outside 0 to 24; the id becomes the AssertionError message.
            default:
                throw new AssertionError(this.providerId);
        }
    }
}
