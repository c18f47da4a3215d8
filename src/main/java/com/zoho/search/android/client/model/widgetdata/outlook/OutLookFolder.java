package com.zoho.search.android.client.model.widgetdata.outlook;


/**
 * Model of the search client (members as its callers use them): a folder of an Outlook account. The widget data
 * parser sets its id and name (setId/setName), the widget data writer stores them as folder id and name.
 */
public class OutLookFolder {
    private String folderId;
    private String folderName;

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setId(String id) {
        this.folderId = id;
    }

    public void setName(String name) {
        this.folderName = name;
    }
}
