package com.zoho.search.android.client.model.search.metadata;


/** Model of the search client (members as its callers use them). */
public class WikiMetaData extends MetaDataObject {
    public WikiMetaData() {
        super("wiki");
    }


}
