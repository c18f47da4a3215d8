/*
 * Imports a local spreadsheet into a remote service and reports the outcome to one subscriber.
 * create() must store the resource before subscribe() is called, because subscribe() stores the
 * subscriber and runs execute() right away. execute() checks the preconditions, then reads the
 * whole file from a path or a content URI into memory, capped at 25 MiB. importWebRequest() wraps
 * those bytes in a multipart form and adds auth headers, fetching a token first when the user is
 * signed in. sendImportRequest() then enqueues the call, and its JSON reply is mapped to a
 * document id, a password error or an error message through callOnComplete().
 */
package com.zoho.sheet.android.reader.service.web.remoteimport

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import com.zoho.sheet.android.httpclient.IAMTokenFetchCallback
import com.zoho.sheet.android.httpclient.NetworkClient
import com.zoho.sheet.android.httpclient.OkHttpRequest
import com.zoho.sheet.android.iam.IAMOAuthController
import com.zoho.sheet.android.integration.ReaderContainer
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.ReaderNetworkUtil
import com.zoho.sheet.android.utils.ZSLogger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.net.URLEncoder
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class ImportSpreadSheetWebService : AbstractBaseService<ImportSpreadSheetWebService.ImportSpreadSheetServiceSubscriber>(), BaseService<ImportSpreadSheetWebService.ImportSpreadSheetServiceResource> {

    /**
     * Set only by create(); calling subscribe() first makes execute() throw
     * UninitializedPropertyAccessException.
     */
    lateinit var resource: ImportSpreadSheetServiceResource
    private var result: ImportSpreadSheetResult? = null
    /**
     * Stays null until sendImportRequest() runs, so terminateService() before that point cancels
     * nothing.
     */
    private var requestcall: Call? = null

    override fun create(data: ImportSpreadSheetServiceResource): ImportSpreadSheetWebService {
        resource = data
        return this
    }

    /**
     * The file is read and size-checked on the caller's thread before this returns; only the HTTP
     * call is asynchronous.
     */
    override fun subscribe(subscription: ImportSpreadSheetServiceSubscriber): ImportSpreadSheetWebService {
        subscriber = subscription
        execute()
        return this
    }

    /**
     * Returns 0 when the provider reports a null size or reading the column throws, for example on
     * an empty cursor where moveToFirst() fails. A null cursor fails the !! instead, and execute()
     * reports that as a corrupted document.
     */
    private fun contentUriSize(appContext: Context, fileUri: Uri): Float {
        var cursor: Cursor? = null
        var size: Float? = 0.0f

        cursor = appContext.contentResolver.query(fileUri, arrayOf(OpenableColumns.SIZE),null,null,null)!!
        cursor!!.moveToFirst()
        try {

            val cidx = cursor!!.getColumnIndexOrThrow(OpenableColumns.SIZE)
            // The size is read as a Float, so byte counts above 2^24 can round, e.g. 16,777,217
            // becomes 16,777,216.
            size = if (cursor!!.isNull(cidx)) null else cursor!!.getFloat(cidx)
        } catch (e: Exception) {

        } finally {
            cursor!!.close()
        }
        return if (size == null) 0.0f else size
    }

    private fun execute() {
        // Check NIC setup
        var isNicSetup = ReaderContainer.isNICSetup()

        // Failing any of the three checks, including being offline or having NIC set up, is
        // reported as unsupported_file_format.
        if (!isNicSetup && ReaderNetworkUtil.isOnline() && isSupportedFileFormat(resource.extension())) {
            var inputStream: InputStream? = null
            try {
                var uri = resource.uri()
                // The File is only opened when uri is null; the resource path takes precedence
                // over the uri's own path.
                var file = File(resource.path() ?: uri?.path ?: "")
                var filesize = if (uri != null) contentUriSize(resource.context(), uri) else file.length().toFloat()
                if(!sizeValidation(filesize)){
                    importError(sizeExceed = true, unsupportedFormat = false)
                    return
                }
                // ContentResolver.openInputStream may return null; the loop then never runs, and
                // an empty byte array is uploaded.
                inputStream = if (uri == null) FileInputStream(file) else resource.context().contentResolver.openInputStream(uri)
                val buffer = ByteArrayOutputStream()

                // The file size is only used as the chunk length, or DEFAULT_BUFFER_SIZE when it is
                // 0. The loop appends whatever the stream yields until read() returns -1, so the
                // uploaded bytes can differ from the reported size. The 25 MiB check caps this
                // allocation and the bytes read.
                var fileBytes = ByteArray(if (filesize > 0) filesize.toInt() else DEFAULT_BUFFER_SIZE)

                var byteslen: Int = 0

                while (inputStream != null && inputStream.read(fileBytes).also { byteslen = it } > 0) {
                    buffer.write(fileBytes, 0, byteslen);
                    // Re-checked after every chunk so the limit also holds when the reported size
                    // was 0. For example, with a DEFAULT_BUFFER_SIZE chunk of 8,192 bytes, the
                    // import aborts on the first chunk that pushes the total past 26,214,400.
                    if (!sizeValidation(buffer.size().toFloat())) {
                        importError(sizeExceed = true, unsupportedFormat = false)
                        return
                    }
                }
                fileBytes = buffer.toByteArray()

                importWebRequest(fileBytes)
            } catch (e: Exception) {
                ZSLogger.LOGD("NativeEngineImport", "WEB CATCH>> $e")
                importError()
            } finally {
                try {
                    inputStream?.close()
                } catch (e: IOException) {

                }
            }
        } else {
            importError(false, unsupportedFormat = true)
        }
    }

    /**
     * sizeExceed takes precedence over unsupportedFormat, and with both false the message is
     * document_corrupted_or_parsing_exception. It always completes with isError true, which gives
     * result code -1.
     */
    private fun importError(sizeExceed: Boolean = false, unsupportedFormat: Boolean = false) {
        var error_message = if(sizeExceed) "import_exceeds_max_size_limit" else if(unsupportedFormat) "unsupported_file_format"  else "document_corrupted_or_parsing_exception"
        callOnComplete(true, error_message)
    }

    private fun importWebRequest(msg: ByteArray) {
        var importUrl: String = ReaderNetworkUtil.getOneTimeImportUrl(resource.context(), resource.zuid()).toString()
        // The password is kept out of the log
        val logUrl = importUrl
        if (!resource.password().isNullOrEmpty()) {
            // URL-encoding keeps characters such as & or spaces in the password from breaking the
            // query string.
            importUrl = StringBuilder(importUrl).append("&password=${URLEncoder.encode(resource.password(), "UTF-8")}").toString()
        }
        ZSLogger.LOGD("NativeEngineImport", "importWebRequest>>[${msg.size}] $logUrl")
        try {
            var ext = resource.extension()
            // Both bare and dotted extensions match here, and anything else, including xls and
            // xlsm, is sent with the xlsx MIME type. Through execute() only bare extensions
            // arrive, and pdf never does, because isSupportedFileFormat() rejects it.
            var mimeType: String = when (ext) {
                "csv", ".csv" -> {
                    "text/csv"
                }
                "tsv", ".tsv" -> {
                    "text/tab-separated-values"
                }
                "ods", ".ods" -> {
                    "application/vnd.oasis.opendocument.spreadsheet"
                }
                "pdf", ".pdf" -> {
                    "application/pdf"
                }
                else -> {
                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                }
            }

            val requestBody = msg.toRequestBody(mimeType.toMediaTypeOrNull())
            val multipartBody = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("content", resource.fileName(), requestBody)
                    .build()

            // The builder stays open so that either auth branch can add its headers before
            // build().
            var requestBuilder = Request.Builder()
                    .url(importUrl)
                    .post(multipartBody)

            var iamOAuthController: IAMOAuthController = IAMOAuthController.getInstance()
            // In the signed-in branch the request is built and sent from the token callback, so
            // the surrounding try covers only what runs before getToken() returns.
            if(iamOAuthController.isUserSignedIn(resource.zuid())){
                iamOAuthController.getToken(resource.zuid(), object : IAMTokenFetchCallback(){
                    override fun onTokenFetchComplete(iamToken: String?, expiresIn: Long) {
                        super.onTokenFetchComplete(iamToken, expiresIn)
                        val token: String? = super.getToken()
                        var map: Map<String, String> = OkHttpRequest.getAuthTokenHeaderMap(resource.zuid(), token)
                        for ((key, value) in map.entries) {
                            requestBuilder.addHeader(key, value)
                        }
                        val request: Request = requestBuilder.build()
                        sendImportRequest(request)
                    }

                })
            }else{
                // Without a signed-in user, the header map is derived from the zuid alone.
                var map: Map<String, String> = OkHttpRequest.getAuthTokenHeaderMap(resource.zuid())
                for ((key, value) in map.entries) {
                    requestBuilder.addHeader(key, value)
                }
                val request = requestBuilder.build()
                sendImportRequest(request)
            }

        } catch (e: Exception) {
            ZSLogger.LOGD("NativeEngineImport", "importWebRequest CATCH>> $e")
            importError()
        }
    }

    private fun isSupportedFileFormat(extn: String): Boolean {
        // contains() is an exact, case-sensitive match, so "XLSX" or ".csv" are rejected.
        var supportedextensions = arrayOf("tsv", "ods", "csv", "xlsx", "xlsm", "xls")
        return supportedextensions.contains(extn)
    }

    private fun sendImportRequest(request: Request) {

        ZSLogger.LOGD("NativeEngineImport", "sendImportRequest ")
        var okHttpClient: OkHttpClient? = NetworkClient.getOkHttpClient(resource.context(), null)
        // A null client fails the !! here; when this runs synchronously, importWebRequest()'s
        // catch turns that into a generic import error.
        var call = okHttpClient!!.newCall(request)

        requestcall = call

        call?.enqueue(object : Callback {
            // OkHttp also calls this when terminateService() cancels the call, so the subscriber
            // still receives a document_corrupted_or_parsing_exception error.
            override fun onFailure(call: Call, e: IOException) {
                importError()
            }

            override fun onResponse(call: Call, response: Response) {
                // The HTTP status is not checked, and only the body decides the outcome. A missing
                // body becomes the text "null", which JSONObject rejects, so it ends in
                // importError().
                val res = response.body?.string().toString()

                try {
                    ZSLogger.LOGD("NativeEngineImport", "WEB onResponse >> $res ")
                    val json = JSONObject(res)
                    // An em of "-2" completes without error but with a null response, and "103"
                    // flags a wrong password. Any other em value falls through to importError().
                    if (json.has("em")) {
                        if (json.getString("em").equals("-2")) {
                            callOnComplete(false,null ,pwdError = false)
                            return
                        } else if (json.getString("em").equals("103")) {
                            callOnComplete(false, null, pwdError = true)
                            return
                        }
                    } else if (json.has("url")) {
                        val importUrl = json.getString("url")
                        if (importUrl != null) {
                            // The document id is the text after the last slash, e.g.
                            // "…/open/abc123" gives "abc123"; without a slash the whole value is
                            // used.
                            val importedDocId = importUrl.substring(importUrl.lastIndexOf("/") + 1)
                            callOnComplete(false, importedDocId, false)
                        }
                        return

                    } else if (json.has("doc")) {
                        // The success analytics event is recorded only for the doc branch, not the
                        // url or em branches.
                        JanalyticsEventUtil.addEvent("IMPORT_SPREADSHEET", "zsandroid_documentactions")
                        try {
                            val importedDocId = json.getString("doc")
                            ZSLogger.LOGD("LoadRemoteWorkbookTask", " import service onResponse:  : $importedDocId    ")
                            callOnComplete(false, importedDocId, pwdError = false)
                            return
                        } catch (e: Exception) {
                        }
                    }
                } catch (e: JSONException) {
                    JanalyticsEventUtil.addEvent("IMPORT_SPREADSHEET_EXCEPTION", "zsandroid_documentactions")
                } catch (e: IOException) {
                    JanalyticsEventUtil.addEvent("IMPORT_SPREADSHEET_EXCEPTION", "zsandroid_documentactions")
                }
                // Reached for parse failures, an unrecognised em, or JSON that has none of em, url
                // and doc.
                importError()

            }

        })
    }

    private fun sizeValidation(filesize: Float): Boolean {
        var sizeinmb = filesize/(1024*1024).toFloat()
        // Limit is 25 MiB. For example, 26,214,400 bytes is exactly 25.0 and passes, while one
        // byte more fails. A size of 0 passes, because contentUriSize returns 0 when the provider
        // gives no size, and the read loop then applies the limit to the bytes read.
        return if(sizeinmb < 0 || sizeinmb > 25){
            // Negative sizes are rejected too.
            false
        }else true

    }

    /**
     * The result code is 200 on success and -1 on error; pwdError only changes what wrongPwd()
     * reports.
     */
    fun callOnComplete(isError: Boolean, response: String?, pwdError: Boolean = false) {
        result = object : ImportSpreadSheetResult() {

            override fun getResultCode(): Int {
                return if (isError) {
                    -1
                } else 200
            }

            override fun response(): String? {
                return response
            }

            override fun wrongPwd(): Boolean {
                return pwdError
            }

        }

        // With no subscriber set, the result is stored but never delivered.
        subscriber?.onComplete(result!!)

    }

    fun terminateService() {
        if (requestcall != null) {
            requestcall!!.cancel()
        }

    }

    abstract class ImportSpreadSheetServiceSubscriber : AbstractBaseService.Subscription<ImportSpreadSheetResult>()

    /**
     * path() and uri() choose the source: a non-null uri is read through the content resolver, and
     * otherwise the file at path() is read. extension() must be bare and lowercase to pass the
     * format check.
     */
    abstract class ImportSpreadSheetServiceResource : AbstractBaseService.ServiceResource() {
        abstract fun context(): Context
        abstract fun zuid(): String
        abstract fun path(): String?
        abstract fun uri(): Uri?
        abstract fun extension(): String
        abstract fun password(): String?
        abstract fun fileName(): String
    }

    /**
     * response() carries the imported document id on success, or the error message key on failure;
     * wrongPwd() is true only for em 103.
     */
    abstract class ImportSpreadSheetResult : AbstractBaseService.ServiceResult() {
        abstract fun response(): String?
        abstract fun wrongPwd(): Boolean
    }
}
