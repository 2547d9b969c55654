package app.di;

import com.google.android.play.core.assetpacks.z1_2;

import analytics2.AnalyticsApi;
import api.ApiBaseUrlProvider;
import headers.AppModule;
import headers.AuthModule;
import headers.NavigationModule;
import app.holder.CompanionHolder;
import network.HttpClientFactory;
import network.RetrofitBuilder;
import util.TextUtils;

/**
 * Application-wide component. Every binding field is built from this component and an integer id.
 * Ids 0 through 62 are each used exactly once, so a new binding takes the next free id, 63.
 */
final public class AppComponent extends ComponentBase
{
	public final AppComponent self = this;
	public s7.a_2 contextStore;
	public final AppModule appContextModule;

	public final z1_2 contextHolder;
	public s7.a_2 partnerCodeCache;
	public final AppModule activityModule;
	public final AppModule applicationModule;

	public final NavigationModule apiProvider;
	public final CompanionHolder appCacheProvider;
	public final AuthModule moduleG;
	public final AuthModule moduleH;

	public final NavigationModule moduleI;
	public final AuthModule moduleJ;
	public final NavigationModule moduleK;

	public s7.a_2 partnerFlowRepository;
	public s7.a_2 contextStorage;
	public s7.a_2 onboardingPresenter;
	public s7.a_2 downloadStatusStore;
	public s7.a_2 installerStore;
	public s7.a_2 appConfigRepository;
	public s7.a_2 preferenceStore;
	public s7.a_2 firstOpenTimeRepository;

	public s7.a_2 insetsRepository;
	public s7.a_2 authRepository;
	public s7.a_2 mainViewModelFactory;
	public s7.a_2 onboardingNavigator;
	public s7.a_2 installerNavigator;

	public s7.a_2 sessionStore;
	public s7.a_2 isAuthorizedUseCase;
	public s7.a_2 authNavigator;
	public s7.a_2 confirmationViewModelFactory;
	public s7.a_2 installerViewModelFactory;
	public s7.a_2 webSsoViewModelFactory;
	public s7.a_2 appConfigApi;

	public s7.a_2 installerApi;
	public s7.a_2 apiService;
	public s7.a_2 apiBaseUrl;
	public s7.a_2 partnerDownloadStore;
	public s7.a_2 installedAppsStore;

	public s7.a_2 tokenProvider;
	public s7.a_2 packageInfoProvider;
	public s7.a_2 deviceIdProvider;
	public s7.a_2 downloadRepository;
	public s7.a_2 installerApiProvider;

	public s7.a_2 cacheStore;
	public s7.a_2 promoCodeSource;
	public s7.a_2 iconSizeProvider;
	public s7.a_2 identifierProvider;
	public s7.a_2 appInstallerStore;
	public s7.a_2 appInfo;

	public s7.a_2 insetsCache;
	public s7.a_2 httpClientFactory;
	public s7.a_2 promoCodeRepository;
	public s7.a_2 timeSource;
	public s7.a_2 analyticsApi;
	public s7.a_2 eventStore;
	public s7.a_2 appVersionProvider;
	public s7.a_2 analyticsStore;

	public s7.a_2 appInstallRepository;
	public s7.a_2 downloadStatusChecker;
	public s7.a_2 installerConfig;
	public s7.a_2 sendInternalAnalyticsUseCase;
	public s7.a_2 fileStoreProvider;
	public s7.a_2 contextProvider;
	public s7.a_2 syncSource;
	public s7.a_2 eventDao;
	public s7.a_2 logger;
	public ServiceProvider webSsoFactory;
	public s7.a_2 authStore;

	public s7.a_2 router;
	public s7.a_2 navigator;
	public s7.a_2 navigatorHolder;
	public s7.a_2 analyticsSender;
	public s7.a_2 installerRepositoryProvider;
	public s7.a_2 shapeConverter;

