/*
 * Builds an export download URL for a spreadsheet from the values the resource supplies, hands it
 * to Android's DownloadManager to save into the public Downloads directory, and reports the
 * outcome to the subscriber. create must run before subscribe, because subscribe reads the
 * lateinit resource at once and starts the download. A broadcast receiver, registered before the
 * enqueue, ignores completions for other download ids. For its own download it checks the status
 * row through checkDownloadStatus, unregisters itself, and lets afterDownloadCompletes report
 * success. Failures reach the subscriber with msg set, while success yields a result whose msg
 * stays empty.
 */
package com.zoho.sheet.android.reader.service.web

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Environment

import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.httpclient.IAMTokenFetchCallback
import com.zoho.sheet.android.iam.IAMOAuthController
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.ReaderNetworkUtil
import com.zoho.sheet.android.utils.ZSLogger

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.HashMap

class ExportSheetWebService : AbstractBaseService<ExportSheetWebService.ExportSheetSubscription>(), BaseService<ExportSheetWebService.ExportSheetServiceResource> {

    /**
     * Set only by create; every other method reads it, so any call made before create throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resource: ExportSheetServiceResource

    override fun create(data: ExportSheetServiceResource): ExportSheetWebService {
        this.resource = data
        return this
    }

    override fun subscribe(subscriber: ExportSheetSubscription): AbstractBaseService<*> {
        // Stored before the download starts, because the receiver's callbacks dereference
        // subscriber with !! and would throw if it were still null.
        this.subscriber = subscriber
        saveFileToDevice()
        return this
    }

    /**
     * Reports only success; a failed status has already been sent to the subscriber inside
     * checkDownloadStatus, so the false case must stay silent to avoid a second onComplete.
     */
    private fun afterDownloadCompletes(ctxt: Context, isDownloadSuccessful: Boolean) {
        if (isDownloadSuccessful) {
            val result = object : ExportSheetServiceResult() {}
            subscriber!!.onComplete(result)
        }
    }

    /**
     * Returns false only after it has itself told the subscriber about the failure. A different
     * action, a null cursor, or any status other than STATUS_FAILED, including pending or running,
     * returns true.
     */
    private fun checkDownloadStatus(ctxt: Context, intent: Intent): Boolean {
        if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {

            val manager = ctxt.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // Falls back to -1 when the broadcast carries no id, which matches no download row.
            val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            val query = DownloadManager.Query()
            query.setFilterById(downloadId)

            val c: Cursor? = manager.query(query)
            c?.let {
                // The moveToFirst result is ignored. An empty cursor, as with id -1 when the extra
                // is absent, makes getInt throw CursorIndexOutOfBoundsException, which lands in
                // the catch below, which reports it to the subscriber.
                c.moveToFirst()
                try {
                    val statusColumnIndex: Int = c.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    val dldStatus = c.getInt(statusColumnIndex)
                    // Closed before the status comparison so the early return below cannot leave
                    // the cursor open.
                    c.close()
                    if (dldStatus == DownloadManager.STATUS_FAILED) {
                        val result = object : ExportSheetServiceResult() {}
                        result.msg = "DownloadManager.STATUS_FAILED"
                        subscriber!!.onComplete(result)
                        return false
                    }
                } catch (e: IndexOutOfBoundsException) {
                    c.close()
                    val result = object : ExportSheetServiceResult() {}
                    result.msg = e.toString()
                    subscriber!!.onComplete(result)
                    return false
                }
            }
        }
        return true
    }

