/*
 * Holds one wiki search hit. The superclass gets the fixed kind "wiki" with the service name,
 * result number and id. The page, category, author, time and type details are filled in afterwards
 * through setters and read back through the matching getters.
 */
package com.zoho.search.android.client.model.search.results;

public class WikisResult extends AbstractSearchResult {

    private String wiki_id;
    private String wiki_category_id;
    private String page_id;
    private String page;
    private String author;
    private String authorDisplayName;
    private String lastModifierDisplayName;
    private String time;
    private String type; // TODO use enums
    long authorZUID;
    private int position;

    public WikisResult(String serviceName, int resultNumber, String zuid_or_id) {
        // The kind string "wiki" is fixed here, so callers pass only the service name, result
        // number and id.
        super("wiki", serviceName, resultNumber, zuid_or_id);
        // The same id handed to the superclass is also kept as the wiki id, and no setter replaces
        // it later.
        this.wiki_id = zuid_or_id;
    }

    //getters

    public String getAuthor() {
        return author;
    }

    public String getAuthorDisplayName() {
        return authorDisplayName;
    }

    /**
     * Returns 0 until setAuthorZUID is called, because a long field starts at zero.
     */
    public long getAuthorZUID() {
        return authorZUID;
    }

    public String getPage() {
        return page;
    }

    public String getPageId() {
        return page_id;
    }

    /**
     * The time is kept as the raw string it was set with and is never parsed or checked.
     */
    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getWikiCategoryId() {
        return wiki_category_id;
    }

    public String getWikiId() {
        return wiki_id;
    }

    //setters
    public void setAuthor(String author) {
        this.author = author;
    }

    public void setAuthorDisplayName(String authorDisplayName) {
        this.authorDisplayName = authorDisplayName;
    }

    public void setAuthorZUID(long authorZUID) {
        this.authorZUID = authorZUID;
    }

    public void setLastModifierDisplayName(String lastModifierDisplayName) {
        this.lastModifierDisplayName = lastModifierDisplayName;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageId(String page_id) {
        this.page_id = page_id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWikiCategoryId(String wiki_category_id) {
        this.wiki_category_id = wiki_category_id;
    }

}
