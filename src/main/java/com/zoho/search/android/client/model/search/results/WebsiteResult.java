/*
 * Search result for a website article. The base class gets the fixed type "website" and an empty
 * string for its last argument. The article id, path, service name, summary, title, video URL and
 * WebsiteMetaData are set through setters after construction.
 */
package com.zoho.search.android.client.model.search.results;

import com.zoho.search.android.client.model.search.metadata.WebsiteMetaData;

public class WebsiteResult extends AbstractSearchResult {
	
	private String articleId, path, resultServiceName, summary, title, videoURL;
	/**
	 * Null until setWebsiteMetaData is called, and stored by reference without being copied.
	 */
	private WebsiteMetaData websiteMetaData;

	/**
	 * Unlike most result types, there is no id argument. The base class gets an empty string in
	 * that position, so any id must come from setArticleId.
	 */
	public WebsiteResult(String portal, int positionCount) {
		super("website", portal, positionCount, "");
	}
	

	public void setWebsiteMetaData(WebsiteMetaData websiteMetaData) {
		this.websiteMetaData = websiteMetaData;
	}

	public String getArticleId() {
		return articleId;
	}

	public String getPath() {
		return path;
	}
	
	public String getResultServiceName() {
		return resultServiceName;
	}
	
	public String getSummary() {
		return summary;
	}
	
	public String getTitle() {
		return title;
	}
	
	public String getVideoURL() {
		return videoURL;
	}
	
	public WebsiteMetaData getWebsiteMetaData() {
		return websiteMetaData;
	}
	
	public void setArticleId(String articleId) {
		this.articleId = articleId;
	}
	
	public void setPath(String path) {
		this.path = path;
	}
	
	public void setResultServiceName(String resultServiceName) {
		this.resultServiceName = resultServiceName;
	}
	
	public void setSummary(String summary) {
		this.summary = summary;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public void setVideoURL(String videoURL) {
		this.videoURL = videoURL;
	}

}
