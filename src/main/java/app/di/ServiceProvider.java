/*
 * Builds one object per call to get(), with the kind of object chosen by the integer id fixed at
 * construction and every input read from the shared AppComponent. Most cases follow the same path:
 * read a module field, pull dependencies through other Provider fields on the component,
 * null-check them, then construct and return the result. The cases form chains: four trackers
 * gathered into one composite, two HTTP client providers whose inputs differ only by an auth
 * interceptor, device sign-in and sign-up objects that share a token saver, and navigation objects
 * read out of one Cicerone. get() itself keeps no state between calls, so whether a result is
 * shared or rebuilt depends on how the component wraps each provider.
 */
package app.di;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;

import headers.AppModule;
import headers.AuthModule;
import headers.NavigationModule;

import java.util.List;



import app.holder.CompanionHolder;
import app.cache.RtkCodeCache;
import app.events.CompositeAnalytics;
import app.config2.ContextHolder;
import app.config2.ConfigHolder;
import app.auth.EventRepository;
import app.auth.signin.GetIdentityTokenRepository;
import app.pipeline.AuthService;
import app.pipeline.AuthRepository;
import app.storage.TokenCache;
import app.storage.AuthTokensCache;
import app.storage.DeviceUuidStore;
import app.storage.DeviceUuidCache;
import app.network.BasicApiClientProvider;
import app.network.AuthorizedApiClientProvider;
import app.auth.api.DeviceAuthApi;
import app.crypto.AesCipher;
import app.advertising.ProviderHolder;
import app.advertising.AdvertisingIdentifier;
import app.image.shape.MaskTransformation;
import app.fragment.commands.CommandExecutor;
import app.analytics2.Delayer;
import app.analytics2.UrgentEventSender;
import app.analytics2.AnalyticsComponent;
import analytics.AnalyticsTracker;
import analytics.AppsFlyerTracker;
import analytics.ScreenEventTracker;
import analytics.FirebaseTracker;
import analytics.MtsTracker;
import dao.EventDatabase;
import analytics.storage.EventSyncer;
import analytics.flush.ApiKeyInterceptor;
import analytics.flush.AuthInterceptor;
import analytics2.AnalyticsApi;
import auth.TokenRenewer;
import auth.DeviceSignIn;
import auth.DeviceSignUp;
import auth.AuthManager;
import auth2.AuthHolder;
import auth2.AuthTokenSaver;
import apiconfig.GetApiKey;
import apiconfig.GetApiAppType;
import apiconfig.GetApiBaseUrl;
import apiconfig.GetAppContentPipe;
import apiconfig.GetDistributionType;
import device.DeviceInfo;
import device.DeviceIdSourceImpl;
import device.IdentifierProvider;
import appinfo.IsDebug;
import appinfo.GetAppVersionName;
import config.DebugSettings;
import config.GetSendAnalyticsInterval;
import startup.AnalyticsHolder;
import okhttp3.logging.HttpLoggingInterceptor;
import kotlinx.serialization.json.Json;
import network.RetrofitBuilder;
import network.HttpClientFactory;
import interceptors.ServiceHeadersInterceptor;
import display.DisplayConfigRepository;
import adid.AdIdSource;
import adid.AdIdSourceImpl;
import cache.AdvertisingIdCache;
import cache.AdvertisingIdCacheImpl;
import cache.CarrierClientIdCache;
import cache.CarrierClientIdCacheImpl;
import mapping.AnalyticsEventMapper;
import mapping.AnalyticsEventMapperImpl;
import resources.ResourceProvider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.JsonKt;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.room.Room;
import com.github.terrakok.cicerone.Cicerone;
import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.Interceptor;

import ru.welrovan.analytics.data.db.InternalAnalyticsSystemDatabase;
import ru.telvolin.sso.account.IdentityTokenRepository;
import ru.telvolin.sso.account.SDKSSOProvider;
import ru.telvolin.sso.account.SSOAccountConfig;

public final class ServiceProvider implements Provider {
    /**
     * Selects the branch that get() runs. It is set once, and only values 0 through 62 are
     * handled. Any other value is accepted here but fails on the first get() with an
     * AssertionError that carries the id.
     */
    public final int switchId;
    /**
     * Source of the application context, the module objects and the Provider fields each case
     * reads. Every call reads it afresh, so a case receives whatever the component's providers
     * yield at the moment of that call.
     */
    public final AppComponent component;

    /**
     * Stores both values without checking them. A null component or an unknown id only shows up
     * when get() first runs.
     */
    public ServiceProvider(AppComponent daggerAppComponent, int i) {
        this.component = daggerAppComponent;
        this.switchId = i;
    }

