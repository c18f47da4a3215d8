/*
 * Receives either a list of attendee contacts or an API error code from a lookup.
 */
package app.contacts;

import com.zoho.search.android.client.APIRequestErrorCode;

import java.util.List;

import model.AttendeeItem;

public interface ContactsCallback {

    void onContacts(List<AttendeeItem> items);

    void onError(APIRequestErrorCode errorCode);
}
