/*
 * Keeps one process-wide search SDK state in static fields and exposes it through static methods
 * for setup, sign-in plumbing, screen launching, service lists, widget sync and data clearing.
 * initialize must run first. It stores the application context and config, creates an auth adapter
 * by reflection, and then wires several client libraries whose token requests all route back into
 * that adapter's setCallback. Launcher methods build intents from the shared context. The service
 * and zuid getters fill lazy caches from SearchPreferences, and clearUserData, resetServices and
 * resetCachedLists later drop those caches. Many public methods pass the
 * Preconditions.checkInitialized guard before they touch the adapter or the context.
 */
package app.prefs;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import analytics.provider.AnalyticsCallback;
import analytics.provider.AnalyticsProvider;
import analytics.provider.AnalyticsProviderImpl;
import analytics.provider.AuthUser;
import app.auth.config.AuthConfig;
import app.model2.SavedSearchRecord;
import app.model2.SearchResultItem;
import app.search.crypto.EncryptionKeyProvider;
import app.search.logging.SdkLogForwarder;
import app.search.logging.SearchLogCollector;
import app.search2.SearchServices;
import app.search3.SearchPreferences;
import app.sdk.AppSdk;
import auth.AuthenticationSupport;
import auth.OAuthTokenCallback;
import auth.ShowPreviewLauncher;
import common.Preconditions;
import com.zoho.search.android.client.model.ApplicationInfo;
import com.zoho.searchsdk.activities.ListViewActivity;
import com.zoho.searchsdk.activities.search.SearchActivity;
import com.zoho.searchsdk.activities.search.SearchSettings;
import com.zoho.searchsdk.activities.search.SearchSettingsWithSplit;
import com.zoho.searchsdk.activities.search.SuggestionActivity;
import com.zoho.searchsdk.analytics.listerners.debug.ZSViewSDKDiagnosticLogCollector;
import com.zoho.searchsdk.auth.MailDetailsAuthImpl;
import com.zoho.searchsdk.auth.ZSClientAuthImpl;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.data.DatabaseHelper;
import com.zoho.searchsdk.data.SearchContract;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.model.SearchQueryObject;
import com.zoho.searchsdk.services.WidgetDataService;
import com.zoho.searchsdk.services.WidgetDataSyncWorker;
import com.zoho.searchsdk.util.DateFormatter;
import com.zoho.searchsdk.util.FilterUtil;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.util.UrlHelper;
import com.zoho.sheet.android.httpclient.IAMTokenFetchCallback;
import com.zoho.sheet.android.iam.IAMOAuthSDKListener;
import com.zoho.sheet.android.integration.SheetReaderOffline;
import com.zoho.work.drive.kit.core.CoreModule;
import com.zoho.work.drive.kit.core.helper.OauthHelper;
import com.zoho.work.drive.kit.core.helper.ZohoService;
import com.zoho.zohonotebooksdkapp.OAuthConfigHolder;

import desk.sdk.DeskSdk;
import desk.sdk.DeskSdkDelegate;
import desk.sdk.TokenCallback;

import attendee.AttendeeSearch;

import contacts.ContactSyncCallback;

import contacts.Contact;
import people.ClientInfo;

import tracking.AnalyticsListener;
import logging.ErrorLogger;

import notebook.NotebookCallback;

import modules.ModuleBuilder;

import com.zoho.ask.zia.search.R;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONException;

/**search and connector sdk*/
public final class SearchSdk {
    private SearchSdk() {
    }

    private static boolean debugEnabled = false;
    private static boolean initialized = false;
    /**
     * The application-level context saved by initialize; every launcher and preferences helper
     * here reads it, so it must be set before they run.
     */
    private static Context appContext;
    private static boolean offlineSearchEnabled = true;
    private static boolean searchEnabled = true;
    private static boolean mailEnabled = true;
    /**
     * While this is true, getSelectedServices rebuilds the selection on each call; resetServices
     * sets it.
     */
    private static boolean servicesDirty;
    private static AuthConfig config;
    /**
     * Set from the view-type string resource in initialize, while isMultipaneView re-reads that
     * resource on each call instead of using this field.
     */
    private static boolean multipaneView = false;
    /**
     * Created by reflection in initialize; token, user, header and URL lookups all go through it,
     * so those calls need initialize to have completed.
     */
    private static AnalyticsProvider authAdapter;

    /**
     * In-memory copy of the current user's zuid, filled by getZuid and reset to null by
     * clearAllCaches; the drive kit helper reads this field directly.
     */
    private static String cachedZuid;
    /**
     * Loaded lazily from SearchPreferences by getAvailableServices; null or empty means it is
     * reloaded on the next read.
     */
    private static List<String> serviceList;
    /**
     * The subset of serviceList kept by refreshServices; compound updates to it happen inside
     * synchronized methods.
     */
    private static Vector<String> selectedServices;
    private static SearchServices searchListener;
    private static AnalyticsListener analyticsListener;
    private static ZSViewSDKDiagnosticLogCollector diagnosticLogCollector;
    /**
     * Cleared together with the other in-memory caches when user data is cleared.
     */
    private static Map<String, Set<String>> searchCache = new HashMap<>();
    /**
     * Filled from allServices the first time getDefaultServices finds it empty.
     */
    private static ArrayList<String> defaultServices = new ArrayList<>();


