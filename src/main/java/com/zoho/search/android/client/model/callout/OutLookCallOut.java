package com.zoho.search.android.client.model.callout;

import com.zoho.search.android.client.model.search.results.OutLookRecipients;
import java.util.List;

/**
 * Model of the search client (members as its callers use them): an Outlook mail's callout. The callout parser sets the
 * mail's one-time preview address and id (setUrl/setId), the view model reads them as its preview URL and message id.
 */
public class OutLookCallOut extends AbstractCalloutResult {
    private String connectorId;
    private String date;
    private boolean draft;
    private String folderId;
    private String folderName;
    private boolean hasAttachment;
    private String hasAttachments;
    private String id;
    private String importance;
    private String isRead;
    private String outLookRecipients;
    private boolean read;
    private String senderMail;
    private String senderName;
    private String status;
    private String subject;
    private List<OutLookRecipients> toRecipients;
    private String url;
    private String webLink;

    public String getConnectorId() {
        return connectorId;
    }

    public void setConnectorId(String connectorId) {
        this.connectorId = connectorId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public boolean getDraft() {
        return draft;
    }

    public void setDraft(boolean draft) {
        this.draft = draft;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public boolean getHasAttachment() {
        return hasAttachment;
    }

    public void setHasAttachment(boolean hasAttachment) {
        this.hasAttachment = hasAttachment;
    }

    public String getHasAttachments() {
        return hasAttachments;
    }

    public void setHasAttachments(String hasAttachments) {
        this.hasAttachments = hasAttachments;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImportance() {
        return importance;
    }

    public void setImportance(String importance) {
        this.importance = importance;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getMsgId() {
        return id;
    }

    public String getOutLookRecipients() {
        return outLookRecipients;
    }

    public void setOutLookRecipients(String outLookRecipients) {
        this.outLookRecipients = outLookRecipients;
    }

    public String getPreviewURL() {
        return url;
    }

    public void setPreviewURL(String previewURL) {
        this.url = previewURL;
    }

    public boolean getRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getSenderMail() {
        return senderMail;
    }

    public void setSenderMail(String senderMail) {
        this.senderMail = senderMail;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public List<OutLookRecipients> getToRecipients() {
        return toRecipients;
    }

    public void setToRecipients(List<OutLookRecipients> toRecipients) {
        this.toRecipients = toRecipients;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWebLink() {
        return webLink;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

}
