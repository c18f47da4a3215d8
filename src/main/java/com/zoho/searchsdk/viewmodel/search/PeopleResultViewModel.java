/*
 * Presents a person search result, building its callout action list from whichever contact details
 * are present. It relies on contact accessors inherited from ContactTypeResultViewModel. Its deep
 * link is a profile page keyed by the person's pkId.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.util.StringUtils;

import contactactions.ContactInfo;
import contactactions.CalloutActions;

import java.util.ArrayList;
import java.util.List;

public class PeopleResultViewModel extends ContactTypeResultViewModel {

    private String fullName;

    public PeopleResultViewModel(AbstractSearchResult abstractSearchResult) {
        super(abstractSearchResult);
    }

    /**
     * Actions appear in a fixed order. Call and email appear only when a number or address exists,
     * and chat only for another user; then come add-contact, view, profile when a ZUID exists, and
     * view-info. Example: another user with an email but no phone yields email, chat, add-contact,
     * view, profile, view-info.
     */
    @Override
    public List getActionList() {
        List<CalloutActions> actionsList = new ArrayList<>();

        if (StringUtils.isNotNullOrEmpty(getMobileNumber()))
            actionsList.add(CalloutActions.ACTION_CALL);

        if (StringUtils.isNotNullOrEmpty(getEmailID()))
            actionsList.add(CalloutActions.ACTION_EMAIL);

        if (SearchUtils.isOtherUser(getZuid()))
            actionsList.add(CalloutActions.chatAction(getZuid()));

        actionsList.add(CalloutActions.addContact(new ContactInfo(getFullName(), getMobileNumber(), getEmailID())));
        actionsList.add(CalloutActions.ACTION_VIEW);

        if (getZuid() != null)
            actionsList.add(CalloutActions.profileAction());

        actionsList.add(CalloutActions.viewInfoAction());

        return actionsList;
    }

    @Override
    public Fragment getDetailFragment() {
        return null;
    }

    /**
     * Appends getPkId to a fixed profile-page URL on the people portal.
     */
    @Override
    public Uri getDeepLinkingURI() {
        String url = "https://people.zoho.com/zp#selfservice/user/profile-id:" + getPkId();
        return Uri.parse("" + url);
    }

}
