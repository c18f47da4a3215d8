package com.zoho.teamdrive.sdk.util;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.model.*;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StorageInfo {
    public String filesCount;
    public String foldersCount;
    public String size;
    public Long sizeInBytes;
    public String storageUsed;
    public Long storageUsedInBytes;

    public String getFilesCount() { return filesCount; }
    public void setFilesCount(String filesCount) { this.filesCount = filesCount; }
    public String getFoldersCount() { return foldersCount; }
    public void setFoldersCount(String foldersCount) { this.foldersCount = foldersCount; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public Long getSizeInBytes() { return sizeInBytes; }
    public void setSizeInBytes(Long sizeInBytes) { this.sizeInBytes = sizeInBytes; }
    public String getStorageUsed() { return storageUsed; }
    public void setStorageUsed(String storageUsed) { this.storageUsed = storageUsed; }
    public Long getStorageUsedInBytes() { return storageUsedInBytes; }
    public void setStorageUsedInBytes(Long storageUsedInBytes) { this.storageUsedInBytes = storageUsedInBytes; }
}
