package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static com.zoho.searchsdk.activities.search.SearchSdkHost.hasText;

import com.zoho.searchsdk.fragments.callout.PeopleCallOutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        PeopleCallOutFragment person = SearchSdkHost.openCallout(search, PeopleCallOutFragment.class);
        await(() -> hasText(person.requireView(), "Li Wei") ? true : null);
    }
}
