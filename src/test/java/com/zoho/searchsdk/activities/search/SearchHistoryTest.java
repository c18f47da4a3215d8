package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Issue 6, search history: the searches made are listed, clear all empties the list for good. Waits in src/test/pending with the start. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void historyListsTheSearchesAndClearsThem() throws Exception {
        host.search("quarterly", "mails");
        host.search("onboarding", "wiki");
        // each search keeps its query on a background task
        SearchHistoryActivity history = SearchSdkHost.await(() -> {
            SearchHistoryActivity opened = Robolectric.buildActivity(SearchHistoryActivity.class).setup().get();
            return opened.<RecyclerView>findViewById(R.id.search_history_recycler_view).getAdapter().getItemCount() == 2 ? opened : null;
        });
        RecyclerView list = history.findViewById(R.id.search_history_recycler_view);

        shadowOf(history).clickMenuItem(R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
        RecyclerView reopened = Robolectric.buildActivity(SearchHistoryActivity.class).setup().get().findViewById(R.id.search_history_recycler_view);
        assertEquals(0, reopened.getAdapter().getItemCount());
    }
}
