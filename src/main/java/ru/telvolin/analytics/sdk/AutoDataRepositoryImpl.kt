/*
 * Gathers device and environment data for analytics events: network type, screen size, firmware
 * version, identifiers, location with a resolved address, and the default WebView user agent. Most
 * identifier and display readers store their first result, null included, in an AutoDataCache
 * field guarded by their own Mutex or monitor, so later calls return that value without asking the
 * source again. Location input from sendLocation and sendCoordinates goes through
 * updateLocationCache, which replaces lastLocation and looks up an address under locationMutex.
 * getLastSession and getFingerprint hand this repository to helper objects on the IO dispatcher,
 * which read its members to build their results.
 */
package ru.telvolin.analytics.sdk

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import java.net.Inet6Address
import java.net.NetworkInterface
import java.util.Locale
import kotlin.coroutines.resume
import fingerprint.DeviceIdVersion
import fingerprint.createDeviceIdProvider
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import ru.telvolin.analytics.sdk.logger.Logger

class AutoDataRepositoryImpl(
    internal val context: Context,
    internal val dispatchers: DispatcherProviderImpl,
    private val connectivityManager: ConnectivityManager?,
    internal val telephonyManager: TelephonyManager?,
    private val windowManager: WindowManager?,
    @JvmField internal val libBuildConfig: DeviceInfo,
    private val preferenceRepository: PreferenceRepositoryImpl,
    private val geoAddressDataSource: GeocodingLocationSource,
    private val oaidDataSource: EmptyStartable,
    private val gaidDataSource: AdvertisingIdProviderImpl,
    private val appSetDataSource: AppSetIdFetcher,
    private val installDataSource: InstallReferrerFetcherImpl,
    private val timeSource: SystemTimeProvider,
    @JvmField internal val appLaunchId: String
) : AutoDataRepository {

    /**
     * locationMutex serialises updateLocationCache so lastLocation and address change together;
     * addressMutex is the lock readCachedDeviceId holds around cachedInstallId.
     */
    private val locationMutex = Mutex()
    private val addressMutex = Mutex()

    /**
     * Within this class both are written only in updateLocationCache under locationMutex; reads
     * are not locked.
     */
    var lastLocation: LocationWrapper? = null
    var address: AddressWrapper? = null

    /**
     * Empty means the source has not been read yet, while Cached(null) records a read that
     * produced nothing, so a null result is kept and the source is not queried again.
     */
    internal sealed interface AutoDataCache {
        data class Cached(val value: String?) : AutoDataCache
        object Empty : AutoDataCache
    }

    private var cachedScreenResolution: AutoDataCache = AutoDataCache.Empty
    private var cachedBrandVersion: AutoDataCache = AutoDataCache.Empty
    /**
     * Unlike the other caches this one is internal and a plain JVM field, so other classes in the
     * module can read or set it directly; readCachedDeviceId returns any Cached value without
     * calling the provider.
     */
    @JvmField internal var cachedInstallId: AutoDataCache = AutoDataCache.Empty
    private var cachedInstallIdValue: AutoDataCache = AutoDataCache.Empty
    private var cachedOaid: AutoDataCache = AutoDataCache.Empty
    private var cachedGaid: AutoDataCache = AutoDataCache.Empty
    private var cachedAppSetId: AutoDataCache = AutoDataCache.Empty

    /**
     * The non-suspending getters use monitors, while the suspend readers use Mutexes so a waiting
     * caller suspends instead of blocking its thread.
     */
    private val screenLock = Any()
    private val brandLock = Any()
    private val appSetIdMutex = Mutex()
    private val oaidMutex = Mutex()
    private val gaidMutex = Mutex()
    private val installIdMutex = Mutex()

    /**
     * Читает App Set ID, при его отсутствии берёт значение из сохранённого состояния сессии.
     */
    internal suspend fun readOaid(): String? = oaidMutex.withLock {
        // Callers arriving while the first read is in progress wait on oaidMutex, so the sources
        // are consulted at most once per instance.
        when (val c = cachedOaid) {
            is AutoDataCache.Cached -> c.value
            AutoDataCache.Empty -> {
                // The stored preference is used only when handle() yields null; a non-String
                // result makes the cast throw, which leaves the cache Empty so the next call tries
                // again.
                val fresh = appSetDataSource.handle() as String?
                    ?: preferenceRepository.getPreference().appSetId
                cachedOaid = AutoDataCache.Cached(fresh)
                fresh
            }
        }
    }

    internal suspend fun readGaid(): String? = gaidMutex.withLock {
        when (val c = cachedGaid) {
            is AutoDataCache.Cached -> c.value
            AutoDataCache.Empty -> {
                // There is no fallback here: a null result is cached, and later calls return null
                // without retrying.
                val fresh = gaidDataSource.process() as String?
                cachedGaid = AutoDataCache.Cached(fresh)
                fresh
            }
        }
    }

    /**
     * Одноразово запускает [oaidDataSource]; в кэше всегда остаётся null.
     */
    internal suspend fun readAppSetId(): String? = appSetIdMutex.withLock {
        // start() runs at most once per repository instance, and nothing it produces reaches the
        // return value.
        when (cachedAppSetId) {
            is AutoDataCache.Cached -> (cachedAppSetId as AutoDataCache.Cached).value
            AutoDataCache.Empty -> {
                oaidDataSource.start()
                cachedAppSetId = AutoDataCache.Cached(null)
                null
            }
        }
    }

    /**
     * Идентификатор устройства указанной версии; результат кэшируется обратным вызовом.
     */
    internal suspend fun readCachedDeviceId(version: DeviceIdVersion): String? {
        return addressMutex.withLock {
            when (val v = cachedInstallId) {
                is AutoDataCache.Cached -> v.value
                // The coroutine stays suspended, with addressMutex held, until the callback
                // resumes it; the callback receives this repository and the continuation, so both
                // completion and any filling of cachedInstallId rest on it.
                AutoDataCache.Empty -> suspendCancellableCoroutine<String?> {
                    try {
                        createDeviceIdProvider(context).requestDeviceId(
                            version,
                            StringResultCallback(this@AutoDataRepositoryImpl, it)
                        )
                    } catch (e: Exception) {
                        // A synchronous failure caches null, so later calls return null without
                        // asking the provider again.
                        cachedInstallId = AutoDataCache.Cached(null)
                        it.resume(null)
                    }
                }
            }
        }
    }

    /**
     * Читает installId из сохранённого состояния сессии и кэширует его.
     */
    internal suspend fun readInstallId(): String? {
        // The stored installId is read once and kept, even when it is null.
        return installIdMutex.withLock {
            when (val v = cachedInstallIdValue) {
                is AutoDataCache.Cached -> v.value
                AutoDataCache.Empty -> {
                    val value = preferenceRepository.getPreference().installId
                    cachedInstallIdValue = AutoDataCache.Cached(value)
                    value
                }
            }
        }
    }

    /**
     * Асинхронно запрашивает данные устройства указанной версии.
     */
    internal suspend fun requestSystemInfo(context: Context, version: DeviceIdVersion): fingerprint.SystemInfo? {
        // Nothing is cached here: each call creates a provider and issues a new request.
        val provider = createDeviceIdProvider(context)
        return suspendCancellableCoroutine<fingerprint.SystemInfo?> {
            try {
                provider.requestData(version) { info -> it.resume(info) }
            } catch (e: Exception) {
                // A synchronous throw from requestData yields null; if the caller is cancelled
                // while waiting, the suspension ends with cancellation instead.
                it.resume(null)
            }
        }
    }

    /**
     * Тип сетевой связи
     */
    internal fun getNetworkType(): String {
        // An empty string means the type cannot be determined, which keeps it separate from the
        // "CELL" fallback.
        if (!ProcessUtilsKt.hasNetworkStatePermission(context) || connectivityManager == null) {
            return ""
        }
        // Before Android 6 the legacy NetworkInfo type and mobile subtype are used.
        if (!libBuildConfig.isAndroid6OrNewer()) {
            val networkInfo = connectivityManager.activeNetworkInfo
            when (networkInfo?.type) {
                ConnectivityManager.TYPE_WIFI -> return "WIFI"
                ConnectivityManager.TYPE_ETHERNET -> return "ETHERNET"
                ConnectivityManager.TYPE_MOBILE -> {
                    try {
                        when (networkInfo!!.subtype) {
                            TelephonyManager.NETWORK_TYPE_GSM,
                            TelephonyManager.NETWORK_TYPE_GPRS,
                            TelephonyManager.NETWORK_TYPE_EDGE,
                            TelephonyManager.NETWORK_TYPE_CDMA,
                            TelephonyManager.NETWORK_TYPE_1xRTT,
                            TelephonyManager.NETWORK_TYPE_IDEN -> return "2G"

                            TelephonyManager.NETWORK_TYPE_UMTS,
                            TelephonyManager.NETWORK_TYPE_TD_SCDMA,
                            TelephonyManager.NETWORK_TYPE_HSPA,
                            TelephonyManager.NETWORK_TYPE_EVDO_0,
                            TelephonyManager.NETWORK_TYPE_EVDO_A,
                            TelephonyManager.NETWORK_TYPE_EVDO_B,
                            TelephonyManager.NETWORK_TYPE_EHRPD,
                            TelephonyManager.NETWORK_TYPE_HSDPA,
                            TelephonyManager.NETWORK_TYPE_HSUPA,
                            TelephonyManager.NETWORK_TYPE_HSPAP -> return "3G"

                            TelephonyManager.NETWORK_TYPE_LTE,
                            TelephonyManager.NETWORK_TYPE_IWLAN,
                            19 /* скрытая константа LTE_CA */ -> return "4G"
                            TelephonyManager.NETWORK_TYPE_NR -> return "5G"
                            else -> {}
                        }
                    } catch (ex: SecurityException) {}
                }
                else -> {}
            }
            // Every case not returned above ends here, including a null active network, so an
            // offline device on this branch reports "CELL".
            return "CELL"
        } else {
            // Failures from getNetworkCapabilities become null, and null capabilities, for example
            // with no active network, give "".
            val networkCapabilities = runCatching {
                connectivityManager!!.getNetworkCapabilities(connectivityManager.activeNetwork)
            }.getOrNull()
            networkCapabilities ?: return ""
            // WIFI is tested first, so a network with both Wi-Fi and cellular transports reports
            // "WIFI".
            return when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    // dataNetworkType is read on Android 7 and newer, the deprecated networkType
                    // before that; a missing TelephonyManager or a thrown exception gives null,
                    // which maps to "CELL".
                    val networkType = runCatching {
                        telephonyManager?.run {
                            if (libBuildConfig.isAndroid7OrNewer()) dataNetworkType else @Suppress("DEPRECATION") networkType
                        }
                    }.getOrNull()
                    when (networkType) {
                        TelephonyManager.NETWORK_TYPE_GSM,
                        TelephonyManager.NETWORK_TYPE_GPRS,
                        TelephonyManager.NETWORK_TYPE_EDGE,
                        TelephonyManager.NETWORK_TYPE_CDMA,
                        TelephonyManager.NETWORK_TYPE_1xRTT,
                        TelephonyManager.NETWORK_TYPE_IDEN -> "2G"

                        TelephonyManager.NETWORK_TYPE_UMTS,
                        TelephonyManager.NETWORK_TYPE_TD_SCDMA,
                        TelephonyManager.NETWORK_TYPE_HSPA,
                        TelephonyManager.NETWORK_TYPE_EVDO_0,
                        TelephonyManager.NETWORK_TYPE_EVDO_A,
                        TelephonyManager.NETWORK_TYPE_EVDO_B,
                        TelephonyManager.NETWORK_TYPE_EHRPD,
                        TelephonyManager.NETWORK_TYPE_HSDPA,
                        TelephonyManager.NETWORK_TYPE_HSUPA,
                        TelephonyManager.NETWORK_TYPE_HSPAP -> "3G"

                        TelephonyManager.NETWORK_TYPE_LTE,
                        TelephonyManager.NETWORK_TYPE_IWLAN,
                        19 /* скрытая константа LTE_CA */ -> "4G"
                        TelephonyManager.NETWORK_TYPE_NR -> "5G"
                        else -> "CELL"
                    }
                }
                else -> "CELL"
            }
        }
    }

    /**
     * Разрешение экрана.
     */
    // Suppress, так как предварительно проверяется минимальная поддерживаемая версия
    @SuppressLint("NewApi")
    fun getScreenResolution(): String? {
        // The format is height before width, for example "2211x1080"; the Empty check happens
        // before screenLock is taken.
        return when (val cached = cachedScreenResolution) {
            is AutoDataCache.Cached -> cached.value
            AutoDataCache.Empty -> synchronized(screenLock) {
                // Android 11+: window bounds minus system bar insets, counted even when the bars
                // are hidden. Bounds 1080x2400 with top 63 and bottom 126 give height 2211 and
                // width 1080.
                val result = if (libBuildConfig.isAndroid11OrNewer() && windowManager != null) {
                    val currentWindowMetrics = windowManager.currentWindowMetrics
                    val systemBarsInsets = currentWindowMetrics.windowInsets
                        .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())

                    val width = currentWindowMetrics.bounds.width() - systemBarsInsets.left - systemBarsInsets.right
                    val height = currentWindowMetrics.bounds.height() - systemBarsInsets.top - systemBarsInsets.bottom
                    val res = height.toString() + "x" + width
                    res
                } else if (libBuildConfig.isAndroid11OrNewer()) {
                    // On Android 11+ without a WindowManager the result is null, and that null is
                    // cached for the life of the instance.
                    null
                } else {
                    // Older versions use the display metrics pixel sizes as they are, with no
                    // insets subtracted.
                    val displayMetrics = context.resources.displayMetrics
                    val height = displayMetrics.heightPixels
                    val width = displayMetrics.widthPixels
                    height.toString() + "x" + width
                }
                cachedScreenResolution = AutoDataCache.Cached(result)
                result
            }
        }
    }

    /**
     * Версия прошивки
     */
    fun getBrandVersion(): String? {
        // The cache check and the lookup both run inside brandLock, so concurrent first callers
        // compute the value once.
        synchronized(brandLock) {
            when (val cached = cachedBrandVersion) {
                is AutoDataCache.Cached -> return cached.value
                AutoDataCache.Empty -> {}
            }

            // Keys are system property names and values are brand names; the first key with a
            // non-empty property wins, and the choice follows HashMap iteration order, not
            // insertion order.
            val romNames = RomNameMap.buildRomNames() as HashMap<String, String>

            val iterator = romNames.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                val property = SystemPropertyReader.getProperty(entry.key)
                if (!property.isNullOrEmpty()) {
                    val brandName = entry.value
                    val reformatted = formatOneUiVersion(
                        manufacturer = libBuildConfig.getManufacturer(),
                        brandName = brandName,
                        version = property
                    )
                    // The brand name and the version are joined by a space, for example "One UI
                    // 6.1.1".
                    val result = "$brandName $reformatted"
                    cachedBrandVersion = AutoDataCache.Cached(result)
                    return result
                }
            }

            // When no property is set, null is cached and the properties are not read again.
            cachedBrandVersion = AutoDataCache.Cached(null)
            return null
        }
    }

    /**
     * Собирает все автоданные в [CommonEvent].
     */
    override suspend fun getLastSession(): InternalEvent {
        // The metadata is built on the IO dispatcher first; only then are the event parameters
        // collected on IO and merged into mmEvent.contentObject.
        return InternalEvent(
            InternalMMEvent(), withContext(dispatchers.getIo()) { AutoDataMetaDataCoroutine(this@AutoDataRepositoryImpl).invoke(this) }
        ).apply {
            mmEvent.contentObject.putAll(
                withContext(dispatchers.getIo(), EventParamsContinuation(this@AutoDataRepositoryImpl, null) as suspend kotlinx.coroutines.CoroutineScope.() -> HashMap<String, String>)
            )
        }
    }

    /**
     * Обновляет кэш локации.
     */
    override suspend fun sendLocation(location: Location?) {
        // The timestamp comes from timeSource, and the coordinates are copied from location, or
        // are null when location is null.
        val wrapper = LocationWrapper(
            timeSource.getTimeMillis(),
            location,
            location?.latitude,
            location?.longitude
        )
        updateLocationCache(wrapper)
    }

    /**
     * Обновляет кэш локации по координатам; значения вне допустимого диапазона отбрасываются.
     */
    override suspend fun sendCoordinates(latitude: Double?, longitude: Double?) {
        // Each coordinate is checked on its own: latitude 95 with longitude 30 keeps only the
        // longitude, and NaN fails both checks and becomes null.
        LocationWrapper(
            timeSource.getTimeMillis(),
            null,
            latitude?.takeIf { Math.abs(it) <= 90 },
            longitude?.takeIf { Math.abs(it) <= 180 }
        ).run {
            updateLocationCache(this)
        }
    }

    /**
     * Выполняет [FingerprintCollector] на IO-диспетчере.
     */
    override suspend fun getFingerprint(): Fingerprint =
        withContext(dispatchers.getIo()) { FingerprintCollector(this@AutoDataRepositoryImpl).getFingerPrintTest() }

    /**
     * User-Agent WebView по умолчанию; для неосновного процесса задаётся суффикс каталога данных [WebView].
     */
    @SuppressLint("NewApi")
    override fun getDeviceId(): String? {
        // setDataDirectorySuffix has to run before WebView is used in a secondary process; if
        // WebView is already set up there, the IllegalStateException is caught and null is
        // returned.
        return try {
            if (libBuildConfig.isAndroid9OrNewer()) {
                val processName = Application.getProcessName()
                if (context.packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
            WebSettings.getDefaultUserAgent(context)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Новая ли это установка (проверка в хранилище настроек).
     */
    override suspend fun shouldSendInstallation(): Boolean =
        preferenceRepository.checkNewInstallation() as Boolean

    /**
     * Получить данные инсталляции.
     */
    override suspend fun getInstallReferrerInfo(): InstallationInfo? =
        installDataSource.flush()

    /**
     * Geocoding runs only when the wrapper differs from lastLocation by equals. It runs while
     * locationMutex is held, so concurrent senders wait for the address lookup.
     */
    private suspend fun updateLocationCache(location: LocationWrapper) {
        locationMutex.withLock {
            if (location != lastLocation) {
                lastLocation = location

                address = geoAddressDataSource.process(location) as AddressWrapper?
                Logger.v("LOCATION", "Location update lat:${location.latitude}, lon:${location.longitude} address $address")
            }
        }
    }

    /**
     * A Samsung One UI version encodes major*10000 + minor*100 + patch: "60101" gives "6.1.1" and
     * "50000" gives "5.0". Non-numeric, zero or negative values are returned unchanged. The return
     * inside runCatching exits the whole function because the lambda is inline.
     */
    private fun formatOneUiVersion(manufacturer: String, brandName: String, version: String): String {
        if (manufacturer.lowercase(Locale.ROOT) == "samsung" && brandName == "One UI") {
            runCatching {
                val major = version.toInt()
                if (major > 0) {
                    val oneUi = (major / 10000).toString()
                    val minor = (major % 10000 / 100).toString()
                    val patch = major % 100

                    return if (patch == 0) {
                        "$oneUi.$minor"
                    } else {
                        "$oneUi.$minor.$patch"
                    }
                }
            }
        }

        return version
    }

    internal companion object {

        /**
         * Returns the first non-loopback IPv6 address found on any interface, link-local included,
         * with the zone suffix removed: "fe80::1%wlan0" gives "fe80::1".
         */
        internal fun getIpV6Address(): String? {
            try {
                val interfaces = NetworkInterface.getNetworkInterfaces()
                while (interfaces.hasMoreElements()) {
                    val networkInterface = interfaces.nextElement()
                    val addrs = networkInterface.inetAddresses
                    while (addrs.hasMoreElements()) {
                        val inetAddress = addrs.nextElement()
                        if (!inetAddress.isLoopbackAddress && inetAddress is Inet6Address) {
                            val sAddr = inetAddress.hostAddress
                            if (sAddr != null) {
                                val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                                return if (delim < 0) {
                                    sAddr
                                } else {
                                    sAddr.substring(0, delim)
                                }
                            }
                            // The search stops at the first such address even when it has no host
                            // string, returning null instead of checking further addresses.
                            return null
                        }
                    }
                }
            } catch (ignored: Exception) {
                Logger.v("AUTO_DATA", "getIpV6 error $ignored", ignored)
            }
            // An empty string is returned both when no IPv6 address exists and when enumeration
            // throws, so the two cases look the same to callers.
            return ""
        }

    }

}
