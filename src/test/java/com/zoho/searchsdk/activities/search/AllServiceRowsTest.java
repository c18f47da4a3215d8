package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 40, the All tab's rows read what the search server stand-in answers: a Projects task its id and title, a Cliq
 * message its chat's title (meta_data chidVsMeta), an event's date tile the day above the weekday, a Dropbox file
 * the date of its time.
 */
@RunWith(RobolectricTestRunner.class)
public class AllServiceRowsTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void eachRowShowsItsRecord() throws Exception {
        RecyclerView cards = SearchSdkHost.shownRowsWith(host.search("ortiz", "all"), "Reporting", "Ana Ortiz : The budget numbers are in the sheet", "Quarterly planning review");
        assertTrue(SearchSdkHost.hasText(cards, "t1 Draft quarterly report"));
        assertTrue(SearchSdkHost.hasText(cards, "Planning team"));
        for (int i = 0; i < cards.getChildCount(); i++) {
            TextView tile = cards.getChildAt(i).findViewById(R.id.date_text_image);
            if (tile != null && tile.isShown()) assertTrue(tile.getText().toString(), tile.getText().toString().matches("\\d+\n\\w+"));
        }
        assertTrue(SearchSdkHost.hasText(SearchSdkHost.shownRowsWith(host.search("example", "all"), "Tide-tables.pdf"), "Nov 18, 2023"));
    }
}
