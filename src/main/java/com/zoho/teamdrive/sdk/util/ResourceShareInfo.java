package com.zoho.teamdrive.sdk.util;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.model.*;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResourceShareInfo {
    public String id;
    public String resourceName;
    public Integer collaboratorsCount;
    public String resourceType;
    public Integer groupsCount;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getResourceName() { return resourceName; }
    public void setResourceName(String resourceName) { this.resourceName = resourceName; }
    public Integer getCollaboratorsCount() { return collaboratorsCount; }
    public void setCollaboratorsCount(Integer collaboratorsCount) { this.collaboratorsCount = collaboratorsCount; }
    public String getResourceType() { return resourceType; }
    public void setResourceType(String resourceType) { this.resourceType = resourceType; }
    public Integer getGroupsCount() { return groupsCount; }
    public void setGroupsCount(Integer groupsCount) { this.groupsCount = groupsCount; }
}
