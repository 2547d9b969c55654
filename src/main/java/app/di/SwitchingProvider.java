/*
 * Creates the ActivityRetainedComponent bindings, one per integer index. get() switches on the id
 * fixed at construction, pulls each dependency from the retained component or the AppComponent
 * fields, and returns a new object on every call. Memoization happens in the component: it wraps
 * most of these providers in DoubleCheck, so dependencies fetched through its fields are shared,
 * while the four view-model cases (0, 5, 14, 24) run again on every get(). Most cases first call
 * getClass() on a module, which throws NullPointerException if it is null, then check dependencies
 * with Intrinsics before constructing. An id without a case throws AssertionError carrying that
 * id.
 */
package app.di;

import android.content.Context;

import installer.InstallerStateMapper;

import apiconfig.GetApiBaseUrl;
import config.AppConfigRepository;
import app.nav.AuthRepositoryHolder;
import app.nav.ScreenRouter;
import app.nav.SessionRepositoryHolder;
import app.screens.AuthPromptRouter;
import app.screens.EnterCodeRouter;
import app.screens.SimpleRouter;
import app.setup.InstallerRouter;
import authorization.IsAuthorizedUseCase;
import app.cache.AuthorizedCache;
import app.cache.FirstOpenTimeCacheStore;
import app.cache.FirstTimeOpenedCache;
import app.cache.InsetsCache;
import app.cache.InsetsCacheProvider;
import app.cache.IsAuthorizedCache;
import app.cache.PartnerCodeCache;
import app.cache.WithoutAuthCache;
import app.cache.WithoutAuthCacheStore;
import app.rtk.RtkFlowPassedFlag;
import app.rtk.RtkFlowPassedFlagStore;
import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.Router;
import config.GetSendAnalyticsInterval;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import device.PackageWrapper;
import download.DownloadStatusChecker;
import download.DownloadStatusStore;
import firstopen.FirstOpenTimeStore;
import firstopen.OpenState;
import headers.AppModule;
import headers.AuthModule;
import headers.NavigationModule;
import device.IdentifierProvider;
import installer.InstallerStore;
import installer.InstallerStoreImpl;
import cache.WasInstallerClosedCache;
import installstate.WasInstallerClosedStore;
import javax.inject.Provider;
import app.analytics2.Delayer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import network.HttpClientFactory;
import network.RetrofitBuilder;
import onboarding.PartnerFlowRepository;
import remote.InstallerApi;
import ru.welrovan.auth.presentation.WebSSOAuthViewModel;
import ru.welrovan.installer.presentation.InstallerViewModel;
import ru.welrovan.installer.presentation.confirmation.ConfirmationViewModel;
import ru.telvolin.installer.apps.app.MainViewModel;
import shape.ShapeConverter;
import state.InsetsRepository;
import app.auth.SyncSource;
import usecase.GetInstallerContentUseCase;
import usecase.OpenConfirmationUseCase;

final public class SwitchingProvider implements Provider
{
	public final AppComponent appComponent;
	public final ActivityRetainedComponent retainedComponent;
	/**
	 * Must be between 0 and 24; the value is only checked when get() runs.
	 */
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

		switch(id)
		{
			// ConfirmationViewModel gets the app-wide sync source and navigator, plus the retained
			// AuthRepositoryHolder from case 1, so view models from the same component share that
			// holder.
			case 0:
			{
				SyncSource syncResult = (SyncSource)component.syncSource.get();
				Navigator navigator = (Navigator)component.navigator.get();
				AuthRepositoryHolder authHolder = (AuthRepositoryHolder)retainedComponent.authRepositoryHolder.get();
				return new ConfirmationViewModel(syncResult, navigator, authHolder);
			}

			// AuthRepositoryHolder and SessionRepositoryHolder (case 19) both wrap the
			// partnerFlowRepository field, so within one retained component they hold the same
			// PartnerFlowRepository.
			case 1:
			{
				AuthModule module = component.onboardingModule;
				PartnerFlowRepository onboardingRepo = (PartnerFlowRepository)retainedComponent.partnerFlowRepository.get();
				module.getClass();
				Intrinsics.checkNotNullParameter(onboardingRepo, "onboardingRepository");
				return new AuthRepositoryHolder(onboardingRepo);
			}

			// Combines the retained flow-passed flag (case 3) and without-auth cache (case 4) with
			// the app-wide partner code cache. The checks fail, naming the parameter, if any
			// provider returned null.
			case 2:
			{
				AuthModule module = component.onboardingModule;
				RtkFlowPassedFlagStore flowPassedCache = (RtkFlowPassedFlagStore)retainedComponent.partnerFlowPassedCache.get();
				PartnerCodeCache codeCache = (PartnerCodeCache)component.partnerCodeCache.get();
				WithoutAuthCacheStore withoutAuthCache = (WithoutAuthCacheStore)retainedComponent.withoutAuthCache.get();

				module.getClass();
				Intrinsics.checkNotNullParameter(flowPassedCache, "isRtkFlowPassedCache");
				Intrinsics.checkNotNullParameter(codeCache, "rtkCodeCache");
				Intrinsics.checkNotNullParameter(withoutAuthCache, "withoutAuthCache");

				return new PartnerFlowRepository(flowPassedCache, codeCache, withoutAuthCache);
			}

			case 3:
			{
				AuthModule module = component.onboardingModule;
				// Every Context built here comes from the application context module of the application
				// component.
				Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);

				// Throws NullPointerException if the context module gives null, before the module
				// check or construction.
				Preconditions.checkNotNullFromProvides(context);

				module.getClass();

				return new RtkFlowPassedFlag(context);
			}

