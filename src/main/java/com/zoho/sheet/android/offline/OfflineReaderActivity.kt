/*
 * Opens a spreadsheet in a reader screen, using the launching intent to choose between a native
 * load by resource id and a load of a local file given by a file path or a content URI. onCreate
 * needs panel to have been set through onPanelCreated first. It then builds the view-model
 * container, injects dependencies, and routes to openDocument or to the openRemoteWorkbookOffline
 * chain, which ends in openRemoteWorkbook. Both open paths check ZSheetContainer's map from
 * resource id to task, so that a document already open in another task is brought forward instead
 * of being opened twice. Key events, back presses, permission results and activity results are
 * passed on to the registered ActivityEventObserver list.
 */
package com.zoho.sheet.android.offline

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import com.zoho.sheet.android.base.ActivityEventObserver
import com.zoho.sheet.android.base.ActivityEventOwner
import com.zoho.sheet.android.common.LibBaseActivity
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.di.DaggerOfflineViewComponent
import com.zoho.sheet.android.di.OfflineAppComponent
import com.zoho.sheet.android.di.OfflinePanelComponent
import com.zoho.sheet.android.offline.feature.docLoad.OfflineDocumentStateHandler
import com.zoho.sheet.android.offline.feature.docLoad.OfflineLoadView
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.base.UiChannel
import com.zoho.sheet.android.reader.data.SpreadsheetHolder
import com.zoho.sheet.android.reader.data.ZSheetContainer
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.zscomponents.panel.PanelLifeCycleCallback
import java.io.File
import java.net.URI
import java.util.HashMap

class OfflineReaderActivity : LibBaseActivity(), ActivityEventOwner, PanelLifeCycleCallback<OfflinePanel> {
    lateinit var context: Context
    lateinit var workbook: Workbook
    /**
     * Holds the current resource id. onCreate refills it on a fresh launch, and onDestroy reads it
     * to find this task's ZSheetContainer entry.
     */
    lateinit var resourceId: StringBuffer
    var savedInstanceState: Bundle? = null
    /**
     * Observers are called in the order they were added, both for key events and for the
     * broadcasts below.
     */
    private val activityObservers: ArrayList<ActivityEventObserver> = ArrayList<ActivityEventObserver>()
    /**
     * Set to true only when onCreate runs with a saved state and a non-empty resource id.
     */
    var isOrientationChange: Boolean = false
    lateinit var offlineDocumentStateHandler: OfflineDocumentStateHandler
    lateinit var docLoadView: OfflineLoadView
    lateinit var panel: OfflinePanel


    private fun contentUriFilename(uri: Uri): String {
        contentUriFilename(uri, OpenableColumns.DISPLAY_NAME)
        contentUriFilename(uri, OpenableColumns.DISPLAY_NAME)
        return contentUriFilename(uri, OpenableColumns.DISPLAY_NAME)
    }

    /**
     * Reads the given column from the first row the content resolver returns. Any exception gives
     * "", including a null cursor (the !! throws), an empty cursor or a missing column.
     */
    private fun contentUriFilename(uri: Uri, columnName: String): String {
        var name = ""
        try {
            val cursor = context.getContentResolver().query(uri, arrayOf<String>(columnName),
                    null, null, null)
            // use closes the cursor even when reading the column throws.
            cursor!!.use {
                cursor.moveToFirst()
                val col: Int = cursor.getColumnIndexOrThrow(columnName)
                name = cursor.getString(col)
            }
        } catch (e: Exception) {
            name = ""
        }
        return name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.zoho.sheet.android.viewer.R.layout.zs_activity_main)
        // panel is lateinit, so onPanelCreated must already have run, or this line throws
        // UninitializedPropertyAccessException.
        val offlinePanelComponent: OfflinePanelComponent = panel.getOfflinePanelComponent()
        val offlineAppComponent: OfflineAppComponent = panel.getOfflineAppComponent()
        val factory: OfflineViewModelContainerFactory = OfflineViewModelContainerFactory(
                getApplication(), offlinePanelComponent, offlineAppComponent)
        val container: OfflineViewModelContainer = ViewModelProvider(getViewModelStore(), factory).get(OfflineViewModelContainer::class.java)
        // This must run before the reads below. Nothing else in this class assigns resourceId,
        // workbook, docLoadView or offlineDocumentStateHandler, yet all of them are used later.
        DaggerOfflineViewComponent.builder().offlineActivity(this).activity(this).viewModelComponent(container.viewModelComponent).build().inject(this)
        UiChannel.register(this, getTaskId())
        val density: Float = SpreadsheetHolder.getInstance().getDeviceDensity()
        // The density is stored in the shared holder only while it still holds the sentinel value,
        // so only the first activity to see it unset records the real display density.
        if (density == SpreadsheetHolder.device_density_null) {
            val densityActual: Float = getResources().getDisplayMetrics().density
            SpreadsheetHolder.getInstance().setDeviceDensity(densityActual)
        }
        // Only a fresh launch resets the buffer from the intent. After a restore it keeps whatever
        // it already holds.
        if (savedInstanceState == null) {
            val resid = getIntent().getStringExtra("RESOURCE_ID")
            resourceId.delete(0, resourceId.length)
            resourceId.append(if (resid != null) resid else "")
        }
        this.savedInstanceState = savedInstanceState
        val intent: Intent = getIntent()

