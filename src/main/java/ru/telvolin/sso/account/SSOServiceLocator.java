/*
 * Keeps the SDK's shared services in static fields, most of them behind Kotlin Lazy values whose
 * initializers are the small Function0 factory singletons in this package. The Lazy-backed getters
 * cast Lazy.getValue, so each service and its dependencies are built on first request and then
 * reused; the factories call these same getters, which chains construction. Plain fields assigned
 * through the setters, above all the context, the TLS provider, the account config and the logger,
 * must be set before the first getter that reads them, because cached services never see later
 * changes.
 */
package ru.telvolin.sso.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;
import java.util.concurrent.ExecutorService;

import ru.telvolin.sso.account.manager.AccountManager2;
import ru.telvolin.sso.account.manager.SSOAccountManagerFactory;
import ru.telvolin.sso.data.SSOAppsProvider;
import ru.telvolin.sso.data.SSOCipher;
import ru.telvolin.sso.data.SSOSettings;
import ru.telvolin.sso.data.Storage;
import ru.telvolin.sso.data.api.ItemSource;
import ru.telvolin.sso.data.filters.AppsFilter;
import ru.telvolin.sso.data.local.LogEventDao;
import ru.telvolin.sso.data.local.PreferencesStorage;
import ru.telvolin.sso.logger.LogMessageFactory;
import ru.telvolin.sso.logger.SDKLogger;
import ru.telvolin.sso.logger.SSOLogger;
import ru.telvolin.sso.logger.collectors.CompositeCollector;
import ru.telvolin.sso.logger.collectors.VpnNetworkCollector;
import ru.telvolin.sso.logger.collectors.DeviceInfoCollector;
import ru.telvolin.sso.logger.collectors.Collector;
import ru.telvolin.sso.logger.detectors.VpnDetector;
import ru.telvolin.sso.logger.detectors.NetworkTypeDetector;
import ru.telvolin.sso.logger.services.LogDispatcher;
import ru.telvolin.sso.logger.services.LogUploader;
import ru.telvolin.sso.logger.writer.LogWriter;
import ru.telvolin.sso.metrica.SDKEventListener;
import ru.telvolin.sso.metrica.SSOEventPublisher;
import ru.telvolin.sso.network.AuthFormListener;
import ru.telvolin.sso.network.LocationFetcher;
import ru.telvolin.sso.network.WebViewPlugIn;
import ru.telvolin.sso.network.http.HttpUrlTransport;
import ru.telvolin.sso.network.tls.TLSProvider;
import ru.telvolin.sso.sms.SmsConsent;
import ru.telvolin.sso.usecases.AccountCreator;
import ru.telvolin.sso.usecases.AccountMigrator;
import ru.telvolin.sso.usecases.AccountRepository;
import ru.telvolin.sso.usecases.AccountValidationUseCase;
import ru.telvolin.sso.usecases.AvatarRepository;
import ru.telvolin.sso.usecases.DeviceIdProvider;
import ru.telvolin.sso.usecases.IdTokenSource;
import ru.telvolin.sso.usecases.LocalAccountUseCase;
import ru.telvolin.sso.usecases.MasterAccountUseCase;
import ru.telvolin.sso.usecases.UpdateTask;

/**
 * Holds a Context in a static field for as long as the class is loaded; the annotation silences
 * Android lint's warning about that.
 */
@SuppressLint("StaticFieldLeak")
public final class SSOServiceLocator {

    public static final MasterAccountUseCase getAccountUseCase() {
        // The first call also builds storage, the apps provider and the filter chain, so it needs
        // the context.
        return (MasterAccountUseCase) accountUseCase.getValue();
    }

    public static final SSOEventPublisher getEventPublisher() {
        return (SSOEventPublisher) eventPublisher.getValue();
    }

    public static final PreferencesStorage getLocalProvider() {
        return (PreferencesStorage) localProvider.getValue();
    }

    public static final SSOCipher getCipher() {
        return (SSOCipher) cipher.getValue();
    }

