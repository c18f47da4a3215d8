package com.zoho.teamdrive.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.util.*;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ParentId extends BaseModel {
    public String id;
    public String resType;
    public String resourceId;
    public String baseParentId;
    public String name;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getResType() { return resType; }
    public void setResType(String resType) { this.resType = resType; }
    public String getResourceId() { return resourceId; }
    public void setResourceId(String resourceId) { this.resourceId = resourceId; }
    public String getBaseParentId() { return baseParentId; }
    public void setBaseParentId(String baseParentId) { this.baseParentId = baseParentId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
