/*
 * Read-only counts for a campaign list: active contacts, bounces, unsubscribers and campaigns
 * sent. Nothing here assigns them, so each getter returns 0 unless the field is filled elsewhere.
 */
package com.zoho.search.android.client.model.callout;

public class CampaignListCallout extends AbstractCalloutResult {

    private int noOfActiveContacts;
    private int noOfBounces;
    private int noOfUnSubscribers;
    private int sentCountCampaigns;

    public int getNoOfActiveContacts() {
        return noOfActiveContacts;
    }

    public int getNoOfBounces() {
        return noOfBounces;
    }

    public int getNoOfUnSubscribers() {
        return noOfUnSubscribers;
    }

    public int getSentCountCampaigns() {
        return sentCountCampaigns;
    }
}
