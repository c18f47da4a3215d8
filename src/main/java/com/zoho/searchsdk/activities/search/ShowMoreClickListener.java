/*
 * Handles a tap on the contacts show-more link: it hides the keyboard, appends the next page from
 * the list captured at load time, advances the activity's shared contactsShown counter and hides
 * the link once nothing remains.
 */
package com.zoho.searchsdk.activities.search;

import android.view.View;

import com.zoho.searchsdk.util.KeyboardUtils;

import java.util.List;

import analytics.AnalyticsTracker;

class ShowMoreClickListener implements View.OnClickListener {
    final ContactsLoadCallback callback;
    final List items;

    ShowMoreClickListener(ContactsLoadCallback callback, List items) {
        this.callback = callback;
        this.items = items;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hideKeyboard(callback.suggestionActivity.queryBox);
        callback.suggestionActivity.addItems(items, callback.suggestionActivity.contactsShown, callback.suggestionActivity.contactsLimit);
        callback.suggestionActivity.contactsShown += callback.suggestionActivity.contactsLimit;
        callback.suggestionActivity.updateShowMore(callback.showMoreView, items.size(), callback.suggestionActivity.contactsShown);
        AnalyticsTracker.trackContactsShowMore();
    }
}
