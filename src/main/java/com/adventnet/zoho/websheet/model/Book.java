/*
 * Holds a dirty flag that is copied into clones; setting it wakes every thread waiting on this
 * book's monitor.
 */
package com.adventnet.zoho.websheet.model;

public class Book implements Cloneable {

    public enum BookType {
        WORKBOOK, IMAGEBOOK;
    }

    boolean dirty = false;

    public Book clone() {
        Book clone = null;
        try {
            clone = (Book) super.clone();
            clone.dirty = this.dirty;
        } catch (CloneNotSupportedException ex) {

        }
        return clone;
    }

    public boolean isDirty() {
        return this.dirty;
    }
    
    /**
     * Must be synchronized because notifyAll throws IllegalMonitorStateException unless the caller
     * holds this object's monitor.
     */
    public synchronized void setDirty(boolean bln){
        this.dirty = bln;
        this.notifyAll();
    }
}
