package com.zoho.search.android.client.model.callout;


/** Model of the search client (members as its callers use them). */
public class NoteBookCallout extends AbstractCalloutResult {
    private String color;
    private String coverId;
    private String coverImageId;
    private String createdTime;
    private String creatorZuid;
    private String description;
    private boolean favorite;
    private String isNoteLocked;
    private String isNotebookLocked;
    private String isShared;
    private String lastModifiedTime;
    private String ldId;
    private boolean locked;
    private boolean lockedByParent;
    private String modifiedTime;
    private String moduleId;
    private String name;
    private String nameInDescription;
    private String nbName;
    private String nbTitle;
    private String noteBookID;
    private String noteBookName;
    private String notebookId;
    private String notebookLdId;
    private String notebookModuleId;
    private String notecardId;
    private int notecardsCount;
    private String notesColor;
    private String notesCount;
    private String notesID;
    private String parentId;
    private boolean shared;
    private String type;
    private String zuid;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getCoverId() {
        return coverId;
    }

    public void setCoverId(String coverId) {
        this.coverId = coverId;
    }

    public String getCoverImageId() {
        return coverImageId;
    }

    public void setCoverImageId(String coverImageId) {
        this.coverImageId = coverImageId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getCreatorZuid() {
        return creatorZuid;
    }

    public void setCreatorZuid(String creatorZuid) {
        this.creatorZuid = creatorZuid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getIsNoteLocked() {
        return isNoteLocked;
    }

    public void setIsNoteLocked(String isNoteLocked) {
        this.isNoteLocked = isNoteLocked;
    }

    public String getIsNotebookLocked() {
        return isNotebookLocked;
    }

    public void setIsNotebookLocked(String isNotebookLocked) {
        this.isNotebookLocked = isNotebookLocked;
    }

    public String getIsShared() {
        return isShared;
    }

    public void setIsShared(String isShared) {
        this.isShared = isShared;
    }

    public String getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(String lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }

    public String getLdId() {
        return ldId;
    }

    public void setLdId(String ldId) {
        this.ldId = ldId;
    }

    public boolean getLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean getLockedByParent() {
        return lockedByParent;
    }

    public void setLockedByParent(boolean lockedByParent) {
        this.lockedByParent = lockedByParent;
    }

    public String getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(String modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNameInDescription() {
        return nameInDescription;
    }

    public void setNameInDescription(String nameInDescription) {
        this.nameInDescription = nameInDescription;
    }

    public String getNbName() {
        return nbName;
    }

    public void setNbName(String nbName) {
        this.nbName = nbName;
    }

    public String getNbTitle() {
        return nbTitle;
    }

    public void setNbTitle(String nbTitle) {
        this.nbTitle = nbTitle;
    }

    public String getNoteBookID() {
        return noteBookID;
    }

    public void setNoteBookID(String noteBookID) {
        this.noteBookID = noteBookID;
    }

    public String getNoteBookName() {
        return noteBookName;
    }

    public void setNoteBookName(String noteBookName) {
        this.noteBookName = noteBookName;
    }

    public String getNotebookId() {
        return notebookId;
    }

    public void setNotebookId(String notebookId) {
        this.notebookId = notebookId;
    }

    public String getNotebookLdId() {
        return notebookLdId;
    }

    public void setNotebookLdId(String notebookLdId) {
        this.notebookLdId = notebookLdId;
    }

    public String getNotebookModuleId() {
        return notebookModuleId;
    }

    public void setNotebookModuleId(String notebookModuleId) {
        this.notebookModuleId = notebookModuleId;
    }

    public String getNotecardId() {
        return notecardId;
    }

    public void setNotecardId(String notecardId) {
        this.notecardId = notecardId;
    }

    public int getNotecardsCount() {
        return notecardsCount;
    }

    public void setNotecardsCount(int notecardsCount) {
        this.notecardsCount = notecardsCount;
    }

    public String getNotesColor() {
        return notesColor;
    }

    public void setNotesColor(String notesColor) {
        this.notesColor = notesColor;
    }

    public String getNotesCount() {
        return notesCount;
    }

    public void setNotesCount(String notesCount) {
        this.notesCount = notesCount;
    }

    public String getNotesID() {
        return notesID;
    }

    public void setNotesID(String notesID) {
        this.notesID = notesID;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public boolean getShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getZuid() {
        return zuid;
    }

    public void setZuid(String zuid) {
        this.zuid = zuid;
    }

}
