/*
 * Shows a chat transcript for the chat result held by SearchResultsHolder, switching between a
 * loading view, an error view and a content view by visibility. onCreate binds the views, sets up
 * the toolbar and starts the rotating loader. It then calls loadTranscript, but only when the
 * current result is a ChatResultViewModel. When the title matched, one request fetches the latest
 * 50 lines. Otherwise TranscriptFetchCallback fetches up to 25 lines ending at the message time,
 * then chains PagedTranscriptCallback for 25 lines from that time. Each callback parses entries
 * into CliqMessageData, fills a shared message list and changes this activity's package-private
 * views directly.
 */
package com.zoho.searchsdk.activities.callout;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network2.AuthError;
import app.network2.AuthFetcher;
import app.network2.StringCallback;
import app.prefs.AnimResources;
import app.prefs.DrawableRes;
import app.prefs.SearchSdk;
import app.prefs.LayoutRes;
import app.prefs.StringRes;
import app.prefs.ViewIds;

import com.zoho.search.android.client.model.callout.CliqMessageData;
import com.zoho.searchsdk.cache.SearchResultsHolder;
import com.zoho.searchsdk.util.SearchServiceUtils;
import com.zoho.searchsdk.view.ZOSTextView;
import com.zoho.searchsdk.view.ZOSToolbar;
import com.zoho.searchsdk.viewmodel.search.ChatResultViewModel;
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel;

import java.util.ArrayList;
import java.util.List;

import logging.ErrorLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The views and viewModel are package-private so the callback classes in this package can toggle
 * them; every view field is null until bindViews runs.
 */
public class CliqCalloutActivity extends AppCompatActivity {

    /**
     * Stays null when the current result is not a ChatResultViewModel, and then no transcript is
     * requested.
     */
    ChatResultViewModel viewModel;
    private ZOSToolbar toolbar;
    RecyclerView recyclerView;
    LinearLayout messageLayout;
    LinearLayout progressBarLayout;
    /**
     * Shown only with the generic error text and hidden when there is no network.
     */
    ZOSTextView retryText;
    ZOSTextView messageText,messageInfoText;
    protected ImageView loadingImage;
    ImageView statusImage;
    FrameLayout contentLayout;

