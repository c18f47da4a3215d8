package com.zoho.teamdrive.sdk.util;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.model.*;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SharedToEntityInformation {
    public String avatarUrl;
    public Integer collaboratorsCount;
    public String displayName;
    public String emailId;
    public String entityLabel;
    public Integer type;

    public String getAvatarUrl() { return avatarUrl; }
    public void setAvatarUrl(String avatarUrl) { this.avatarUrl = avatarUrl; }
    public Integer getCollaboratorsCount() { return collaboratorsCount; }
    public void setCollaboratorsCount(Integer collaboratorsCount) { this.collaboratorsCount = collaboratorsCount; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public String getEmailId() { return emailId; }
    public void setEmailId(String emailId) { this.emailId = emailId; }
    public String getEntityLabel() { return entityLabel; }
    public void setEntityLabel(String entityLabel) { this.entityLabel = entityLabel; }
    public Integer getType() { return type; }
    public void setType(Integer type) { this.type = type; }
}
