package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The All tab's rows read what the search server stand-in answers: a Projects task its id and title (and
 * "in" beside, not over, its project's name), a Cliq message its chat's title (meta_data chidVsMeta), an event's date
 * tile the day above the weekday, a Dropbox file the date of its time.
 */
@RunWith(RobolectricTestRunner.class)
public class AllServiceRowsTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void eachRowShowsItsRecord() throws Exception {
        RecyclerView cards = SearchSdkHost.shownRowsWith(host.search("ortiz", "all"), "Reporting", "Ana Ortiz : The budget numbers are in the sheet", "Quarterly planning review");
        assertTrue(SearchSdkHost.hasText(cards, "t1 Draft quarterly report"));
        // the Projects row's "in" and its project name side by side, not drawn over each other
        View project = shown(cards, R.id.subtitle3, "Reporting");
        View in = ((View) project.getParent()).findViewById(R.id.subtitle2_extn);
        assertTrue(in.getRight() + " > " + project.getLeft(), in.isShown() && in.getRight() <= project.getLeft());
        assertTrue(SearchSdkHost.hasText(cards, "Planning team"));
        for (int i = 0; i < cards.getChildCount(); i++) {
            TextView tile = cards.getChildAt(i).findViewById(R.id.date_text_image);
            if (tile != null && tile.isShown()) assertTrue(tile.getText().toString(), tile.getText().toString().matches("\\d+\n\\w+"));
        }
        assertTrue(SearchSdkHost.hasText(SearchSdkHost.shownRowsWith(host.search("example", "all"), "Tide-tables.pdf"), "Nov 18, 2023"));
    }

    /** The first shown view of [id] in [view] that reads [text], or null. */
    private static View shown(View view, int id, String text) {
        if (view.getId() == id && view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id, text);
            if (found != null) return found;
        }
        return null;
    }
}
