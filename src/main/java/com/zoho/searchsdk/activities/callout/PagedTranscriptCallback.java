/*
 * Handles the second transcript page, requested from the message time onward after
 * TranscriptFetchCallback has filled the shared list with the earlier page. Entries are parsed the
 * same way and appended to that list. Two kinds are left out: a leading placeholder whose time is
 * -1, and an entry whose msguid equals the msguid of the list's current last message. On success
 * it shows the content view and posts ScrollToLastPositionRunnable, which scrolls to the index the
 * parent stored. On a parse or request failure it shows the error view with network-specific text.
 */
package com.zoho.searchsdk.activities.callout;

import android.view.View;

import app.network2.AuthError;
import app.network2.StringCallback;
import app.prefs.DrawableRes;
import app.prefs.SearchSdk;
import app.prefs.StringRes;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zoho.search.android.client.model.callout.CliqMessageData;
import com.zoho.searchsdk.util.SearchServiceUtils;

import logging.ErrorLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PagedTranscriptCallback implements StringCallback {

    /**
     * Gives access to the shared message list, the lastIndex holder and the activity's views; the
     * runnable also reaches them through this field.
     */
    final TranscriptFetchCallback parent;

    PagedTranscriptCallback(TranscriptFetchCallback parent) {
        this.parent = parent;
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
                    // Only index 0 is skipped for a -1 time; a -1 time at any later position is
                    // still added. For [placeholder, A, B, last], A and B are added and the last
                    // entry is never read.
                    if (!(i == 0 && object.optString("time").equals("-1"))) {
                        // msguid is compared with getMsgID of the list's last entry, which
                        // setMsgID filled from that entry's msguid. If the earlier page ended with
                        // message M and this page starts with M, M is not added twice.
                        String msgUID = object.optString("msguid");
                        // Skip the message already loaded as the last one of the earlier page
                        if (this.parent.messages.isEmpty() || !msgUID.equals(((CliqMessageData) this.parent.messages.get(this.parent.messages.size() - 1)).getMsgID())) {
                            messageData.setMessage(object.opt("msg"));
                            messageData.setSender(object.optString("sender"));
                            messageData.setSenderName(object.optString("dname"));
                            messageData.setMsgID(object.optString("msguid"));
                            // With thread_information the count and thread id are read from it;
                            // without it the count is 0 and no thread id is set.
                            if (object.has("thread_information")) {
                                messageData.setThreadCount(object.optJSONObject("thread_information").optInt("message_count"));
                                messageData.setThreadID(object.optJSONObject("thread_information").optString("chat_id"));
                            } else {
                                messageData.setThreadCount(0);
                            }
                            // The stored time prefers origin_time over time.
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
                            // Appends after the earlier page, so the list holds the older messages
                            // first and then the newer ones.
                            this.parent.messages.add(messageData);
                        }
                    }
                }

            }
            // Both pages are parsed at this point, so the loader and error views are hidden and
            // the list is shown.
            this.parent.activity.progressBarLayout.setVisibility(View.GONE);
            this.parent.activity.messageLayout.setVisibility(View.GONE);
            this.parent.activity.contentLayout.setVisibility(View.VISIBLE);
            this.parent.activity.recyclerView.setLayoutManager(new LinearLayoutManager(this.parent.activity));
            // Posting queues the scroll on the UI thread instead of running it inside this
            // callback, after the new layout manager has been set.
            this.parent.activity.recyclerView.post(new ScrollToLastPositionRunnable(this));
        } catch (JSONException e) {
            // A parse failure here shows the same error screen as a failed request.
            this.parent.activity.progressBarLayout.setVisibility(View.GONE);
            this.parent.activity.contentLayout.setVisibility(View.GONE);
            this.parent.activity.messageLayout.setVisibility(View.VISIBLE);
            // Offline shows the connectivity message and hides retry; any other failure shows the
            // generic message with retry visible.
            if (!SearchServiceUtils.isNetworkConnected(this.parent.activity)) {
                this.parent.activity.messageText.setText(StringRes.searchsdk_error_no_network_connectivity);
                this.parent.activity.messageInfoText.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
                this.parent.activity.statusImage.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
                this.parent.activity.retryText.setVisibility(View.GONE);
            } else {
                this.parent.activity.statusImage.setImageResource(DrawableRes.searchsdk_something_went_wrong);
                this.parent.activity.messageText.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
                this.parent.activity.messageInfoText.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
                this.parent.activity.retryText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onError(AuthError authError) {
        // Logs the error, then shows the error screen chosen by network state, as in the
        // parse-failure branch.
        ErrorLogger.log(authError.toString());
        this.parent.activity.progressBarLayout.setVisibility(View.GONE);
        this.parent.activity.contentLayout.setVisibility(View.GONE);
        this.parent.activity.messageLayout.setVisibility(View.VISIBLE);
        if (!SearchServiceUtils.isNetworkConnected(this.parent.activity)) {
            this.parent.activity.messageText.setText(StringRes.searchsdk_error_no_network_connectivity);
            this.parent.activity.messageInfoText.setText(StringRes.searchsdk_error_info_please_check_your_connection_again);
            this.parent.activity.statusImage.setImageResource(DrawableRes.searchsdk_no_network_connectivity);
            this.parent.activity.retryText.setVisibility(View.GONE);
        } else {
            this.parent.activity.statusImage.setImageResource(DrawableRes.searchsdk_something_went_wrong);
            this.parent.activity.messageText.setText(StringRes.searchsdk_error_sorry_something_went_wrong);
            this.parent.activity.messageInfoText.setText(StringRes.searchsdk_error_info_please_try_again_or_refresh_the_page);
            this.parent.activity.retryText.setVisibility(View.VISIBLE);
        }
    }
}