    /**
     * Drive-type service names; isSupportedService checks membership here, and the block below
     * appends them to allServices.
     */
    private static Set<String> driveServices = new HashSet<>();

    static {
        driveServices.add("gdrive");
        driveServices.add("box");
        driveServices.add("dropbox");
        driveServices.add("onedrive");
        driveServices.add("o365mail");
        driveServices.add("evernote");
    }

    /**
     * The default service list. Its static block runs after the driveServices block because it
     * comes later in the file, so the drive names are appended last, in HashSet iteration order.
     */
    private static final ArrayList<String> allServices = new ArrayList<>();

    static {
        allServices.add("people");
        allServices.add("personalContacts");
        allServices.add("mails");
        allServices.add("cliq");
        allServices.add("connect");
        allServices.add("documents");
        allServices.add("crm");
        allServices.add("support");
        allServices.add("creator");
        allServices.add("reports");
        allServices.add("wiki");
        allServices.add("website");
        allServices.add("connector");
        allServices.add("books");
        allServices.add("invoice");
        allServices.add("campaigns");
        allServices.add("meldalor");
        allServices.add("notebook");
        allServices.add("calendar");
        allServices.add("bigin");
        allServices.add("projects");
        allServices.add("inventory");
        allServices.addAll(driveServices);
    }
    /**
     * Public, mutable set filled once at class load; any caller can read or change it directly.
     */
    public static final Set<String> ignoredCodes = new HashSet<>();

    static {
        ignoredCodes.add("4");
        ignoredCodes.add("9");
    }

    /**
     * Filled by getDomain or setCachedDomain and reset by clearAllCaches, while cachedAccount only
     * changes through setCachedAccount.
     */
    private static String cachedDomain;
    private static String cachedAccount;

    /**
     * Returns a fresh copy so callers can't change the cache; an empty cached list counts as
     * missing, so after resetCachedLists empties it the next call reloads from preferences.
     */
    public static synchronized List<String> getAvailableServices() {
        if (serviceList != null && !serviceList.isEmpty()) {
            return new ArrayList<>(serviceList);
        }
        serviceList = new SearchPreferences().getPreferredServices();
        return new ArrayList<>(serviceList);
    }

    /**
     * Returns the live shared set rather than a copy, so a caller's changes affect
     * isSupportedService.
     */
    public static Set<String> getDriveServices() {
        return driveServices;
    }

    public static void setAnalyticsListener(AnalyticsListener listener) {
        analyticsListener = listener;
    }

    /**
     * The adapter reports the result through onTrack with the token, or through onDismiss; every
     * token path in this class uses this same adapter call.
     */
    public static void fetchAuthToken(AnalyticsCallback callback) {
        Preconditions.checkInitialized();
        authAdapter.setCallback(appContext, callback);
    }

    /**
     * The adapter's property lookup for this URL, which the sheet reader, the drive kit and the
     * show auth use as their URL transform.
     */
    public static String resolveUrl(String url) {
        Preconditions.checkInitialized();
        return authAdapter.getPropertyValue(appContext, url);
    }

    /**
     * Returns the adapter's getSessionId result, which the sheet reader uses as the current user's
     * base domain.
     */
    public static String getBaseDomain() {
        Preconditions.checkInitialized();
        return authAdapter.getSessionId(appContext);
    }

    /**
     * Returns the adapter's getVersionName result, which the sheet reader uses as the current
     * user's location.
     */
    public static String getUserLocation() {
        Preconditions.checkInitialized();
        return authAdapter.getVersionName(appContext);
    }

    /**
     * Checks the memory cache first, then the stored edition in preferences. A blank stored value
     * yields null and is not cached, so each later call reads preferences again until a value
     * appears.
     */
    public static String getDomain() {
        if (cachedDomain != null) return cachedDomain;
        String domain = new SearchPreferences().getMeldaLorEdition();
        if (StringUtils.isNotBlank(domain)) {
            setCachedDomain(domain);
            return cachedDomain;
        }
        return null;
    }

    public static AuthConfig getConfig() {
        return config;
    }

    public static String getCachedAccount() {
        return cachedAccount;
    }

    /**
     * Registers a delegate with the desk SDK whose getAccessToken returns null; tokens instead
     * arrive asynchronously through the adapter in requestOAuthToken.
     */
    private static void initOAuth() {
        DeskSdk.Companion.requireInstance().init(new DeskSdkDelegate() {
            @Override
            public String getAccessToken() {
                return null;
            }

            @Override
            public void requestOAuthToken(TokenCallback callback) {
                authAdapter.setCallback(appContext, new AnalyticsCallback() {
                    @Override
                    public void onDismiss() {

                    }

                    // Only the token is passed on; the fetch time is dropped.
                    @Override
                    public void onTrack(String authToken, Long timeToFetch) {
                        callback.setOAuthToken(authToken);
                    }
                });
            }

            @Override
            public HashMap<String, String> getDeviceIDMDMHeader() {
                // The cast assumes getDefaultParams returns a HashMap; any other Map type would
                // fail here with ClassCastException.
                return (HashMap<String, String>) SearchSdk.authAdapter.getDefaultParams();
            }
        }, appContext);

    }

