/*
 * Reads a spreadsheet from a content URI into memory, uploads it as a multipart form to an import
 * endpoint, and reports the server's answer to one subscriber. create stores the input in res, and
 * subscribe stores the subscription and starts the chain at once: import checks the size and reads
 * the bytes, newImport builds the request, and sendImportRequest enqueues it and parses the JSON
 * reply. Both res and subscription must be set before any step runs, so create has to be called
 * before subscribe. Results, failures included, reach the caller through subscription.onComplete.
 * terminateService can cancel the queued call without a failure being reported.
 */
package com.zoho.sheet.android.offline.service

import android.content.Context
import android.net.Uri

import com.zoho.sheet.android.httpclient.IAMTokenFetchCallback
import com.zoho.sheet.android.httpclient.NetworkClient
import com.zoho.sheet.android.httpclient.OkHttpRequest
import com.zoho.sheet.android.iam.IAMOAuthController
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.ReaderNetworkUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URI
import java.net.URLEncoder
import java.util.HashMap

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

class ImportRemoteDocWebService : AbstractBaseService<ImportRemoteDocWebService.ImportRemoteDocWebServiceSubscription>(), BaseService<ImportRemoteDocWebService.ImportRemoteDocWebServiceData> {

    /**
     * Input set by create and read by every step that follows.
     */
    lateinit var res: ImportRemoteDocWebServiceData
    lateinit var result: ImportRemoteDocWebServiceResult
    lateinit var subscription: ImportRemoteDocWebServiceSubscription
    /**
     * Set by terminateService so that the onFailure caused by its own cancel is not reported as an
     * error.
     */
    private var isNotRequestFailure = false
    /**
     * Holds the enqueued call so that terminateService can cancel it; it stays null until
     * sendImportRequest runs.
     */
    private var requestcall: Call? = null

    override fun create(data: ImportRemoteDocWebServiceData): ImportRemoteDocWebService {
        this.res = data
        return this
    }

    private fun execute() {
        import(res.URI(), res.fileName(), res.type(), res.password())
    }

   /**
    * Maps the server's "em" code to a message resource, and any other code falls back to the
    * generic import error; for example "-7" gives the rows-exceeded message and "-9" gives
    * error_during_import_spreadsheet.
    */
   private fun getErrorMessage(em: String): Int {

        var exceptionMSg = R.string.error_during_import_spreadsheet
        when (em) {
            "-6" -> {
                exceptionMSg = R.string.import_failure_no_of_columns_exceeded
            }
            "-7" -> {
                exceptionMSg = R.string.import_failure_no_of_rows_exceeded
            }

            "-8" -> {
                exceptionMSg = R.string.import_failure_no_of_cells_exceeded
            }
        }
        return exceptionMSg
    }

    /**
     * Builds a failure result with result code -1, no document id and isWrongPassword false,
     * passing the numeric error and the message resource through unchanged.
     */
    internal fun importError(errorInt : Int, exceptionMSg : Int)
    {
        subscription.onComplete(object : ImportRemoteDocWebServiceResult() {
            override fun docId(): String? {
                return null
            }

            override fun getResultCode(): Int {
                return -1
            }

            override fun errorInt(): Int? {
                return errorInt
            }

            override fun exception(): Int? {
                return exceptionMSg
            }

            override fun isWrongPassword(): Boolean {
                return false
            }
        })
    }

    private fun newImport(fileName : String, mimeType : String, b: ByteArray?, password: String? = null) {
        val ss = arrayOf("tsv", "ods", "csv", "xls", "xlsx", "xlsm")
            // Takes the text after the last dot, or the whole name when there is no dot. The loop
            // replaces it with the first listed extension it contains; setting i to 6 and then i++
            // ends the loop. For "report.xlsx", "xlsx" contains "xls", which comes first, so s
            // becomes "xls".
            var s = fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length)
            var i = 0
            while (i < 6) {
                if (s.contains(ss[i])) {
                    s = ss[i]
                    i = 6
                }
                i++
            }

        var url : String
        // A one-time import uses its own URL, while other imports use the import URL built with
        // orgId.
        if (res.oneTimeImport())
        {
            url = ReaderNetworkUtil.getOneTimeImportUrl(res.context()).toString()
        }
        else
        {
            url = ReaderNetworkUtil.getImportUrl(res.context(), res.orgId()).toString()
        }