    public static final Storage getStorageInstance() {
        // Returns the same object as getStorage; both read the storage Lazy.
        return getStorage();
    }

    public static final AppsFilter getFilterChain() {
        return (AppsFilter) filterChain.getValue();
    }

    public static final ExecutorService getNetworkExecutor() {
        return (ExecutorService) networkExecutor.getValue();
    }

    public static final HttpUrlTransport getHttpClient() {
        return (HttpUrlTransport) httpClient.getValue();
    }

    public static final LogEventDao getLocalDataSource() {
        return (LogEventDao) localDataSource.getValue();
    }

    public static final LogWriter getLogWriter() {
        return (LogWriter) logWriter.getValue();
    }

    public static final ItemSource getApiService() {
        return (ItemSource) apiClient.getValue();
    }

    public static final LogDispatcher getRemoteLoggerService() {
        return (LogDispatcher) remoteLoggerService.getValue();
    }

    public static final Context getAppContext() {
        // Throws the same undeclared checked Exception as requireContext until setContext has run.
        return requireContext();
    }

    public static SDKLogger getSdkLogger() {
        return (SDKLogger) sdkLogger.getValue();
    }

    /**
     * getMtcAccount matches this account's type exactly and its name ignoring case.
     */
    public static final Account ssoAccount = new Account("MTC", "ru.telvolin.app");

    /**
     * Read only when the event use case is first built; null at that moment makes
     * AccountServiceConfigFactory throw.
     */
    public static SSOAccountConfig accountConfig;


    /**
     * Has no setter: it must be assigned directly before getClientUseCase is first called to have
     * any effect, and true selects the account-manager-backed local account.
     */
    public static boolean accountManagerEnabled = true;

    public static SSOSettings getSettings() {
        return settings;
    }

    public static SmsConsent getSmsService() {
        return (SmsConsent) smsService.getValue();
    }

    public static SharedPreferences getPreferences() {
        return (SharedPreferences) sharedPreferences.getValue();
    }

    public static Storage getStorage() {
        return (Storage) storage.getValue();
    }

    public static SSOAppsProvider getAppsProvider() {
        return (SSOAppsProvider) appsProvider.getValue();
    }

    public static Long getSyncTime() {
        return syncTime;
    }

    public static TLSProvider getTlsProvider() {
        // Null until setTlsProvider; the HTTP transport and both location fetchers each read it
        // once, on their own first access.
        return tlsProvider;
    }

    public static LocationFetcher getAuthService() {

        return (LocationFetcher) authService.getValue();
    }

    public static UpdateTask getSyncUseCase() {
        return (UpdateTask) syncUseCase.getValue();
    }

    public static LogUploader getLoggerServices() {
        return (LogUploader) loggerServices.getValue();
    }

    public static AccountRepository getEventUseCase() {
        return (AccountRepository) eventUseCase.getValue();
    }
    public static AvatarRepository getWebAuthUseCase() {
        return (AvatarRepository) webAuthUseCase.getValue();
    }

    public static WebViewPlugIn getWebViewPlugIn() {
        return webViewPlugIn;
    }

    public static boolean isAccountManagerEnabled() {
        return accountManagerEnabled;
    }

    public static Context requireContext() {
        // Copying the field to a local means the null check and the return see the same value even
        // if setContext runs in between.
        Context localContext = context;
        if (localContext == null) {
            // The checked Exception leaves through sneakyThrow without a throws clause, so callers
            // that catch only RuntimeException miss it; WebAuthUseCaseFactory catches Exception
            // and does see it.
            throw sneakyThrow(new Exception("context is not initialized"));
        } else {
            return localContext;
        }

    }

    public static Account getSsoAccount() {
        return ssoAccount;
    }

    /**
     * The SDK's system account as the AccountManager holds it, or null when it was not added.
     */
    public static Account getMtcAccount() {
        // Asks the system AccountManager for every account of ssoAccount's type and returns the
        // first whose name equals ssoAccount's name ignoring case, so a name that differs only in
        // letter case still matches and accounts of another type are never looked at.
        for (Account account : getAccountManager().getAccountsByType(ssoAccount.type)) {
            if (account.name.equalsIgnoreCase(ssoAccount.name)) {
                return account;
            }
        }
        return null;
    }

