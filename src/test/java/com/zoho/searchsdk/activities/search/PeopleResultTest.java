package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.fragments.callout.PeopleCallOutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 6, result details: a "people" result opens PeopleCallOutFragment, which fetches the person's callout from
 * the search server stand-in and adds what only the callout holds (whom the person reports to).
 */
@RunWith(RobolectricTestRunner.class)
public class PeopleResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void aPersonOpensTheirCalloutWithTheFetchedDetails() throws Exception {
        SearchActivity search = host.search("Ortiz", "people");
        RecyclerView rows = SearchSdkHost.resultRows(search);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(search).getNextStartedActivity();
        assertEquals(CalloutActivity.class.getName(), open.getComponent().getClassName());
        CalloutActivity callout = Robolectric.buildActivity(CalloutActivity.class, open).setup().get();

        // CalloutActivity shows the service's callout inside its PreviewFormationFragment
        PeopleCallOutFragment person = (PeopleCallOutFragment) await(() -> {
            for (Fragment f : callout.getSupportFragmentManager().getFragments()) {
                for (Fragment child : f.getChildFragmentManager().getFragments()) {
                    if (child instanceof PeopleCallOutFragment) return child;
                }
            }
            return null;
        });
        await(() -> hasText(person.requireView(), "Li Wei") ? true : null);
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
