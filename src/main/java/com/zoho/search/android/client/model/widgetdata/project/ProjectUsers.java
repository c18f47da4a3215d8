package com.zoho.search.android.client.model.widgetdata.project;


/** Model of the search client (members as its callers use them). */
public class ProjectUsers {

}
