package com.zoho.teamdrive.sdk.exception;

/** An error answer of the drive API: the first entry of its "errors" array. */
public class SDKException extends Exception {
    private final String id;
    private final String title;
    private final ExceptionMeta meta;
    private final int statusCode;

    public SDKException(String id, String title, Object meta, int statusCode) {
        super(title);
        this.id = id;
        this.title = title;
        this.meta = new ExceptionMeta(meta instanceof org.json.JSONObject ? (org.json.JSONObject) meta : new org.json.JSONObject());
        this.statusCode = statusCode;
    }

    public String getId() { return id; }
    public String getTitle() { return title; }
    public ExceptionMeta getMeta() { return meta; }

    /** The "meta" object of the error (extra details, such as which addresses could not be shared to). */
    public static class ExceptionMeta {
        private final java.util.HashMap<String, Object> value = new java.util.HashMap<>();

        ExceptionMeta(org.json.JSONObject json) {
            for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                value.put(key, json.opt(key));
            }
        }

        /** Each entry as org.json gives it (a list is a JSONArray). */
        public java.util.HashMap<String, Object> getValue() { return value; }
    }
    public int getStatusCode() { return statusCode; }

    @Override
    public String toString() {
        return "SDKException{id=" + id + ", title=" + title + ", status=" + statusCode + "}";
    }
}