    private fun saveFileToDevice() {
        // The extension is concatenated later with no separator added, so rname "Budget" gives the
        // base "Budget Copy" for both the title and the file name.
        val sheetName = resource.rname() + " Copy"
        val stringBuilder = StringBuilder()
        // Declared outside the try so the NullPointerException handler can log it; it stays null,
        // sent as an empty string, if the failure happens before the Uri is parsed.
        var requestUrl: String? = null
        try {
            val docId = resource.docId()
            when(resource.accessType()) {
                ZSheetConstants.AUTH_REMOTE -> {
                    stringBuilder.append(ReaderNetworkUtil.getSheetsUrl(resource.context()))
                    stringBuilder.append(ZSheetConstants.CONTEXT_PATH).append(ZSheetConstants.AUTHENTICATED_REMOTE_URL_PATH).append("/").append(docId)
                }
                ZSheetConstants.REMOTE -> {
                    stringBuilder.append(ReaderNetworkUtil.getSheetsUrl(resource.context()))
                    stringBuilder.append(ZSheetConstants.CONTEXT_PATH).append(ZSheetConstants.UNAUTHENTICATED_REMOTE_URL_PATH).append("/").append(docId)
                }
                else -> {
                    // Uses the external share URL when a share domain is given, otherwise the
                    // cookbook URL for the document.
                    val url = if(resource.externalShareDomain() != null) ReaderNetworkUtil.getExternalShareUrl(docId, resource.externalShareDomain()) else ReaderNetworkUtil.getCookbookUrl(resource.context(), docId, null, null)
                    stringBuilder.append(url)
                }
            }

            // A non-empty remote zuid takes priority over the signed-in user's; the chosen value
            // is used both for RMNAME and for the rsid lookup below.
            val exportUserZuid = if (!resource.remoteZuid().isNullOrEmpty()) resource.remoteZuid() else UserDataContainer.getInstance().userZuid

            // Values are appended as given, without URL-encoding, so a sheet name holding '&' or
            // '#' changes how the query is split.
            stringBuilder.append("?")
                    .append("currentSheet=").append(resource.activeSheetName())
                    .append("&currSheetName=").append(resource.activeSheetName())
                    .append("&ftype=").append(resource.extension())
                    .append("&version=")
                    .append("&proxyURL=").append("mexport")
                    .append("&action=").append("270")
                    .append("&RMNAME=").append(exportUserZuid)
                    .append("&skipL7Check=").append("true")

            // With a cookie the document is identified by rid; without one, by doc=docId.
            if (resource.cookie() != null) {
                stringBuilder.append("&rid=").append(resource.rid())
            } else {
                stringBuilder.append("&doc=").append(docId)
            }

            // AUTH_REMOTE sends the response key as rid; other access types add rid and the
            // container identity only when a temp container id exists.
            if (ZSheetConstants.AUTH_REMOTE == resource.accessType()) {
                stringBuilder.append("&rid=").append(resource.responseKey())
            } else {
                if (resource.tempContainerId() != null) {
                    stringBuilder.append("&rid=").append(resource.rid())
                    stringBuilder.append("&temp_container_identity=").append(resource.tempContainerId())
                }
            }

            if (UserDataContainer.getInstance().getRawClientId(exportUserZuid) != null) {
                stringBuilder.append("&rsid=").append(UserDataContainer.getInstance().getRawClientId(exportUserZuid))
            }

            val uri = Uri.parse(stringBuilder.toString())
            requestUrl = uri.toString()
            val request = DownloadManager.Request(uri)

            if (resource.cookie() != null) {
                request.addRequestHeader("Cookie", resource.cookie())
            }

            ZSLogger.LOGD("Export", "extension = " + resource.extension() + " and name = " + sheetName + " & Request url - " + stringBuilder + "  ")

            // Reports the download result once and then stops listening
            var enqueuedId: Long? = null
            // Matches broadcasts against enqueuedId; until enqueue returns, that id is null, so
            // every completion broadcast is ignored.
            val onCompleteReceiver = object : BroadcastReceiver() {
                override fun onReceive(ctxt: Context, intent: Intent) {
                    if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != enqueuedId) return
                    val isDownloadSuccessful: Boolean = checkDownloadStatus(ctxt, intent)
                    // Unregistered before reporting so the receiver handles exactly one completion
                    // for this download.
                    resource.context().unregisterReceiver(this)
                    afterDownloadCompletes(resource.context(), isDownloadSuccessful)
                }
            }

            // Registered before the enqueue so a fast completion cannot fire before anything is
            // listening.
            resource.context().registerReceiver(onCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))

            try {
                // Only the notification title is URL-decoded; the destination file name below uses
                // sheetName undecoded.
                request.setTitle("${URLDecoder.decode(sheetName, "UTF-8")}${resource.extension()}")
            } catch (e: UnsupportedEncodingException) {
                ZSLogger.LOGD("ExportSheetWebService", "saveFileToDevice " + e.message)
            }

            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            val extension: String? = resource.extension()
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, sheetName + extension)


            // Authenticated remote exports need an OAuth header, so the enqueue waits inside the
            // token callback instead of running right away.
            if (ZSheetConstants.AUTH_REMOTE == resource.accessType()) {

                IAMOAuthController.getInstance().getToken( object : IAMTokenFetchCallback() {

                    override fun onTokenFetchComplete(accessToken: String?, expiryTime: Long) {
                        super.onTokenFetchComplete(accessToken, expiryTime)
                        // Reads the token from the base callback's field after the base handler
                        // has run, rather than using the accessToken parameter.
                        val token = super.token
                        request.addRequestHeader("Authorization", "Zoho-oauthtoken $token")
                        val manager: DownloadManager = resource.context().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        request.allowScanningByMediaScanner()
                        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                        enqueuedId = manager.enqueue(request)
                    }
                })

            } else {
                val manager = resource.context().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                request.allowScanningByMediaScanner()
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                enqueuedId = manager.enqueue(request)

            }
        }
        catch (e : NullPointerException){
            val exportUrl = HashMap<String, String>().apply {
                put("EXPORT_URL", requestUrl ?: "")
            }
            JanalyticsEventUtil.addEvent("EXPORT_URL_PARSING_EXCEPTION","zsandroid_error", exportUrl)
            ZSLogger.LOGD("ExportSheetWebService", "saveFileToDevice " + e.message)
        }



    }

    abstract class ExportSheetSubscription: AbstractBaseService.Subscription<ExportSheetServiceResult>(){
        abstract override fun onComplete(serviceResult: ExportSheetServiceResult)
    }


    /**
     * Accessors are read lazily while the URL and request are built, so every value must already
     * be available when subscribe is called.
     */
    abstract class ExportSheetServiceResource : AbstractBaseService.ServiceResource() {
        abstract fun context(): Context
        abstract fun docId(): String
        abstract fun rname(): String
        abstract fun extension(): String
        abstract fun activeSheetName(): String
        abstract fun externalShareDomain(): String?
        abstract fun rid(): String
        abstract fun remoteZuid(): String?
        abstract fun cookie(): String
        abstract fun responseKey(): String
        abstract fun isPublishDoc(): Boolean
        abstract fun isOrgPublishDoc(): Boolean
        abstract fun accessType(): String
        abstract fun accessIdentity(): String
        abstract fun tempContainerId(): String
    }


    abstract class ExportSheetServiceResult : AbstractBaseService.ServiceResult() {
        /**
         * Never assigned, so getResultCode always returns 0; callers tell failure from success
         * only through msg.
         */
        private var code: Int = 0
        override fun getResultCode(): Int {
            return code
        }
        var msg : String = ""
    }

}
