/*
 * Opens a spreadsheet file from a content URI or a local path without the server, parsing it on
 * the IO dispatcher with a parser chosen by file extension (ODS, XLSX, or CSV/TSV). The parser or
 * the CSV branch hands the engine's JSON responses to a LoadingListener, which fills the app's
 * workbook model through Container.parseWorkbookData. create must be called before subscribe,
 * because subscribe starts the load at once and every step reads serviceResource. Outcomes reach
 * the subscriber through one shared RemoteWorkbookOfflineServiceResult whose code is 1 after the
 * initial parse (onNext), 200 when the parser finishes, -2 on a model parsing exception, and -1 on
 * an unsupported format, OLE content while online, or any failure.
 */
package com.zoho.sheet.android.offline.service

import android.content.Context
import android.net.Uri
import com.adventnet.zoho.websheet.model.Sheet2
import com.adventnet.zoho.websheet.model.Workbook
import com.adventnet.zoho.websheet.model.WorkbookContainer
import com.adventnet.zoho.websheet.model.parser.CsvWorkbookImporter
import com.adventnet.zoho.websheet.model.util.ZSStore
import com.zoho.sheet.android.data.parser.WorkbookData
import com.zoho.sheet.android.model.OfflineWorkbookImpl
import com.zoho.sheet.android.offline.data.ZSheetOfflineContainer
import com.zoho.sheet.android.reader.data.SpreadsheetHolder
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.data.ZSheetContainer
import com.zoho.sheet.android.reader.model.ModelState
import com.zoho.sheet.android.reader.service.AbstractBaseService
import com.zoho.sheet.android.reader.service.BaseService
import com.zoho.sheet.android.utils.ReaderNetworkUtil
import com.zoho.sheet.android.utils.ZSLogger
import profile.ProfileBuilder
import loading.LoadingListener
import java.io.File
import java.io.InputStream
import kotlin.jvm.JvmField
import parsing.OdsParser
import parsing.XlsxParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import sheet.json.SheetJsonUtils

class LoadRemoteWorkbookOfflineService : AbstractBaseService<LoadRemoteWorkbookOfflineService.LoadRemoteWorkbookOfflineSubscription>(), BaseService<LoadRemoteWorkbookOfflineService.RemoteWorkbookOfflineServiceResource> {

    lateinit var serviceResource : LoadRemoteWorkbookOfflineService.RemoteWorkbookOfflineServiceResource
    /**
     * One instance is mutated by every callback and passed to both onNext and onComplete, so a
     * subscriber that keeps the reference from onNext sees the later code changes.
     */
    var serviceResult: RemoteWorkbookOfflineServiceResult = RemoteWorkbookOfflineServiceResult()
    /**
     * Must be assigned before subscribe: openRemoteBook logs it and parseWorkbook opens streams
     * through its contentResolver instead of serviceResource.context().
     */
    lateinit var context: Context
    lateinit var resourceId: StringBuffer
    private  var analytics: HashMap<String, String> = HashMap()

    /**
     * The subscriber is stored before the load starts so that callbacks, which use subscriber?,
     * can reach it.
     */
    override fun subscribe(subscription: LoadRemoteWorkbookOfflineSubscription): LoadRemoteWorkbookOfflineService {
        subscriber = subscription
        openRemoteBook()
        return this
    }

    override fun create(data: RemoteWorkbookOfflineServiceResource): LoadRemoteWorkbookOfflineService {
        this.serviceResource = data
        return this
    }


    /**
     * Built on first use; coroutines start on Main, and openRemoteBook moves the parsing work to
     * IO.
     */
    private val coroutineScope: CoroutineScope by lazy {
        CoroutineScope(
            Dispatchers.Main
        )
    }

