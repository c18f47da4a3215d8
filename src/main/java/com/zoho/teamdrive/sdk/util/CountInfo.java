package com.zoho.teamdrive.sdk.util;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.model.*;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CountInfo {
    public Long filesCount;
    public Long foldersCount;

    public Long getFilesCount() { return filesCount; }
    public void setFilesCount(Long filesCount) { this.filesCount = filesCount; }
    public Long getFoldersCount() { return foldersCount; }
    public void setFoldersCount(Long foldersCount) { this.foldersCount = foldersCount; }
}
