package com.zoho.teamdrive.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.util.*;

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("comments")
public class Comment extends BaseModel {
    @Id
    public String id;
    public String commentedBy;
    public String contactsUrl;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getCommentedBy() { return commentedBy; }
    public void setCommentedBy(String commentedBy) { this.commentedBy = commentedBy; }
    public String getContactsUrl() { return contactsUrl; }
    public void setContactsUrl(String contactsUrl) { this.contactsUrl = contactsUrl; }
}
