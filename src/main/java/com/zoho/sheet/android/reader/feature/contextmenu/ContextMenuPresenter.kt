/*
 * Runs the spreadsheet reader's floating context menu: it opens the menu when a selection gesture
 * ends, closes it on new taps, and sends the copy and share-as-image options to their handlers.
 * Copy runs through the view model: copyAction stores the active range and cell and asks for a
 * copy, and copyTaskObserver later puts the HTML result on the system clipboard and records the
 * copy time for the user's zuid. The clipboard listener compares each clip change with that
 * recorded time to set the server clip copy flag. Share-as-image renders the selected range to a
 * bitmap and keeps it in the bitmap field while storage permission is settled. It then writes the
 * bitmap to the cache directory and shares it through a FileProvider.
 */
package com.zoho.sheet.android.reader.feature.contextmenu

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.util.DisplayMetrics
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.Observable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import app.grid.selection.SelectionBox

import com.google.android.material.snackbar.Snackbar
import com.zoho.grid.android.zgridview.GridViewLayout
import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.range.type.serverclip.ServerClipUtil
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.di.ReaderViewScope
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.feature.export.PermissionGrantedListener
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter
import com.zoho.sheet.android.reader.feature.selection.OnTapListener
import com.zoho.sheet.android.reader.feature.selection.SelectionView
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentState
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode
import com.zoho.sheet.android.reader.feature.stateidentifier.OcrMode
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode
import com.zoho.sheet.android.reader.task.contextmenu.CopyTask
import com.zoho.sheet.android.utils.JanalyticsEventConstants
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.ShareImageUtil
import com.zoho.sheet.android.utils.ZSLogger.LOGD
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.ZSFactory
import com.zoho.sheet.selectionmenu.ContextMenu

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import org.json.JSONObject

/**
 * The lateinit fields that initView does not assign itself (activity, selectionView, the mode
 * objects, documentState and gridViewPresenter) must be set before initView runs, because it and
 * the tap callbacks read them directly.
 */
@ReaderViewScope
open class ContextMenuPresenter(owner: LifecycleOwner, private val viewModel: ContextMenuViewModel) : ZSBaseView<ContextMenuViewModel>(owner, viewModel) {

    lateinit var activity: AppCompatActivity

    /**
     * Set to true only when shareIt has asked for storage permission; onRequestPermissionResult
     * acts only while it is true, so a result for request code 2 that this class did not start is
     * ignored.
     */
    var permissionRequested: Boolean = false

    lateinit var contextMenu: ContextMenu

    lateinit var editMode: EditMode

    lateinit var formulaEditMode: FormulaEditMode

    lateinit var rangeSelectorMode: RangeSelectorMode

    lateinit var ocrMode: OcrMode

    lateinit var documentState: DocumentState

    lateinit var multiSelectorMode: MultiSelectionMode

    lateinit var gridViewLayout: GridViewLayout

    lateinit var gridViewPresenter: GridViewPresenter

    /**
     * Holds the last selection box given to setRangeValues; it is protected so subclasses can read
     * it.
     */
    protected var customSelectionBox: SelectionBox? = null

    lateinit var context: Context

    lateinit var callLayoutRootView: View

    lateinit var clipboardManager: ClipboardManager

    lateinit var selectionView: SelectionView

    /**
     * Holds the image waiting to be shared; shareIt sets it and permissionGrantedListener reads
     * it, so it has to last across the permission request.
     */
    var bitmap: Bitmap? = null

    /**
     * Maps option titles to click handlers; initView registers copy and share-as, and every option
     * added to contextMenu is given this listener.
     */
    val contextMenuClickListener: ContextMenuClickListener = ContextMenuClickListener()

    /**
     * The package name plus ".ZSheetFileProvider"; it must match a FileProvider authority declared
     * for the app, or getUriForFile throws. It is open so subclasses can supply another authority.
     */
    open val providerAuthority: String
        get() = activity.applicationContext.packageName + ".ZSheetFileProvider"

    /**
     * Counts how many times showContextMenu has run through to setTapCount; resetCount sets it
     * back to zero.
     */
    val tapCount: Int
        get() = viewModel.count

