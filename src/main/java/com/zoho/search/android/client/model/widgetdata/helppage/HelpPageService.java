package com.zoho.search.android.client.model.widgetdata.helppage;


/** Model of the search client (members as its callers use them). */
public class HelpPageService {
    private String displayName;
    private String orgId;
    private String serviceKey;
    private String serviceName;

    public HelpPageService() {
    }

    public HelpPageService(String orgId) {
        this.orgId = orgId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getServiceKey() {
        return serviceKey;
    }

    public void setServiceKey(String serviceKey) {
        this.serviceKey = serviceKey;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

}
