/*
 * Stores one calendar event returned as a callout: its identity, host, attendees, timing, time
 * zones, permissions and status, as set by whoever builds it. Times are kept both as strings and
 * as millisecond longs, and the two forms are never cross-checked here. Apart from plain
 * accessors, getStartMonth and getEndMonth take the month part of the date strings, setHostZuid
 * maps 0 to -1, and the title accessors are overridden to use a field of this class.
 */
package com.zoho.search.android.client.model.callout;

import java.io.Serializable;
import java.util.List;

/**
 * The superclass is not Serializable, so Java serialization does not write the inherited fields
 * (service name, entity ID, portal ID and the base title), and they come back null from the
 * superclass's no-argument initialization. The attendee list and its elements must themselves be
 * serializable for writing to succeed.
 */
public class CalendarCallout extends AbstractCalloutResult implements Serializable{
    private String category;
    private String color;
    private String calendarId;
    private String contactEmail;
    /**
     * The millisecond longs default to 0 when their setters are never called.
     */
    private long currentDateStartMS;
    private String description;
    private String duration;
    private String endDateTime;
    private long eventEndDateTimeMS;
    /**
     * Start and end times exist both as plain strings and as separate strings for
     * userSpecifiedTimeZone; this class stores each one as passed and derives neither from the
     * other.
     */
    private String endTimeForUserSpecifiedTimeZone;
    private List<EventAttendeeData> eventAttendeesList;
    /**
     * Holds -1 instead of 0 once setHostZuid has been called with 0; before any call it is the
     * default 0.
     */
    private long hostZuid;
    private String eventStatus;
    private String serviceId;
    private String startDateTime;
    private long startDateTimeMS;
    private String startTimeForUserSpecifiedTimeZone;
    private String timeZone;
    private String url;
    private boolean userHasEditPermission;
    private String userRole;
    private String userSpecifiedTimeZone;
    /**
     * A plain int with no range check; getPrivilege returns the last value set, or 0 by default.
     */
    private int privilege;
    private String zsoid;
    private String userEmail;
    private String eTag;
    private String eventID;
    private String priority;
    /**
     * Shadows the title field of AbstractCalloutResult; only the overridden getTitle and setTitle
     * below touch it.
     */
    private String title;
    private String userStatus;
    private String hostEmail;
    private String hostName;
    /**
     * Exposed as isAllDay and setAllDay rather than under the field's own name.
     */
    private boolean isAllDay;
    private String lastModifiedBy;
    private String location;

    public void setPrivilege(int privilege) {
        this.privilege = privilege;
    }

    public String getEventID() {
        return eventID;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getEventStatus() {
        return eventStatus;
    }

    public void setStartDateTimeMS(long startDateTimeMS) {
        this.startDateTimeMS = startDateTimeMS;
    }

    public void setStartTimeForUserSpecifiedTimeZone(String startTimeForUserSpecifiedTimeZone) {
        this.startTimeForUserSpecifiedTimeZone = startTimeForUserSpecifiedTimeZone;
    }

    public String getHostEmail() {
        return hostEmail;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getHostName() {
        return hostName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserHasEditPermission(boolean userHasEditPermission) {
        this.userHasEditPermission = userHasEditPermission;
    }

    public long getHostZuid() {
        return hostZuid;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public void setUserSpecifiedTimeZone(String userSpecifiedTimeZone) {
        this.userSpecifiedTimeZone = userSpecifiedTimeZone;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }
    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public String getLocation() {
        return location;
    }

    public void setZsoid(String zsoid) {
        this.zsoid = zsoid;
    }

    public String getPriority() {
        return priority;
    }

    /**
     * eTag is stored and returned as given; this class never compares or updates it.
     */
    public void setETag(String eTag)
    {
        this.eTag = eTag;
    }

    public int getPrivilege() {
        return privilege;
    }


    public String getStartDateTime() {
        return startDateTime;
    }

    public long getStartDateTimeMS() {
        return startDateTimeMS;
    }

    /**
     * Returns the second dash-separated piece of startDateTime. For example, a value shaped
     * yyyy-MM-ddTHH:mm splits into yyyy, MM and ddTHH:mm and yields MM. An empty string, or one
     * with no dash, yields an empty string. startDateTime must already be set, because isEmpty is
     * called on it directly.
     */
    public String getStartMonth() {
        if(!startDateTime.isEmpty() && startDateTime.contains("-")){
            String[] startDateTimeValues = startDateTime.split("-");
            return startDateTimeValues[1];
        }
        return "";
    }
    public String getStartTimeForUserSpecifiedTimeZone() {
        return startTimeForUserSpecifiedTimeZone;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public String getUrl() {
        return url;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getUserSpecifiedTimeZone() {
        return userSpecifiedTimeZone;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getZsoid() {
        return zsoid;
    }

    public String getETag()
    {
        return eTag;
    }

    /**
     * Returns this class's own title field and never the inherited one, so the value comes only
     * from setTitle below.
     */
    @Override
    public String getTitle() {
        return title;
    }

    public boolean isAllDay() {
        return isAllDay;
    }

    public boolean isUserHasEditPermission() {
        return userHasEditPermission;
    }

    public void setAllDay(boolean isAllDay) {
        this.isAllDay = isAllDay;
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCalendarId() {
        return calendarId;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public String getCategory() {
        return category;
    }

    public void setCurrentDateStartMS(long currentDateStartMS) {
        this.currentDateStartMS = currentDateStartMS;
    }

    public String getColor() {
        return color;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public long getCurrentDateStartMS() {
        return currentDateStartMS;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public void setEndTimeForUserSpecifiedTimeZone(String endTimeForUserSpecifiedTimeZone) {
        this.endTimeForUserSpecifiedTimeZone = endTimeForUserSpecifiedTimeZone;
    }

    /**
     * Keeps the caller's list reference; no copy is made.
     */
    public void setEventAttendeesList(List<EventAttendeeData> eventAttendeesList) {
        this.eventAttendeesList = eventAttendeesList;
    }

    public String getDescription() {
        return description;
    }

    public void setEventEndDateTimeMS(long eventEndDateTimeMS) {
        this.eventEndDateTimeMS = eventEndDateTimeMS;
    }

    public String getDuration() {
        return duration;
    }

    public void setEventID(String eventID) {
        this.eventID = eventID;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }

    /**
     * Applies the same rule as getStartMonth to endDateTime. It returns the piece after the first
     * dash, or an empty string when the value is empty or has no dash; endDateTime must be
     * non-null.
     */
    public String getEndMonth() {
        if(!endDateTime.isEmpty() && endDateTime.contains("-")) {
            String[] endDateTimeValues = endDateTime.split("-");
            return endDateTimeValues[1];
        }
        return "";
    }

    public void setHostEmail(String hostEmail) {
        this.hostEmail = hostEmail;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getEndTimeForUserSpecifiedTimeZone() {
        return endTimeForUserSpecifiedTimeZone;
    }

    /**
     * Stores -1 in place of 0 and any other value unchanged. For example, setHostZuid(0) makes
     * getHostZuid return -1, while setHostZuid(42) makes it return 42.
     */
    public void setHostZuid(long zuid) {
        hostZuid = zuid == 0 ? -1 : zuid;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public List<EventAttendeeData> getEventAttendeesList() {
        return eventAttendeesList;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public long getEventEndDateTimeMS() {
        return eventEndDateTimeMS;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

}
