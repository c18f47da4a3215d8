package com.zoho.search.android.client.model.callout;


/** Model of the search client (members as its callers use them). */
public class GMailCallOut extends AbstractCalloutResult {
    private String date;
    private String from;
    private String id;
    private String isImportant;
    private String isMailRead;
    private String isStarred;
    private String labels;
    private boolean mailRead;
    private String previewURL;
    private String subject;
    private String to;
    private String webLink;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsImportant() {
        return isImportant;
    }

    public void setIsImportant(String isImportant) {
        this.isImportant = isImportant;
    }

    public String getIsMailRead() {
        return isMailRead;
    }

    public void setIsMailRead(String isMailRead) {
        this.isMailRead = isMailRead;
    }

    public String getIsStarred() {
        return isStarred;
    }

    public void setIsStarred(String isStarred) {
        this.isStarred = isStarred;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public boolean isMailRead() {
        return mailRead;
    }

    public void setMailRead(boolean mailRead) {
        this.mailRead = mailRead;
    }

    public String getPreviewURL() {
        return previewURL;
    }

    public void setPreviewURL(String previewURL) {
        this.previewURL = previewURL;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getWebLink() {
        return webLink;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

}
