/*
 * Concrete contact view model that builds the callout action list for a person result from the
 * parent's getters. It returns no detail fragment and no deep-link URI.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.searchsdk.util.SearchUtils;
import com.zoho.searchsdk.util.StringUtils;

import contactactions.CalloutActions;
import contactactions.ContactInfo;

import java.util.ArrayList;
import java.util.List;

public class ContactsResultViewModel extends ContactTypeResultViewModel {

    public ContactsResultViewModel(AbstractSearchResult searchResult) {
        super(searchResult);
    }

    @Override
    public Fragment getDetailFragment() {
        return null;
    }

    @Override
    public Uri getDeepLinkingURI() {
        return null;
    }

    @Override
    public List getActionList() {
        // Call and email are added when present, then view profile when SearchUtils.isOtherUser
        // accepts the zuid. Save contact is always added, then chat unless the zuid is "-1", then
        // view details always. The shortest list is therefore save contact followed by view
        // details.
        List actionList = new ArrayList<>();
        if(StringUtils.isNotEmpty(getMobileNumber())){
            actionList.add(CalloutActions.CALL);
        }

        if (StringUtils.isNotEmpty(getEmailID())) {
            actionList.add(CalloutActions.EMAIL);
        }

        if (SearchUtils.isOtherUser(getZuid())) {
            actionList.add(CalloutActions.viewProfile(getZuid()));
        }
        // ContactInfo takes the same name, mobile and email as above, even when some of them are
        // empty.
        actionList.add(CalloutActions.saveContact(new ContactInfo(getFullName(), getMobileNumber(), getEmailID())));
        // Chat is skipped only for the exact string "-1". getZuid must not return null at this
        // point.
        if(!getZuid().equals("-1")) {
            actionList.add(CalloutActions.openChat());
        }
        actionList.add(CalloutActions.viewDetails());
        return actionList;
    }

}
