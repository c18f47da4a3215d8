package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static com.zoho.searchsdk.activities.search.SearchSdkHost.hasText;

import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.fragments.callout.ContactCallOutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 6, result details: a personal contact found in the search server stand-in opens ContactCallOutFragment in
 * CalloutActivity with the contact's name and mobile number.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void aContactOpensItsCallout() throws Exception {
        SearchActivity search = host.search("Silva", "personalContacts");
        ContactCallOutFragment contact = SearchSdkHost.openCallout(search, ContactCallOutFragment.class);
        await(() -> hasText(contact.requireView(), "Maria Silva") ? true : null);
        await(() -> hasText(contact.requireView(), "+351200000") ? true : null);
    }
}