	/**
	 * Arguments do not map to fields in declaration order. The first AppModule goes to
	 * applicationModule and the second to activityModule. The fourth argument fills moduleH and
	 * the ninth fills apiProvider. The last two AuthModules fill moduleG and moduleJ. Swapping two
	 * arguments of the same type still compiles, but it rewires every binding that reads those
	 * modules.
	 */
	public AppComponent(
			AppModule module,
			AppModule module2,
			z1_2 contextHolder,
			AuthModule module4,
			AppModule appContextModule,
			NavigationModule navigationModule,
			NavigationModule navigationModule2,
			CompanionHolder companionHolder,
			NavigationModule navigationModule3,
			AuthModule module40,
			AuthModule module41)
	{
		this.appContextModule = appContextModule;
		this.contextHolder = contextHolder;
		this.activityModule = module2;
		this.applicationModule = module;
		this.apiProvider = navigationModule3;
		this.appCacheProvider = companionHolder;
		this.moduleG = module40;
		this.moduleH = module4;
		this.moduleI = navigationModule;
		this.moduleJ = module41;
		this.moduleK = navigationModule2;

		// Each provider receives this while later fields are still unassigned. Nothing in this
		// constructor may resolve a provider, because resolution reads other fields of this
		// component and would see null.
		this.partnerCodeCache = TextUtils.lazyProvider(this, 0);
		this.partnerFlowRepository = TextUtils.lazyProvider(this, 2);
		this.onboardingPresenter = TextUtils.lazyProvider(this, 1);
		this.contextStorage = TextUtils.lazyProvider(this, 4);
		this.contextStore = TextUtils.singleProvider(this, 3);
		this.downloadStatusStore = TextUtils.singleProvider(this, 8);
		this.installerStore = TextUtils.singleProvider(this, 9);
		this.appConfigRepository = TextUtils.singleProvider(this, 7);
		this.preferenceStore = TextUtils.lazyProvider(this, 11);
		this.firstOpenTimeRepository = TextUtils.singleProvider(this, 10);
		this.insetsRepository = TextUtils.singleProvider(this, 15);
		this.authRepository = TextUtils.singleProvider(this, 14);
		this.mainViewModelFactory = TextUtils.lazyProvider(this, 17);
		this.onboardingNavigator = TextUtils.lazyProvider(this, 19);
		this.installerNavigator = TextUtils.lazyProvider(this, 18);
		this.sessionStore = TextUtils.lazyProvider(this, 23);
		this.isAuthorizedUseCase = TextUtils.lazyProvider(this, 22);
		this.authNavigator = TextUtils.lazyProvider(this, 21);
		this.confirmationViewModelFactory = TextUtils.lazyProvider(this, 29);
		this.installerViewModelFactory = TextUtils.lazyProvider(this, 30);
		this.webSsoViewModelFactory = TextUtils.lazyProvider(this, 31);
		this.appConfigApi = TextUtils.lazyProvider(this, 32);
		this.installerApi = TextUtils.lazyProvider(this, 28);
		// Three bindings are created as ServiceProvider instead of through TextUtils: ids 27, 16
		// and 52. webSsoFactory keeps its bare ServiceProvider; the other two are passed through
		// r7.a_2.b.
		this.apiService = r7.a_2.b(new ServiceProvider(this, 27));
		this.apiBaseUrl = TextUtils.lazyProvider(this, 33);
		this.partnerDownloadStore = TextUtils.lazyProvider(this, 26);
		this.installedAppsStore = TextUtils.lazyProvider(this, 34);
		this.tokenProvider = TextUtils.lazyProvider(this, 25);
		this.packageInfoProvider = TextUtils.lazyProvider(this, 36);
		this.deviceIdProvider = TextUtils.lazyProvider(this, 35);
		this.downloadRepository = TextUtils.lazyProvider(this, 38);
		this.installerApiProvider = TextUtils.lazyProvider(this, 40);
		this.cacheStore = TextUtils.lazyProvider(this, 42);
		this.promoCodeSource = TextUtils.lazyProvider(this, 41);
		this.iconSizeProvider = TextUtils.lazyProvider(this, 43);
		this.identifierProvider = TextUtils.lazyProvider(this, 39);
		this.appInstallerStore = TextUtils.lazyProvider(this, 37);
		this.appInfo = TextUtils.lazyProvider(this, 24);
		this.insetsCache = TextUtils.lazyProvider(this, 20);
		this.httpClientFactory = r7.a_2.b(new ServiceProvider(this, 16));
		this.promoCodeRepository = TextUtils.singleProvider(this, 13);
		this.timeSource = TextUtils.singleProvider(this, 44);
		this.analyticsApi = TextUtils.singleProvider(this, 45);
		this.eventStore = TextUtils.lazyProvider(this, 46);
		this.appVersionProvider = TextUtils.lazyProvider(this, 47);
		this.analyticsStore = TextUtils.singleProvider(this, 12);
		this.appInstallRepository = TextUtils.lazyProvider(this, 49);
		this.downloadStatusChecker = TextUtils.lazyProvider(this, 50);
		this.installerConfig = TextUtils.lazyProvider(this, 51);
		this.sendInternalAnalyticsUseCase = TextUtils.singleProvider(this, 48);
		this.fileStoreProvider = TextUtils.singleProvider(this, 6);
		this.contextProvider = TextUtils.singleProvider(this, 5);
		this.syncSource = TextUtils.singleProvider(this, 54);
		this.eventDao = TextUtils.lazyProvider(this, 53);
		this.logger = TextUtils.lazyProvider(this, 55);
		this.webSsoFactory = new ServiceProvider(this, 52);
		this.authStore = TextUtils.singleProvider(this, 57);
		this.router = TextUtils.singleProvider(this, 56);
		this.navigator = TextUtils.singleProvider(this, 58);
		this.navigatorHolder = TextUtils.singleProvider(this, 59);
		this.analyticsSender = TextUtils.lazyProvider(this, 61);
		this.installerRepositoryProvider = TextUtils.singleProvider(this, 60);
		this.shapeConverter = TextUtils.singleProvider(this, 62);
	}

	/**
	 * Makes a new builder on every call and reads httpClientFactory and apiBaseUrl from the given
	 * component, so that component must be fully constructed first.
	 */
	public static AnalyticsApi createApiService(AppComponent component)
	{
		HttpClientFactory httpClientFactory = (HttpClientFactory) component.httpClientFactory.get();

		ApiBaseUrlProvider apiBaseUrl = (ApiBaseUrlProvider) component.apiBaseUrl.get();
		// getClass() is called only for its side effect. It throws NullPointerException when
		// appCacheProvider is null, before any builder is made.
		component.appCacheProvider.getClass();

		h8.n_2.f(httpClientFactory, "httpClientFactory");
		h8.n_2.f(apiBaseUrl, "getApiBaseUrl");

		RetrofitBuilder builder = new RetrofitBuilder(httpClientFactory);
		// This is the same builder setup as the InstallerApi in SwitchingProvider case 6. Both
		// base URLs are set as literals and have to be changed together.
		builder.baseUrl = "https://api.launcher.example/api/";

		AnalyticsApi api = (AnalyticsApi)builder.create(AnalyticsApi.class);

		l5.f_2.o(api);
		return api;
	}
}
