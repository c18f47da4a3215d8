package com.zoho.meldalor.webservice.data;

/**
 * A row of remote_keys: for one folder (id), how many of its files are loaded and the next page index.
 */
public class RemoteKeys {
    private final String id;
    private final int lastLoadedCount;
    private final int nextIndex;

    public RemoteKeys(String id, int lastLoadedCount, int nextIndex) {
        this.id = id;
        this.lastLoadedCount = lastLoadedCount;
        this.nextIndex = nextIndex;
    }

    public String getId() { return id; }
    public int getLastLoadedCount() { return lastLoadedCount; }
    public int getNextIndex() { return nextIndex; }
}
