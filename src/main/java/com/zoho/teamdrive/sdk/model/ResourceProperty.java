package com.zoho.teamdrive.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.util.*;

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("resourceproperty")
public class ResourceProperty extends BaseModel {
    @Id
    public String resourceId;
    public CountInfo countInfo;
    public StorageInfo storageInfo;

    public String getResourceId() { return resourceId; }
    public void setResourceId(String resourceId) { this.resourceId = resourceId; }
    public CountInfo getCountInfo() { return countInfo; }
    public void setCountInfo(CountInfo countInfo) { this.countInfo = countInfo; }
    public StorageInfo getStorageInfo() { return storageInfo; }
    public void setStorageInfo(StorageInfo storageInfo) { this.storageInfo = storageInfo; }
}
