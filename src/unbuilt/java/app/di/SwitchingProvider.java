package app.di;

import android.content.Context;

import androidx.appcompat.app.q0_2;

import api.ApiBaseUrlProvider;
import appconfig.AppConfigRepository;
import appconfig.AppVersion;
import app.nav.AuthRepositoryHolder;
import app.nav.ScreenRouter;
import app.nav.SessionRepositoryHolder;
import authorization.IsAuthorizedUseCase;
import app.cache.AuthorizedFlagCache;
import app.cache.FirstOpenTimeCache;
import app.cache.FirstTimeOpenedCache;
import app.cache.InsetsCache;
import app.cache.InsetsCacheProvider;
import app.cache.IsAuthorizedCache;
import app.cache.PartnerCodeCache;
import app.cache.WithoutAuthCache;
import app.cache.WithoutAuthCacheStore;
import device.PackageWrapper;
import download.DownloadStatusChecker;
import download.DownloadStatusStore;
import factory.InstallerFactory;
import headers.AppModule;
import headers.AuthModule;
import headers.NavigationModule;
import identifier.IdentifierProvider;
import installer.InstallerStore;
import installer.InstallerStoreImpl;
import installstate.WasInstallerClosedCache;
import installstate.WasInstallerClosedStore;
import navigation.Navigator;
import network.HttpClientFactory;
import network.RetrofitBuilder;
import onboarding.PartnerFlowRepository;
import partner.PartnerFlowPassedCache;
import partner.PartnerFlowPassedFlag;
import remote.InstallerApi;
import routing.AuthNavigator;
import routing.ConfirmationNavigator;
import routing.EnterCodeRouter;
import ru.welrovan.auth.presentation.WebSSOAuthViewModel;
import ru.welrovan.installer.presentation.InstallerViewModel;
import ru.welrovan.installer.presentation.confirmation.ConfirmationViewModel;
import ru.telvolin.installer.apps.app.MainViewModel;
import shape.ShapeConverter;
import state.FirstOpenTimeStore;
import state.InsetsRepository;
import state.OpenState;
import app.auth.SyncSource;
import app.analytics2.TimeSource;
import usecase.GetInstallerContentUseCase;
import usecase.InstallerNavigator;
import usecase.OpenConfirmationUseCase;

/**
 * A single provider class for the activity-retained bindings; id selects what get() builds. The
 * ids are the ones assigned in ActivityRetainedComponent's constructor, 0 through 24, so
 * renumbering a case means updating the matching field there. get() keeps no state. Every case
 * except 17 returns a newly constructed object, so any reuse has to come from a wrapper around
 * this provider.
 */
final public class SwitchingProvider implements s7.a_2
{
	public final AppComponent appComponent;
	public final ActivityRetainedComponent retainedComponent;
	public final int id;

	public SwitchingProvider(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent, int i)
	{
		this.appComponent = appComponent;
		this.retainedComponent = activityRetainedComponent;
		this.id = i;
	}

