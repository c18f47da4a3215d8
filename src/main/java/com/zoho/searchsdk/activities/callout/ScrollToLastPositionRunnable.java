/*
 * Smooth-scrolls the activity's list to the index in the shared lastIndex holder, doing nothing
 * while it is still -1.
 */
package com.zoho.searchsdk.activities.callout;

class ScrollToLastPositionRunnable implements Runnable {

    final PagedTranscriptCallback callback;

    ScrollToLastPositionRunnable(PagedTranscriptCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback.parent.lastIndex[0] != -1)
        this.callback.parent.activity.recyclerView.smoothScrollToPosition(callback.parent.lastIndex[0]);
    }
}
