package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import app.prefs.SearchSdk;

/**
 * Search settings: the default service picked in the search settings (SearchSdk.openSearchSettings ->
 * default service -> a service's row) is the service the suggestions then search in; in the service order
 * (ServiceReorderFragment) a service dragged below the next one (long press, move) comes after it in the order the
 * SDK then keeps (SearchSdk.getAvailableServices).
 */
@RunWith(RobolectricTestRunner.class)
public class DefaultServiceTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void thePickedDefaultServiceIsSearched() throws Exception {
        SearchSdk.openSearchSettings();
        Intent open = shadowOf(host.app).getNextStartedActivity();
        assertEquals(SearchSettings.class.getName(), open.getComponent().getClassName());
        SearchSettings settings = Robolectric.buildActivity(SearchSettings.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SearchSdkHost.assertShownBelow(settings.findViewById(R.id.toolbar), () -> settings.findViewById(R.id.highlights_switch));
        settings.findViewById(R.id.service_selection_layout).performClick();
        RecyclerView services = SearchSdkHost.await(() -> {
            RecyclerView list = settings.findViewById(R.id.service_selection_recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1 ? list : null;
        });
        SearchSdkHost.clickRowShowing(services, "Mail");
        SearchSdk.openSuggestions();
        SuggestionActivity suggestions = Robolectric.buildActivity(SuggestionActivity.class, shadowOf(host.app).getNextStartedActivity()).setup().get();
        assertEquals("mails", suggestions.serviceName);

        SearchSdk.openSearchSettings();
        SearchSettings order = Robolectric.buildActivity(SearchSettings.class, shadowOf(host.app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        order.findViewById(R.id.service_reorder_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = SearchSdkHost.await(() -> {
            RecyclerView list = order.findViewById(R.id.recyclerView);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1 ? list : null;
        });
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 4000);
        List<String> listed = SearchSdk.getAvailableServices();
        listed.remove("all");
        String first = listed.get(0);
        String second = listed.get(1);
        SearchSdkHost.dragFirstRowDown(rows);
        // the row settles (the looper's clock runs its animation), then the order is kept
        long end = System.currentTimeMillis() + 30000;
        while (SearchSdk.getAvailableServices().indexOf(first) < SearchSdk.getAvailableServices().indexOf(second) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        List<String> shown = SearchSdk.getAvailableServices();
        assertEquals(shown.indexOf(second) + 1, shown.indexOf(first));
    }
}
