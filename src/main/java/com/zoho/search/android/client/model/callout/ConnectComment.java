package com.zoho.search.android.client.model.callout;


/**
 * Model of the search client (members as its callers use them): a comment on a Connect post. The callout parser sets
 * its commenter's name and zuid (setName/setZuid), the callout shows them as the author's (getAuthorName/getAuthorZuid).
 */
public class ConnectComment {
    private String content;
    private long id;
    private String name;
    private String time;
    private long zuid;

    public String getAuthorName() {
        return name;
    }

    public long getAuthorZuid() {
        return zuid;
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
