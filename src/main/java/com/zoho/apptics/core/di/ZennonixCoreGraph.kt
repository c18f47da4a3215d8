/*
 * Holds one process-wide set of core components, each built lazily on first read and then reused.
 * appContext must be assigned before any lazy property is read, because every initializer reads it
 * directly or through a dependency. A first read builds dependencies on demand, in the order the
 * initializer names them. For example, reading zennonixAuthProtocol builds jwtManager (and
 * corePreference), zennonixDB (and dbKey and zennonixNetwork), and then the protocol itself.
 * Kotlin's default lazy is synchronized, so concurrent first reads still produce a single instance
 * of each property.
 */
package com.zoho.apptics.core.di

import android.content.Context
import android.content.SharedPreferences

import com.zoho.apptics.core.ZennonixDBWrapper
import com.zoho.apptics.core.CrashListener
import com.zoho.apptics.core.DBKey
import com.zoho.apptics.core.device.AppticsDeviceManager
import com.zoho.apptics.core.device.AppticsDeviceTrackingStateImpl
import com.zoho.apptics.core.engage.EngagementManager
import com.zoho.apptics.core.engage.ZennonixEngagementManagerImpl
import com.zoho.apptics.core.exceptions.ANRManager
import com.zoho.apptics.core.exceptions.ZennonixUncaughtExceptionHandler
import com.zoho.apptics.core.exceptions.ExceptionManager
import com.zoho.apptics.core.exceptions.ExceptionManagerImpl
import com.zoho.apptics.core.featureFlags.FeatureFlags
import com.zoho.apptics.core.feedback.FeedbackManagerImpl
import com.zoho.zennonix.core.feedback.FeedbackManager
import com.zoho.apptics.core.jwt.ZennonixJwtManager
import com.zoho.apptics.core.jwt.FreshTokenGenerator
import com.zoho.apptics.core.jwt.TokenRefresher
import com.zoho.apptics.core.lifecycle.LifeCycleDispatcher
import com.zoho.apptics.core.migration.AppticsMigration
import com.zoho.apptics.core.moduleupdates.ZennonixModuleUpdates
import com.zoho.apptics.core.moduleupdates.ZennonixModuleUpdatesImpl
import com.zoho.apptics.core.network.AppticsAuthProtocol
import com.zoho.apptics.core.network.AppticsNetwork
import com.zoho.apptics.core.remotelogging.RemoteLogsManager
import com.zoho.apptics.core.sync.SyncManager
import com.zoho.apptics.core.user.ZennonixUserManager
import com.zoho.apptics.core.user.ZennonixUserManagerImpl
import com.zoho.zennonix.core.ZennonixDBWrapperImpl

object ZennonixCoreGraph {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. Any first
     * read of a lazy property below does the same, since each one reaches appContext.
     */
    lateinit var appContext: Context

    fun isInitialized():Boolean{
        // Checks the backing field through the property reference without reading it, so it never
        // throws.
        return this::appContext.isInitialized
    }

    /**
     * Only tokenGenerator uses this shared instance. The auth protocol, feedback, remote logs,
     * sync and token refresher initializers each construct their own FeatureFlags(appContext).
     */
    val featureFlag: FeatureFlags by lazy {
        FeatureFlags(appContext)
    }

    /**
     * The first read also builds zennonixDB, which in turn builds dbKey and zennonixNetwork.
     */
    val zennonixMigration: AppticsMigration by lazy {
        AppticsMigration(appContext, zennonixDB)
    }

    val zennonixNetwork: AppticsNetwork by lazy {
        AppticsNetwork(appContext)
    }

    /**
     * Reading this builds zennonixNetwork first, because its service is a constructor argument.
     */
    val dbKey: DBKey by lazy {
        DBKey(
            appContext,
            zennonixNetwork.zennonixService,
            coreExecutor,
            isDebugMode = BuildConfig.DEBUG,
            toUseCache = true,
            startMonitoring =false
        )
    }

    /**
     * The first read builds dbKey, and through it zennonixNetwork, before the database wrapper
     * exists.
     */
    val zennonixDB: ZennonixDBWrapper by lazy {
        ZennonixDBWrapperImpl(dbKey, appContext)
    }

    /**
     * This one preferences instance is passed to the JWT, device, engagement, exception, ANR,
     * feedback, remote logs, module update, sync, token refresher and crash components.
     */
    val corePreference: SharedPreferences by lazy {
        SharedPreferencesManager.getInstance(appContext)
    }

    val jwtManager: ZennonixJwtManager by lazy {
        ZennonixJwtManager(corePreference)
    }

    val zennonixDeviceTrackingState: AppticsDeviceTrackingStateImpl by lazy {
        AppticsDeviceTrackingStateImpl(corePreference)
    }

    /**
     * A first read builds zennonixDeviceTrackingState and corePreference before the manager, and
     * the manager receives that same tracking state instance.
     */
    val zennonixDeviceManager: AppticsDeviceManager by lazy {
        AppticsDeviceManager(
            zennonixDeviceTrackingState,
            corePreference,
            coreExecutor
        )
    }

