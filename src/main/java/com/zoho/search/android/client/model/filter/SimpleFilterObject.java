/*
 * A serializable bean with an id, name, text ID and display name, shared by filter entries;
 * subclasses set these protected fields directly. The filters compare name against marker strings
 * such as "0" and "alltypes", and they skip portal ids -1 and 0.
 */
package com.zoho.search.android.client.model.filter;

import java.io.Serializable;

/**
 * Base class encapsulates common properties of a filter
 */
public class SimpleFilterObject implements Serializable{

    protected long id;
    protected String name;
    protected String textID;
    protected String displayName;

    public SimpleFilterObject(){}

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getTextID() {
        return textID;
    }


    public long getId() {
        return id;
    }


    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setTextID(String textID) {
        this.textID = textID;
    }

}
