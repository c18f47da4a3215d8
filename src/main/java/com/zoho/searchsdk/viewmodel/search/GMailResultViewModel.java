/*
 * Wraps one mail search result for the search UI, passing its fields through and building its
 * callout action menu. The constructor casts the generic result to GMailResult, so it only accepts
 * mail results. getActionList picks actions from SDK settings, the labels and the current read
 * flag. updateReadStatus changes that flag and notifies observers of getReadStatusLiveData, so
 * later action lists offer the opposite read toggle.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.GMailResult;
import com.zoho.search.android.client.model.search.results.GmailResultLabels;

import java.util.ArrayList;
import java.util.List;

import app.prefs.SearchSdk;

import contactactions.CalloutActions;

public class GMailResultViewModel extends SearchResultViewModel {
    private GMailResult gMailResult;
    /**
     * Holds no value until the first updateReadStatus call, so observers are not notified at
     * construction.
     */
    private MutableLiveData<Boolean> readUnreadListener;

    public GMailResultViewModel(AbstractSearchResult abstractSearchResult) {
        super(abstractSearchResult);
        readUnreadListener = new MutableLiveData<>();
        // Throws ClassCastException if the result passed in is not a GMailResult.
        this.gMailResult = (GMailResult) abstractSearchResult;
    }

    public String getSender_name() {
        return gMailResult.getFrom();
    }

    public String getTime() {
        return gMailResult.getDate();
    }

    public String getSubject() {
        return gMailResult.getSubject();
    }

    public List<GmailResultLabels> getLabelsList() {
        return gMailResult.getGmailResultLabels();
    }

    public String getMsgId() {
        return gMailResult.getId();
    }

    public boolean IsImportant() {
        return gMailResult.isImportant();
    }

    public boolean IsStarred() {
        return gMailResult.isStarred();
    }

    public boolean isMailRead() {
        return gMailResult.isRead();
    }

    public String getToMailId() {
        return gMailResult.getTo();
    }

    @Override
    public String getEmailID() {
        return null;
    }

    @Override
    public String getMobileNumber() {
        return null;
    }

    @Override
    public boolean isDeepLinkingSupported() {
        return true;
    }

    @Override
    public List getActionList() {
        // The order of the adds below sets the menu order: open, labels, read toggle, copy link,
        // share link.
        List CalloutResultActionList = new ArrayList<>();
        if (SearchSdk.isOpenInAppEnabled())
            CalloutResultActionList.add(CalloutActions.OPEN);
        // The labels action appears only when the list is non-null and has at least one entry.
        if (getLabelsList() != null && getLabelsList().size() > 0) {
            CalloutResultActionList.add(CalloutActions.labelsAction());
        }
        // The toggle offers the opposite of the stored state, e.g. a read mail gets MARK_UNREAD.
        CalloutResultActionList.add(gMailResult.isRead() ? CalloutActions.MARK_UNREAD : CalloutActions.MARK_READ);
        if (SearchSdk.isShareEnabled())
            CalloutResultActionList.add(CalloutActions.copyLinkAction(String.valueOf(getDeepLinkingURI())));
        if (SearchSdk.isShareEnabled())
            CalloutResultActionList.add(CalloutActions.shareLinkAction(String.valueOf(getDeepLinkingURI())));
        return CalloutResultActionList;
    }

    @Override
    public Fragment getDetailFragment() {
        return null;
    }

    @Override
    public Uri getDeepLinkingURI() {
        return Uri.parse(gMailResult.getWebLink());
    }

    @Override
    public String getTitle() {
        return gMailResult.getSubject();
    }

    public void updateReadStatus(boolean isMailRead) {
        // postValue delivers on the main thread later, so observers may run after setRead has
        // already stored the new state.
        readUnreadListener.postValue(isMailRead);
        gMailResult.setRead(isMailRead);
    }

    public LiveData<Boolean> getReadStatusLiveData() {
        return readUnreadListener;
    }
}