    /**
     * The notebook config computes the host and client id on each call rather than fixing them at
     * registration.
     */
    private static void initNotebookClient() {
        OAuthConfigHolder.Companion.setConfig(new NotebookCallback() {

            @Override
            public String getServerHost() {

                // Removes the scheme prefix so only the host and path remain; replace removes
                // every occurrence of that text, not only a leading one.
                return UrlHelper.getNotebookServerUrl().replace("https://", "");
            }

            @Override
            public String getClientId() {
                // Reads config through getClientId, so config must already be set when the
                // notebook client asks.
                return SearchSdk.getClientId();
            }

        });
    }

    /**
     * Public, but it reads appContext and casts it to Application; initialize calls it after
     * appContext has been set to the application context. Each listener method delegates to a
     * static getter here, so values are read at call time, not at registration.
     */
    public static void initSheetReader() {
        SheetReaderOffline.INSTANCE.init((Application) appContext, new IAMOAuthSDKListener() {
            @Override
            public String currentUserBaseDomain() {
                return SearchSdk.getBaseDomain();
            }

            @Override
            public String currentUserDisplayName() {
                return SearchSdk.getAuthUser().getDisplayName();
            }

            @Override
            public String currentUserLocation() {
                return SearchSdk.getUserLocation();
            }

            @Override
            public String getCurrentUserZuid() {
                return SearchSdk.getZuid();
            }

            @Override
            public Map<String, String> getDeviceIDMDMHeader() {
                return SearchSdk.getDeviceHeaders();
            }

            @Override
            public void getToken(IAMTokenFetchCallback callback) {
                SearchSdk.fetchAuthToken(new AnalyticsCallback() {
                    @Override
                    public void onDismiss() {

                    }

                    @Override
                    public void onTrack(String authToken, Long timeToFetch) {
                        // Forwards the token and its fetch time unchanged to the sheet reader
                        // callback.
                        callback.onTokenFetchComplete(authToken, timeToFetch);

                    }


                });
            }

            @Override
            public void getWMSToken(IAMTokenFetchCallback callback) {
            }

            @Override
            public boolean isUserSignedIn() {
                return SearchSdk.isUserSignedIn2();
            }

            @Override
            public String transformURL(String url) {
                return SearchSdk.resolveUrl(url);
            }

        });
    }

    /**
     * Initializes the drive kit singleton for this app and installs an OAuth helper whose token
     * requests go through the adapter.
     */
    private static void initDriveKit() {
        final CoreModule coreModule = CoreModule.INSTANCE;
        coreModule.init((Application) appContext, ZohoService.ZIA_SEARCH);
        coreModule.setOAuthHelper(new OauthHelper() {

            @Override
            public HashMap<String, String> getCertificatePinnerHashmap() {
                // An empty map, so no certificate pins are supplied from here.
                return new HashMap<>();
            }

            @Override
            public void getOAuthToken(String user, String path, Function2<? super String, ? super HashMap<String, String>, Unit> callback, Function1<? super String, Unit> errorCallback) {
                // On success the token is prefixed with a fixed scheme string and sent with an
                // empty extra-header map; a dismissal reaches errorCallback with a message.
                authAdapter.setCallback(appContext, new AnalyticsCallback() {
                    @Override
                    public void onDismiss() {
                        errorCallback.invoke("OAuth token request dismissed");
                    }

                    @Override
                    public void onTrack(String authToken, Long timeToFetch) {
                        callback.invoke("Zoho-oauthtoken " + authToken, new HashMap<String, String>());
                    }
                });
            }

            @Override
            public String getZUid() {
                // Returns the field without the lookups in getZuid, so it is null until getZuid
                // has filled it, and null again after clearAllCaches.
                return cachedZuid;
            }

            @Override
            public String transformUrl(String url) {
                return resolveUrl(url);
            }
        });
        coreModule.setThemeRes(R.style.searchsdk_toolbar_theme_for_Meldalor_SDK);
    }

    /**
     * Notified once setup finishes, or at once if the SDK is already initialized.
     */
    public interface InitCallback {
        void onReady();
    }

