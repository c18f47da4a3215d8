package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.fragments.callout.BooksCalloutFragment;
import com.zoho.searchsdk.fragments.callout.BooksContactsAddressFragment;
import com.zoho.searchsdk.fragments.callout.BooksContactsCalloutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Result details: a "books" contact opens its callout; BooksCalloutFragment hands the fetched contact to
 * BooksContactsCalloutFragment, which shows the receivables and unused credits the search server stand-in holds, and
 * its Address tab shows the address page.
 */
@RunWith(RobolectricTestRunner.class)
public class BooksContactResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void aContactOpensWithItsFetchedBalances() throws Exception {
        SearchActivity search = host.search("Harbor", "books");
        BooksCalloutFragment books = SearchSdkHost.openCallout(search, BooksCalloutFragment.class);
        CalloutActivity callout = (CalloutActivity) books.requireActivity();

        // a contact's callout is handed on to BooksContactsCalloutFragment (receivables, credits, tabs), a child of
        // BooksCalloutFragment
        BooksContactsCalloutFragment contact = await(() -> (BooksContactsCalloutFragment) books.getChildFragmentManager().findFragmentById(R.id.books_callout_container));
        assertEquals("250.00", ((TextView) contact.requireView().findViewById(R.id.receivables)).getText().toString());
        assertEquals("10.00", ((TextView) contact.requireView().findViewById(R.id.receivables_credits)).getText().toString());
        SearchSdkHost.assertShownBelow(callout.findViewById(R.id.toolbar), () -> contact.requireView().findViewById(R.id.receivables));
        // its tabs: the "Address" tab shows the address page
        ViewPager tabs = contact.requireView().findViewById(R.id.books_callout_viewpager);
        assertEquals("Address", tabs.getAdapter().getPageTitle(1));
        tabs.setCurrentItem(1, false);
        tabs.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        tabs.layout(0, 0, 480, 800);
        await(() -> {
            for (Fragment f : contact.getChildFragmentManager().getFragments()) {
                if (f instanceof BooksContactsAddressFragment && f.getView() != null) return f;
            }
            return null;
        });
    }
}