    public static SSOAccountConfig getAccountConfig() {
        return accountConfig;
    }

    public static AccountValidationUseCase getTokenFilterUseCase() {
        return (AccountValidationUseCase) tokenFilterUseCase.getValue();
    }

    public static String getSessionToken() {
        return sessionToken;
    }

    public static AuthFormListener getAuthFormListener() {
        return authFormListener;
    }

    public static String getLoginHost() {
        return loginHost;
    }

    public static String getSignListUrl() {
        return signListUrl;
    }

    public static String getLogCollectorUrl() {
        return logCollectorUrl;
    }



    public static DeviceIdProvider getFilterUseCase() {
        return (DeviceIdProvider) filterUseCase.getValue();
    }


    public static final SSOAccountManagerFactory getLocalAccountManager() {
        // The first call builds the SSOAccountManagerSelector through AccountManagerFactory, which
        // also pulls in the master account use case.
        return (SSOAccountManagerFactory) localAccountManager.getValue();
    }

    public static final AccountManager getAccountManager() {
        Object value = accountManager.getValue();
        // Kotlin null check on the cached value; it throws with this message instead of returning
        // null.
        Intrinsics.checkNotNullExpressionValue(value, "<get-am>(...)");
        return (AccountManager) value;
    }

    public static ExecutorService getExecutor() {
        return (ExecutorService) executor.getValue();
    }

    public static IdentityTokenRepository getIdentityTokenRepository() {
        return identityTokenRepository;
    }

    public static IdTokenSource getTokenUseCase() {
        return (IdTokenSource) tokenUseCase.getValue();
    }





    public static LocalAccountUseCase getClientUseCase() {
        return (LocalAccountUseCase) clientUseCase.getValue();
    }



    public static SSOLogger getLogger() {
        return logger;
    }

    public static String[] getPackageNames() {
        return packageNames;
    }

    public static Set<String> getAllowedValues() {
        return allowedValues;
    }

    public static final AccountManager2 getAccountManagerService() {
        // The LazySSOAccountManager around getLocalAccountManager; the account config, client,
        // device id and avatar factories all take it from here.
        return (AccountManager2) accountManagerService.getValue();
    }

    public static AccountCreator getAuthUseCase() {
        return (AccountCreator) authUseCase.getValue();
    }




    public static RepositoryHolder getSessionManager() {
        // Builds the UserAccountRepositoryFactory on first call, which pulls in seven other cached
        // services.
        return (RepositoryHolder) sessionManager.getValue();
    }

    public static AccountMigrator getExecutorUseCase() {
        return (AccountMigrator) executorUseCase.getValue();
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is MODE_PRIVATE. Every caller opens the same "ru.telvolin.sso" file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("ru.telvolin.sso", 0);
        // Kotlin null check; the message text only shows up in the thrown exception.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026FS, Context.MODE_PRIVATE)");
        return sharedPreferences;
    }

    public static final LogMessageFactory createLogMessageFactory() {
        // Unlike the cached logMessageFactory, each call builds a new LogMessageFactory with new
        // VPN, network type and device info collectors, listed in that order; it reads the context
        // three times and the storage once, so it throws until setContext has run.
        return new LogMessageFactory(requireContext(), getStorage(),
                new CompositeCollector(CollectionsKt.listOf(new Collector[]{new VpnNetworkCollector(new VpnDetector(requireContext()),
                new NetworkTypeDetector(requireContext())), new DeviceInfoCollector()})));
    }

    public static final SDKEventListener createSdkEventListener() {
        // Each call creates a new listener, but every listener shares the cached LogMessageFactory
        // and the single LogDispatcher.
        return new SDKEventListener((LogMessageFactory) logMessageFactory.getValue(), getRemoteLoggerService());
    }

