/*
 * Stores sheet objects under a string key and then an integer index, with each key's indexes kept
 * in insertion order. Every put gives the object a new id from a counter, marks the book dirty,
 * and raises size to the highest index plus one. clone rebuilds the maps through putObject, so
 * cloned objects are renumbered from zero by the new book.
 */
package com.adventnet.zoho.websheet.model;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import sheetobjects.SheetObject;

public class SheetObjectBook extends Book {

    private int size;

    private int idCounter;

    private boolean dirty2 = true;

    public SheetObjectBook() {
    }

    private Map<String, Map<Integer, SheetObject>> objects = new HashMap<String, Map<Integer, SheetObject>>();

    public void putObject(String key, SheetObject object, int index) {
        // Recreates the outer map if it was nulled, so a put never fails on a missing map.
        if (objects == null) {
            objects = new HashMap<String, Map<Integer, SheetObject>>();
        }
        Map<Integer, SheetObject> map = this.objects.get(key);
        if (map == null) {
            this.objects.put(key, map = new LinkedHashMap<>());
        }
        map.put(index, object);
        object.setId(nextId());
        setDirty2(true);
        // e.g. putting index 4 into an empty book makes size 5; a later put at index 2 leaves it
        // at 5.
        size = Math.max(index + 1, size);
    }

    @Override
    public SheetObjectBook clone() {
        SheetObjectBook object = new SheetObjectBook();
        if (this.objects != null) {
            for (Map.Entry<String, Map<Integer, SheetObject>> entry : objects.entrySet()) {
                String key = entry.getKey();
                for (Map.Entry<Integer, SheetObject> so : entry.getValue().entrySet()) {
                    object.putObject(key, so.getValue().clone(), so.getKey());
                }
            }
        }
        return object;
    }

    public int nextId() {
        // Post-increment, so the first id handed out is 0 and each later call is one higher.
        return idCounter++;
    }

    public void setDirty2(boolean dir) {
        this.dirty2 = dir;
    }
}
