package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.hasText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;
import com.zoho.search.activities.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A search from home (search bar -> suggestions -> query -> search) whose hits include an event shows the
 * Calendar card on the All tab with the event's row (the card reads the calendar account's meta_data).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text laid out in the fonts' own sizes, as drawn
public class CalendarAllTabTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void aSearchFromHomeShowsTheCalendarCardOnTheAllTab() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.searchBar).performClick();
        SuggestionActivity suggestions = Robolectric.buildActivity(SuggestionActivity.class, shadowOf(host.app).getNextStartedActivity()).setup().get();
        suggestions.queryBox.setText("planning");
        suggestions.onEditorAction(suggestions.queryBox, EditorInfo.IME_ACTION_SEARCH, null);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(suggestions).getNextStartedActivity()).setup().get();
        assertEquals("all", search.serviceName);
        RecyclerView cards = SearchSdkHost.shownRowsWith(search, "Calendar");
        int at = 0;
        while (!hasText(cards.getChildAt(at), "Calendar")) at++;
        View calendar = cards.getChildAt(at);
        assertTrue(hasText(calendar, "Quarterly planning review"));
        SearchSdkHost.assertShownBelow(search.findViewById(R.id.tablayout), () -> calendar);
    }
}
