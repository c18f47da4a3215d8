package com.zoho.apptics.core

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences

import android.app.Application

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.zoho.apptics.core.device.DeviceOrientations
import com.zoho.apptics.core.device.DeviceType
import com.zoho.apptics.core.di.ZennonixCoreGraph
import com.zoho.apptics.core.engage.EngagementManager
import com.zoho.apptics.core.exceptions.ANRManager
import com.zoho.apptics.core.exceptions.ZennonixCrashCallback
import com.zoho.apptics.core.exceptions.ExceptionManager
import com.zoho.zennonix.core.feedback.FeedbackManager
import zennonix.lifecycle.ActivityLifeCycleListener
import zennonix.lifecycle.AppLifeCycleListener
import com.zoho.apptics.core.lifecycle.FragmentLifeCycleListener
import com.zoho.apptics.core.remotelogging.RemoteLogsManager

import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.sync.Mutex

import org.json.JSONObject

/**
 * Base class for each module. Equality and hash use only moduleName, so a set holds at most one
 * instance per Modules value.
 */
abstract class ZennonixModule() {

    val context: Context
        get() = ZennonixCoreGraph.appContext

    /**
     * Null when the dispatcher holds no activity or the held reference has been cleared.
     */
    val currentActivity: Activity?
        get() = ZennonixCoreGraph.zennonixLifeCycleDispatcher.currentActivity?.get()

    /**
     * Managers are looked up in ZennonixCoreGraph on first access, not when the module is
     * constructed.
     */
    protected val engagementManager: EngagementManager by lazy { ZennonixCoreGraph.zennonixEngagementManager }
    val exceptionManager: ExceptionManager by lazy { ZennonixCoreGraph.zennonixExceptionManager }
    val anrManager: ANRManager by lazy { ZennonixCoreGraph.zennonixANRManager }
    val feedbackManager: FeedbackManager by lazy { ZennonixCoreGraph.zennonixFeedbackManager }
    protected val remoteLogsManager: RemoteLogsManager by lazy { ZennonixCoreGraph.remoteLogsManager }

    protected val rcModuleConfiguration
        get() = ZennonixCoreGraph.zennonixModuleUpdates.remoteConfigResponse

    protected val ratingsModuleConfiguration
        get() = ZennonixCoreGraph.zennonixModuleUpdates.rateUsResponse

    protected val appUpdateModuleConfiguration
        get() = ZennonixCoreGraph.zennonixModuleUpdates.appUpdatesResponse

    protected val crossPromoModuleConfiguration
        get() = ZennonixCoreGraph.zennonixModuleUpdates.crossPromoResponse

    protected suspend fun getColdUpdatesForModule(module: Modules): JSONObject? {
        return ZennonixCoreGraph.zennonixModuleUpdates.fetchUpdatesForModule(module)
    }

    private var modulePreferences: SharedPreferences? = null
    private var modulePreferencesFileName: String? = null

    fun getPreference(fileName: String): SharedPreferences {
        if (modulePreferences == null || modulePreferencesFileName != fileName) {
            modulePreferences = context.getSharedPref(fileName)
            modulePreferencesFileName = fileName
        }
        return modulePreferences!!
    }

    abstract val moduleName: Modules

    abstract fun onInit()

    abstract val moduleActivityLifeCycle: ActivityLifeCycleListener?
    abstract val moduleAppLifeCycle: AppLifeCycleListener?
    abstract val moduleFragmentLifeCycle: FragmentLifeCycleListener?

    protected fun addCrashObserver(callBack: ZennonixCrashCallback) {
        ZennonixCoreGraph.zennonixUncaughtExceptionHandler.addCrashListener(callBack)
    }

    protected fun removeCrashObserver(callBack: ZennonixCrashCallback) {
        ZennonixCoreGraph.zennonixUncaughtExceptionHandler.removeCrashListener(callBack);
    }

    protected fun scheduleBgSyncJob() {
        scheduleWork()
    }

    /**
     * The core setup below runs only once per process, because isInitialized lives in the
     * companion and is shared by every module. onInit and the registry add run on every call, so
     * initializing the same module twice runs onInit twice but keeps one registry entry.
     */
    internal fun initModule(currentActivity: Activity? = null) {
        if (!isInitialized.getAndSet(true)) {
            // The session clock and the starting battery level are taken once, at the first
            // module's init.
            sessionStartTime = getCurrentTime()
            batteryLevelIn = getBatteryLevel(ZennonixCoreGraph.appContext)
            ZennonixCoreGraph.zennonixDeviceManager.init()
            ZennonixCoreGraph.zennonixUserManager.init()
            ZennonixCoreGraph.zennonixUncaughtExceptionHandler.addCrashListener(ZennonixCoreGraph.crashListener)
            ZennonixCoreGraph.zennonixLifeCycleDispatcher.init(currentActivity)
            defaultTrackingStatus = getDefaultTrackingState(context)
            anonymityType = getAnonymityType(context)
            val zennonixDeviceTrackingState = ZennonixCoreGraph.zennonixDeviceTrackingState

            // No tracking state stored yet: derive it from the default tracking status and anonymity type
            if (zennonixDeviceTrackingState.getCurrentTrackingState() == -2) {
                // Worked values: a default status of 1 with anonymity 0 gives 1, a default status
                // of 1 with any other anonymity gives 4, and any other default status gives -1.
                var state = -1
                if (defaultTrackingStatus == 1) {
                    state = if (anonymityType == 0) 1 else 4
                }
                zennonixDeviceTrackingState.setCurrentTrackingState(state)
            }
        }
        onInit()
        modulesRegistry.add(this)
    }

