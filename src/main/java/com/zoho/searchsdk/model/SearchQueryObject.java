/*
 * Search state that can be passed through a Parcel: free-text query, an optional mentioned user
 * (zuid, name, mail, image URL) and a selected service. Callers build it up with appendQuery and
 * the setters and reset parts of it with the clear methods. equals, hashCode and isValidQuery
 * treat a missing zuid as the value "-1" returned by getMentionedUserZuid.
 */
package com.zoho.searchsdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zoho.searchsdk.util.StringUtils;
import com.zoho.searchsdk.util.UrlHelper;

public class SearchQueryObject implements Parcelable {
    /**
     * Parcelable factory that rebuilds instances through the protected Parcel constructor.
     */
    public static final Creator<SearchQueryObject> CREATOR = new Creator<SearchQueryObject>() {
        @Override
        public SearchQueryObject createFromParcel(Parcel p) {
            return new SearchQueryObject(p);
        }

        @Override
        public SearchQueryObject[] newArray(int i) {
            return new SearchQueryObject[i];
        }
    };
    private String serviceSelected;
    private String query;
    private String mentionedUserZuid;
    private String mentionedUserName;
    private String mentionedUserMailID;
    private String mentionedUserImageURL;

    public SearchQueryObject() {
    }

    /**
     * Reads the six strings in the same order writeToParcel writes them, so a change to either
     * method's order must be made in both.
     */
    protected SearchQueryObject(Parcel in) {
        query = in.readString();
        mentionedUserZuid = in.readString();
        mentionedUserName = in.readString();
        mentionedUserMailID = in.readString();
        mentionedUserImageURL = in.readString();
        serviceSelected = in.readString();
    }

    /**
     * Joins with one space and trims through setQuery, e.g. query "foo" plus "bar " gives "foo
     * bar"; with no query the argument alone is used.
     */
    public void appendQuery(String appendWith) {
        String q;
        if (query != null) {
            q = new StringBuilder(query).append(" ").append(appendWith).toString();
        } else {
            q = appendWith;
        }
        setQuery(q);
    }

    /**
     * Resets the query to the empty string rather than null; the image URL is left as it was.
     */
    public void clearAll() {
        mentionedUserZuid = null;
        mentionedUserMailID = null;
        mentionedUserName = null;
        serviceSelected = null;
        query = "";
    }

    public void clearContactDetails() {
        mentionedUserZuid = null;
        mentionedUserMailID = null;
        mentionedUserName = null;
    }

    public void clearService() {
        serviceSelected = null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Equality uses only the query and the mentioned zuid, matching hashCode; service, name, mail
     * and image URL are ignored. The argument is cast without a type check.
     */
    public boolean equals(Object o) {
        SearchQueryObject searchQueryObject = (SearchQueryObject) o;
        if (mentionedUserZuid != null && searchQueryObject.getMentionedUserZuid() == null) {
            return false;
        } else if (query != null && searchQueryObject.getQuery() == null) {
            return false;
        } else if (searchQueryObject.getMentionedUserZuid() != null && searchQueryObject.getQuery() != null) {
            return searchQueryObject.getQuery().equals(query) && searchQueryObject.getMentionedUserZuid().equals(getMentionedUserZuid());
        } else if (searchQueryObject.getMentionedUserZuid() != null) {
            return searchQueryObject.getMentionedUserZuid().equals(getMentionedUserZuid());
        } else {
            return searchQueryObject.getQuery().equals(query);
        }
    }

    /**
     * An explicit URL wins; otherwise a thumbnail URL is built from the zuid, unless no zuid is
     * set ("-1"), in which case null is returned.
     */
    public String getMentionedUserImageURL() {
        if (mentionedUserImageURL != null) {
            return mentionedUserImageURL;
        } else if (!getMentionedUserZuid().equals("-1")) {
            return UrlHelper.getThumbnailUrl(mentionedUserZuid);
        }
        return null;
    }

    public String getMentionedUserMailID() {
        return mentionedUserMailID;
    }

    public String getMentionedUserName() {
        return mentionedUserName;
    }

    /**
     * Never returns null: "-1" means no user is mentioned.
     */
    public String getMentionedUserZuid() {
        if (mentionedUserZuid != null) {
            return mentionedUserZuid;
        }
        return "-1";
    }

    public String getQuery() {
        return query;
    }

    public String getServiceSelected() {
        return serviceSelected;
    }

    /**
     * A null query hashes as 0, and a missing zuid hashes as "-1", consistent with equals.
     */
    public int hashCode() {
        return (query != null ? query.hashCode() : 0) * 31 + getMentionedUserZuid().hashCode();
    }

    /**
     * Valid when there is a non-empty query, a real mentioned zuid, or a mail ID that StringUtils
     * accepts as an email.
     */
    public boolean isValidQuery() {
        return (getQuery() != null && !getQuery().isEmpty()) || (getMentionedUserZuid() != null && !getMentionedUserZuid().equals("-1")) || StringUtils.isValidEmail(getMentionedUserMailID());
    }

    public void setMentionedUserImageURL(String mentionedUserImageURL) {
        this.mentionedUserImageURL = mentionedUserImageURL;
    }

    public void setMentionedUserMailID(String mentionedUserMailID) {
        this.mentionedUserMailID = mentionedUserMailID;
    }

    public void setMentionedUserName(String mentionedUserName) {
        this.mentionedUserName = mentionedUserName;
    }

    public void setMentionedUserZuid(String mentionedUserZuid) {
        this.mentionedUserZuid = mentionedUserZuid;
    }

    /**
     * Trims whitespace before storing; a null argument throws NullPointerException.
     */
    public void setQuery(String query) {
        this.query = query.trim();
    }

    public void setServiceSelected(String serviceSelected) {
        this.serviceSelected = serviceSelected;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(query);
        parcel.writeString(mentionedUserZuid);
        parcel.writeString(mentionedUserName);
        parcel.writeString(mentionedUserMailID);
        parcel.writeString(mentionedUserImageURL);
        parcel.writeString(serviceSelected);
    }
}
