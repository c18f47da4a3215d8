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
    private String id;
    private String type;
    private Map<String,Object> attributes;
    private Links links;
    private Long conversionSizeLimit;
    private String downloadUrl;
    private String fileSize;
    private Long fileSizeBytes;
    private Boolean isIscopyprotectedFile;
    private Boolean isIsdeveloperFile;
    private String password;
    private String posterImage;
    private String previewDataUrl;
    private Integer previewStatus;
    private String previewUrl;
    private String printUrl;
    private String pubsubConfig;
    private String pubsubKey;
    private String pubsubUri;
    private Integer statusCode;
    private String thumbUrl;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public Map<String,Object> getAttributes() { return attributes; }
    public void setAttributes(Map<String,Object> attributes) { this.attributes = attributes; }
    public Links getLinks() { return links; }
    public void setLinks(Links links) { this.links = links; }
    public Long getConversionSizeLimit() { return conversionSizeLimit; }
    public void setConversionSizeLimit(Long conversionSizeLimit) { this.conversionSizeLimit = conversionSizeLimit; }
    public String getDownloadUrl() { return downloadUrl; }
    public void setDownloadUrl(String downloadUrl) { this.downloadUrl = downloadUrl; }
    public String getFileSize() { return fileSize; }
    public void setFileSize(String fileSize) { this.fileSize = fileSize; }
    public Long getFileSizeBytes() { return fileSizeBytes; }
    public void setFileSizeBytes(Long fileSizeBytes) { this.fileSizeBytes = fileSizeBytes; }
    public Boolean getIsIscopyprotectedFile() { return isIscopyprotectedFile; }
    public void setIsIscopyprotectedFile(Boolean isIscopyprotectedFile) { this.isIscopyprotectedFile = isIscopyprotectedFile; }
    public Boolean getIsIsdeveloperFile() { return isIsdeveloperFile; }
    public void setIsIsdeveloperFile(Boolean isIsdeveloperFile) { this.isIsdeveloperFile = isIsdeveloperFile; }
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
    public Integer getStatusCode() { return statusCode; }
    public void setStatusCode(Integer statusCode) { this.statusCode = statusCode; }
    public String getThumbUrl() { return thumbUrl; }
    public void setThumbUrl(String thumbUrl) { this.thumbUrl = thumbUrl; }
}
