package com.zoho.searchsdk.activities.search;

import static com.zoho.searchsdk.activities.search.SearchSdkHost.await;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zoho.ask.zia.search.R;
import com.zoho.search.android.client.model.callout.ChatCallout;
import com.zoho.searchsdk.adapters.CliqCalloutAdapter;
import com.zoho.searchsdk.viewmodel.callout.CliqCalloutViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.callout.CalloutParser;

/**
 * A chat transcript's "load more" row (CliqCalloutAdapter) fetches the older messages from the search server
 * stand-in; while the fetch runs it shows a spinner in place of its button.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatLoadMoreTest {

    @Rule
    public final SearchSdkHost host = new SearchSdkHost();

    @Test
    public void aFailedLoadOfOlderMessagesShowsItsButtonAgain() throws Exception {
        // a transcript whose first row offers the older messages
        ChatCallout chat = CalloutParser.parseCliqMessages("[{\"mode\":\"more\",\"time\":\"-1\"},"
                + "{\"msg\":\"Let us meet on Monday\",\"sender\":\"1\",\"dname\":\"Ann\",\"time\":\"1700000000000\"},{\"has_more\":true}]");
        chat.setEntityID("CT_1");
        CliqCalloutAdapter adapter = new CliqCalloutAdapter(host.app, chat.getCliqMessageDataList(), new CliqCalloutViewModel(chat), -1, null);
        RecyclerView.ViewHolder more = adapter.onCreateViewHolder(new FrameLayout(host.app), adapter.getItemViewType(0));
        adapter.onBindViewHolder(more, 0);
        View button = more.itemView.findViewById(R.id.loadMore);

        host.server.stop(); // no network
        button.performClick();
        await(() -> button.getVisibility() == View.VISIBLE ? true : null);
        assertEquals(View.GONE, more.itemView.findViewById(R.id.progress_bar_layout).getVisibility());
    }
}
