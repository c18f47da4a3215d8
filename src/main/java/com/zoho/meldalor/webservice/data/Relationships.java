package com.zoho.meldalor.webservice.data;

import android.os.Parcelable.Creator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.*;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Relationships implements android.os.Parcelable {
    private Link breadcrumbs;
    private Link resourceproperty;
    private Link comments;
    private Link permissions;
    private Link links;
    private Link files;
    private Link parentfolders;
    private Link previewinfo;

    public Link getBreadcrumbs() { return breadcrumbs; }
    public void setBreadcrumbs(Link breadcrumbs) { this.breadcrumbs = breadcrumbs; }
    public Link getResourceproperty() { return resourceproperty; }
    public void setResourceproperty(Link resourceproperty) { this.resourceproperty = resourceproperty; }
    public Link getComments() { return comments; }
    public void setComments(Link comments) { this.comments = comments; }
    public Link getPermissions() { return permissions; }
    public void setPermissions(Link permissions) { this.permissions = permissions; }
    public Link getLinks() { return links; }
    public void setLinks(Link links) { this.links = links; }
    public Link getFiles() { return files; }
    public void setFiles(Link files) { this.files = files; }
    public Link getParentfolders() { return parentfolders; }
    public void setParentfolders(Link parentfolders) { this.parentfolders = parentfolders; }
    public Link getPreviewinfo() { return previewinfo; }
    public void setPreviewinfo(Link previewinfo) { this.previewinfo = previewinfo; }

    public Relationships() {
    }

    protected Relationships(android.os.Parcel in) {
        breadcrumbs = (Link) in.readValue(getClass().getClassLoader());
        resourceproperty = (Link) in.readValue(getClass().getClassLoader());
        comments = (Link) in.readValue(getClass().getClassLoader());
        permissions = (Link) in.readValue(getClass().getClassLoader());
        links = (Link) in.readValue(getClass().getClassLoader());
        files = (Link) in.readValue(getClass().getClassLoader());
        parentfolders = (Link) in.readValue(getClass().getClassLoader());
        previewinfo = (Link) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeValue(breadcrumbs);
        dest.writeValue(resourceproperty);
        dest.writeValue(comments);
        dest.writeValue(permissions);
        dest.writeValue(links);
        dest.writeValue(files);
        dest.writeValue(parentfolders);
        dest.writeValue(previewinfo);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Relationships> CREATOR = new Creator<Relationships>() {
        @Override
        public Relationships createFromParcel(android.os.Parcel in) {
            return new Relationships(in);
        }

        @Override
        public Relationships[] newArray(int size) {
            return new Relationships[size];
        }
    };
}
