/*
 * Wires the SDK's object graph. Every public field is a kotlin Lazy whose factory builds one
 * component on the first getValue and, under Kotlin's lazy contract, returns that same instance
 * afterwards. Factories reach their dependencies by calling getValue on other fields of this same
 * object, so reading one node (for example tracker) builds its whole dependency tree, while
 * branches nobody reads are never built. The DAOs all come from the one Room database built by
 * DatabaseFactory. flowEnabled decides the database file name and whether the sink, session
 * controller and tracker are working or empty implementations.
 */
package ru.telvolin.analytics.sdk;

import android.content.Context;
import android.content.Intent;

import androidx.room.MultiInstanceInvalidationService;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.telvolin.analytics.sdk.datasources.local.database.AnalyticsDatabase;
import ru.telvolin.analytics.sdk.logger.Logger;
import ru.telvolin.analytics.sdk.publicapi.config.MtsAnalyticsConfig;

public final class AnalyticsComponents {

    /**
     * May hold null when the connectivity service lookup gives nothing usable;
     * AutoDataRepositoryImpl and NetworkManagerImpl share this one value.
     */
    public final Lazy connectivityManager;

    public final Lazy telephonyManager;

    public final Lazy windowManager;

    /**
     * The single Room AnalyticsDatabase; every DAO lazy below is taken from this instance, so they
     * all work on the same file.
     */
    public final Lazy database;

    /**
     * Holds an AppSetIdFetcher despite the field name; its only consumer here is
     * AutoDataRepositoryImpl.
     */
    public final Lazy contextHelper;

    /**
     * Holds the AutoDataRepositoryImpl, the widest node in the graph. Building it pulls in the
     * system managers, preferences, location source, advertising-id, app-set-id and
     * install-referrer fetchers.
     */
    public final Lazy networkInfo;

    /**
     * Holds one FileCacheImpl, which SessionCollector and ErrorEventsRepositoryImpl share.
     */
    public final Lazy sessionInfo;

    public final Lazy repository;

    public final Lazy statsProcessor;

    public final Lazy sender;

    /**
     * Shared DispatcherProviderImpl, read through getSettings by most factories in this file.
     */
    public final Lazy settings;

    /**
     * Holds an ElapsedRealtimeClock shared by SessionControllerImpl and EventEmitter.
     */
    public final Lazy localStore;

    public final Lazy settingsDao;

    public final Lazy settingsMapper;

    /**
     * EventSink: an EventEmitter when flowEnabled, otherwise an EmptyEmitter.
     */
    public final Lazy nullableSender;

    public final Lazy logDao;

    public final Lazy logRepository;

    public final Lazy fileStorage;

    /**
     * Holds a DeviceInfo. TrackerFactory forces it first, and it is injected into HttpTransport,
     * the location source, AutoDataRepositoryImpl and EventEmitter.
     */
    public final Lazy clock;

    public final Lazy configStore;

    public final Lazy powerInfo;

    public final Lazy networkMonitor;

    /**
     * Holds the MtsAnalyticsProviderImpl at the top of the graph; reading it builds the sink,
     * session controller and tracker branches.
     */
    public final Lazy tracker;

    public final Lazy eventDao;

    public final Lazy networkState;

    public final Lazy eventStore;

    public final Lazy resourceStore;

    public final Lazy statsDao;

    public final Lazy statsRepository;

    public final Lazy statsSender;

    public final Lazy eventProcessor;

    public final Lazy sessionDao;

    /**
     * SessionController: a SessionControllerImpl when flowEnabled, otherwise an
     * EmptySessionController.
     */
    public final Lazy collector;

    public final Lazy deviceInfo;

    public final Lazy payloadBuilder;

    /**
     * Holds a SystemTimeProvider shared by the file cache, the exception source,
     * AutoDataRepositoryImpl, the session controller and the emitter.
     */
    public final Lazy jsonMapper;

    /**
     * Tracker: a TrackerControllerImpl when flowEnabled, otherwise an EmptyTracker.
     */
    public final Lazy controller;

    public final Lazy deviceCollector;

