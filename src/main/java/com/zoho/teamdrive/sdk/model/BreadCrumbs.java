package com.zoho.teamdrive.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.util.*;

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("breadcrumbs")
public class BreadCrumbs extends BaseModel {
    @Id
    public String id;
    public String name;
    public String resourceId;
    public List<ParentId> parentId;
    public String resType;
    public String linkType;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getResourceId() { return resourceId; }
    public void setResourceId(String resourceId) { this.resourceId = resourceId; }
    public List<ParentId> getParentId() { return parentId; }
    public void setParentId(List<ParentId> parentId) { this.parentId = parentId; }
    public String getResType() { return resType; }
    public void setResType(String resType) { this.resType = resType; }
    public String getLinkType() { return linkType; }
    public void setLinkType(String linkType) { this.linkType = linkType; }
}
