/*
 * Opens a URL in a browser that offers the Custom Tabs service or, failing that, in the in-app
 * WebViewActivity. The constructor starts the work. It scans packages for browsers that handle an
 * https view intent and expose the Custom Tabs service, drops the stored problematic one, and
 * prefers the system default. It then passes the chosen package with a connection object to c_2.a.
 * When the connection calls back, the client is cached, the ServiceCallback is told and a session
 * is made on demand, and open() then builds the tab intent. No browser, a false bind result or a
 * launch exception sends the URL to the WebView.
 */
package com.zoho.accounts.zohoaccounts;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;

import com.zoho.accounts.zohoaccounts.constants.ResourceType;

import java.util.ArrayList;
import java.util.List;

import q.c_2;
import q.d_2;
import q.e_2;

/**
 * This class is used to open a Chrome Custom Tab with a given URL.
 *
 * If CustomTab is not Available device then it invoke WebView.
 */
class BrowserLauncher {

    /**
     * Made in bindCustomTabsService; unbind() returns early while it is null, so clearing it makes
     * later unbind calls do nothing.
     */
    private e_2 serviceConnection;
    /**
     * Set only by the connection callback and cleared on disconnect or unbind; a non-null value
     * makes bindCustomTabsService return at once and lets getSession create a session.
     */
    private c_2 customTabsClient;
    /**
     * Cached by getSession for the current client and reset to null whenever the client is gone,
     * so a session never outlives its client.
     */
    private q.f_2 session;
    private ServiceCallback callback;
    private q.b_2 sessionCallback;
    /**
     * Nulled when the service disconnects or after the WebView fallback in bindCustomTabsService,
     * so getContext and later opens may see null.
     */
    private Context context;
    /**
     * Package picked for binding; stays null when no browser qualifies.
     */
    private String browserPackage;
    private int toolbarColor;
    /**
     * Only 0 and 1 allow the DC switch button; the value is also passed to the WebView under the
     * url_for extra.
     */
    private int urlType;
    private String url;

    /**
     * Leaves every field unset and binds nothing.
     */
    BrowserLauncher() {
    }

    BrowserLauncher(final @NonNull Context context, final String url, int urlType, int color, final @NonNull ServiceCallback callback, final @NonNull q.b_2 sessionCallback) {
        this.context = context;
        this.url = url;
        this.urlType = urlType;
        // -2 marks that no color was given; the toolbar then uses the colorPrimary resource,
        // looked up by name through Utils.getResourceId.
        if (color != -2) {
            this.toolbarColor = color;
        } else {
            this.toolbarColor = ContextCompat.getColor(context, Utils.getResourceId(ResourceType.color, "colorPrimary", context));
        }
        this.callback = callback;
        this.sessionCallback = sessionCallback;
        // Binding starts here, so constructing a launcher already decides between the tab browser
        // and the WebView; with no usable browser the WebView is opened before the constructor
        // returns.
        bindCustomTabsService();
    }


    ///////////////////////////// Core method///////////////////////

