package com.zoho.search.android.client.model.widgetdata.calendar;


/**
 * Model of the search client (members as its callers use them): one calendar service of an account. The parser sets
 * its id and name (setServiceId/setServiceName), the widget data writer stores them as module id and display name.
 */
public class CalendarService {
    private boolean enabled;
    private String moduleId;
    private String serviceDisplayName;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getServiceDisplayName() {
        return serviceDisplayName;
    }

    public void setServiceDisplayName(String serviceDisplayName) {
        this.serviceDisplayName = serviceDisplayName;
    }

    public void setServiceId(String serviceId) {
        this.moduleId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceDisplayName = serviceName;
    }

}