        // An empty password adds no parameter, and a non-empty one is URL-encoded before it is
        // appended.
        if(password != null && password?.isEmpty() == false) {
            url += "&password=" + URLEncoder.encode(password, "UTF-8")
        }
        try {
            val urlParams = HashMap<String, String>()
            val mimeType = res.type()
            // The media type comes from res.type(). A null byte array throws here and is reported
            // as -2 by the catch below.
            val fileBody = RequestBody.create(mimeType.toMediaTypeOrNull(), b!!)
            val requestBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("content", fileName, fileBody)
                    .build()
            val request = Request.Builder().url(url).post(requestBody)
            val headers = OkHttpRequest.MDMHeader
            if (headers != null) {
                for ((key, value) in headers) {
                    request.addHeader(key, value)
                }
            }
            // The password is kept out of the log
            ZSLogger.LOGD("NEWIMPORT","sendImportRequest :-  " + url.substringBefore("&password=") + " ");
            val iam = IAMOAuthController.getInstance()
            // When signed in, the request is sent only from the token callback. Otherwise it is
            // sent at once without an Authorization header.
            if (iam.isUserSignedIn()) {
                // Attach the OAuth token before sending the request
                iam.getToken(object : IAMTokenFetchCallback() {
                    override fun onTokenFetchComplete(iamToken: String?, expiresIn: Long) {
                    super.onTokenFetchComplete(iamToken, expiresIn)
                    urlParams["Authorization"] = "Bearer $token"
                    for ((key, value) in urlParams) {
                        request.addHeader(key, value)
                    }
                    sendImportRequest(request.build())
                }})
            } else {
                sendImportRequest(request.build())
            }
        } catch (e: Exception) {
            ZSLogger.LOGD("ImportDoc","error :  " + e)
            importError(-2, R.string.error_during_import_spreadsheet)
        }
    }

    /**
     * OkHttp's enqueue runs the callbacks on a background thread, so the subscriber's onComplete
     * is called off the main thread.
     */
    internal fun sendImportRequest(request: okhttp3.Request){
        val okHttpClient =
            NetworkClient.getOkHttpClient(res.context(), null)
        if (res != null) {
            requestcall = okHttpClient!!.newCall(request)
            requestcall?.enqueue(object : Callback {
                // A network failure is reported as -5 unless terminateService caused it.
                override fun onFailure(call: Call, e: IOException) {
                    if (!isNotRequestFailure) {
                        importError(-5, R.string.failure_in_opening_app_link)
                    }
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    val responseBody = response.body
                    // A missing body becomes the text "null", which JSONObject cannot parse as an
                    // object, so it is reported as -5 through the JSONException branch.
                    val responseString = responseBody?.string().toString()
                    ZSLogger.LOGD("NEWIMPORT","response :- $responseString ");
                    try {
                        val responseObj = JSONObject(responseString)
                        // The keys are checked in the order em, url, doc. A reply with none of
                        // them is reported as -5.
                        if (responseObj.has("em")) {
                            // Server code "-2" gives result code -1 and errorInt -2 with no
                            // message.
                            if(responseObj.getString("em") == "-2")
                            {
                                subscription.onComplete(object : ImportRemoteDocWebServiceResult() {
                                    override fun docId(): String? {
                                        return null
                                    }

                                    override fun getResultCode(): Int {
                                        return -1
                                    }

                                    override fun errorInt(): Int? {
                                        return -2
                                    }

                                    override fun exception(): Int? {
                                        return null
                                    }

                                    override fun isWrongPassword(): Boolean {
                                        return false
                                    }
                                })
                            }
                            else if(responseObj.getString("em") == "103")
                            {
                                subscription.onComplete(object : ImportRemoteDocWebServiceResult() {
                                    override fun docId(): String? {
                                        return null
                                    }

                                    override fun getResultCode(): Int {
                                        return 200
                                    }

                                    override fun errorInt(): Int? {
                                        return 402
                                    }

                                    override fun exception(): Int? {
                                        return null
                                    }

                                    override fun isWrongPassword(): Boolean {
                                        return true
                                    }
                                })
                            }
                            else
                            {
                                val exceptionMsg = getErrorMessage(responseObj.getString("em"))
                                // Every other em code is reported as 402 with the message from
                                // getErrorMessage.
                                importError(402, exceptionMsg)
                            }
                        } else if (responseObj.has("url"))
                        {
                            var url = responseObj.getString("url")
                            if (url != null) {
                                // The document id is the last path segment of the returned url;
                                // "a/b/abc123" gives "abc123", and a url with no slash is used
                                // whole.
                                val stringShareId = url.substring(url.lastIndexOf("/") + 1);
                                subscription.onComplete(object : ImportRemoteDocWebServiceResult() {
                                    override fun docId(): String? {
                                        return stringShareId
                                    }

                                    override fun getResultCode(): Int {
                                        return 200
                                    }

                                    override fun errorInt(): Int? {
                                        return null
                                    }

                                    override fun exception(): Int? {
                                        return null
                                    }

                                    override fun isWrongPassword(): Boolean {
                                        return false
                                    }
                                })
                            }
                        }
                        else if (responseObj.has("doc")) {

                            // The analytics event is logged only when the reply carries a doc id.
                            JanalyticsEventUtil.addEvent("IMPORT_SPREADSHEET", "zsandroid_documentactions")
                            try {

                                val docId = responseObj.getString("doc")
                                ZSLogger.LOGD("LoadRemoteWorkbookTask"," import service onResponse:  : $docId    ");
                                subscription.onComplete(object : ImportRemoteDocWebServiceResult() {
                                    override fun docId(): String? {
                                        return docId
                                    }

                                    override fun getResultCode(): Int {
                                        return 200
                                    }

                                    override fun errorInt(): Int? {
                                        return null
                                    }

                                    override fun exception(): Int? {
                                        return null
                                    }

                                    override fun isWrongPassword(): Boolean {
                                        return false
                                    }
                                })

                            } catch (e: Exception) {

                                importError(-5, R.string.error_during_import_spreadsheet)
                            }

                        }else {

                            importError(-5, R.string.error_during_import_spreadsheet)

                        }
                    } catch (e: JSONException) {

                        // A parse failure is logged as an exception event and reported as -5.
                        JanalyticsEventUtil.addEvent("IMPORT_SPREADSHEET_EXCEPTION", "zsandroid_documentactions")
                        importError(-5, R.string.error_during_import_spreadsheet)

                    } catch (e: IOException) {

                        JanalyticsEventUtil.addEvent("IMPORT_SPREADSHEET_EXCEPTION", "zsandroid_documentactions")
                        importError(-5, R.string.error_during_import_spreadsheet)

                    }
                }
            })
        }

    }

    /**
     * The limit is 10 × 1024 × 1000 = 10,240,000 bytes; a file of 10,240,001 bytes gives about
     * 10.0000001 and is rejected. File.length() returns 0 when no file exists at that path, so
     * such URIs pass here and rely on the check in the read loop.
     */
    private fun sizeValidation(file: File) : Boolean
    {
        val fileSizeInMB = file.length() / (1024 * 1000.0)

        if (fileSizeInMB > 10)
        {
            importError(-5, R.string.import_exceeds_max_size_limit)
            return false
        }
        return true
    }


    /**
     * If the content resolver cannot open the URI, the error is reported as -4 and nothing is
     * uploaded.
     */
    fun import(uri: String, filename: String, type: String, password: String?) {
        val uriLastPath = Uri.parse(uri)
        val iStream: InputStream? = try {
            res.context().getContentResolver().openInputStream(uriLastPath)
        } catch (e: Exception) {
            ZSLogger.LOGD("ImportDoc","error ::  " + e)
            importError(-4, R.string.document_corrupted_or_parsing_exception)
            return
        }
        var b: ByteArray?
        var length: Int? = null
        try {
            // The size is checked on the file at the URI's path, and again on the bytes read
            // through the content resolver.
            val file = File(URI(uriLastPath.toString()).path);
            val name = filename
            ZSLogger.LOGD("ImportDoc","path : " + uri + " > name: " + name)
            // sizeValidation reports the size error itself
            if(sizeValidation(file)) {
                val bytes = ByteArrayOutputStream()
                val bufferSize = 1024 * 4
                val buffer = ByteArray(bufferSize)
                // Reads 4 KB chunks, and length keeps the count from the last read until read
                // returns -1. A null stream makes !! throw, which is reported as -4.
                while (iStream?.read(buffer, 0, bufferSize).also { if (it != null) { length = it } }!! != -1) {
                    bytes.write(buffer, 0, length!!)
                    // The same 10,240,000-byte limit is applied while reading, so reading stops as
                    // soon as it is passed instead of loading the whole stream.
                    if (bytes.size() / (1024 * 1000.0) > 10) {
                        importError(-5, R.string.import_exceeds_max_size_limit)
                        return
                    }
                }
                bytes.flush()
                b = bytes.toByteArray()
                // newImport gets the full byte array, so the stream can be closed in finally even
                // while the upload is still pending.
                newImport(name, type, b, password)
            }
        } catch (e: Exception) {
            ZSLogger.LOGD("ImportDoc","error ::  " + e)
            importError(-4, R.string.document_corrupted_or_parsing_exception)
        } finally {
            if(iStream != null) {
                try {
                    iStream.close()
                } catch (e: IOException) {
                }
            }
        }
    }

    /**
     * The subscription is stored before execute because every failure path calls onComplete on it.
     */
    override fun subscribe(subscription: ImportRemoteDocWebServiceSubscription): ImportRemoteDocWebService {
        this.subscription = subscription
        execute()
        return this
    }

    /**
     * This has an effect only once a call has been enqueued. The flag is set before cancel so that
     * the resulting onFailure is ignored.
     */
    fun terminateService()
    {
        if(requestcall != null)
        {
            isNotRequestFailure = true
            requestcall?.cancel()
        }
    }

    /**
     * Input for one import: source URI, file name, MIME type, optional password, org id, and
     * whether the import is one-time.
     */
    abstract class ImportRemoteDocWebServiceData : ServiceResource() {
        abstract fun fileName(): String
        abstract fun type(): String
        abstract fun URI(): String
        abstract fun context(): Context
        abstract fun password(): String?
        abstract fun orgId(): String?
        abstract fun oneTimeImport(): Boolean
    }

    /**
     * docId is set on success. On failure, errorInt carries the numeric code and exception carries
     * a string resource id.
     */
    abstract class ImportRemoteDocWebServiceResult : ServiceResult() {
        abstract fun docId(): String?
        abstract fun errorInt(): Int?
        abstract fun exception(): Int?
        abstract fun isWrongPassword(): Boolean
    }

    abstract class ImportRemoteDocWebServiceSubscription : Subscription<ImportRemoteDocWebServiceResult>() {
        abstract override fun onComplete(serviceResult: ImportRemoteDocWebServiceResult)
    }

}