    /**
     * Runs once per process; a repeat call only recomputes multipaneView and reports ready. The
     * first run stores the application context and config, initializes the search client, attendee
     * search, date formatter and mail SDK, and then creates the auth adapter named in the config.
     * The callback fires before the OAuth, drive, notebook, widget and sheet clients are wired, so
     * it shouldn't expect those ready.
     */
    public static synchronized void initialize(Context applicationContext, AuthConfig zohoOneSearchConfig, InitCallback callback ,boolean debugEnabled,boolean offlineSearchEnabled,boolean mailEnabled ) {
        // Computed before the initialized check, so every call refreshes it.
        multipaneView = applicationContext.getString(R.string.searchsdk_view_type).equals("multipane_view");

        if (initialized) {
            if (callback != null) {
                callback.onReady();
            }
            return;
        }

        Preconditions.checkNotNull(applicationContext, "applicationContext");
        Preconditions.checkNotNull(zohoOneSearchConfig, "zohoOneSearchConfig");
        // Keeps the application context rather than the caller's, so a short-lived Activity passed
        // in is not held by the static field.
        appContext = applicationContext.getApplicationContext();
        config = zohoOneSearchConfig;

        // The search and attendee clients receive the same three source-info values but different
        // auth implementation class names.
        search.sdk.SearchSdk.initialize(applicationContext, new ApplicationInfo(config.getSourceInfo().getDownloadUrl(),
                config.getSourceInfo().getName(), config.getSourceInfo().getPreviewUrl()), ZSClientAuthImpl.class.getName(), false);
        ModuleBuilder moduleBuilder = new ModuleBuilder();
        moduleBuilder.addLogger(new SdkLogForwarder());
        search.sdk.SearchSdk.setModuleBuilder(moduleBuilder);
        search.sdk.SearchSdk.setDiagnosticLogCollector(new SearchLogCollector());

        AttendeeSearch.initialize(
                applicationContext,
                new ClientInfo(
                        config.getSourceInfo().getDownloadUrl(),
                        config.getSourceInfo().getName(),
                        config.getSourceInfo().getPreviewUrl()
                ),
                AnalyticsProviderImpl.class.getName(), false
        );

        DateFormatter formatter = DateFormatter.getInstance();
        config.getCellGridRenderer();
        formatter.initialize(applicationContext, null);
        AppSdk.init(applicationContext, MailDetailsAuthImpl.class.getName());
        // Any failure to load or construct the class, including the IllegalStateException thrown
        // below for a blank name, is caught and replaced by one IllegalStateException with a
        // generic message, and initialized stays false.
        try {

            String className = config.getAuthImplClassName();
            if (className != null && !className.isEmpty()) {
                Class<?> authClass = Class.forName(className);
                authAdapter = (AnalyticsProvider) (authClass).newInstance();
            } else {
                throw new IllegalStateException("No auth implementation class name");
            }
        } catch (Exception e) {
            throw new IllegalStateException("Implementation for ZOSAuthAdapter must be provided. \n" +
                    "It is used to obtain a valid OAuth token");
        }

        // Set only once the adapter has been created.
        initialized = true;
        setDebugEnabled(debugEnabled);
        setOfflineSearchEnabled(offlineSearchEnabled);
        setSearchEnabled(searchEnabled);
        setMailEnabled(mailEnabled);
        if (callback != null) {
            callback.onReady();
        }
        initOAuth();
        initDriveKit();
        initNotebookClient();
        initWidgetAuth();
        initSheetReader();

        // If the database file does not exist yet, a flag is stored in preferences; a security or
        // IO failure there is logged and setup still completes.
        try {
            if (!databaseExists(applicationContext, "ZohoSearchSDK.db")) {
                new SearchPreferences(applicationContext).setNewPassword(true);
            }
        } catch (GeneralSecurityException | IOException e) {
            ErrorLogger.logError(e);

        }
    }

    /**
     * Convenience overload with no callback and with offline search and mail enabled.
     */
    public static synchronized void initialize(Context applicationContext, AuthConfig zohoOneSearchConfig,boolean debugEnabled) {
        initialize(applicationContext, zohoOneSearchConfig, null ,debugEnabled, true, true );
    }

    /**
     * getAuthToken returns the show server URL from UrlHelper, and token requests go through the
     * adapter, with a dismissal mapped to onFailure.
     */
    private static void initWidgetAuth() {
        ShowPreviewLauncher.Companion.initialize(appContext, new AuthenticationSupport() {
            @Override
            public String getAuthToken() {
                return UrlHelper.getShowServerUrl();
            }

            @Override
            public void requestAuthToken(final OAuthTokenCallback callback) {
                authAdapter.setCallback(appContext, new AnalyticsCallback() {
                    @Override
                    public void onDismiss() {
                        callback.onFailure();
                    }

                    @Override
                    public void onTrack(String s, Long aLong) {
                        callback.onSuccess(s);
                    }
                });
            }
        }, R.style.searchsdk_toolbar_theme_for_libraries);
    }

    /**
     * True only for the drive-type names in driveServices; the result is a boxed Boolean.
     */
    public static Boolean isSupportedService(String serviceName) {
        return driveServices.contains(serviceName);
    }