	@Override
	public final Object get()
	{
		ActivityRetainedComponent retainedComponent = this.retainedComponent;
		AppComponent component = this.appComponent;
		int id = this.id;

		// Callers cast the result to the type they expect. A case that returns another type fails
		// with ClassCastException at the caller, not here.
		switch(id)
		{
			case 0:
			{
				SyncSource syncResult = (SyncSource)component.syncSource.get();
				Navigator navigator = (Navigator)component.navigator.get();
				AuthRepositoryHolder authHolder = (AuthRepositoryHolder)retainedComponent.authRepositoryHolder.get();
				return new ConfirmationViewModel(syncResult, navigator, authHolder);
			}

			case 1:
			{
				AuthModule module = component.moduleJ;
				PartnerFlowRepository onboardingRepo = (PartnerFlowRepository)retainedComponent.partnerFlowRepository.get();
				// The module getClass() calls throughout are null checks. They throw
				// NullPointerException when the module field is null, even where the module is not
				// otherwise used.
				module.getClass();
				h8.n_2.f(onboardingRepo, "onboardingRepository");
				return new AuthRepositoryHolder(onboardingRepo);
			}

			case 2:
			{
				AuthModule module = component.moduleJ;
				PartnerFlowPassedCache flowPassedCache = (PartnerFlowPassedCache)retainedComponent.partnerFlowPassedCache.get();
				PartnerCodeCache codeCache = (PartnerCodeCache)component.partnerCodeCache.get();
				WithoutAuthCacheStore withoutAuthCache = (WithoutAuthCacheStore)retainedComponent.withoutAuthCache.get();

				module.getClass();
				h8.n_2.f(flowPassedCache, "isRtkFlowPassedCache");
				h8.n_2.f(codeCache, "rtkCodeCache");
				h8.n_2.f(withoutAuthCache, "withoutAuthCache");

				return new PartnerFlowRepository(flowPassedCache, codeCache, withoutAuthCache);
			}

			case 3:
			{
				AuthModule module = component.moduleJ;
				// Every Context built here comes from contextHolder.a of the application
				// component.
				Context context = component.contextHolder.a;

				l5.f_2.o(context);

				module.getClass();

				return new PartnerFlowPassedFlag(context);
			}

			case 4:
			{
				AppModule module = component.appContextModule;
				Context context = component.contextHolder.a;

				l5.f_2.o(context);

				module.getClass();

				return new WithoutAuthCache(context);
			}

			case 5:
			{
				InstallerStore installerStore = (InstallerStore)retainedComponent.installerStore.get();
				AppConfigRepository appConfigRepository = (AppConfigRepository)retainedComponent.appConfigRepository.get();
				e3.h_2 router = (e3.h_2)component.router.get();
				WasInstallerClosedCache wasInstallerClosedCache = (WasInstallerClosedCache)retainedComponent.wasInstallerClosedCache.get();
				FirstOpenTimeStore firstOpenTimeStore = (FirstOpenTimeStore)retainedComponent.firstOpenTimeStore.get();
				GetInstallerContentUseCase getInstallerContentUseCase = (GetInstallerContentUseCase)retainedComponent.getInstallerContentUseCase.get();
				OpenConfirmationUseCase openConfirmationUseCase = (OpenConfirmationUseCase)retainedComponent.openConfirmationUseCase.get();
				// installerStore is resolved a second time for the wrapper. It is the same object
				// as the first argument only if that provider caches.
				InstallerStore installerStore2 = (InstallerStore)retainedComponent.installerStore.get();
				q0_2 installerStoreWrapper = new q0_2(installerStore2);

				Context context = retainedComponent.appComponent.contextHolder.a;

				l5.f_2.o(context);

				PackageWrapper packageWrapper = new PackageWrapper(1, context);
				return new InstallerViewModel(
						installerStore, appConfigRepository, router, wasInstallerClosedCache,
						firstOpenTimeStore, getInstallerContentUseCase, openConfirmationUseCase,
						installerStoreWrapper, packageWrapper);
			}

			case 6:
			{
				// This case builds its own InstallerApi rather than reading a provider, repeating
				// AppComponent.createApiService step for step. Context, client factory and
				// base-URL provider are resolved before any of the store's other dependencies.
				NavigationModule module = component.moduleK;
				Context context = component.contextHolder.a;

				l5.f_2.o(context);

				HttpClientFactory httpClientFactory = (HttpClientFactory)component.httpClientFactory.get();
				ApiBaseUrlProvider apiBaseUrl = (ApiBaseUrlProvider)component.apiBaseUrl.get();

				component.moduleK.getClass();

				h8.n_2.f(httpClientFactory, "httpClientFactory");
				h8.n_2.f(apiBaseUrl, "getApiBaseUrl");

				RetrofitBuilder builder = new RetrofitBuilder(httpClientFactory);
				builder.baseUrl = "https://api.launcher.example/api/";
				InstallerApi installerApi = (InstallerApi)builder.create(InstallerApi.class);

				l5.f_2.o(installerApi);

				AppConfigRepository appConfigRepository = (AppConfigRepository)retainedComponent.appConfigRepository.get();
				ShapeConverter shapeConverter = (ShapeConverter)component.shapeConverter.get();
				IdentifierProvider identifierProvider = (IdentifierProvider)component.identifierProvider.get();
				PartnerCodeCache codeCache = (PartnerCodeCache)component.partnerCodeCache.get();
				DownloadStatusChecker downloadStatusChecker = (DownloadStatusChecker)retainedComponent.downloadStatusChecker.get();

				module.getClass();

				h8.n_2.f(appConfigRepository, "appConfigRepository");
				h8.n_2.f(shapeConverter, "shapeConverter");
				h8.n_2.f(identifierProvider, "getSafeAdvertisingId");
				h8.n_2.f(codeCache, "rtkCodeCache");
				h8.n_2.f(downloadStatusChecker, "downloadStatusChecker");

				return new InstallerStoreImpl(context, installerApi, appConfigRepository, shapeConverter,
						identifierProvider, codeCache, downloadStatusChecker);
			}

			case 7:
			{
				AppModule activityModule = component.activityModule;
				activityModule.getClass();
				return new AppConfigRepository();
			}

			// Ids 8 and 9 return stores, but ActivityRetainedComponent consumes them as
			// downloadStatusChecker and wasInstallerClosedCache.
			case 8:
			{
				Context context = component.contextHolder.a;
				l5.f_2.o(context);

				component.moduleK.getClass();

				return new DownloadStatusStore(context);
			}

			case 9:
			{
				Context context = component.contextHolder.a;

				l5.f_2.o(context);

				component.moduleK.getClass();

				return new WasInstallerClosedStore(context);
			}

			case 10:
			{
				AppModule module = component.appContextModule;
				FirstOpenTimeCache firstOpenTimeCache = (FirstOpenTimeCache)retainedComponent.firstOpenTimeCache.get();
				WithoutAuthCacheStore withoutAuthStore = (WithoutAuthCacheStore)retainedComponent.withoutAuthCache.get();

				module.getClass();

				h8.n_2.f(firstOpenTimeCache, "firstOpenTimeCache");
				h8.n_2.f(withoutAuthStore, "withoutAuthCache");

				return new OpenState(firstOpenTimeCache, withoutAuthStore);
			}

			case 11:
			{
				AppModule module = component.appContextModule;
				Context context = component.contextHolder.a;

				l5.f_2.o(context);

				module.getClass();

				return new FirstTimeOpenedCache(context);
			}

			case 12:
			{
				component.moduleK.getClass();
				return new GetInstallerContentUseCase();
			}

			case 13:
			{
				Navigator navigator = (Navigator)component.navigator.get();

				component.moduleK.getClass();

				h8.n_2.f(navigator, "navigator");

				return new OpenConfirmationUseCase(navigator);
			}

			case 14:
			{
				// Mixes scopes: timeSource and appVersionProvider come from the application
				// component, the rest from the retained component.
				InsetsRepository insetsRepository = (InsetsRepository)retainedComponent.insetsRepository.get();
				ScreenRouter screenRouter = (ScreenRouter)retainedComponent.screenRouter.get();
				TimeSource timeSource = (TimeSource)component.timeSource.get();
				AppVersion appVersion = (AppVersion)component.appVersionProvider.get();
				FirstOpenTimeStore firstOpenTimeStore2 = (FirstOpenTimeStore)retainedComponent.firstOpenTimeStore.get();

				return new MainViewModel(insetsRepository, screenRouter, timeSource, appVersion, firstOpenTimeStore2);
			}

			case 15:
			{
				AppModule module = component.appContextModule;
				InsetsCacheProvider insetsCacheProvider = (InsetsCacheProvider)retainedComponent.insetsCache.get();

				module.getClass();

				h8.n_2.f(insetsCacheProvider, "insetsCache");

				return new InsetsRepository(insetsCacheProvider);
			}

			case 16:
			{
				AppModule module = component.appContextModule;
				Context context = component.contextHolder.a;

				l5.f_2.o(context);

				// The json argument comes from the sessionStore field of the application
				// component.
				z8.b_2 json = (z8.b_2)component.sessionStore.get();

				module.getClass();

				h8.n_2.f(json, "json");

				return new InsetsCache(context, json);
			}

			case 17:
			{
				AuthModule module = component.moduleJ;
				// navigator is resolved twice, once for each AuthNavigator. The first, checked
				// after moduleJ, becomes the customNavigator argument. The second, checked after
				// moduleH, becomes authNavigator. InstallerFactory.create takes them in that
				// order, and its result is the screenRouter binding.
				Navigator navigator = (Navigator)component.navigator.get();

				component.moduleJ.getClass();

				h8.n_2.f(navigator, "customNavigator");

				AuthNavigator customNavigator = new AuthNavigator(navigator);
				navigator = (Navigator)component.navigator.get();

				component.moduleH.getClass();

				h8.n_2.f(navigator, "navigator");

				AuthNavigator authNavigator = new AuthNavigator(navigator);

				InstallerNavigator installerNavigator = (InstallerNavigator)retainedComponent.installerNavigator.get();
				SessionRepositoryHolder sessionRepositoryHolder = (SessionRepositoryHolder)retainedComponent.sessionRepositoryHolder.get();
				FirstOpenTimeStore firstOpenTimeStore3 = (FirstOpenTimeStore)retainedComponent.firstOpenTimeStore.get();
				ConfirmationNavigator confirmationNavigator = (ConfirmationNavigator)retainedComponent.confirmationNavigator.get();
				EnterCodeRouter enterCodeRouter = (EnterCodeRouter)retainedComponent.enterCodeRouter.get();
				IsAuthorizedUseCase isAuthorized = (IsAuthorizedUseCase)retainedComponent.isAuthorizedUseCase.get();
				WithoutAuthCacheStore withoutAuthCache2 = (WithoutAuthCacheStore)retainedComponent.withoutAuthCache.get();

				return InstallerFactory.create(module, customNavigator, authNavigator, installerNavigator,
						sessionRepositoryHolder, firstOpenTimeStore3, confirmationNavigator,
						enterCodeRouter, isAuthorized, withoutAuthCache2);
			}

			case 18:
			{
				NavigationModule module = component.moduleK;
				Navigator navigator = (Navigator)component.navigator.get();

				module.getClass();

				h8.n_2.f(navigator, "navigator");

				return new InstallerNavigator(navigator);
			}

			case 19:
			{
				AuthModule module = component.moduleJ;
				PartnerFlowRepository partnerFlowRepository = (PartnerFlowRepository)retainedComponent.partnerFlowRepository.get();

				module.getClass();

				h8.n_2.f(partnerFlowRepository, "onboardingRepository");

				return new SessionRepositoryHolder(partnerFlowRepository);
			}

			case 20:
			{
				AuthModule module = component.moduleJ;
				Navigator navigator = (Navigator)component.navigator.get();

				module.getClass();

				h8.n_2.f(navigator, "customNavigator");

				return new ConfirmationNavigator(navigator);
			}

			case 21:
			{
				AuthModule module = component.moduleJ;
				Navigator navigator = (Navigator)component.navigator.get();

				module.getClass();

				h8.n_2.f(navigator, "customNavigator");

				return new EnterCodeRouter(navigator);
			}

			case 22:
			{
				AppModule module = component.appContextModule;
				AuthorizedFlagCache authFlag = (AuthorizedFlagCache)retainedComponent.isAuthorizedCache.get();

				module.getClass();

				h8.n_2.f(authFlag, "isAuthorizedCache");

				return new IsAuthorizedUseCase(authFlag);
			}

			case 23:
			{
				AppModule module = component.appContextModule;
				Context context = component.contextHolder.a;

				l5.f_2.o(context);

				module.getClass();

				return new IsAuthorizedCache(context);
			}

			case 24:
			{
				ScreenRouter screenRouter = (ScreenRouter)retainedComponent.screenRouter.get();

				return new WebSSOAuthViewModel(screenRouter);
			}
		}

		// Reached only for an id with no case, that is, outside 0 to 24. A wrong id in a
		// constructor goes unnoticed until the first get(), which then throws an AssertionError
		// carrying the id.
		throw new AssertionError(id);
	}
}