    /**
     * Start of a module called directly with the application (no Zennonix.init): sets the app
     * context, adds the module's lifecycle listeners and initializes it. True once registered.
     */
    internal fun initModule(application: Application): Boolean {
        ZennonixCoreGraph.appContext = application
        moduleAppLifeCycle?.let { addAppLifecyleListener(it) }
        moduleActivityLifeCycle?.let { addActivityLifecycleListener(it) }
        moduleFragmentLifeCycle?.let { addFragmentLifeCycleListener(it) }
        initModule()
        return modulesRegistry.contains(this)
    }

    enum class Modules(val moduleId: Int, val key: String) {
        ANALYTICS(-1, ""), CRASH_TRACKER(
            -1,
            ""
        ),
        IN_APP_FEEDBACK(-1, ""),
        IN_APP_UPDATE(3, "appupdate"),
        IN_APP_RATING(1, "rateus"),
        REMOTE_CONFIG(2, "remoteconfig"),
        CROSS_PROMOTION(7, "crosspromo"),
        LOGGER(-1, "")
    }

    override fun equals(other: Any?): Boolean {
        return other != null && other is ZennonixModule && other.moduleName == moduleName
    }

    override fun hashCode(): Int {
        return moduleName.hashCode()
    }

    companion object {
        private val isInitialized: AtomicBoolean = AtomicBoolean(false)
        /**
         * Entries are keyed by moduleName through equals and hashCode, and the set is filled by
         * initModule.
         */
        internal val modulesRegistry: MutableSet<ZennonixModule> = mutableSetOf()
        private val initMutex = Mutex()
        private val lock = Any()
        private const val VALID_SESSION_TIME_IN_MILLIS: Long = 2000

        /**
         * A session is valid if the [sessionStartTime] is at least [VALID_SESSION_TIME_IN_MILLIS]
         * from the time of evaluation
         *
         */
        var isValidSession: Boolean = false
            get() {
                // Zero means initModule has not yet stamped the session start. For example, a
                // start at 1000 ms checked at 2500 ms gives 1500 ms, which is below 2000, so the
                // session is not yet valid.
                if (sessionStartTime == 0L) {
                    return false
                }
                val currentSessionTime: Long = System.currentTimeMillis() - sessionStartTime
                return currentSessionTime >= VALID_SESSION_TIME_IN_MILLIS
            }
            private set

        /**
         * Checks network availability
         *
         *
         * @return true if network is available otherwise false .
         */
        fun isConnected(): Boolean {
            return isConnected(ZennonixCoreGraph.appContext)
        }

        /**
         * To get the network state
         *
         * @return The state of the network
         */
        fun getNetworkStatus(): Int {
            return getNetworkStatus(ZennonixCoreGraph.appContext)
        }

        /**
         * To get the time zone of device
         *
         * @return returns string representing time zone details
         */
        var timeZoneString: String?
            get() = ZennonixCoreGraph.corePreference.getString("timezone_pref", null)
            set(timeZoneString) {
                // A null value is ignored, so the stored time zone cannot be cleared through this
                // setter.
                timeZoneString?.let {
                    ZennonixCoreGraph.corePreference.edit().putString("timezone_pref", it).apply()
                }
            }

        /**
         * To get the country name of device
         *
         * @return The name of device country
         */
        fun getCountryName(): String? {
            return getCountryName(ZennonixCoreGraph.appContext)
        }

        /**
         * To get the OS version of current device
         *
         * @return The current OS version of the device
         */
        fun getCurrentOsVersion(): String? {
            return getOsVersion()
        }

        /**
         * Get the Service provider of the current network
         *
         * @return The name that represents the service provider that owns the network.
         */
        fun getServiceProvider(): String? {
            return getServiceProvider(ZennonixCoreGraph.appContext)
        }

        /**
         * To get the current version of the application
         *
         * @return Version name of the application.
         */
        fun getAppVersionName(): String? {
            return getAppVersionName(ZennonixCoreGraph.appContext)
        }

        /**
         * To get the current battery level of the device
         *
         * @return The battery level current battery level of the device
         */
        fun getBatteryLevel(): Int {
            return getBatteryLevel(ZennonixCoreGraph.appContext)
        }

        /**
         * To get the total RAM of device
         *
         * @return Returns a string that represents the amount of R.A.M.
         */
        fun getTotalRAM(): String? {
            return getTotalRAM(ZennonixCoreGraph.appContext)
        }

        /**
         * To get the total ROM of the device
         *
         * @return Returns a string that represents the amount of R.O.M.
         */
        fun getROM(): String {
            return getTotalROM()
        }

        /**
         * To get the type of  device.
         *
         * @return returns type of device
         */
        fun getDeviceType(): DeviceType {
            return getDeviceType(ZennonixCoreGraph.appContext)
        }

        /**
         * To get the orientation of device.
         *
         * @return returns  orientation of the device
         */
        fun getOrientation(): DeviceOrientations {
            return getOrientation(ZennonixCoreGraph.appContext)
        }

        /**
         * Get current network state of device.
         *
         * @return String representing device network state.
         */
        fun getEdgeStatus(): String? {
            return getEdgeStatus(ZennonixCoreGraph.appContext)
        }

        /**
         * Both stay -1 until initModule reads them from the context.
         */
        var defaultTrackingStatus = -1
            private set
        var anonymityType = -1
            private set

        var sessionStartTime: Long = 0L
            internal set

        /**
         * Builds the background stats sync. It waits for a connected network, and each retry
         * reported by StatsSyncWorker is delayed by an exponential backoff starting at 60 minutes.
         */
        internal fun scheduleWork() {
            try {
                val constraints = Constraints.Builder().apply {
                    setRequiresBatteryNotLow(true)
                    setRequiredNetworkType(NetworkType.CONNECTED)
                }.build()
                val work =
                    OneTimeWorkRequest.Builder(StatsSyncWorker::class.java).setConstraints(constraints)
                        .setInitialDelay(20, TimeUnit.MINUTES)
                        .setBackoffCriteria(
                            BackoffPolicy.EXPONENTIAL,
                            60,
                            TimeUnit.MINUTES
                        )
                        .addTag("ZennonixStatsSync").build()
                WorkManager.getInstance(ZennonixCoreGraph.appContext)
                    .enqueueUniqueWork("ZennonixStatsSync", ExistingWorkPolicy.REPLACE, work)
            } catch (ex: IllegalStateException) {
                ex.printStackTrace()
            }
        }
        val showLogState: Boolean
            get() = getShowLogState(ZennonixCoreGraph.appContext)

        /**
         * Defaults to true when nothing has been stored yet, as does errorTrackingStatus.
         */
        val engagementTrackingStatus: Boolean
            get() = ZennonixCoreGraph.corePreference.getBoolean(
                "engagement_tracking_status",
                true
            )

        /**
         * apply() writes asynchronously: a read right after sees the new value from memory, but
         * the disk write may still be pending.
         */
        fun setEngagementTrackingStatus(value: Boolean) {
            ZennonixCoreGraph.corePreference.edit()
                .putBoolean("engagement_tracking_status", value)
                .apply()
        }

        val errorTrackingStatus: Boolean
            get() = ZennonixCoreGraph.corePreference.getBoolean("error_tracking_status", true)

        fun setErrorTrackingStatus(value: Boolean) {
            ZennonixCoreGraph.corePreference.edit()
                .putBoolean("error_tracking_status", value)
                .apply()
        }

        /**
         * Returns null when no registered module has this name. Otherwise it returns the enum's
         * id, which is -1 for several modules.
         */
        fun getModuleId(module: Modules): Int? {
            return modulesRegistry.filter {
                it.moduleName == module
            }.firstOrNull()?.let {
                module.moduleId
            }
        }

        /**
         * The contains check keeps each listener at most once, and the lists keep registration
         * order.
         */
        internal fun addAppLifecyleListener(listener: AppLifeCycleListener) {
            if (!appLifecycleListeners.contains(listener))
                appLifecycleListeners.add(listener)
        }

        internal fun addActivityLifecycleListener(listener: ActivityLifeCycleListener) {
            if (!activityLifecycleListeners.contains(listener))
                activityLifecycleListeners.add(listener)
        }

        internal fun addFragmentLifeCycleListener(listener: FragmentLifeCycleListener) {
            if (!fragmentLifeCycleListener.contains(listener))
                fragmentLifeCycleListener.add(listener)
        }

        internal val appLifecycleListeners = arrayListOf<AppLifeCycleListener>()
        internal val activityLifecycleListeners = arrayListOf<ActivityLifeCycleListener>()
        internal val fragmentLifeCycleListener = arrayListOf<FragmentLifeCycleListener>()

        var themeRes = 0
            internal set
        var popupThemeRes = 0
            internal set
        var dynamicTheming = false
            internal set
        /**
         * Battery level recorded at the first init; 0 until then.
         */
        var batteryLevelIn: Int = 0
            internal set

        var locale: Locale? = null
            internal set
        var localDataEncryption = false

        /**
         * False until setCurrentVersionArchived stores a value.
         */
        val isCurrentVersionArchived
            @JvmName("isCurrentVersionArchived")
            get() = ZennonixCoreGraph.corePreference.getBoolean("is_version_archived", false)

        fun setCurrentVersionArchived(value: Boolean) {
            ZennonixCoreGraph.corePreference.edit()
                .putBoolean("is_version_archived", value).apply()
        }

        /** Crashes and non-fatals are not kept while the server has archived this version or turned error tracking off. */
        fun isOptedOut(): Boolean = isCurrentVersionArchived || !errorTrackingStatus
    }
}
