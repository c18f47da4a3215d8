package com.zoho.search.android.client.model.search.results;


/** Model of the search client (members as its callers use them). */
public class GmailResultLabels {

}
