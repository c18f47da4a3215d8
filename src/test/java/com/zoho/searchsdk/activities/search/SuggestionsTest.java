package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.zoho.ask.zia.search.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.SearchSdk;

/**
 * Suggestions: SearchSdk.openSuggestions shows the searches made as recent queries; the search box of all
 * services asks to search the company (its hint is formatted with the company's name).
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestionsTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void suggestionsShowTheRecentQueries() throws Exception {
        host.search("quarterly", "mails");
        SearchSdk.openSuggestions();
        Intent open = shadowOf(host.app).getNextStartedActivity();
        assertEquals(SuggestionActivity.class.getName(), open.getComponent().getClassName());
        SuggestionActivity suggestions = Robolectric.buildActivity(SuggestionActivity.class, open).setup().get();
        LinearLayout recent = SearchSdkHost.await(() -> suggestions.historyList.getChildCount() > 0 ? suggestions.historyList : null);
        assertEquals(1, recent.getChildCount());
        SearchSdkHost.assertShownBelow(suggestions.queryBox, () -> recent.getChildAt(0).findViewById(R.id.query_text));
        assertEquals("Search Zoho", suggestions.queryBox.getHint().toString());
        // The service row's names stand apart
        int[] name = new int[2];
        int[] next = new int[2];
        for (int i = 1; i < suggestions.serviceList.getChildCount(); i++) {
            View shown = suggestions.serviceList.getChildAt(i - 1).findViewById(R.id.contact_name);
            shown.getLocationInWindow(name);
            suggestions.serviceList.getChildAt(i).findViewById(R.id.contact_name).getLocationInWindow(next);
            assertTrue(name[0] + shown.getWidth() + 8 <= next[0]);
        }
    }
}
