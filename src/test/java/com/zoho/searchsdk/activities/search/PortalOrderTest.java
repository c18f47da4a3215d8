package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.fragments.settings.PortalReorderFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.prefs.SearchSdk;

/**
 * Portal order: in the search settings (app settings -> Desk, a service with two portals -> portal order) the
 * first portal dragged below the second and applied is posted to the search server; the SDK's portals then come in
 * that order, the service's settings list them so, and so does the service's settings opened again (from the server).
 */
@RunWith(RobolectricTestRunner.class)
public class PortalOrderTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void portalsDraggedIntoANewOrderAreSavedAndListedSo() throws Exception {
        SearchSettings settings = openDeskSettings();
        assertEquals("Help Desk", firstPortalShown(settings));
        View reorder = SearchSdkHost.await(() -> {
            Fragment desk = settings.getSupportFragmentManager().findFragmentByTag("service_settings");
            return desk != null && desk.getView() != null ? desk.getView().findViewById(R.id.portal_reorder_button) : null;
        });
        assertEquals(View.VISIBLE, reorder.getVisibility());
        reorder.performClick();
        RecyclerView rows = SearchSdkHost.await(() -> {
            for (Fragment f : settings.getSupportFragmentManager().getFragments()) {
                if (f instanceof PortalReorderFragment && f.getView() != null) {
                    RecyclerView list = f.getView().findViewById(R.id.recyclerView);
                    return list.getAdapter() != null && list.getAdapter().getItemCount() == 2 ? list : null;
                }
            }
            return null;
        });
        layOut(rows);
        SearchSdkHost.dragFirstRowDown(rows);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        shadowOf(settings).clickMenuItem(R.id.apply);
        SearchSdkHost.await(() -> "Sales Desk".equals(SearchDataQuery.getPortals("support").get(0).getName()) ? true : null);

        settings.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Sales Desk", firstPortalShown(settings));

        assertEquals("Sales Desk", firstPortalShown(openDeskSettings()));
        assertEquals("Sales Desk", SearchDataQuery.getPortals("support").get(0).getName());
    }

    /** The search settings opened from the SDK, then app settings and the Desk row in them. */
    private SearchSettings openDeskSettings() throws InterruptedException {
        SearchSdk.openSearchSettings();
        SearchSettings settings = Robolectric.buildActivity(SearchSettings.class, shadowOf(host.app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        settings.findViewById(R.id.app_settings).performClick();
        View desk = SearchSdkHost.await(() -> {
            RecyclerView list = settings.findViewById(R.id.app_recycler_view);
            if (list == null || list.getAdapter() == null) return null;
            layOut(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (SearchSdkHost.hasText(list.getChildAt(i), "Desk")) return list.getChildAt(i);
            }
            return null;
        });
        desk.findViewById(R.id.layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    /** The first portal the service's settings list shows. */
    private static String firstPortalShown(SearchSettings settings) throws InterruptedException {
        RecyclerView portals = SearchSdkHost.await(() -> {
            Fragment desk = settings.getSupportFragmentManager().findFragmentByTag("service_settings");
            RecyclerView list = desk != null && desk.getView() != null ? desk.getView().findViewById(R.id.portal_list_recycler_view) : null;
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 2 ? list : null;
        });
        layOut(portals);
        return SearchSdkHost.hasText(portals.getChildAt(0), "Sales Desk") ? "Sales Desk"
                : SearchSdkHost.hasText(portals.getChildAt(0), "Help Desk") ? "Help Desk" : null;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
    }
}
