package com.zoho.meldalor.webservice.data.model;

import android.os.Parcelable.Creator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.*;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UploadData implements android.os.Parcelable {
    private Integer completedRatio;
    private String uploadId;
    private String fileName;

    public Integer getCompletedRatio() { return completedRatio; }
    public void setCompletedRatio(Integer completedRatio) { this.completedRatio = completedRatio; }
    public String getUploadId() { return uploadId; }
    public void setUploadId(String uploadId) { this.uploadId = uploadId; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }

    public UploadData() {
    }

    protected UploadData(android.os.Parcel in) {
        completedRatio = (Integer) in.readValue(getClass().getClassLoader());
        uploadId = (String) in.readValue(getClass().getClassLoader());
        fileName = (String) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(completedRatio);
        dest.writeValue(uploadId);
        dest.writeValue(fileName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UploadData> CREATOR = new Creator<UploadData>() {
        @Override
        public UploadData createFromParcel(android.os.Parcel in) {
            return new UploadData(in);
        }

        @Override
        public UploadData[] newArray(int size) {
            return new UploadData[size];
        }
    };
}
