/*
 * Sets up process-wide state when the application starts and keeps it in static fields that other
 * code reads through getInstance and the getters. onCreate works in a fixed order: context and
 * preferences, then night mode and font from stored choices, then theme style. After that it runs
 * the sign-in setup, the analytics, crash and feedback group, and the search SDK. A version check
 * that depends on sign-in comes next, then the image cache, activity tracking and finally app
 * lock. cachedToken is written only by the token callbacks, and currentActivityReference only by
 * the lifecycle callbacks. On termination the cache directory and everything under it is deleted.
 */
package com.zoho.search.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import app.dashboard.parse.AppPreferences;

import app.analytics.AnalyticsModule;
import analytics.AnalyticsSession;
import app.crash.CrashTrackerModule;
import app.prefs.SearchSdk;
import app.search.analytics.CalloutTracker;
import app.search.analytics.DateRangeFilterTracker;
import app.search.analytics.DateRangeFilterTrackerCopy;
import app.search.analytics.DefaultTrackerStub;
import app.search.analytics.DeskDepartmentFilterTracker;
import app.search.analytics.FilterStubTracker;
import app.search.analytics.MailFilterTracker;
import app.search.analytics.QuickActionTracker;
import app.search.analytics.ResetOpenFilterTracker;
import app.search.analytics.SearchDiagnosticLogCollector;
import app.search.analytics.SearchResultTracker;
import app.search.analytics.SearchStubTracker;
import app.search.analytics.SettingsTracker;
import app.search.analytics.SuggestionTracker;
import app.search.analytics.WikiFilterTracker;
import app.search.theme.ImageCache;
import app.search.theme.ThemeHelper2;
import app.search.ui2.ResultListener;
import app.search.ui2.SearchTheme;
import app.search2.SearchServices;
import app.settings.SettingsOptions;
import analytics.events.FeatureFlag;
import handlers.AnalyticsEventHandler;
import tracking.AnalyticsListener;
import app.auth.config.ApiEndpoint;
import app.auth.config.AuthConfig;
import app.auth.config.SourceInfo;
import app.auth.config.TimingConfig;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.accounts.zohoaccounts.IAMToken;
import com.zoho.accounts.zohoaccounts.IAMTokenCallback;
import com.zoho.accounts.zohoaccounts.t_2;
import com.zoho.applock.AppLockManager;
import com.zoho.zennonix.appupdates.ZennonixInAppUpdates;
import com.zoho.zennonix.common.ZennonixSettings;
import com.zoho.apptics.feedback.ZennonixFeedback;
import com.zoho.apptics.rateus.ZennonixInAppRatings;
import com.zoho.ask.zia.search.R;
import com.zoho.search.auth.ZOSAuthImpl;
import com.zoho.search.fonts.FontManager;
import com.zoho.search.fonts.FontProvider;
import com.zoho.search.onboard.OnBoardActivity;
import com.zoho.searchsdk.util.Logger2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ZohoOneSearchApp extends Application {

    /**
     * Set to true only in handleDataMigrationOnUpdate, when the stored version is below 157. For
     * the rest of the process it otherwise stays false.
     */
    public static boolean isAppUpdatedNow = false;
    static final String LOG_TAG = ZohoOneSearchApp.class.getSimpleName();
    /**
     * Null until onCreate assigns it, so getInstance returns null if called before the application
     * object is created.
     */
    public static ZohoOneSearchApp appInstance = null;
    private static boolean isPrivacyAlertDialogShown = false;
    public static String cachedToken;
    public static Context appContext;
    public static AppLockManager appLock;
    private AppPreferences appPrefs;
    /**
     * Held weakly so that tracking does not keep an activity alive. It is replaced on create,
     * start and resume but never cleared on pause, stop or destroy, so it can still name an
     * activity that has left the foreground.
     */
    private static WeakReference<Activity> currentActivityReference;
    private FeatureFlag appDiagnosticLogCollector;

    public static ZohoOneSearchApp getInstance() {
        return appInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because AppPreferences and the IAMOAuth2SDK calls further down take appContext.
        appContext = getApplicationContext();
        appDiagnosticLogCollector = new FeatureFlag();
        appInstance = this;
        appPrefs = new AppPreferences(appContext);
        // Setting app theme according to user preference
        switch (appPrefs.getPreferredTheme()) {
            case "dark":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case "light":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case "system":
                // For "system" the night mode comes from SettingsOptions.defaultTheme() rather
                // than a fixed AppCompatDelegate constant.
                AppCompatDelegate.setDefaultNightMode(SettingsOptions.defaultTheme().getNightMode());
                break;
        }
        // The same font name sets the app-wide provider here and is passed to initSearchSDK, which
        // builds its own provider from it.
        String font = appPrefs.getPreferredFontName();
        setAppFont(font);
        // Setting theme for app
        SharedPreferences colorPrefs = getSharedPreferences("color", Context.MODE_PRIVATE);
        colorPrefs.edit().putInt("themenum", 0);
        // The style id from ThemeHelper2.getThemeStyle() is written under "userTheme" and then
        // applied to this context on the next line.
        colorPrefs.edit().putInt("userTheme", ThemeHelper2.getThemeStyle()).apply();
        setTheme(ThemeHelper2.getThemeStyle());
        //Authenticator init
        initIAMOAuthSDK();
        //Initialize zennonix SDK
        initZennonixSDK();
        //SDK init
        initSearchSDK(font);
        //Handle Data migration
        if(IAMOAuth2SDK.getInstance(appContext).isUserSignedIn()) {
            handleDataMigrationOnUpdate();
        } else {
            appPrefs.setAppVersionNumber(157);
        }

        ImageCache.getInstance().init();

        // Registered during onCreate, so every activity of the process passes through these
        // callbacks from its creation.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                currentActivityReference = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                currentActivityReference = new WeakReference<>(activity);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                currentActivityReference = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
        // Runs last, after activity tracking is registered.
        initAppLockSDK();
    }

    /**
     * The two checks are independent. Example: with a stored version of 150, the scope flag is
     * cleared if 150 is below the resource value. Because 150 < 157, isAppUpdatedNow becomes true,
     * 157 is stored, the widget state is reset and the sync listener is registered. On the next
     * start 157 is read and that block is skipped.
     */
    private void handleDataMigrationOnUpdate() {
        int scopeEnhanceAppVersion = getResources().getInteger(R.integer.app_version_scope_enhancement);
        int appVersion = appPrefs.getAppVersionNumber();
        if(appVersion < scopeEnhanceAppVersion) {
            appPrefs.setScopeEnhanced(false);
        }
        if(appVersion < 157) {
            /*---Version 157---*/
            isAppUpdatedNow = true;
            appPrefs.setAppVersionNumber(157);
            SearchSdk.resetWidgetState();
            SearchSdk.registerSyncListener();
        }
    }

    private void initAppLockSDK() {
        // The manager returned by init is kept in the static appLock. The ignore list set next
        // excludes OnBoardActivity from the lock.
        appLock = AppLockManager.init(this, new ResultListener(), new SearchTheme(), R.drawable.fingerprint_icon_green);
        List<Class> ignoredActivities = new LinkedList<>();
        ignoredActivities.add(OnBoardActivity.class);
        ZohoOneSearchApp.appLock.setIgnoredActivities(ignoredActivities);
    }

    private void initZennonixSDK() {
        // All steps share one try block. An exception in any step skips the steps after it, is
        // only logged, and onCreate carries on with the search SDK.
        try {
            AnalyticsModule.INSTANCE.initialize(this);
            new AnalyticsSession().start();
            CrashTrackerModule.INSTANCE.startTracking(this, true);
            ZennonixFeedback.INSTANCE.setUp(this);
            ZennonixInAppRatings.INSTANCE.initialize(this);
            ZennonixInAppUpdates.init(this);
            ZennonixSettings.INSTANCE.setThemeRes(R.style.Zennonix_Theme);
        } catch (Exception e) {
            Logger2.error(LOG_TAG,"Exception while initializing Zennonix SDK",e);
        }
    }

    /* Initialize OAuth library */
    private void initIAMOAuthSDK() {
        String scopes = AuthConfig.getDefaultServices();
        // The scopes are passed to init before any other call on the IAMOAuth2SDK instance.
        IAMOAuth2SDK.getInstance(ZohoOneSearchApp.this.getApplicationContext()).init(scopes);
        t_2 settingsProvider = t_2.a_2.b();
        settingsProvider.n(true);
        // The token listener is registered only when isUserSignedIn() is true. Otherwise cachedToken stays at
        // its current value, null on a fresh process.
        if (IAMOAuth2SDK.getInstance(appContext).isUserSignedIn()) {
            IAMOAuth2SDK.getInstance(appContext).getToken(new IAMTokenCallback() {
                @Override
                protected void onTokenFetchComplete(IAMToken authToken) {
                    cachedToken = authToken.getToken();
                }

                @Override
                protected void onTokenFetchFailed(IAMErrorCodes iamErrorCodes) {
                    // An error clears the cached token, so cachedToken is non-null only after a
                    // successful onTokenFetchComplete callback.
                    cachedToken = null;
                }

                @Override
                protected void onTokenFetchInitiated() {

                }
            });
        }
    }

    /* Initialize Search SDK */
    private void initSearchSDK(String id) {
        // Builds the endpoint, timing and source objects, combines them in an AuthConfig that
        // names ZOSAuthImpl as the auth class with debug off, and initializes SearchSdk. It then
        // applies stored switches and attaches listeners and the diagnostic collector.
        FontProvider fontProvider = FontManager.createProvider(id);
        ApiEndpoint apiEndpoint = new ApiEndpoint();
        apiEndpoint.setBaseUrl(fontProvider.getFontPath(FontManager.Font.REGULAR));
        apiEndpoint.setApiKey(fontProvider.getFontPath(FontManager.Font.BOLD));

        TimingConfig timingConfig = new TimingConfig();
        // With these values the interval is 30 minutes and the timeout is 3 days, each passed with
        // its TimeUnit.
        timingConfig.setInterval(30, TimeUnit.MINUTES);
        timingConfig.setTimeout(3, TimeUnit.DAYS);

        SourceInfo sourceInfo = new SourceInfo(getString(R.string.app_name));
        sourceInfo.setRetryCount(R.mipmap.app_icon);
        sourceInfo.setDownloadUrl(ZohoOneSearchApp.this.getPackageName());

        // If the package lookup fails, the preview value is left unset and only a message is
        // logged, without the exception. Initialization then goes on.
        try {
            sourceInfo.setPreviewUrl(ZohoOneSearchApp.this.getPackageManager().getPackageInfo(ZohoOneSearchApp.this.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.error(LOG_TAG,"Exception while fetching application version");
        }

        AuthConfig.Builder authConfigurationBuilder = new AuthConfig.Builder();
        authConfigurationBuilder.setSourceInfo(sourceInfo)
                .setAuthImplClassName(ZOSAuthImpl.class.getName())
                .setDebug(false)
                .setMaxRetries(ThemeHelper2.getThemeNumber())
                .setApiEndpoint(apiEndpoint)
                .setTimingConfig(timingConfig);

        SearchSdk.initialize(ZohoOneSearchApp.this.getApplicationContext(), authConfigurationBuilder.build(), false);

        // A second AppPreferences on the application context is read here instead of the appPrefs
        // field. Its three stored switches are passed to the three SDK setters in the pairing
        // shown.
        AppPreferences appPreferences = new AppPreferences(getApplicationContext());
        SearchSdk.setMailEnabled(appPreferences.isTextCopyAllowed());
        SearchSdk.setOfflineSearchEnabled(appPreferences.isScreenCaptureAllowed());
        SearchSdk.setSearchEnabled(appPreferences.isRedirecToRespectiveAppEnabled());

        // Each of the fourteen setters gets its own new tracker instance, and the filled container
        // is handed to SearchSdk as its search listener.
        SearchServices searchServices = new SearchServices();
        searchServices.setMobileService(new SuggestionTracker());
        searchServices.setMeetingService(new SearchResultTracker());
        searchServices.setSearchService(new CalloutTracker());
        searchServices.setActionService(new QuickActionTracker());
        searchServices.setChannelService(new ResetOpenFilterTracker());
        searchServices.setMailService(new MailFilterTracker());
        searchServices.setCliqService(new DateRangeFilterTracker());
        searchServices.setConnectService(new DateRangeFilterTrackerCopy());
        searchServices.setContactService(new FilterStubTracker());
        searchServices.setAnalyticsService(new DefaultTrackerStub());
        searchServices.setChatService(new DeskDepartmentFilterTracker());
        searchServices.setWikiService(new WikiFilterTracker());
        searchServices.setNotificationService(new SettingsTracker());
        searchServices.setSettingsService(new SearchStubTracker());
        SearchSdk.setSearchListener(searchServices);

        // A single AnalyticsEventHandler is registered on the listener before the listener is
        // given to SearchSdk.
        AnalyticsListener analyticsListener = new AnalyticsListener();
        analyticsListener.register(new AnalyticsEventHandler());
        SearchSdk.setAnalyticsListener(analyticsListener);


        SearchSdk.setDiagnosticLogCollector(new SearchDiagnosticLogCollector());

    }

    /**
     * Whether the user and crashes are tagged for analytics (the is_zennonix_enabled switch).
     */
    public static boolean isZennonixTrackingEnabled() {
        // Reads a boolean resource through appContext, so it needs onCreate to have run first.
        // Before that, appContext is null.
        return appContext.getResources().getBoolean(R.bool.is_zennonix_enabled);
    }

    /**
     * Held only in a static field, so it starts as false in every new process and is not
     * persisted.
     */
    public static boolean isIsPrivacyAlertDialogShown() {
        return isPrivacyAlertDialogShown;
    }

    public static void setIsPrivacyAlertDialogShown(boolean isPrivacyAlertDialogShown) {
        ZohoOneSearchApp.isPrivacyAlertDialogShown = isPrivacyAlertDialogShown;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // The cache directory itself is removed as well as its contents, because deleteRecursively
        // deletes the directory it is given last.
        File f = getCacheDir();
        if (f != null && f.isDirectory()) {
            deleteRecursively(f);
        }
    }

    /**
     * Depth-first. Children are removed before their parent because File.delete does not remove a
     * non-empty directory. listFiles returns null for a plain file, which ends the recursion. Only
     * the result of deleting the top-level directory is returned, and results for children are
     * ignored.
     */
    private static boolean deleteRecursively(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return dir.delete();
    }

    public void setAppFont(String fontName) {
        // fontName must be non-null, since equals is called on it. When the name matches the
        // current provider, the existing provider is kept and no new one is created.
        if(!fontName.equals(FontManager.getCurrentProviderName())) {
            FontManager.setProvider(FontManager.createProvider(fontName));
        }
    }

    public FeatureFlag getAppDiagnosticLogCollector() {
        return appDiagnosticLogCollector;
    }

    public Activity getCurrentActivity() {
        // currentActivityReference stays null until the first activity callback runs. get()
        // returns null once the activity has been garbage-collected.
        return currentActivityReference.get();
    }

    public String getExternalFileDirectory() {
        // The path is the external storage root plus "/Zia Search". The result of mkdirs is not
        // checked, so the returned path is given back whether or not the directory could be
        // created.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Zia Search";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public String getFileDirectory() {
        // Returns null only when getFilesDir() returns null. Otherwise it returns the absolute
        // path of the app's internal files directory.
        if(this.getFilesDir()!= null)
            return this.getFilesDir().getAbsolutePath();
        return null;
    }
}
