package com.zoho.search.android.client.model.widgetdata.meldalor;


/** Model of the search client (members as its callers use them). */
public class MeldaLorFolder {
    private String folderId;
    private String folderName;
    private String id;
    private String name;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
