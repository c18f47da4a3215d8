package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.callout.OutLookCallOutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import urls.ServerConfig;

/**
 * Result details: a mail of a connected Outlook account opens OutLookCallOutFragment in CalloutActivity,
 * which asks the search server (the string searchclientsdk_search_server_url, the stand-in's default port) for the
 * mail's one-time preview address with the account's app id, and loads it: the page of that mail. Its menu offers to
 * open the mail in the Outlook app (the title is formatted with the app's name).
 */
@RunWith(RobolectricTestRunner.class)
public class OutLookResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost(Integer.parseInt(ServerConfig.DEFAULT_BASE_URL.replaceAll(".*:", "")));

    @Test
    public void aMailOpensWithItsPreview() throws Exception {
        SearchActivity search = host.search("march", "o365mail");
        OutLookCallOutFragment mail = SearchSdkHost.openCallout(search, OutLookCallOutFragment.class);
        WebView preview = mail.requireView().findViewById(R.id.content);
        String loaded = await(() -> shadowOf(preview).getLastLoadedUrl());
        try (InputStream page = new URL(loaded).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("The March invoice is attached"));
        }
        // the activity's own toolbar, above the container of the callout (whose toolbar is hidden there)
        ViewGroup root = (ViewGroup) mail.requireActivity().findViewById(R.id.callout_container).getParent();
        Toolbar bar = (Toolbar) root.getChildAt(0);
        assertEquals("Open in Outlook", await(() -> bar.getMenu().findItem(R.id.open_in_app)).getTitle().toString());
        // A mail with a subject and no To recipients opens with its preview too
        OutLookCallOutFragment noRecipients = SearchSdkHost.openCallout(host.search("february", "o365mail"), OutLookCallOutFragment.class);
        WebView itsPreview = noRecipients.requireView().findViewById(R.id.content);
        await(() -> shadowOf(itsPreview).getLastLoadedUrl());
    }
}
