/*
 * Drives the reader's document-loading work by handing prepared data objects to background tasks
 * and dispatching them. Each task is wrapped in a TaskObserver by initObservers, and every other
 * method reaches its task through that wrapper's value, so initObservers must run before any load,
 * update check, chart download or domain fetch. The context, workbook and request fields supply
 * the data each task reads when it runs. Fetching the WMS domain can chain into a Pex connection:
 * an observer on the domain task starts the connector task once the domain result arrives.
 */
package com.zoho.sheet.android.reader.feature.docload

import android.content.Context
import androidx.lifecycle.Observer

import app.search.adapter.AdapterRegistry
import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.httpclient.Request
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuViewModel
import com.zoho.sheet.android.reader.service.web.docload.LoadRemoteWorkbookTask
import com.zoho.sheet.android.reader.service.web.docload.LoadWorkbookTask
import com.zoho.sheet.android.reader.task.ChartJSDownloadTask
import com.zoho.sheet.android.reader.task.base.TaskObserver
import com.zoho.sheet.android.reader.task.newurl.ForcedUpdateCheckTask
import com.zoho.sheet.android.reader.task.wms.FetchWMSDomainTask
import com.zoho.sheet.android.reader.task.wms.PexConnectorTask
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.BR

/**
 * Every lateinit field below must be assigned from outside before first use; reading one that is
 * still unset throws UninitializedPropertyAccessException.
 */
@ViewModelScope
open class ReaderLoadViewModel : ZSBaseViewModel() {
    lateinit var loadWorkbookTask: LoadWorkbookTask
    lateinit var remoteWorkbookTask: LoadRemoteWorkbookTask
    lateinit var workbook: Workbook
    lateinit var loadWorkbookTaskObserver: TaskObserver<LoadWorkbookTask>
    lateinit var context: Context
    lateinit var request: Request<*>
    lateinit var rid: StringBuffer
    lateinit var remoteWorkbookTaskObserver: TaskObserver<LoadRemoteWorkbookTask>
    lateinit var forceupdateTaskObserver: TaskObserver<ForcedUpdateCheckTask>
    lateinit var forceUpdateTask: ForcedUpdateCheckTask
    lateinit var chartJSDownloadTask: ChartJSDownloadTask
    lateinit var chartJSDownloadTaskObserver: TaskObserver<ChartJSDownloadTask>
    lateinit var fetchWMSDomainTaskObserver: TaskObserver<FetchWMSDomainTask>
    lateinit var establishPexConnectionTaskObserver: TaskObserver<PexConnectorTask>
    lateinit var fetchWMSDomainTask: FetchWMSDomainTask
    lateinit var pexConnectorTask: PexConnectorTask
    lateinit var contextMenuViewModel: ContextMenuViewModel
    /**
     * Holds the last observer registered with observeForever on the domain task, so a later
     * getWMSDomain call can remove it before adding a new one.
     */
    private var fetchWMSDomainObserver: Observer<FetchWMSDomainTask?>? = null
    private var pexConnectionObserver: Observer<PexConnectorTask?>? = null

