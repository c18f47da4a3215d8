/*
 * Holds a filter built with the key "mails" from a portal, a folder list and three flags for
 * attachment, flagged and replied mail. toJsonArray serialises these with the base date clause
 * last. Moving to portal 0 through setPortalObject or updatePortalObject clears the folders, and
 * reset clears the folders and all three flags after the base reset. isEmptyFilter counts a real
 * folder choice, any set flag or a non-all-days date range as a filter.
 */
package com.zoho.search.android.client.model.filter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import urls.JsonFilters;

public class MailFilterObject extends AbstractFilter {

    /**
     * Folder entries are sent by id. A single entry with id 0 is treated by isEmptyFilter as no
     * choice.
     */
    List<ChildFilterObject> folderObjectList = new ArrayList<>();

    private boolean hasAttachment;

    private boolean hasFlagged;

    private boolean hasReply;

    public MailFilterObject() {
        super("mails");
    }

    @Override
    public void setPortalObject(ParentFilterObject portalObject) {
        super.setPortalObject(portalObject);
        // Only id 0 clears the folders; -1, other ids and a null portal keep them.
        if (portalObject != null && portalObject.getId() == 0) {
            clearFolderObjectList();
        }
    }

    public void clearFolderObjectList() {
        this.folderObjectList.clear();
    }

    @Override
    public MailFilterObject clone() throws CloneNotSupportedException {
        MailFilterObject clonedMailFilter = (MailFilterObject) super.clone();
        clonedMailFilter.portalObject = JsonFilters.copyOf(this.portalObject);
        // The check covers a null list set through setFolderObjectList; in that case the copy
        // keeps the null reference from super.clone().
        if (this.folderObjectList != null)
            clonedMailFilter.folderObjectList = new ArrayList<>(this.folderObjectList);
        return clonedMailFilter;
    }

    public ParentFilterObject getPortalObjectCopy() {
        return JsonFilters.copyOf(this.portalObject);
    }

    public List<ChildFilterObject> getFolderObjectList() {
        return folderObjectList;
    }

    public boolean getHasAttachment() {
        return hasAttachment;
    }

    public boolean getHasFlagged() {
        return hasFlagged;
    }

    public boolean getHasReply() {
        return hasReply;
    }

    public void updatePortalObject(ParentFilterObject portalObject) {
        setPortalObject(portalObject);
    }

    public void setFolderObjectList(List<ChildFilterObject> folderObjectList) {
        this.folderObjectList = folderObjectList;
    }

    public void setHasAttachment(boolean hasAttachment) {
        this.hasAttachment = hasAttachment;
    }

    @Override
    public void reset() {
        super.reset();
        // Cleared in place, so a list handed in through setFolderObjectList is emptied too.
        folderObjectList.clear();
        hasAttachment = false;
        hasFlagged = false;
        hasReply = false;
    }

    public void setHasFlagged(boolean hasFlagged) {
        this.hasFlagged = hasFlagged;
    }

    public void setHasReply(boolean hasReply) {
        this.hasReply = hasReply;
    }

    @Override
    public JSONArray toJsonArray() throws JSONException {
        JSONArray jsonArray = new JSONArray();

        if (portalObject != null) {
            long portalId = portalObject.getId();
            if (portalId != -1L && portalId != 0L)
                jsonArray.put(JsonFilters.newLongEntry("accounts_list", portalId));
        }

        if (folderObjectList != null && folderObjectList.size() > 0) {
            // Folders go under "folderId" through JsonFilters.toIdArray.
            jsonArray.put(JsonFilters.newArrayEntry("folderId", JsonFilters.toIdArray(folderObjectList)));
        }

        // Each flag is added only when true; a false flag sends nothing rather than a false entry.
        if (hasAttachment)
            jsonArray.put(JsonFilters.newBooleanEntry("hasAtt", true));

        if (hasFlagged)
            jsonArray.put(JsonFilters.newBooleanEntry("hasFlg", true));

        if (hasReply)
            jsonArray.put(JsonFilters.newBooleanEntry("hasResp", true));

        appendDateFilter(jsonArray);

        return jsonArray;
    }

    @Override
    public boolean isEmptyFilter() {
        // True when a real folder is chosen: more than one folder, or one folder with an id other
        // than 0.
        boolean isEmptyFolderList = folderObjectList.size() > 1 || folderObjectList.size() == 1 && folderObjectList.get(0).getId() != 0L;

        if (!isEmptyFolderList) {
            // With no folder choice, any of the three flags still makes it a filter. For example,
            // no folders and hasReply true makes this method return false.
            isEmptyFolderList = hasAttachment || hasFlagged || hasReply;
        }

        // Empty also needs the date range to be all days.
        return !isEmptyFolderList && isDateAllDays();
    }
}
