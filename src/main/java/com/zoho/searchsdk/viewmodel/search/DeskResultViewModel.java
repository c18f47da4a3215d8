/*
 * Wraps a support-desk result whose string module id drives its behaviour. Ids "1" and "3" get
 * deep links into the desk app, and "1" alone also gets a link into a second app. The same id
 * selects which callout actions appear. Org, department and entity ids feed the URIs, and the
 * stored modified-time string is parsed and formatted on each read.
 */
package com.zoho.searchsdk.viewmodel.search;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.zoho.search.android.client.model.search.results.AbstractSearchResult;
import com.zoho.search.android.client.model.search.results.SupportResult;
import com.zoho.searchsdk.util.DateFormatter;
import com.zoho.searchsdk.util.StringUtils;

import app.prefs.SearchSdk;

import contactactions.CalloutActions;

import java.util.ArrayList;
import java.util.List;

public class DeskResultViewModel extends SearchResultViewModel {



    private SupportResult deskResult;

    public DeskResultViewModel(AbstractSearchResult searchResult) {
        super(searchResult);
        this.deskResult = (SupportResult) searchResult;
    }

    @Override
    public Fragment getDetailFragment() {
        return null;
    }

    @Override
    public boolean isDeepLinkingSupported() {
        String moduleID = getModule_id();
        // Null-safe check; any other id, such as "4", is unsupported.
        return moduleID != null && (moduleID.equals("1") || moduleID.equals("3"));
    }

    @Override
    public Uri getDeepLinkingURI() {
        StringBuilder uri = new StringBuilder();
        uri.append("sampledesk2.0://");
        uri.append("?");
        uri.append("zuid=" + SearchSdk.getZuid());
        uri.append("&orgId=" + getOrgID());
        // Module "3" links to contacts without a department, while every other id, including "1",
        // adds departmentId and the tickets module. Example: org 10, department 20, entity 7 with
        // module "1" ends in &orgId=10&departmentId=20&module=tickets&entityId=7. Callers should
        // check isDeepLinkingSupported first, since the module id is dereferenced here.
        if (getModule_id().equals("3")) {
            uri.append("&module=" + "contacts");
        } else {
            uri.append("&departmentId=" + getDepartmentID());
            uri.append("&module=" + "tickets");
        }

        uri.append("&entityId=" + getEntityID());
        return Uri.parse(uri.toString());
    }

    public boolean isRadarDeepLinkingSupported() {
        String moduleID = getModule_id();
        return moduleID != null && (moduleID.equals("1"));
    }

    public Uri getDeepLinkingURIForRadarApp() {
        // Meant for module "1" only; orgId comes from the org id and ticketId from the entity id.
        StringBuilder uri = new StringBuilder();
        uri.append("sampleradar://");
        uri.append("?");
        uri.append("orgId=" + getOrgID());
        uri.append("&ticketId=" + getEntityID());
        return Uri.parse(uri.toString());
    }

    @Override
    public List getActionList() {
        List actionList = new ArrayList<>();
        String moduleID = getModule_id();

        // Module ids: "1" tickets, "3" contacts, "4" contact-only actions
        switch (moduleID == null ? "" : moduleID){
            case "1": {
                actionList.add(CalloutActions.VIEW);
                actionList.add(CalloutActions.SHARE);
                break;
            }
            case "3": {
                // CALL and EMAIL are exclusive here: EMAIL is added only when the mobile is empty.
                // getPhone is not consulted.
                if(StringUtils.isNotEmpty(getMobileNumber())) {
                    actionList.add(CalloutActions.CALL);
                } else if (StringUtils.isNotEmpty(getEmail())) {
                    actionList.add(CalloutActions.EMAIL);
                }
                actionList.add(CalloutActions.VIEW);
                break;
            }
            case "4": {
                if(StringUtils.isNotEmpty(getMobileNumber())) {
                    actionList.add(CalloutActions.CALL);
                } else if (StringUtils.isNotEmpty(getEmail())) {
                    actionList.add(CalloutActions.EMAIL);
                }
                break;
            }
        }
        return actionList;
    }


    @Override
    public String getTitle() {
        return deskResult.getTitle();
    }

    @Override
    public String getEmailID() {
        return deskResult.getEmail();
    }

    @Override
    public String getMobileNumber() {
        return deskResult.getMobile();
    }

    public long getDepartmentID() { return deskResult.getDepartmentId(); }

    public long getOrgID() { return deskResult.getOrgID(); }

    public String getMode() { return deskResult.getMode(); }

    public String getSubtitle1() { return deskResult.getSubtitle1(); }

    public String getSubtitle2() { return deskResult.getSubtitle2(); }

    public String getModule_name() { return deskResult.getModuleName();}

    public String getModule_id() { return deskResult.getModuleId();}

    public String getModified_time() {
        // The modified time is stored as a string and parsed with Long.parseLong, which throws
        // NumberFormatException on a non-numeric value. Null or empty gives "".
        if (deskResult.getModifiedTime() != null && !deskResult.getModifiedTime().isEmpty()) {
            long time = Long.parseLong(deskResult.getModifiedTime());
            return DateFormatter.formatSmartDate(time);
        }
        return "";
    }

    public String getDetailedTime() {
        if(deskResult.getModifiedTime() != null && !deskResult.getModifiedTime().isEmpty()) {
            long time = Long.parseLong(deskResult.getModifiedTime());
            // Same parse as getModified_time, but formats the full date through
            // formatDateFromMillis instead of the smart relative form.
            return DateFormatter.formatDateFromMillis(time);
        }
        return "";
    }

    public String getPhone() {
        return deskResult.getPhone();
    }

    public String getMobile() {
        return deskResult.getMobile();
    }

    /**
     * Returns the same field as getEmailID.
     */
    public String getEmail() {
        return deskResult.getEmail();
    }

}
