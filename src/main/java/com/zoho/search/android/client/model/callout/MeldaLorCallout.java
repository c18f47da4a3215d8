/*
 * Holds the data shown for one MeldaLor file result: permissions, document identity, type and
 * extension strings, preview and stream URLs, labels and a nested MeldaLorFileInfo. Callers fill
 * it through the setters and read it back through the getters, and the FileTypeCallout overrides
 * at the end answer from those same fields. Only the file name is held in a LiveData, so a UI can
 * observe it and see each later setFileName without polling.
 */
package com.zoho.search.android.client.model.callout;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/**
 * Callout for a MeldaLor file. It overrides getTime, getFileExtension, getFileType and
 * getFileTypeForIcon to return the values set here.
 */
public class MeldaLorCallout extends FileTypeCallout {
    private boolean canDownload, canLabel, canRename;
    private boolean canShare;
    private String creatorZuid, documentId, documentName, fileType, fileTypeForIcon, fileOwner, previewDataURL, fileExtension;
    private String previewWebURL, time, videoStreamURL;
    private MeldaLorFileInfo meldaLorFileInfo;
    /**
     * Starts as an empty list, so getSelectedLabelList gives a usable list before any setter runs;
     * setSelectedLabelList can later replace it with any list, null included.
     */
    private ArrayList<String> selectedLabelList = new ArrayList<>();
    /**
     * Kept as the int given, with no range check here; it reads 0 until setPreviewStatus runs.
     */
    private int previewStatus;
    /**
     * Created once and never reassigned, so observers registered on getFileNameData stay attached
     * across every setFileName call.
     */
    private MutableLiveData<String> fileNameData = new MutableLiveData<>();

    @Override
    public String getTime() {
        return time;
    }


    public boolean isCanDownload() {
        return canDownload;
    }

    public boolean isCanLabel() {
        return canLabel;
    }


    public boolean isCanRename() {
        return canRename;
    }


    /**
     * Returns the primitive field boxed, so the result is never null and is false until
     * setCanShare runs.
     */
    public Boolean getCanShare() {
        return canShare;
    }


    public String getDocumentId() {
        return documentId;
    }

    public String getDocumentName() {
        return documentName;
    }

    public String getPreviewDataURL() {
        return previewDataURL;
    }

    public int getPreviewStatus() {
        return previewStatus;
    }

    public String getPreviewWebURL() {
        return previewWebURL;
    }

    /**
     * Returns the held list itself, so adding or removing labels through the result changes this
     * callout.
     */
    public ArrayList<String> getSelectedLabelList() {
        return selectedLabelList;
    }

    public String getVideoStreamURL() {
        return videoStreamURL;
    }

    public MeldaLorFileInfo getMeldaLorFileInfo() {
        return meldaLorFileInfo;
    }

    public void setCanDownload(boolean canDownload) {
        this.canDownload = canDownload;
    }

    public void setCanLabel(boolean canLabel) {
        this.canLabel = canLabel;
    }

    public void setCanRename(boolean canRename) {
        this.canRename = canRename;
    }

    public void setCanShare(boolean canShare) {
        this.canShare = canShare;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public void setFileOwner(String fileOwner) {
        this.fileOwner = fileOwner;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFileTypeForIcon(String fileTypeForIcon) {
        this.fileTypeForIcon = fileTypeForIcon;
    }

    public void setPreviewDataURL(String previewDataURL) {
        this.previewDataURL = previewDataURL;
    }

    public void setPreviewStatus(int previewStatus) {
        this.previewStatus = previewStatus;
    }

    public void setPreviewWebURL(String previewWebURL) {
        this.previewWebURL = previewWebURL;
    }

    public void setSelectedLabelList(ArrayList<String> selectedLabelList) {
        this.selectedLabelList = selectedLabelList;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVideoStreamURL(String videoStreamURL) {
        this.videoStreamURL = videoStreamURL;
    }

    public void setMeldaLorFileInfo(MeldaLorFileInfo meldaLorFileInfo) {
        this.meldaLorFileInfo = meldaLorFileInfo;
    }

    public MutableLiveData<String> getFileNameData() {
        return fileNameData;
    }

    /**
     * MutableLiveData.setValue must run on the main thread and notifies active observers at once;
     * from a background thread this call fails, and postValue on getFileNameData is the
     * asynchronous form.
     */
    public void setFileName(String fileName) {
        this.fileNameData.setValue(fileName);
    }

    /**
     * Returns only what setFileExtension stored, null until it is called; nothing is derived from
     * documentName.
     */
    @Override
    public String getFileExtension() {
        return fileExtension;
    }

    @Override
    public String getFileType() {
        return fileType;
    }

    @Override
    public String getFileTypeForIcon() {
        return fileTypeForIcon;
    }
}
