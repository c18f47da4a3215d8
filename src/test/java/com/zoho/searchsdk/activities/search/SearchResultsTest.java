package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.activities.ListViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.SearchSdk;

/**
 * A search: SearchActivity shows the service's results from the search server; a search without a query
 * (SearchSdk.searchInService) opens ListViewActivity, which lists the service's items, a page of 25. A search restored
 * from its saved state after its process ended shows the results again.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void searchShowsTheServiceResults() throws Exception {
        SearchActivity search = host.search("quarterly", "mails");
        RecyclerView first = SearchSdkHost.await(() -> SearchSdkHost.shownRows(search, 1));
        SearchSdkHost.assertShownBelow(search.findViewById(R.id.tablayout), () -> first.getChildAt(0));
        RecyclerView rows = SearchSdkHost.resultRows(search);
        assertEquals(1, rows.getAdapter().getItemCount());

        SearchSdk.searchInService("", "mails");
        Intent open = shadowOf(host.app).getNextStartedActivity();
        assertEquals(ListViewActivity.class.getName(), open.getComponent().getClassName());
        ListViewActivity list = Robolectric.buildActivity(ListViewActivity.class, open).setup().get();
        RecyclerView listed = SearchSdkHost.await(() -> {
            Fragment shown = list.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            RecyclerView items = shown == null || shown.getView() == null ? null : shown.getView().findViewById(R.id.recyclerView);
            return items != null && items.getAdapter() != null && items.getAdapter().getItemCount() > 0 ? items : null;
        });
        assertEquals(25, listed.getAdapter().getItemCount());
        SearchSdkHost.assertShownBelow(list.findViewById(R.id.toolbar), () -> listed.getChildAt(0));

        // the search restored after its process ended (the system kept its state as a parcel) shows the results again
        Bundle saved = new Bundle();
        search.onSaveInstanceState(saved);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(saved);
        parcel.setDataPosition(0);
        Bundle kept = parcel.readBundle(getClass().getClassLoader());
        parcel.recycle();
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class, search.getIntent()).setup(kept).get();
        shadowOf(Looper.getMainLooper()).idle();
        SearchSdkHost.await(() -> SearchSdkHost.shownRows(again, 1));
    }
}