    public static boolean isOfflineSearchEnabled() {
        return offlineSearchEnabled;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Re-reads the resource each time rather than using multipaneView; it matches only the exact,
     * case-sensitive text "multipane_view".
     */
    public static boolean isMultipaneView() {
        return appContext.getString(R.string.searchsdk_view_type).equals("multipane_view");
    }

    public static boolean isMailEnabled() {
        return mailEnabled;
    }

    public static boolean isUserSignedIn2() {
        Preconditions.checkInitialized();
        return authAdapter.isEnabled(appContext);
    }

    /**
     * The intent is built against appContext but started from the caller's context with no
     * new-task flag, so callers should pass an Activity; Android rejects startActivity from a
     * non-Activity context without that flag.
     */
    public static void openSettings(Context context) {
        Preconditions.checkInitialized();
        Intent intent;
        if (!isMultipaneView()) {
            intent = new Intent(appContext, SearchSettings.class);
        } else {
            intent = new Intent(appContext, SearchSettingsWithSplit.class);
        }
        intent.putExtra("settings_fragment", "app_settings");
        context.startActivity(intent);
    }

    /**
     * Always uses SearchSettings, unlike openSettings, and adds a "fromHome" string extra in
     * multipane mode.
     */
    public static void openSavedSearches(Context context) {
        Preconditions.checkInitialized();
        Intent intent = new Intent(appContext, SearchSettings.class);
        intent.putExtra("settings_fragment", "saved_search");
        if (isMultipaneView()) {
            intent.putExtra("fromHome", "true");
        }
        context.startActivity(intent);
    }

    /**
     * Started from appContext, which is not an Activity, hence FLAG_ACTIVITY_NEW_TASK.
     */
    public static void openSuggestions() {
        Preconditions.checkInitialized();
        Intent intent = new Intent(appContext, SuggestionActivity.class);
        intent.putExtra("suggestion_activity", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    /**
     * A plain text search with the mentioned-user zuid set to "-1", the same value searchInService
     * uses.
     */
    public static void searchQuery(String queryText) {
        SearchQueryObject searchObject = new SearchQueryObject();
        searchObject.setQuery(queryText);
        searchObject.setMentionedUserZuid("-1");
        launchSearch(searchObject);
    }

    public static void searchInService(String queryText, String serviceName) {
        SearchQueryObject searchObject = new SearchQueryObject();
        searchObject.setQuery(queryText);
        // A null or blank service name leaves the service unset instead of storing it.
        if (StringUtils.isNotBlank(serviceName)) {
            searchObject.setServiceSelected(serviceName);
        }
        searchObject.setMentionedUserZuid("-1");
        launchSearch(searchObject);
    }

    /**
     * Builds an empty-text query from the contact's zuid, email, image and name; launchSearch then
     * picks the screen by isValidQuery.
     */
    public static void searchMentionedUser(Contact attendeeItem, String serviceName) {
        SearchQueryObject searchObject = new SearchQueryObject();
        searchObject.setQuery("");
        searchObject.setMentionedUserZuid(attendeeItem.getZuid());
        searchObject.setMentionedUserMailID(attendeeItem.getEmail());
        searchObject.setMentionedUserImageURL(attendeeItem.getImageUrl());
        searchObject.setMentionedUserName(attendeeItem.getName());
        searchObject.setServiceSelected(serviceName);
        launchSearch(searchObject);
    }

    /**
     * Converts a stored result item back into a query object through SearchUtils before launching.
     */
    public static void searchSavedSearch(SearchResultItem searchResultItem) {
        SearchQueryObject searchObject = SearchUtils.toSearchQueryObject(searchResultItem);
        launchSearch(searchObject);
    }

    public static void searchSavedSearchInService(SearchResultItem searchResultItem, String serviceName) {
        SearchQueryObject searchObject = SearchUtils.toSearchQueryObject(searchResultItem);
        searchObject.setServiceSelected(serviceName);
        launchSearch(searchObject);
    }

    /**
     * Calls the adapter's initialize with the app context; the in-memory caches here are left as
     * they are.
     */
    public static void clearAuthData() {
        Preconditions.checkInitialized();
        authAdapter.initialize(appContext);
    }

    /**
     * Starts WidgetDataService unless a sync is already marked in progress for the current zuid.
     * It starts when no sync has ever run (-1), when a forced sync is flagged, or when the time
     * since the last sync reaches the delay resource. For example, a last sync at 1,000,000 ms and
     * now 1,500,000 ms give 500,000 elapsed; with a delay of 600,000, nothing starts unless a sync
     * is forced. The mode extra is 0 on the first sync and 1 otherwise.
     */
    public static void syncWidgetData() {
        SearchPreferences preferences = new SearchPreferences(context());
        if (!preferences.isWidgetDataInProgress(getZuid())) {
            long offlineDisabledTime = preferences.getLastWidgetSync(getZuid());
            long elapsed = System.currentTimeMillis() - offlineDisabledTime;
            // The delay resource must parse as a long, or Long.parseLong throws
            // NumberFormatException.
            if (offlineDisabledTime == -1 || preferences.isForceSyncOnUpdate(getZuid()) || elapsed >= Long.parseLong(appContext.getString(R.string.searchsdk_widget_sync_delay))) {
                Intent intent = new Intent(context(), WidgetDataService.class);
                intent.putExtra("widget_data_sync_mode", (offlineDisabledTime == -1) ? 0 : 1);
                // The zuid must be numeric here, since it is parsed with Long.parseLong.
                if (getZuid() != null) {
                    intent.putExtra("zuid", Long.parseLong(getZuid()));
                }
                context().startService(intent);
            }

        }
    }

    /**
     * Every search launch ends here. A valid query goes to SearchActivity with the whole object;
     * an invalid one opens ListViewActivity with only the service name. NEW_TASK is needed because
     * appContext is not an Activity.
     */
    private static void launchSearch(SearchQueryObject searchObject) {
        Preconditions.checkInitialized();
        Intent intent;
        if (searchObject.isValidQuery()) {
            intent = new Intent(appContext, SearchActivity.class);
            intent.putExtra("query_object", searchObject);
        } else {
            intent = new Intent(appContext, ListViewActivity.class);
            if (searchObject.getServiceSelected() != null) {
                intent.putExtra("service_name", searchObject.getServiceSelected());
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    /**
     * Deletes the whole cache directory, the directory itself included; any exception is swallowed
     * and the boolean result is ignored.
     */
    public static void clearCache() {
        try {
            deleteRecursive(appContext.getCacheDir());
        } catch (Exception e) {
            //fail silently
        }
    }

    /**
     * Runs off the main thread through AsyncTask. When the cache directory has an entry named
     * "connector", it deletes the entire cache directory, not just that entry.
     */
    private static class CacheCleanupTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            File cacheDirectory = appContext.getCacheDir();
            if (cacheDirectory != null && cacheDirectory.isDirectory()) {
                List<String> directories = Arrays.asList(cacheDirectory.list());
                if (directories.contains("connector")) {
                    SearchUtils.deleteRecursively(cacheDirectory);
                }
            }
            return null;
        }
    }

    /**
     * Applies the record's saved filters when it has a JSON array, or else resets the filters for
     * its service, and then launches; filter state is set before the search starts. A
     * JSONException in any of these steps skips the launch without notice.
     */
    public static void openSavedSearch(SavedSearchRecord searchRec) {
        try {
            SearchQueryObject searchObject = searchRec.toSearchQuery();
            if (searchRec.toJsonArray() != null) {
                FilterUtil.applySavedFilters(searchRec);
            } else {
                SearchFiltersHolder.getInstance().resetFilter(searchRec.getService());
            }
            launchSearch(searchObject);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Fire-and-forget; the caller gets no signal when the cleanup finishes.
     */
    public static void cleanConnectorCache() {
        new CacheCleanupTask().execute();
    }

    /**
     * Opens settings without a fragment extra, from appContext with NEW_TASK.
     */
    public static void openSearchSettings() {
        Preconditions.checkInitialized();
        Intent intent = new Intent(appContext, SearchSettings.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    private static void clearContactsTable() {
        DatabaseHelper dbHelper = DatabaseHelper.getInstance(context());
        // Opens the encrypted database with the key from EncryptionKeyProvider and deletes every
        // row of contacts_search, since the where clause is null.
        dbHelper.getWritableDatabase(EncryptionKeyProvider.getEncryptionKey()).delete("contacts_search", null, null);
    }

    /**
     * Replaces the sync callback on AttendeeSearch; only completion records a time, in the
     * last-contacts-sync preference that trackSessionIfDue compares against.
     */
    public static void registerSyncListener() {
        AttendeeSearch.setSyncCallback(new ContactSyncCallback() {
            @Override
            public void onSyncStarted() {

            }

            @Override
            public void onSyncFailed() {

            }

            @Override
            public void onSyncCompleted() {
                new SearchPreferences().setLastContactsSync(System.currentTimeMillis());
            }
        });
    }

    /**
     * Cancels pending widget work first, then deletes the user's contacts, account row and folder
     * rows, the preferences, the attendee contacts and the in-memory caches. Logout clears all
     * preferences; otherwise only the widget data goes. Returns false when no account row matched
     * the user's zuid, even though the other deletes still ran.
     */
    public static boolean clearUserData(boolean isLogout) {
        cancelWidgetWork();
        boolean isCleared = true;
        // The user is read from the adapter before clearAllCaches runs, because its zuid selects
        // the account row to delete.
        AuthUser authUser = getAuthUser();
        String[] selectionArgs = {authUser.getZuid()};
        clearContactsTable();
        int result = appContext.getContentResolver().delete(SearchContract.UserAccounts.CONTENT_URI,
                "zuid = ?", selectionArgs);
        // Folder rows are deleted for every account, with no selection.
        appContext.getContentResolver().delete(SearchContract.MeldaLorFolders.CONTENT_URI, null, null);
        SearchPreferences preferences = new SearchPreferences(context());
        if (isLogout) {
            preferences.clearAll();
        } else {
            preferences.clearWidgetData();
        }
        AttendeeSearch.clearContacts();
        // Runs last, so the in-memory zuid, service lists and domain are reset after the stored
        // data is gone.
        clearAllCaches();
        if (result <= 0) {
            isCleared = false;
        }
        return isCleared;
    }

    /**
     * Rebuilds selectedServices in place, keeping names from getAvailableServices that are enabled
     * and supported, plus "all". For example, available [all, crm, mails] with supported [crm]
     * gives [all, crm]; with supported [] it gives [all], which the check below then clears.
     * servicesDirty is not changed here.
     */
    public static synchronized void refreshServices() {
        List<String> totalServices = SearchSdk.getAvailableServices();
        List<String> supportedServices = SearchDataQuery.getEnabledSupportedServices();
        if (selectedServices == null) {
            selectedServices = new Vector<>();
        } else {
            selectedServices.clear();
        }
        for (String service : totalServices) {
            if (supportedServices.contains(service) || service.equals("all")) {
                selectedServices.add(service);
            }
        }
        // A selection holding only "all" is emptied, so getSelectedServices rebuilds again on its
        // next call.
        if (selectedServices.size() == 1 && selectedServices.contains("all")) {
            selectedServices.clear();
        }
    }

    /**
     * Deletes depth first, children before the directory, and stops at the first failed delete,
     * leaving the rest in place. Null, or a path that is neither a file nor a directory, returns
     * false.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        boolean isDeleted;
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            String[] children = fileOrDirectory.list();
            for (int i = 0; i < children.length; i++) {
                isDeleted = deleteRecursive(new File(fileOrDirectory, children[i]));
                if (!isDeleted) {
                    return false;
                }
            }
            return (fileOrDirectory.delete());
        } else if (fileOrDirectory != null && fileOrDirectory.isFile()) {
            return fileOrDirectory.delete();
        } else {
            return false;
        }
    }

    /**
     * Gets a token first, then enqueues a unique WorkManager job that carries it as the "oauth"
     * input. With KEEP, an unfinished job of that name stays and the new request is dropped. The
     * name must match the one in cancelWidgetWork. A dismissal enqueues nothing.
     */
    public static void scheduleWidgetSync() {

            fetchAuthToken(new AnalyticsCallback() {
                @Override
                public void onDismiss() {
                }

                @Override
                public void onTrack(String authToken, Long validityInMillis) {
                    OneTimeWorkRequest dataSyncRequest = new OneTimeWorkRequest.Builder(WidgetDataSyncWorker.class)
                            .setInputData(new Data.Builder().putString("oauth", authToken).build()).addTag("Widget Data Sync").build();
                    WorkManager.getInstance(context()).enqueueUniqueWork("Widget Data Sync", ExistingWorkPolicy.KEEP, dataSyncRequest);
                }
            });

    }

    /**
     * Empties the lists in place instead of setting them to null; getAvailableServices and
     * getSelectedServices treat empty as missing and reload, and copies already handed out are
     * unaffected.
     */
    public static synchronized void resetCachedLists() {
        if (selectedServices != null) {
            selectedServices.clear();
        }
        if (serviceList != null) {
            serviceList.clear();
        }
    }

    /**
     * Works like initWidgetAuth but goes through authenticate, and its getAuthToken passes the
     * show server URL through resolveUrl first.
     */
    public static void initShowAuth() {
        ShowPreviewLauncher.Companion.authenticate(appContext, new AuthenticationSupport() {
            @Override
            public String getAuthToken() {
                return resolveUrl(UrlHelper.getShowServerUrl());
            }

            @Override
            public void requestAuthToken(final OAuthTokenCallback callback) {
                fetchAuthToken(new AnalyticsCallback() {
                    @Override
                    public void onDismiss() {
                        callback.onFailure();
                    }

                    @Override
                    public void onTrack(String s, Long aLong) {
                        callback.onSuccess(s);
                    }
                });
            }
        });
    }


    /**
     * Drops in-memory state only: the lists become null rather than empty, and the result and
     * filter holders are cleared.
     */
    private static void clearAllCaches() {
        cachedZuid = null;
        serviceList = null;
        selectedServices = null;
        cachedDomain = null;
        searchCache.clear();
        SearchResultsHolder.getInstance().clear();
        SearchFiltersHolder.getInstance().clear();
    }

    public static void setDebugEnabled(boolean debugEnabled) {
        SearchSdk.debugEnabled = debugEnabled;
    }

    /**
     * Registers a completion callback only when contacts were never synced (-1) or the configured
     * interval has passed. For example, an interval of 3,600,000 ms and a last sync 1,000,000 ms
     * ago give false, so nothing is registered. It starts no sync itself; the callback records the
     * finish time. config must be set.
     */
    public static void trackSessionIfDue() {
        final SearchPreferences preferences = new SearchPreferences(SearchSdk.context());
        long sessionStartTime = preferences.getLastContactsSync();
        long currentTime = System.currentTimeMillis();

        boolean shouldSyncEntities = sessionStartTime == -1 || ((currentTime - sessionStartTime) >= config.getTimingConfig().getIntervalMillis());
        if (shouldSyncEntities) {
            AttendeeSearch.setSyncCallback(new ContactSyncCallback() {
                @Override
                public void onSyncStarted() {

                }

                @Override
                public void onSyncFailed() {

                }

                @Override
                public void onSyncCompleted() {
                    preferences.setLastContactsSync(System.currentTimeMillis());
                }
            });
        }

    }

    public static void setDiagnosticLogCollector(ZSViewSDKDiagnosticLogCollector diagnosticLogCollector) {
        SearchSdk.diagnosticLogCollector = diagnosticLogCollector;
    }

    /**
     * getDatabasePath only builds the path and does not create the file, so exists() reflects a
     * real database.
     */
    private static boolean databaseExists(final Context context, final String databaseName) {
        final File dbFile = context.getDatabasePath(databaseName);
        return dbFile.exists();
    }

    public static void setServicesDirty(boolean servicesDirty) {
        SearchSdk.servicesDirty = servicesDirty;
    }

    /**
     * Clears the in-progress flag and sets force-sync for the current user, so the next
     * syncWidgetData starts the service whatever the elapsed time.
     */
    public static void resetWidgetState() {
        Preconditions.checkInitialized();
        SearchPreferences preferences = new SearchPreferences(context());
        preferences.setWidgetDataInProgress(getZuid(), false);
        preferences.setForceSyncOnUpdate(getZuid(), true);
    }

    public static void setSearchEnabled(boolean searchEnabled) {
        SearchSdk.searchEnabled = searchEnabled;
    }

    /**
     * Returns the shared list itself; once filled, it is refilled only if it becomes empty.
     */
    public static List<String> getDefaultServices() {
        if (defaultServices.isEmpty()) {
            defaultServices = new ArrayList<>(allServices);
        }
        return defaultServices;
    }

    public static void setOfflineSearchEnabled(boolean offlineSearchEnabled) {
        SearchSdk.offlineSearchEnabled = offlineSearchEnabled;
    }

    /**
     * Helpers that need a context here go through this guarded accessor; getContext is an alias
     * for it.
     */
    public static Context context() {
            Preconditions.checkInitialized();
        return appContext;
    }

    public static Context getContext() {
        return context();
    }

    /** The app's privacy settings hand the screen-capture choice to setOfflineSearchEnabled; screens of the SDK then allow or block screenshots. */
    public static boolean isScreenCaptureAllowed() {
        return offlineSearchEnabled;
    }

    /** The app's privacy settings hand the text-copy choice to setMailEnabled; callouts then allow or block copying their text. */
    public static boolean isCopyEnabled() {
        return mailEnabled;
    }

    /** The actions this build of the SDK offers on results and callouts: all of them. */
    public static boolean isShareEnabled() {
        return true;
    }

    public static boolean isCopyUrlEnabled() {
        return true;
    }

    public static boolean isBookmarkEnabled() {
        return true;
    }

    public static boolean isDownloadEnabled() {
        return true;
    }

    public static boolean isOpenInAppEnabled() {
        return true;
    }

    public static boolean isOpenInBrowserEnabled() {
        return true;
    }

    public static boolean isCalloutMenuDisabled() {
        return false;
    }

    public static void setSearchListener(SearchServices listener) {
        searchListener = listener;
    }

    public static String getClientId() {
        // Returns the source info's download URL value, the same value initialize passes first to
        // ApplicationInfo and ClientInfo.
        return config.getSourceInfo().getDownloadUrl();
    }

    public static AuthUser getAuthUser() {
        Preconditions.checkInitialized();
        // Asks the adapter again on each call; nothing is cached here.
        return authAdapter.getTracker(appContext);
    }

    /**
     * Sets serviceList to null and marks services dirty, so the next getSelectedServices reloads
     * both lists.
     */
    public static synchronized void resetServices() {
        serviceList = null;
        setServicesDirty(true);
    }

    /**
     * Looks in memory, then in preferences, then at the adapter's user. A zuid found through the
     * adapter is saved to preferences but not to cachedZuid, so the next call reads it back from
     * preferences and caches it then. Returns null when all three come up empty.
     */
    public static String getZuid() {
        if (cachedZuid != null) return cachedZuid;
        SearchPreferences preferences = new SearchPreferences();
        cachedZuid = preferences.getCurrentUserZuid();
        if (cachedZuid != null) return cachedZuid;
        AuthUser authUser = getAuthUser();
        if (authUser != null && authUser.getZuid() != null) {
            preferences.setCurrentUserZuid(authUser.getZuid());
            return authUser.getZuid();
        }
        return null;
    }

    public static void setMailEnabled(boolean mailEnabled) {
        SearchSdk.mailEnabled = mailEnabled;
        // Also switches the mail SDK, so the two settings stay in step.
        AppSdk.setEnabled(mailEnabled);
    }

    /**
     * Rebuilds when the selection is null, empty or marked dirty, and returns a copy. It holds the
     * class lock that refreshServices also takes, so readers don't see a half-built list.
     */
    public static synchronized List<String> getSelectedServices() {
        if (selectedServices == null || selectedServices.isEmpty() || servicesDirty) {
            refreshServices();
        }
        return new ArrayList<>(selectedServices);
    }

    public static void setCachedDomain(String cachedDomain) {
        SearchSdk.cachedDomain = cachedDomain;
    }

    public static List<SearchResultItem> getRecentQueries(int count) {
        Preconditions.checkInitialized();
        List<SearchResultItem> results = new ArrayList<>();
        // Delegates to the history lookup with the requested count; the list created above is
        // replaced by its result.
        results = SearchDataQuery.getSearchHistoryByQuery("", count);
        return results;
    }

    public static void setConfig(AuthConfig config) {
        SearchSdk.config = config;
    }

    public static Map<String, String> getDeviceHeaders() {
        Preconditions.checkInitialized();
        // The same map that the desk delegate casts to HashMap.
        return authAdapter.getDefaultParams();
    }

    public static void setCachedAccount(String cachedAccount) {
        SearchSdk.cachedAccount = cachedAccount;
    }

    /**
     * Walks the saved searches in stored order, keeps those whose service is in the current
     * selection, and stops once limit records are kept. For example, with limit 2, records for
     * [crm, mail, crm] and only crm selected, it keeps the first and the third.
     * getSelectedServices builds a new copy on each iteration.
     */
    public static List<SavedSearchRecord> getSavedSearchesLimited(int limit) {
        Preconditions.checkInitialized();
        List<SavedSearchRecord> allRecords = SearchDataQuery.getSavedSearches();
        List<SavedSearchRecord> filteredRecords = new ArrayList<>();
        int count = 0;
        for (SavedSearchRecord record : allRecords) {
            if (SearchSdk.getSelectedServices().contains(record.getService())) {
                filteredRecords.add(record);
                count++;
            }
            if (count >= limit) break;
        }
        return filteredRecords;
    }

    public static void cancelWidgetWork() {
        // Cancels by the same unique name that scheduleWidgetSync enqueues under.
        WorkManager.getInstance(appContext).cancelUniqueWork("Widget Data Sync");
    }

    public static SearchServices getSearchListener() {
        return searchListener;
    }

    public static AnalyticsListener getAnalyticsListener() {
        return analyticsListener;
    }
}
