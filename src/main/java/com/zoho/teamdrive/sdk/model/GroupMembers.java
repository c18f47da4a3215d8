package com.zoho.teamdrive.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.util.*;

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("groupmembers")
public class GroupMembers extends BaseModel {
    @Id
    public String id;
    public String avatarUrl;
    public String displayName;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getAvatarUrl() { return avatarUrl; }
    public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
}
