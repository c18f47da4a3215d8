package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.zoho.ask.zia.search.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The calendar tab's header names its two choices; Completed lists only the events already over (none for
 * "planning", whose one event is in 2030); back on Upcoming the event shows again (the short list asks for a next page,
 * and its loading row, a null result, was bound as a result row: a NullPointerException).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text laid out in the fonts' own sizes, as drawn
public class CalendarHeaderTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void theHeaderListsCompletedAndUpcomingEventsApart() throws Exception {
        SearchActivity search = host.search("planning", "calendar");
        View page = (View) SearchSdkHost.resultRows(search).getParent().getParent(); // the calendar tab's own page
        TextView upcoming = page.findViewById(R.id.upcomingButton);
        TextView completed = page.findViewById(R.id.completedButton);
        assertEquals("Upcoming", upcoming.getText().toString());
        assertEquals("Completed", completed.getText().toString());
        completed.performClick();
        await(() -> page.findViewById(R.id.shimmer_view_container).getVisibility() == View.GONE ? true : null);
        assertEquals(View.VISIBLE, page.findViewById(R.id.message_layout).getVisibility()); // no results
        upcoming.performClick(); // the short list asks for a next page and shows its loading row meanwhile
        await(() -> page.findViewById(R.id.shimmer_view_container).getVisibility() == View.GONE ? true : null);
        assertTrue(SearchSdkHost.hasText(SearchSdkHost.resultRows(search).getChildAt(0), "Quarterly planning review"));
    }
}
