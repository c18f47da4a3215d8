package com.zoho.searchsdk.activities.search;

import android.webkit.WebView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.callout.EverNoteCallOutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import urls.ServerConfig;

/**
 * Result details: a note of a connected "evernote" account opens EverNoteCallOutFragment in CalloutActivity,
 * which asks the search server for the note's preview (a connected app's preview goes to the server address the
 * string searchclientsdk_search_server_url holds, the stand-in's default port) and loads the preview page it names
 * (the stand-in's).
 */
@RunWith(RobolectricTestRunner.class)
public class EverNoteResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost(Integer.parseInt(ServerConfig.DEFAULT_BASE_URL.replaceAll(".*:", "")));

    @Test
    public void aNoteOpensWithItsFetchedPreview() throws Exception {
        SearchActivity search = host.search("packing", "evernote");
        EverNoteCallOutFragment note = SearchSdkHost.openCallout(search, EverNoteCallOutFragment.class);
        WebView preview = note.requireView().findViewById(R.id.content);
        SearchSdkHost.loads(preview, "packing-list.html");
    }
}
