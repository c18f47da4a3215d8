/*
 * Handles the response to the first transcript request for a chat search result. On success it
 * turns the JSON array into message objects and appends them to the shared list. It then records
 * the last index in indexHolder and requests the next page of transcript lines, passing itself to
 * a new TranscriptPageCallback. On a download error or malformed JSON it hides the progress and
 * content views and shows an error panel. That panel's text, image and retry option depend on
 * whether the network is available. The second request is issued only at the end of a successful
 * parse, so the newer page is always appended after this one.
 */
package com.zoho.searchsdk.activities.callout;

import android.view.View;

import logging.ErrorLogger;

import com.zoho.search.android.client.model.callout.CliqMessageData;
import com.zoho.searchsdk.util.NetworkUtils;

import download.DownloadError;
import download.FileDownloader;
import download.ResponseListener;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.prefs.DrawableRes;
import app.prefs.SearchSdk;
import app.prefs.StringRes;

/**
 * Holds the state that later callbacks reach through this object; the one-element array lets
 * TranscriptPageCallback and ScrollToPositionRunnable read the index set here after construction.
 */
class OlderTranscriptCallback implements ResponseListener {
    /**
     * Filled in place here, then extended by TranscriptPageCallback, so the list holds this page's
     * messages first and the newer page's after them.
     */
    final List<CliqMessageData> messages;
    // Position of the matched message, scrolled to once the newer messages are loaded
    final int[] indexHolder;
    /**
     * Reused to issue the follow-up page request from onSuccess.
     */
    final FileDownloader downloader;
    final CliqCalloutActivity activity;

    OlderTranscriptCallback(CliqCalloutActivity activity, List<CliqMessageData> messages, int[] indexHolder, FileDownloader downloader) {
        this.activity = activity;
        this.messages = messages;
        this.indexHolder = indexHolder;
        this.downloader = downloader;
    }

    @Override
    public void onError(DownloadError downloadError) {
        ErrorLogger.logError(downloadError.toString());
        activity.progressBarLayout.setVisibility(View.GONE);
        activity.contentLayout.setVisibility(View.GONE);
        activity.messageLayout.setVisibility(View.VISIBLE);
        // When offline, the panel shows connectivity text and image and hides retry; otherwise it
        // shows a generic error with retry visible.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            activity.messageText.setText(StringRes.searchsdk_error_no_network_connectivity);
            activity.messageInfoText.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
            activity.image.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
            activity.retryText.setVisibility(View.GONE);
        } else {
            activity.image.setImageResource(DrawableRes.searchsdk_something_went_wrong);
            activity.messageText.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
            activity.messageInfoText.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
            activity.retryText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(String str) {
        try {
            JSONArray jSONArray1 = new JSONArray(str);
            // The bound stops one short of the array length, so the final array entry is never
            // read as a message.
            for (int i = 0; i < jSONArray1.length() - 1; i++) {
                if (jSONArray1.get(i) != null) {
                    // The element is re-parsed from its string form, so each entry must be a JSON
                    // object; anything else throws JSONException and jumps to the error panel.
                    JSONObject jSONObject = new JSONObject(String.valueOf(jSONArray1.get(i)));
                    CliqMessageData messageData = new CliqMessageData();
                    messageData.setMsg(jSONObject.opt("msg"));
                    messageData.setSender(jSONObject.optString("sender"));
                    messageData.setDisplayName(jSONObject.optString("dname"));
                    messageData.setMsguid(jSONObject.optString("msguid"));
                    // Messages without thread information get a count of 0 and no thread chat id.
                    if (jSONObject.has("thread_information")) {
                        messageData.setThreadMessageCount(jSONObject.optJSONObject("thread_information").optInt("message_count"));
                        messageData.setThreadChatId(jSONObject.optJSONObject("thread_information").optString("chat_id"));
                    } else {
                        messageData.setThreadMessageCount(0);
                    }
                    // origin_time takes priority for the stored time, but the formatted time below
                    // uses time; e.g. origin_time 100 and time 200 stores 100 and formats from
                    // 200.
                    messageData.setTime(jSONObject.has("origin_time") ? jSONObject.optString("origin_time") : jSONObject.optString("time"));
                    messageData.setMode(jSONObject.optString("mode"));
                    String msgtime = jSONObject.optString("time");
                    String msgmode = jSONObject.optString("mode");
                    // optString returns an empty string for missing keys, so the formatted time is
                    // set only when both time and mode are present and non-empty.
                    if (!msgtime.isEmpty() && !msgmode.isEmpty()) {
                        messageData.setFormattedTime(msgmode, msgtime);
                    }
                    messageData.setMessageType(jSONObject.optString("mtype"));
                    // Marks the message as the current user's when its sender equals the id from
                    // SearchSdk.getZuid.
                    messageData.setSentByCurrentUser(SearchSdk.getZuid().equals(jSONObject.optString("sender")));
                    messageData.setMeta(jSONObject.optJSONObject("meta"));
                    messages.add(messageData);
                }
            }
            // Drop a trailing placeholder entry whose time is -1
            if (!messages.isEmpty() && messages.get(messages.size() - 1).getTime().equals("-1")) {
                messages.remove(messages.size() - 1);
            }
            // Index of the last message kept from this page, e.g. 25 messages after trimming give
            // 24; an empty list gives -1, which ScrollToPositionRunnable treats as no scroll.
            indexHolder[0] = messages.size() -1;
            // Asks for up to 25 lines starting at the result's message time;
            // TranscriptPageCallback appends them after the messages above.
            downloader.download(SearchSdk.resolveUrl("https://cliq.zoho.com") + "/api/v2/chats/" + activity.chatResultViewModel.getEntityID() + "/transcript?upgrade=true" + "&fromtime=" + activity.chatResultViewModel.getMessageTimeinMillSec() + "&lineslimit=25", "cliq", new TranscriptPageCallback(this));
        } catch (JSONException e) {
            activity.progressBarLayout.setVisibility(View.GONE);
            activity.contentLayout.setVisibility(View.GONE);
            activity.messageLayout.setVisibility(View.VISIBLE);
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                activity.messageText.setText(StringRes.searchsdk_error_no_network_connectivity);
                activity.messageInfoText.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
                activity.image.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
                activity.retryText.setVisibility(View.GONE);
            } else {
                activity.image.setImageResource(DrawableRes.searchsdk_something_went_wrong);
                activity.messageText.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
                activity.messageInfoText.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
                activity.retryText.setVisibility(View.VISIBLE);
            }
        }

    }
}
