/*
 * Exposes a Box file result whose deep link opens the Box app when it is installed and compatible,
 * and otherwise falls back to the result's web link. Deep linking is always reported as supported,
 * and the actions offer opening plus copying and sharing that web link.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.net.Uri;

import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.FileTypeResult;
import com.zoho.searchsdk.util.AppInfoManager;

import app.prefs.SearchSdk;

import contactactions.CalloutActions;

import java.util.ArrayList;
import java.util.List;

public class BoxResultViewModel extends FileTypeResultViewModel {

    private FileTypeResult boxResult;

    public BoxResultViewModel(AbstractSearchResult abstractSearchResult) {
        super(abstractSearchResult);
        boxResult = (FileTypeResult) abstractSearchResult;
    }

    @Override
    public boolean isDeepLinkingSupported() {
        return true;
    }

    public boolean getIsPreview() {
        return boxResult.isPreview();
    }

    @Override
    public Uri getDeepLinkingURI() {
        return Uri.parse(AppInfoManager.getInstance(SearchSdk.getContext()).isAppInstalledAndCompatible(
                "box") ? "boxapp://" + boxResult.getResourceType() + "?id=" + boxResult.getObjectId() : boxResult.getDeepLinkingUrl());
    }

    @Override
    public List getActionList() {
        List<CalloutActions> resultActionList = new ArrayList<>();
        // The order is fixed: open, copy link, share link. Both link actions use the web
        // deep-linking URL, not the app URI.
        resultActionList.add(CalloutActions.OPEN_APP);
        resultActionList.add(CalloutActions.copyLink(String.valueOf(boxResult.getDeepLinkingUrl())));
        resultActionList.add(CalloutActions.shareLink(String.valueOf(boxResult.getDeepLinkingUrl())));
        return resultActionList;
    }
}
