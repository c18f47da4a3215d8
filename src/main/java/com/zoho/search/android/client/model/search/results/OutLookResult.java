/*
 * Mail search result, with the type fixed to "o365mail". The int and display name given to the
 * constructor go straight to the base class. Message details such as subject, sender, link,
 * folder, date and flags are set afterwards through setters. Recipients are kept as a list of
 * OutLookRecipients.
 */
package com.zoho.search.android.client.model.search.results;

import java.util.List;

public class OutLookResult extends AbstractSearchResult {
    private String connectorId, id, subject, senderMail, senderName, importance, date, webLink, folderId, folderName,toName,toAddress;

    /**
     * Boxed Booleans stay null until set, so unboxing getHasAttachment or getRead into a boolean
     * before the setters run throws NullPointerException.
     */
    private Boolean HasAttachment,isDraft,isRead;
    private List<OutLookRecipients> outLookRecipients;
    public OutLookResult(String portal, int id, String displayName) {
        super("o365mail", portal, id, displayName);
    }

    public void setHasAttachment(Boolean hasAttachment) {
        HasAttachment = hasAttachment;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImportance(String importance) {
        this.importance = importance;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through getOutLookRecipients.
     */
    public void setOutLookRecipients(List<OutLookRecipients> outLookRecipients) {
        this.outLookRecipients = outLookRecipients;
    }

    public void setSenderMail(String senderMail) {
        this.senderMail = senderMail;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }
    /**
     * Fills isDraft. There is no matching getter, so the value can only be read from within this
     * class.
     */
    public void setDraft(Boolean draft) {
        isDraft = draft;
    }

    public void setRead(Boolean read) {
        isRead = read;
    }

    public String getDate() {
        return date;
    }

    public String getFolderName() {
        return folderName;
    }

    public Boolean getHasAttachment() {
        return HasAttachment;
    }

    public String getId() {
        return id;
    }

    public List<OutLookRecipients> getOutLookRecipients() {
        return outLookRecipients;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSubject() {
        return subject;
    }

    public String getWebLink() {
        return webLink;
    }
    public Boolean getRead() {
        return isRead;
    }

    public void setConnectorId(String connectorId) {
        this.connectorId = connectorId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }
}
