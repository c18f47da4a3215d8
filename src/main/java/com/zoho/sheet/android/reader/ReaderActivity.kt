/*
 * Hosts the spreadsheet reader screen: it reads the launching intent, stores any external share
 * link details, builds its ViewModel and Dagger component, and then picks one of three open paths
 * (native document, remote workbook, or an offline device file). ZSheetContainer maps a document
 * key (external link id or resource id) to an Android task id, so the open methods either claim
 * that key for this task or hand control to the task that already holds it, and onDestroy releases
 * the key only if this task still owns it. Key, back, activity-result, permission and network
 * events are passed on to the observers that registered through addObserver. onCreate reads
 * readerPanel while building the ViewModel factory, so onPanelCreated must have assigned it first.
 */
package com.zoho.sheet.android.reader

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import com.zoho.sheet.android.base.ActivityEventObserver
import com.zoho.sheet.android.base.ActivityEventOwner
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.di.reader.DaggerReaderViewComponent
import com.zoho.sheet.android.pex.PexConnectionActivity
import com.zoho.sheet.android.reader.base.UiChannel
import com.zoho.sheet.android.reader.data.SpreadsheetHolder
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.data.ZSheetContainer
import com.zoho.sheet.android.reader.feature.docload.ReaderDocumentStateHandler
import com.zoho.sheet.android.reader.feature.docload.ReaderLoadView
import com.zoho.sheet.android.reader.model.externalshare.WDShareUtil
import com.zoho.sheet.android.reader.network.ReaderNetworkController
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.panel.PanelLifeCycleCallback
import java.io.File
import javax.inject.Inject

class ReaderActivity : PexConnectionActivity(), ActivityEventOwner, PanelLifeCycleCallback<ReaderPanel> {

    /**
     * Assigned only in onPanelCreated; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var readerPanel: ReaderPanel
    /**
     * Shared injected buffer: onCreate overwrites its content on a fresh start, and onDestroy
     * reads it as the task key for documents that are not external shares.
     */
    @Inject lateinit var resourceId : StringBuffer
    /**
     * Non-null when the activity was recreated from saved state; onCreate uses this to reopen the
     * current document from the workbook instead of the intent's title.
     */
    var savedInstanceState: Bundle? = null

    /**
     * Observers are notified in the order they were added; add does not check for duplicates, and
     * remove drops only the first match.
     */
    private val activityObservers = ArrayList<ActivityEventObserver>()

    @Inject lateinit var workbook: Workbook
    @Inject lateinit var docLoadView: ReaderLoadView
    @Inject lateinit var documentStateHandler: ReaderDocumentStateHandler
    @Inject lateinit var networkController: ReaderNetworkController

    /**
     * Finishes and removes every app task whose persistent id matches, so the current task can
     * take over that external link's key.
     */
    private fun removeOldESLinkTask(persistentTaskId: Int, esLinkId: String) {
        ZSLogger.LOGD("ReaderActivity", "remove background external share link task")
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (appTask in activityManager.appTasks) {
            if (appTask.taskInfo.persistentId == persistentTaskId) {
                appTask.finishAndRemoveTask()
            }
        }
    }

    /**
     * Copies host, access level, download URL and user name from the share bundle into a
     * WDShareUtil stored under the bundle's user id. Bundle.getInt gives 0 when the access key is
     * absent. Nothing is stored when there is no bundle, and the link id is set only when
     * non-empty.
     */
    private fun setExternalShareLinkInfo() {
        val linkId = intent.getStringExtra(EditorConstants.MELDALOR_EXTERNAL_LINK_LINKID)
        val shareBundle = intent.getBundleExtra(EditorConstants.MELDALOR_EXTERNAL_LINK_BUNDLE)
        if (shareBundle != null) {
            val userId = shareBundle.getString(EditorConstants.MELDALOR_EXTERNAL_LINK_USER_ID)
            val wdShareUtil = WDShareUtil()
            wdShareUtil.host = shareBundle.getString(EditorConstants.MELDALOR_EXTERNAL_LINK_HOST)
            wdShareUtil.accessLevel = shareBundle.getInt(EditorConstants.MELDALOR_EXTERNAL_LINK_ACCESS)
            wdShareUtil.downloadUrl = shareBundle.getString(EditorConstants.MELDALOR_EXTERNAL_LINK_DOWNLOAD_URL)
            wdShareUtil.userName = shareBundle.getString(EditorConstants.MELDALOR_EXTERNAL_LINK_USERNAME)
            if (linkId != null && linkId.isNotEmpty()) {
                wdShareUtil.linkid = linkId
            }
            UserDataContainer.getInstance().setExternalShareInfo(userId, wdShareUtil)
        }
    }

