/*
 * Receives contact suggestions for the suggestion screen and fills the activity's contacts section
 * with the first page of results. It also points the show-more link at a ShowMoreClickListener
 * that pages through the same list. Errors are logged and hide the section.
 */
package com.zoho.searchsdk.activities.search;

import android.view.View;
import android.widget.TextView;

import com.zoho.search.android.client.APIRequestErrorCode;

import java.util.List;

import autosuggest.ContactSuggestionCallback;

import logging.ErrorLogger;

class ContactsLoadCallback implements ContactSuggestionCallback {
    final SuggestionActivity suggestionActivity;
    final TextView showMoreView;
    @Override
    public void onSuggestionsLoaded(List items) {

        suggestionActivity.contactsList.removeAllViews();
        // The section stays hidden when nothing came back or a contact is already attached as a
        // chip. The show-more listener below is attached in every case.
        if (items != null && !items.isEmpty() && !suggestionActivity.hasMentionedUser) {
            suggestionActivity.contactsSection.setVisibility(View.VISIBLE);
            suggestionActivity.addItems(items, 0, suggestionActivity.contactsLimit);
            suggestionActivity.contactsShown = suggestionActivity.contactsLimit;
            suggestionActivity.updateShowMore(showMoreView, items.size(), suggestionActivity.contactsShown);
        }
        else {
            suggestionActivity.contactsSection.setVisibility(View.GONE);
        }

        showMoreView.setOnClickListener(new ShowMoreClickListener(this, items));
    }
    ContactsLoadCallback(SuggestionActivity suggestionActivity, TextView showMoreView) {
        this.suggestionActivity = suggestionActivity;
        this.showMoreView = showMoreView;
    }
    @Override
    public void onError(APIRequestErrorCode error) {
        ErrorLogger.logError(error.toString());
        suggestionActivity.contactsSection.setVisibility(View.GONE);
    }
}
