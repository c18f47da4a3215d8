/*
 * Evernote note as a file-type search result, with the type fixed to "evernote". Author, dates,
 * notebook id and name, and a deep link are kept as plain strings. It keeps its own copy of the
 * deep link, so the deep link field in FileTypeResult is never used for these objects.
 */
package com.zoho.search.android.client.model.search.results;

public class EvernoteResult extends FileTypeResult {

	/**
	 * Package-private, unlike the other fields, and only filled by setName.
	 */
	String name;
	private String author;
	private String createdDate;
	private String lastmodifiedDate;
	private String id;
	private String nbId;
	private String nbName;
	private String deepLinkingUrl;
	
	public EvernoteResult(String portal, int number, String objectId) {
		super("evernote", portal, number, objectId);
	}
	
	public String getNbId() {
		return nbId;
	}
	
	public String getNbName() {
		return nbName;
	}
	
	public void setAuthor(String author) {
		this.author = author;
	}
	
	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}
	
	public void setId(String id) {
		this.id = id;
	}
	
	public void setLastmodifiedDate(String lastmodifiedDate) {
		this.lastmodifiedDate = lastmodifiedDate;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setNbId(String nbId) {
		this.nbId = nbId;
	}
	
	public void setNbName(String nbName) {
		this.nbName = nbName;
	}
	
	/**
	 * Writes to this class's field, not the parent's, so this setter and the getter below must
	 * always be overridden together.
	 */
	@Override
	public void setDeepLinkingUrl(String deepLinkingUrl) {
		this.deepLinkingUrl = deepLinkingUrl;
	}
	
	@Override
	public String getDeepLinkingUrl() {
		return deepLinkingUrl;
	}

	public String getAuthor() {
		return author;
	}

	public String getCreatedDate() {
		return createdDate;
	}

	public String getId() {
		return id;
	}

	public String getLastmodifiedDate() {
		return lastmodifiedDate;
	}

	public String getName() {
		return name;
	}
}
