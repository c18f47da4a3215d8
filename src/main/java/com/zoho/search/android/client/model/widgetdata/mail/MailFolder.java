package com.zoho.search.android.client.model.widgetdata.mail;


/** Model of the search client (members as its callers use them). */
public class MailFolder {
    private long folderId;
    private String folderName;

    public long getFolderId() {
        return folderId;
    }

    public void setFolderId(long folderId) {
        this.folderId = folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

}