    public static void setContext(Context context) {
        // Must run before any getter that reaches requireContext; services already cached keep the
        // context they were built with.
        SSOServiceLocator.context = context;
    }

    public static void setSessionToken(String sessionToken) {
        SSOServiceLocator.sessionToken = sessionToken;
    }

    public static void setLoginHost(String loginHost) {
        // Rejects null through a Kotlin parameter check.
        Intrinsics.checkNotNullParameter(loginHost, "<set-?>");
        SSOServiceLocator.loginHost = loginHost;
    }

    public static void setAllowedValues(Set<String> allowedValues) {
        // Rejects null; an empty set, as in the default, is accepted.
        Intrinsics.checkNotNullParameter(allowedValues, "<set-?>");
        SSOServiceLocator.allowedValues = allowedValues;
    }

    public static void setIdentityTokenRepository(IdentityTokenRepository repository) {
        identityTokenRepository = repository;
    }

    public static void setAccountConfig(SSOAccountConfig config) {
        // Takes effect only if called before the event use case is first built; a null config
        // makes that build throw.
        accountConfig = config;
    }

    public static void setSettings(SSOSettings settings) {
        SSOServiceLocator.settings = settings;
    }

    public static void setLogger(SSOLogger logger) {
        SSOServiceLocator.logger = logger;
    }

    public static void setAuthFormListener(AuthFormListener authFormListener) {
        SSOServiceLocator.authFormListener = authFormListener;
    }

    public static void setWebViewPlugIn(WebViewPlugIn plugIn) {
        webViewPlugIn = plugIn;
    }

    public static void setTlsProvider(TLSProvider provider) {
        // Affects only HTTP clients and location fetchers not created yet; null makes them receive
        // a null socket factory.
        tlsProvider = provider;
    }

    public static void setPackageNames(String[] packageNames) {
        SSOServiceLocator.packageNames = packageNames;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the Throwable is rethrown unchanged; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }





    /**
     * LazyKt.lazy defers each factory until the first getValue and, in its default synchronized
     * mode, builds each value once even with concurrent callers; if the factory throws, nothing is
     * cached and the next getValue retries. Declaring these fields builds nothing, so their order
     * here does not matter.
     */
    public static final Lazy sdkLogger = LazyKt.lazy(UniversalLoggerFactory.INSTANCE);

    /**
     * Holds the LocationFetcherImpl built by SslHttpClientFactory, returned by getAuthService.
     */
    public static final Lazy authService = LazyKt.lazy(SslHttpClientFactory.INSTANCE);

    public static SSOSettings settings;

    public static final Lazy smsService = LazyKt.lazy(SmsServiceFactory.INSTANCE);

    /**
     * Opens the private preferences through getSharedPreferences on first use; StorageFactory
     * builds on them.
     */
    public static final Lazy sharedPreferences = LazyKt.lazy(SharedPreferencesFactory.INSTANCE);

    public static final Lazy storage = LazyKt.lazy(StorageFactory.INSTANCE);

    public static final Lazy appsProvider = LazyKt.lazy(AppsProviderFactory.INSTANCE);

    public static Long syncTime;

    public static TLSProvider tlsProvider;

    public static final Lazy syncUseCase = LazyKt.lazy(SyncUseCaseFactory.INSTANCE);

    public static final Lazy localProvider = LazyKt.lazy(LocalProviderFactory.INSTANCE);

    public static final Lazy cipher = LazyKt.lazy(CipherFactory.INSTANCE);

    public static final Lazy apiClient = LazyKt.lazy(ApiClientFactory.INSTANCE);

    public static final Lazy filterChain = LazyKt.lazy(FilterChainFactory.INSTANCE);

    /**
     * MasterAccountResolver over storage, the apps provider and the filter chain.
     */
    public static final Lazy accountUseCase = LazyKt.lazy(UseCaseStoreFactory.INSTANCE);

    public static final Lazy localAccountManager = LazyKt.lazy(AccountManagerFactory.INSTANCE);

