package com.zoho.meldalor.webservice.data;

import android.os.Parcelable.Creator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.*;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Link implements android.os.Parcelable {
    private Links links;

    public Links getLinks() { return links; }
    public void setLinks(Links links) { this.links = links; }

    public Link() {
    }

    protected Link(android.os.Parcel in) {
        links = (Links) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(links);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Link> CREATOR = new Creator<Link>() {
        @Override
        public Link createFromParcel(android.os.Parcel in) {
            return new Link(in);
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
        }
    };
}