    /**
     * Stored in the view model's lastActionPerformed rather than in this class; copyAction writes
     * 1 and removePendingCopy writes -1.
     */
    var lastClickedMenuItem: Int
        get() = viewModel.lastActionPerformed
        set(value) {
            viewModel.lastActionPerformed = value
        }

    /**
     * Called with type 2 once storage permission is available; it writes the pending bitmap to a
     * cache file and opens the system share chooser with the file as EXTRA_STREAM. A null bitmap
     * or a null result from storeImage makes it return before any intent is built.
     */
    var permissionGrantedListener: PermissionGrantedListener = object : PermissionGrantedListener {
        override fun onPermissionResult(permissionType: Int, isGranted: Boolean) {
            if (isGranted) {
                if (bitmap == null) {
                    LOGD("ContextMenuReadOnlyView", "onPermissionResult share as image bitmap is null")
                }
                try {
                    val file = storeImage(bitmap ?: return) ?: return
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    // FileProvider turns the cache file into a content URI, so the receiving app
                    // can read the image without a raw file path.
                    val fileUri = FileProvider.getUriForFile(
                            context!!,
                            providerAuthority,
                            file!!)
                    intent.putExtra(
                            android.content.Intent.EXTRA_STREAM,
                            fileUri)
                    intent.type = "image/*"
                    activity.startActivity(Intent.createChooser(intent, "Share via"))
                } catch (ex: IOException) {
                    LOGD("ContextMenuPresenter", "onPermissionResult $ex")
                }

            }
        }
    }

    /**
     * Runs the copy and then closes the menu.
     */
    protected val copyOptionOnClickListener = View.OnClickListener {
        copyAction()
        dismissContextMenu()
    }

    /**
     * Logs the analytics event, resets ServerClipUtil's isDrag and isDrop flags and marks copy as
     * the last action with 1, which isCopyActionPending checks. It then refreshes the view model's
     * active range and cell from the active sheet. It asks for the copy only if allowCopy accepts
     * the range; otherwise a long snackbar reports the cell limit.
     */
    private fun copyAction() {
        JanalyticsEventUtil.addEvent(JanalyticsEventConstants.COPY, "zsandroid_editoractions")
        ServerClipUtil.instance.isDrag = false
        ServerClipUtil.instance.isDrop = false
        lastClickedMenuItem = 1
        val sheet = viewModel.workbook!!.activeSheet
        if (sheet != null) {
            val activeRange = sheet.activeInfo.activeRange
            if (activeRange != null) {
                // Only non-null values overwrite the view model, so a null active range keeps the
                // one stored by an earlier copy or showContextMenu, which the !! on allowCopy
                // relies on.
                viewModel.activeRange = activeRange as Range<Any>
            }
            val activeCellRange = sheet.activeInfo.activeCellRange
            if (activeCellRange != null) {
                viewModel.activeCell = activeCellRange as Range<Any>
            }
            if (viewModel.allowCopy(viewModel.activeRange!!, sheet)) {
                viewModel.copy(760)
            } else {
                val snackbar = ZSFactory.getSnackbar(gridViewPresenter.sheetLayout, R.string.copy_exceeds_cell_limit, Snackbar.LENGTH_LONG, null, 0)
                snackbar?.show()
            }
        } else {
            LOGD("ContextMenuPresenter", "Copy action activesheet null")
        }
    }