    /**
     * Depends on localAccountManager, so its first getValue also builds the selector.
     */
    public static final Lazy accountManagerService = LazyKt.lazy(AccountManagerServiceFactory.INSTANCE);

    public static WebViewPlugIn webViewPlugIn;

    /**
     * Null until setContext; requireContext throws while it is null.
     */
    public static Context context;

    public static final Lazy tokenUseCase = LazyKt.lazy(AuthServiceFactory.INSTANCE);

    public static final Lazy logMessageFactory = LazyKt.lazy(LogMessageFactoryProvider.INSTANCE);

    public static final Lazy filterUseCase = LazyKt.lazy(ManagerUseCaseFactory.INSTANCE);

    /**
     * Chosen between the account manager branch and plain storage by accountManagerEnabled at
     * first access.
     */
    public static final Lazy clientUseCase = LazyKt.lazy(ClientUseCaseFactory.INSTANCE);

    public static final Lazy accountManager = LazyKt.lazy(AccountManagerProvider.INSTANCE);

    /**
     * Host (and port) of the SSO login server; setCustomAuthUrl changes it.
     */
    public static String loginHost = "127.0.0.1:8443";

    /**
     * Where the white list of signing hashes is downloaded from.
     */
    public static String signListUrl = "https://127.0.0.1:8443/amserver/sso/main/android/sign/sign.json";

    /**
     * Where log events are sent.
     */
    public static String logCollectorUrl = "https://127.0.0.1:8443/log";

    public static IdentityTokenRepository identityTokenRepository;



    public static String sessionToken;

    public static AuthFormListener authFormListener;

    public static Set<String> allowedValues = SetsKt.emptySet();


    /**
     * One worker thread, shared by sign updates and account migration.
     */
    public static final Lazy executor = LazyKt.lazy(SingleThreadExecutorFactory.INSTANCE);

    /**
     * Three threads, used by the log dispatcher.
     */
    public static final Lazy networkExecutor = LazyKt.lazy(FixedThreadPoolFactory.INSTANCE);


    public static final Lazy httpClient = LazyKt.lazy(HttpClientFactory.INSTANCE);

    public static final Lazy localDataSource = LazyKt.lazy(LocalDataSourceFactory.INSTANCE);

    /**
     * HttpLogWriter built from a string resource passed through decodeBase64.
     */
    public static final Lazy logWriter = LazyKt.lazy(SecretLogWriterFactory.INSTANCE);


    public static final Lazy loggerServices = LazyKt.lazy(LoggerServicesFactory.INSTANCE);

    public static final Lazy eventPublisher = LazyKt.lazy(EventPublisherFactory.INSTANCE);


    /**
     * Built from seven other services plus the logger field as it stands at first access.
     */
    public static final Lazy sessionManager = LazyKt.lazy(TokenUseCaseFactory.INSTANCE);

    public static final Lazy executorUseCase = LazyKt.lazy(ExecutorUseCaseFactory.INSTANCE);

    public static final Lazy authUseCase = LazyKt.lazy(AccountServiceFactory.INSTANCE);


    public static final Lazy remoteLoggerService = LazyKt.lazy(LoggerServiceFactory.INSTANCE);

    /**
     * Read directly by TokenUseCaseFactory when the session manager is first built, not through
     * getLogger.
     */
    public static SSOLogger logger;

    public static String[] packageNames;


    /**
     * AccountMsisdnValidator over the event use case, so it shares that use case's need for an
     * account config.
     */
    public static final Lazy tokenFilterUseCase = LazyKt.lazy(UseCaseFactory.INSTANCE);


    /**
     * AccountUseCaseImpl; its first build throws while accountConfig is null and retries on the
     * next access.
     */
    public static final Lazy eventUseCase = LazyKt.lazy(AccountServiceConfigFactory.INSTANCE);

    /**
     * Falls back to a stub avatar cache when building the real repository fails, and caches
     * whichever one it got.
     */
    public static final Lazy webAuthUseCase = LazyKt.lazy(WebAuthUseCaseFactory.INSTANCE);


}
