package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Search history: the searches made are listed, a row swiped left is deleted for good, clear all empties
 * the list for good.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void historyListsTheSearchesDeletesASwipedOneAndClearsThem() throws Exception {
        host.search("quarterly", "mails");
        host.search("onboarding", "wiki");
        // each search keeps its query on a background task
        SearchHistoryActivity history = SearchSdkHost.await(() -> {
            SearchHistoryActivity opened = Robolectric.buildActivity(SearchHistoryActivity.class).setup().get();
            return opened.<RecyclerView>findViewById(R.id.search_history_recycler_view).getAdapter().getItemCount() == 2 ? opened : null;
        });
        RecyclerView list = history.findViewById(R.id.search_history_recycler_view);
        // a search intent lists only the searches that match its query
        Intent find = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "quarterly");
        assertEquals(1, Robolectric.buildActivity(SearchHistoryActivity.class, find).setup().get()
                .<RecyclerView>findViewById(R.id.search_history_recycler_view).getAdapter().getItemCount());
        SearchSdkHost.assertShownBelow(history.findViewById(R.id.toolbar), () -> list.getChildAt(0));

        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        View row = list.getChildAt(0);
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 440, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 440 - i * 40, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 40, y, 0));
        // the row slides out (the looper's clock runs its animation), then the swipe is handed on
        long end = System.currentTimeMillis() + 30000;
        while (list.getAdapter().getItemCount() == 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, Robolectric.buildActivity(SearchHistoryActivity.class).setup().get()
                .<RecyclerView>findViewById(R.id.search_history_recycler_view).getAdapter().getItemCount());

        shadowOf(history).clickMenuItem(R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());
        RecyclerView reopened = Robolectric.buildActivity(SearchHistoryActivity.class).setup().get().findViewById(R.id.search_history_recycler_view);
        assertEquals(0, reopened.getAdapter().getItemCount());
    }
}