    /**
     * Acts only on a task whose status is 1, and moves it to status 2 at the end, so the same task
     * delivered again is skipped.
     */
    protected val copyTaskObserver = object : Observer<CopyTask> {
        override fun onChanged(copyTask: CopyTask?) {
            if (copyTask != null && copyTask.taskStatus == 1) {
                // Falls back to the signed-in user's zuid when the workbook has no remote zuid;
                // copyClipChangeListener uses the same fallback, so both read and write the same
                // last-copied entry.
                var zuid: String? = viewModel.workbook!!.remoteZuid
                if (zuid == null) {
                    zuid = UserDataContainer.getInstance().userZuid
                }
                try {
                    var currentTime: Long? = null
                    val jsonObject = JSONObject(copyTask.result.response)
                    // When the response has an object under "68" that holds "81", that string
                    // becomes the HTML part of the clip, with viewModel.getPlainText() as the
                    // plain text part, and the copy time is recorded.
                    if (jsonObject.has(Integer.toString(68)) &&
                            jsonObject.getJSONObject(Integer.toString(68)).has(Integer.toString(81))) {
                        val htmlString = jsonObject.getJSONObject(Integer.toString(68)).getString(Integer.toString(81))
                        val clipData = ClipData.newHtmlText("HTML Text", viewModel.getPlainText(), htmlString)
                        currentTime = System.currentTimeMillis()
                        clipboardManager.setPrimaryClip(clipData)
                        UserDataContainer.setLastCopiedTime(zuid, currentTime!!)
                    }

                    if (jsonObject.has("292")) {
                        viewModel.saveClip(jsonObject)
                        // Reuses the time from the HTML branch when that branch ran; otherwise it
                        // takes the current time, so one response always yields one recorded time.
                        UserDataContainer.setLastCopiedTime(zuid, currentTime ?: System.currentTimeMillis())
                    }

                } catch (ignore: Exception) {
                }

                // Reached even when parsing threw, because the catch above takes every Exception,
                // so a failed response is still marked as handled.
                copyTask.taskStatus = 2
            }
        }
    }

    /**
     * Allows at most 1600 cells. For example, a 40 by 40 selection is 1600 cells and is rendered,
     * while 41 rows by 40 columns is 1640 cells and shows the limit snackbar instead. A null
     * bitmap shares nothing, and the menu is dismissed in both branches.
     */
    protected val shareAsImageOptionOnClickListener = View.OnClickListener {
        if ((viewModel.activeRange!!.endRow - viewModel.activeRange!!.startRow + 1) * (viewModel.activeRange!!.endCol - viewModel.activeRange!!.startCol + 1) <= 1600) {
            JanalyticsEventUtil.addEvent("SHARE_AS_IMAGE", "zsandroid_sheetaction")
            val contentBitmap = gridViewPresenter.getContentBitmap(viewModel.activeRange!!.startRow, viewModel.activeRange!!.endRow, viewModel.activeRange!!.startCol, viewModel.activeRange!!.endCol)
            contentBitmap?.let {
                shareIt(it)
            }
        } else {
            val snackbar = ZSFactory.getSnackbar(gridViewPresenter.sheetLayout, R.string.limit_exceeds_for_share_as_image, Snackbar.LENGTH_SHORT, null, 0)
            // The snackbar's only action dismisses the snackbar itself.
            snackbar?.setAction(R.string.dismiss_label) { snackbar?.dismiss() }
            snackbar?.show()
        }
        contextMenu.dismiss()
    }

    /**
     * Swaps the current menu for the three image-fit options; initView does not register this
     * listener under any title.
     */
    protected val imageOptionOnClickListener = View.OnClickListener {
        showImageOptions()
    }

    override fun init() {
        super.init()
    }

    /**
     * No bound property changes affect this view, so notifications are ignored.
     */
    override fun onPropertyChanged(sender: Observable, propertyId: Int) {
    }

