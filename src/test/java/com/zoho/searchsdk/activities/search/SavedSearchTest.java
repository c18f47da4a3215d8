package com.zoho.searchsdk.activities.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.model.SearchQueryObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.prefs.SearchSdk;

/**
 * Issue 6, saved searches: a search saved from its results screen (the search server stand-in keeps the card) is
 * listed by the suggestions, and opening it there runs that search again.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedSearchTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void aSavedSearchIsListedAndOpeningItSearches() throws Exception {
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

        SearchQueryObject query = nextStarted(SearchActivity.class).getParcelableExtra("query_object");
        assertEquals("quarterly", query.getQuery().trim());
        assertEquals("mails", query.getServiceSelected());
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