    override fun addObserver(observer: ActivityEventObserver) {
        activityObservers.add(observer)
    }

    /**
     * Moves each app task with the matching persistent id to the front; no task matching means
     * nothing happens.
     */
    fun bringTaskToFront(persistentTaskId: Int) {
        ZSLogger.LOGD("ReaderActivity", "bringTaskToFront ")
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (appTask in activityManager.appTasks) {
            if (appTask.taskInfo.persistentId == persistentTaskId) {
                appTask.moveToFront()
            }
        }
    }

    /**
     * The first observer that returns true consumes the event, so later observers and the default
     * dispatch never see it.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        activityObservers.forEach {
            if (it.dispatchKeyEvent(event))
                return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * True for any recreation with saved state, whatever caused it.
     */
    fun isOrientationChanged(): Boolean = savedInstanceState != null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ZSLogger.LOGD("ReaderActivity", "onActivityResult ")
        activityObservers.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Every observer is notified first; then, if documentStateHandler does not handle the back
     * press, the whole task is finished and removed, not just this activity.
     */
    override fun onBackPressed() {
        ZSLogger.LOGD("ReaderActivity", "backpress called observers list : ${activityObservers.size}")
        activityObservers.forEach {
            it.onBackPress()
        }
        if(!documentStateHandler.backPressed()) {
            ZSLogger.LOGD("ReaderActivity", "onBackPressed super")
            finishAndRemoveTask()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.zs_activity_main)
        setExternalShareLinkInfo()
        this.savedInstanceState = savedInstanceState
        val factory = ReaderViewModelFactory(application, readerPanel)
        val viewModelContainer = (
                ViewModelProvider(this, factory)[ReaderViewModelContainer::class.java]
                as ReaderViewModelContainer)
        // Injection runs after the ViewModel lookup because the component takes the container's
        // viewModelComponent, which outlives recreation; the @Inject fields are unusable before
        // this call.
        DaggerReaderViewComponent.builder()
                .activity(this)
                .readerActivity(this)
                .viewModelComponent(viewModelContainer.viewModelComponent)
                .build()
                .inject(this)

        UiChannel.register(this, taskId)

        val spreadsheetHolderInstance = SpreadsheetHolder.getInstance()
        // Density is written only while the holder still has its null marker, so the first
        // activity to start sets it for the process.
        if (spreadsheetHolderInstance.getDeviceDensity() == SpreadsheetHolder.device_density_null) {
            val density = resources.displayMetrics.density
            spreadsheetHolderInstance.setDeviceDensity(density)
        }
        var action: String? = ""
        var serviceType : String? = null
        var isAppLink = false
        // Only a fresh start resets the shared buffer; after recreation it keeps the id it already
        // had.
        if (savedInstanceState == null) {
            // The injected buffer is shared, so its content is replaced in place
            val intentResourceId = intent.getStringExtra("RESOURCE_ID") ?: ""
            resourceId.delete(0, resourceId.length)
            resourceId.append(intentResourceId)
        }
            val params = HashMap<String, String>()
            action = intent.action
            serviceType = intent.getStringExtra("SERVICE_TYPE")
            isAppLink = intent.getBooleanExtra("KEY_IS_APPLINK", false)
            val rid:String = intent.getStringExtra("RESOURCE_ID") ?: ""
            var documentTitle: String? = intent.getStringExtra("KEY_DOCUMENT_TITLE")
            var folderId:String? = intent.getStringExtra("FOLDER_ID")
            var docType:String? = intent.getStringExtra("DOCUMENT_TYPE")
            val devicedExcelPath :String? = intent.getStringExtra("device_docs_path_uri")

            // Branch order: restored state with a non-empty rid reopens using the workbook's name;
            // a first launch follows the intent action. Example: a first launch with
            // OPEN_DEVICE_DOCUMENT and a non-empty device path goes offline. Any other action
            // opens nothing, though doPexConnect still runs.
            if(savedInstanceState != null && !TextUtils.isEmpty(rid)) {
                documentTitle = workbook.workbookName ?: ""
                if (docType != null && docType == "NON_NATIVE") {
                    ZSLogger.LOGD("OFFLINE ","EditorActivity rid already available DOCUMENT_TYPE_NON_NATIVE  $devicedExcelPath")
                    if (devicedExcelPath == null || devicedExcelPath.length == 0) {
                        //Not OFFLINE MODE
                        openRemoteWorkbook(rid, documentTitle, null, null)
                    } else {
                        // OFFLINE MODE
                        openRemoteWorkbookOffline(rid, devicedExcelPath)
                    }
                } else {
                    // Restored documents that are not NON_NATIVE are reopened as native with an
                    // empty folder id.
                    docType = "NATIVE"
                    folderId = ""
                    openDocument(rid, documentTitle, folderId, docType, serviceType, isAppLink)
                }

            } else if (action == "com.zoho.sheet.android.OPEN_DOCUMENT") {
                openDocument(rid, documentTitle, folderId, docType, serviceType, isAppLink)
            } else if (action == "com.zoho.sheet.android.OPEN_DEVICE_DOCUMENT") {
                val params  = HashMap<String,String>()
                params.put("rid ",rid)
                ZSLogger.LOGD("OFFLINE ","EditorActivity opening for first time DOCUMENT_TYPE_NON_NATIVE  $devicedExcelPath")

                if (devicedExcelPath == null || devicedExcelPath.length == 0) {
                    //Not OFFLINE MODE
                    openRemoteWorkbook(rid, documentTitle, null, null)
                } else {
                    // OFFLINE MODE
                    openRemoteWorkbookOffline(rid, devicedExcelPath)
                }
            }

        // Runs on every creation, whichever open path was taken.
        docLoadView.doPexConnect()
    }

