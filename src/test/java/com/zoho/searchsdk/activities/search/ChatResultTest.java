package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static com.zoho.searchsdk.activities.search.SearchSdkHost.hasText;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;
import com.zoho.searchsdk.fragments.callout.CliqCalloutFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Result details: a chat message found by search opens CliqCalloutFragment, which fetches the chat's
 * transcript around that message (the messages before and after it) from the search server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatResultTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void aChatMessageOpensTheTranscriptAroundIt() throws Exception {
        SearchActivity search = host.search("budget", "cliq");
        CliqCalloutFragment chat = SearchSdkHost.openCallout(search, CliqCalloutFragment.class);
        RecyclerView transcript = chat.requireView().findViewById(R.id.chat_recyclerview);
        await(() -> transcript.getAdapter() != null && transcript.getAdapter().getItemCount() == 3 ? true : null);
        // laid out high enough for all its rows
        transcript.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        transcript.layout(0, 0, 480, 4000);
        assertTrue(hasText(transcript, "Let us meet on Monday"));
        assertTrue(hasText(transcript, "The budget numbers are in the sheet"));
        assertTrue(hasText(transcript, "Thanks, I will look at them tonight"));
    }
}