			// Cases 2, 10 and 17 reach WithoutAuthCache through the withoutAuthCache field, so
			// they share one instance per component.
			case 4:
			{
				AppModule module = component.appContextModule;
				Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);

				Preconditions.checkNotNullFromProvides(context);

				module.getClass();

				return new WithoutAuthCache(context);
			}

			// installerStore is fetched twice and both reads return the same memoized instance:
			// one is passed directly and the other is wrapped in InstallerStateMapper. The context
			// comes through the retained component's AppComponent, which is the same AppComponent
			// this provider was given.
			case 5:
			{
				InstallerStore installerStore = (InstallerStore)retainedComponent.installerStore.get();
				AppConfigRepository appConfigRepository = (AppConfigRepository)retainedComponent.appConfigRepository.get();
				Router router = (Router)component.router.get();
				WasInstallerClosedCache wasInstallerClosedCache = (WasInstallerClosedCache)retainedComponent.wasInstallerClosedCache.get();
				FirstOpenTimeStore firstOpenTimeStore = (FirstOpenTimeStore)retainedComponent.firstOpenTimeStore.get();
				GetInstallerContentUseCase getInstallerContentUseCase = (GetInstallerContentUseCase)retainedComponent.getInstallerContentUseCase.get();
				OpenConfirmationUseCase openConfirmationUseCase = (OpenConfirmationUseCase)retainedComponent.openConfirmationUseCase.get();
				InstallerStore installerStore2 = (InstallerStore)retainedComponent.installerStore.get();
				InstallerStateMapper installerStoreWrapper = new InstallerStateMapper(installerStore2);

				Context context = ApplicationContextModule_ProvideContextFactory.provideContext(retainedComponent.appComponent.applicationContextModule);

				Preconditions.checkNotNullFromProvides(context);

				PackageWrapper packageWrapper = new PackageWrapper(1, context);
				return new InstallerViewModel(
						installerStore, appConfigRepository, router, wasInstallerClosedCache,
						firstOpenTimeStore, getInstallerContentUseCase, openConfirmationUseCase,
						installerStoreWrapper, packageWrapper);
			}

			// Builds the installerStore binding. A new Retrofit-backed InstallerApi is created
			// whenever this case runs, which the DoubleCheck wrapper limits to once per retained
			// component, and the base URL is read at that moment.
			case 6:
			{
				NavigationModule module = component.imageModule;
				Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);

				Preconditions.checkNotNullFromProvides(context);

				HttpClientFactory httpClientFactory = (HttpClientFactory)component.httpClientFactory.get();
				GetApiBaseUrl apiBaseUrl = (GetApiBaseUrl)component.getApiBaseUrl.get();

				component.imageModule.getClass();

				Intrinsics.checkNotNullParameter(httpClientFactory, "httpClientFactory");
				Intrinsics.checkNotNullParameter(apiBaseUrl, "getApiBaseUrl");

				RetrofitBuilder builder = new RetrofitBuilder(httpClientFactory);
				builder.baseUrl = apiBaseUrl.invoke();
				InstallerApi installerApi = (InstallerApi)builder.create(InstallerApi.class);

				// Throws if Retrofit returned null, before any other dependency is fetched.
				Preconditions.checkNotNullFromProvides(installerApi);

				AppConfigRepository appConfigRepository = (AppConfigRepository)retainedComponent.appConfigRepository.get();
				ShapeConverter shapeConverter = (ShapeConverter)component.shapeConverter.get();
				IdentifierProvider identifierProvider = (IdentifierProvider)component.getSafeAdvertisingId.get();
				PartnerCodeCache codeCache = (PartnerCodeCache)component.partnerCodeCache.get();
				DownloadStatusChecker downloadStatusChecker = (DownloadStatusChecker)retainedComponent.downloadStatusChecker.get();

				module.getClass();

				Intrinsics.checkNotNullParameter(appConfigRepository, "appConfigRepository");
				Intrinsics.checkNotNullParameter(shapeConverter, "shapeConverter");
				Intrinsics.checkNotNullParameter(identifierProvider, "getSafeAdvertisingId");
				Intrinsics.checkNotNullParameter(codeCache, "rtkCodeCache");
				Intrinsics.checkNotNullParameter(downloadStatusChecker, "downloadStatusChecker");

				return new InstallerStoreImpl(context, installerApi, appConfigRepository, shapeConverter,
						identifierProvider, codeCache, downloadStatusChecker);
			}

			// AppConfigRepository takes no dependencies; the activityModule check is its only
			// precondition.
			case 7:
			{
				AppModule activityModule = component.activityModule;
				activityModule.getClass();
				return new AppConfigRepository();
			}

			// Returns a DownloadStatusStore as the downloadStatusChecker binding that case 6
			// consumes.
			case 8:
			{
				Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);
				Preconditions.checkNotNullFromProvides(context);

				component.imageModule.getClass();

				return new DownloadStatusStore(context);
			}

			case 9:
			{
				Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);

				Preconditions.checkNotNullFromProvides(context);

				component.imageModule.getClass();

				return new WasInstallerClosedStore(context);
			}

			// The firstOpenTimeStore binding is an OpenState built from the first-open cache (case
			// 11) and the shared without-auth cache. Cases 5, 14 and 17 all receive it.
			case 10:
			{
				AppModule module = component.appContextModule;
				FirstOpenTimeCacheStore firstOpenTimeCache = (FirstOpenTimeCacheStore)retainedComponent.firstOpenTimeCache.get();
				WithoutAuthCacheStore withoutAuthStore = (WithoutAuthCacheStore)retainedComponent.withoutAuthCache.get();

				module.getClass();

				Intrinsics.checkNotNullParameter(firstOpenTimeCache, "firstOpenTimeCache");
				Intrinsics.checkNotNullParameter(withoutAuthStore, "withoutAuthCache");

				return new OpenState(firstOpenTimeCache, withoutAuthStore);
			}

			// FirstTimeOpenedCache is the firstOpenTimeCache binding that case 10 consumes.
			case 11:
			{
				AppModule module = component.appContextModule;
				Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);

				Preconditions.checkNotNullFromProvides(context);

				module.getClass();

				return new FirstTimeOpenedCache(context);
			}

			// GetInstallerContentUseCase has no dependencies, but imageModule is still
			// null-checked first.
			case 12:
			{
				component.imageModule.getClass();
				return new GetInstallerContentUseCase();
			}

			// OpenConfirmationUseCase gets the app-wide navigator, the same one that cases 0, 17,
			// 18, 20 and 21 use.
			case 13:
			{
				Navigator navigator = (Navigator)component.navigator.get();

				component.imageModule.getClass();

				Intrinsics.checkNotNullParameter(navigator, "navigator");

				return new OpenConfirmationUseCase(navigator);
			}

			// MainViewModel is rebuilt on every get(). Its InsetsRepository and ScreenRouter come
			// from memoized fields, so a new MainViewModel from the same component reuses them.
			// scheduleSendInternalAnalyticsEvents is passed as the Delayer argument and
			// getSendAnalyticsInterval as the GetSendAnalyticsInterval argument.
			case 14:
			{
				InsetsRepository insetsRepository = (InsetsRepository)retainedComponent.insetsRepository.get();
				ScreenRouter screenRouter = (ScreenRouter)retainedComponent.screenRouter.get();
				Delayer timeSource = (Delayer)component.scheduleSendInternalAnalyticsEvents.get();
				GetSendAnalyticsInterval appVersion = (GetSendAnalyticsInterval)component.getSendAnalyticsInterval.get();
				FirstOpenTimeStore firstOpenTimeStore2 = (FirstOpenTimeStore)retainedComponent.firstOpenTimeStore.get();

				return new MainViewModel(insetsRepository, screenRouter, timeSource, appVersion, firstOpenTimeStore2);
			}

			// The insetsCache field resolves case 16, so the InsetsRepository built here uses that
			// component's single InsetsCache.
			case 15:
			{
				AppModule module = component.appContextModule;
				InsetsCacheProvider insetsCacheProvider = (InsetsCacheProvider)retainedComponent.insetsCache.get();

				module.getClass();

				Intrinsics.checkNotNullParameter(insetsCacheProvider, "insetsCache");

				return new InsetsRepository(insetsCacheProvider);
			}

			case 16:
			{
				AppModule module = component.appContextModule;
				Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);

				Preconditions.checkNotNullFromProvides(context);

				Json json = (Json)component.json.get();

				module.getClass();

				Intrinsics.checkNotNullParameter(json, "json");

				return new InsetsCache(context, json);
			}

			case 17:
			{
				AuthModule module = component.onboardingModule;
				// navigator is resolved twice, once for each SimpleRouter. The first, checked
				// after onboardingModule, becomes the customNavigator argument. The second, checked
				// after networkModule, becomes authNavigator. ScreenRouter takes them in that
				// order, and it is the screenRouter binding.
				Navigator navigator = (Navigator)component.navigator.get();

				component.onboardingModule.getClass();

				Intrinsics.checkNotNullParameter(navigator, "customNavigator");

				SimpleRouter customNavigator = new SimpleRouter(navigator);
				navigator = (Navigator)component.navigator.get();

				component.networkModule.getClass();

				Intrinsics.checkNotNullParameter(navigator, "navigator");

				SimpleRouter authNavigator = new SimpleRouter(navigator);

				// The remaining dependencies are retained bindings from cases 18, 19, 10, 20, 21,
				// 22 and 4, so ScreenRouter shares them with any other consumer in the component.
				InstallerRouter installerNavigator = (InstallerRouter)retainedComponent.installerNavigator.get();
				SessionRepositoryHolder sessionRepositoryHolder = (SessionRepositoryHolder)retainedComponent.sessionRepositoryHolder.get();
				FirstOpenTimeStore firstOpenTimeStore3 = (FirstOpenTimeStore)retainedComponent.firstOpenTimeStore.get();
				AuthPromptRouter confirmationNavigator = (AuthPromptRouter)retainedComponent.confirmationNavigator.get();
				EnterCodeRouter enterCodeRouter = (EnterCodeRouter)retainedComponent.enterCodeRouter.get();
				IsAuthorizedUseCase isAuthorized = (IsAuthorizedUseCase)retainedComponent.isAuthorizedUseCase.get();
				WithoutAuthCacheStore withoutAuthCache2 = (WithoutAuthCacheStore)retainedComponent.withoutAuthCache.get();

				module.getClass();
				return new ScreenRouter(customNavigator, authNavigator, installerNavigator,
						sessionRepositoryHolder, firstOpenTimeStore3, confirmationNavigator,
						enterCodeRouter, isAuthorized, withoutAuthCache2);
			}

			case 18:
			{
				NavigationModule module = component.imageModule;
				Navigator navigator = (Navigator)component.navigator.get();

				module.getClass();

				Intrinsics.checkNotNullParameter(navigator, "navigator");

				return new InstallerRouter(navigator);
			}

			case 19:
			{
				AuthModule module = component.onboardingModule;
				PartnerFlowRepository partnerFlowRepository = (PartnerFlowRepository)retainedComponent.partnerFlowRepository.get();

				module.getClass();

				Intrinsics.checkNotNullParameter(partnerFlowRepository, "onboardingRepository");

				return new SessionRepositoryHolder(partnerFlowRepository);
			}

			// Cases 20 and 21 each wrap the app-wide navigator in a different router type, and
			// both check it under the name customNavigator.
			case 20:
			{
				AuthModule module = component.onboardingModule;
				Navigator navigator = (Navigator)component.navigator.get();

				module.getClass();

				Intrinsics.checkNotNullParameter(navigator, "customNavigator");

				return new AuthPromptRouter(navigator);
			}

			case 21:
			{
				AuthModule module = component.onboardingModule;
				Navigator navigator = (Navigator)component.navigator.get();

				module.getClass();

				Intrinsics.checkNotNullParameter(navigator, "customNavigator");

				return new EnterCodeRouter(navigator);
			}

			// IsAuthorizedUseCase is built on the retained isAuthorizedCache from case 23.
			case 22:
			{
				AppModule module = component.appContextModule;
				AuthorizedCache authFlag = (AuthorizedCache)retainedComponent.isAuthorizedCache.get();

				module.getClass();

				Intrinsics.checkNotNullParameter(authFlag, "isAuthorizedCache");

				return new IsAuthorizedUseCase(authFlag);
			}

			case 23:
			{
				AppModule module = component.appContextModule;
				Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule);

				Preconditions.checkNotNullFromProvides(context);

				module.getClass();

				return new IsAuthorizedCache(context);
			}

			// WebSSOAuthViewModel shares the retained ScreenRouter with MainViewModel. The view
			// model itself is not memoized, but the router is.
			case 24:
			{
				ScreenRouter screenRouter = (ScreenRouter)retainedComponent.screenRouter.get();

				return new WebSSOAuthViewModel(screenRouter);
			}
		}

		// Reached only for ids outside 0 to 24; the id becomes the exception's detail message.
		throw new AssertionError(id);
	}
}
