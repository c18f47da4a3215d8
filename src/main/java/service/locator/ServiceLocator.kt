/*
 * Builds and holds the app's shared services as process-wide singletons, each made once on first
 * read through Kotlin's lazy, which synchronizes by default. Reading a high-level service such as
 * eventCollector or configManager pulls in its whole chain: database, preferences, Retrofit
 * instances, token repository, device and session repositories and the network layer, each built
 * once and reused. appContext must be assigned first, since most builders read it directly or
 * through their dependencies. Declaration order does not matter for the lazy values, because none
 * of them runs until first read.
 */
package service.locator

import android.content.Context
import androidx.room.Room
import app.auth.BearerTokenFetcher
import app.auth.RemoteService
import app.auth.TokenRepository
import app.auth.TokenRepositoryImpl
import app.sync.AppStatsSync
import app.sync.DatabaseMigrations
import app.sync.LifecycleCrashHandler
import app.sync.UpdateManager
import sync.getBaseUrl
import client.ClientInfoProvider
import client.ClientInfoStore
import zennonix.device.DeviceManager
import zennonix.device.DeviceTrackerImpl
import device.SessionManager
import zennonix.lifecycle.ZennonixLifecycleTracker
import zennonix.network.ZennonixApiService
import zennonix.network.ZennonixNetwork
import zennonix.network.HeaderInterceptor
import zennonix.session.ZennonixSessionRepository
import zennonix.session.UserService
import logs.LogsManager
import logs.LogsManagerImpl
import com.zoho.zennonix.core.ZennonixDB
import com.zoho.zennonix.core.exceptions.ExceptionHandler
import com.zoho.zennonix.core.exceptions.ExceptionManagerImpl
import com.zoho.zennonix.core.exceptions.ExceptionStore
import engagement.EngagementBatcher
import engagement.EngagementManager
import feedback.FeedbackSync
import feedback.FeedbackUploadWorker
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

internal object ServiceLocator {

    /**
     * Reading any lazy value that needs this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appContext: Context

    /**
     * Lets callers check for setup without triggering that exception.
     */
    fun isInitialized(): Boolean = ServiceLocator::appContext.isInitialized

    // Singleton instances are lazily instantiated when first accessed
    val zennonixDB by lazy {
        // Room applies whichever registered migrations bridge the stored schema version to the
        // current one. A gap between versions with no migration makes opening fail.
        Room.databaseBuilder(appContext, ZennonixDB::class.java, "zennonix-core.db")
            .addMigrations(DatabaseMigrations.first)
            .addMigrations(DatabaseMigrations.second)
            .addMigrations(DatabaseMigrations.third)
            .build()
    }

    /**
     * Default client with no call timeout, used by most repositories.
     */
    val retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(getBaseUrl(appContext))
            .client(httpClient)
            .build()
    }

    /**
     * Same base URL as retrofit, but every call is capped at two seconds in total; only
     * requestInterceptor receives it.
     */
    val retrofitWithCallTimeout by lazy {
        Retrofit.Builder()
            .baseUrl(getBaseUrl(appContext))
            .client(httpClientWithTimeout)
            .build()
    }

    val clientInfo: ClientInfoStore by lazy { ClientInfoProvider(appContext) }

    val corePreference by lazy {
        appContext.getSharedPreferences("zennonix-core", Context.MODE_PRIVATE)
    }

    // Service dependencies
    private val remoteApi by lazy { BearerTokenFetcher(appContext, retrofit) }
    /**
     * remoteService is declared further down; this works because its lazy body runs only here,
     * after the object is initialized.
     */
    val apiService: TokenRepository by lazy { TokenRepositoryImpl(zennonixDB, remoteApi, remoteService) }

    val settingsStore by lazy { DeviceTrackerImpl(appContext, corePreference, zennonixDB) }
    val configRepository: DeviceManager by lazy {
        SessionManager(appContext, retrofit, zennonixDB, apiService, settingsStore, clientInfo, corePreference)
    }
    val syncRepository: UserService by lazy {
        ZennonixSessionRepository(appContext, zennonixDB, retrofit, apiService, configRepository)
    }
    /**
     * First read builds both Retrofit instances plus apiService, configRepository and
     * syncRepository if they do not exist yet.
     */
    val requestInterceptor: ZennonixNetwork by lazy {
        ZennonixApiService(retrofit, retrofitWithCallTimeout, apiService, configRepository, syncRepository)
    }
    val eventCollector: EngagementManager by lazy {
        EngagementBatcher(appContext, zennonixDB, requestInterceptor, configRepository, syncRepository, settingsStore)
    }
    val exceptionStore: ExceptionStore by lazy {
        ExceptionManagerImpl(appContext, zennonixDB, requestInterceptor, configRepository,
            syncRepository, settingsStore, corePreference)
    }
    val analyticsTracker: FeedbackSync by lazy {
        FeedbackUploadWorker(appContext, zennonixDB, configRepository, syncRepository, requestInterceptor)
    }
    val sessionTracker: LogsManager by lazy {
        LogsManagerImpl(
            appContext, corePreference, configRepository, syncRepository, settingsStore, requestInterceptor)
    }
    val deviceRegistrar by lazy {
        UpdateManager(appContext, corePreference, configRepository, requestInterceptor)
    }
    val eventSyncer by lazy {
        AppStatsSync(corePreference, settingsStore, exceptionStore, eventCollector, sessionTracker)
    }
    val configManager by lazy {
        ZennonixLifecycleTracker(
            appContext,
            eventCollector,
            deviceRegistrar,
            eventSyncer,
        )
    }

    // Remote services
    private val remoteService by lazy { RemoteService(appContext, zennonixDB, retrofit) }

    // HTTP clients with the header interceptor
    private val httpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor())
            .build()
    }

    /**
     * callTimeout bounds the complete call, including connect, write and read, rather than any
     * single phase.
     */
    private val httpClientWithTimeout by lazy {
        OkHttpClient.Builder()
            .callTimeout(2, TimeUnit.SECONDS)
            .addInterceptor(HeaderInterceptor())
            .build()
    }

    /**
     * Not lazy: it is captured when ServiceLocator is first touched, so it holds whatever default
     * handler exists at that moment and is passed on to ExceptionHandler.
     */
    private val defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
    val exceptionHandler by lazy { ExceptionHandler(defaultExceptionHandler) }
    /**
     * Building this also builds eventCollector and configManager, and through them most of the
     * graph above.
     */
    val deviceInfo by lazy { LifecycleCrashHandler(eventCollector, configManager) }
}
