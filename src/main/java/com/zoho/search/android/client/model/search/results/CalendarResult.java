/*
 * Calendar event search hit fixed to the service name "calendar". It stores event identifiers,
 * timing, display and host details as strings, plus an all-day flag. The service ID is required at
 * construction and can be replaced later through its setter.
 */
package com.zoho.search.android.client.model.search.results;

public class CalendarResult extends AbstractSearchResult {

    /**
     * startTime and startTimeMMDDYYYY are separate fields. Setting one neither derives nor updates
     * the other, so callers that need both must set both.
     */
    private String location, title, hostName, zsoid, startTimeMMDDYYYY;
    private String serviceId, endTime, color, eventType, calendarId;
    private String recurringId, eventId, startTime;
    /**
     * Defaults to false, so an event is treated as not all-day unless setAllDay(true) is called.
     */
    private boolean isAllDay;

    /**
     * The parameter order differs from the base constructor: portalID, position and entityID come
     * first, then serviceId. serviceId is kept in this class and is not passed to the base.
     */
    public CalendarResult (String portalID, int positionIndex, String entityID, String serviceId) {
        super("calendar", portalID, positionIndex, entityID);
        this.serviceId = serviceId;
    }

    /**
     * Returns the stored flag as is; it is not checked against the start or end time.
     */
    public boolean getAllDay() {
        return isAllDay;
    }

    public void setAllDay(boolean allDay) {
        isAllDay = allDay;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setCalendarId(String calendarId) {
        this.calendarId = calendarId;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setRecurringId(String recurringId) {
        this.recurringId = recurringId;
    }

    /**
     * Replaces the service ID that was given to the constructor.
     */
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeMMDDYYYY(String startTimeMMDDYYYY) {
        this.startTimeMMDDYYYY = startTimeMMDDYYYY;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setZsoid(String zsoid) {
        this.zsoid = zsoid;
    }

    public String getCalendarId() {
        return calendarId;
    }

    public String getColor() {
        return color;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventType() {
        return eventType;
    }

    public String getHostName() {
        return hostName;
    }

    public String getLocation() {
        return location;
    }

    public String getRecurringId() {
        return recurringId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartTimeMMDDYYYY() {
        return startTimeMMDDYYYY;
    }

    public String getTitle() {
        return title;
    }

    public String getZsoid() {
        return zsoid;
    }

}
