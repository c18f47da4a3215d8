/*
 * Document-file view model that builds a deep link from the docs intent base URL, a folder or file
 * segment, and the entity id. The only action is VIEW.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.FileTypeResult;
import com.zoho.searchsdk.util.UrlHelper;

import contactactions.CalloutActions;

import java.util.ArrayList;
import java.util.List;

public class DocsResultViewModel extends FileTypeResultViewModel {

    private FileTypeResult docsResult;

    public DocsResultViewModel(AbstractSearchResult searchResult) {
        super(searchResult);
        this.docsResult = (FileTypeResult) searchResult;
    }

    @Override
    public Fragment getDetailFragment() {
        return null;
    }

    @Override
    public Uri getDeepLinkingURI() {
        StringBuilder uri = new StringBuilder();
        uri.append(UrlHelper.getDocsIntentUrl());
        // Example: base B with entity 42 gives B/folder/42 for a folder and B/file/42 otherwise.
        if (isFolder()) {
            uri.append("/folder/");
        } else {
            uri.append("/file/");
        }

        uri.append(getEntityID());
        return Uri.parse(uri.toString());
    }

    @Override
    public List getActionList() {
        List actionList = new ArrayList<>();
        actionList.add(CalloutActions.VIEW);
        return actionList;
    }
}
