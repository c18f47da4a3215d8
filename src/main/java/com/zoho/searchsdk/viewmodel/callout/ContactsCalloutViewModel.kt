/*
 * Presents a contact-style callout: the constructors keep the result cast to ContactCallout, and
 * the action list is rebuilt from the contact's number, email and zuid on every read. Neither a
 * detail screen nor a deep link is offered, so both of those properties return null.
 */
package com.zoho.searchsdk.viewmodel.callout

import android.net.Uri
import androidx.fragment.app.Fragment
import com.zoho.search.android.client.model.callout.AbstractCalloutResult
import com.zoho.search.android.client.model.callout.ContactCallout
import com.zoho.searchsdk.util.SearchUtils
import com.zoho.searchsdk.util.StringUtils
import com.zoho.searchsdk.viewmodel.search.ContactsResultViewModel
import com.zoho.searchsdk.viewmodel.search.SearchResultViewModel
import contactactions.CalloutAction
import contactactions.CalloutActions
import contactactions.ContactInfo

internal class ContactsCalloutViewModel :
    ContactTypeCalloutViewModel {
    private lateinit var contactCallout: ContactCallout;
    private var contactsResultViewModel:ContactsResultViewModel? = null
    /**
     * Throws ClassCastException when the result is not a ContactCallout.
     */
    constructor(abstractCalloutResult: AbstractCalloutResult) : super(abstractCalloutResult) {
        contactCallout = abstractCalloutResult as ContactCallout;
    }

    constructor(abstractCalloutResult: AbstractCalloutResult,resultViewModel: SearchResultViewModel): super(abstractCalloutResult,resultViewModel){
        contactCallout = abstractCalloutResult as ContactCallout;
        contactsResultViewModel = resultViewModel as ContactsResultViewModel
    }

    /**
     * The order is fixed: call, mail, chat, user search, then share and add-to-contact, which are
     * always added. Example: zuid "-1", an empty email and a mobile number yield call, share and
     * add-to-contact, plus chat only if SearchUtils.isOtherUser accepts "-1".
     */
    override val actionList: MutableList<CalloutAction> get() {
        val list = ArrayList<CalloutAction>()
        if(StringUtils.isNotEmpty(mobileNumber)){
            list.add(CalloutActions.CALL_USING_NUMBER)
        }
        if (StringUtils.isNotEmpty(emailID)){
            list.add(CalloutActions.SEND_MAIL)
        }
        if(SearchUtils.isOtherUser(getZuid())){
            list.add(CalloutActions.getStartChatUsingZohoCliq(getZuid()))
        }
        // The comparison is case-sensitive, so any zuid other than the exact text "-1" adds the
        // user search action.
        if(getZuid().equals("-1",false).not()){
            list.add(CalloutActions.getUserSearchObject())
        }
        list.add(CalloutActions.getShareContactActionObject())
        list.add(CalloutActions.getAddToContactActionObject(ContactInfo(getFullName(),mobileNumber,emailID)))
        return  list
    }

    override val detailFragment: Fragment? get() {
        return null
    }

    override val deepLinkingURI: Uri? get() {
        return null
    }

}
