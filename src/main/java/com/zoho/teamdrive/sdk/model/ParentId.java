package com.zoho.teamdrive.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.util.*;

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("parentids")
public class ParentId extends BaseModel {
    @Id
    public String id;
    public Integer resType;
    public String name;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public Integer getResType() { return resType; }
    public void setResType(Integer resType) { this.resType = resType; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
