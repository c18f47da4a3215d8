/*
 * Calendar metadata registered under the fixed service name "calendar". It holds separate counts
 * for upcoming and completed results, kept apart from the inherited total count, plus a time zone
 * string.
 */
package com.zoho.search.android.client.model.search.metadata;

/**
 * Defines the Calendar Metadata contents
 */
public class CalendarMetaData extends MetaDataObject {

    private String serviceName;
    private String orgID, timeZone;
    private int noOfUpcomingResults, noOfCompletedResults;
    private String module;

    /**
     * Only the base service name is set here; the serviceName, orgID and module fields declared in
     * this class stay null.
     */
    public CalendarMetaData() {
        super("calendar");
    }

    public int getNoOfUpcomingResults() {
        return noOfUpcomingResults;
    }

    public void setNoOfCompletedResults(int noOfCompletedResults) {
        this.noOfCompletedResults = noOfCompletedResults;
    }

    public void setNoOfUpcomingResults(int noOfUpcomingResults) {
        this.noOfUpcomingResults = noOfUpcomingResults;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

}
