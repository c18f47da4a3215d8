package com.zoho.teamdrive.sdk.util;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.model.*;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StorageInfo {
    private Long filesCount;
    private Long foldersCount;
    private String size;
    private Long sizeInBytes;
    private String storageUsed;
    private Long storageUsedInBytes;

    public Long getFilesCount() { return filesCount; }
    public void setFilesCount(Long filesCount) { this.filesCount = filesCount; }
    public Long getFoldersCount() { return foldersCount; }
    public void setFoldersCount(Long foldersCount) { this.foldersCount = foldersCount; }
    public String getSize() { return size; }
    public void setSize(String size) { this.size = size; }
    public Long getSizeInBytes() { return sizeInBytes; }
    public void setSizeInBytes(Long sizeInBytes) { this.sizeInBytes = sizeInBytes; }
    public String getStorageUsed() { return storageUsed; }
    public void setStorageUsed(String storageUsed) { this.storageUsed = storageUsed; }
    public Long getStorageUsedInBytes() { return storageUsedInBytes; }
    public void setStorageUsedInBytes(Long storageUsedInBytes) { this.storageUsedInBytes = storageUsedInBytes; }
}