        // Action
        val action: String? = intent.getAction()

        // Service Type
        val serviceType: String? = intent.getStringExtra("SERVICE_TYPE")
        // Whether app link
        val isAppLink: Boolean = intent.getBooleanExtra("KEY_IS_APPLINK", false)

        // RID
        var rid: String? = intent.getStringExtra("RESOURCE_ID")
        // A missing id becomes "" so the isEmpty checks and the non-null rid parameter of
        // openDocument both work.
        rid = rid ?: ""

        // Document Title
        var title: String? = intent.getStringExtra("KEY_DOCUMENT_TITLE")

        var folderId: String? = intent.getStringExtra("FOLDER_ID")

        // Document Type
        var docType: String? = intent.getStringExtra("DOCUMENT_TYPE")
        var filePath = getIntent().getStringExtra("FILE_PATH");
        val deviceDocsUri: String? = getIntent().getStringExtra("device_docs_uri")
        ZSLogger.LOGD("OFFLINE ", "OfflineReaderActivity opening >>>>  $filePath")

        // When the action is OPEN_DOCUMENT, the document is opened with the values of the intent as they are
        if (savedInstanceState != null && !TextUtils.isEmpty(rid)) {
            // Restored state: reuse the loaded workbook's name
            title = workbook.getWorkbookName()
            // Marks this creation as a restore of a document that was already loaded.
            isOrientationChange = true
            if ("NON_NATIVE" == docType) {
                ZSLogger.LOGD("OFFLINE ", "OfflineReaderActivity rid already available DOCUMENT_TYPE_NON_NATIVE  " + filePath + " ; " + deviceDocsUri)
                // A content URI is used only when no file path was given. Otherwise a non-empty
                // file path wins. For example, filePath "/sdcard/a.xlsx" with a null URI takes the
                // file-path route.
                if (deviceDocsUri != null && filePath == null) {
                    openRemoteWorkbookOfflineWithUri(rid, deviceDocsUri)
                    return
                }
                 else if (filePath != null && filePath.isNotEmpty()) {
                    openRemoteWorkbookOfflineWithFilePath(rid, filePath)
                    return
                } else if (rid.isEmpty()) {
                    // Neither a file source nor an id is available, so nothing is loaded.
                    return
                }
                folderId = ""
                title = ""
                docType = "NON_NATIVE"
            } else {
                if (rid.isEmpty()) {
                    return
                }
                folderId = ""
                docType = "NATIVE"
            }
        } else if ("com.zoho.sheet.android.OPEN_DOCUMENT" == action) {
        } else {
            // First launch uses the same routing as the restore branch, except that the title
            // comes from the intent rather than from the loaded workbook.
            if ("NON_NATIVE" == docType) {
                val map: HashMap<String, String> = HashMap<String, String>()
                ZSLogger.LOGD("OFFLINE ", "OfflineReaderActivity opening for first time DOCUMENT_TYPE_NON_NATIVE  " + filePath + " ; " + deviceDocsUri)
                if (deviceDocsUri != null && filePath == null) {
                    openRemoteWorkbookOfflineWithUri(rid, deviceDocsUri)
                    return
                } else if (filePath != null && filePath.isNotEmpty()) {
                    openRemoteWorkbookOfflineWithFilePath(rid, filePath)
                    return
                } else if (rid.isEmpty()) {
                    return
                }
                folderId = ""
                title = ""
                docType = "NON_NATIVE"
            } else {
                if (rid.isEmpty()) {
                    return
                }
                folderId = ""
                docType = "NATIVE"
            }
        }

