/*
 * Runs the reader's top app bar. It finds the toolbar views in the activity and resizes the app
 * bar through one shared ValueAnimator. It shows or hides the toolbar and formula bar according to
 * the edit, find, fullscreen, format-painter and range-selector mode flags. Decisions about
 * whether to animate go to ToolbarViewModel, whose defaultAppbarHeight and updateGrid fields the
 * animator's update listener reads to hold back grid resizing while the bar moves. The overflow
 * popup opens from the "more" control, and its export item passes a storage-permission check
 * before the export dialog is shown. The lateinit collaborators must be assigned before init(),
 * createAppbarMenuView() must run before the menu is used, and onCreate/onDestroy register and
 * unregister this view on UiChannel.
 */
package com.zoho.sheet.android.reader.feature.toolbar

import android.Manifest
import android.animation.ValueAnimator
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner

import binding.BR

import com.google.android.material.snackbar.Snackbar
import com.zoho.sheet.android.annotation.binders.BindView
import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.di.ReaderViewScope
import com.zoho.sheet.android.httpclient.Util
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.base.AppShortCutEvent
import com.zoho.sheet.android.reader.base.UiChannel
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.feature.dialogevents.ExportDialogEvent
import com.zoho.sheet.android.reader.feature.export.ExportUtil
import com.zoho.sheet.android.reader.feature.export.PermissionGrantedListener
import com.zoho.sheet.android.reader.feature.grid.GridViewManager
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter
import com.zoho.sheet.android.reader.feature.grid.data.GridMetaDataImpl
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode
import com.zoho.sheet.android.reader.feature.stateidentifier.FindMode
import com.zoho.sheet.android.reader.feature.stateidentifier.FormatPainterMode
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaBarEnabled
import com.zoho.sheet.android.reader.feature.stateidentifier.FullscreenMode
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode
import com.zoho.sheet.android.utils.PreferencesUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.MaxHeightFrameLayout
import com.zoho.sheet.android.zscomponents.ZSFactory
import com.zoho.sheet.android.zscomponents.dialog.ZSAlertDialog
import com.zoho.sheet.android.zscomponents.eventbus.Receiver

/**
 * The activity is used for every view lookup, resource read, permission check and fragment
 * transaction in this class.
 */
