package com.zoho.search.android.client.model.callout;


/**
 * Model of the search client (members as its callers use them): a file of a Connect post. The callout parser sets its
 * id, name and size (setFileId/setName/setSize), the callout shows and fetches it by them (getId/getFileName/getFileSize).
 */
public class ConnectAttachment {
    private long fileId;
    private String name;
    private String size;

    public long getFileId() {
        return fileId;
    }

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return name;
    }

    public String getFileSize() {
        return size;
    }

    public long getId() {
        return fileId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

}
