package com.zoho.meldalor.webservice.data;

import android.os.Parcelable.Creator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.*;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EmbedProps implements android.os.Parcelable {
    private String embedUrl;
    private Boolean isEmbeddable;

    public String getEmbedUrl() { return embedUrl; }
    public void setEmbedUrl(String embedUrl) { this.embedUrl = embedUrl; }
    public Boolean getIsEmbeddable() { return isEmbeddable; }
    public void setIsEmbeddable(Boolean isEmbeddable) { this.isEmbeddable = isEmbeddable; }

    public EmbedProps() {
    }

    protected EmbedProps(android.os.Parcel in) {
        embedUrl = (String) in.readValue(getClass().getClassLoader());
        isEmbeddable = (Boolean) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(embedUrl);
        dest.writeValue(isEmbeddable);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<EmbedProps> CREATOR = new Creator<EmbedProps>() {
        @Override
        public EmbedProps createFromParcel(android.os.Parcel in) {
            return new EmbedProps(in);
        }

        @Override
        public EmbedProps[] newArray(int size) {
            return new EmbedProps[size];
        }
    };
}