@ReaderViewScope
open class ToolbarView(
    private val activity: AppCompatActivity,
    owner: LifecycleOwner,
    val toolbarViewModel: ToolbarViewModel
) : ZSBaseView<ToolbarViewModel>(owner, toolbarViewModel) {

    /**
     * None of these collaborators is assigned in this class, so they must be set from outside
     * before init() or any method that reads them runs, or a lateinit access exception follows.
     */
    lateinit var gridViewPresenter: GridViewPresenter
    lateinit var gridViewManager: GridViewManager
    lateinit var gridMetaData: GridMetaDataImpl
    lateinit var fullscreenMode: FullscreenMode
    lateinit var formulaBarEnabled: FormulaBarEnabled
    lateinit var editMode: EditMode
    lateinit var findMode: FindMode
    lateinit var rangeSelectorMode: RangeSelectorMode
    lateinit var formatPainterMode: FormatPainterMode
    /**
     * This is read through toString() each time it is used, so later changes to the shared buffer
     * reach exports and shortcut events.
     */
    lateinit var rid: StringBuffer

    /**
     * Four of these views are also assigned in the init block. The more view and saveProgressBar
     * rely on the binding alone.
     */
    @BindView(resId = R.id.editor_toolbar)
    lateinit var toolbar: View
    @BindView(resId = R.id.editor_app_bar_layout)
    lateinit var appbar: View
    @BindView(resId = R.id.more_options_touch)
    lateinit var more: View
    @BindView(resId = R.id.toolbar_layout)
    lateinit var toolbarLayout: View
    @BindView(resId = R.id.sheetTitleName)
    lateinit var spreadsheetTitle: TextView
    @BindView(resId = R.id.saving_action_progress_bar)
    lateinit var saveProgressBar: View

    /**
     * The update listener is only attached in initView, so an animation started before that
     * changes no layout.
     */
    val changeappbarheight: ValueAnimator by lazy { ValueAnimator() }
    /**
     * Each listener is told about R.id.more_options_touch when the more control is tapped. Nothing
     * in this class adds to the list.
     */
    val eventListeners: ArrayList<ToolbarEventListener> = ArrayList()
    lateinit var appbarMenuView: View
    var overflowMenu: PopupWindow? = null
    var saveErrorSnackbar: Snackbar? = null
    /**
     * isPermissionGranted sets this on every check, so it reflects the latest result. The
     * save-to-account flag below is only read here.
     */
    var exportRequestStoragePermission = false
    var saveToAccountRequestStoragePermission = false
    /**
     * A new snackbar is built on each requestPermission call, so exportDocument checks
     * isInitialized before it touches this one.
     */
    lateinit var requestPermissionSnackbar: Snackbar
    lateinit var saveToMyAccSnackbar: Snackbar
    private val systemUiVisibilityChangedListeners = mutableListOf<SystemUiVisibilityChangedListener>()
    var currentState : String? = null

    /**
     * Item handling is deferred by 200 ms through the popup's content view. If the popup was never
     * created, contentView is null and the click is dropped.
     */
    var appbarPopupItemClickListener = View.OnClickListener { v -> overflowMenu?.contentView?.postDelayed({ onOverflowMenuItemClick(v.id) }, 200L)}

    var isTabletView = false

    /**
     * The activity layout must already be inflated when this view is constructed, because these
     * lookups happen in the constructor.
     */
    init {
        ZSLogger.LOGD(TAG, "ToolbarView created")
        toolbarLayout = activity.findViewById(R.id.toolbar_layout)
        toolbar = activity.findViewById(R.id.editor_toolbar)
        spreadsheetTitle = toolbarLayout.findViewById(R.id.sheetTitleName)
        appbar = activity.findViewById(R.id.editor_app_bar_layout)
    }

    /**
     * When permission is granted, any pending permission snackbar is dismissed and, unless a
     * save-to-account flow is pending, the listener opens the export dialog. When it is denied,
     * isPermissionGranted has just set exportRequestStoragePermission to true, so the else branch
     * always goes on to requestPermission.
     */
    private fun exportDocument() {
        if (isPermissionGranted()) {
            if (::requestPermissionSnackbar.isInitialized && requestPermissionSnackbar.isShown()) {
                requestPermissionSnackbar.dismiss()
            }
            if (!saveToAccountRequestStoragePermission) {
                exportRequestStoragePermission = false
                permissionGrantedListener.onPermissionResult(EXPORT_REQUEST_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE,true)
            }
        }
        else if ((exportRequestStoragePermission || saveToAccountRequestStoragePermission)) requestPermission()
    }

    /**
     * Stores isFirstTime under the permission name in PREF_FILE. apply() writes asynchronously.
     * The only caller passes false.
     */
    private fun firstTimeCheckPermission(context: Context, permission: String?, isFirstTime: Boolean) {
        val settings = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
        settings.edit().putBoolean(permission, isFirstTime).apply()

    }

    /**
     * On Android Q and later no runtime check is made and the method reports granted. Either way
     * the export flag is updated as a side effect.
     */
    private fun isPermissionGranted(): Boolean {
        if (isSdkVersionBelowQ() && ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            exportRequestStoragePermission = true
            return false
        }
        exportRequestStoragePermission = false
        return true
    }

    private fun requestPermission() {
        val mainLayout = activity.findViewById<View>(R.id.activity_main)
        // The snackbar's Enable action does nothing once the permission has been granted in the
        // meantime.
        requestPermissionSnackbar = ZSFactory.getSnackbar(mainLayout, activity.getString(R.string.export_needs_storage_permission), R.string.enable_label,
                View.OnClickListener {
                    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                        // If the system says a rationale should be shown, the permission dialog is
                        // requested again. Otherwise the app's details page in Settings is opened,
                        // since the system dialog may no longer appear.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            requestWriteStoragePermission()
                            ZSLogger.LOGD(TAG, "Permissiondenied for export")
                        } else {
                            // The first-time marker is cleared once, so PreferencesUtil reports
                            // false on later checks.
                            if (PreferencesUtil.isfirstTimeCheckPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                firstTimeCheckPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, false)
                            }
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            val uri = Uri.fromParts("package", activity.packageName, null)
                            intent.data = uri
                            activity.startActivity(intent)
                        }
                    }
                }, 0)
        requestPermissionSnackbar.show()
    }

    /**
     * The request is made only while the export flag is set. The result returns through
     * onRequestPermissionResult with the same request code.
     */
    private fun requestWriteStoragePermission() {
        if (exportRequestStoragePermission) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    EXPORT_REQUEST_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE)
        }
    }

    /**
     * updateGrid is set before the animation starts, so the first update frame already sees the
     * right value.
     */
    fun animateAppBar(height: Int, updateGrid: Boolean) {
        updateGridOnSizeChange(updateGrid)
        animateAppbarHeight(height)
    }

    /**
     * The animation starts from the last measured height, not from layoutParams. A call made
     * mid-animation restarts from whatever height was last measured.
     */
    fun animateAppbarHeight(newHeight: Int) {
        with(changeappbarheight) {
            setIntValues(appbar.measuredHeight, newHeight)
            start()
        }
    }

    /**
     * The menu is inflated without a parent, and only the export item gets the shared click
     * listener here. This must run before the more control is tapped, because its handler reads
     * appbarMenuView.
     */
    open fun createAppbarMenuView() {
        appbarMenuView = LayoutInflater.from(activity).inflate(R.layout.zs_editor_appbar_menu, null, false)
        overflowMenu = PopupWindow(activity)
        appbarMenuView.findViewById<View?>(R.id.option_export)?.setOnClickListener(appbarPopupItemClickListener)
        overflowMenu?.contentView = appbarMenuView
        overflowMenu?.animationStyle = R.style.threedot_menu_dropdown
        overflowMenu?.setBackgroundDrawable(activity.getDrawable(R.drawable.appbar_menu_bg))
        overflowMenu?.elevation = Util.dptopx(activity, 4).toFloat()
        overflowMenu?.isOutsideTouchable = true
        overflowMenu?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        overflowMenu?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        overflowMenu?.isFocusable = true
    }

    fun dismissAppBarMenu() {
        overflowMenu?.dismiss()
    }

    /**
     * Listeners are notified in the order they were registered.
     */
    protected fun dispatchSystemUiVisibilityChangeToListeners() {
        systemUiVisibilityChangedListeners.forEach { listener -> listener.onSystemUiVisibilityChanged() }
    }

    /**
     * This returns the layout-param height that the animator writes each frame, which can differ
     * from the measured height while an animation runs.
     */
    fun getAppbarHeight() = appbar.layoutParams.height

    /**
     * With the formula bar visible this returns the measured app bar height. Otherwise it returns
     * the param height only when that is below the toolbar height. Example: with a toolbar of 56,
     * a param height of 30 gives 30 and a param height of 120 gives 0.
     */
    fun getCurrentAppBar() = if (formulaBarEnabled.isVisible) appbar.height else if(getAppbarHeight() < getToolbarHeight()) getAppbarHeight() else 0

    /**
     * In fullscreen the toolbar counts as 0 high, even though the view may still have a measured
     * height.
     */
    fun getToolbarHeight() = if (fullscreenMode.isVisible) 0 else toolbar.height

    /**
     * The bar collapses to 0 with updateGrid false, so the update listener holds back grid size
     * changes until the animation ends.
     */
    fun hideAppBar() {
        if (toolbarViewModel.allowHideAppbarAnimation(changeappbarheight.isRunning, appbar.layoutParams.height, editMode.isVisible, fullscreenMode.isVisible)) {
            animateAppBar(0, false)
        }
    }

    /**
     * On smallest-width-600dp devices the bar always animates between the two toolbar heights,
     * ignoring isHomeViewVisible and the mode flags. On smaller devices nothing happens in
     * format-painter or edit mode.
     */
    fun hideFormulaBar(isHomeViewVisible : Boolean, hide: Boolean) {
        ZSLogger.LOGD(TAG, "hideFormulaBar called : hide : $hide")
        val resources = activity.applicationContext.resources
        if (resources.getBoolean(R.bool.smallest_width_600dp)) {
            animateAppBar(resources.getDimension(if (hide) R.dimen.toolbar_visible_input_bar_gone else R.dimen.toolbar_input_bar_visible).toInt(), true)
        } else {
            if (!formatPainterMode.isVisible && !editMode.isVisible) {
                if (hide) {
                    animateAppBar(0, true)
                    // GONE is set right away, while the collapse animation has only just started.
                    appbar.visibility = View.GONE
                } else {
                    // The target height is chosen in order: home view first, then formula bar off,
                    // then formula bar on.
                    animateAppBar(
                                    if (isHomeViewVisible)
                                        resources.getDimension(R.dimen.formula_bar_look_alike_height).toInt()
                                    else if(!formulaBarEnabled.isVisible)
                                        resources.getDimension(R.dimen.toolbar_visible_input_bar_gone).toInt()
                                    else
                                        resources.getDimension(R.dimen.toolbar_input_bar_visible).toInt(), true
                    )
                    appbar.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Only the back and more containers are toggled. The title stays visible.
     */
    open fun hideToolbarOptions(ishide: Boolean) {
        val visibility = if (ishide) View.GONE else View.VISIBLE
        toolbarLayout.findViewById<View>(R.id.back_container).visibility = visibility
        toolbarLayout.findViewById<View>(R.id.more_editor_options_container).visibility = visibility
    }

    /**
     * The listener acts only when the width or height actually changes, not on pure moves. It
     * pushes the toolbar height, which is 0 in fullscreen, into the grid metadata.
     */
    override fun init() {
        initView()
        toolbar.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                gridMetaData.setToolbarHeight(getToolbarHeight().toFloat())
                ZSLogger.LOGD(TAG, "init layout addOnLayoutChangeListener")
            }
        }
    }

    open fun initView() {
        isTabletView = activity.resources.getBoolean(R.bool.smallest_width_600dp)
        with(toolbarViewModel) {
            // An existing non-zero default is kept. Only a 0 value is replaced by the layout-param
            // height.
            defaultAppbarHeight = if (defaultAppbarHeight == 0) appbar.layoutParams.height else defaultAppbarHeight
        }
        // The cast requires the toolbar to be a MaxHeightFrameLayout, and it is capped at the
        // input-bar-visible height.
        with(toolbar as MaxHeightFrameLayout) {
            maxHeight = activity.resources.getDimension(R.dimen.toolbar_input_bar_visible)
        }
        // After the next layout pass the measured app bar height becomes the default. This is
        // skipped in find or range-selector mode, so those modes don't overwrite the stored
        // default.
        toolbar.post {
            if(!findMode.isVisible && !rangeSelectorMode.isVisible) toolbarViewModel.defaultAppbarHeight = appbar.measuredHeight
        }
        appbar.post {
            if(!findMode.isVisible && !rangeSelectorMode.isVisible) toolbarViewModel.defaultAppbarHeight = appbar.measuredHeight
        }
        // The tap notifies listeners, updates the unread badge in the popup, and then shows the
        // popup 200 ms later.
        more.setOnClickListener { v ->
            for (eventListener in eventListeners) {
                eventListener.onToolbarOptionClick(R.id.more_options_touch)
            }

            //unread comments count
            val workbook = toolbarViewModel.workbook
            val unreadCommentsCount = workbook.unreadCommentsCount
            // For example, a count of 3 shows the frame with the label "3". A count of 0 or less
            // hides the frame.
            if (unreadCommentsCount > 0) {
                val unreadCountFrame = appbarMenuView.findViewById<View>(R.id.unread_count_frame)
                unreadCountFrame?.visibility = View.VISIBLE
                val unreadCountLabel = appbarMenuView.findViewById<View>(R.id.unread_count_label)
                (unreadCountLabel as TextView).text = java.lang.String.valueOf(unreadCommentsCount)
            } else {
                val unreadCountFrame = appbarMenuView.findViewById<View>(R.id.unread_count_frame)
                unreadCountFrame?.visibility = View.GONE
            }
            toolbarLayout.postDelayed( {
                    val itemPos = IntArray(2)
                    val defaultXPadding = Math.round(Util.dptopx(activity, 8))
                    v.getLocationInWindow(itemPos)
                    // The content is measured unconstrained to get its natural width before it is
                    // shown.
                    overflowMenu?.contentView?.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    // The popup's right edge is aligned 8dp inside the item's right edge. With the
                    // item at x 1000, width 48, a menu 300 wide and 8dp equal to 16 px, the offset
                    // is 1000 + 48 - 300 - 16 = 732.
                    val defaultXOffset: Int = itemPos[0] + v.measuredWidth - (overflowMenu?.contentView?.measuredWidth ?: 0) - Util.dptopx(activity, 8).toInt()
                    ZSLogger.LOGD(TAG, "onClick x value $defaultXOffset" + " width " + overflowMenu?.contentView?.measuredWidth)
                    overflowMenu?.showAtLocation(v.rootView, Gravity.TOP or Gravity.START, defaultXOffset, itemPos[1])
                },    200L)
        }

        // Each frame writes the animated height into the layout params and requests layout.
        changeappbarheight.addUpdateListener { animation: ValueAnimator ->
            appbar.layoutParams.height = animation.animatedValue as Int
            appbar.requestLayout()
            val updateGrid = toolbarViewModel.updateGrid
            // While updateGrid is false, grid size changes are skipped. On the final frame
            // (fraction 1.0), a 50 ms delayed task re-enables them, sets updateGrid back to true,
            // recomputes the grid boundaries and resets the scroll bars.
            if (!updateGrid) {
                gridViewPresenter.skipGridSizeChange(true)
                if (animation.animatedFraction == 1.0f) {
                    Handler().postDelayed(
                            {
                                gridViewPresenter.skipGridSizeChange(false)
                                toolbarViewModel.updateGrid = true
                                gridViewManager.updateGridBoundaries(false, false)
                                gridViewPresenter.resetScrollBars()},
                            50
                    )
                }
                gridViewPresenter.resetScrollBars()
            } else {
                // When updateGrid is true, this only makes sure skipping is switched off.
                gridViewPresenter.skipGridSizeChange(false)
            }
        }
        // In edit mode, when isKeyboardConnected reports false, the app bar starts collapsed at 0.
        if (editMode.isVisible && !isKeyboardConnected(activity)) {
            appbar.layoutParams.height = 0
            appbar.requestLayout()
        }
    }

    /**
     * The title being focused is taken as renaming being in progress.
     */
    fun isDocRenaming() = spreadsheetTitle.hasFocus()

    protected fun isSdkVersionBelowQ(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
    }

    @Receiver
    open fun onClickExportDialog(event: ExportDialogEvent) {
        // Only button 1 acts. Cloud-drive documents are ignored, and nothing happens if the dialog
        // reports no permission.
        when(event.clickedButton) {
            1 -> {
                if (!toolbarViewModel.workbook.isCloudDriveDoc) {
                    if (event.exportDialog.checkForPermissionGranted()) {
                        val exportFileFormat = event.exportDialog.export()
                        // Published documents export through the view model with the chosen
                        // format. External shares also pass the host from the share info stored
                        // for remoteZuid and the workbook cookie. All other documents go to
                        // ExportUtil with rid and the workbook name.
                        if(toolbarViewModel.workbook.isPublishedDoc) {
                            toolbarViewModel.exportDocument(exportFileFormat)
                        }else if(toolbarViewModel.workbook.isExternalShare) {
                            val externalShareInfo = UserDataContainer.getInstance().getExternalShareInfo(toolbarViewModel.workbook.remoteZuid)
                            toolbarViewModel.exportDocument(exportFileFormat, externalShareInfo.host, toolbarViewModel.workbook.cookie)

                        }else {
                            ExportUtil.exportFileToDevice(
                                activity.applicationContext,
                                exportFileFormat,
                                rid.toString(),
                                toolbarViewModel.workbook.workbookName,
                                UserDataContainer.getInstance().userProducts == 0
                            )
                        }
                    }

                }
            }
            else -> {}
        }
    }

    /**
     * A granted result opens a new ExportDialog tagged "Export", with its event bound to it.
     * permissionType is not checked, and a denied result does nothing.
     */
    var permissionGrantedListener: PermissionGrantedListener = object : PermissionGrantedListener {
        override fun onPermissionResult(permissionType: Int, isGranted: Boolean) {
            if (isGranted) {
                val exportDialog = ExportDialog()
                exportDialog.eventInstance = ExportDialogEvent(exportDialog)
                exportDialog.show(activity.supportFragmentManager, "Export")
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Registering lets UiChannel deliver ExportDialogEvent to the @Receiver method.
        UiChannel.register(this)

    }

    override fun onDestroy() {
        // The popup is dismissed before unregistering, so createAppbarMenuView must have run by
        // now.
        overflowMenu!!.dismiss()
        super.onDestroy()
        UiChannel.unregister(this)
    }

    override fun onNetworkConnected() {
        // Toolbar options are re-evaluated with the network up and the workbook's current edit
        // flag.
        refreshToolbar(isNetworkConnected = true, isEditingEnabled = toolbarViewModel.workbook.isEditEnabled, refreshToolbarView = true, undoRedoRefresh = true)
        ZSLogger.LOGD(TAG, "onNetworkConnected isEditEnabled=${toolbarViewModel.workbook.isEditEnabled} isEditable=${toolbarViewModel.workbook.isEditable}")
    }

    override fun onNetworkDisconnected() {
        // An open save-options alert is dismissed with the state-loss variant, which does not
        // throw if the activity state is already saved.
        val fragment = activity.supportFragmentManager.findFragmentByTag(SAVE_OPTION_ALERT_TAG)
        if (fragment != null && fragment is ZSAlertDialog) {
            fragment.apply {
                if (isAdded)
                    dismissAllowingStateLoss()
            }
        }
        showToolbar()
        overflowMenu!!.dismiss()
        // With the network down, editing is reported as disabled whatever the workbook says.
        refreshToolbar(isEditingEnabled = false, refreshToolbarView = true, undoRedoRefresh = true, isNetworkConnected = false)
    }

    /**
     * The menu is dismissed after every item, not only after export.
     */
    protected open fun onOverflowMenuItemClick(itemId: Int) {
        if (itemId == R.id.option_export) {
            exportDocument()
        }
        overflowMenu?.dismiss()
    }

    /**
     * Only documentTitle changes act here. The shortcut event and the recent-tasks label both read
     * the title TextView, so it must already hold the new name.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if(propertyId == BR.documentTitle){
            val shortcutEvent = AppShortCutEvent()
            shortcutEvent.rid =  rid.toString()
            shortcutEvent.documentName = spreadsheetTitle.text.toString()
            UiChannel.postEvent(shortcutEvent)
            activity.setTaskDescription(ActivityManager.TaskDescription(spreadsheetTitle.text.toString()))
        }
    }

    override fun onRequestPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionResult(requestCode, permissions, grantResults)
        // Only this request code is handled, and only while a flow is pending. exportDocument
        // checks the permission again instead of reading grantResults, so a denial brings the
        // snackbar back.
        when (requestCode) {
            EXPORT_REQUEST_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE -> if (exportRequestStoragePermission || saveToAccountRequestStoragePermission) {
                exportDocument()
            }
        }
    }

    /**
     * The stored default is applied at once, without animation.
     */
    fun refreshAppbarHeight() {
        ZSLogger.LOGD("AZ", "refreshAppbarHeight : " + toolbarViewModel.defaultAppbarHeight)
        appbar.layoutParams.height = toolbarViewModel.defaultAppbarHeight
        appbar.requestLayout()
    }

    /**
     * The view model returns a view-id-to-visibility map. zia_container is looked up in the
     * activity, and every other id in the popup. Ids not found are skipped.
     */
    open fun refreshAppbarMenuStatus() {
        val visibility = toolbarViewModel.refreshMenuStatus(null)
        for ((key, value) in visibility) {
            var view: View?
            if (key == R.id.zia_container) {
                view = activity.findViewById(key)
                if (view == null) continue
            } else {
                view = appbarMenuView.findViewById(key)
            }
            if (view != null) view.visibility = value
        }
    }

    fun refreshDocumentTitle() {
        // The stored workbook name is decoded by GridUtils before it is displayed.
        spreadsheetTitle.text = GridUtils.getDecodedString(toolbarViewModel.workbook.workbookName)
    }

    /**
     * Every parameter is nullable. Here only refreshToolbarView == true has an effect, and the
     * others go to the view model. An enabled result gives the more icon alpha 1.0, and a disabled
     * one gives 0.26 and turns off the touch target.
     */
    open fun refreshToolbar(isDocLoading: Boolean? = null, isNetworkConnected: Boolean? = null, isEditingEnabled: Boolean? = null, isCommentable: Boolean? = null, undoRedoRefresh: Boolean ? = null , refreshToolbarView: Boolean? = null) {
        ZSLogger.LOGD(TAG, "refreshToolbar called with isDocLoading=$isDocLoading isNetworkConnected=$isNetworkConnected isEditingEnabled=$isEditingEnabled undoRedoRefresh=$undoRedoRefresh refreshToolbarView=$refreshToolbarView")

        if (refreshToolbarView != null && refreshToolbarView) {
            //enabling view options and image buttons
            val enableToolbarOptions = toolbarViewModel.enableToolbarOptions(isDocLoading, isNetworkConnected, isEditingEnabled, isCommentable)

            if (activity.findViewById<View>(R.id.more_options_touch) != null && activity.findViewById<View>(R.id.more_options_touch).findViewById<View>(
                            R.id.more_editor_options) != null) {
                activity.findViewById<View>(R.id.more_options_touch).findViewById<View>(R.id.more_editor_options).alpha = if (enableToolbarOptions) 1.0f else 0.26f
                activity.findViewById<View>(R.id.more_options_touch).isEnabled = enableToolbarOptions
            }
        }
    }

    /**
     * Nothing here removes a listener, so registered listeners stay for the life of this view.
     */
    fun registerSystemUiVisibilityChangeListener(listener: SystemUiVisibilityChangedListener) {
        systemUiVisibilityChangedListeners.add(listener)
    }

    open fun setAppbarClickEventListener() {
        activity.findViewById<View>(R.id.editor_back).setOnClickListener { activity.finish() }
    }

    /**
     * Only stores the value. The bar changes size on the next refreshAppbarHeight or showAppBar
     * call.
     */
    fun setAppbarHeight(value: Int) {
        toolbarViewModel.defaultAppbarHeight = value
    }

    fun showAppBar() {
        ZSLogger.LOGD("AZ", "showAppbar height : " + toolbarViewModel.defaultAppbarHeight)
        // updateGrid is cleared even when the view model then refuses the animation.
        updateGridOnSizeChange(false)
        if (toolbarViewModel.allowShowAppbarAnimation(changeappbarheight.isRunning, appbar.layoutParams.height, editMode.isVisible, fullscreenMode.isVisible)) {
            animateAppBar(toolbarViewModel.defaultAppbarHeight, false)
        }
    }

    fun showToolbar() {
        ZSLogger.LOGD(TAG, "showToolBar ")
        // The height follows the formula bar or range selector and is applied at once through
        // refreshAppbarHeight, not animated.
        if (toolbarViewModel.allowShowToolbar(findMode.isVisible, fullscreenMode.isVisible, editMode.isVisible)) {
            appbar.visibility = View.VISIBLE
            toolbarLayout.visibility = View.VISIBLE
            toolbarViewModel.defaultAppbarHeight =
                    if (formulaBarEnabled.isVisible || rangeSelectorMode.isVisible)
                        activity.resources.getDimension(R.dimen.toolbar_input_bar_visible).toInt()
                    else
                        activity.resources.getDimension(R.dimen.toolbar_visible_input_bar_gone).toInt()

            refreshAppbarHeight()
        }
    }

    fun updateGridOnSizeChange(update: Boolean) {
        toolbarViewModel.updateGrid = update
    }

    companion object {
        private const val TAG = "ToolbarView"
        private const val PREF_FILE = "shared_pref_read_storage"
        private const val SAVE_OPTION_ALERT_TAG = "save_options"
        /**
         * This must match the code checked in onRequestPermissionResult.
         */
        private const val EXPORT_REQUEST_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 2

    }

    interface DocumentTitleFocusChangeListener {

        fun onDocumentTitleFocusChanged(hasFocus: Boolean)
    }

    /**
     * Implemented by callers passed to registerSystemUiVisibilityChangeListener.
     */
    interface SystemUiVisibilityChangedListener {

        fun onSystemUiVisibilityChanged()
    }

    /**
     * The empty default body lets subclasses override only the callbacks they need.
     */
    abstract class ToolbarEventListener {

        open fun onToolbarOptionClick(viewId: Int) {}
    }

}