    /**
     * A first read pulls in the network, the key and database chain, the JWT manager and the
     * device manager. It is the heaviest single entry point into the graph.
     */
    val zennonixUserManager: ZennonixUserManager by lazy {
        ZennonixUserManagerImpl(
            appContext,
            zennonixNetwork,
            zennonixDB,
            jwtManager,
            zennonixDeviceManager
        )
    }

    /**
     * This single protocol instance is shared by engagement, exceptions, ANR, feedback, remote
     * logs, module updates, sync and token refresh.
     */
    val zennonixAuthProtocol: AppticsAuthProtocol by lazy {
        AppticsAuthProtocol(
            jwtManager,
            zennonixDB,
            FeatureFlags(appContext),
            zennonixNetwork.zennonixService,
            coreExecutor
        )
    }

    /**
     * Receives the same seven dependencies, in the same order, as zennonixExceptionManager.
     */
    val zennonixEngagementManager: EngagementManager by lazy {
        ZennonixEngagementManagerImpl(
            appContext,
            zennonixDB,
            zennonixAuthProtocol,
            zennonixDeviceManager,
            zennonixUserManager,
            zennonixDeviceTrackingState,
            corePreference
        )
    }

    val zennonixExceptionManager: ExceptionManager by lazy {
        ExceptionManagerImpl(
            appContext,
            zennonixDB,
            zennonixAuthProtocol,
            zennonixDeviceManager,
            zennonixUserManager,
            zennonixDeviceTrackingState,
            corePreference
        )
    }

    val zennonixANRManager: ANRManager by lazy {
        ANRManager(
            coreExecutor,
            zennonixDB,
            corePreference,
            zennonixAuthProtocol
        )
    }

    val zennonixFeedbackManager: FeedbackManager by lazy {
        FeedbackManagerImpl(
            appContext,
            zennonixDB,
            corePreference,
            coreExecutor,
            zennonixAuthProtocol,
            FeatureFlags(appContext)
        )
    }

    val remoteLogsManager: RemoteLogsManager by lazy {
        RemoteLogsManager(
            coreExecutor,
            zennonixAuthProtocol,
            corePreference,
            appContext,
            FeatureFlags(appContext)
        )
    }

    val zennonixModuleUpdates: ZennonixModuleUpdates by lazy {
        ZennonixModuleUpdatesImpl(
            appContext,
            corePreference,
            zennonixDeviceManager,
            zennonixAuthProtocol
        )
    }

    /**
     * Passes BuildConfig.CORE_SDK_VERSION, while crashListener passes BuildConfig.SDK_VERSION.
     */
    val syncManager: SyncManager by lazy {
        SyncManager(
            coreExecutor,
            corePreference,
            zennonixAuthProtocol,
            FeatureFlags(appContext),
            appContext,
            BuildConfig.CORE_SDK_VERSION,
            BuildConfig.IS_DEBUG
        )
    }

    /**
     * The first read also builds zennonixEngagementManager and syncManager, and binds to the
     * process lifecycle through ProcessLifecycleOwner.
     */
    val zennonixLifeCycleDispatcher: LifeCycleDispatcher by lazy {
        LifeCycleDispatcher(
            appContext,
            zennonixEngagementManager,
            zennonixModuleUpdates,
            syncManager
        )
    }

    /**
     * Internal, so it is visible only inside this module. A first read builds featureFlag and
     * zennonixNetwork.
     */
    internal val tokenGenerator: FreshTokenGenerator by lazy {
        FreshTokenGenerator(appContext, featureFlag, zennonixNetwork)
    }

    /**
     * Depends on both zennonixUserManager and zennonixAuthProtocol, so a first read builds most of
     * the graph, including the database and network.
     */
    internal val tokenRefresher: TokenRefresher by lazy {
        TokenRefresher(
            FeatureFlags(appContext),
            zennonixUserManager,
            corePreference,
            tokenGenerator,
            jwtManager,
            zennonixAuthProtocol
        )
    }

    // Captured before Zennonix installs its own default handler.
    private val systemExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()

    /**
     * The handler's init calls Thread.setDefaultUncaughtExceptionHandler(this), so the first read
     * installs it process-wide. It chains to systemExceptionHandler, which was captured when this
     * object was first initialized. A default handler set between that moment and this read is not
     * chained.
     */
    val zennonixUncaughtExceptionHandler: ZennonixUncaughtExceptionHandler by lazy {
        ZennonixUncaughtExceptionHandler(
            systemExceptionHandler
        )
    }

    /**
     * A first read also builds zennonixExceptionManager, and with it the auth protocol, user
     * manager and database.
     */
    val crashListener: CrashListener by lazy {
        CrashListener(
            zennonixDB,
            zennonixExceptionManager,
            coreExecutor,
            corePreference,
            BuildConfig.SDK_VERSION,
            BuildConfig.IS_DEBUG
        )
    }

}
