/*
 * Adapts a CRM-style record result using its module metadata. The title is the value of the
 * module's mandatory field. The subtitle is the first non-empty value from a fixed per-module key
 * list, or failing that, from the metadata display columns with an accepted data type. Deep links
 * are built for two service names that share the same query keys but use different schemes.
 * isSubTitlePhone relies on state written while the subtitle is computed, so it recomputes the
 * subtitle before reading the flag.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zoho.search.android.client.model.search.metadata.CRMModuleMetaData;
import com.zoho.search.android.client.model.search.metadata.CRMSearchDisplayField;
import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.CrmResult;

import app.prefs.SearchSdk;

import contactactions.CalloutActions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CrmResultViewModel extends SearchResultViewModel {

    private final CrmResult crmResult;
    /**
     * Can be null; when it is, the title and the subtitle are both the empty string.
     */
    private final CRMModuleMetaData moduleMetaData;

    /**
     * Set for the last field tried during the subtitle search, which is the returned field only
     * when that field held a valid value.
     */
    private boolean isSubTitlePhone;

    public CrmResultViewModel(AbstractSearchResult searchResult) {
        super(searchResult);
        this.crmResult = (CrmResult) searchResult;
        this.moduleMetaData = crmResult.getCrmModuleMetaData();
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
        // Both branches add zuid, zgid (portal id), module, record_id and operation=view. Any
        // other service name leaves the builder empty, so the URI parsed is "". getServiceName
        // must not return null here.
        if (getServiceName().equals("crm")) {
            uri.append("samplecrm3.0://");
            uri.append("?");
            uri.append("zuid=");
            uri.append(SearchSdk.getZuid());
            uri.append("&zgid=" + crmResult.getPortalID());
            uri.append("&module=" + crmResult.getModuleName());
            uri.append("&record_id=" + crmResult.getEntityID());
            uri.append("&operation=view");
        } else if (getServiceName().equals("bigin")) {
            uri.append("samplepipeline://");
            uri.append("?");
            uri.append("zuid=" + SearchSdk.getZuid());
            uri.append("&zgid=" + crmResult.getPortalID());
            uri.append("&module=" + crmResult.getModuleName());
            uri.append("&record_id=" + crmResult.getEntityID());
            uri.append("&operation=view");
        }
        return Uri.parse(uri.toString());
    }

    @Override
    public List getActionList() {
        List actionList = new ArrayList<>();
        // Only the "crm" service gets VIEW; every other service gets an empty list.
        if (getServiceName().equals("crm")) {
            actionList.add(CalloutActions.VIEW);
        }
        return actionList;
    }

    @Override
    public String getTitle() {
        // The metadata names the mandatory field, and that name is used as the key into the
        // record's extra fields.
        return moduleMetaData != null ?
                crmResult.getExtraField(moduleMetaData.getMandatoryField()) : "";
    }

    @Override
    public String getEmailID() {
        return null;
    }

    @Override
    public String getMobileNumber() {
        return null;
    }

    public String getModuleName() {
        return crmResult.getModuleName();
    }

    public String[] getSubTitleKeyArray(String moduleKey){
        // Keys are extra-field names on the result. Alternate module spellings, such as
        // "SalesOrders" and "Sales_Orders", share one list. A module not listed returns null, and
        // getSub_title then goes straight to the data-type fallback.
        switch(moduleKey){
            case "Accounts":
                return new String[]{"Owner","Phone","Account_Type"};
            case "Contacts":
                return new String[]{"Owner","Account_Name","Email","Phone","Mobile"};
            case "Deals":
                return new String[]{"Deal_Name","Owner","Closing_Date","Stage"};
            case "Vendors":
                return new String[]{"Vendor_Name","Email","Phone"};
            case "Calls":
                return new String[]{"Subject","Call_Start_Time","Owner"};
            case "Cases":
                return new String[]{"Subject","Product_Name","Status","Owner"};
            case "Leads":
                return new String[]{"Company","Email","Phone","Lead_Status"};
            case "Products":
                return new String[]{"Product_Name","Vendor_Name","Owner"};
            case "Quotes":
                return new String[]{"Owner","Quote_Stage","Subject"};
            case "Campaigns":
                return new String[]{"Campaign_Name","Owner","Status","Type","Start_Date","End_Date"};
            case "Events":
                return new String[]{"Event_Title","Start_DateTime","End_DateTime","Venue"};
            case "SalesOrders":
            case "Sales_Orders":
                return new String[]{"Subject","Owner","Account_Name","Status"};
            case "Invoices":
                return new String[]{"Account_Name","Owner","Subject","Status"};
            case "PurchaseOrders":
            case "Purchase_Orders":
                return new String[]{"Subject","Status","Vendor_Name"};
            case "Notes":
                return new String[]{"Note_Title","Note_Content","Owner"};
            case "Solutions":
                return new String[]{"Solution_Title","Status","Product_Name"};
            case "Price_Books":
            case "PriceBooks":
                return new String[]{"Price_Book_Name","Owner","Active"};
            case "Potentials":
                return new String[]{"Potential_Name","Potential_Owner","Account_Name","Stage"};
            case "Tasks":
                return new String[]{"Subject","Status","Owner"};
        }
        return null;
    }

    private boolean isValidData(String dataType){
        // Rebuilt on each call; matching is exact and case-sensitive.
        String[] validData = new String[]{"phone","email","picklist","lookup","ownerlookup","text","currency","autonumber"};
        List<String> data = new ArrayList<>(Arrays.asList(validData));
        return data.contains(dataType);
    }

    public String getSub_title() {
        String subTitle = "";
        if(moduleMetaData != null) {
            // The key list is chosen by the metadata's module name, not by
            // crmResult.getModuleName().
            String[] subTitleArray = getSubTitleKeyArray(moduleMetaData.getModuleName());
            if(subTitleArray != null){
                for(String t : subTitleArray){
                    // The mandatory field is skipped because it is already the title. Example:
                    // "Accounts" with an empty Owner and Phone "555" returns "555" and sets
                    // isSubTitlePhone. If all three keys are empty, subTitle keeps the last value
                    // tried and the fallback runs.
                    if(!t.equals(moduleMetaData.getMandatoryField())) {
                        subTitle = crmResult.getExtraField(t);
                        isSubTitlePhone = t.equals("Phone");
                        if(isValid(subTitle))
                            break;
                    }
                }
            }
            // Also runs when the module has no key list, since subTitle is still "".
            if(!isValid(subTitle)){
                subTitle = getSubTitleByDataType();
            }
        }
        return subTitle;
    }

    private String getSubTitleByDataType() {
        String subTitle = "";
        // Columns are checked in metadata order and the first valid value wins. If none is valid,
        // the last value tried is returned, and it may be null or empty.
        for (CRMSearchDisplayField field: moduleMetaData.getSearchDisplayColumns()) {
            if (isValidData(field.getDataType())) {
                if (!field.getInternalName().equals(moduleMetaData.getMandatoryField())) {
                    subTitle = crmResult.getExtraField(field.getInternalName());
                    // Phone detection here uses the "phone" data type, while the key-list path
                    // checks only the key name "Phone". A "Mobile" key is therefore not flagged as
                    // a phone there.
                    isSubTitlePhone = field.getDataType().equals("phone");
                    if(isValid(subTitle))
                        break;
                }
            }
        }
        return subTitle;
    }

    private boolean isValid(String value){
        // Null and "" are invalid, but a whitespace-only value counts as valid.
        return (value != null && !value.isEmpty());
    }

    public boolean isSubTitlePhone(){
        // Computing the subtitle updates isSubTitlePhone
        getSub_title();
        return isSubTitlePhone;
    }
}
