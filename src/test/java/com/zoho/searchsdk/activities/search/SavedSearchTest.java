package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;
import com.zoho.search.android.client.model.filter.MailFilterObject;
import com.zoho.searchsdk.cache.SearchFiltersHolder;
import com.zoho.searchsdk.data.SearchContract;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.model.SearchQueryObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.prefs.SearchSdk;

/**
 * Saved searches: a search saved from its results screen (the search server stand-in keeps the card) is
 * listed by the suggestions, opening it there runs that search again with its filter, and swiping it away
 * in the saved searches' settings deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedSearchTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void aSavedSearchIsListedOpensItsSearchAndIsDeletedBySwiping() throws Exception {
        // with attachments, as the mail filter sheet sets it
        MailFilterObject filter = (MailFilterObject) SearchFiltersHolder.getInstance().getFilter("mails");
        filter.setHasAttachment(true);
        SearchFiltersHolder.getInstance().addFilters(filter, "mails");
        SearchActivity search = host.search("quarterly", "mails");
        SearchSdkHost.resultRows(search);
        View save = search.findViewById(R.id.save_search);
        assertTrue("a single service's results can be saved", save.isEnabled());
        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ((DialogFragment) search.getSupportFragmentManager().findFragmentByTag("save")).getDialog();
        firstEditText(dialog.getWindow().getDecorView()).setText("Quarterly report");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SearchSdkHost.await(() -> SearchDataQuery.searchSavedSearches("report", 25).isEmpty() ? null : true);

        SearchFiltersHolder.getInstance().clear(); // as on the app's next start
        SearchSdk.openSuggestions();
        SuggestionActivity suggestions = Robolectric.buildActivity(SuggestionActivity.class, nextStarted(SuggestionActivity.class)).setup().get();
        View saved = SearchSdkHost.await(() -> {
            for (int i = 0; i < suggestions.savedSearchesList.getChildCount(); i++) {
                View row = suggestions.savedSearchesList.getChildAt(i);
                if (SearchSdkHost.hasText(row, "Quarterly report")) return row;
            }
            return null;
        });
        saved.performClick();
        assertTrue("the saved filter is applied", ((MailFilterObject) SearchFiltersHolder.getInstance().getFilter("mails")).getHasAttachment());

        SearchQueryObject query = nextStarted(SearchActivity.class).getParcelableExtra("query_object");
        assertEquals("quarterly", query.getQuery().trim());
        assertEquals("mails", query.getServiceSelected());

        // the saved searches' settings, with no card kept on the phone, show the server's: the row swiped left is
        // deleted on the server, then here
        host.app.getContentResolver().delete(SearchContract.SavedCards.CONTENT_URI, null, null);
        SearchSettings settings = Robolectric.buildActivity(SearchSettings.class,
                new Intent(host.app, SearchSettings.class).putExtra("settings_fragment", "saved_search")).setup().get();
        RecyclerView list = SearchSdkHost.await(() -> settings.findViewById(R.id.saved_search_recycler_view));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        View row = SearchSdkHost.await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (SearchSdkHost.hasText(list.getChildAt(i), "Quarterly report")) return list.getChildAt(i);
            }
            return null;
        });
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 440, y, 0));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 440 - i * 40, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 40, y, 0));
        long end = System.currentTimeMillis() + 30000;
        while (!SearchDataQuery.searchSavedSearches("report", 25).isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("the swiped saved search is deleted", SearchDataQuery.searchSavedSearches("report", 25).isEmpty());
    }

    /** The next activity started of [type] (the screens also start others on their way). */
    private Intent nextStarted(Class<?> type) {
        Intent started = shadowOf(host.app).getNextStartedActivity();
        while (started != null && (started.getComponent() == null || !type.getName().equals(started.getComponent().getClassName()))) {
            started = shadowOf(host.app).getNextStartedActivity();
        }
        assertNotNull(type.getSimpleName() + " starts", started);
        return started;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
