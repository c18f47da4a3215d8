/*
 * Holds the list of DropBox accounts for this widget; the field stays null until
 * setDropBoxAccounts is given a list.
 */
package com.zoho.search.android.client.model.widgetdata.dropbox;

import java.util.List;

public class DropBoxWidgetData {
    private List<DropBoxAccount> dropBoxAccounts;

    public List<DropBoxAccount> getDropBoxAccounts() {
        return dropBoxAccounts;
    }

    public void setDropBoxAccounts(List<DropBoxAccount> dropBoxAccounts) {
        this.dropBoxAccounts = dropBoxAccounts;
    }
}
