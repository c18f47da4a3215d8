package com.zoho.search.android.client.model.callout;


/** Model of the search client (members as its callers use them). */
public class WikiCallout extends AbstractCalloutResult {
    private String author;
    private String authorDisplayName;
    private String authorName;
    private long authorZuid;
    private String content;
    private String lastModifiedAuthorName;
    private String lastModifiedTime;
    private String page;
    private String pageId;
    private String page_id;
    private String time;
    private String type;
    private String wikiCategoryId;
    private String wiki_category_id;
    private String wiki_id;
    private String workSpaceName;
    private String workspaceName;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthorDisplayName() {
        return authorDisplayName;
    }

    public void setAuthorDisplayName(String authorDisplayName) {
        this.authorDisplayName = authorDisplayName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    /** The author's zuid (the same as getAuthorZuid). */
    public long getAuthorZUID() {
        return authorZuid;
    }


    public long getAuthorZuid() {
        return authorZuid;
    }

    public void setAuthorZuid(long authorZuid) {
        this.authorZuid = authorZuid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLastModifiedAuthorName() {
        return lastModifiedAuthorName;
    }

    public void setLastModifiedAuthorName(String lastModifiedAuthorName) {
        this.lastModifiedAuthorName = lastModifiedAuthorName;
    }

    public String getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(String lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWikiCategoryId() {
        return wikiCategoryId;
    }

    public void setWikiCategoryId(String wikiCategoryId) {
        this.wikiCategoryId = wikiCategoryId;
    }

    public String getWiki_category_id() {
        return wiki_category_id;
    }

    public void setWiki_category_id(String wiki_category_id) {
        this.wiki_category_id = wiki_category_id;
    }

    public String getWiki_id() {
        return wiki_id;
    }

    public void setWiki_id(String wiki_id) {
        this.wiki_id = wiki_id;
    }

    public String getWorkSpaceName() {
        return workSpaceName;
    }

    public void setWorkSpaceName(String workSpaceName) {
        this.workSpaceName = workSpaceName;
    }

    public String getWorkspaceName() {
        return workspaceName;
    }

    public void setWorkspaceName(String workspaceName) {
        this.workspaceName = workspaceName;
    }

}