    /**
     * The getter builds a new listener object on each access, so parseWorkbook reads it once and
     * passes that single instance to the parser.
     */
    private val loadingListener: LoadingListener
        private get() {
            return object : LoadingListener {
                override fun initWorkbook(wb: Workbook, rid: String, name: String, path: String, extn: String, result: String): Boolean {
                    ZSLogger.LOGD("OFFLINE" ,"OpenDocumentAction callback initWorkbook "+rid+" "+result)
                    analytics = HashMap()
                    try {
                        val responseObject = JSONObject(result)
                        // The OLE check runs only when the response has a "23" object; inside it,
                        // the entry for rid is treated as OLE when its "115" value equals 1.
                        if(responseObject.has("23")) {
                            val ridData = responseObject.getJSONObject("23").getJSONObject(rid)

                            ZSLogger.LOGD("OFFLINE"," ------- DOCUMENT HAS OLE------ : "+ridData.has("115"))
                            var hasOLE: Boolean = ridData.has("115") &&  ridData.getInt("115") == 1
                            analytics["Contains OLE  : "] = if(hasOLE) "true" else "false"
                            // When the user is online, an OLE document ends the load with code -1
                            // before any model setup. Offline, loading continues and containsOLE
                            // records the flag.
                            if(hasOLE) {
                                val context = serviceResource.context()
                                if(ReaderNetworkUtil.isUserOnline(context)) {
                                    serviceResult.serviceResultCode = -1
                                    subscriber?.onComplete(serviceResult)
                                    return true
                                }
                            }
                            serviceResult.containsOLE = hasOLE
                            ZSLogger.LOGD("OFFLINE" ," ------- DOCUMENT HAS OLE------ ")
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // An OfflineWorkbookImpl receives the engine workbook and its file details.
                    // Any other workbook gets mode flags only: offline, client-first, not remote,
                    // and open.
                    if(serviceResource.workbook() is OfflineWorkbookImpl){
                        (serviceResource.workbook() as OfflineWorkbookImpl).setOffline(true)
                        (serviceResource.workbook() as OfflineWorkbookImpl).setEngineWorkbook(wb)
                        (serviceResource.workbook() as OfflineWorkbookImpl).setWorkbookName(name)
                        (serviceResource.workbook() as OfflineWorkbookImpl).setDocumentPath(path)
                        (serviceResource.workbook() as OfflineWorkbookImpl).setDocumentExtension(extn)
                    }
                    else{
                        serviceResource.workbook().setOffline(true)
                        serviceResource.workbook().setWorkbookName(name)
                        serviceResource.workbook().enableClientFirstOperation(true)
                        serviceResource.workbook().setRemoteMode(false)
                        serviceResource.workbook().setIsOpen(true)
                    }
                    // The workbook is registered under rid before its initial response is parsed
                    // into it.
                    ZSheetContainer.addWorkbook(rid, serviceResource.workbook())
                    val model = ModelState.getInstance()
                    // UI updates stay off for the initial parse. insertSheet turns them back on
                    // for the later sheet chunks.
                    model.setSkipUIUpdate(true)
                    model.setUpdateFaultyList(false)
                    com.zoho.sheet.android.data.Container.parseWorkbookData(object : WorkbookData {
                        override var wb: com.zoho.sheet.android.data.workbook.Workbook = serviceResource.workbook()

                        override var response: String? = result.toString()

                        override var rsid: String? = UserDataContainer.getInstance().getRawClientId(null)

                        override var zuid: String? = UserDataContainer.getInstance().getUserZuid()

                        override var parseSheetMeta: Boolean = false
                    }, model, SpreadsheetHolder.getInstance().iconSetStyleHolder.iconSetStyleStyle)
                    // parseWorkbookData returns nothing here, so failure is read from the model
                    // afterwards. An exception ends the load with code -2; otherwise onNext with
                    // code 1 signals that more callbacks may follow.
                    if (model.parsingException() != null) {
                        serviceResult.serviceResultCode = -2
                        serviceResult.exception = model.parsingException()
                        subscriber?.onComplete(serviceResult)
                    } else {
                        serviceResult.serviceResultCode = 1
                        subscriber?.onNext(serviceResult)
                    }
                    // True is returned on every path, including the -2 failure.
                    return true
                }

                /**
                 * Each later chunk is parsed into the same workbook. This callback neither checks
                 * parsingException nor notifies the subscriber.
                 */
                override fun insertSheet(result: String) {
                    ZSLogger.LOGD("OFFLINE" ,"OpenDocumentAction callback insert sheet "+result)
                    val model = ModelState.getInstance()
                    model.setSkipUIUpdate(false)
                    model.setUpdateFaultyList(false)
                    com.zoho.sheet.android.data.Container.parseWorkbookData(object : WorkbookData {
                        override var wb: com.zoho.sheet.android.data.workbook.Workbook = serviceResource.workbook()

                        override var response: String? = result.toString()

                        override var rsid: String? = UserDataContainer.getInstance().getRawClientId(null)

                        override var zuid: String? = UserDataContainer.getInstance().getUserZuid()

                        override var parseSheetMeta: Boolean = false
                    }, model, SpreadsheetHolder.getInstance().iconSetStyleHolder.iconSetStyleStyle)
                }

                /**
                 * Terminal success: code 200 is reported only here.
                 */
                override fun onComplete(resourceId: String) {
                    analytics = HashMap()
                    analytics["Parsing successful : "] = "extension  = "+serviceResource.extn()
                    serviceResult.serviceResultCode = 200
                    subscriber?.onComplete(serviceResult)
                }

                /**
                 * Reports the parser's failure as code -1 through onComplete.
                 */
                override fun error() {
                    analytics = HashMap()
                    analytics["Error on generating response : "] = "This should not happen "+serviceResource.extn()
                    ZSLogger.LOGD("OFFLINE" ,"OpenDocumentAction callback onerror ")

                    serviceResult.serviceResultCode = -1
                    subscriber?.onComplete(serviceResult)
                }
            }
        }

    private fun openRemoteBook() {
        coroutineScope.launch {

            withContext(Dispatchers.IO) {

                    ZSLogger.LOGD("OFFLINE " ,"OpenDocumentAction "+serviceResource.uri()?.toString()+" "+serviceResource.docId()+" isNewDoc << ")
                    ZSLogger.LOGD("OFFLINE" ,"RemoteWorkbookLoader openOfflineDocuments    $context ${serviceResource.docId()}  ${serviceResource.uri()?.toString()}")
                    parseWorkbook()
            }
        }
    }

    /**
     * Runs synchronously on the calling thread (IO when reached through openRemoteBook). Every
     * failure path ends in onComplete with code -1.
     */
    internal fun parseWorkbook(){
        var streams: Array<InputStream?> = arrayOfNulls(1)
        var container : WorkbookContainer
        var sheets: Array<Sheet2>? = null

        try{
            analytics  = HashMap()
            ZSLogger.LOGD("OFFLINE " ,"OpenDocumentAction docId "+serviceResource.docId()+" fileName "+serviceResource.fileName()+ " extension "+serviceResource.extn()+" path "+serviceResource.filePath()+" uri "+serviceResource.uri())

            val onLoadingListener : LoadingListener = loadingListener
            val builder : ProfileBuilder = ProfileBuilder()

            builder.initialize(serviceResource.context())

            // The container is registered under docId before the stream is opened, so the
            // registration stays in place even if opening or parsing fails later.
            container = WorkbookContainer(serviceResource.docId(), serviceResource.fileName(),
                "0", serviceResource.filePath(), serviceResource.extn(), builder.build(), serviceResource.uri())
            ZSheetOfflineContainer.setOfflineWorkbookContainer(serviceResource.docId() , container)
            streams[0] = null

            try{
                analytics  = HashMap()
                if(serviceResource.uri() != null)
                    // A non-null URI takes precedence over the file path.
                    streams[0] = context.contentResolver.openInputStream(Uri.parse(serviceResource.uri()))
                else{
                    // The path is built as filePath/fileName.extn; for example, "/data/x", "book"
                    // and "xlsx" give "/data/x/book.xlsx".
                    val file = File(serviceResource.filePath() + File.separator + serviceResource.fileName() + "." + serviceResource.extn())
                    streams[0] = context.contentResolver.openInputStream(Uri.fromFile(file))
                }

                // The comparison ignores case, so "ODS" and "ods" both select this parser.
                var extn: String  = ZSStore.FileExtn.ODS.toString().lowercase()
                if(extn.equals(serviceResource.extn(), ignoreCase = true)) {
                    ZSLogger.LOGD("OFFLINE", " execute  ods docuemnt" + serviceResource.docId() + " " + serviceResource.fileName() + " " + serviceResource.extn() + " " + serviceResource.filePath())
                    var parser: OdsParser = OdsParser(container)
                    parser.setFileInfo(serviceResource.fileName(), serviceResource.filePath(), serviceResource.extn())
                    parser.setInputStream(streams[0])
                    parser.setLoadingListener(onLoadingListener)
                    parser.parse(null, false)
                } else {

                    extn = ZSStore.FileExtn.XLSX.toString().lowercase()
                    if(extn.equals(serviceResource.extn(), ignoreCase = true)) {
                        ZSLogger.LOGD("OFFLINE", " execute  xlsx document" + serviceResource.docId() + " " + serviceResource.fileName() + " " + serviceResource.extn() + " " + serviceResource.filePath())
                        val parser = XlsxParser(container)
                        parser.setLoadingListener(onLoadingListener)
                        parser.setInputStream(streams[0])
                        parser.setFileInfo(serviceResource.fileName(), serviceResource.filePath(), serviceResource.extn())
                        parser.parse(null, false)
                    } else {

                        extn = ZSStore.FileExtn.CSV.toString().lowercase()
                        // CSV and TSV share one importer, which is told which of the two it has
                        // through serviceResource.extn().
                        if(extn.equals(serviceResource.extn(), ignoreCase = true) || ZSStore.FileExtn.TSV.toString().lowercase().equals(serviceResource.extn(), ignoreCase = true)) {
                            ZSLogger.LOGD("OFFLINE" , " execute csv/tsv document "+serviceResource.docId()+" "+serviceResource.fileName()+"  "+serviceResource.filePath()+"  "+serviceResource.extn())
                            // Unlike ODS and XLSX, no listener is attached. The workbook is
                            // imported in one step and initWorkbook is called directly, so this
                            // branch ends with code 1 (or -1/-2) and never reaches code 200.
                            val unit = CsvWorkbookImporter(container, serviceResource.extn())

                            unit.setInputStream(streams[0])
                            val wb = unit.importCsv(serviceResource.filePath(), serviceResource.fileName(), serviceResource.extn(), serviceResource.uri())

                            // sheets is still null at this point, so a null result from importCsv
                            // passes null sheets to getInitialResponse.
                            val response: String = SheetJsonUtils.getInitialResponse(container, wb?.sheets ?: sheets)

                            onLoadingListener.initWorkbook(wb, container.workbookName, serviceResource.fileName(), serviceResource.filePath(), serviceResource.extn(), response)
                        } else {
                            //workbook not supported for offline.
                            serviceResult.serviceResultCode = -1
                            // Extensions other than ods, xlsx, csv and tsv end the load with code
                            // -1.
                            subscriber?.onComplete(serviceResult)
                        }
                    }
                }

            } catch(e: java.lang.Exception) {
                // Covers opening the stream and running the parser or importer, including
                // exceptions thrown by listener callbacks while parsing.
                ZSLogger.LOGD("OFFLINE"," parsing exception "+e)
                analytics  =  HashMap()
                analytics["Exception on parsing document : "] = "format = "+serviceResource.extn() + "  ,  filename = "+serviceResource.fileName()+ " , exception = "+e

                serviceResult.serviceResultCode = -1
                subscriber?.onComplete(serviceResult)
            } finally {
                // The stream is closed on every path. It stays null if opening failed, and
                // runCatching keeps a close error from replacing the result already reported.
                runCatching { streams[0]?.close() }
            }

        }catch (e: Exception) {
            // Covers errors raised before the stream is opened, such as profile building and
            // container creation.
            ZSLogger.LOGD("OFFLINE " ,"Error while creating container "+e)
            analytics  = HashMap()
            analytics["Exception on parsing document : "] = "format = "+serviceResource.extn()+",filename = "+serviceResource.fileName() + "  , exception = "+e
            serviceResult.serviceResultCode = -1
            subscriber?.onComplete(serviceResult)
        }
    }

    private fun removeWorkbook() {
        serviceResource.workbook().reset()
    }


    abstract class LoadRemoteWorkbookOfflineSubscription : AbstractBaseService.Subscription<RemoteWorkbookOfflineServiceResult>()
    /**
     * Supplies the inputs for one load. When uri() returns null, the file is located through
     * filePath, fileName and extn instead.
     */
    abstract class RemoteWorkbookOfflineServiceResource : AbstractBaseService.ServiceResource() {

        abstract fun docId(): String
        abstract fun workbook(): com.zoho.sheet.android.data.workbook.Workbook
        abstract fun fileName(): String
        abstract fun filePath(): String
        abstract fun extn(): String
        abstract fun uri(): String?
        abstract fun context(): Context
        abstract fun documentType(): String
    }

    /**
     * getResultCode exposes serviceResultCode. In this service, exception is set only together
     * with code -2.
     */
    class RemoteWorkbookOfflineServiceResult : AbstractBaseService.ServiceResult() {
        var serviceResultCode : Int = 0
        override fun getResultCode(): Int {
            return serviceResultCode
        }
        @JvmField
        var onError: String? = null
        @JvmField
        var exception: Exception? = null
        var containsOLE: Boolean = false
    }


}
