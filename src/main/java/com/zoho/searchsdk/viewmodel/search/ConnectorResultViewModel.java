/*
 * Wraps a connector search result for display, mapping its numeric preview type to a connector
 * category and choosing the title, subtitle, email and callout actions from it. The constructor
 * casts the generic result once, and every getter reads through that typed field. Preview type 5
 * is handled as a contact and 8 as a department: both change where the title and subtitle come
 * from. getEmailID falls back from the contact email to the department mail, and getActionList
 * uses that fallback. No detail fragment or deep link is offered.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.prefs.SearchSdk;
import app.prefs.StringRes;

import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.ConnectorResult;
import com.zoho.searchsdk.util.StringUtils;

import contactactions.CalloutActions;

import java.util.ArrayList;
import java.util.List;

public class ConnectorResultViewModel extends SearchResultViewModel {

    /**
     * Same object that was passed to super, held with its concrete type; it is set only in the
     * constructor and every getter reads from it.
     */
    private ConnectorResult connectorResult;

    public ConnectorResultViewModel(AbstractSearchResult searchResult) {
        super(searchResult);
        this.connectorResult = (ConnectorResult) searchResult;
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
    public boolean isDeepLinkingSupported() {
        return false;
    }

    @Override
    public List getActionList() {
        // Actions are added in a fixed order: call, then email, then open and copy link, each only
        // when its source string is non-empty. Example: a department result with a department mail
        // and a URL but no contact phone yields EMAIL, openUrl and copyLink. EMAIL can appear with
        // an empty contact email because getEmailID falls back to the department mail.
        List actionList = new ArrayList<>();
        if(StringUtils.isNotEmpty(getMobileNumber())){
            actionList.add(CalloutActions.CALL);
        }

        if(StringUtils.isNotEmpty(getEmailID())){
            actionList.add(CalloutActions.EMAIL);
        }

        if(StringUtils.isNotEmpty(getUrl())) {
            actionList.add(CalloutActions.openUrl(getUrl()));
            actionList.add(CalloutActions.copyLink(getUrl()));
        }
        return actionList;
    }

    public enum CONNECTOR_TYPE{
        PDF,
        WIKI,
        TOOLS,
        HTML,
        CONTACTS,
        IMAGES,
        CREATOR_APPS,
        DEPARTMENT,
        ZASK,
        UNKNOWN
    }

    // Preview types 1 to 9 correspond to the connector types in declaration order
    public CONNECTOR_TYPE getConnectorType(){
        // Each branch re-reads the preview type, and any value outside 1 to 9, such as 0 or 10,
        // falls through to UNKNOWN.
        if(connectorResult.getPreviewType() == 1){
            return CONNECTOR_TYPE.PDF;
        }else if(connectorResult.getPreviewType() == 2){
            return CONNECTOR_TYPE.WIKI;
        }else if(connectorResult.getPreviewType() == 3){
            return CONNECTOR_TYPE.TOOLS;
        }else if(connectorResult.getPreviewType() == 4){
            return CONNECTOR_TYPE.HTML;
        }else if(connectorResult.getPreviewType() == 6){
            return CONNECTOR_TYPE.IMAGES;
        }else if(connectorResult.getPreviewType() == 5){
            return CONNECTOR_TYPE.CONTACTS;
        }else if(connectorResult.getPreviewType() == 7){
            return CONNECTOR_TYPE.CREATOR_APPS;
        }else if(connectorResult.getPreviewType() == 8){
            return CONNECTOR_TYPE.DEPARTMENT;
        }else if(connectorResult.getPreviewType() == 9){
            return CONNECTOR_TYPE.ZASK;
        }
        return CONNECTOR_TYPE.UNKNOWN;
    }

    @Override
    public String getTitle() {
        // Contacts (5) and departments (8) return their name field with no empty check, so an
        // empty name is returned as it is. Only other types fall back to the localized empty-title
        // string when the title is empty.
        if(connectorResult.getPreviewType() == 5){
            return connectorResult.getContactName();
        }else if(connectorResult.getPreviewType() == 8) {
            return connectorResult.getDeptName();
        }
        return (StringUtils.isNotEmpty(connectorResult.getTitle())) ? connectorResult.getTitle()
                : SearchSdk.getContext().getString(StringRes.searchsdk_result_empty_title_text);
    }

    public String getSummary(){
        return connectorResult.getSummary();
    }

    public String getDescription(){
        return connectorResult.getDescription();
    }

    public String getUrl(){
        return connectorResult.getUrl();
    }

    public String getDeptCliqChannelURL(){
        return connectorResult.getDeptCliqChannelURL();
    }
    public String getDeptSupportExtn(){
        return connectorResult.getDeptSupportExtn();
    }
    public String getDeptMailID(){
        return connectorResult.getDeptMailID();
    }
    public String getDeptSupportMail(){
        return connectorResult.getDeptSupportMail();
    }
    public String getWikiName() { return connectorResult.getWikiName();}
    public String getWikiId() { return connectorResult.getWikiId();}
    public String getWikiCatId() { return connectorResult.getWikiCatId();}
    public String getDocId() { return connectorResult.getDocId();}
    public String getConnetorId() { return connectorResult.getConnectorId();}
    public String getObjectId() { return connectorResult.getObjectId();}
    public boolean isWiki(){return connectorResult.isWiki();}


    public String getContactName() { return connectorResult.getContactName();}
    public int getPreviewType() { return connectorResult.getPreviewType();}
    public String getContactPhoneNumber() { return connectorResult.getContactPhoneNumber();}
    public String getContactEmailID() { return connectorResult.getContactEmailID();}
    public String getContactExtension() { return connectorResult.getContactExtension();}
    public String getTelephoneNum() { return connectorResult.getContactTelephoneNum() ; }
    public String getContactDepartment() { return connectorResult.getContactDepartment();}
    public String getConnectorName() { return connectorResult.getConnectorName();}
    public String getLocation() { return connectorResult.getContactLocation();}

    @Override
    public String getMobileNumber() {
        // Only the contact phone is read here; the telephone number and extension are not, so CALL
        // in getActionList depends on this one field.
        return connectorResult.getContactPhoneNumber();
    }

    @Override
    public String getEmailID(){
        // Example: a contact email of "" with a department mail set returns the department mail.
        // If both are empty, the department value is returned.
        return (StringUtils.isNotEmpty(connectorResult.getContactEmailID())) ? connectorResult.getContactEmailID() : connectorResult.getDeptMailID();
    }

    public String getSubTitle() {
        // A contact prefers its email and then its summary. A department always returns its
        // department mail, even when that is empty. Other types prefer the summary, and tools (3)
        // then fall back to the URL.
        switch (connectorResult.getPreviewType()) {
            case 5:
                    if(StringUtils.isNotEmpty(connectorResult.getContactEmailID()))
                        return connectorResult.getContactEmailID();
                    else if(StringUtils.isNotEmpty(connectorResult.getSummary()))
                        return connectorResult.getSummary();
                    // Leaving the switch here means a contact with neither an email nor a summary
                    // reaches the empty-string return below.
                    break;

            case 8:
                return connectorResult.getDeptMailID();

            default:
                if(StringUtils.isNotEmpty(connectorResult.getSummary()))
                    return connectorResult.getSummary();
                else if(connectorResult.getPreviewType() == 3 && StringUtils.isNotEmpty(connectorResult.getUrl()))
                    return connectorResult.getUrl();
        }

        // Returns an empty string rather than null when no source applies.
        return "";
    }
}
