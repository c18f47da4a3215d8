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

import app.prefs.SearchSdk;

/**
 * Issue 6, search settings: the default service picked in the search settings (SearchSdk.openSearchSettings ->
 * default service -> a service's row) is the service the suggestions then search in.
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
        settings.findViewById(R.id.service_selection_layout).performClick();
        RecyclerView services = SearchSdkHost.await(() -> {
            RecyclerView list = settings.findViewById(R.id.service_selection_recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1 ? list : null;
        });
        services.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        services.layout(0, 0, 480, 4000);
        for (int i = 0; i < services.getChildCount(); i++) {
            if (SearchSdkHost.hasText(services.getChildAt(i), "Mail")) services.getChildAt(i).performClick();
        }
        SearchSdk.openSuggestions();
        SuggestionActivity suggestions = Robolectric.buildActivity(SuggestionActivity.class, shadowOf(host.app).getNextStartedActivity()).setup().get();
        assertEquals("mails", suggestions.serviceName);
    }
}
