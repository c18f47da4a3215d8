/*
 * A filter option that can point to a ParentFilterObject, adding a profile and a zuid to the
 * fields inherited from SimpleFilterObject.
 */
package com.zoho.search.android.client.model.filter;

public class ChildFilterObject extends SimpleFilterObject {

    private ParentFilterObject parentFilterObject;
    private String profile;
    private String zuid;

    public ChildFilterObject() {
    }

    public ChildFilterObject(ParentFilterObject parentFilterObject) {
        // Keeps a copy of the given parent, so later changes to the argument do not reach this
        // object.
        this.parentFilterObject = parentFilterObject.copy();
    }

    private ChildFilterObject(String name, String displayName, String zuid, String textID, long id, ParentFilterObject parentFilterObject) {
        this.name = name;
        this.displayName = displayName;
        this.zuid = zuid;
        this.id = id;
        this.textID = textID;
        if (parentFilterObject != null) {
            this.parentFilterObject = parentFilterObject.copy();
        }
    }

    public ChildFilterObject copy() {
        // Passes getParentFilterObject, already a copy, and the private constructor copies it
        // again when it is not null.
        return new ChildFilterObject(name, displayName, zuid, textID, id, getParentFilterObject());
    }

    public ParentFilterObject getParentFilterObject() {
        // Callers get a copy or null, never the held parent itself; setParentFilterObject, by
        // contrast, stores its argument as given.
        if (parentFilterObject != null) {
            return parentFilterObject.copy();
        } else {
            return null;
        }
    }

    public String getProfile() {
        return profile;
    }

    /**
     * Sets name as well as displayName, so checks that compare getName, such as the all_apps test
     * in CreatorFilterObject, see the same text.
     */
    public void setDisplayName2(String displayName) {
        this.displayName = displayName;
        this.name = displayName;
    }

    public void setParentFilterObject(ParentFilterObject parentFilterObject) {
        this.parentFilterObject = parentFilterObject;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setZuid(String zuid) {
        this.zuid = zuid;
    }
}
