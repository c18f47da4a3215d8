/*
 * Carries the detail fields of one MeldaLor file so a MeldaLorCallout can hold them through
 * setMeldaLorFileInfo. Values arrive through setters and leave through getters, with no validation
 * or conversion in between.
 */
package com.zoho.search.android.client.model.callout;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain holder for MeldaLor file details. Counts and sizes are kept as the strings received;
 * nothing here parses them.
 */
public class MeldaLorFileInfo {
        /**
         * Package-private, so classes in this package can read or write them directly without the
         * setters; each is null until set.
         */
        String author, permalink, description, fileCount, size, name, modifiedby, folderCount, downloadURL, sizeInBytes;
        /**
         * Read through isFav and written by setFav; false until set.
         */
        boolean isFav;
        /**
         * Plain longs with no unit conversion here; both read 0 until their setters run, so a 0
         * can also mean never set.
         */
        long createdTime, modifiedTime;
        /**
         * Starts empty. setMeldaLorLabelList replaces the reference as given, null included.
         */
        List<MeldaLorLabel> meldaLorLabelList = new ArrayList<>();

        public String getAuthor() {
            return author;
        }

        public long getCreatedTime() {
            return createdTime;
        }

        /**
         * Returned exactly as received; any number formatting is left to the caller.
         */
        public String getFileCount() {
            return fileCount;
        }

        public String getFolderCount() {
            return folderCount;
        }

        public long getModifiedTime() {
            return modifiedTime;
        }

        public String getModifiedby() {
            return modifiedby;
        }

        public String getName() {
            return name;
        }

        public String getPermalink() {
            return permalink;
        }

        public String getSize() {
            return size;
        }

        public boolean isFav() {
            return isFav;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDownloadURL(String downloadURL) {
            this.downloadURL = downloadURL;
        }

        public void setFav(boolean fav) {
            isFav = fav;
        }

        public void setFileCount(String fileCount) {
            this.fileCount = fileCount;
        }

        public void setFolderCount(String folderCount) {
            this.folderCount = folderCount;
        }

        public void setModifiedTime(long modifiedTime) {
            this.modifiedTime = modifiedTime;
        }

        public void setModifiedby(String modifiedby) {
            this.modifiedby = modifiedby;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPermalink(String permalink) {
            this.permalink = permalink;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setSizeInBytes(String sizeInBytes) {
            this.sizeInBytes = sizeInBytes;
        }

        /**
         * Stores the caller's list without copying, so later edits the caller makes to that list
         * show through here.
         */
        public void setMeldaLorLabelList(List<MeldaLorLabel> meldaLorLabelList) {
            this.meldaLorLabelList = meldaLorLabelList;
        }
    }