    /**
     * bindCustomTabsService() to launch browser connection establish in between device browser and library.
     *
     *
     */
    private void bindCustomTabsService() {
        // Prevents binding a second time once a client is connected.
        if (customTabsClient != null) {
            return;
        }

        serviceConnection = new e_2() {
            @Override
            public void a(ComponentName name, c_2 client) {
                // The client is stored before the callback is told, so a callback that calls
                // getSession or open already finds it.
                customTabsClient = client;
                callback.onServiceConnected(client);
                customTabsClient.e(0L);
                // Creates and caches the session for this client; when it is null the URL is not
                // passed to it ahead of open().
                q.f_2 session1 = getSession();

                if (null != session1) {
                    session1.f(Uri.parse(url), null, null);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Once context is null, any WebView fallback in openUrl throws a
                // NullPointerException that its inner catch swallows, so nothing opens.
                customTabsClient = null;
                context = null;
                callback.onServiceDisconnected();
            }
        };

        // With a null context the package scan is skipped.
        List<BrowserInfo> customTabBrowsers = findCustomTabBrowsers(context);

        browserPackage = pickBrowserPackage(customTabBrowsers);

        try {
            // ok is false when no package was picked or c_2.a returns false; the short-circuit
            // keeps c_2.a from being called with a null package.
            boolean ok = browserPackage != null
                    && c_2.a(context, browserPackage, serviceConnection);

            if (!ok) {
                // serviceConnection is still set here, so unbind tries unbindService; a failure
                // there is printed and ignored inside unbind.
                unbind();
                serviceConnection = null;

                // A hosting activity is told the tab is unavailable and finished, so the WebView
                // is started from the application context, which openWebView allows by adding
                // FLAG_ACTIVITY_NEW_TASK.
                if (context instanceof Activity) {
                    ((ChromeTabActivity) context).onCustomTabUnavailable();
                    ((Activity) context).finish();
                }
                openWebView(context.getApplicationContext(),url,urlType);
                // From here getContext returns null.
                context = null;
            }
        } catch (Exception e) {
            // Any exception, including one from the fallback itself, is only printed; the caller
            // gets no signal.
            e.printStackTrace();
        }
    }

    /**
     * buildCustomTabsIntent() this method will provide the info for open custom tabs  in browser.
     *
     *
     */
    private d_2 buildCustomTabsIntent() {
        // getSession returns null while no client is connected, and the builder is then given
        // null.
        d_2.a_2 builder = new d_2.a_2(getSession());

        builder.g(true);
        builder.i(toolbarColor);
        //Add custom start and exit animations
        if (AppConfig.getInstance().isCustomTabAnimationEnabled()) {
            builder.h(context, AppConfig.getInstance().getCustomTabStartEnterAnim(), AppConfig.getInstance().getCustomTabStartExitAnim());
            builder.d(context, AppConfig.getInstance().getCustomTabExitEnterAnim(), AppConfig.getInstance().getCustomTabExitExitAnim());
        }
        //Adding feedback button
        if (AppConfig.getInstance().isFeedbackEnabled()) {
            Intent intent = new Intent(context, CustomTabReceiver.class);
            // The feedback extra is what tells this broadcast apart from the DC switch broadcast,
            // which carries none.
            intent.putExtra("feedback", true);
            // Request code 100 keeps this PendingIntent apart from the DC switch one: both target
            // CustomTabReceiver, and Android matches PendingIntents by request code and intent
            // identity while ignoring extras, so a shared code would let FLAG_CANCEL_CURRENT below
            // cancel this one. FLAG_IMMUTABLE is required for Android 12 and later targets.
            builder.a("Feedback", PendingIntent.getBroadcast(context, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }


        //Adding dc switch button
        if (urlType == 0 || urlType == 1) {
            if (AppConfig.getInstance().isDcSwitchVisible()) {
                // The drawable is the opposite of the current region: DrawableIds.cn when
                // isCnRegion() is false, DrawableIds.com when it is true.
                int resId = !AppConfig.getInstance().isCnRegion() ? DrawableIds.cn : DrawableIds.com;

                Intent intent = new Intent(context, CustomTabReceiver.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with request code 0 for
                // this receiver each time the tab intent is built.
                PendingIntent pi = PendingIntent.getBroadcast(context, 0,
                        intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                builder.c(BitmapFactory.decodeResource(context.getResources(), resId),
                        "DC SWITCH", pi, true);
            }
        }

        return builder.b();
    }


    /**
     * pickBrowserPackage() to identified device browser.
     *
     *
     */
    private String pickBrowserPackage(List<BrowserInfo> customTabBrowsers) {

        // An empty list gives null, which makes bindCustomTabsService fall back to the WebView.
        if (!customTabBrowsers.isEmpty()) {

            return choosePreferredPackage(customTabBrowsers);
        }

        return null;
    }

    /**
     * findCustomTabBrowsers() to provide list of supported device browser for chrome custom tabs.
     *
     *
     */
    private static ArrayList<BrowserInfo> findCustomTabBrowsers(Context context) {
        ArrayList<BrowserInfo> customTabsSupportingBrowsers = new ArrayList<>();

        if (context != null) {
            PackageManager pm = context.getPackageManager();

            // Any https URL serves as the probe; only which activities can view it matters.
            Intent activityIntent = new Intent().setAction(Intent.ACTION_VIEW)
                    .setData(Uri.parse("https://www.site.example"));

            // MATCH_ALL asks for every handler, without the default-only filter used for the
            // default lookup below.
            List<ResolveInfo> browsersList =
                    pm.queryIntentActivities(activityIntent,
                            PackageManager.MATCH_ALL);

            // When the user has set no default, Android usually resolves to its chooser, whose
            // package matches no browser, so no entry is marked preferred.
            ResolveInfo defaultBrowserResolveInfo =
                    pm.resolveActivity(activityIntent, PackageManager.MATCH_DEFAULT_ONLY);

            if (browsersList != null && browsersList.size() > 0) {
                for (ResolveInfo info : browsersList) {
                    Intent serviceIntent = new Intent();
                    serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");
                    serviceIntent.setPackage(info.activityInfo.packageName);
                    // Keeps only packages that resolve a service for the Custom Tabs action.
                    if (pm.resolveService(serviceIntent, 0) != null) {
                        String defaultBrowserPackageName =
                                (null != defaultBrowserResolveInfo && null != defaultBrowserResolveInfo.activityInfo)
                                        ? defaultBrowserResolveInfo.activityInfo.packageName
                                        : null;

                        // An entry is preferred only when its package equals the default handler's
                        // package; a package listed by several activities is added once per
                        // activity.
                        BrowserInfo browserInfo = (null != defaultBrowserPackageName && defaultBrowserPackageName.equals(info.activityInfo.packageName))
                                ? new BrowserInfo(info.activityInfo.packageName, true)
                                : new BrowserInfo(info.activityInfo.packageName);
                        customTabsSupportingBrowsers.add(browserInfo);
                    }
                }
            }
        }

        // The package stored under problematic_browser is excluded; equality is by package name
        // only, and ArrayList.remove drops just the first equal entry.
        String problematicBrowserPackage = Utils.getStoredString(context, "problematic_browser", "");
        BrowserInfo browserInfo = new BrowserInfo(problematicBrowserPackage);
        customTabsSupportingBrowsers.remove(browserInfo);

        return customTabsSupportingBrowsers;
    }

    private static String getBaseUrlForRegion(@NonNull Context context, @NonNull String region) {

        // dc_list and dc_base_url_list are read as parallel arrays: the position of the region in
        // the first picks the URL in the second.
        final String[] dcList = context.getResources().getStringArray(ArrayRes.dc_list);
        int index = -1;

        for (String item : dcList) {
            // index is raised before the comparison, so it equals the matched position. For
            // example, with three regions and a match on the second, index is 1 and the second URL
            // is returned; with no match it ends at 2 and the third URL is returned. An empty
            // dc_list leaves -1, and the array access throws.
            ++index;
            if (region.equals(item)) {
                // Matching cn also switches off the global DC setting on the AppConfig builder
                // singleton as a side effect of the lookup.
                if ("cn".equals(region)) {
                    AppConfig.Builder.getInstance().setGlobalDcEnabled(false);
                }
                break;
            }
        }
        final String[] dcBaseUrlList = context.getResources().getStringArray(ArrayRes.dc_base_url_list);
        return dcBaseUrlList[index];

    }

    public static String getBaseUrl(@NonNull Context context, String baseUrl) {

        // A configured DC region overrides the passed baseUrl; it is lowercased first, so dc_list
        // entries match only in lower case.
        String region = AppConfig.getInstance().getDcRegion();

        if (region != null) {
            region = region.toLowerCase();
            return getBaseUrlForRegion(context, region);
        } else {
            // With no region configured, the caller's URL is returned unchanged.
            return baseUrl;
        }
    }

    private String choosePreferredPackage(List<BrowserInfo> customTabsBrowsers) {
        String defaultPackageName = customTabsBrowsers.get(0).getPackageName(); // Safe to call as customTabBrowsers is not empty.
        // The first preferred entry wins; without one, the first entry in query order is used.
        for (BrowserInfo browserInfo: customTabsBrowsers) {
            if (browserInfo.isPreferred()) {
                return browserInfo.getPackageName();
            }
        }
        return defaultPackageName;
    }

    /**
     * getSession() to provide the session which is required to access the custom tab method.
     *
     *
     */
    private q.f_2 getSession() {
        // A missing client clears any cached session, so a session from an earlier connection is
        // never returned.
        if (customTabsClient == null) {
            session = null;
        } else if (session == null) {
            // Created once per client and reused until unbind or a disconnect clears it.
            session = customTabsClient.c(sessionCallback);
        }
        return session;
    }

    protected String getBrowserPackage() {
        return browserPackage;
    }

    protected Context getContext() {
        return this.context;
    }


    //////////////////// Start provide open options for chrome custom tabs  ////////////////


    void open() {
        openUrl(false);
    }

    /**
     * A true sameToken skips the Custom Tab and goes straight to the WebView; otherwise the tab
     * intent is built fresh on each call.
     */
    void openUrl(boolean sameToken) {

        // The URL is logged before either path is tried.
        ErrorLogger.logUrl(url);

        try {
            if (!sameToken) {
                d_2 intent = buildCustomTabsIntent();
                intent.a.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.a(context, Uri.parse(url));
            } else {
                openWebView(context.getApplicationContext(),url,urlType);
            }
        } catch (Exception ex) {
            // Any failure while building or launching the tab is logged, and the URL then goes to
            // the WebView.
            try {
                ErrorLogger.logException(ex);
                openWebView(context.getApplicationContext(),url,urlType);
            } catch (NullPointerException ignored) {
                // context was already released
            }
        }
    }

    /**
     * Opens the given URL in the in-app WebView.
     *
     */

    protected void openWebView(Context context, String url, int urlFor) {
        // The application context is not an Activity, so FLAG_ACTIVITY_NEW_TASK is needed for
        // startActivity to accept it.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("com.zoho.accounts.url", url);
        intent.putExtra("com.zoho.accounts.url_for", urlFor);
        startIntent(intent, context);
    }


    void startIntent(Intent intent, Context context) {

        // With activity animations enabled, the enter and exit animations from AppConfig are
        // passed as an options bundle; otherwise the default transition is used.
        if (AppConfig.getInstance().isActivityAnimationEnabled()) {
            context.startActivity(intent, ActivityOptionsCompat.makeCustomAnimation(context, AppConfig.getInstance().getEnterAnimation(), AppConfig.getInstance().getExitAnimation()).toBundle());
        } else {
            context.startActivity(intent);
        }
    }


    //////////////////// Begin utils method ////////////////

    /**
     * unbind() to un-bind the services which is attached with library class.
     *
     *
     */
    void unbind() {
        // Returning when there is no connection makes repeated calls do nothing.
        if (serviceConnection == null) {
            return;
        }

        try {
            // unbindService throws when the connection is not bound, and a null context throws
            // too; both are printed, and the fields below are cleared either way.
            context.unbindService(serviceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
        customTabsClient = null;
        session = null;
        serviceConnection = null;
    }

    //////////////////// End utils method ////////////////

    //////////////////// End provide open options for chrome custom tabs  ////////////////


    //~--- interfaces -------------------------------------------------------

    /**
     * To notify the caller about device support for chrome custom tabs.
     */
    interface ServiceCallback {

        /**
         * Called from the connection callback after the client is stored and before the session is
         * made.
         */
        public void onServiceConnected(c_2 customTabsClient);

        /**
         * Called after the client and context are cleared, so an implementer cannot rely on
         * getContext here.
         */
        public void onServiceDisconnected();
    }
}
