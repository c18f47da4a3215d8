package com.zoho.teamdrive.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.util.*;

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("links")
public class Link extends BaseModel {
    @Id
    public String linkId;
    public String linkName;
    public String resourceId;
    public String url;
    public Integer roleId;
    public Boolean allowDownload;
    public Boolean isPasswordProtected;
    public String passwordText;
    public String expirationDate;
    public Long expirationDateInMillis;
    public Boolean requestUserData;
    public List<Field> inputFields;
    public Integer status;
    public String createdTime;

    public String getLinkId() { return linkId; }
    public void setLinkId(String linkId) { this.linkId = linkId; }
    public String getLinkName() { return linkName; }
    public void setLinkName(String linkName) { this.linkName = linkName; }
    public String getResourceId() { return resourceId; }
    public void setResourceId(String resourceId) { this.resourceId = resourceId; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public Integer getRoleId() { return roleId; }
    public void setRoleId(Integer roleId) { this.roleId = roleId; }
    public Boolean getAllowDownload() { return allowDownload; }
    public void setAllowDownload(Boolean allowDownload) { this.allowDownload = allowDownload; }
    public Boolean getIsPasswordProtected() { return isPasswordProtected; }
    public void setIsPasswordProtected(Boolean isPasswordProtected) { this.isPasswordProtected = isPasswordProtected; }
    public String getPasswordText() { return passwordText; }
    public void setPasswordText(String passwordText) { this.passwordText = passwordText; }
    public String getExpirationDate() { return expirationDate; }
    public void setExpirationDate(String expirationDate) { this.expirationDate = expirationDate; }
    public Long getExpirationDateInMillis() { return expirationDateInMillis; }
    public void setExpirationDateInMillis(Long expirationDateInMillis) { this.expirationDateInMillis = expirationDateInMillis; }
    public Boolean getRequestUserData() { return requestUserData; }
    public void setRequestUserData(Boolean requestUserData) { this.requestUserData = requestUserData; }
    public List<Field> getInputFields() { return inputFields; }
    public void setInputFields(List<Field> inputFields) { this.inputFields = inputFields; }
    public Integer getStatus() { return status; }
    public void setStatus(Integer status) { this.status = status; }
    /* The link's address: the server's url. */
    public String getLink() { return url; }
    public void setLink(String link) { this.url = link; }
    public String getCreatedTime() { return createdTime; }
    public void setCreatedTime(String createdTime) { this.createdTime = createdTime; }
    /* Changes made on a link before it is saved. */
    public void changeExpirationDate(String date) { this.expirationDate = date; }
    public void changeLinkName(String name) throws NoSuchFieldException { if (name == null) throw new NoSuchFieldException("linkName"); this.linkName = name; }
    public void allowDownload(boolean allow) { this.allowDownload = allow; }
    public void isPasswordProtected(boolean protect) { this.isPasswordProtected = protect; }
    public void changePassword(String password) { this.passwordText = password; }
    public void changeRoleId(int roleId) { this.roleId = roleId; }
}
