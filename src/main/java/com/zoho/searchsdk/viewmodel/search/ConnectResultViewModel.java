/*
 * Wraps a Connect post result, passing through its title, author, post type, attachment flag, URL
 * and zuid from the ConnectResult cast in the constructor. The post time goes through
 * DateFormatter.formatSmartDate. Mobile, email and the detail fragment are null. The actions copy
 * and share the post URL and then offer opening the app.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.ConnectResult;
import com.zoho.searchsdk.util.DateFormatter;

import contactactions.CalloutActions;

import java.util.ArrayList;
import java.util.List;

public class ConnectResultViewModel extends SearchResultViewModel {

    private ConnectResult connectResult;

    public ConnectResultViewModel(AbstractSearchResult abstractSearchResult) {
        super(abstractSearchResult);
        connectResult = (ConnectResult) abstractSearchResult;
    }

    public String getTime() {
        return DateFormatter.formatSmartDate(connectResult.getTime());
    }

    public String getAuthor() {
        return connectResult.getAuthor();
    }

    public ConnectResult.PostType getPostType() {
        return connectResult.getPostType();
    }

    public boolean getHasAttachment() {
        return connectResult.getHasAttachment();
    }

    public String getPname() {
        return connectResult.getPName();
    }

    public String getUrl() {
        return connectResult.getUrl();
    }

    public long getZuid() {
        return connectResult.getZuid();
    }

    @Override
    public Uri getDeepLinkingURI() {
        return null;
    }

    @Override
    public boolean isDeepLinkingSupported() {
        return true;
    }

    @Override
    public Fragment getDetailFragment() {
        return null;
    }

    @Override
    public String getTitle() {
        return connectResult.getTitle();
    }

    @Override
    public String getMobileNumber() {
        return null;
    }

    @Override
    public String getEmailID() {
        return null;
    }

    /**
     * Returns the same post type as getPostType.
     */
    public ConnectResult.PostType getConnectType() {
        return connectResult.getPostType();
    }

    /**
     * Both link actions take getUrl() as it is, and the order is copy, share, open app.
     */
    @Override
    public List getActionList() {
        List<CalloutActions> resultActionList = new ArrayList<>();
        resultActionList.add(CalloutActions.copyLink(getUrl()));
        resultActionList.add(CalloutActions.shareLink(getUrl()));
        resultActionList.add(CalloutActions.OPEN_APP);
        return resultActionList;
    }
}