    /**
     * Returns a new object in every case that ends in new, and otherwise whatever the pulled
     * provider or the called API returns. Because the Provider type is raw, each caller casts the
     * Object result to the type its id implies.
     */
    @Override
    public final Object get() {
        switch (this.switchId) {
            case 0:
                AppComponent appComponent = this.component;
                AppModule appContextModule = appComponent.appContextModule;
                // The context comes from the Hilt application context module and is null-checked
                // first. The module's getClass() call that follows throws NullPointerException if
                // the module field is null, and that is the only use made of the module here. For
                // example, with switchId 0 the steps are: context check, then module check, then a
                // new RtkCodeCache over that context.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationContextModule);
                Preconditions.checkNotNullFromProvides(context);
                appContextModule.getClass();
                return new RtkCodeCache(context);
            case 1:
                AppComponent appComponent2 = this.component;
                AppModule appContextModule2 = appComponent2.appContextModule;
                // Unlike case 2, which derives a resolver from the context, this case takes its
                // resolver through the component's contentResolver provider. It is checked before
                // DeviceIdSourceImpl is built.
                ContentResolver contentResolver = (ContentResolver) appComponent2.contentResolver.get();
                appContextModule2.getClass();
                Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
                return new DeviceIdSourceImpl(contentResolver);
            case 2:
                AppComponent appComponent3 = this.component;
                AppModule appContextModule3 = appComponent3.appContextModule;
                Context context2 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent3.applicationContextModule);
                Preconditions.checkNotNullFromProvides(context2);
                appContextModule3.getClass();
                // getContentResolver is a platform call, so its result is checked at this
                // boundary. The check throws, rather than letting a null resolver reach later
                // users.
                ContentResolver contentResolver2 = context2.getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver2, "getContentResolver(...)");
                return contentResolver2;
            case 3:
                AppComponent appComponent4 = this.component;
                AppModule appContextModule4 = appComponent4.activityModule;
                IsDebug isDebug = (IsDebug) appComponent4.isDebug.get();
                appContextModule4.getClass();
                Intrinsics.checkNotNullParameter(isDebug, "isDebug");
                return new DebugSettings();
            case 4:
                this.component.appContextModule.getClass();
                // Needs no inputs; only the module null check runs before construction.
                return new IsDebug();
            case 5:
                AppComponent appComponent5 = this.component;
                AppModule appContextModule5 = appComponent5.applicationModule;
                // The holder wraps the composite taken from the component's analyticsProxy
                // provider. Events handed to it therefore reach whichever composite backs that
                // field.
                CompositeAnalytics analyticsProxy = (CompositeAnalytics) appComponent5.analyticsProxy.get();
                appContextModule5.getClass();
                Intrinsics.checkNotNullParameter(analyticsProxy, "analyticsProxy");
                return new AnalyticsHolder(analyticsProxy);
            case 6:
                AppComponent appComponent6 = this.component;
                AppModule appContextModule6 = appComponent6.applicationModule;
                FirebaseTracker mobileAnalyticsSystem = (FirebaseTracker) appComponent6.mobileAnalyticsSystem.get();
                AppsFlyerTracker appsflyerAnalyticsSystem = (AppsFlyerTracker) appComponent6.appsflyerAnalyticsSystem.get();
                ScreenEventTracker internalAnalyticsSystem = (ScreenEventTracker) appComponent6.internalAnalyticsSystem.get();
                MtsTracker carrierAnalyticsSystem = (MtsTracker) appComponent6.carrierAnalyticsSystem.get();
                appContextModule6.getClass();
                // All four trackers are checked before the list is built. One null tracker
                // therefore stops the composite from being made at all, rather than producing a
                // shorter list.
                Intrinsics.checkNotNullParameter(mobileAnalyticsSystem, "mobileAnalyticsSystem");
                Intrinsics.checkNotNullParameter(appsflyerAnalyticsSystem, "appsflyerAnalyticsSystem");
                Intrinsics.checkNotNullParameter(internalAnalyticsSystem, "internalAnalyticsSystem");
                Intrinsics.checkNotNullParameter(carrierAnalyticsSystem, "carrierAnalyticsSystem");
                // The list order is fixed: Firebase, then AppsFlyer, then internal screen events,
                // then carrier.
                List listOf = CollectionsKt.listOf((Object[]) new AnalyticsTracker[]{mobileAnalyticsSystem, appsflyerAnalyticsSystem, internalAnalyticsSystem, carrierAnalyticsSystem});
                return new CompositeAnalytics(listOf);
            case 7:
                AppComponent appComponent7 = this.component;
                AppModule appContextModule7 = appComponent7.applicationModule;
                // The component's analytics and crashlytics fields are read as a ContextHolder and
                // a ConfigHolder, the two types built in cases 8 and 9. Only the first of those
                // needs the context.
                ContextHolder analyticsHolder = (ContextHolder) appComponent7.analytics.get();
                ConfigHolder crashlyticsHolder = (ConfigHolder) appComponent7.crashlytics.get();
                DeviceInfo getDeviceId = (DeviceInfo) appComponent7.getDeviceId.get();
                appContextModule7.getClass();
                Intrinsics.checkNotNullParameter(analyticsHolder, "analytics");
                Intrinsics.checkNotNullParameter(crashlyticsHolder, "crashlytics");
                Intrinsics.checkNotNullParameter(getDeviceId, "getDeviceId");
                return new FirebaseTracker(analyticsHolder, crashlyticsHolder, getDeviceId);
            case 8:
                AppComponent appComponent8 = this.component;
                NavigationModule navigationModule = appComponent8.analyticsClientModule;
                Context context3 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent8.applicationContextModule);
                Preconditions.checkNotNullFromProvides(context3);
                navigationModule.getClass();
                // The module sits in the analyticsClientModule field but is typed
                // NavigationModule. Here it serves only as the null-checked receiver.
                return new ContextHolder(context3);
            case 9:
                AppComponent appComponent9 = this.component;
                appComponent9.analyticsClientModule.getClass();
                // Built with no inputs once the module field has been checked.
                return new ConfigHolder();
            case 10:
                AppComponent appComponent10 = this.component;
                AppModule appContextModule9 = appComponent10.applicationModule;
                Context context4 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent10.applicationContextModule);
                Preconditions.checkNotNullFromProvides(context4);
                // The context is fetched directly, while Resources come through the component's
                // resources provider. AppsFlyerTracker therefore gets its two inputs from separate
                // sources.
                Resources resources = (Resources) appComponent10.resources.get();
                appContextModule9.getClass();
                Intrinsics.checkNotNullParameter(resources, "resources");
                return new AppsFlyerTracker(context4, resources);
            case 11:
                AppComponent appComponent11 = this.component;
                AppModule appContextModule10 = appComponent11.appContextModule;
                Context context5 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent11.applicationContextModule);
                Preconditions.checkNotNullFromProvides(context5);
                appContextModule10.getClass();
                // Derives Resources from the application context. checkNotNullExpressionValue
                // throws if the platform call returns null.
                Resources resources2 = context5.getResources();
                Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
                return resources2;
            case 12:
                AppComponent appComponent12 = this.component;
                CompanionHolder companionHolder = appComponent12.appCacheProvider;
                // Gathers the five collaborators of the internal tracker: the event repository,
                // the regular and urgent send schedulers, the direct sender and the interval
                // supplier. All five are fetched before any check runs, so an exception from one
                // of their providers propagates before the module field is even checked.
                EventSyncer internalAnalyticsSystemEventsRepository = (EventSyncer) appComponent12.internalAnalyticsSystemEventsRepository.get();
                Delayer scheduleSendInternalAnalyticsEvents = (Delayer) appComponent12.scheduleSendInternalAnalyticsEvents.get();
                UrgentEventSender scheduleSendUrgentInternalAnalyticsEvents = (UrgentEventSender) appComponent12.scheduleSendUrgentInternalAnalyticsEvents.get();
                AnalyticsComponent sendInternalEvent = (AnalyticsComponent) appComponent12.sendInternalEvent.get();
                GetSendAnalyticsInterval getSendAnalyticsInterval = (GetSendAnalyticsInterval) appComponent12.getSendAnalyticsInterval.get();
                companionHolder.getClass();
                Intrinsics.checkNotNullParameter(internalAnalyticsSystemEventsRepository, "internalAnalyticsSystemEventsRepository");
                Intrinsics.checkNotNullParameter(scheduleSendInternalAnalyticsEvents, "scheduleSendInternalAnalyticsEvents");
                Intrinsics.checkNotNullParameter(scheduleSendUrgentInternalAnalyticsEvents, "scheduleSendUrgentInternalAnalyticsEvents");
                Intrinsics.checkNotNullParameter(sendInternalEvent, "sendInternalEvent");
                Intrinsics.checkNotNullParameter(getSendAnalyticsInterval, "getSendAnalyticsInterval");
                return new ScreenEventTracker(internalAnalyticsSystemEventsRepository, scheduleSendInternalAnalyticsEvents, scheduleSendUrgentInternalAnalyticsEvents, sendInternalEvent, getSendAnalyticsInterval);
            case 13:
                AppComponent appComponent13 = this.component;
                CompanionHolder companionHolder2 = appComponent13.appCacheProvider;
                EventDatabase internalAnalyticsSystemEventsDao = (EventDatabase) appComponent13.internalAnalyticsSystemEventsDao.get();
                // The analytics API comes from a direct call to AppComponent.createApiService on
                // this component, not from a provider field. Each EventSyncer built here gets
                // whatever that method returns on this call.
                AnalyticsApi analyticsApi = AppComponent.createApiService(appComponent13);
                companionHolder2.getClass();
                Intrinsics.checkNotNullParameter(internalAnalyticsSystemEventsDao, "internalAnalyticsSystemEventsDao");
                return new EventSyncer(internalAnalyticsSystemEventsDao, analyticsApi);
            case 14:
                AppComponent appComponent14 = this.component;
                CompanionHolder companionHolder3 = appComponent14.appCacheProvider;
                InternalAnalyticsSystemDatabase internalAnalyticsSystemDatabase = (InternalAnalyticsSystemDatabase) appComponent14.internalAnalyticsSystemDatabase.get();
                companionHolder3.getClass();
                Intrinsics.checkNotNullParameter(internalAnalyticsSystemDatabase, "internalAnalyticsSystemDatabase");
                // The DAO is taken from the database the component supplies, and
                // checkNotNullFromProvides rejects a null DAO. When that provider always returns
                // one database, every DAO handed out belongs to it.
                EventDatabase eventDao = internalAnalyticsSystemDatabase.getAnalyticsDao();
                Preconditions.checkNotNullFromProvides(eventDao);
                return eventDao;
            case 15:
                AppComponent appComponent15 = this.component;
                CompanionHolder companionHolder4 = appComponent15.appCacheProvider;
                Context context6 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent15.applicationContextModule);
                Preconditions.checkNotNullFromProvides(context6);
                companionHolder4.getClass();
                // Opens a Room database under the file name internal_analytics.db with the
                // builder's defaults, since no migration, callback or thread option is set. Each
                // call of this case builds a separate RoomDatabase object over the same file.
                return (InternalAnalyticsSystemDatabase) Room.databaseBuilder(context6, InternalAnalyticsSystemDatabase.class, "internal_analytics.db").build();
            case 16:
                Interceptor paramInterceptor = (Interceptor) this.component.loggingInterceptor.get();
                AppComponent appComponent16 = this.component;
                // The authorized client takes four interceptor arguments in this order: logging,
                // API key, auth, then service headers. It also takes a fresh AppModule built with
                // 20 on every call. The logging interceptor is read through this.component before
                // the local variable is assigned; both refer to the same component.
                return new AuthorizedApiClientProvider(paramInterceptor, (Interceptor) appComponent16.apiKeyInterceptor.get(), (Interceptor) appComponent16.authInterceptor.get(), (ServiceHeadersInterceptor) appComponent16.requestHeaders.get(), new AppModule(20));
            case 17:
                AppComponent appComponent17 = this.component;
                AuthModule networkModule = appComponent17.networkModule;
                networkModule.getClass();
                // BASIC level logs only the request and response lines, together with body sizes.
                // It does not log headers or bodies.
                HttpLoggingInterceptor result = new HttpLoggingInterceptor();
                result.setLevel(HttpLoggingInterceptor.Level.BASIC);
                return result;
            case 18:
                AppComponent appComponent18 = this.component;
                AuthModule apiConfig = appComponent18.authModule;
                // The interceptor is given the GetApiKey object itself. Case 28, by contrast,
                // calls invoke on its suppliers while it is being constructed.
                GetApiKey getAPIKey = (GetApiKey) appComponent18.getApiKey.get();
                apiConfig.getClass();
                Intrinsics.checkNotNullParameter(getAPIKey, "getAPIKey");
                return new ApiKeyInterceptor(getAPIKey);
            case 19:
                AppComponent appComponent19 = this.component;
                AppModule appContextModule11 = appComponent19.activityModule;
                appContextModule11.getClass();
                // Needs no inputs; it is built once the component's activityModule field has been
                // checked.
                return new GetApiKey();
            case 20:
                AppComponent appComponent20 = this.component;
                AuthModule apiConfig2 = appComponent20.authModule;
                // The token reader is paired with the component's updateToken provider. That
                // provider is typed auth.AuthService, a different type from the
                // app.pipeline.AuthService that the sign-in, sign-up and renewal cases use.
                AuthHolder getAuthToken = (AuthHolder) appComponent20.getAuthToken.get();
                auth.AuthService updateToken = (auth.AuthService) appComponent20.updateToken.get();
                apiConfig2.getClass();
                Intrinsics.checkNotNullParameter(getAuthToken, "getAuthToken");
                Intrinsics.checkNotNullParameter(updateToken, "updateToken");
                return new AuthInterceptor(getAuthToken, updateToken);
            case 21:
                AppComponent appComponent21 = this.component;
                AuthModule apiConfig3 = appComponent21.authModule;
                // AuthHolder here and AuthTokenSaver in case 34 both wrap the TokenCache from
                // authTokensCache. Token reads and writes therefore meet in one cache only when
                // that provider returns a single instance.
                TokenCache authTokensCache = (TokenCache) appComponent21.authTokensCache.get();
                apiConfig3.getClass();
                Intrinsics.checkNotNullParameter(authTokensCache, "authTokensCache");
                return new AuthHolder(authTokensCache);
            case 22:
                AppComponent appComponent22 = this.component;
                AuthModule apiConfig4 = appComponent22.authModule;
                Json json = (Json) appComponent22.json.get();
                Context context7 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent22.applicationContextModule);
                Preconditions.checkNotNullFromProvides(context7);
                apiConfig4.getClass();
                Intrinsics.checkNotNullParameter(json, "json");
                // The token cache receives the Json from the component's json provider along with
                // the context. The Json is fetched first, so a failure there stops construction
                // before the context is read.
                return new AuthTokensCache(context7, json);
            case 23:
                AppComponent appComponent23 = this.component;
                AppModule appContextModule12 = appComponent23.appContextModule;
                appContextModule12.getClass();
                // Copies the default Json configuration and turns on lenient parsing, which
                // accepts looser input such as unquoted keys and string values. The builder lambda
                // returns Unit to fit Kotlin's function type, and the result is null-checked as a
                // provided value.
                return Preconditions.checkNotNullFromProvides(JsonKt.Json(Json.Default, builder -> {
                    builder.setLenient(true);
                    return Unit.INSTANCE;
                }));
            case 24:
                AppComponent appComponent24 = this.component;
                AuthModule apiConfig5 = appComponent24.authModule;
                // AuthManager receives the token reader together with the three objects that can
                // produce tokens: renewal, device sign-in and device sign-up. All four are fetched
                // and null-checked before it is built.
                AuthHolder getAuthToken2 = (AuthHolder) appComponent24.getAuthToken.get();
                TokenRenewer renewTokens = (TokenRenewer) appComponent24.renewTokens.get();
                DeviceSignIn signIn = (DeviceSignIn) appComponent24.signIn.get();
                DeviceSignUp signUp = (DeviceSignUp) appComponent24.signUp.get();
                apiConfig5.getClass();
                Intrinsics.checkNotNullParameter(getAuthToken2, "getAuthToken");
                Intrinsics.checkNotNullParameter(renewTokens, "renewTokens");
                Intrinsics.checkNotNullParameter(signIn, "signIn");
                Intrinsics.checkNotNullParameter(signUp, "signUp");
                return new AuthManager(getAuthToken2, renewTokens, signIn, signUp);
            case 25:
                AppComponent appComponent25 = this.component;
                AuthModule apiConfig6 = appComponent25.authModule;
                // Renewal works through the auth repository, reads the token cache, and writes
                // through AuthTokenSaver. The cache it reads and the saver's cache agree only if
                // authTokensCache yields one instance.
                AuthService authRepository = (AuthService) appComponent25.authRepository.get();
                TokenCache authTokensCache2 = (TokenCache) appComponent25.authTokensCache.get();
                AuthTokenSaver saveAuthTokens = (AuthTokenSaver) appComponent25.saveAuthTokens.get();
                apiConfig6.getClass();
                Intrinsics.checkNotNullParameter(authRepository, "authRepository");
                Intrinsics.checkNotNullParameter(authTokensCache2, "authTokensCache");
                Intrinsics.checkNotNullParameter(saveAuthTokens, "saveAuthTokens");
                return new TokenRenewer(authRepository, authTokensCache2, saveAuthTokens);
            case 26:
                AppComponent appComponent26 = this.component;
                AuthModule apiConfig7 = appComponent26.authModule;
                // Device sign-up, sign-in and token renewal go out on the basic client (case 27):
                // the authorized client's interceptor renews tokens through this repository.
                HttpClientFactory httpClientFactory = (HttpClientFactory) appComponent26.basicHttpClientFactory.get();
                // The base URL is read once, when this case runs. If what GetApiBaseUrl returns
                // changes later, this API object is not affected.
                GetApiBaseUrl getApiBaseUrl = (GetApiBaseUrl) appComponent26.getApiBaseUrl.get();
                apiConfig7.getClass();
                Intrinsics.checkNotNullParameter(httpClientFactory, "httpClientFactory");
                Intrinsics.checkNotNullParameter(getApiBaseUrl, "getApiBaseUrl");
                RetrofitBuilder apiBuilder = new RetrofitBuilder(httpClientFactory);
                // The URL is assigned to the builder before create is called, so the DeviceAuthApi
                // it makes is bound to that address. A null API from create is rejected on the
                // next step.
                apiBuilder.baseUrl = getApiBaseUrl.invoke();
                DeviceAuthApi api = (DeviceAuthApi) apiBuilder.create(DeviceAuthApi.class);
                Preconditions.checkNotNullFromProvides(api);
                // A new AesCipher is made on each call and handed to the repository alongside the
                // API. The second module check that follows runs before either is passed on.
                AesCipher cryptoUtil = new AesCipher();
                apiConfig7.getClass();
                return new AuthRepository(api, cryptoUtil);
            case 27:
                // Takes the same inputs as case 16 except the auth interceptor. Requests through
                // this client carry the logging, API key and service headers interceptors only.
                Interceptor paramInterceptor2 = (Interceptor) this.component.loggingInterceptor.get();
                AppComponent appComponent27 = this.component;
                return new BasicApiClientProvider(paramInterceptor2, (Interceptor) appComponent27.apiKeyInterceptor.get(), (ServiceHeadersInterceptor) appComponent27.requestHeaders.get(), new AppModule(20));
            case 28:
                AppComponent appComponent28 = this.component;
                AuthModule authModule2 = appComponent28.networkModule;
                // Four of the five suppliers are called with invoke at construction, so the app
                // type, version name, distribution type and content pipe are fixed when the
                // interceptor is built. Only the device id object is passed through as it is, so
                // it can be queried later.
                GetApiAppType getApiAppType = (GetApiAppType) appComponent28.apiAppType.get();
                GetAppVersionName getAppVersionName = (GetAppVersionName) appComponent28.appVersionName.get();
                DeviceInfo getDeviceId2 = (DeviceInfo) appComponent28.getDeviceId.get();
                GetDistributionType getDistributionType = (GetDistributionType) appComponent28.distributionType.get();
                GetAppContentPipe getAppContentPipe = (GetAppContentPipe) appComponent28.appContentPipe.get();
                authModule2.getClass();
                Intrinsics.checkNotNullParameter(getApiAppType, "getApiAppType");
                Intrinsics.checkNotNullParameter(getAppVersionName, "getAppVersionName");
                Intrinsics.checkNotNullParameter(getDeviceId2, "getDeviceId");
                Intrinsics.checkNotNullParameter(getDistributionType, "getDistributionType");
                Intrinsics.checkNotNullParameter(getAppContentPipe, "getAppContentPipe");
                return new ServiceHeadersInterceptor(getApiAppType.invoke(), getAppVersionName.invoke(), getDeviceId2, getDistributionType.invoke(), getAppContentPipe.invoke());
            case 29:
                AppComponent appComponent29 = this.component;
                AppModule appContextModule13 = appComponent29.activityModule;
                appContextModule13.getClass();
                // Cases 29 to 33 each pass the Hilt context straight to the constructor, after
                // checking only the module field.
                return new GetApiAppType(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent29.applicationContextModule));
            case 30:
                AppComponent appComponent30 = this.component;
                AppModule appContextModule14 = appComponent30.appContextModule;
                appContextModule14.getClass();
                return new GetAppVersionName(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent30.applicationContextModule));
            case 31:
                AppComponent appComponent31 = this.component;
                AppModule appContextModule15 = appComponent31.activityModule;
                appContextModule15.getClass();
                return new GetDistributionType(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent31.applicationContextModule));
            case 32:
                AppComponent appComponent32 = this.component;
                AppModule appContextModule16 = appComponent32.activityModule;
                appContextModule16.getClass();
                return new GetAppContentPipe(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent32.applicationContextModule));
            case 33:
                AppComponent appComponent33 = this.component;
                AppModule appContextModule17 = appComponent33.activityModule;
                appContextModule17.getClass();
                // Case 26 calls invoke on the GetApiBaseUrl it receives to set the Retrofit base
                // address.
                return new GetApiBaseUrl(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent33.applicationContextModule));
            case 34:
                AppComponent appComponent34 = this.component;
                AuthModule apiConfig8 = appComponent34.authModule;
                TokenCache authTokensCache3 = (TokenCache) appComponent34.authTokensCache.get();
                apiConfig8.getClass();
                Intrinsics.checkNotNullParameter(authTokensCache3, "authTokensCache");
                // The renewal, sign-in and sign-up cases each take this saver through
                // saveAuthTokens. It wraps the cache from the same authTokensCache provider that
                // AuthHolder reads in case 21.
                return new AuthTokenSaver(authTokensCache3);
            case 35:
                AppComponent appComponent35 = this.component;
                AuthModule apiConfig9 = appComponent35.authModule;
                // Sign-in needs four inputs: the auth repository, the device id, the token saver,
                // and an app.auth.ContextHolder, which is the type case 36 builds from the
                // context. All four are null-checked after fetching.
                AuthService authRepository2 = (AuthService) appComponent35.authRepository.get();
                DeviceInfo getDeviceId3 = (DeviceInfo) appComponent35.getDeviceId.get();
                AuthTokenSaver saveAuthTokens2 = (AuthTokenSaver) appComponent35.saveAuthTokens.get();
                app.auth.ContextHolder getAppsFlyerUID = (app.auth.ContextHolder) appComponent35.appsFlyerUid.get();
                apiConfig9.getClass();
                Intrinsics.checkNotNullParameter(authRepository2, "authRepository");
                Intrinsics.checkNotNullParameter(getDeviceId3, "getDeviceId");
                Intrinsics.checkNotNullParameter(saveAuthTokens2, "saveAuthTokens");
                Intrinsics.checkNotNullParameter(getAppsFlyerUID, "getAppsFlyerUID");
                return new DeviceSignIn(authRepository2, getDeviceId3, saveAuthTokens2, getAppsFlyerUID);
            case 36:
                AppComponent appComponent36 = this.component;
                AppModule appContextModule18 = appComponent36.applicationModule;
                Context context8 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent36.applicationContextModule);
                Preconditions.checkNotNullFromProvides(context8);
                appContextModule18.getClass();
                // Fully qualified as app.auth.ContextHolder to keep it apart from
                // app.config2.ContextHolder, which case 8 builds.
                return new app.auth.ContextHolder(context8);
            case 37:
                AppComponent appComponent37 = this.component;
                AuthModule apiConfig10 = appComponent37.authModule;
                AuthService authRepository3 = (AuthService) appComponent37.authRepository.get();
                // Sign-up takes everything sign-in takes, plus the display config repository and
                // the advertising id supplier, six inputs in all. Each is null-checked in the
                // order it was fetched before construction.
                DisplayConfigRepository displayConfigRepository = (DisplayConfigRepository) appComponent37.displayConfigRepository.get();
                DeviceInfo getDeviceId4 = (DeviceInfo) appComponent37.getDeviceId.get();
                IdentifierProvider getSafeAdvertisingId = (IdentifierProvider) appComponent37.getSafeAdvertisingId.get();
                AuthTokenSaver saveAuthTokens3 = (AuthTokenSaver) appComponent37.saveAuthTokens.get();
                app.auth.ContextHolder getGetAppsFlyerUID = (app.auth.ContextHolder) appComponent37.appsFlyerUid.get();
                apiConfig10.getClass();
                Intrinsics.checkNotNullParameter(authRepository3, "authRepository");
                Intrinsics.checkNotNullParameter(displayConfigRepository, "displayConfigRepository");
                Intrinsics.checkNotNullParameter(getDeviceId4, "getDeviceId");
                Intrinsics.checkNotNullParameter(getSafeAdvertisingId, "getSafeAdvertisingId");
                Intrinsics.checkNotNullParameter(saveAuthTokens3, "saveAuthTokens");
                Intrinsics.checkNotNullParameter(getGetAppsFlyerUID, "getGetAppsFlyerUID");
                return new DeviceSignUp(authRepository3, displayConfigRepository, getDeviceId4, getSafeAdvertisingId, saveAuthTokens3, getGetAppsFlyerUID);
            case 38:
                AppComponent appComponent38 = this.component;
                AppModule appContextModule19 = appComponent38.appContextModule;
                Context context9 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent38.applicationContextModule);
                Preconditions.checkNotNullFromProvides(context9);
                // As in case 10, the context is fetched directly while Resources come through the
                // component's resources provider.
                Resources resources3 = (Resources) appComponent38.resources.get();
                appContextModule19.getClass();
                Intrinsics.checkNotNullParameter(resources3, "resources");
                return new DisplayConfigRepository(context9, resources3);
            case 39:
                AppComponent appComponent39 = this.component;
                AuthModule apiConfig11 = appComponent39.authModule;
                // The advertising id source, the device UUID holder and the cache come from
                // component providers, while the cipher is new on each call. The constructor takes
                // the cache first, which is not the order in which the values were fetched.
                AdIdSource getAdvertisingId = (AdIdSource) appComponent39.advertisingId.get();
                ProviderHolder getDeviceUUID = (ProviderHolder) appComponent39.deviceUUID.get();
                AesCipher cipher = new AesCipher();
                AdvertisingIdCache advertisingIdCache = (AdvertisingIdCache) appComponent39.advertisingIdCache.get();
                apiConfig11.getClass();
                Intrinsics.checkNotNullParameter(getAdvertisingId, "getAdvertisingId");
                Intrinsics.checkNotNullParameter(getDeviceUUID, "getDeviceUUID");
                Intrinsics.checkNotNullParameter(advertisingIdCache, "advertisingIdCache");
                return new AdvertisingIdentifier(advertisingIdCache, getAdvertisingId, getDeviceUUID, cipher);
            case 40:
                AppComponent appComponent40 = this.component;
                AppModule appContextModule20 = appComponent40.applicationModule;
                Context context10 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent40.applicationContextModule);
                Preconditions.checkNotNullFromProvides(context10);
                appContextModule20.getClass();
                // Context-only construction; the context check runs before the module check, so a
                // null context fails first.
                return new AdIdSourceImpl(context10);
            case 41:
                AppComponent appComponent41 = this.component;
                AuthModule apiConfig12 = appComponent41.authModule;
                DeviceUuidStore deviceUUIDCache = (DeviceUuidStore) appComponent41.deviceUUIDStore.get();
                apiConfig12.getClass();
                // The store is checked under the name deviceUUIDCache, so that name is what a null
                // failure reports.
                Intrinsics.checkNotNullParameter(deviceUUIDCache, "deviceUUIDCache");
                return new ProviderHolder(deviceUUIDCache);
            case 42:
                AppComponent appComponent42 = this.component;
                AuthModule apiConfig13 = appComponent42.authModule;
                Context context11 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent42.applicationContextModule);
                Preconditions.checkNotNullFromProvides(context11);
                apiConfig13.getClass();
                // Takes only the context, which is checked before the module field.
                return new DeviceUuidCache(context11);
            case 43:
                AppComponent appComponent43 = this.component;
                AppModule appContextModule21 = appComponent43.applicationModule;
                Context context12 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent43.applicationContextModule);
                Preconditions.checkNotNullFromProvides(context12);
                appContextModule21.getClass();
                // Takes only the context, which is checked before the module field.
                return new AdvertisingIdCacheImpl(context12);
            case 44:
                AppComponent appComponent44 = this.component;
                CompanionHolder companionHolder5 = appComponent44.appCacheProvider;
                Context context13 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent44.applicationContextModule);
                Preconditions.checkNotNullFromProvides(context13);
                companionHolder5.getClass();
                // Delayer here and UrgentEventSender in case 45 each take only the context.
                // ScreenEventTracker in case 12 is given one of each, for regular and for urgent
                // sending.
                return new Delayer(context13);
            case 45:
                AppComponent appComponent45 = this.component;
                CompanionHolder companionHolder6 = appComponent45.appCacheProvider;
                Context context14 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent45.applicationContextModule);
                Preconditions.checkNotNullFromProvides(context14);
                companionHolder6.getClass();
                return new UrgentEventSender(context14);
            case 46:
                AppComponent appComponent46 = this.component;
                CompanionHolder companionHolder7 = appComponent46.appCacheProvider;
                // As in case 13, the API comes from createApiService on every call. The direct
                // sender and the syncer share an API object only if that method returns one.
                AnalyticsApi analyticsApi2 = AppComponent.createApiService(appComponent46);
                companionHolder7.getClass();
                return new AnalyticsComponent(analyticsApi2);
            case 47:
                AppComponent appComponent47 = this.component;
                AppModule appContextModule22 = appComponent47.activityModule;
                appContextModule22.getClass();
                // Built with no inputs once activityModule has been checked.
                return new GetSendAnalyticsInterval();
            case 48:
                AppComponent appComponent48 = this.component;
                AppModule appContextModule23 = appComponent48.applicationModule;
                Context context15 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent48.applicationContextModule);
                Preconditions.checkNotNullFromProvides(context15);
                // The carrier tracker fetches its cache, mapper and resource provider after the
                // context, then checks all three before construction. MtsTracker is the type that
                // case 6 places last in its tracker list.
                CarrierClientIdCache carrierClientIdCache = (CarrierClientIdCache) appComponent48.carrierClientIdCache.get();
                AnalyticsEventMapper mapper = (AnalyticsEventMapper) appComponent48.mapper.get();
                ResourceProvider resourceProvider = (ResourceProvider) appComponent48.resourceProvider.get();
                appContextModule23.getClass();
                Intrinsics.checkNotNullParameter(carrierClientIdCache, "carrierClientIdCache");
                Intrinsics.checkNotNullParameter(mapper, "mapper");
                Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
                return new MtsTracker(context15, carrierClientIdCache, mapper, resourceProvider);
            case 49:
                AppComponent appComponent49 = this.component;
                AppModule appContextModule24 = appComponent49.applicationModule;
                Context context16 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent49.applicationContextModule);
                Preconditions.checkNotNullFromProvides(context16);
                appContextModule24.getClass();
                return new CarrierClientIdCacheImpl(context16);
            case 50:
                AppComponent appComponent50 = this.component;
                AppModule appContextModule25 = appComponent50.applicationModule;
                appContextModule25.getClass();
                // Built with no inputs; only the module field is checked.
                return new AnalyticsEventMapperImpl();
            case 51:
                AppComponent appComponent51 = this.component;
                AppModule appContextModule26 = appComponent51.appContextModule;
                Context context17 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent51.applicationContextModule);
                Preconditions.checkNotNullFromProvides(context17);
                appContextModule26.getClass();
                // Takes only the checked context.
                return new ResourceProvider(context17);
            case 52:
                AppComponent appComponent52 = this.component;
                // get is not called on either worker provider here. Both are placed in the map as
                // Provider objects and resolved by whoever reads the map.
                Provider sendInternalAnalyticsEventsWorkerProvider = appComponent52.sendInternalAnalyticsEventsWorkerProvider;
                Provider sendUrgentInternalAnalyticsEventsWorkerProvider = appComponent52.sendUrgentInternalAnalyticsEventsWorkerProvider;
                // Both keys are the workers' fully qualified class names, written as string
                // literals. Moving or renaming either worker class means changing these strings
                // and the matching keys in the map below. Nothing here checks that those classes
                // exist.
                // The map holds two entries, each key spelled as the worker's class name.
                Map workerArguments = MapBuilder.newMapBuilder(2).put("ru.welrovan.analytics.domain.worker.SendInternalAnalyticsEventsWorker", sendInternalAnalyticsEventsWorkerProvider).put("ru.welrovan.analytics.domain.worker.SendUrgentInternalAnalyticsEventsWorker", sendUrgentInternalAnalyticsEventsWorkerProvider).build();
                // The factory is built only from the map.
                return new HiltWorkerFactory(workerArguments);
            // Hands this ServiceProvider and index 0 to WorkerFactoryProvider; case 55 does the
            // same with index 1.
            case 53:
                return new WorkerFactoryProvider(this, 0);
            case 54:
                AppComponent appComponent53 = this.component;
                CompanionHolder companionHolder8 = appComponent53.appCacheProvider;
                // EventRepository here and ScreenEventTracker in case 12 both work through the
                // EventSyncer from internalAnalyticsSystemEventsRepository.
                EventSyncer internalAnalyticsSystemEventsRepository2 = (EventSyncer) appComponent53.internalAnalyticsSystemEventsRepository.get();
                companionHolder8.getClass();
                Intrinsics.checkNotNullParameter(internalAnalyticsSystemEventsRepository2, "internalAnalyticsSystemEventsRepository");
                return new EventRepository(internalAnalyticsSystemEventsRepository2);
            case 55:
                return new WorkerFactoryProvider(this, 1);
            case 56:
                AppComponent appComponent54 = this.component;
                NavigationModule navigationModule2 = appComponent54.navigationModule;
                // The router returned is the one held by the fetched Cicerone. It stays paired
                // with the navigator holder from case 59 only when the cicerone provider gives
                // both cases the same Cicerone.
                Cicerone cicerone = (Cicerone) appComponent54.cicerone.get();
                navigationModule2.getClass();
                Intrinsics.checkNotNullParameter(cicerone, "cicerone");
                Router router = (Router) cicerone.getRouter();
                Preconditions.checkNotNullFromProvides(router);
                return router;
            case 57:
                AppComponent appComponent55 = this.component;
                NavigationModule navigationModule5 = appComponent55.navigationModule;
                navigationModule5.getClass();
                // Creates a new Router and a new Cicerone around it on every call. Cases 56 and 59
                // read the router and navigator holder back out of a Cicerone rather than building
                // their own.
                Router router2 = new Router();
                return Cicerone.Companion.create(router2);
            case 58:
                AppComponent appComponent56 = this.component;
                NavigationModule navigationModule3 = appComponent56.navigationModule;
                // CommandExecutor receives the router from the component's router provider, which
                // is null-checked here before construction.
                Router router3 = (Router) appComponent56.router.get();
                navigationModule3.getClass();
                Intrinsics.checkNotNullParameter(router3, "router");
                return new CommandExecutor(router3);
            case 59:
                AppComponent appComponent57 = this.component;
                NavigationModule navigationModule4 = appComponent57.navigationModule;
                Cicerone cicerone2 = (Cicerone) appComponent57.cicerone.get();
                navigationModule4.getClass();
                Intrinsics.checkNotNullParameter(cicerone2, "cicerone");
                // The navigator holder is read out of the same kind of Cicerone as the router in
                // case 56. checkNotNullFromProvides rejects a null holder.
                NavigatorHolder navigatorHolder = cicerone2.getNavigatorHolder();
                Preconditions.checkNotNullFromProvides(navigatorHolder);
                return navigatorHolder;
            case 60:
                AppComponent appComponent58 = this.component;
                AuthModule apiConfig14 = appComponent58.authModule;
                GetIdentityTokenRepository getIdentityTokenRepository = (GetIdentityTokenRepository) appComponent58.identityTokenProvider.get();
                apiConfig14.getClass();
                Intrinsics.checkNotNullParameter(getIdentityTokenRepository, "getIdentityTokenRepository");
                // The SSO configuration consists of nine false flags, and an empty Integer array
                // is passed alongside it. initialize is called before getRepository on the shared
                // SDKSSOProvider.INSTANCE. Each call of this case therefore initializes that one
                // object again, using the context field of the GetIdentityTokenRepository it was
                // given.
                SSOAccountConfig ssoAccountConfig = new SSOAccountConfig(false, false, false, false, false, false, false, false, false);
                SDKSSOProvider ssoProvider = SDKSSOProvider.INSTANCE;
                ssoProvider.initialize(getIdentityTokenRepository.context, new Integer[0], ssoAccountConfig);
                IdentityTokenRepository repository = ssoProvider.getRepository();
                Preconditions.checkNotNullFromProvides(repository);
                return repository;
            case 61:
                AppComponent appComponent59 = this.component;
                AuthModule apiConfig15 = appComponent59.authModule;
                Context context18 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent59.applicationContextModule);
                Preconditions.checkNotNullFromProvides(context18);
                apiConfig15.getClass();
                // Holds the application context, which case 60 reads through the context field of
                // the GetIdentityTokenRepository it receives.
                return new GetIdentityTokenRepository(context18);
            case 62:
                AppComponent appComponent60 = this.component;
                NavigationModule imageModule = appComponent60.imageModule;
                Context context19 = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent60.applicationContextModule);
                Preconditions.checkNotNullFromProvides(context19);
                imageModule.getClass();
                // The module is read from the imageModule field and typed NavigationModule. Only
                // the checked context reaches MaskTransformation.
                return new MaskTransformation(context19);
            default:
                // Any id outside 0 to 62 ends here. The AssertionError carries that id, which
                // identifies the binding that failed.
                throw new AssertionError(this.switchId);
        }
    }
}
