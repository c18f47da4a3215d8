/*
 * Looks up a phone number in the Android contacts provider and passes the first matching contact's
 * display name and lookup URI to the subscriber. create stores the resource and subscribe stores
 * the subscriber and starts the query, so create must be called first because the query reads
 * resource. The work runs in a coroutine launched on the Main dispatcher, with the query inside
 * withContext(Dispatchers.IO). onComplete is also called inside that IO block, so it runs on an IO
 * thread. The result code is always 0; when nothing matches, both the name and the URI are null.
 */
package com.zoho.sheet.android.reader.service.offline.call

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.utils.ZSLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadContactNameService : AbstractBaseService<LoadContactNameService.LoadContactNameServiceSubscription>(),
        BaseService<LoadContactNameService.LoadContactNameServiceResource> {
    lateinit var resource: LoadContactNameServiceResource
    /**
     * Created on first use, which is the first subscribe call.
     */
    private val coroutineScope by lazy { CoroutineScope(Dispatchers.Main) }

    private fun doTaskInBackground() {
        coroutineScope.launch {

            // Contact lookup by phone number runs off the main dispatcher
            withContext(Dispatchers.IO) {
                // The number is URI-encoded and appended as a path segment of the phone-lookup
                // filter URI, so characters such as "+" or spaces do not break the URI.
                val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(resource.getPhoneNumber()))
                var contactToEditUri: Uri? = null
                var contactName: String? = null
                val contactColumnProjection = arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.LOOKUP_KEY, ContactsContract.PhoneLookup.DISPLAY_NAME)
                val cursor: Cursor? = resource.context().getContentResolver().query(uri,
                        contactColumnProjection, null, null, null)
                // A null cursor or one with zero rows leaves contactName and contactToEditUri
                // null, and the subscriber still gets a result.
                if (cursor != null && cursor.getCount() != 0) {
                    if (cursor.moveToFirst()) {
                        ZSLogger.LOGD(LoadContactNameService::class.java.simpleName, "doInBackground true $uri")
                        // Only the first matching row is read, even when several contacts share
                        // the number.
                        contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME))
                        val lookupKey = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY))
                        val idIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID)
                        // The lookup URI combines the row id with the lookup key, which the
                        // contacts provider uses to find the contact even if its id changes.
                        contactToEditUri = ContactsContract.Contacts.getLookupUri(cursor.getLong(idIndex), lookupKey)
                        cursor.close()
                    }
                } else {
                    ZSLogger.LOGD(LoadContactNameService::class.java.simpleName, "doInBackground false $uri")
                    cursor?.close()
                }
                val contactNameResult = object : LoadContactNameServiceResult() {
                    override fun getResultCode(): Int {
                        return 0
                    }
                }
                contactNameResult.contactName = contactName
                contactNameResult.contactToEditUri = contactToEditUri
                // This runs on the IO dispatcher, so the subscription must not touch views
                // directly; subscriber is always set by subscribe before the task starts.
                subscriber!!.onComplete(contactNameResult)
            }
        }
    }

    override fun create(data: LoadContactNameServiceResource): LoadContactNameService {
        this.resource = data
        return this
    }

    override fun subscribe(subscription: LoadContactNameServiceSubscription): LoadContactNameService {
        this.subscriber = subscription
        doTaskInBackground()
        return this
    }

    abstract class LoadContactNameServiceSubscription : AbstractBaseService.Subscription<LoadContactNameServiceResult>() {
        abstract override fun onComplete(serviceResult: LoadContactNameServiceResult)
    }

    abstract class LoadContactNameServiceResource : AbstractBaseService.ServiceResource() {
        abstract fun context(): Context
        abstract fun getPhoneNumber(): String
    }

    abstract class LoadContactNameServiceResult : AbstractBaseService.ServiceResult() {
        public abstract override fun getResultCode(): Int
        var contactName: String? = null
        var contactToEditUri: Uri? = null
    }
}
