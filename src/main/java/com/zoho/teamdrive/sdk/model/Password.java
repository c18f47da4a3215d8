package com.zoho.teamdrive.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.util.*;

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("password")
public class Password extends BaseModel {
    @Id
    public String id;
    public String linkId;
    public String password;
    public String passwordText;
    public String cookieVal;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getLinkId() { return linkId; }
    public void setLinkId(String linkId) { this.linkId = linkId; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getPasswordText() { return passwordText; }
    public void setPasswordText(String passwordText) { this.passwordText = passwordText; }
    public String getCookieVal() { return cookieVal; }
    public void setCookieVal(String cookieVal) { this.cookieVal = cookieVal; }
}
