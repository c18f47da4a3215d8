package com.zoho.teamdrive.sdk.util;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.model.*;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AppShareData {
    public AppData appData;
    public Long association_id;
    public String entity_id;
    public String entity_label;
    public String entity_value;

    public AppData getAppData() { return appData; }
    public void setAppData(AppData appData) { this.appData = appData; }
    public Long getAssociation_id() { return association_id; }
    public void setAssociation_id(Long association_id) { this.association_id = association_id; }
    public String getEntity_id() { return entity_id; }
    public void setEntity_id(String entity_id) { this.entity_id = entity_id; }
    public String getEntity_label() { return entity_label; }
    public void setEntity_label(String entity_label) { this.entity_label = entity_label; }
    public String getEntity_value() { return entity_value; }
    public void setEntity_value(String entity_value) { this.entity_value = entity_value; }
}
