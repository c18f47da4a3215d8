/*
 * Wraps a creator-type result, exposing its app name, owner, link name and time, and builds a deep
 * link to the app from the owner and link names. The only action offered is VIEW. Email and mobile
 * are always null, so this result never produces call or email actions.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.CreatorResult;
import com.zoho.searchsdk.util.DateFormatter;

import contactactions.CalloutActions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class CreatorResultViewModel extends SearchResultViewModel {

    final static SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S");

    private CreatorResult creatorResult;

    public CreatorResultViewModel(AbstractSearchResult searchResult) {
        super(searchResult);
        this.creatorResult = (CreatorResult) searchResult;
    }


    @Override
    public Fragment getDetailFragment() {
        return null;
    }

    @Override
    public boolean isDeepLinkingSupported() {
        return true;
    }

    @Override
    public Uri getDeepLinkingURI() {
        StringBuilder uri = new StringBuilder();
        String authority = "apps.example";
        String path = "/" + getOwnerName();
        String path1 = "/"+getLinkName();
        uri.append("sampleapps://");
        uri.append(authority);
        uri.append(path);
        uri.append(path1);
        return Uri.parse(uri.toString());
    }

    @Override
    public List getActionList() {
        List actionList = new ArrayList<>();
        actionList.add(CalloutActions.VIEW);
        return actionList;
    }

    @Override
    public String getTitle() {
        // Returns the same field as getAppName.
        return creatorResult.getAppName();
    }
    public String getAppName() {
        return creatorResult.getAppName();
    }

    public String getOwnerName() {
        return creatorResult.getOwnerName();
    }

    public String getLinkName() {
        return creatorResult.getLinkName();
    }


    public String getTime() {
        // The raw time from the result goes through DateFormatter.formatSmartDate and is
        // reformatted on every call.
        return DateFormatter.formatSmartDate(creatorResult.getTime());
    }

    public long getZuid() {
        return creatorResult.getZuid();
    }

    @Override
    public String getEmailID() {
        return null;
    }

    @Override
    public String getMobileNumber() {
        return null;
    }

    public String getAppId(){ return creatorResult.getEntityID();}
    public String getScopeName(){ return creatorResult.getScopeName();}

    public int getCategory() {
        return creatorResult.getCategory();
    }

}