    override fun onDestroy() {

        UiChannel.unregister(this, taskId)
        super.onDestroy()
        // Timers are kept across a configuration change and cleared only on a real destroy.
        if (!isChangingConfigurations) {
            networkController.clearTimers()
        }
        val id: String?
        if (workbook.isExternalShare && UserDataContainer.getInstance().getExternalShareInfo(workbook.remoteZuid) != null) {
            id = UserDataContainer.getInstance().getExternalShareInfo(workbook.remoteZuid).linkid
            val persistentId = taskId
            val spreadSheetTaskId = ZSheetContainer.getTaskId(id)
            // Another task owns this link, or none is recorded, so the mapping is left alone.
            if (spreadSheetTaskId == null || persistentId != spreadSheetTaskId) {
                return
            }
        } else {
            id = resourceId.toString()
            // The mapping is removed only when this task still owns the resource id.
            if (ZSheetContainer.getTaskId(id) != taskId) {
                return
            }
        }
        ZSheetContainer.removeTask(id)
    }

    override fun onNetworkConnected() {
        super.onNetworkConnected()
        activityObservers.forEach { 
            it.onNetworkConnected()
        }
    }

    override fun onNetworkDisconnected() {
        super.onNetworkDisconnected()
        activityObservers.forEach {
            it.onNetworkDisconnected()
        }
    }

