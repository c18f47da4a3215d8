/*
 * Notebook search result, with the type fixed to "notebook". Identifiers, times, color, cover
 * image and description are stored as strings, and lock, share and favourite flags as booleans.
 * Each value is filled through its own setter after construction. Only getLdId does more than
 * return a field: it removes a prefix the first time it is read.
 */
package com.zoho.search.android.client.model.search.results;

public class NoteBookResult extends AbstractSearchResult{

	private String noteBookName, name, moduleId, modifiedTime, parentid, creatorZuid, nameInDescription, noteCardID,
			color, type, noteBookID, createdTime, coverImageID, description, ldId;
	/**
	 * All four flags start as false, and notesCount starts at 0, until the matching setter runs.
	 */
	private boolean isLockedByParent, isshared =false, isFav, isLocked;
	private int notesCount;

	public NoteBookResult(String portal, int positionCount, String resultId) {
		super("notebook", portal, positionCount, resultId);
	}

	public String getNoteCardID() {
		return noteCardID;
	}

	public int getNotesCount() {
		return notesCount;
	}

	public String getParentid() {
		return parentid;
	}

	public String getType() {
		return type;
	}

	/**
	 * isLocked reports this notebook's own lock. isLockedByParent is a separate flag that is set
	 * on its own, and neither setter changes the other.
	 */
	public boolean isLocked() {
		return isLocked;
	}

	public boolean isLockedByParent() {
		return isLockedByParent;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setCoverImageID(String coverImageID) {
		this.coverImageID = coverImageID;
	}

	public void setCreatedTime(String createdTime) {
		this.createdTime = createdTime;
	}

	public void setCreatorZuid(String creatorZuid) {
		this.creatorZuid = creatorZuid;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFav(boolean isFav) {
		this.isFav = isFav;
	}

	public void setShared(boolean shared) {
		this.isshared = shared;
	}

	public void setLdId(String ldId) {
		this.ldId = ldId;
	}

	public void setLocked(boolean isLocked) {
		this.isLocked = isLocked;
	}

	public void setLockedByParent(boolean isLockedByParent) {
		this.isLockedByParent = isLockedByParent;
	}

	public void setModifiedTime(String modifiedTime) {
		this.modifiedTime = modifiedTime;
	}

	public void setModuleId(String moduleId) {
		this.moduleId = moduleId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNameInDescription(String nameInDescription) {
		this.nameInDescription = nameInDescription;
	}

	public void setNoteBookID(String noteBookID) {
		this.noteBookID = noteBookID;
	}

	public void setNoteBookName(String noteBookName) {
		this.noteBookName = noteBookName;
	}

	public void setNoteCardID(String noteCardID) {
		this.noteCardID = noteCardID;
	}

	public void setNotesCount(int notesCount) {
		this.notesCount = notesCount;
	}

	public void setParentid(String parentid) {
		this.parentid = parentid;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getColor() {
		return color;
	}

	public String getCoverImageID() {
		return coverImageID;
	}

	public String getCreatedTime() {
		return createdTime;
	}

	public String getCreatorZuid() {
		return creatorZuid;
	}

	public String getDescription() {
		return description;
	}

	public boolean isShared() {
		return isshared;
	}

	/**
	 * Needs setLdId to have been called first, because a null ldId throws NullPointerException
	 * here. The stripped value is written back into the field. For example, "notebook_42" becomes
	 * "42" on the first call and is returned as is after that. String.replace removes every
	 * occurrence of the text, not just a leading one.
	 */
	public String getLdId() {
		if (ldId.startsWith("notebook_"))
			ldId = ldId.replace("notebook_", "");
		return ldId;
	}

	public String getModifiedTime() {
		return modifiedTime;
	}

	public String getModuleId() {
		return moduleId;
	}

	public String getName() {
		return name;
	}

	public String getNameInDescription() {
		return nameInDescription;
	}

	public String getNoteBookID() {
		return noteBookID;
	}

	public String getNoteBookName() {
		return noteBookName;
	}
}
