package com.zoho.search.android.client.model.callout;

import com.zoho.search.android.client.model.search.metadata.WebsiteMetaData;


/** Model of the search client (members as its callers use them). */
public class WebsiteKBCallout extends AbstractCalloutResult {
    private String answer;
    private String articleID;
    private String articleId;
    private String htmlContent;
    private String openingURL;
    private String originalUrl;
    private String path;
    private String relatedDocs;
    private String renderingDomain;
    private String resultServiceName;
    private String searchMatch;
    private String summary;
    private String videoURL;
    private String viewUrl;
    private WebsiteMetaData websiteMetaData;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getArticleID() {
        return articleID;
    }

    public void setArticleID(String articleID) {
        this.articleID = articleID;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getHtmlContent() {
        return htmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        this.htmlContent = htmlContent;
    }

    public String getOpeningURL() {
        return openingURL;
    }

    public void setOpeningURL(String openingURL) {
        this.openingURL = openingURL;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRelatedDocs() {
        return relatedDocs;
    }

    public void setRelatedDocs(String relatedDocs) {
        this.relatedDocs = relatedDocs;
    }

    public String getRenderingDomain() {
        return renderingDomain;
    }

    public void setRenderingDomain(String renderingDomain) {
        this.renderingDomain = renderingDomain;
    }

    public String getResultServiceName() {
        return resultServiceName;
    }

    public void setResultServiceName(String resultServiceName) {
        this.resultServiceName = resultServiceName;
    }

    public String getSearchMatch() {
        return searchMatch;
    }

    public void setSearchMatch(String searchMatch) {
        this.searchMatch = searchMatch;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    public String getViewUrl() {
        return viewUrl;
    }

    public void setViewUrl(String viewUrl) {
        this.viewUrl = viewUrl;
    }

    public WebsiteMetaData getWebsiteMetaData() {
        return websiteMetaData;
    }

    public void setWebsiteMetaData(WebsiteMetaData websiteMetaData) {
        this.websiteMetaData = websiteMetaData;
    }

}