    /**
     * Nothing is built here. Each factory only captures arguments or this, and reads fields only
     * when invoked, so no getValue may run before construction ends. The null checks throw on a
     * null context, config or launchId.
     */
    public AnalyticsComponents(final Context context, final MtsAnalyticsConfig mtsAnalyticsConfig, final String launchId, final boolean flowEnabled) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mtsAnalyticsConfig, "mtsAnalyticsConfig");
        Intrinsics.checkNotNullParameter(launchId, "launchId");
        this.connectivityManager = LazyKt.lazy(new ConnectivityManagerFactory(context));
        this.telephonyManager = LazyKt.lazy(new TelephonyManagerFactory(context));
        this.windowManager = LazyKt.lazy(new WindowManagerFactory(context));
        this.database = LazyKt.lazy(new DatabaseFactory(mtsAnalyticsConfig, context, flowEnabled));
        this.contextHelper = LazyKt.lazy(new ContextHelperFactory(context));
        this.networkInfo = LazyKt.lazy(new NetworkInfoFactory(context, this, launchId));
        this.sessionInfo = LazyKt.lazy(new SessionInfoFactory(context, this));
        this.repository = LazyKt.lazy(new RepositoryFactory());
        this.statsProcessor = LazyKt.lazy(new UseCaseFactory());
        this.sender = LazyKt.lazy(new ProcessorFactory());
        this.settings = LazyKt.lazy(SettingsFactory.INSTANCE);
        this.localStore = LazyKt.lazy(LocalStoreFactory.INSTANCE);
        this.settingsDao = LazyKt.lazy(new SyncFactory());
        this.settingsMapper = LazyKt.lazy(new MapperFactory());
        this.nullableSender = LazyKt.lazy(new NullableSenderFactory(flowEnabled, this));
        this.logDao = LazyKt.lazy(new StatsFactory());
        this.logRepository = LazyKt.lazy(new EventFactory());
        this.fileStorage = LazyKt.lazy(new FileStorageFactory(context));
        this.clock = LazyKt.lazy(ClockFactory.INSTANCE);
        this.configStore = LazyKt.lazy(new ConfigStoreFactory(context));
        this.powerInfo = LazyKt.lazy(new PowerInfoFactory(context));
        this.networkMonitor = LazyKt.lazy(new NetworkMonitorFactory(context, this));
        this.tracker = LazyKt.lazy(new TrackerFactory(mtsAnalyticsConfig));
        this.eventDao = LazyKt.lazy(new ServiceFactory());
        this.networkState = LazyKt.lazy(new NetworkStateFactory(context, this));
        this.eventStore = LazyKt.lazy(new SenderFactory());
        this.resourceStore = LazyKt.lazy(new ResourceStoreFactory(context));
        this.statsDao = LazyKt.lazy(new DeviceFactory());
        this.statsRepository = LazyKt.lazy(new PayloadFactory());
        this.statsSender = LazyKt.lazy(new ConfigFactory());
        this.eventProcessor = LazyKt.lazy(new ControllerFactory());
        this.sessionDao = LazyKt.lazy(new StateFactory());
        this.collector = LazyKt.lazy(new NullableEmitterFactory(flowEnabled, this));
        this.deviceInfo = LazyKt.lazy(new ProviderFactory());
        this.payloadBuilder = LazyKt.lazy(new CollectorFactory());
        this.jsonMapper = LazyKt.lazy(EventSenderFactory.INSTANCE);
        this.controller = LazyKt.lazy(new NullableCollectorFactory(flowEnabled, this));
        this.deviceCollector = LazyKt.lazy(new DeviceInfoFactory(context, this));
    }

    /**
     * The first call builds and opens the Room database through DatabaseFactory; later calls
     * return the same instance.
     */
    public final AnalyticsDatabase getDatabase() {
        return (AnalyticsDatabase) this.database.getValue();
    }

    public final DispatcherProviderImpl getSettings() {
        return (DispatcherProviderImpl) this.settings.getValue();
    }

    /**
     * Appends the fixed suffix and logs the result at verbose level. "abc" gives
     * "abc.analytics.db", and a null name gives "null.analytics.db" through Java string
     * concatenation.
     */
    public static String databaseFileName(String startupBatchId) {
        String str = startupBatchId + ".analytics.db";
        Logger.Companion.v("DatabaseFilename", str);
        return str;
    }

    /**
     * Builds the Room database: one file per flow id when flowEnabled, a single shared "empty"
     * file otherwise.
     */
    final class DatabaseFactory extends Lambda<AnalyticsDatabase> implements Function0<AnalyticsDatabase> {
        final MtsAnalyticsConfig config;
        final Context context;
        final boolean flowEnabled;

        DatabaseFactory(final MtsAnalyticsConfig config, final Context context, final boolean flowEnabled) {
            super(0);
            this.config = config;
            this.context = context;
            this.flowEnabled = flowEnabled;
        }

        @Override // kotlin.jvm.functions.Function0
        public final AnalyticsDatabase invoke() {
            String flowId = this.config.getFlowId();
            // With flowEnabled false the flow id is ignored and every instance opens
            // empty.analytics.db. With it true and a flow id of "main", the file is
            // main.analytics.db.
            String name = flowEnabled ? flowId : "empty";
            androidx.room.RoomDatabase.Builder databaseBuilder = androidx.room.Room.databaseBuilder(this.context, AnalyticsDatabase.class, AnalyticsComponents.databaseFileName(name));
            // When the schema version changes with no migration, Room drops and recreates the
            // tables instead of failing, so stored rows are lost on such an upgrade.
            databaseBuilder.fallbackToDestructiveMigration();
            // Lets writes made through another Room instance of the same file, including one in
            // another process, invalidate this instance's observers; Room does this through
            // MultiInstanceInvalidationService.
            databaseBuilder.enableMultiInstanceInvalidation();
            return (AnalyticsDatabase) databaseBuilder.build();
        }
    }

    /**
     * Combines the common-event DAO with the removed-event session DAO; the result feeds
     * EventEmitter.
     */
    final class UseCaseFactory extends Lambda<CommonEventsRepositoryImpl> implements Function0<CommonEventsRepositoryImpl> {
        UseCaseFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final CommonEventsRepositoryImpl invoke() {
            return new CommonEventsRepositoryImpl((CommonEventDao) AnalyticsComponents.this.repository.getValue(), (SessionWithRemovedEventDao) AnalyticsComponents.this.sessionDao.getValue());
        }
    }

    /**
     * The SessionCollector constructor takes the exception source third and the SessionDao fourth,
     * unlike the order of the locals; keep this when editing.
     */
    final class ProcessorFactory extends Lambda<SessionCollector> implements Function0<SessionCollector> {
        ProcessorFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final SessionCollector invoke() {
            DispatcherProviderImpl dispatcherProvider = AnalyticsComponents.this.getSettings();
            FileCacheImpl fileCache = (FileCacheImpl) AnalyticsComponents.this.sessionInfo.getValue();
            SessionDao sessionDao = (SessionDao) AnalyticsComponents.this.deviceInfo.getValue();
            UncaughtExceptionsDataSourceImpl exceptionsDataSource = (UncaughtExceptionsDataSourceImpl) AnalyticsComponents.this.deviceCollector.getValue();
            return new SessionCollector(dispatcherProvider, fileCache, exceptionsDataSource, sessionDao);
        }
    }

    final class RepositoryFactory extends Lambda<CommonEventDao> implements Function0<CommonEventDao> {
        RepositoryFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final CommonEventDao invoke() {
            return AnalyticsComponents.this.getDatabase().getCommonEventDao();
        }
    }

    final class StateFactory extends Lambda<SessionWithRemovedEventDao> implements Function0<SessionWithRemovedEventDao> {
        StateFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final SessionWithRemovedEventDao invoke() {
            return AnalyticsComponents.this.getDatabase().getSessionWithRemovedEventDao();
        }
    }

    final class SyncFactory extends Lambda<SessionStore> implements Function0<SessionStore> {
        SyncFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final SessionStore invoke() {
            return AnalyticsComponents.this.getDatabase().getSessionStore();
        }
    }

    /**
     * Wraps the SessionStore from the settingsDao lazy, so reading this also opens the database.
     */
    final class MapperFactory extends Lambda<EmitterConfigRepositoryImpl> implements Function0<EmitterConfigRepositoryImpl> {
        MapperFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final EmitterConfigRepositoryImpl invoke() {
            return new EmitterConfigRepositoryImpl((SessionStore) AnalyticsComponents.this.settingsDao.getValue());
        }
    }

    final class StatsFactory extends Lambda<ErrorEventDao> implements Function0<ErrorEventDao> {
        StatsFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final ErrorEventDao invoke() {
            return AnalyticsComponents.this.getDatabase().getErrorEventDao();
        }
    }

    /**
     * Pairs the error-event DAO with the same FileCacheImpl instance that SessionCollector uses.
     */
    final class EventFactory extends Lambda<ErrorEventsRepositoryImpl> implements Function0<ErrorEventsRepositoryImpl> {
        EventFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final ErrorEventsRepositoryImpl invoke() {
            return new ErrorEventsRepositoryImpl((ErrorEventDao) AnalyticsComponents.this.logDao.getValue(), (FileCacheImpl) AnalyticsComponents.this.sessionInfo.getValue());
        }
    }

    /**
     * Assembles the public MtsAnalyticsProviderImpl from the config, the three
     * flowEnabled-dependent components and the dispatcher provider.
     */
    final class TrackerFactory extends Lambda<MtsAnalyticsProviderImpl> implements Function0<MtsAnalyticsProviderImpl> {
        final MtsAnalyticsConfig config;

        TrackerFactory(final MtsAnalyticsConfig config) {
            super(0);
            this.config = config;
        }

        @Override // kotlin.jvm.functions.Function0
        public final MtsAnalyticsProviderImpl invoke() {
            ((DeviceInfo) AnalyticsComponents.this.clock.getValue()).getClass();
            EventSink eventSink = (EventSink) AnalyticsComponents.this.nullableSender.getValue();
            SessionController sessionController = (SessionController) AnalyticsComponents.this.collector.getValue();
            Tracker tracker = (Tracker) AnalyticsComponents.this.controller.getValue();
            DispatcherProviderImpl dispatcherProvider = AnalyticsComponents.this.getSettings();
            return new MtsAnalyticsProviderImpl(this.config, tracker, sessionController, eventSink, dispatcherProvider);
        }
    }

    final class ServiceFactory extends Lambda<EventSource> implements Function0<EventSource> {
        ServiceFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final EventSource invoke() {
            return AnalyticsComponents.this.getDatabase().getEventSource();
        }
    }

    /**
     * Needs the event source, the dispatchers, HttpTransport and NetworkManagerImpl; reading the
     * event source opens the database if it is not yet open.
     */
    final class SenderFactory extends Lambda<NetworkRepositoryImpl> implements Function0<NetworkRepositoryImpl> {
        SenderFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final NetworkRepositoryImpl invoke() {
            return new NetworkRepositoryImpl((EventSource) AnalyticsComponents.this.eventDao.getValue(), AnalyticsComponents.this.getSettings(), (HttpTransport) AnalyticsComponents.this.statsSender.getValue(), (NetworkManagerImpl) AnalyticsComponents.this.networkState.getValue());
        }
    }

    final class DeviceFactory extends Lambda<EventPayloadStore> implements Function0<EventPayloadStore> {
        DeviceFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final EventPayloadStore invoke() {
            return AnalyticsComponents.this.getDatabase().getEventPayloadStore();
        }
    }

    /**
     * Builds PreferenceRepositoryImpl over the EventPayloadStore DAO; AutoDataRepositoryImpl reads
     * it through statsRepository.
     */
    final class PayloadFactory extends Lambda<PreferenceRepositoryImpl> implements Function0<PreferenceRepositoryImpl> {
        PayloadFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final PreferenceRepositoryImpl invoke() {
            return new PreferenceRepositoryImpl(AnalyticsComponents.this.getSettings(), (EventPayloadStore) AnalyticsComponents.this.statsDao.getValue());
        }
    }

    /**
     * HttpTransport receives only the shared DeviceInfo.
     */
    final class ConfigFactory extends Lambda<HttpTransport> implements Function0<HttpTransport> {
        ConfigFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final HttpTransport invoke() {
            return new HttpTransport((DeviceInfo) AnalyticsComponents.this.clock.getValue());
        }
    }

    final class ControllerFactory extends Lambda<SessionConfigStore> implements Function0<SessionConfigStore> {
        ControllerFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final SessionConfigStore invoke() {
            return AnalyticsComponents.this.getDatabase().getSessionConfigStore();
        }
    }

    /**
     * Joins the session DAO, the session config store and the removed-event DAO, all taken from
     * one database instance.
     */
    final class CollectorFactory extends Lambda<SessionRepositoryImpl> implements Function0<SessionRepositoryImpl> {
        CollectorFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final SessionRepositoryImpl invoke() {
            return new SessionRepositoryImpl((SessionDao) AnalyticsComponents.this.deviceInfo.getValue(), (SessionConfigStore) AnalyticsComponents.this.eventProcessor.getValue(), (SessionWithRemovedEventDao) AnalyticsComponents.this.sessionDao.getValue());
        }
    }

    final class ProviderFactory extends Lambda<SessionDao> implements Function0<SessionDao> {
        ProviderFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final SessionDao invoke() {
            return AnalyticsComponents.this.getDatabase().getSessionDao();
        }
    }
}
