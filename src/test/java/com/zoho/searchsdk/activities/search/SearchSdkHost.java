package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.accounts.zohoaccounts.IAMOAuth2SDK;
import com.zoho.ask.zia.search.R;
import com.zoho.search.PhoneHost;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.fragments.search.BaseSearchResultFragment;
import com.zoho.searchsdk.model.SearchQueryObject;
import com.zoho.searchsdk.services.WidgetDataService;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Supplier;

import app.prefs.SearchSdk;
import app.search3.SearchPreferences;
import stubs.searchserver.SearchServer;

/**
 * The search SDK's screen tests' host: the search server stand-in, a signed-in user and what the sign-in starts
 * (OnBoardActivity.onSignInSuccess: SearchSdk.syncWidgetData, whose service the host runs as a phone would).
 */
public class SearchSdkHost extends ExternalResource {

    SearchServer server;
    Application app;
    private final int port;

    public SearchSdkHost() {
        this(0);
    }

    /** The search server stand-in on [port] (0: any free one). */
    public SearchSdkHost(int port) {
        this.port = port;
    }

    @Override
    protected void before() throws Throwable {
        server = new SearchServer(port).start();
        System.setProperty("searchsdk.server.url", server.getBaseUrl());
        app = RuntimeEnvironment.getApplication();
        PhoneHost.install(app);
        IAMOAuth2SDK.getInstance(app).signIn(null, null);
        SearchSdk.syncWidgetData();
        Intent sync = shadowOf(app).getNextStartedService();
        assertEquals(WidgetDataService.class.getName(), sync.getComponent().getClassName());
        Robolectric.buildService(WidgetDataService.class, sync).create().startCommand(0, 1);
        await(() -> new SearchPreferences(app).getLastWidgetSync(SearchSdk.getZuid()) == -1 ? null : true);
    }

    @Override
    protected void after() {
        System.clearProperty("searchsdk.server.url");
        server.stop();
    }

    SearchActivity search(String query, String service) {
        SearchQueryObject queryObject = new SearchQueryObject();
        queryObject.setQuery(query);
        queryObject.setServiceSelected(service);
        queryObject.setMentionedUserZuid("-1");
        Intent intent = new Intent(app, SearchActivity.class).putExtra("query_object", queryObject);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return search;
    }

    /** The results list of the service tab once it holds rows, laid out so that its rows exist. */
    static RecyclerView resultRows(SearchActivity search) throws InterruptedException {
        return resultRows(search, 4000);
    }

    /** The results list laid out [height] pixels high (rows below it are not laid out until it scrolls). */
    static RecyclerView resultRows(SearchActivity search, int height) throws InterruptedException {
        RecyclerView rows = await(() -> shownRows(search, 1));
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, height);
        return rows;
    }

    /**
     * The searched service's tab's results list once it holds at least [least] rows, else null (the pager also holds
     * the neighbouring tabs, whose lists fill on their own).
     */
    static RecyclerView shownRows(SearchActivity search, int least) {
        for (Fragment fragment : search.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BaseSearchResultFragment && fragment.getView() != null && fragment.getArguments() != null
                    && search.serviceName != null && search.serviceName.equals(fragment.getArguments().getString("ServiceName"))) {
                RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
                if (list != null && list.getAdapter() != null && list.getAdapter().getItemCount() >= least) {
                    return list;
                }
            }
        }
        return null;
    }

    /** What found gives once it gives something, idling the main looper (the server answers on other threads), at most 30 s. */
    static <T> T await(Supplier<T> found) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        T value = found.get();
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            value = found.get();
        }
        assertNotNull(value);
        return value;
    }

    /** Clicks the first result, opens the CalloutActivity it starts and waits for the service's callout fragment in it. */
    static <T extends Fragment> T openCallout(SearchActivity search, Class<T> type) throws InterruptedException {
        return openCallout(search, resultRows(search).findViewHolderForAdapterPosition(0).itemView, type);
    }

    /** The same for the result shown by [result] (a row of a module's group, where a list groups its results by module). */
    static <T extends Fragment> T openCallout(SearchActivity search, View result, Class<T> type) throws InterruptedException {
        result.performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(CalloutActivity.class.getName(), open.getComponent().getClassName());
        CalloutActivity callout = Robolectric.buildActivity(CalloutActivity.class, open).setup().get();
        // CalloutActivity shows the service's callout inside its PreviewFormationFragment
        return type.cast(await(() -> {
            for (Fragment f : callout.getSupportFragmentManager().getFragments()) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(child)) return child;
                }
            }
            return null;
        }));
    }

    static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
