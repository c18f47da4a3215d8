package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.activities.callout.CalloutActivity;
import com.zoho.searchsdk.fragments.callout.BooksCalloutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * Result details: a "books" invoice opens BooksCalloutFragment in CalloutActivity; the invoice's HTML comes
 * with its callout (asked for with requiredfields=html_string) from the search server stand-in and is shown in the
 * callout's web view.
 */
@RunWith(RobolectricTestRunner.class)
public class BooksResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void anInvoiceOpensWithItsFetchedHtml() throws Exception {
        SearchActivity search = host.search("Acme", "books");
        BooksCalloutFragment invoice = SearchSdkHost.openCallout(search, BooksCalloutFragment.class);
        WebView content = invoice.requireView().findViewById(R.id.content);
        ShadowWebView.LoadDataWithBaseURL shown = await(() -> shadowOf(content).getLastLoadDataWithBaseURL());
        assertTrue(shown.data.contains("Invoice INV-0001 for Acme Traders: 120.00"));
        SearchSdkHost.assertShownBelow(invoice.requireActivity().findViewById(R.id.toolbar), () -> invoice.requireView().findViewById(R.id.content_layout));
    }
}
