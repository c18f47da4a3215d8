/*
 * Top level of the Outlook widget data, holding only the OutLookAccount list, which is null until
 * set.
 */
package com.zoho.search.android.client.model.widgetdata.outlook;

import java.util.List;

public class OutLookWidgetData {
    private List<OutLookAccount> outLookAccounts;

    public List<OutLookAccount> getOutLookAccounts() {
        return outLookAccounts;
    }

    public void setOutLookAccounts(List<OutLookAccount> outLookAccounts) {
        this.outLookAccounts = outLookAccounts;
    }
}
