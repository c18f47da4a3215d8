package com.zoho.teamdrive.sdk.exception;

/** An error answer of the drive API: the first entry of its "errors" array. */
public class SDKException extends Exception {
    private final String id;
    private final String title;
    private final Object meta;
    private final int statusCode;

    public SDKException(String id, String title, Object meta, int statusCode) {
        super(title);
        this.id = id;
        this.title = title;
        this.meta = meta;
        this.statusCode = statusCode;
    }

    public String getId() { return id; }
    public String getTitle() { return title; }
    public Object getMeta() { return meta; }
    public int getStatusCode() { return statusCode; }

    @Override
    public String toString() {
        return "SDKException{id=" + id + ", title=" + title + ", status=" + statusCode + "}";
    }
}
