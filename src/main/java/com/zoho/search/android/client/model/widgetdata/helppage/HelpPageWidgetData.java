/*
 * Wraps one list of HelpPageService entries for the help page widget; getHelpPageServices returns
 * null until a list is set.
 */
package com.zoho.search.android.client.model.widgetdata.helppage;

import java.util.List;

public class HelpPageWidgetData {
    private List<HelpPageService> helpPageServices;

    public List<HelpPageService> getHelpPageServices() {
        return helpPageServices;
    }

    public void setHelpPageServices(List<HelpPageService> helpPageServices) {
        this.helpPageServices = helpPageServices;
    }
}
