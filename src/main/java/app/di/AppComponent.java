/*
 * Builds the application-wide object graph. The constructor stores the module instances it is
 * given and creates one ServiceProvider per binding, each with this component and its own index
 * from 0 to 62. Every binding except workerFactory is wrapped in DoubleCheck or SingleCheck. Both
 * wrappers defer creation to the first get(), so nothing is built during construction and the
 * fields can be assigned in any order. Activity-retained components reach back into these fields
 * through retainedComponentBuilder, and createApiService builds an AnalyticsApi from the memoized
 * HTTP client factory and base-URL source.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import analytics2.AnalyticsApi;
import apiconfig.GetApiBaseUrl;
import headers.AppModule;
import headers.AuthModule;
import headers.NavigationModule;
import app.holder.CompanionHolder;
import kotlin.jvm.internal.Intrinsics;
import network.HttpClientFactory;
import network.RetrofitBuilder;
import dagger.internal.Preconditions;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.internal.DoubleCheck;
import java.util.Collections;
import java.util.Set;
import dagger.internal.SingleCheck;
import javax.inject.Provider;

final public class AppComponent extends ComponentBase
{
	public final AppComponent self = this;
	public Provider contextStore;
	/**
	 * Takes the third AppModule argument, which is the fifth argument overall. SwitchingProvider
	 * cases 4, 10, 11, 15, 16, 22 and 23 null-check it before building their cache, store or use
	 * case.
	 */
	public final AppModule appContextModule;

	public final ApplicationContextModule applicationContextModule;
	public Provider partnerCodeCache;
	/**
	 * SwitchingProvider case 7 null-checks this before it creates AppConfigRepository.
	 */
	public final AppModule activityModule;
	public final AppModule applicationModule;

	public final NavigationModule analyticsClientModule;
	/**
	 * createApiService null-checks this before it builds the API.
	 */
	public final CompanionHolder appCacheProvider;
	public final AuthModule authModule;
	public final AuthModule networkModule;

	public final NavigationModule navigationModule;
	/**
	 * SwitchingProvider cases 1, 2, 3, 17, 19, 20 and 21 null-check this module.
	 */
	public final AuthModule onboardingModule;
	/**
	 * Takes the seventh argument. SwitchingProvider cases 6, 8, 9, 12, 13 and 18 null-check it.
	 */
	public final NavigationModule imageModule;

	public Provider contentResolver;
	public Provider isDebug;
	public Provider getDeviceId;
	public Provider analytics;
	public Provider crashlytics;
	public Provider mobileAnalyticsSystem;
	public Provider resources;
	public Provider appsflyerAnalyticsSystem;

	public Provider internalAnalyticsSystemDatabase;
	public Provider internalAnalyticsSystemEventsDao;
	public Provider loggingInterceptor;
	public Provider getApiKey;
	public Provider apiKeyInterceptor;

	public Provider json;
	public Provider authTokensCache;
	public Provider getAuthToken;
	public Provider apiAppType;
	public Provider appVersionName;
	public Provider distributionType;
	public Provider appContentPipe;

	public Provider requestHeaders;
	public Provider basicHttpClientFactory;
	public Provider getApiBaseUrl;
	public Provider authRepository;
	public Provider saveAuthTokens;

	public Provider renewTokens;
	public Provider appsFlyerUid;
	public Provider signIn;
	public Provider displayConfigRepository;
	public Provider advertisingId;

	public Provider deviceUUIDStore;
	public Provider deviceUUID;
	public Provider advertisingIdCache;
	public Provider getSafeAdvertisingId;
	public Provider signUp;
	public Provider updateToken;

	public Provider authInterceptor;
	public Provider httpClientFactory;
	public Provider internalAnalyticsSystemEventsRepository;
	public Provider scheduleSendInternalAnalyticsEvents;
	public Provider scheduleSendUrgentInternalAnalyticsEvents;
	public Provider sendInternalEvent;
	public Provider getSendAnalyticsInterval;
	public Provider internalAnalyticsSystem;

	public Provider carrierClientIdCache;
	public Provider mapper;
	public Provider resourceProvider;
	public Provider carrierAnalyticsSystem;
	public Provider analyticsProxy;
	public Provider analyticsHolder;
	public Provider syncSource;
	public Provider sendInternalAnalyticsEventsWorkerProvider;
	public Provider sendUrgentInternalAnalyticsEventsWorkerProvider;
	/**
	 * Stored as a bare ServiceProvider with index 52 and not memoized by this component, so every
	 * get() goes straight to that provider.
	 */
	public ServiceProvider workerFactory;
	public Provider cicerone;

	public Provider router;
	public Provider navigator;
	public Provider navigatorHolder;
	public Provider identityTokenProvider;
	public Provider identityTokenRepositoryProvider;
	public Provider shapeConverter;

	/**
	 * Arguments do not map to fields in declaration order. The first AppModule goes to
	 * applicationModule and the second to activityModule. The fourth argument fills networkModule and
	 * the ninth fills analyticsClientModule. The last two AuthModules fill authModule and onboardingModule. Swapping two
	 * arguments of the same type still compiles, but it rewires every binding that reads those
	 * modules.
	 */
	public AppComponent(
			AppModule module,
			AppModule module2,
			ApplicationContextModule applicationContextModule,
			AuthModule module4,
			AppModule appContextModule,
			NavigationModule navigationModule1,
			NavigationModule navigationModule2,
			CompanionHolder companionHolder,
			NavigationModule navigationModule3,
			AuthModule module40,
			AuthModule module41)
	{
		this.appContextModule = appContextModule;
		this.applicationContextModule = applicationContextModule;
		this.activityModule = module2;
		this.applicationModule = module;
		this.analyticsClientModule = navigationModule3;
		this.appCacheProvider = companionHolder;
		this.authModule = module40;
		this.networkModule = module4;
		this.navigationModule = navigationModule1;
		this.onboardingModule = module41;
		this.imageModule = navigationModule2;

		// DoubleCheck memoizes under a lock, so its binding is created at most once even with
		// concurrent callers. SingleCheck memoizes without locking, so if threads race on the
		// first get() it may call the underlying provider more than once.
		this.partnerCodeCache = DoubleCheck.provider(new ServiceProvider(this, 0));
		this.contentResolver = DoubleCheck.provider(new ServiceProvider(this, 2));
		this.getDeviceId = DoubleCheck.provider(new ServiceProvider(this, 1));
		this.isDebug = DoubleCheck.provider(new ServiceProvider(this, 4));
		this.contextStore = SingleCheck.provider(new ServiceProvider(this, 3));
		this.analytics = SingleCheck.provider(new ServiceProvider(this, 8));
		this.crashlytics = SingleCheck.provider(new ServiceProvider(this, 9));
		this.mobileAnalyticsSystem = SingleCheck.provider(new ServiceProvider(this, 7));
		this.resources = DoubleCheck.provider(new ServiceProvider(this, 11));
		this.appsflyerAnalyticsSystem = SingleCheck.provider(new ServiceProvider(this, 10));
		this.internalAnalyticsSystemDatabase = SingleCheck.provider(new ServiceProvider(this, 15));
		this.internalAnalyticsSystemEventsDao = SingleCheck.provider(new ServiceProvider(this, 14));
		this.loggingInterceptor = DoubleCheck.provider(new ServiceProvider(this, 17));
		this.getApiKey = DoubleCheck.provider(new ServiceProvider(this, 19));
		this.apiKeyInterceptor = DoubleCheck.provider(new ServiceProvider(this, 18));
		this.json = DoubleCheck.provider(new ServiceProvider(this, 23));
		this.authTokensCache = DoubleCheck.provider(new ServiceProvider(this, 22));
		this.getAuthToken = DoubleCheck.provider(new ServiceProvider(this, 21));
		this.apiAppType = DoubleCheck.provider(new ServiceProvider(this, 29));
		this.appVersionName = DoubleCheck.provider(new ServiceProvider(this, 30));
		this.distributionType = DoubleCheck.provider(new ServiceProvider(this, 31));
		this.appContentPipe = DoubleCheck.provider(new ServiceProvider(this, 32));
		this.requestHeaders = DoubleCheck.provider(new ServiceProvider(this, 28));
		this.basicHttpClientFactory = DoubleCheck.provider(new ServiceProvider(this, 27));
		this.getApiBaseUrl = DoubleCheck.provider(new ServiceProvider(this, 33));
		this.authRepository = DoubleCheck.provider(new ServiceProvider(this, 26));
		this.saveAuthTokens = DoubleCheck.provider(new ServiceProvider(this, 34));
		this.renewTokens = DoubleCheck.provider(new ServiceProvider(this, 25));
		this.appsFlyerUid = DoubleCheck.provider(new ServiceProvider(this, 36));
		this.signIn = DoubleCheck.provider(new ServiceProvider(this, 35));
		this.displayConfigRepository = DoubleCheck.provider(new ServiceProvider(this, 38));
		this.advertisingId = DoubleCheck.provider(new ServiceProvider(this, 40));
		this.deviceUUIDStore = DoubleCheck.provider(new ServiceProvider(this, 42));
		this.deviceUUID = DoubleCheck.provider(new ServiceProvider(this, 41));
		this.advertisingIdCache = DoubleCheck.provider(new ServiceProvider(this, 43));
		this.getSafeAdvertisingId = DoubleCheck.provider(new ServiceProvider(this, 39));
		this.signUp = DoubleCheck.provider(new ServiceProvider(this, 37));
		this.updateToken = DoubleCheck.provider(new ServiceProvider(this, 24));
		this.authInterceptor = DoubleCheck.provider(new ServiceProvider(this, 20));
		this.httpClientFactory = DoubleCheck.provider(new ServiceProvider(this, 16));
		this.internalAnalyticsSystemEventsRepository = SingleCheck.provider(new ServiceProvider(this, 13));
		this.scheduleSendInternalAnalyticsEvents = SingleCheck.provider(new ServiceProvider(this, 44));
		this.scheduleSendUrgentInternalAnalyticsEvents = SingleCheck.provider(new ServiceProvider(this, 45));
		this.sendInternalEvent = DoubleCheck.provider(new ServiceProvider(this, 46));
		this.getSendAnalyticsInterval = DoubleCheck.provider(new ServiceProvider(this, 47));
		this.internalAnalyticsSystem = SingleCheck.provider(new ServiceProvider(this, 12));
		this.carrierClientIdCache = DoubleCheck.provider(new ServiceProvider(this, 49));
		this.mapper = DoubleCheck.provider(new ServiceProvider(this, 50));
		this.resourceProvider = DoubleCheck.provider(new ServiceProvider(this, 51));
		this.carrierAnalyticsSystem = SingleCheck.provider(new ServiceProvider(this, 48));
		this.analyticsProxy = SingleCheck.provider(new ServiceProvider(this, 6));
		this.analyticsHolder = SingleCheck.provider(new ServiceProvider(this, 5));
		this.syncSource = SingleCheck.provider(new ServiceProvider(this, 54));
		this.sendInternalAnalyticsEventsWorkerProvider = DoubleCheck.provider(new ServiceProvider(this, 53));
		this.sendUrgentInternalAnalyticsEventsWorkerProvider = DoubleCheck.provider(new ServiceProvider(this, 55));
		this.workerFactory = new ServiceProvider(this, 52);
		this.cicerone = SingleCheck.provider(new ServiceProvider(this, 57));
		this.router = SingleCheck.provider(new ServiceProvider(this, 56));
		this.navigator = SingleCheck.provider(new ServiceProvider(this, 58));
		this.navigatorHolder = SingleCheck.provider(new ServiceProvider(this, 59));
		this.identityTokenProvider = DoubleCheck.provider(new ServiceProvider(this, 61));
		this.identityTokenRepositoryProvider = SingleCheck.provider(new ServiceProvider(this, 60));
		this.shapeConverter = SingleCheck.provider(new ServiceProvider(this, 62));
	}

	@Override
	public final ActivityRetainedComponentBuilder retainedComponentBuilder()
	{
		// Returns a new builder on every call, each given this component.
		return new ActivityRetainedCBuilder(this);
	}

	/**
	 * No module disables the fragment getContext() fix, so the set is empty.
	 */
	@Override
	public final Set<Boolean> getDisableFragmentGetContextFix()
	{
		return Collections.emptySet();
	}

	/**
	 * Each call builds a new RetrofitBuilder and a new AnalyticsApi; only the client factory and
	 * the base-URL source come from memoized providers. The base URL is read at call time, so a
	 * changed GetApiBaseUrl result affects later calls but not an api that already exists.
	 */
	public static AnalyticsApi createApiService(AppComponent component)
	{
		HttpClientFactory httpClientFactory = (HttpClientFactory) component.httpClientFactory.get();

		GetApiBaseUrl apiBaseUrl = (GetApiBaseUrl) component.getApiBaseUrl.get();
		// getClass() throws NullPointerException if appCacheProvider is null, before any network
		// object is built.
		component.appCacheProvider.getClass();

		// These checks fail, naming the parameter, if either provider produced null.
		Intrinsics.checkNotNullParameter(httpClientFactory, "httpClientFactory");
		Intrinsics.checkNotNullParameter(apiBaseUrl, "getApiBaseUrl");

		RetrofitBuilder builder = new RetrofitBuilder(httpClientFactory);
		// This is the same builder setup as the InstallerApi in SwitchingProvider case 6; both take
		// the base URL setting.
		builder.baseUrl = apiBaseUrl.invoke();

		AnalyticsApi api = (AnalyticsApi)builder.create(AnalyticsApi.class);

		// Throws NullPointerException if Retrofit's create returned null, so callers never receive
		// a null api.
		Preconditions.checkNotNullFromProvides(api);
		return api;
	}
}