        // Set the document state and load
        openDocument(rid, title, folderId, docType, serviceType, isAppLink)
    }

    /**
     * If another task already holds this rid, that task is brought forward and this one is closed.
     * Otherwise this task is recorded for the rid and docLoadView loads the workbook.
     */
    private fun openDocument(rid: String,
                             documentTitle: String?,
                             folderid: String?,
                             documentType: String?,
                             serviceType: String?,
                             isAppLink: Boolean) {
        ZSLogger.LOGD("OfflineReaderActivity", "openDocument $rid")
        //Bring existing task to foreground
        val taskId = ZSheetContainer.getTaskId(rid)
        // A null task id means no task has the document open yet.
        taskId?.let {
            if (taskId != getTaskId()) {
                bringTaskToFront(taskId)
                finishAndRemoveTask()
                return
            }
        }
        // Registering here is what lets a later launch for the same rid find this task.
        ZSheetContainer.addTask(rid, getTaskId())
        //Set the document title and workbook
        docLoadView.setScreenTitle(documentTitle)
        ZSLogger.LOGD("EditorActivity", "load $rid")
        docLoadView.loadWorkbook(rid, documentTitle, documentType)
    }


    /**
     * Uses the same single-task check as openDocument. A null rid is passed on to the loader as
     * "", and the title is set only when one is given.
     */
    private fun openRemoteWorkbook(rid: String?, documentTitle: String?, filePath: String?, extn: String?) {
        ZSLogger.LOGD("OfflineReaderActivity", "openRemoteWorkbook called  $rid  " + ZSheetContainer.getTaskId(rid))
        //Bring existing task to foreground
        val taskId = ZSheetContainer.getTaskId(rid)
        taskId?.let {
            if (taskId != getTaskId()) {
                bringTaskToFront(taskId)
                finishAndRemoveTask()
                return
            }
        }
        ZSheetContainer.addTask(rid, getTaskId())
        //Set the document title and workbook
        documentTitle?.let {
            docLoadView.setScreenTitle(documentTitle)
        }
        docLoadView.loadRemoteWorkbook(rid?: "", documentTitle, filePath, extn)
    }

    /**
     * Splits the file into directory, base name and extension. For example, filePath
     * "/x/y/Book.xlsx" with fileName "Book.xlsx" gives path "/x/y", docName "Book" and extn
     * "xlsx". A name with no dot opens nothing.
     */
    private fun openRemoteWorkbookOffline(resourceId: String, fileName: String, filePath: String?) {
        filePath?.let {
            // filePath must contain File.separator. With none, lastIndexOf gives -1 and substring
            // throws.
            val path = filePath.substring(0, filePath.lastIndexOf(File.separator))
            val extnIndex: Int = fileName.lastIndexOf(".")
            ZSLogger.LOGD("OFFLINE ", "OfflineReaderActivity openRemoteDocOffline  path    $filePath extnIndex $extnIndex docName $fileName")

            if (extnIndex != -1) {
                val extn: String = fileName.substring(extnIndex + 1)
                val docName: String = fileName.substring(0, extnIndex)

                // The offline flags are set before the extension check, so they stay set even when
                // the format is rejected.
                ZSheetContainer.setIsOffline(resourceId, true)
                workbook.setOffline(true)

                ZSLogger.LOGD("OFFLINE ", "OfflineReaderActivity openRemoteDocOffline  extn       $extn rid  $resourceId")
                val map: HashMap<String, String> = HashMap<String, String>()
                map.put("offline file details : ", ("docname = " + docName) + ",rid = " + resourceId);

                // A null result from the extension check means the format is unsupported, so an
                // error dialog is shown and loading stops.
                if (GridUtils.extensionValidation(fileName) == null) {
                    /* show alert message */
                    val importErrorDialog = docLoadView.getImportErrorDialog(R.string.unsupported_file_format_message)
                    importErrorDialog.show(supportFragmentManager, "REMOTE_DOC_unsupported_file_format_message")
                    return
                }
                // Passes the directory, not the full path, along with the base name and extension
                // separately.
                openRemoteWorkbook(resourceId, docName, path, extn)
            }
        }
    }

    private fun openRemoteWorkbookOfflineWithFilePath(resourceId: String, filePath: String) {
        val separator = File.separator
        // With no separator in the path, nothing is opened and no dialog is shown.
        val index = filePath.lastIndexOf(separator)
        ZSLogger.LOGD("OFFLINE ", "openRemoteWorkbookOffline >>>>  $index")
        if (index != -1) {
            val fileName = filePath.substring(index + 1)
            openRemoteWorkbookOffline(resourceId, fileName, filePath)
        }
    }
    /**
     * Opening goes ahead only when both a display name and a path come out of the URI. Otherwise
     * the parse-error dialog is shown.
     */
    private fun openRemoteWorkbookOfflineWithUri(resourceId: String, dataUri: String) {
        val deviceUri = Uri.parse(dataUri)
        val uriPair: Pair<String?, String?> = parseFileName(deviceUri)
        ZSLogger.LOGD("OFFLINE ", "OfflineReaderActivity openRemoteWorkbookOfflineWithUri  rid  $resourceId ; docName $uriPair ")
        if (uriPair.first != null && uriPair.second != null) {
            openRemoteWorkbookOffline(resourceId, uriPair.first!!, uriPair.second)
        } else {
            val importErrorDialog = docLoadView.getImportErrorDialog(R.string.document_corrupted_or_parsing_exception)
            importErrorDialog.show(supportFragmentManager, "REMOTE_DOC_OFFLINE_FILENAME_PARSE_ERROR")
        }
    }

    private fun parseFileName(data: Uri): Pair<String?, String?> {
        var path: String? = null
        val documentName: String?
        if (data.toString().contains("content://")) {
            documentName = contentUriFilename(data)
            val resolver = contentResolver
            try {
                val cursor = resolver.query(data, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
                cursor.use {
                // Takes the URI's own path as a first guess. The DATA column below replaces it
                // with the first non-null value it finds.
                path = File(URI(data.toString()).path).absolutePath
                // Prefer the first non-null path given by the provider
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        val pathIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        val columnPath: String? = cursor.getString(pathIndex)
                        if (columnPath != null) {
                            path = columnPath
                            break
                        }
                    } while (cursor.moveToNext())
                }
                }
            } catch (e: Exception) {
            }
            // Fall back to the download folder
            if (path == null) {
                // Reached when the query or URI parsing threw before path was set. The path is
                // then built from the display name inside the shared Download folder.
                path = "/storage/emulated/0/Download/$documentName"
            }
        } else if (data.toString().contains("file:///")) {
            // For file URIs the last path segment serves as the name and the URI path as the
            // location.
            documentName = data.lastPathSegment
            path = data.path
        } else {
            documentName = null
        }
        return Pair<String?, String?>(documentName, path)
    }

    /**
     * Assures a task with given taskId is a foreground one
     */
    fun bringTaskToFront(taskId: Int) {
        val manager: ActivityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Looks only at this app's own tasks and matches on persistentId, which is the id returned
        // by getTaskId.
        for (task in manager.getAppTasks()) {
            if (task.getTaskInfo().persistentId == taskId) {
                task.moveToFront()
            }
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The first observer that returns true consumes the event, and later observers are not
        // asked.
        for (observer in activityObservers) {
            if (observer.dispatchKeyEvent(event)) {
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun addObserver(observer: ActivityEventObserver) {
        activityObservers.add(observer)
    }

    override fun removeObserver(observer: ActivityEventObserver) {
        activityObservers.remove(observer)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Every observer gets the result; super is not called.
        for (observer in activityObservers) {
            observer.onRequestPermissionResult(requestCode, permissions, grantResults)
        }
    }

    @SuppressLint("MissingSuperCall", "DeprecatedMethod")
    override fun onBackPressed() {
        // All observers are told first. Then the state handler decides, and a false return closes
        // the whole task.
        for (observer in activityObservers) {
            observer.onBackPress()
        }
        if (!offlineDocumentStateHandler.backPressed()) {
            ZSLogger.LOGD("ReaderActivity", "onBackPressed super")
            finishAndRemoveTask()
        }
    }

    override fun onDestroy() {
        UiChannel.unregister(this, getTaskId())
        super.onDestroy()
        // The entry is removed only while it still points to this task. When this instance handed
        // off to an existing task, the map points to that other task and must stay.
        if (ZSheetContainer.getTaskId(resourceId.toString()) == getTaskId()) {
            ZSheetContainer.removeTask(resourceId.toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for (observer in activityObservers) {
            observer.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun finish() {
        // Callers that launched with START_FOR_RESULT always receive RESULT_CANCELED when this
        // screen closes.
        if (getIntent().getBooleanExtra("START_FOR_RESULT", false)) {
            setResult(RESULT_CANCELED)
        }
        super.finish()
    }

    override fun finishAndRemoveTask() {
        // Same rule as finish, since closing the task can skip finish.
        if (getIntent().getBooleanExtra("START_FOR_RESULT", false)) {
            setResult(RESULT_CANCELED)
        }
        super.finishAndRemoveTask()
    }

    override fun onPanelCreated(panel: OfflinePanel) {
        // Must be delivered before onCreate reads panel.
        this.panel = panel
    }

    companion object {
        val START_FOR_RESULT_REQUEST_CODE: Int = 5695
    }
}
