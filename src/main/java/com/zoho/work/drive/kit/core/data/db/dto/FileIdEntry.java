package com.zoho.work.drive.kit.core.data.db.dto;

/**
 * A row of fileIdEntry: a file id already listed, with its parent and the paging count reached.
 */
public class FileIdEntry {
    private String resourceID;
    private String parentID;
    private int pagingCount;

    public String getResourceID() { return resourceID; }
    public void setResourceID(String resourceID) { this.resourceID = resourceID; }
    public String getParentID() { return parentID; }
    public void setParentID(String parentID) { this.parentID = parentID; }
    public int getPagingCount() { return pagingCount; }
    public void setPagingCount(int pagingCount) { this.pagingCount = pagingCount; }
}
