package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.settings.DefaultServiceFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.prefs.SearchSdk;
import com.zoho.work.drive.kit.DriveKitTestSupport;

/**
 * Search settings on a tablet: the settings button of the search screen opens the two-pane settings
 * (SearchSettingsWithSplit); its default service card shows the services in the detail pane, and the one picked
 * there is the service the suggestions then search in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1024dp-h768dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchSettingsSplitTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void theDefaultServicePickedInTheSplitIsSearched() throws Exception {
        SearchActivity search = host.search("quarterly", "people");
        search.findViewById(R.id.settings_icon).performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchSettingsWithSplit.class.getName(), open.getComponent().getClassName());
        SearchSettingsWithSplit split = Robolectric.buildActivity(SearchSettingsWithSplit.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // each setting reads on screen: the switches carry their names, each row its title
        assertEquals("Highlights", ((CompoundButton) split.findViewById(R.id.highlights_switch)).getText().toString());
        for (int row : new int[] {R.id.app_settings, R.id.saved_search_layout, R.id.search_history_layout, R.id.service_reorder_layout,
                R.id.service_selection_layout, R.id.sync_contacts_layout, R.id.sync_layout}) {
            View title = ((ViewGroup) split.findViewById(row)).getChildAt(0);
            assertTrue(title instanceof TextView && ((TextView) title).length() > 0 && DriveKitTestSupport.onScreen(title));
        }
        split.findViewById(R.id.service_selection_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(split.getSupportFragmentManager().findFragmentById(R.id.detail_pane) instanceof DefaultServiceFragment);
        RecyclerView services = SearchSdkHost.await(() -> {
            RecyclerView list = split.findViewById(R.id.service_selection_recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1 ? list : null;
        });
        SearchSdkHost.clickRowShowing(services, "Mail");
        SearchSdk.openSuggestions();
        Intent suggest = shadowOf(host.app).getNextStartedActivity();
        while (!SuggestionActivity.class.getName().equals(suggest.getComponent().getClassName())) {
            suggest = shadowOf(host.app).getNextStartedActivity();
        }
        SuggestionActivity suggestions = Robolectric.buildActivity(SuggestionActivity.class, suggest).setup().get();
        assertEquals("mails", suggestions.serviceName);
    }
}
