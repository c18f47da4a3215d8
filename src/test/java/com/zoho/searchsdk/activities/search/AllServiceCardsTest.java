package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The All tab (AllServiceSearchResultFragment, ServiceResultsAdapter): a card for each service with hits,
 * its first rows one under another; Desk's card shows the results of the account that has them (the search server
 * stand-in's "invoice": Sales Desk 8002 only, not Help Desk 8001).
 */
@RunWith(RobolectricTestRunner.class)
public class AllServiceCardsTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void eachCardShowsItsRows() throws Exception {
        SearchActivity search = host.search("invoice", "all");
        // the cards come a service at a time as the list is laid out (scrolled); Outlook's is the last
        RecyclerView cards = SearchSdkHost.shownRowsWith(search, "Invoice for February");
        assertTrue(SearchSdkHost.hasText(cards, "Invoice question"));
        TextView third = textView(cards, "Invoice 26 for order 4026");
        int[] at = new int[2];
        int[] list = new int[2];
        third.getLocationInWindow(at);
        cards.getLocationInWindow(list);
        assertTrue("the mail card's third row at x " + at[0], third.isShown() && at[0] + third.getWidth() <= list[0] + cards.getWidth());
    }

    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