    /**
     * Needs viewModel to be non-null and the views to be bound, which onCreate ensures before
     * calling it.
     */
    private void loadTranscript() {
        AuthFetcher fetcher = new AuthFetcher();
        // A single-element array so the callbacks can write the index that
        // ScrollToLastPositionRunnable later reads; -1 means no index has been stored.
        int[] lastIndex = new int[]{-1};
        // One list instance passed to the callbacks, so both pages of the two-step path are
        // appended to it in request order.
        List messages = new ArrayList();
        if (viewModel.isTitleMatch()){
           // Title-match path: a single request for the latest 50 lines, parsed in place by this
           // anonymous callback instead of the chained callbacks.
           fetcher.fetch(SearchSdk.resolveUrl("https://cliq.zoho.com")+"/api/v2/chats/" + viewModel.getEntityID() + "/transcript?upgrade=true&lineslimit=50", "cliq", new StringCallback() {
               @Override
               public void onSuccess(String s) {
                   try {
                       JSONArray array = new JSONArray(s);
                       // Stops one short of the array length, so the last array entry is never
                       // read; a 51-entry array yields at most 50 messages.
                       for (int i = 0; i < array.length() - 1; i++) {
                           if (array.get(i) != null) {
                               JSONObject object = new JSONObject(String.valueOf(array.get(i)));
                               CliqMessageData messageData = new CliqMessageData();
                               messageData.setMessage(object.opt("msg"));
                               messageData.setSender(object.optString("sender"));
                               messageData.setSenderName(object.optString("dname"));
                               messageData.setMsgID(object.optString("msguid"));
                               messageData.setMId(object.optString("msgid"));
                               // With thread_information the count comes from message_count and
                               // the thread id from chat_id; without it the count is 0 and no
                               // thread id is set.
                               if (object.has("thread_information")) {
                                   messageData.setThreadCount(object.optJSONObject("thread_information").optInt("message_count"));
                                   messageData.setThreadID(object.optJSONObject("thread_information").optString("chat_id"));
                               } else {
                                   messageData.setThreadCount(0);
                               }
                               // The stored time prefers origin_time and falls back to time when
                               // origin_time is absent.
                               String time = object.has("origin_time") ? object.optString("origin_time") : object.optString("time");
                               messageData.setTime(time);
                               messageData.setMode(object.optString("mode"));

                               String msgTime = object.optString("time");
                               String msgMode = object.optString("mode");
                               // markViewMore gets the raw time and mode, and only when both are
                               // non-empty; an entry with no mode gets no call.
                               if (!msgTime.isEmpty() && !msgMode.isEmpty()) {
                                   messageData.markViewMore(msgMode, msgTime);
                               }

                               messageData.setMTypeFromCode(object.optString("mtype"));
                               // The sent flag is true only when sender equals
                               // SearchSdk.getZuid(); any other sender, including an empty one,
                               // gives false.
                               if ((SearchSdk.getZuid()).equals(object.optString("sender"))) {
                                   messageData.setSent(true);
                               } else {
                                   messageData.setSent(false);
                               }

                               messageData.setMeta(object.optJSONObject("meta"));
                               messages.add(messageData);
                           }
                       }
                       // Hides the loader and error views and shows the list.
                       progressBarLayout.setVisibility(View.GONE);
                       messageLayout.setVisibility(View.GONE);
                       contentLayout.setVisibility(View.VISIBLE);
                       recyclerView.setLayoutManager(new LinearLayoutManager(CliqCalloutActivity.this));
                       // Scrolls to the last parsed entry; with 50 messages that is position 49.
                       recyclerView.scrollToPosition(messages.size() - 1);
                       // The adapter is only notified when one is already attached.
                       if(recyclerView.getAdapter()!=null)
                       recyclerView.getAdapter().notifyItemChanged(messages.size() -1);
                   } catch (JSONException e) {
                       // A parse failure reuses the same error screen as a failed request.
                       progressBarLayout.setVisibility(View.GONE);
                       contentLayout.setVisibility(View.GONE);
                       messageLayout.setVisibility(View.VISIBLE);
                       // The network check picks the text: offline shows the connectivity message
                       // without retry, and any other failure shows the generic message with
                       // retry.
                       if (!SearchServiceUtils.isNetworkConnected(CliqCalloutActivity.this)) {
                           messageText.setText(StringRes.searchsdk_error_no_network_connectivity);
                           messageInfoText.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
                           statusImage.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
                           retryText.setVisibility(View.GONE);
                       } else {
                           statusImage.setImageResource(DrawableRes.searchsdk_something_went_wrong);
                           messageText.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
                           messageInfoText.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
                           retryText.setVisibility(View.VISIBLE);
                       }
                   }
               }

               @Override
               public void onError(AuthError authError) {
                   // Logs the error before switching to the error screen; the screen choice
                   // matches the parse-failure branch.
                   ErrorLogger.log(authError.toString());
                   progressBarLayout.setVisibility(View.GONE);
                   contentLayout.setVisibility(View.GONE);
                   messageLayout.setVisibility(View.VISIBLE);
                   if (!SearchServiceUtils.isNetworkConnected(CliqCalloutActivity.this)) {
                       messageText.setText(StringRes.searchsdk_error_no_network_connectivity);
                       messageInfoText.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
                       statusImage.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
                       retryText.setVisibility(View.GONE);
                   } else {
                       statusImage.setImageResource(DrawableRes.searchsdk_something_went_wrong);
                       messageText.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
                       messageInfoText.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
                       retryText.setVisibility(View.VISIBLE);
                   }
               }
           });
       }
        else {
                // Messages up to the matched one first; the callback then loads the ones after it
                fetcher.fetch(SearchSdk.resolveUrl("https://cliq.zoho.com") +"/api/v2/chats/" + viewModel.getEntityID() + "/transcript?upgrade=true&totime=" + viewModel.getMessageTimeinMillSec() + "&lineslimit=25", "cliq", new TranscriptFetchCallback(this, messages, lastIndex, fetcher));
        }
    }

    /**
     * Must run after setContentView, because each lookup searches the inflated layout.
     */
    private void bindViews() {
        toolbar = findViewById(ViewIds.toolbar);
        contentLayout=findViewById(ViewIds.content_layout);
        recyclerView=findViewById(ViewIds.chat_recyclerview);
        retryText=findViewById(ViewIds.retry);
        progressBarLayout=findViewById(ViewIds.progress_bar_layout);
        loadingImage=findViewById(ViewIds.loading_image);
        statusImage=findViewById(ViewIds.image);
        messageText=findViewById(ViewIds.message);
        messageInfoText=findViewById(ViewIds.message_info);
        messageLayout=findViewById(ViewIds.message_layout);
    }

    /**
     * Depends on bindViews having set toolbar. The title comes from viewModel only when one was
     * found, so otherwise the action bar keeps its default title.
     */
    private void initToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            if (viewModel != null)
                getSupportActionBar().setTitle(viewModel.getTitle());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }


    /**
     * Runs before any fetch so the loader is visible while requests are pending; each success or
     * failure path hides it again.
     */
    public void showLoading(){
        contentLayout.setVisibility(View.GONE);
        messageLayout.setVisibility(View.GONE);
        progressBarLayout.setVisibility(View.VISIBLE);
        Animation myAnimation = AnimationUtils.loadAnimation(CliqCalloutActivity.this, AnimResources.searchsdk_rotation);
        loadingImage.startAnimation(myAnimation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.searchsdk_cliq_callout);
        // Reads the result the user opened from the shared SearchResultsHolder instance; any other
        // result type leaves viewModel null.
        SearchResultViewModel searchResultViewModel= SearchResultsHolder.getInstance().getCurrentResultViewModel();
        if(searchResultViewModel instanceof ChatResultViewModel) {
            viewModel = (ChatResultViewModel) searchResultViewModel;
        }
        bindViews();
        initToolbar();
        // Without a ChatResultViewModel no fetch starts, so the loader stays shown.
        showLoading();
        if(viewModel!=null)
            loadTranscript();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