    /**
     * Finds the call layout and grid views, registers the copy and share handlers, creates the
     * menu, hooks up the clipboard listener and the tap callbacks, and sizes the primary row for
     * the screen orientation.
     */
    open fun initView() {

        callLayoutRootView = activity.findViewById(R.id.call_layout_root_view)
        gridViewLayout = activity.findViewById(R.id.gridview_layout)

        var optionTitle = activity.resources.getString(R.string.copy_label)
        // Handlers are keyed by the localized title string, so the menu must add options whose
        // titles resolve to the same resource text for a click to reach them.
        contextMenuClickListener.registerClickListener(optionTitle, copyOptionOnClickListener)
        optionTitle = activity.resources.getString(R.string.share_as_label)
        contextMenuClickListener.registerClickListener(optionTitle, shareAsImageOptionOnClickListener)
        viewModel.copyTaskObserver.observe(activity, copyTaskObserver)
        context = activity.applicationContext
        contextMenu = ContextMenu(activity)
        // A back press inside the menu closes it and rebuilds it for the current active range and
        // cell, anchored to the main selection box.
        contextMenu.setContextMenuBackpressListener(object : ContextMenu.ContextMenuBackpressListener {
            override fun onContextMenuBackpress() {
            dismissContextMenu()
            val activeRange = viewModel.workbook?.activeSheet?.activeInfo?.activeRange as Range<Any>
            val activeCell = viewModel.workbook?.activeSheet?.activeInfo?.activeCellRange as Range<Any>
            showContextMenu(activeRange, activeCell, gridViewPresenter.mainSelectionBox)
            }
        })
        clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Removing before adding keeps a single registration if initView runs again with the same
        // clipboard manager.
        clipboardManager.removePrimaryClipChangedListener(copyClipChangeListener)
        clipboardManager.addPrimaryClipChangedListener(copyClipChangeListener)
        // The clipboard manager comes from the application context and can outlive the activity,
        // so the listener is removed at ON_DESTROY and this observer then removes itself.
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    clipboardManager.removePrimaryClipChangedListener(copyClipChangeListener)
                    source.lifecycle.removeObserver(this)
                }
            }
        })
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        // Portrait (width less than height) allows 3 primary options, while landscape or square
        // allows 5; for example, 1080 by 2400 gives 3.
        contextMenu.setMaxPrimaryMenuOptions(if (width < height) 3 else 5)


        // Any tap or the start of a drag closes the menu; the end of a selection reopens it
        // through showAfterOnStop.
        selectionView.tapListener.add(object : OnTapListener.BeforeOnTap {
            override fun beforeOnTap(tapType: Int) {
                dismissContextMenu()
            }

        })

        selectionView.tapListener.add(object : OnTapListener.BeforeOnStart {
            override fun beforeOnStart() {
                dismissContextMenu()
            }

        })

        selectionView.tapListener.add(object : OnTapListener.AfterOnStop {
            override fun afterOnStop(x: Float, y: Float, sheet: Sheet, selectionBox: SelectionBox?
                                     , tempRange: Range<SelectionProps>?, inFillSeries: Boolean, motionEvent: MotionEvent?) {
                showAfterOnStop(x, y, sheet, selectionBox, tempRange, inFillSeries, motionEvent)
            }
        })
    }

    /**
     * Does nothing while a formula is being edited or during a fill series. Otherwise it decides
     * from the input source whether the menu opens for the sheet's active range and cell.
     */
    private fun showAfterOnStop(x: Float, y: Float, sheet: Sheet, selectionBox: SelectionBox?, tempRange: Range<SelectionProps>?, inFillSeries: Boolean, motionEvent: MotionEvent?) {
        if (formulaEditMode.isFormulaEditMode) {
            return
        }

        if (inFillSeries) {
            return
        }

        val activeInfo = sheet.activeInfo
        val activeCell = activeInfo?.activeCellRange
        val content = if (activeCell != null) sheet.getCellContent(activeCell.startRow, activeCell.startCol) else null
        val hyperlink = content?.hyperLink == null || content.hyperLink!!.isEmpty()
        var isMouse = false
        var isRightButtonPressed = false
        var isLeftButtonPressed = false
        // buttonState is compared for equality, so a click with two buttons held sets neither
        // button flag.
        if (motionEvent != null) {
            isMouse = motionEvent.source == InputDevice.SOURCE_MOUSE
            isRightButtonPressed = motionEvent.buttonState == MotionEvent.BUTTON_SECONDARY
            isLeftButtonPressed = motionEvent.buttonState == MotionEvent.BUTTON_PRIMARY
        }
        viewModel.workbook

        // On Chromebooks a plain touch does not open the menu; a mouse click does
        if ((!ocrMode.isUnderOcrMode && !rangeSelectorMode.isVisible && (!isChromeBookMode() || (isMouse && isLeftButtonPressed))) || (isMouse && isRightButtonPressed) || (isChromeBookMode() && isMouse)) {
            val rangeActive = sheet.activeInfo?.activeRange as Range<Any>
            val activeCell1 = sheet.activeInfo?.activeCellRange as Range<Any>

            showContextMenu(rangeActive, activeCell1, selectionBox)
        }
    }

    /**
     * Returns at once for a null selection box. It stores the ranges and still returns if both are
     * null. It then builds the options from the document state, the multi-selection state and
     * whether the clipboard holds a clip, and shows them anchored to the selection box rectangle,
     * mirrored for RTL sheets.
     */
    fun showContextMenu(activeRange: Range<Any>?, activeCell: Range<Any>?, selectionBox: SelectionBox?) {
        if (selectionBox == null) {
            return
        }
        setRangeValues(activeRange, activeCell, selectionBox)
        val workbook = viewModel.workbook!!
        if (activeRange == null && activeCell == null) {
            return
        }
        viewModel.visibility = true
        val docState = documentState.stateValue
        val enabledOptions = viewModel.determineVisibleOptions(docState, multiSelectorMode.isVisible, clipboardManager!!.hasPrimaryClip())
        if (selectionBox.selectionType == ZSheetConstants.SHEET_SELECT) {
            // For a whole-sheet selection the options are added and shown 50 ms later on the grid
            // view; setTapCount below still runs right away, before that post fires.
            gridViewLayout!!.postDelayed({
                for (OPTION_KEY in enabledOptions) {
                    contextMenu.addOption(OPTION_KEY, contextMenuClickListener)
                }
                contextMenu.show(GridUtils.getSelectionBoxRect(workbook.activeSheet, gridViewPresenter.colLayoutHeight, selectionBox, gridViewPresenter.sheetLayout), workbook.activeSheet?.isRtl == true, false)
            }, 50)
        } else {
            for (OPTION_KEY in enabledOptions) {
                contextMenu.addOption(OPTION_KEY, contextMenuClickListener)
            }
            contextMenu.show(GridUtils.getSelectionBoxRect(workbook.activeSheet, gridViewPresenter.colLayoutHeight, selectionBox, gridViewPresenter.sheetLayout), workbook.activeSheet?.isRtl == true, false)
        }
        setTapCount()
    }

    /**
     * Keeps the bitmap and either asks for WRITE_EXTERNAL_STORAGE with request code 2 or, when it
     * is already granted, calls the share listener directly.
     */
    private fun shareIt(bitmap: Bitmap?) {
        this.bitmap = bitmap
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionRequested = true
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 2)
        } else {
            permissionRequested = false
            permissionGrantedListener!!.onPermissionResult(2, true)
        }
    }


    /**
     * Runs the same copy as the menu option but leaves the menu open, and always returns true.
     */
    fun performCopyAction(): Boolean {
        copyAction()
        return true
    }


    /**
     * Rebuilds the menu for the current selection only outside edit mode, while the call layout is
     * hidden and the menu is already showing.
     */
    fun refreshContextMenu() {
        if (!editMode!!.isVisible) {
            val workbook = viewModel.workbook!!
            val activeSheet = workbook.activeSheet
            if (!isCallOptionShowing && isContextMenuShowing) {
                dismissContextMenu()
                val range = activeSheet?.activeInfo?.activeRange as Range<Any>?
                val cell = activeSheet?.activeInfo?.activeCellRange as Range<Any>?
                showContextMenu(range, cell, gridViewPresenter.mainSelectionBox)
            }
        }
    }

    val isContextMenuShowing: Boolean
        get() = contextMenu.isShowing()

    /**
     * Both 0 and 1 count as pending; removePendingCopy's -1 clears it.
     */
    val isCopyActionPending: Boolean
        get() = lastClickedMenuItem == 1 || lastClickedMenuItem == 0

    private val isCallOptionShowing: Boolean
        get() = callLayoutRootView.visibility == View.VISIBLE

    /**
     * Resumes the share only for request code 2 while permissionRequested is set, and clears the
     * flag first so a repeated callback does not share twice.
     */
    override fun onRequestPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionResult(requestCode, permissions, grantResults)
        if (requestCode == 2 && permissionRequested) {
            permissionRequested = false
            permissionGrantedListener!!.onPermissionResult(2, true)
        }
    }

    /**
     * Closes the current menu, calls updateOptionCount and then shows only the fit, stretch and
     * cover options at the main selection box, passing true as the third show argument where other
     * menus pass false.
     */
    private fun showImageOptions() {
        contextMenu.dismiss()
        contextMenu.updateOptionCount()
        val imageOptions = arrayListOf(R.string.fit_image_label, R.string.stretch_image_label, R.string.cover_image_label)
        for (option in imageOptions) {
            contextMenu.addOption(option, contextMenuClickListener)
        }
        val workbook = viewModel.workbook!!
        contextMenu.show(GridUtils.getSelectionBoxRect(workbook.activeSheet, gridViewPresenter.colLayoutHeight, gridViewPresenter.mainSelectionBox, gridViewPresenter.sheetLayout), workbook.activeSheet?.isRtl == true, true)
    }

    // A clip change within a second of our own copy is treated as a server clip copy
    protected val copyClipChangeListener = ClipboardManager.OnPrimaryClipChangedListener {
        // Sets the server clip copy flag when the clip changes within 1000 ms of the last recorded
        // copy. For example, a copy at 10000 and a change at 10600 differ by 600 and set it true,
        // while a change at 11200 sets it false.
        val currentTime = System.currentTimeMillis()
        var zuid: String? = viewModel.workbook!!.remoteZuid
        if (zuid == null) {
            zuid = UserDataContainer.getInstance().userZuid
        }
        val lastCopiedTime = UserDataContainer.getLastCopiedTime(zuid).toLong()
        UserDataContainer.setServerClipCopy(Math.abs(currentTime - lastCopiedTime) < 1000)
    }

    /**
     * Clears the view model's visibility flag that showContextMenu sets, then closes the menu.
     */
    fun dismissContextMenu() {
        viewModel.visibility = false
        LOGD("UpdateTest","dismiss context menu 257")
        contextMenu.dismiss()
    }

    fun removePendingCopy() {
        lastClickedMenuItem = -1
    }

    fun setTapCount() {
        viewModel.count += 1
    }

    fun resetCount() {
        viewModel.count = 0
    }

    /**
     * Null ranges leave the view model's previous values in place, while the selection box is
     * always replaced.
     */
    fun setRangeValues(activeRange: Range<Any>?, activeCell: Range<Any>?, selectionBox: SelectionBox) {
        if (activeRange != null) {
            viewModel.activeRange = activeRange
        }

        if (activeCell != null) {
            viewModel.activeCell = activeCell
        }

        customSelectionBox = selectionBox
    }


    /**
     * Uses a ZS folder under the app cache directory and returns null if it cannot be created. The
     * name joins a minute-level timestamp with the current milliseconds, so two shares in the same
     * minute get different files.
     */
    private fun getOutputMediaFile(): File? {
        val mediaStorageDir = File(context.cacheDir.toString() + File.separator + "ZS/")
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null
            }
        }
        val timeStamp = SimpleDateFormat("ddMMyyyy_HHmm").format(Date())
        return File(mediaStorageDir.path + File.separator + "ZS_" + timeStamp + System.currentTimeMillis() + ".jpg")
    }

    /**
     * Writes the bitmap to a new cache file and returns it. It returns null when no file can be
     * made or opened, and closes the stream and rethrows for any other failure.
     */
    private fun storeImage(image: Bitmap): File? {
        val pictureFile = getOutputMediaFile()
        if (pictureFile == null) {
            LOGD("Menuclicklistnere",
                    "Error creating media file, check storage permissions: ")
            return null
        }
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(pictureFile)
            val compressSuccess = image.compress(Bitmap.CompressFormat.PNG, 90, fos)
            if (compressSuccess) {
                LOGD("Menuclicklistnere", "File : " + pictureFile.absolutePath)
                ShareImageUtil.instance
            }
            fos.close()
        } catch (e: FileNotFoundException) {
            LOGD("Menuclicklistnere", "File not found: " + e.message)
            fos?.close()
            return null
        } catch (e: Throwable) {
            fos?.close()
            throw e
        }

        return pictureFile
    }

    /**
     * Closes the menu when the incoming state differs from the current document state while the
     * menu is showing; it does not store newState.
     */
    fun updateDocumentState(newState: Int) {
        if (this.documentState.stateValue != newState && contextMenu.isShowing()) {
            LOGD("ContextMenuPresenter", "updateDocumentState ${this.documentState}" + " ${contextMenu.isShowing()}")
            LOGD("UpdateTest","dismiss context menu 460")
            contextMenu.dismiss()
        }
    }
}
