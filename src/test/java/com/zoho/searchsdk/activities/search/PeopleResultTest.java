package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static com.zoho.searchsdk.activities.search.SearchSdkHost.hasText;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.callout.PeopleCallOutFragment;
import com.zoho.searchsdk.model.SearchQueryObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.calendar.SearchActionDialog;

/**
 * Result details: a "people" result opens PeopleCallOutFragment, which fetches the person's callout from
 * the search server stand-in and adds what only the callout holds (whom the person reports to); its quick actions'
 * "Search" row searches what mentions the person.
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void aPersonOpensTheirCalloutAndASearchOfTheirMentions() throws Exception {
        SearchActivity search = host.search("Ortiz", "people");
        PeopleCallOutFragment person = SearchSdkHost.openCallout(search, PeopleCallOutFragment.class);
        await(() -> hasText(person.requireView(), "Li Wei") ? true : null);

        SearchSdkHost.resultRows(search).findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        SearchActionDialog actions = null;
        for (Fragment fragment : search.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchActionDialog) actions = (SearchActionDialog) fragment;
        }
        assertNotNull("the quick actions open", actions);
        RecyclerView list = actions.getDialog().findViewById(R.id.action_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        View searchRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), "Search")) searchRow = list.getChildAt(i);
        }
        assertNotNull("a Search row", searchRow);
        searchRow.performClick();
        Intent started = shadowOf(search).getNextStartedActivity();
        while (started != null && (started.getComponent() == null || !SearchActivity.class.getName().equals(started.getComponent().getClassName()))) {
            started = shadowOf(search).getNextStartedActivity();
        }
        assertNotNull("the search starts", started);
        assertEquals("1001", started.<SearchQueryObject>getParcelableExtra("query_object").getMentionedUserZuid());
    }
}
