package com.zoho.teamdrive.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.github.jasminb.jsonapi.Links;
import com.github.jasminb.jsonapi.annotations.*;
import java.util.*;
import com.zoho.teamdrive.sdk.util.*;

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("previewinfo")
public class PreviewInfo extends BaseModel {
    @Id
    public String id;
    public String type;
    public Map<String,Object> attributes;
    public transient Links links;
    public String conversionSizeLimit;
    public String downloadUrl;
    public String fileSize;
    public String fileSizeBytes;
    public Boolean iscopyprotectedFile;
    public Boolean isdeveloperFile;
    public String password;
    public String posterImage;
    public String previewDataUrl;
    public Integer previewStatus;
    public String previewUrl;
    public String printUrl;
    public String pubsubConfig;
    public String pubsubKey;
    public String pubsubUri;
    public String statusCode;
    public String thumbUrl;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public Map<String,Object> getAttributes() { return attributes; }
    public void setAttributes(Map<String,Object> attributes) { this.attributes = attributes; }
    public Links getLinks() { return links; }
    public void setLinks(Links links) { this.links = links; }
    public String getConversionSizeLimit() { return conversionSizeLimit; }
    public void setConversionSizeLimit(String conversionSizeLimit) { this.conversionSizeLimit = conversionSizeLimit; }
    public String getDownloadUrl() { return downloadUrl; }
    public void setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; }
    public String getFileSize() { return fileSize; }
    public void setFileSize(String fileSize) { this.fileSize = fileSize; }
    public String getFileSizeBytes() { return fileSizeBytes; }
    public void setFileSizeBytes(String fileSizeBytes) { this.fileSizeBytes = fileSizeBytes; }
    public Boolean getIscopyprotectedFile() { return iscopyprotectedFile; }
    public void setIscopyprotectedFile(Boolean iscopyprotectedFile) { this.iscopyprotectedFile = iscopyprotectedFile; }
    public Boolean getIsdeveloperFile() { return isdeveloperFile; }
    public void setIsdeveloperFile(Boolean isdeveloperFile) { this.isdeveloperFile = isdeveloperFile; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getPosterImage() { return posterImage; }
    public void setPosterImage(String posterImage) { this.posterImage = posterImage; }
    public String getPreviewDataUrl() { return previewDataUrl; }
    public void setPreviewDataUrl(String previewDataUrl) { this.previewDataUrl = previewDataUrl; }
    public Integer getPreviewStatus() { return previewStatus; }
    public void setPreviewStatus(Integer previewStatus) { this.previewStatus = previewStatus; }
    public String getPreviewUrl() { return previewUrl; }
    public void setPreviewUrl(String previewUrl) { this.previewUrl = previewUrl; }
    public String getPrintUrl() { return printUrl; }
    public void setPrintUrl(String printUrl) { this.printUrl = printUrl; }
    public String getPubsubConfig() { return pubsubConfig; }
    public void setPubsubConfig(String pubsubConfig) { this.pubsubConfig = pubsubConfig; }
    public String getPubsubKey() { return pubsubKey; }
    public void setPubsubKey(String pubsubKey) { this.pubsubKey = pubsubKey; }
    public String getPubsubUri() { return pubsubUri; }
    public void setPubsubUri(String pubsubUri) { this.pubsubUri = pubsubUri; }
    public String getStatusCode() { return statusCode; }
    public void setStatusCode(String statusCode) { this.statusCode = statusCode; }
    public String getThumbUrl() { return thumbUrl; }
    public void setThumbUrl(String thumbUrl) { this.thumbUrl = thumbUrl; }
    public Boolean isIscopyprotectedFile() { return iscopyprotectedFile; }
    public Boolean isIsdeveloperFile() { return isdeveloperFile; }
}
