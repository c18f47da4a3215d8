package com.zoho.search.android.client.model.callout;

import com.zoho.search.android.client.model.search.results.ReportsResult;

/** Model of the search client (members as its callers use them). */
public class ReportsCallout extends AbstractCalloutResult {
    private long lastModifiedTime;
    private String modifierEmail;
    private String modifierName;
    private long modifierZUID;
    private String viewName;
    private ReportsResult.ReportsViewType viewType;

    public long getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public String getModifierEmail() {
        return modifierEmail;
    }

    public void setModifierEmail(String modifierEmail) {
        this.modifierEmail = modifierEmail;
    }

    public String getModifierName() {
        return modifierName;
    }

    public void setModifierName(String modifierName) {
        this.modifierName = modifierName;
    }

    public long getModifierZUID() {
        return modifierZUID;
    }

    public void setModifierZUID(long modifierZUID) {
        this.modifierZUID = modifierZUID;
    }

    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public ReportsResult.ReportsViewType getViewType() {
        return viewType;
    }

    public void setViewType(ReportsResult.ReportsViewType viewType) {
        this.viewType = viewType;
    }

}
