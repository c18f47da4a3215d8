package com.zoho.teamdrive.sdk.client;

/** Where the drive API is (domainUrl), the one fixed header sent with every call and the user agent. */
public class ZTeamDriveAPIRequest {
    public String domainUrl;
    public String headerName;
    public String headerValue;
    public String userAgent;

    public ZTeamDriveAPIRequest() {
    }

    public ZTeamDriveAPIRequest(String domainUrl, String headerName, String headerValue, String userAgent) {
        this.domainUrl = domainUrl;
        this.headerName = headerName;
        this.headerValue = headerValue;
        this.userAgent = userAgent;
    }

    public String getDomainUrl() { return domainUrl; }
    public void setDomainUrl(String domainUrl) { this.domainUrl = domainUrl; }
    public String getHeaderName() { return headerName; }
    public void setHeaderName(String headerName) { this.headerName = headerName; }
    public String getHeaderValue() { return headerValue; }
    public void setHeaderValue(String headerValue) { this.headerValue = headerValue; }
    public String getUserAgent() { return userAgent; }
    public void setUserAgent(String userAgent) { this.userAgent = userAgent; }
}
