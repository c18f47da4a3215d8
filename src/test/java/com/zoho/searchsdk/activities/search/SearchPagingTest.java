package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Results paged 25 a page: scrolling to the end of the list asks the server for the next page and shows it. */
@RunWith(RobolectricTestRunner.class)
public class SearchPagingTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void scrollingToTheEndShowsTheNextPage() throws Exception {
        SearchActivity search = host.search("invoice", "mails");
        SearchSdkHost.await(() -> SearchSdkHost.shownRows(search, 25));
        RecyclerView rows = SearchSdkHost.resultRows(search, 800);
        assertEquals(25, rows.getAdapter().getItemCount());
        rows.scrollBy(0, 100000);
        // loadMore sends its request a second after the scroll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        SearchSdkHost.await(() -> rows.getAdapter().getItemCount() == 28 ? true : null);
        rows.scrollToPosition(27);
        rows.layout(0, 0, 480, 800);
        assertTrue(text(rows.findViewHolderForAdapterPosition(27).itemView).contains("Invoice 1 for order 4001"));
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
