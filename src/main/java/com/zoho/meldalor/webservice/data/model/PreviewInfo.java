package com.zoho.meldalor.webservice.data.model;

import com.zoho.meldalor.webservice.data.Links;

/**
 * The preview information of a file (a row of PreviewInfo): its attributes and links.
 */
public class PreviewInfo {
    private String id;
    private String type;
    private Attributes attributes;
    private Links links;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public Attributes getAttributes() { return attributes; }
    public void setAttributes(Attributes attributes) { this.attributes = attributes; }
    public Links getLinks() { return links; }
    public void setLinks(Links links) { this.links = links; }

    public static class Attributes {
        private Boolean isDownloadServerFile;
        private String previewDataOriginalUrl;
        private Boolean isdeveloperFile;
        private Integer previewStatus;
        private String printUrl;
        private String size;
        private String previewDataUrl;
        private String previewUrl;
        private String sizeInBytes;
        private Boolean resourceTypeModified;
        private String conversionSizeLimit;

        public Boolean isDownloadServerFile() { return isDownloadServerFile; }
        public void setDownloadServerFile(Boolean downloadServerFile) { isDownloadServerFile = downloadServerFile; }
        public String getPreviewDataOriginalUrl() { return previewDataOriginalUrl; }
        public void setPreviewDataOriginalUrl(String previewDataOriginalUrl) { this.previewDataOriginalUrl = previewDataOriginalUrl; }
        public Boolean getIsdeveloperFile() { return isdeveloperFile; }
        public void setIsdeveloperFile(Boolean isdeveloperFile) { this.isdeveloperFile = isdeveloperFile; }
        public Integer getPreviewStatus() { return previewStatus; }
        public void setPreviewStatus(Integer previewStatus) { this.previewStatus = previewStatus; }
        public String getPrintUrl() { return printUrl; }
        public void setPrintUrl(String printUrl) { this.printUrl = printUrl; }
        public String getSize() { return size; }
        public void setSize(String size) { this.size = size; }
        public String getPreviewDataUrl() { return previewDataUrl; }
        public void setPreviewDataUrl(String previewDataUrl) { this.previewDataUrl = previewDataUrl; }
        public String getPreviewUrl() { return previewUrl; }
        public void setPreviewUrl(String previewUrl) { this.previewUrl = previewUrl; }
        public String getSizeInBytes() { return sizeInBytes; }
        public void setSizeInBytes(String sizeInBytes) { this.sizeInBytes = sizeInBytes; }
        public Boolean getResourceTypeModified() { return resourceTypeModified; }
        public void setResourceTypeModified(Boolean resourceTypeModified) { this.resourceTypeModified = resourceTypeModified; }
        public String getConversionSizeLimit() { return conversionSizeLimit; }
        public void setConversionSizeLimit(String conversionSizeLimit) { this.conversionSizeLimit = conversionSizeLimit; }
    }
}
