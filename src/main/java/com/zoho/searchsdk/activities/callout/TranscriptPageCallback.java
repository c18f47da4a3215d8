/*
 * Handles the second transcript request, which OlderTranscriptCallback issues after it has filled
 * the shared message list. It parses the newer page and skips entries already represented. The
 * remaining messages are appended to the same list. On success it reveals the content, gives the
 * chat list a LinearLayoutManager and posts a ScrollToPositionRunnable, so the view lands on the
 * last message of the older page. Download errors and malformed JSON show the same error panel as
 * the older callback.
 */
package com.zoho.searchsdk.activities.callout;

import android.view.View;

import logging.ErrorLogger;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zoho.search.android.client.model.callout.CliqMessageData;
import com.zoho.searchsdk.util.NetworkUtils;

import download.DownloadError;
import download.ResponseListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.prefs.DrawableRes;
import app.prefs.SearchSdk;
import app.prefs.StringRes;

/**
 * All shared state (list, index, activity) is reached through olderCallback, so this must be built
 * with the callback whose list it extends.
 */
class TranscriptPageCallback implements ResponseListener {
    final OlderTranscriptCallback olderCallback;
    TranscriptPageCallback(OlderTranscriptCallback olderTranscriptCallback) {
        this.olderCallback = olderTranscriptCallback;
    }

    @Override
    public void onError(DownloadError downloadError) {
        ErrorLogger.logError(downloadError.toString());
        olderCallback.activity.progressBarLayout.setVisibility(View.GONE);
        olderCallback.activity.contentLayout.setVisibility(View.GONE);
        olderCallback.activity.messageLayout.setVisibility(View.VISIBLE);
        if (!NetworkUtils.isNetworkAvailable(olderCallback.activity)) {
            olderCallback.activity.messageText.setText(StringRes.searchsdk_error_no_network_connectivity);
            olderCallback.activity.messageInfoText.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
            olderCallback.activity.image.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
            olderCallback.activity.retryText.setVisibility(View.GONE);
        } else {
            olderCallback.activity.image.setImageResource(DrawableRes.searchsdk_something_went_wrong);
            olderCallback.activity.messageText.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
            olderCallback.activity.messageInfoText.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
            olderCallback.activity.retryText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(String str) {
        JSONArray jSONArray1 = null;
        try {
            jSONArray1 = new JSONArray(str);
            // As with the older page, the final array entry is never read as a message.
            for (int i = 0; i < jSONArray1.length() - 1; i++) {
                if (jSONArray1.get(i) != null) {
                    JSONObject jSONObject = new JSONObject(String.valueOf(jSONArray1.get(i)));
                    CliqMessageData messageData = new CliqMessageData();
                    // Skip a leading placeholder entry and the message already loaded by the older page
                    if (i == 0 && jSONObject.optString("time").equals("-1")) {
                        continue;
                    }
                    // Compares each entry with the last message in the shared list, so the line
                    // where the older page ends is not added twice; because the list grows during
                    // this loop, consecutive repeats of one id are also dropped.
                    if (jSONObject.optString("msguid").equals(olderCallback.messages.get(olderCallback.messages.size() - 1).getMsguid())) {
                        continue;
                    }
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
                    // origin_time takes priority for the stored time, while the formatted time
                    // uses time when both it and mode are non-empty.
                    messageData.setTime(jSONObject.has("origin_time") ? jSONObject.optString("origin_time") : jSONObject.optString("time"));
                    messageData.setMode(jSONObject.optString("mode"));
                    String msgtime = jSONObject.optString("time");
                    String msgmode = jSONObject.optString("mode");
                    if (!msgtime.isEmpty() && !msgmode.isEmpty()) {
                        messageData.setFormattedTime(msgmode, msgtime);
                    }
                    messageData.setMessageType(jSONObject.optString("mtype"));
                    messageData.setSentByCurrentUser(SearchSdk.getZuid().equals(jSONObject.optString("sender")));
                    messageData.setMeta(jSONObject.optJSONObject("meta"));
                    // Appended after the older page, so indexHolder[0] still points at the last
                    // older message and the scroll lands on it.
                    olderCallback.messages.add(messageData);
                }
            }
            // Content becomes visible only after every entry has parsed; the message panel is
            // hidden in case an earlier attempt showed it.
            olderCallback.activity.progressBarLayout.setVisibility(View.GONE);
            olderCallback.activity.messageLayout.setVisibility(View.GONE);
            olderCallback.activity.contentLayout.setVisibility(View.VISIBLE);
            olderCallback.activity.chatRecyclerView.setLayoutManager(new LinearLayoutManager(olderCallback.activity));
            // Posting defers the scroll to a later pass of the UI thread, after the layout manager
            // set above is in place.
            olderCallback.activity.chatRecyclerView.post(new ScrollToPositionRunnable(TranscriptPageCallback.this));
        } catch (JSONException e) {
            olderCallback.activity.progressBarLayout.setVisibility(View.GONE);
            olderCallback.activity.contentLayout.setVisibility(View.GONE);
            olderCallback.activity.messageLayout.setVisibility(View.VISIBLE);
            if (!NetworkUtils.isNetworkAvailable(olderCallback.activity)) {
                olderCallback.activity.messageText.setText(StringRes.searchsdk_error_no_network_connectivity);
                olderCallback.activity.messageInfoText.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
                olderCallback.activity.image.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
                olderCallback.activity.retryText.setVisibility(View.GONE);
            } else {
                olderCallback.activity.image.setImageResource(DrawableRes.searchsdk_something_went_wrong);
                olderCallback.activity.messageText.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
                olderCallback.activity.messageInfoText.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
                olderCallback.activity.retryText.setVisibility(View.VISIBLE);
            }
        }

    }
}
