/*
 * Presents a Campaigns result, choosing a title and subtitle from whichever fields are filled and
 * formatting its timestamp. Text checks trim, so whitespace-only values are skipped in each
 * fallback chain. Call and email actions come from the phone and email fields. Opening the
 * Campaigns app is offered only when the module id is "1", using a URI built from the session zuid
 * and the entity id.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.prefs.SearchSdk;

import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.CampaignsResult;
import com.zoho.searchsdk.util.DateFormatter;
import com.zoho.searchsdk.util.StringUtils;

import contactactions.CalloutActions;

import java.util.ArrayList;
import java.util.List;

public class CampaignsResultViewModel extends SearchResultViewModel {

    private CampaignsResult campaignsResult;

    public CampaignsResultViewModel(AbstractSearchResult abstractSearchResult) {
        super(abstractSearchResult);
        campaignsResult = (CampaignsResult) abstractSearchResult;
    }

    @Override
    public String getTitle() {
        if (isValid(getListName())) {
            return getListName();
        } else {
            if (isValid(getMailTitle())) {
                return getMailTitle();
            } else {
                if (isValid(getName())) {
                    return getName();
                }else{
                    return StringUtils.hasText(getEmail())?getEmail().substring(0,getEmail().lastIndexOf("@")):null;
                }

            }
        }
    }

    public String getMailTitle() {
        return campaignsResult.getMailTitle();
    }

    public String getCreatedTime() {
        return campaignsResult.getCreatedTime();
    }

    @Override
    public Fragment getDetailFragment() {
        return null;
    }

    /**
     * Prefers the result's own time over the created time, reading either as epoch milliseconds,
     * and returns "" when neither has text. getTime below makes the same choice but uses
     * smart-date formatting.
     */
    public String getFullDate() {
        String time;
        if (isValid(campaignsResult.getTime())) {
            time = campaignsResult.getTime();
        } else if (isValid(getCreatedTime())) {
            time = getCreatedTime();
        } else {
            return "";
        }
        return DateFormatter.formatFullDateTimeFromMillis(Long.parseLong(time));
    }

    public String getTime() {
        String time;
        if (isValid(campaignsResult.getTime())) {
            time = campaignsResult.getTime();
        } else if (isValid(getCreatedTime())) {
            time = getCreatedTime();
        } else {
            return "";
        }
        return DateFormatter.formatSmartDate(Long.parseLong(time));
    }

    public String getListName() {
        return campaignsResult.getListName();
    }

    public String getCampaignType() {
        return campaignsResult.getCampaignType();
    }

    public String getListOwner() {
        return campaignsResult.getListOwner();
    }

    public String getName() {
        // If both parts have text, the two are joined with one space; if only one has text, it
        // is returned alone, and otherwise "" is returned.
        return StringUtils.hasText(getFirstName()) && StringUtils.hasText(getLastName()) ? getFirstName() + " " + getLastName() : StringUtils.hasText(getFirstName()) ? getFirstName() : StringUtils.hasText(getLastName()) ? getLastName() : "";
    }

    public String getStatus() {
        return campaignsResult.getStatus();
    }

    public String getFirstName() {
        return campaignsResult.getFirstName();
    }

    public String getLastName() {
        return campaignsResult.getLastName();
    }

    public String getModuleID() {
        return campaignsResult.getModuleID();
    }

    public String getEmail() {
        return campaignsResult.getEmail();
    }

    public String getPhone() {
        return campaignsResult.getPhone();
    }

    public String getListKey() {
        return campaignsResult.getEntityKey();
    }

    public String getPreviewURL() {
        return campaignsResult.getCampaignPreview();
    }

    public String getSubtitle() {
        // Returns the first non-blank of email, phone, status and list owner, or "" when all are
        // blank.
        return isValid(getEmail()) ? getEmail() : isValid(getPhone()) ? getPhone() : isValid(getStatus()) ? getStatus() : isValid(getListOwner()) ? getListOwner() : "";
    }

    private boolean isValid(String value) {
        return (value != null && !value.trim().isEmpty());
    }

    @Override
    public String getMobileNumber() {
        return campaignsResult.getPhone();
    }

    @Override
    public String getEmailID() {
        return campaignsResult.getEmail();
    }

    @Override
    public Uri getDeepLinkingURI() {
        String zuid = "&zuid=" + SearchSdk.getZuid();
        String campaignKey = "&campaignkey=" + getEntityID();
        return Uri.parse("zohocampaigns://?modulename=Campaigns&identifier=ziasearch" + zuid + campaignKey);

    }

    @Override
    public boolean isDeepLinkingSupported() {
        // Only module id "1" counts as supported, and this also decides whether OPEN_APP appears
        // in getActionList.
        return getModuleID().equals("1") ? true : false;
    }

    /**
     * Entries follow the order call, email, open app, each added only when its condition holds;
     * call and email use StringUtils.hasText on the phone and email.
     */
    @Override
    public List getActionList() {
        List<CalloutActions> resultActionList = new ArrayList<>();
        if (StringUtils.hasText(getMobileNumber())) resultActionList.add(CalloutActions.CALL);
        if (StringUtils.hasText(getEmailID())) resultActionList.add(CalloutActions.EMAIL);
        if (isDeepLinkingSupported()) resultActionList.add(CalloutActions.OPEN_APP);
        return resultActionList;
    }
}
