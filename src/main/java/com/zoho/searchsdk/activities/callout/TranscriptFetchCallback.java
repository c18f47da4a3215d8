/*
 * Handles the first of two chained transcript requests made when the title did not match: the page
 * of up to 25 lines ending at the message time. Each entry is parsed into CliqMessageData and
 * appended to the list shared with the activity. It then drops a trailing entry whose time is -1
 * and stores the last index in the shared holder. Only after that does it request lines from the
 * same time onward with a PagedTranscriptCallback. Because that request starts inside onSuccess,
 * it never runs when this page fails; failures show the activity's error view instead.
 */
package com.zoho.searchsdk.activities.callout;

import android.view.View;

import app.network2.AuthError;
import app.network2.AuthFetcher;
import app.network2.StringCallback;
import app.prefs.DrawableRes;
import app.prefs.SearchSdk;
import app.prefs.StringRes;

import com.zoho.search.android.client.model.callout.CliqMessageData;
import com.zoho.searchsdk.util.SearchServiceUtils;

import java.util.List;

import logging.ErrorLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TranscriptFetchCallback implements StringCallback {

    final CliqCalloutActivity activity;
    /**
     * The same list instance the activity created; PagedTranscriptCallback appends the next page
     * to it.
     */
    final List messages;
    /**
     * A single-element holder that stays -1 until onSuccess stores the last index of this page.
     */
    final int[] lastIndex;
    /**
     * Reused for the follow-up request.
     */
    final AuthFetcher fetcher;

    TranscriptFetchCallback(CliqCalloutActivity activity, List list, int[] lastIndex, AuthFetcher fetcher) {
        this.activity = activity;
        this.messages = list;
        this.lastIndex = lastIndex;
        this.fetcher = fetcher;
    }

    @Override
    public void onSuccess(String s) {
        try {
            JSONArray array = new JSONArray(s);
            // Stops one short of the array length, so the last array entry is never read.
            for (int i = 0; i < array.length() - 1; i++) {
                if (array.get(i) != null) {
                    JSONObject object = new JSONObject(String.valueOf(array.get(i)));
                    CliqMessageData messageData = new CliqMessageData();
                    messageData.setMessage(object.opt("msg"));
                    messageData.setSender(object.optString("sender"));
                    messageData.setSenderName(object.optString("dname"));
                    messageData.setMsgID(object.optString("msguid"));
                    // With thread_information the count and thread id are read from it; without it
                    // the count is 0 and no thread id is set.
                    if (object.has("thread_information")) {
                        messageData.setThreadCount(object.optJSONObject("thread_information").optInt("message_count"));
                        messageData.setThreadID(object.optJSONObject("thread_information").optString("chat_id"));
                    } else {
                        messageData.setThreadCount(0);
                    }
                    // The stored time prefers origin_time over time, and the trailing -1 check
                    // below reads this stored value.
                    String time = object.has("origin_time") ? object.optString("origin_time") : object.optString("time");
                    messageData.setTime(time);
                    messageData.setMode(object.optString("mode"));
                    String msgTime = object.optString("time");
                    String msgMode = object.optString("mode");
                    // markViewMore receives the raw time and mode, and only when both are
                    // non-empty.
                    if (!msgTime.isEmpty() && !msgMode.isEmpty()) {
                        messageData.markViewMore(msgMode, msgTime);
                    }
                    messageData.setMTypeFromCode(object.optString("mtype"));
                    // The sent flag is true only when sender equals SearchSdk.getZuid().
                    if ((SearchSdk.getZuid()).equals(object.optString("sender"))) {
                        messageData.setSent(true);
                    } else {
                        messageData.setSent(false);
                    }
                    messageData.setMeta(object.optJSONObject("meta"));
                    this.messages.add(messageData);
                }
            }
            // Drop a trailing placeholder entry
            if (!this.messages.isEmpty() && ((CliqMessageData) this.messages.get(this.messages.size() - 1)).getTime().equals("-1"))
                this.messages.remove(this.messages.size() - 1);
            // Take a 26-entry array: 25 are parsed, and if the last has time -1 it is removed,
            // leaving 24 and storing 23. With an empty list this stores -1 and the runnable will
            // not scroll.
            this.lastIndex[0] = this.messages.size() - 1;
            // Uses fromtime with the same message time as the earlier totime, so the boundary
            // message can come back again; PagedTranscriptCallback drops it by msguid.
            this.fetcher.fetch(SearchSdk.resolveUrl("https://cliq.zoho.com") + "/api/v2/chats/" + activity.viewModel.getEntityID() + "/transcript?upgrade=true&fromtime=" + this.activity.viewModel.getMessageTimeinMillSec() + "&lineslimit=25", "cliq", new PagedTranscriptCallback(this));
        } catch (JSONException e) {
            // On a parse failure no second request is made and lastIndex stays -1.
            activity.progressBarLayout.setVisibility(View.GONE);
            activity.contentLayout.setVisibility(View.GONE);
            activity.messageLayout.setVisibility(View.VISIBLE);
            // Offline shows the connectivity message and hides retry; any other failure shows the
            // generic message with retry visible.
            if (!SearchServiceUtils.isNetworkConnected(activity)) {
                activity.messageText.setText(StringRes.searchsdk_error_no_network_connectivity);
                activity.messageInfoText.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
                activity.statusImage.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
                activity.retryText.setVisibility(View.GONE);
            } else {
                activity.statusImage.setImageResource(DrawableRes.searchsdk_something_went_wrong);
                activity.messageText.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
                activity.messageInfoText.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
                activity.retryText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(AuthError authError) {
        // Logs the error and shows the error screen; the second page is not requested.
        ErrorLogger.log(authError.toString());
        activity.progressBarLayout.setVisibility(View.GONE);
        activity.contentLayout.setVisibility(View.GONE);
        activity.messageLayout.setVisibility(View.VISIBLE);
        if (!SearchServiceUtils.isNetworkConnected(activity)) {
            activity.messageText.setText(StringRes.searchsdk_error_no_network_connectivity);
            activity.messageInfoText.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
            activity.statusImage.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
            activity.retryText.setVisibility(View.GONE);
        } else {
            activity.statusImage.setImageResource(DrawableRes.searchsdk_something_went_wrong);
            activity.messageText.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
            activity.messageInfoText.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
            activity.retryText.setVisibility(View.VISIBLE);
        }
    }
}
