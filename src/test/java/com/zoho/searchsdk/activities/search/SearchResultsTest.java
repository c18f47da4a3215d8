package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Issue 6, a search: SearchActivity shows the service's results from the search server. Waits in src/test/pending with the start. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void searchShowsTheServiceResults() throws Exception {
        RecyclerView rows = SearchSdkHost.resultRows(host.search("quarterly", "mails"));
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
