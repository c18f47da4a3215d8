package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.callout.ConnectCalloutFragment;
import com.zoho.searchsdk.fragments.callout.PdfFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * Result details: a "connect" post found by search opens ConnectCalloutFragment in CalloutActivity, which
 * fetches the post (its network's id from the results' meta data) from the search server stand-in and shows its
 * content, its comments and its files; a PDF file opens in PreviewActivity's PDF preview.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void aPostOpensWithItsContentCommentsAndFilePreview() throws Exception {
        SearchActivity search = host.search("garden", "connect");
        ConnectCalloutFragment post = SearchSdkHost.openCallout(search, ConnectCalloutFragment.class);
        // the post's content and each comment's have web views of their own
        await(() -> shows(post.requireView(), "Who can help plant the garden on Saturday?") ? true : null);
        View comments = post.requireView().findViewById(R.id.comments_container);
        assertTrue(SearchSdkHost.hasText(comments, "Li Wei"));
        assertTrue(shows(comments, "Count me in."));
        View files = post.requireView().findViewById(R.id.attach_container);
        assertTrue(SearchSdkHost.hasText(files, "planting-plan.pdf"));
        assertTrue(SearchSdkHost.hasText(files, "12 KB"));

        ViewGroup fileRows = (ViewGroup) files;
        for (int i = 0; i < fileRows.getChildCount(); i++) {
            if (SearchSdkHost.hasText(fileRows.getChildAt(i), "planting-plan.pdf")) fileRows.getChildAt(i).performClick();
        }
        Intent preview = shadowOf(host.app).getNextStartedActivity();
        while (preview != null && (preview.getComponent() == null || !PreviewActivity.class.getName().equals(preview.getComponent().getClassName()))) {
            preview = shadowOf(host.app).getNextStartedActivity();
        }
        assertEquals("pdf", preview.getStringExtra("extension"));
        PreviewActivity shown = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        assertEquals("planting-plan.pdf", shown.getSupportActionBar().getTitle().toString());
        await(() -> shown.getSupportFragmentManager().findFragmentById(R.id.attachment_fragment_container) instanceof PdfFragment ? true : null);
    }

    /** Whether a web view under [view] was given HTML holding [text]. */
    private static boolean shows(View view, String text) {
        if (view instanceof WebView) {
            ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) view).getLastLoadDataWithBaseURL();
            return data != null && data.data.contains(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