    override fun onPanelCreated(panel: ReaderPanel) {
        readerPanel = panel
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        activityObservers.forEach {
            it.onRequestPermissionResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * The task key is the external link id when present, otherwise rid. Example: key "A" is mapped
     * to task 7 and this is task 9. With no link id, task 7 comes to the front, this task is
     * finished and nothing loads. With a link id, task 7 is removed and task 9 takes over the key.
     */
    fun openDocument(rid:String, documentTitle:String?, folderid:String?,
                     documentType:String? ,serviceType:String?, isAppLink:Boolean) {
        val LOG_TAG = "EditorActivity"
        ZSLogger.LOGD(LOG_TAG, "openDocument "+rid)
        val spreadsheetId = intent.getStringExtra(EditorConstants.MELDALOR_EXTERNAL_LINK_LINKID)
        val currentTaskId = taskId
        val spreadSheetTaskId = ZSheetContainer.getTaskId(spreadsheetId ?: rid)
        if (spreadSheetTaskId != null) {
            if (currentTaskId != spreadSheetTaskId) {
                if (spreadsheetId == null) {
                    bringTaskToFront(spreadSheetTaskId)
                    finishAndRemoveTask()
                    return
                } else {
                    removeOldESLinkTask(spreadSheetTaskId, spreadsheetId)
                }
            }
        }
        // Reached only when this task owns or newly claims the key; the title is set before
        // loading starts.
        ZSheetContainer.addTask(spreadsheetId ?: rid, taskId)
        docLoadView.setScreenTitle(documentTitle)
        ZSLogger.LOGD(LOG_TAG, "load $rid")
        docLoadView.loadWorkbook(documentType)
    }

    /**
     * Keyed only by rid. If another task already holds it, that task comes to the front and this
     * one closes without loading.
     */
    fun openRemoteWorkbook(rid : String,documentTitle:String?, filePath:String?,extn:String?) {
        ZSLogger.LOGD("EditorActivity", "openRemoteWorkbook called  $rid  " +ZSheetContainer.getTaskId(rid))
        val spreadSheetTaskId = ZSheetContainer.getTaskId(rid)
        if (spreadSheetTaskId != null) {
            val currentTaskId = taskId
            if (currentTaskId != spreadSheetTaskId) {
                bringTaskToFront(spreadSheetTaskId)
                finishAndRemoveTask()
                return
            }
        }
        ZSheetContainer.addTask(rid, taskId)
        docLoadView.setScreenTitle(documentTitle)
        docLoadView.loadRemoteWorkbook(rid,documentTitle,filePath,extn)
    }

    /**
     * Splits the device path into folder, base name and extension. Example:
     * "/storage/docs/report.xlsx" gives path "/storage/docs", name "report" and extension "xlsx".
     * A path with no separator, or a name with no dot, opens nothing and sets no offline flags.
     */
    fun openRemoteWorkbookOffline(resourceId: String, filePath: String) {
        val params  = HashMap<String,String>()
        val lastIndexOfSlash: Int = filePath.lastIndexOf(File.separator)
        if(lastIndexOfSlash != -1) {
            // The name is taken after the last separator, so dots in folder names do not affect
            // the extension split.
            var docName = filePath.substring(lastIndexOfSlash+1, filePath.length)
            val path =filePath.substring(0,lastIndexOfSlash)
            val lastIndexOfDot = docName.lastIndexOf(".")
            ZSLogger.LOGD("OFFLINE ", "EditorActivity openRemoteDocOffline  path    "+path+" extnIndex "+lastIndexOfDot+" docName "+docName)
            if (lastIndexOfDot != -1) {
                val extension = docName.substring(lastIndexOfDot+1)
                docName = docName.substring(0, lastIndexOfDot)
                // The offline flag is set in both the container and the workbook before the load
                // begins.
                ZSheetContainer.setIsOffline(resourceId,true)
                workbook.isOffline = true;
                ZSLogger.LOGD("OFFLINE ", "EditorActivity openRemoteDocOffline  extn       "+extension+" rid  "+resourceId)
                openRemoteWorkbook(resourceId,docName,path,extension);
            }
        }
    }

    override fun removeObserver(observer: ActivityEventObserver) {
        activityObservers.remove(observer)
    }

}
