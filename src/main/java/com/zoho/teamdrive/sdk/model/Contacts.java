package com.zoho.teamdrive.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.util.*;

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("contacts")
public class Contacts extends BaseModel {
    @Id
    public String id;
    public String entityId;
    public String emailId;
    public String displayName;
    public String name;
    public String avatarUrl;
    public Integer type;
    public String itemId;
    public String parentId;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getEntityId() { return entityId; }
    public void setEntityId(String entityId) { this.entityId = entityId; }
    public String getEmailId() { return emailId; }
    public void setEmailId(String emailId) { this.emailId = emailId; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAvatarUrl() { return avatarUrl; }
    public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }
    public Integer getType() { return type; }
    public void setType(Integer type) { this.type = type; }
    public String getItemId() { return itemId; }
    public void setItemId(String itemId) { this.itemId = itemId; }
    public String getParentId() { return parentId; }
    public void setParentId(String parentId) { this.parentId = parentId; }
}
