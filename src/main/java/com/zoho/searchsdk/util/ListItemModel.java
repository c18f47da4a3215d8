/*
 * Holds one list entry: a label fixed by the constructor, plus a name, a count and a flag that
 * stay null, 0 and false until their setters run.
 */
package com.zoho.searchsdk.util;

public class ListItemModel {
    private String name;
    private String label;
    private int count;
    private boolean flag;

    public ListItemModel(String label) {
        this.label = label;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFlag(boolean b) {
        this.flag = b;
    }
}
