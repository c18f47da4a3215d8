package com.zoho.teamdrive.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.util.*;

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("settings")
public class Settings extends BaseModel {
    @Id
    public String id;
    public Boolean allowExternalSharing;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public Boolean getAllowExternalSharing() { return allowExternalSharing; }
    public void setAllowExternalSharing(Boolean allowExternalSharing) { this.allowExternalSharing = allowExternalSharing; }
}
