/*
 * Presents an external mail search result with view, share-link and open-link actions built from
 * its web link. Most fields are passed straight through. The exceptions are the date, which is
 * parsed as epoch text before formatting, and the unread state, which is the inverse of the
 * result's read flag. Unlike the internal mail view model, it keeps no local read-state override.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.OutLookRecipients;
import com.zoho.search.android.client.model.search.results.OutLookResult;
import com.zoho.searchsdk.util.DateFormatter;

import contactactions.CalloutActions;

import java.util.ArrayList;
import java.util.List;

public class OutLookResultViewModel extends SearchResultViewModel {

    private OutLookResult outLookResult;

    public OutLookResultViewModel(AbstractSearchResult abstractSearchResult) {
        super(abstractSearchResult);
        this.outLookResult = (OutLookResult) abstractSearchResult;
    }

    /**
     * Reports no deep-link support, even though the share and open actions below carry the web
     * link from getDeepLinkingURI.
     */
    @Override
    public boolean isDeepLinkingSupported() {
        return false;
    }

    @Override
    public List getActionList() {
        List<CalloutActions> actionsList = new ArrayList<>();
        actionsList.add(CalloutActions.ACTION_VIEW);
        actionsList.add(CalloutActions.shareLink(String.valueOf(getDeepLinkingURI())));
        actionsList.add(CalloutActions.openLink(String.valueOf(getDeepLinkingURI())));
        return actionsList;
    }

    public String getSubject() {
        return outLookResult.getSubject();
    }

    public String getMsgId() {
        return outLookResult.getId();
    }

    public List<OutLookRecipients> getOutLookRecipients() {
        return outLookResult.getOutLookRecipients();
    }

    public String getFolder_name() {
        return outLookResult.getFolderName();
    }

    public String getSender_name() {
        return outLookResult.getSenderName();
    }

    public Boolean hasAttachments() {
        return outLookResult.getHasAttachment();
    }

    /**
     * Expects the date as numeric epoch text; an empty or non-numeric value makes Long.parseLong
     * throw NumberFormatException.
     */
    public String getTime() {
        return DateFormatter.formatSmartDate(Long.parseLong(outLookResult.getDate()));
    }

    @Override
    public String getTitle() {
        return outLookResult.getSubject();
    }

    @Override
    public String getMobileNumber() {
        return null;
    }

    @Override
    public Fragment getDetailFragment() {
        return null;
    }

    @Override
    public String getEmailID() {
        return null;
    }


    /**
     * The web link goes straight to Uri.parse, so the share and open actions carry exactly this
     * text.
     */
    @Override
    public Uri getDeepLinkingURI() {
        return Uri.parse(outLookResult.getWebLink());
    }

    /**
     * Read state comes only from the result; nothing here can override it locally.
     */
    public boolean isMailUnread() {
        return !outLookResult.getRead();
    }
}
