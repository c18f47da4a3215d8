/*
 * Adapts a note search result for display, exposing its notebook, author and date fields. It
 * offers view, share-link and open-link actions, and both link actions point at the result's
 * deep-link URL. Dates arrive as epoch strings and are parsed before formatting. The title is the
 * note's name rather than the inherited file name.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.EvernoteResult;
import com.zoho.searchsdk.util.DateFormatter;

import contactactions.CalloutActions;

import java.util.ArrayList;
import java.util.List;

public class EverNoteResultViewModel extends FileTypeResultViewModel {
    EvernoteResult evernoteResult;

    /**
     * The parent constructor casts this same argument to FileTypeResult and this line casts it to
     * EvernoteResult, so the argument must pass both casts or construction throws
     * ClassCastException.
     */
    public EverNoteResultViewModel(AbstractSearchResult abstractSearchResult) {
        super(abstractSearchResult);
        evernoteResult = (EvernoteResult) abstractSearchResult;
    }

    /**
     * Both link actions carry the text form of getDeepLinkingURI, so they change together whenever
     * the deep-link URL changes.
     */
    @Override
    public List getActionList() {
        List<CalloutActions> actionsList = new ArrayList<>();
        actionsList.add(CalloutActions.ACTION_VIEW);
        actionsList.add(CalloutActions.shareLink(String.valueOf(getDeepLinkingURI())));
        actionsList.add(CalloutActions.openLink(String.valueOf(getDeepLinkingURI())));
        return actionsList;
    }

    public String getNBName() {
        return evernoteResult.getNbName();
    }

    public String getNBId() {
        return evernoteResult.getNbId();
    }

    public String getid() {
        return evernoteResult.getId();
    }

    public String getName() {
        return evernoteResult.getName();
    }

    /**
     * Replaces the inherited file-name title with the note's name, the same value getName returns.
     */
    @Override
    public String getTitle() {
        return evernoteResult.getName();
    }

    public String getAuthor() {
        return evernoteResult.getAuthor();
    }

    /**
     * The stored value must be numeric epoch text. Unlike the inherited getLastModifiedTime there
     * is no empty check, so an empty or non-numeric value makes Long.parseLong throw
     * NumberFormatException; the same holds for the modified date below.
     */
    public String getCreatedDate() {
        return DateFormatter.formatSmartDate(Long.parseLong(evernoteResult.getCreatedDate()));
    }

    public String getLastLastModifiedDate() {
        return DateFormatter.formatSmartDate(Long.parseLong(evernoteResult.getLastmodifiedDate()));
    }

    @Override
    public Uri getDeepLinkingURI() {
        return Uri.parse(evernoteResult.getDeepLinkingUrl());
    }

    @Override
    public Fragment getDetailFragment() {
        return null;
    }

    @Override
    public String getMobileNumber() {
        return null;
    }

    @Override
    public String getEmailID() {
        return null;
    }

    @Override
    public boolean isDeepLinkingSupported() {
        return true;
    }
}
