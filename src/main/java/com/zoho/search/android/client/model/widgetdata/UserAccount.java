/*
 * Holds a user's names, email, timezone, language, country and two numeric ids; accountZOID starts
 * at -1, not zero.
 */
package com.zoho.search.android.client.model.widgetdata;

public class UserAccount {

	private String displayName;
	private String firstName;
	private String lastName;
	private String email;
	private String timezone;
	private String preferredLangCode;
	private String countryCode;
	private long accountZUID;
	private long accountZOID=-1;
}
