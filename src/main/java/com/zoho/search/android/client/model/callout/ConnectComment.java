package com.zoho.search.android.client.model.callout;


/** Model of the search client (members as its callers use them). */
public class ConnectComment {
    private String authorName;
    private String authorZuid;
    private String content;
    private long id;
    private String name;
    private String time;
    private long zuid;

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorZuid() {
        return authorZuid;
    }

    public void setAuthorZuid(String authorZuid) {
        this.authorZuid = authorZuid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getZuid() {
        return zuid;
    }

    public void setZuid(long zuid) {
        this.zuid = zuid;
    }

}
