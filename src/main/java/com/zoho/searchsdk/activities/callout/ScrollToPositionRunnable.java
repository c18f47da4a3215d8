/*
 * Scrolls the chat list to the index recorded by OlderTranscriptCallback, and does nothing when
 * that index is -1 because no messages were loaded.
 */
package com.zoho.searchsdk.activities.callout;

class ScrollToPositionRunnable implements Runnable {
    final TranscriptPageCallback pageCallback;

    ScrollToPositionRunnable(TranscriptPageCallback pageCallback) {
        this.pageCallback = pageCallback;
    }

    @Override
    public void run() {
        if (pageCallback.olderCallback.indexHolder[0] != -1) {
            pageCallback.olderCallback.activity.chatRecyclerView.C1(pageCallback.olderCallback.indexHolder[0]);
        }
    }
}
