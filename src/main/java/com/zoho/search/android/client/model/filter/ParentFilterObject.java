/*
 * Extends SimpleFilterObject with a zuid, a type, and default and enabled flags for entries that
 * filters hold as a team or department. copy builds a new instance through the private constructor
 * from the current field values.
 */
package com.zoho.search.android.client.model.filter;

/**
 * To encapsulate parent filter
 *
 */
public class ParentFilterObject extends SimpleFilterObject{
    private String zuid;
    private boolean isDefault;
    private boolean isEnabled;
    private int type;

    public ParentFilterObject(){}

    /**
     * isEnabled is set true here rather than taken from the source, so every result of copy starts
     * enabled.
     */
    private ParentFilterObject(String displayName, String name, String textID, String zuid, boolean isDefault, long id, int type){
        this.displayName = displayName;
        this.name = name;
        this.zuid = zuid;
        this.isDefault = isDefault;
        this.id=id;
        this.type=type;
        this.textID = textID;
        isEnabled = true;
    }

    public ParentFilterObject copy(){
        return new ParentFilterObject(displayName,name,textID,zuid, isDefault,id,type);
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public void setDisplayAndName(String name){
        // displayName and name end up as the same string.
        this.displayName = this.name = name;
    }

    public void setType(int type){
        this.type = type;
    }

    public void setZuid(String zuid){
        this.zuid = zuid;
    }
}
