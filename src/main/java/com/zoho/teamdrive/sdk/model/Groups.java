package com.zoho.teamdrive.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.util.*;

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("groups")
public class Groups extends BaseModel {
    @Id
    public String id;
    public String name;
    public String description;
    public String createdBy;
    public String itemId;
    public String parentId;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getCreatedBy() { return createdBy; }
    public void setCreatedBy(String createdBy) { this.createdBy = createdBy; }
    public String getItemId() { return itemId; }
    public void setItemId(String itemId) { this.itemId = itemId; }
    public String getParentId() { return parentId; }
    public void setParentId(String parentId) { this.parentId = parentId; }
}
