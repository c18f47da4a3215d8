/*
 * Holds the Google Drive accounts for this widget as one list, which is null until
 * setGDriveAccounts stores a list by reference.
 */
package com.zoho.search.android.client.model.widgetdata.googledrive;

import java.util.List;

public class GoogleDriveWidgetData {
    private List<GoogleDriveAccount> gDriveAccounts;

    public List<GoogleDriveAccount> getGDriveAccounts() {
        return gDriveAccounts;
    }

    public void setGDriveAccounts(List<GoogleDriveAccount> gDriveAccounts) {
        this.gDriveAccounts = gDriveAccounts;
    }
}
