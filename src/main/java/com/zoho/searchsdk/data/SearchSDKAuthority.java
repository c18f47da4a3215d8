/*
 * Holds provider authority strings; SearchContract loads this class by name and reads
 * CONTENT_AUTHORITY reflectively.
 */
package com.zoho.searchsdk.data;

public class SearchSDKAuthority {

    /**
     * Renaming this field makes SearchContract fall back to its default authority.
     */
    public static final String CONTENT_AUTHORITY = "com.zoho.ask.zia.search.searchsdk.contentprovider";

    public static final String FILE_PROVIDER_AUTHORITY = "com.zoho.ask.zia.search.searchsdk.fileprovider";

}
