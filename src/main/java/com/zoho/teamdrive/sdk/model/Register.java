package com.zoho.teamdrive.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.util.*;

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("register")
public class Register extends BaseModel {
    @Id
    public String registerId;
    public String linkId;
    public Map<String,Object> dataEntry;

    public String getRegisterId() { return registerId; }
    public void setRegisterId(String registerId) { this.registerId = registerId; }
    public String getLinkId() { return linkId; }
    public void setLinkId(String linkId) { this.linkId = linkId; }
    public Map<String,Object> getDataEntry() { return dataEntry; }
    public void setDataEntry(Map<String,Object> dataEntry) { this.dataEntry = dataEntry; }
}