    /**
     * Bound through data binding: each assignment, even of an unchanged value, calls
     * notifyPropertyChanged with its BR id so bound views refresh.
     */
    var onDocLoadingFinished: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.onDocLoadingFinished)
        }

    /**
     * Needs loadWorkbookTask, remoteWorkbookTask, forceUpdateTask, chartJSDownloadTask,
     * fetchWMSDomainTask and pexConnectorTask to be assigned first; calling it again replaces each
     * wrapper with a new one.
     */
    open fun initObservers() {
        this.loadWorkbookTaskObserver = TaskObserver(loadWorkbookTask)
        this.remoteWorkbookTaskObserver = TaskObserver(remoteWorkbookTask)
        this.forceupdateTaskObserver = TaskObserver(forceUpdateTask)
        chartJSDownloadTaskObserver = TaskObserver(chartJSDownloadTask)
        fetchWMSDomainTaskObserver = TaskObserver(fetchWMSDomainTask)
        establishPexConnectionTaskObserver = TaskObserver(pexConnectorTask)
    }

    /**
     * Unlike loadWorkbook, the offline flag follows workbook.isOffline, and file name, path,
     * extension and URI are passed through unchanged, nulls included. The !! on value throws a
     * NullPointerException if the wrapper holds no task.
     */
    open fun loadRemoteWorkbook(documentType: String?, docId: String, fileName: String?, filePath: String?, extn: String?, uri: String?) {
        remoteWorkbookTaskObserver.value!!.prepare(object : LoadRemoteWorkbookTask.RemoteWorkbookTaskData() {
            override fun context(): Context {
                return this@ReaderLoadViewModel.context
            }

            override fun docId(): String {
                return docId
            }

            override fun documentType(): String? {
                return documentType
            }

            override fun executeOnce(): Boolean {
                return true
            }

            override fun fileName(): String? {
                return fileName
            }

            override fun filePath(): String? {
                return filePath
            }

            override fun extension(): String? {
                return extn
            }

            // Read from the workbook when the task queries it, not when loadRemoteWorkbook is
            // called.
            override fun processOffline(): Boolean {
                return this@ReaderLoadViewModel.workbook.isOffline
            }

            override fun uri(): String? {
                return uri
            }

            override fun workbook(): Workbook {
                return this@ReaderLoadViewModel.workbook
            }
        }).dispatch()
    }

    /**
     * Always loads online (processOffline is false) and takes the resource id from the workbook.
     * Both value!! and documentType!! throw a NullPointerException on null, the latter only once
     * the task asks for the document type.
     */
    fun loadWorkbook(documentType: String?, referrer: String?) {
        loadWorkbookTaskObserver.value!!.prepare(object : LoadWorkbookTask.LoadWorkbookTaskData() {
            override fun context(): Context {
                return this@ReaderLoadViewModel.context
            }

            override fun documentType(): String {
                return documentType!!
            }

            override fun executeOnce(): Boolean {
                return true
            }

            override fun getRid(): String {
                return this@ReaderLoadViewModel.workbook.resourceId
            }

            override fun processOffline(): Boolean {
                return false
            }

            override fun referrer(): String? {
                return referrer
            }

            override fun workbook(): Workbook {
                return this@ReaderLoadViewModel.workbook
            }

        }).dispatch()
    }

    /**
     * Uses safe calls, so if the wrapper holds no task nothing is prepared or dispatched and no
     * error is raised.
     */
    fun checkForForcedUpdate() {
        forceupdateTaskObserver.value?.prepare(object : ForcedUpdateCheckTask.ForcedUpdateCheckTaskData() {
            override fun context(): Context {
                return this@ReaderLoadViewModel.context
            }

            override fun executeOnce(): Boolean {
                return true
            }

            override fun request(): Request<*> {
                return this@ReaderLoadViewModel.request
            }
        })?.dispatch()
    }

    /**
     * If the wrapper's value is null, the comparison null == 0 is false and the download is
     * skipped silently.
     */
    fun downloadChartJS(path:String){
        // only start the download when the task has not run yet
        if(chartJSDownloadTaskObserver.value?.taskStatus==0){
            chartJSDownloadTaskObserver.value?.prepare(object :ChartJSDownloadTask.ChartJSDownloadTaskData(){
                override fun context(): Context {
                    return this@ReaderLoadViewModel.context
                }

                override fun executeOnce(): Boolean {
                    return true
                }

                override fun path(): String {
                    return path
                }
            })?.dispatch()
        }
    }

    /**
     * The domain parameter is sent with the fetch request; the domain used for the Pex connection
     * comes from the response instead.
     */
    fun getWMSDomain(userId : String?,isAuthConnection : Boolean, domain:String?){
        ZSLogger.LOGD("ReaderLoadViewModel ","fetchWMSDomainTask userId ------  "+userId)
        // Each call replaces the previously registered permanent observer on the same task; it
        // sees the current value at once and every later update.
        fetchWMSDomainObserver?.let { fetchWMSDomainTaskObserver.removeObserver(it) }
        // Chains to establishPexConnection only when the task reports status 1 with service code
        // 200 and the response has both "domain" and "subdomain". Any other status or code logs
        // nothing. With status 1 and code 200, a null response or one missing either key logs
        // "Domain fetch failed ".
        val domainObserver = Observer<FetchWMSDomainTask?> { task ->
            ZSLogger.LOGD("ReaderLoadViewModel ","fetchWMSDomainTask result "+task?.taskStatus)
            if(task?.taskStatus==1 &&
                    task.taskResult.serviceResultCode == 200 ){
                val responseObj = task.taskResult.responseObj
                var logMessage = "Domain fetch failed "
                if(responseObj!=null){
                    if(responseObj.has("domain") && responseObj.has("subdomain")){
                        // If an adapter is already running for this user, no new connection is
                        // started and "Pex already connected " is logged instead.
                        if(!AdapterRegistry.isRunning(userId)){
                            // This local shadows the domain parameter, so the connector gets the
                            // response's domain rather than the one passed to getWMSDomain.
                            val domain = responseObj.getString("domain")
                            val subDomain = responseObj.getString("subdomain")
                            establishPexConnection(userId,isAuthConnection,domain,subDomain)
                            // Returns from the lambda only, skipping the failure log below.
                            return@Observer
                        }
                        else
                            logMessage = "Pex already connected "
                    }
                }
                ZSLogger.LOGD("ReaderLoadViewModel ",logMessage)
            }
        }
        fetchWMSDomainObserver = domainObserver
        // Registered before dispatch so the observer is already listening when the fetch result is
        // published.
        fetchWMSDomainTaskObserver.observeForever(domainObserver)

        ZSLogger.LOGD("ReaderLoadViewModel ","fetchWMSDomainTask --------  ")
        fetchWMSDomainTaskObserver.value?.prepare(object : FetchWMSDomainTask.FetchWMSDomainTaskData(){
            override fun context(): Context {
                return this@ReaderLoadViewModel.context
            }

            override fun processOffline(): Boolean {
                return false
            }

            // The user id is sent to the task under the name rmName.
            override fun rmName(): String? {
                return userId
            }

            override fun domain(): String? {
                return domain
            }

        })?.dispatch()
    }

    /**
     * Starts the connector task with the given domain and subdomain; isOffline is read from the
     * workbook when the task queries it.
     */
    fun establishPexConnection(userId : String?,isAuthConnection : Boolean, domain:String,subdomain:String){
        // Like the domain fetch, this replaces the previous permanent observer on every call; it
        // only logs the connection exception once the task reports status 1.
        pexConnectionObserver?.let { establishPexConnectionTaskObserver.removeObserver(it) }
        val connectionObserver = Observer<PexConnectorTask?> {
            task ->  if(task?.taskStatus==1){
            ZSLogger.LOGD("ReaderLoadViewModel ","PexConnection status result--------  "+task.pexConnectionResult.exception)
        }
        }
        pexConnectionObserver = connectionObserver
        establishPexConnectionTaskObserver.observeForever(connectionObserver)
        // As with the other safe-call dispatches, a null task value means no connection attempt
        // and no error.
        establishPexConnectionTaskObserver.value?.prepare(object : PexConnectorTask.PexConnectorTaskData(){
            override fun context(): Context {
                return this@ReaderLoadViewModel.context
            }

            override fun isOffline(): Boolean {
                return this@ReaderLoadViewModel.workbook.isOffline
            }

            override fun userId(): String? {
                return userId
            }

            override fun isAuthenticated(): Boolean {
                return isAuthConnection
            }

            override fun domain(): String {
                return domain
            }

            override fun subdomain(): String {
                return subdomain
            }

        })?.dispatch()
    }
}
