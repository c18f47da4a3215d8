/*
 * Drives the small floating tiles shown over the grid selection and the actions behind them: a
 * call tile for phone numbers, a location tile for zip-code cells and a hyperlink popup. After
 * each grid tap, the registered tap listener asks ActionTileUseCase which option codes apply,
 * passing an inner input object that mirrors the current range, tap and mode state, and then shows
 * or hides tiles to match. Choosing an action builds an Android Intent, stores it in
 * callOptionActionIntent and sets launchActivity so the observing UI starts it. The lateinit
 * holders, above all actionTileState and appContext, must be assigned and initState called before
 * any tile method runs. Permission results, snack bar events and the contact-name lookup come back
 * through onRequestPermissionResult, initEventListener and initTaskObserver.
 */
package com.zoho.sheet.android.reader.feature.actionTile

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.ContactsContract
import android.provider.Settings
import android.util.TypedValue
import android.view.InputDevice
import android.view.MotionEvent
import androidx.compose.material3.SnackbarDuration
import androidx.compose.ui.unit.IntOffset
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.common.NetworkConnectionState
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.WRange
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.range.type.namedRange.NameRange
import com.zoho.sheet.android.data.workbook.range.type.namedRange.NamedExpression
import com.zoho.sheet.android.data.workbook.range.validator.RangeValidatorImpl
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.data.workbook.sheet.data.CellContent
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.feature.actionTile.usecase.ActionTileUseCase
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarData
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarEvents
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarViewState
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuViewModel
import com.zoho.sheet.android.reader.feature.grid.GotoRange
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackViewModel
import com.zoho.sheet.android.reader.feature.grid.GridViewState
import com.zoho.sheet.android.reader.feature.grid.GridViewViewModel
import com.zoho.sheet.android.reader.feature.search.SearchViewState
import com.zoho.sheet.android.reader.feature.selection.OnEditListener
import com.zoho.sheet.android.reader.feature.selection.OnTapListener
import com.zoho.sheet.android.reader.feature.selection.SelectionViewModel
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentState
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode
import com.zoho.sheet.android.reader.feature.stateidentifier.OcrMode
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode
import com.zoho.sheet.android.reader.feature.toolbar.ZSToolbarViewModel
import com.zoho.sheet.android.reader.task.base.TaskObserver
import com.zoho.sheet.android.reader.task.call.LoadContactNameTask
import com.zoho.sheet.android.uievent.ZSPanelUIEventHandler
import com.zoho.sheet.android.utils.JanalyticsEventConstants
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.PreferencesUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.utils.isChromebookMode
import com.zoho.sheet.android.utils.postValueT
import com.zoho.sheet.android.viewer.R
import ug.SelectionBoxProperty
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale
import java.util.concurrent.CountDownLatch

@ViewModelScope
open class ActionTileViewModel : ZSBaseViewModel() {

    private val tag = ActionTileViewModel::class.java.simpleName

    init {
        ZSLogger.LOGD(tag, "CallViewModel")
    }

    lateinit var workbook: Workbook
    lateinit var gridViewState: GridViewState
    /**
     * Set from outside; the tap listener reads it for option code 5, where on a Chromebook a mouse
     * primary click counts as a link click only while Alt is held.
     */
    var isAltKeyPressed: Boolean = false
    lateinit var ocrMode: OcrMode
    lateinit var replaceViewState: SearchViewState
    /**
     * Geo URI for the map intent, written by getURI during loadMap and reset to null at the start
     * of each lookup.
     */
    var uri: Uri? = null
    /**
     * Hyperlink of the cell last shown in the popup; a place-in-document link may already be
     * rewritten to use the quoted sheet name or a leading "#" for a named range.
     */
    var linkContent = ""
    /**
     * Replaced with the cell's parseForHyperlink result each time the hyperlink popup opens.
     */
    var hyperLinkList = ArrayList<Pair<Pair<Int, Int>, String>>()
    lateinit var contextMenuViewModel: ContextMenuViewModel
    lateinit var actionTileState: ActionTileState
    lateinit var snackBarState: ZSSnackBarViewState
    /**
     * True only while the snack bar on screen was raised by this view model, so initEventListener
     * and hideSnackBarAlert leave snack bars from other features alone.
     */
    var isActionTileSnackBarVisible: Boolean = false
    lateinit var networkConnectionState: NetworkConnectionState
    /**
     * Set when a contacts permission request is raised; onRequestPermissionResult acts only while
     * it is true and clears it, so a result that did not come from requestContactsPermission is
     * ignored.
     */
    var isPermissionRequested = false
    lateinit var appContext: Context
    lateinit var editMode: EditMode
    /**
     * Decoded from the active cell in callOptionClickListener; every call option intent and the
     * contact lookup use this value.
     */
    var phoneNumber: String? = null
    /**
     * Shared text label: the cell's display value for the call label and map pin, or the contact
     * name once the lookup finds one, or the hyperlink cell's display value.
     */
    var displayValue: String? = null


    /**
     * Filled in initOnEditListener; until then it is false and link clicks behave as on a touch
     * device.
     */
    var isChromeBookMode = false


    /**
     * Contact URI found by the contact-name task; EDIT_CONTACT produces no intent while it is
     * null.
     */
    var contactToEditUri: Uri? = null
    /**
     * Intent the UI should start once launchActivity turns true; each action path writes it before
     * setting that flag.
     */
    var callOptionActionIntent: Intent? = null
    lateinit var rangeSelectorMode: RangeSelectorMode
    lateinit var multiSelectionMode: MultiSelectionMode
    lateinit var documentState: DocumentState
    lateinit var gridViewViewModel: GridViewViewModel
    lateinit var zsToolbarViewModel: ZSToolbarViewModel
    /**
     * Read-only views of the LiveData inside actionTileState, assigned in initState; reading any
     * of them earlier throws an uninitialized-property error.
     */
    lateinit var actionTilePosition: LiveData<IntOffset>
    lateinit var isCallOptionsVisible: LiveData<Boolean>
    lateinit var actionTileVisibleState: LiveData<ActionTileInfo>
    lateinit var hrefVisibleState: LiveData<ActionTileInfo>
    lateinit var isNewContactState: LiveData<Boolean>
    lateinit var permissionRequestCallState: LiveData<Boolean>
    lateinit var launchActivity: LiveData<Boolean>
    lateinit var isEditableState: LiveData<Boolean>

    /**
     * Points each public LiveData field at the matching object inside actionTileState, so
     * observers see exactly what this view model writes through actionTileState. It must run after
     * actionTileState is assigned and before any observer or isActionTileVisible reads these
     * fields.
     */
    open fun initState() {
        hrefVisibleState = actionTileState.hrefVisibleState
        actionTileVisibleState = actionTileState.actionTileVisibleState
        isNewContactState = actionTileState.isNewContactState
        permissionRequestCallState = actionTileState.permissionRequestCallState
        launchActivity = actionTileState.launchActivity
        isCallOptionsVisible = actionTileState.isCallOptionsVisible
        actionTilePosition = actionTileState.actionTilePosition
        isEditableState = actionTileState.isEditable
    }

    /**
     * A missing ActionTileInfo value counts as hidden.
     */
    fun isActionTileVisible(): Boolean = actionTileVisibleState.value?.visible ?: false


    /**
     * Closes the call options sheet; isCallOptionDialogVisible and onBottomSheetStateChanged use
     * the same flag.
     */
    fun hideBottomSheet() {
        actionTileState.isCallOptionsVisible.postValueT(false)
    }

    /**
     * Only snack bar events count, and only while this view model owns the visible snack bar;
     * other panel events pass through untouched.
     */
    fun initEventListener(zsPanelUIEventHandler: ZSPanelUIEventHandler) {
        zsPanelUIEventHandler.collectEvent {
            if (it is ZSSnackBarEvents) {
                if (isActionTileSnackBarVisible) {
                    when (it.event) {
                        // snack bar action clicked
                        0 -> {
                            // Only the contacts-permission message carries an action: it opens
                            // this app's details page in system settings so the user can grant
                            // READ_CONTACTS there. The match is by message text, so this works
                            // only with that exact string resource.
                            if (getSnackBarMessage() == appContext.getString(R.string.call_needs_contacts_permission)) {
                                val intent = Intent().apply {
                                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    data =
                                        Uri.fromParts("package", appContext.packageName, null)
                                }
                                callOptionActionIntent = intent
                                actionTileState.launchActivity.value = true
                            }
                            // Any action click clears the snack bar, whatever its message.
                            hideSnackBarAlert()
                        }
                        // snack bar dismissed
                        1 -> {
                            isActionTileSnackBarVisible = false
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the tile first. In edit mode it only closes the sheet. Otherwise it reads the top-left
     * cell of the active cell range, derives the phone number and label, assumes a new contact
     * until the lookup says otherwise, and enters the permission flow, which is what finally opens
     * the sheet.
     */
    fun callOptionClickListener() {
        showActionTile(false, -1)

        if (editMode.isVisible) {
            hideBottomSheet()
        } else {
            val workbookCellContent =
                workbook.activeSheet?.activeInfo?.activeCellRange?.let {
                    workbook.activeSheet?.getCellContent(it.startRow, it.startCol)
                }
            JanalyticsEventUtil.addEvent(
                "CALL_OPTIONS",
                "zsandroid_editoractions"
            )
            phoneNumber = getPhoneNumber(workbookCellContent)
            displayValue = workbookCellContent?.displayValue
            // Resets the first option to "add to contacts"; the contact-name task sets it back to
            // false when it finds a match.
            actionTileState.isNewContactState.value = true
            requestContactsPermission()
        }
    }

    /**
     * Without READ_CONTACTS it raises permissionRequestCallState so the UI can ask the system, and
     * the answer returns through onRequestPermissionResult; with it granted it goes straight to
     * updateView.
     */
    fun requestContactsPermission() {
        if (!isPermissionGranted()) {
            isPermissionRequested = true
            actionTileState.permissionRequestCallState.value = true
        } else {
            updateView(true)
        }
    }

    /**
     * When granted, it starts the contact lookup in the background (only if a phone number exists)
     * and opens the sheet at once; the contact label and edit URI update later when the task
     * reports. A denial leaves the sheet closed.
     */
    fun updateView(granted: Boolean) {
        if (granted) {
            ZSLogger.LOGD(tag, "onPermissionResult granted : $phoneNumber ")
            phoneNumber?.let {
                executeLoadContactName(it)
            }
            showCallOptionsContentInBottomSheet()
        }
    }

    fun showCallOptionsContentInBottomSheet() {
        actionTileState.isCallOptionsVisible.value = true
    }

    fun isPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            appContext,
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Recomputes the anchor position on every call, hiding included, then posts a copy of the
     * current ActionTileInfo with the new visibility and type. The type is a drawable id,
     * zs_ic_call or zs_ic_location, which getActionTileClickListener switches on. If no
     * ActionTileInfo value is held yet, the copy yields null.
     */
    fun showActionTile(show: Boolean, type: Int = -1) {
        computeActionTilePosition()
        actionTileState.actionTileVisibleState.postValueT(actionTileState.actionTileVisibleState.value?.copy(show, type))
    }

    /**
     * Anchors the tile at the selection box's down point, shifted left by one unit scaled with the
     * sheet zoom. Without an active sheet no position is posted.
     */
    private fun computeActionTilePosition() {
        workbook.activeSheet?.let { activeSheet ->
            val selectionBoxProp = gridViewViewModel.mainSelectionBoxProperty
            val selectionboxDownPointY = selectionBoxProp.downPointY()

            var selectionboxDownPointX =
                selectionBoxProp.downPoints()[0] - GridUtils.multiplyFactor(1f, activeSheet.zoom)
            // In RTL sheets the position is mirrored against the screen width
            if (workbook.activeSheet?.isRtl == true) {
                // On screens flagged smallest_width_600dp a further 54dp is taken off, converted
                // with the system display metrics. For example, width 1600px, x 300 and density 2
                // give 1600 - 300 - 108 = 1192; on smaller screens the result is just 1600 - 300 =
                // 1300.
                selectionboxDownPointX = if (appContext.resources.getBoolean(R.bool.smallest_width_600dp)){
                    appContext.resources.displayMetrics.widthPixels - selectionboxDownPointX -
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            54f,
                            Resources.getSystem().displayMetrics
                        )
                }else{
                    (appContext.resources.displayMetrics.widthPixels - selectionboxDownPointX).toFloat()
                }
            }
            actionTileState.actionTilePosition.postValueT(
                IntOffset(
                    selectionboxDownPointX.toInt(),
                    selectionboxDownPointY.toInt()
                )
            )
        }
    }

    /**
     * Builds the three sheet entries in fixed order: contact, call, message. The first label
     * follows the isNewContact argument, but its click lambda reads isNewContactState when
     * clicked, so the action matches the latest lookup result. The call label appends
     * displayValue, which may already be the contact name.
     */
    fun callOptionList(isNewContact: Boolean?): List<CallOptionData> =
        listOf(
            CallOptionData(
                if (isNewContact == true) {
                    appContext.getString(R.string.call_option_add_to_contacts)
                } else {
                    appContext.getString(R.string.call_option_edit_contact)
                },
                R.drawable.zs_ic_phone_book,
                {
                    // Add or edit is decided at click time from the live state, not from the
                    // argument used for the label.
                    callOptionsClickListener(if(isNewContactState.value == true) PhoneNumberAction.ADD_CONTACT else PhoneNumberAction.EDIT_CONTACT)
                }
            ),
            CallOptionData(
                "${appContext.getString(R.string.call_option_call_label)} $displayValue",
                R.drawable.zs_ic_call,
                {
                    callOptionsClickListener(PhoneNumberAction.CALL)
                }
            ),
            CallOptionData(
                appContext.getString(R.string.msg),
                R.drawable.zs_ic_messenger,
                {
                    callOptionsClickListener(PhoneNumberAction.MESSAGE)
                }
            ),
        )

    /**
     * Every entry launches its intent, if any, and then closes the sheet.
     */
    private fun callOptionsClickListener(option: PhoneNumberAction) {
        performCallOperations(phoneNumber, option, contactToEditUri)
        hideBottomSheet()
    }

    fun isCallOptionDialogVisible(): Boolean {
        return actionTileState.isCallOptionsVisible.value == true
    }

    fun handleBackPress() {
        if (isCallOptionDialogVisible()) {
            hideBottomSheet()
        }
    }

    /**
     * Lets the UI report sheet visibility it changed itself, keeping the flag in line with what is
     * shown.
     */
    fun onBottomSheetStateChanged(isVisible: Boolean) {
        actionTileState.isCallOptionsVisible.value = isVisible
    }

    /**
     * Launches the dialer, messaging or contact screen for the chosen call option.
     */
    private fun performCallOperations(
        phoneNumber: String?,
        phoneNumberAction: PhoneNumberAction,
        contactIDtoEdit: Uri?
    ) {
        val intent = when (phoneNumberAction) {
            // ACTION_DIAL opens the dialer with the number filled in; the user still places the
            // call.
            PhoneNumberAction.CALL -> {
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.fromParts("tel", phoneNumber, null)
                )
            }
            // Opens the messaging app on an sms: URI for the same number.
            PhoneNumberAction.MESSAGE -> {
                Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", phoneNumber, null))
            }
            // Opens the contact insert screen with the number prefilled and typed as work mobile.
            PhoneNumberAction.ADD_CONTACT -> {
                Intent(Intent.ACTION_INSERT).apply {
                    type = ContactsContract.RawContacts.CONTENT_TYPE
                    putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber)
                    putExtra(
                        ContactsContract.Intents.Insert.PHONE_TYPE,
                        ContactsContract.CommonDataKinds.Phone.TYPE_WORK_MOBILE
                    )
                }
            }
            // Editing needs the contact URI from the lookup; without it no intent is built and
            // nothing opens.
            PhoneNumberAction.EDIT_CONTACT -> {
                if (contactIDtoEdit != null) {
                    Intent(Intent.ACTION_EDIT).apply {
                        setDataAndType(
                            contactIDtoEdit,
                            ContactsContract.Contacts.CONTENT_ITEM_TYPE
                        )
                    }
                } else {
                    null
                }
            }
            else -> {
                null
            }

        }
        // The intent is handed to the UI only if some activity can handle it; otherwise the tap
        // does nothing.
        if (intent?.resolveActivity(appContext.packageManager) != null) {
            callOptionActionIntent = intent
            actionTileState.launchActivity.value = true
        }
    }


    /**
     * URL-decodes the cell's actual value as UTF-8 and strips apostrophes, e.g. "'%2B1%20555"
     * becomes "+1 555". The cell must hold a String actual value for the cast to pass. Only
     * UnsupportedEncodingException is caught, and then a fixed message text is returned as the
     * number.
     */
    private fun getPhoneNumber(cellContent: CellContent?): String {
        return try {
            val encodedPhoneNumber = URLDecoder.decode(
                cellContent?.actualValue as String,
                "UTF-8"
            )
            encodedPhoneNumber.replace("'", "")
        } catch (e: UnsupportedEncodingException) {
            ZSLogger.LOGD(
                ActionTileViewModel::class.java.simpleName,
                e.message
            )
            "Error while decoding phone number"
        }
    }

    /**
     * Notified through dispatchRangeLinkOpenToListeners each time a place-in-document link moves
     * the grid to a range.
     */
    val actionTileListeners = mutableListOf<ActionTileListener>()

    /**
     * Must be assigned before the first tap reaches getActionTileOption.
     */
    lateinit var actionTileUseCase: ActionTileUseCase


    /**
     * Adapter that ActionTileUseCase reads. Per-tap values (range, previous range, active cell,
     * cell content, tap type and count, user-generated flag) are stored by getActionTileOption
     * just before each call, while mode queries read live state from this view model and the
     * workbook. The setters for live values have empty bodies, so the setDocumentState call in
     * getActionTileOption does not change what getDocumentState returns.
     */
    private val actionTileUseCaseInput = object : ActionTileUseCase.ActionTileUseCaseInput {

        private var range: Range<*>? = null
        private var prevRange: Range<Any>? = null
        private var activeCell: Range<*>? = null
        private var cellContent: CellContent? = null
        private var tapType: Int = 0
        private var tapCount: Int = 0
        private var isUserGeneratedTap: Boolean = false

        override fun setInRangeSelMode(value: Boolean) {
        }

        override fun isInRangeSelMode(): Boolean {
            return this@ActionTileViewModel.rangeSelectorMode.isVisible
        }

        // Checkbox, pick list and merge checks fall back to false when there is no active sheet.
        override fun containsCheckBox(rng: Range<*>): Boolean {
            return workbook.activeSheet?.hasCheckbox(rng.startRow, rng.startCol) ?: false
        }

        override fun setRange(range: Range<*>?) {
            this.range = range
        }

        override fun getRange(): Range<*>? {
            return range
        }

        override fun setPrevRange(prevRange: Range<Any>?) {
            this.prevRange = prevRange
        }

        override fun getPrevRange(): Range<Any>? {
            return prevRange
        }

        override fun setDocumentState(value: Int) {
        }

        override fun getDocumentState(): Int {
            return this@ActionTileViewModel.documentState.stateValue
        }

        override fun setUnderOcrMode(value: Boolean) {
        }

        override fun isUnderOcrMode(): Boolean {
            return this@ActionTileViewModel.ocrMode.isUnderOcrMode
        }

        override fun isInEditMode(): Boolean {
            return this@ActionTileViewModel.editMode.isVisible
        }

        override fun setInEditMode(value: Boolean) {
        }

        override fun setZoom(value: Float) {
        }

        // Asserts an active sheet exists; without one it throws.
        override fun getZoom(): Float {
            return workbook.activeSheet?.zoom!!
        }

        override fun setActiveCell(activeCell: Range<*>?) {
            this.activeCell = activeCell
        }

        override fun getActiveCell(): Range<*>? {
            return activeCell
        }

        override fun hasPickList(row: Int, col: Int): Boolean {
            return workbook.activeSheet?.hasPickList(row,col) ?: false
        }

        override fun isMergeCell(row: Int, col: Int): Boolean {
            return workbook.activeSheet?.isMergeCell(row, col) ?: false
        }

        override fun getCellContent(): CellContent? {
            return cellContent
        }

        override fun setCellContent(cellContent: CellContent?) {
            this.cellContent = cellContent
        }

        override fun getCellContent(row: Int, col: Int): CellContent? {
            return null
        }

        override fun setTapType(tapType: Int) {
            this.tapType = tapType
        }

        override fun getTapType(): Int {
            return tapType
        }

        override fun setTapCount(tapCount: Int) {
            this.tapCount = tapCount
        }

        override fun getTapCount(): Int {
            return tapCount
        }

        override fun setLockedCell(value: Boolean) {
        }

        // True only when the active range intersects the sheet's protected ranges; a missing
        // active range or protected range set gives false.
        override fun isLockedCell(): Boolean {
            val activeRange = workbook.activeSheet?.activeInfo?.activeRange
            if (activeRange != null) {
                val containsProtectedRange =
                    workbook.activeSheet?.protectedRanges?.isIntersects(activeRange)
                if (containsProtectedRange != null) {
                    return containsProtectedRange
                }
            }
            return false
        }

        override fun setUserGeneratedTap(isUserGeneratedTap: Boolean) {
            this.isUserGeneratedTap = isUserGeneratedTap
        }

        override fun isUserGeneratedTap(): Boolean {
            return isUserGeneratedTap
        }

    }

    /**
     * Loads the tap's values into the input adapter in the order shown, then returns the use
     * case's list of option codes, which the tap listener interprets.
     */
    fun getActionTileOption(
        range: Range<*>?,
        prevRange: Range<Any>?,
        userGeneratedTap: Boolean,
        activeCell: Range<*>?,
        tapType: Int,
        tapCount: Int,
        cellContent: CellContent?
    ): ArrayList<Int> {
        actionTileUseCaseInput.setRange(range)
        actionTileUseCaseInput.setPrevRange(prevRange)
        actionTileUseCaseInput.setDocumentState(documentState.stateValue)
        actionTileUseCaseInput.setActiveCell(activeCell)
        actionTileUseCaseInput.setCellContent(cellContent)
        actionTileUseCaseInput.setTapType(tapType)
        actionTileUseCaseInput.setTapCount(tapCount)
        actionTileUseCaseInput.setUserGeneratedTap(userGeneratedTap)
        return actionTileUseCase.determineOnTapVisibleOptions(actionTileUseCaseInput)
    }

    /**
     * Registers a listener that runs after each grid tap. It hides the hyperlink popup, reads the
     * cell at the top-left of the active cell, asks for option codes and handles each code in list
     * order, then hides whatever tile no longer applies. Each call adds one more listener to
     * selectionViewModel.tapListeners.
     */
    open fun attachAfterTapListener(selectionViewModel: SelectionViewModel) {

        val afterTapListener = object : OnTapListener.AfterOnTapNew {
            override fun afterOnTap(
                sheet: Sheet,
                activeCell: Range<SelectionProps>?,
                xVal: Float,
                yVal: Float,
                rangeSelection: Range<Any>?,
                userGeneratedTap: Boolean,
                tapType: Int,
                prevRange: Range<SelectionProps>?,
                selectionBox: SelectionBoxProperty?,
                motionEvent: MotionEvent?,
                onDownEvent: MotionEvent?,
                isUserGeneratedSingleTap: Boolean
            ) {
                showHrefView(false, -1)
                ZSLogger.LOGD("AfterOnTap","HrefPopupView afterOnTap called ")
                val cellContent = activeCell?.let { sheet.getCellContent(it.startRow, it.startCol) }
                // True only for a non-null hyperlink without "tel:" in it; it is passed to
                // showHyperlink as isTelephone.
                var hasHyperLink = cellContent?.hyperLink?.contains("tel:") == false && cellContent?.hyperLink != null
                // Source and button state come from the down event when present, otherwise from
                // the tap's own event; with neither, the mouse and button flags are all false.
                val event = onDownEvent ?: motionEvent
                val action = event?.source == InputDevice.SOURCE_MOUSE
                val isPrimaryButtonPressed = event?.buttonState == MotionEvent.BUTTON_PRIMARY
                val isSecondaryButtonPressed = event?.buttonState == MotionEvent.BUTTON_SECONDARY

                ZSLogger.LOGD("AfterOnTap","HrefPopupView afterOnTap called buttonState : ${motionEvent?.buttonState} ")

                // The context menu counter is passed as the tap count; code 4 increments it and
                // code 6 resets it and dismisses the context menu.
                val actionTile = getActionTileOption(
                    rangeSelection, prevRange as Range<Any>?, userGeneratedTap, activeCell, tapType, contextMenuViewModel.count, cellContent
                )
                for (actionTileType in actionTile) {
                    when (actionTileType) {
                        // call option tile
                        0 -> {
                            // The call and location tiles need a selected range; a tap with no
                            // range selection leaves the tile as it was.
                            if (rangeSelection != null) {
                                showCallOption()
                            }
                        }
                        // location tile
                        2 -> {
                            if (rangeSelection != null) {
                                showLocationTile(cellContent)
                            }
                        }
                        4 -> {
                            contextMenuViewModel.count++
                        }
                        6 -> {
                            contextMenuViewModel.count = 0
                            contextMenuViewModel.dismissContextMenu()
                        }
                        5 -> {
                            // Outside Chromebook mode, or for any non-mouse input, this is always
                            // true; for a mouse it needs Alt with the primary button, or the
                            // secondary button. For example, a plain left click with a Chromebook
                            // mouse gives false and nothing happens, while a right click gives
                            // true and opens the context menu.
                            val isLinkClicked =
                                !isChromeBookMode || !action || (isAltKeyPressed && isPrimaryButtonPressed) || isSecondaryButtonPressed

                            if (isLinkClicked) {
                                showHrefView(false, -1)
                                // A primary-button link click only closes the popup; any other
                                // qualifying click also opens the context menu.
                                if (isPrimaryButtonPressed.not())
                                    contextMenuViewModel.showContextMenu()
                            }
                        }
                        // hyperlink popup
                        3 -> {
                            // A cell without a hyperlink passes an empty string, which getLinkType
                            // classes as WEB.
                            val hyperlink = cellContent?.hyperLink ?: ""
                            showHyperlink(
                                activeRange = rangeSelection,
                                activeCell = activeCell as Range<Any>?,
                                cellContent = cellContent,
                                isTelephone = hasHyperLink,
                                linkType = getLinkType(hyperlink)
                            )
                        }
                    }
                }
                // An already visible tile stays only while the codes include 0, 1, 2 or 7;
                // otherwise the tile and the call sheet are closed.
                if (!actionTile.contains(0) && !actionTile.contains(1)
                    && !actionTile.contains(2) && !actionTile.contains(7) && isActionTileVisible()
                ) {
                    showActionTile(false, -1)
                    hideBottomSheet()
                }
                // With no codes at all, the tile, the sheet and the hyperlink popup are all
                // cleared.
                if (actionTile.isEmpty()) {
                    if (isActionTileVisible()) {
                        showActionTile(false, -1)
                        hideBottomSheet()
                    }
                    showHrefView(false, -1)
                }
            }

        }

        selectionViewModel.tapListeners.add(afterTapListener)

    }

    /**
     * The type is the drawable id stored by showActionTile; any other value does nothing.
     */
    open fun getActionTileClickListener(type: Int) {
        when (type) {
            R.drawable.zs_ic_call -> {
                callOptionClickListener()
            }
            R.drawable.zs_ic_location -> {
                locationOptionCLickListener()
            }
        }
    }

    /**
     * Returns traverseLink's result, reinterpreted: an empty string after navigating inside the
     * document, 0 when a place-in-document reference cannot be resolved, the link itself when an
     * external intent was handed to the UI, and 1 when no intent could be built for that link.
     */
    open fun onOpenLinkClicked(link: String) : Any?{

        showHrefView(false, -1)
        JanalyticsEventUtil.addEvent(JanalyticsEventConstants.SHOW_HYPERLINK,
            "zsandroid_editoractions"
        )

        contextMenuViewModel.lastActionPerformed = 10
        var result = traverseLink(link)
        if (result != null && result is String && result.isNotBlank()) {
            val intent = getLaunchHyperLinIntent(result)
            if (intent != null) {
                callOptionActionIntent = intent
                actionTileState.launchActivity.value = true
            } else {
                result = 1
            }
        }
        return result
    }

    /**
     * Only links starting with "#" are in-document. After the "#" is removed, a named range name
     * or text that cannot be split into sheet and range is looked up among the named expressions
     * and navigated to. Otherwise the sheet part is resolved (quoted sheet name when online, the
     * text as-is offline), validated with RangeValidatorImpl against the active sheet and sheet
     * list, and the grid jumps there and listeners are told. Other links come back unchanged.
     */
    private fun traverseLink(link: String):Any? {
        var content = link
        var sheetNeedToOpen: String?
        val maxRow: Int
        val maxCol: Int
        var sheetId: String?
        if (content.startsWith("#")) {
            content = content.substring(1)
            val splitSheetIdRange = GridUtils.getSplitRange(
                content,
                workbook.maxPermittedRows,
                workbook.maxPermittedCols
            )
            if (getNamedExpressionList().contains(content) || splitSheetIdRange.isEmpty()) {
                val namedRangeDataMap = workbook.namedRangeManager?.namedExpMap
                // A name missing from the map leads to no navigation, yet the result is still the
                // empty string.
                val namedExpression = namedRangeDataMap!![content]
                namedExpression?.let {
                    showNamedRange(it)
                }
            } else {
                try {
                    // A split with no sheet part or no range part is reported as 0.
                    if (splitSheetIdRange[0].first == null || splitSheetIdRange[0].second == null) {
                        return 0
                    }
                    sheetNeedToOpen = if (!workbook.isOffline) {
                        val sheetProperties = splitSheetIdRange[0].first?.let {
                            workbook.getSheetByName(
                                it
                            )
                        }
                        "#${sheetProperties?.quotedName}.${splitSheetIdRange[0].second}"
                    } else {
                        "#${splitSheetIdRange[0].first}.${splitSheetIdRange[0].second}"
                    }
                    var activeSheetId: String? = null
                    workbook.activeSheet?.let {
                        activeSheetId = it.associatedName
                    }
                    maxRow = workbook.maxPermittedRows
                    maxCol = workbook.maxPermittedCols
                    val range1Validator =
                        RangeValidatorImpl(
                            activeSheetId,
                            workbook.sheetList,
                            sheetNeedToOpen.substring(1, sheetNeedToOpen.length),
                            maxRow,
                            maxCol
                        )
                    var range1: WRange<Any>? = null
                    // An invalid reference, such as one beyond maxPermittedRows or
                    // maxPermittedCols, returns 0 before any navigation.
                    if (range1Validator.isValidRange) {
                        range1 = range1Validator.range
                    } else {
                        return 0
                    }
                    if (range1 != null) {
                        sheetId = range1.sheetId
                        gridViewViewModel.gotoRange(GotoRange(sheetId, range1,true, false))
                    }
                    if (range1 != null) {
                        dispatchRangeLinkOpenToListeners(range1)
                    }
                } catch (exp: Workbook.NullException) {
                    return 0
                }
            }
            // The empty result tells onOpenLinkClicked that the link was handled inside the
            // document and needs no intent.
            content = ""
        }
        return content
    }

    fun dispatchRangeLinkOpenToListeners(rng: WRange<Any>) {
        for (listener in actionTileListeners) {
            listener.onRangeLinkOpen(rng)
        }
    }


    open fun removeLink() {

    }

    /**
     * Hides the tile and the hyperlink popup before a scroll, and the tile on a zoom, since their
     * positions come from the selection box at the time they were shown. It also reads Chromebook
     * mode, so link-click handling depends on this having run.
     */
    fun initOnEditListener(gridLayoutCallbackViewModel: GridLayoutCallbackViewModel) {
        gridLayoutCallbackViewModel.onEditListener.add(object : OnEditListener.ScrollGrid {
            override fun beforeScrollGrid() {
                showActionTile(false, -1)
                showHrefView(false, -1)
            }
        })

        gridLayoutCallbackViewModel.onEditListener.add(object : OnEditListener.ScaleGrid {
            override fun onScaleGrid() {
                showActionTile(false, -1)
            }
        })
        isChromeBookMode = appContext.isChromebookMode()
    }

    /**
     * Follows the call flow: hide the tile, stop in edit mode, otherwise act on the active cell.
     * It goes on only while networkConnectionState reports connected, and only zip-code cells
     * reach showLocation; other cells do nothing.
     */
    fun locationOptionCLickListener() {

        showActionTile(false, -1)

        if (editMode.isVisible) {
            hideBottomSheet()
        } else {
            if (networkConnectionState.isConnected.value == true) {
                var workbookCellContent: CellContent? = null
                workbook.activeSheet?.activeInfo?.activeCellRange?.let {
                    workbookCellContent =
                        workbook.activeSheet?.getCellContent(it.startRow, it.startCol)
                }

                if (workbookCellContent != null && (workbookCellContent!!.type == CellContent.Type.ZIPCODE || workbookCellContent!!.type == CellContent.Type.ZIPCODE4)) {
                    displayValue = workbookCellContent!!.displayValue
                    showLocation(displayValue)
                }


            } else {
                val message = appContext.getString(R.string.no_network_connection_label)
                // The offline message has no action label and stays until dismissed.
                showSnackBarAlert(message, "", SnackbarDuration.Indefinite)
            }
        }
    }

    /**
     * Checks by package name that the maps app is installed (the Uri here only carries that name),
     * geocodes the address and launches a geo view. A failed lookup shows the invalid zip code
     * message; a missing app or handler shows the no-apps message.
     */
    private fun showLocation(address: String?) {
        JanalyticsEventUtil.addEvent("MAPS", "zsandroid_editoractions")
        val uri = Uri.parse("com.google.android.apps.maps")
        if(isRelevantAppInstalled(uri)){
            this.uri = address?.let {
                ZSLogger.LOGD(ActionTileViewModel::class.java.simpleName, "loadMap  $it")
                loadMap(it)
            }
            ZSLogger.LOGD(ActionTileViewModel::class.java.simpleName, "uri ${this.uri}")
            this.uri?.let { geoUri ->
                val intent = Intent(Intent.ACTION_VIEW, geoUri)
                if (intent.resolveActivity(appContext.packageManager) != null) {
                    callOptionActionIntent = intent
                    actionTileState.launchActivity.value = true
                }else{
                    val noAppsAvailable = appContext.resources.getString(R.string.no_apps_available)
                    showSnackBarAlert(noAppsAvailable, "", SnackbarDuration.Long)
                }
            }?: run {
                val invalidZipCode = appContext.resources.getString(R.string.invalid_zipcode_msg)
                showSnackBarAlert(invalidZipCode, "", SnackbarDuration.Long)
            }
        }else{
            val noAppsAvailable = appContext.resources.getString(R.string.no_apps_available)
            showSnackBarAlert(noAppsAvailable, "", SnackbarDuration.Long)
        }

    }

    /**
     * getPackageInfo throws when the package is not found; any exception counts as not installed.
     */
    private fun isRelevantAppInstalled(uri: Uri): Boolean {
        var relevantAppInstalled = true
        try {
            appContext.packageManager.getPackageInfo(uri.toString(), PackageManager.GET_ACTIVITIES)
        }catch (e:Exception){
            relevantAppInstalled = false
        }
        return relevantAppInstalled
    }

    /**
     * Asks Geocoder for one match and returns the uri field, which getURI sets. A lookup with no
     * result or an IOException leaves it null.
     */
    private fun loadMap(value: String): Uri? {
        uri = null
        val geoCoder = Geocoder(appContext, Locale.getDefault())
        try {
            ZSLogger.LOGD(ActionTileViewModel::class.java.simpleName, "getLoctipn $value")
            // On TIRAMISU and later, the lookup result arrives in the listener, which writes uri
            // through getURI. loadMap waits for the listener to report before it returns.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val geocodeDone = CountDownLatch(1)
                geoCoder.getFromLocationName(value, 1, object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<Address>) {
                        ZSLogger.LOGD(ActionTileViewModel::class.java.simpleName, "location $addresses")
                        getURI(addresses)
                        geocodeDone.countDown()
                    }

                    override fun onError(errorMessage: String?) {
                        ZSLogger.LOGD(ActionTileViewModel::class.java.simpleName, errorMessage)
                        geocodeDone.countDown()
                    }
                })
                // Blocks the calling thread until the listener reports, through onGeocode or
                // onError; after an error the uri stays null.
                geocodeDone.await()
            }else{
                // On older versions the lookup runs synchronously and may return null, in which
                // case the uri stays null.
                val location = geoCoder.getFromLocationName(value,1)
                ZSLogger.LOGD(ActionTileViewModel::class.java.simpleName, "location $location")
                if (location != null) {
                    getURI(location)
                }
            }
        } catch (ex: IOException) {
            ZSLogger.LOGD(ActionTileViewModel::class.java.simpleName, ex.message)
        }
        ZSLogger.LOGD("URIRIIII ", "valuess ${uri}")
        return uri
    }

    /**
     * Uses only the first address and builds a geo URI that queries its coordinates with
     * displayValue as the label, e.g. latitude 12.5, longitude 80.25 and display value 600001 give
     * "geo:0,0?q=12.5,80.25(600001)". An empty list leaves uri unchanged.
     */
    private fun getURI(address: List<Address>) {
        if (address.isNotEmpty()) {
            val location = address[0]
            ZSLogger.LOGD(ActionTileViewModel::class.java.simpleName,"location address $location")
            val lat: Double = location.latitude
            val lng: Double = location.longitude
            ZSLogger.LOGD(ActionTileViewModel::class.java.simpleName,"latitude longitude $lat  $lng   $displayValue")

            uri = Uri.parse("geo:0,0?q=" + lat + "," + lng + "(" + displayValue + ")")
        }

    }

    /**
     * Prefixes are checked in this order; any other link counts as WEB.
     */
    fun getLinkType(link: String): LinkType {
        return when {
            link.startsWith("#") -> {
                LinkType.PLACEINDOC
            }
            link.startsWith("tel:") -> {
                LinkType.PHONENUMBER
            }
            link.startsWith("mailto:") -> {
                LinkType.EMAIL
            }
            else -> {
                LinkType.WEB
            }
        }
    }

    fun showCallOption() {
        showActionTile(true, R.drawable.zs_ic_call)
    }

    /**
     * Shows the location tile only for ZIPCODE or ZIPCODE4 cells, otherwise hides it; in edit mode
     * it hides the tile in any case.
     */
    fun showLocationTile(cellContent: CellContent?) {
        if(cellContent?.type == CellContent.Type.ZIPCODE || cellContent?.type == CellContent.Type.ZIPCODE4){
            showActionTile(true,R.drawable.zs_ic_location)
        }else {
            showActionTile(false, -1)
        }

        if (editMode.isVisible) {
            showActionTile(false, -1)
        }
    }

    /**
     * Same copy-and-post as showActionTile, without repositioning; the type is the drawable id of
     * the link kind.
     */
    fun showHrefView(show: Boolean, type: Int = -1) {
        actionTileState.hrefVisibleState.postValueT(actionTileState.hrefVisibleState.value?.copy(show, type))
    }


    /**
     * Passes the range to the context menu, then for an online "#" link rewrites the sheet id form
     * to the quoted sheet name, or re-adds "#" for a named range. A reference matching neither
     * only increments the context menu counter and shows nothing. With at least one visible option
     * and a hyperlink, it stores the link data, calls isEditable and shows the popup with the icon
     * for the link kind.
     */
    fun showHyperlink(
        activeRange: Range<Any>?,
        activeCell: Range<Any>?,
        cellContent: CellContent?,
        isTelephone: Boolean,
        linkType: LinkType
    ) {

        ZSLogger.LOGD("HrefPopupView","showHyperlink called ")

        contextMenuViewModel.setRangeValues(activeRange, activeCell)

        if (activeRange != null || activeCell != null) {
            var hyperlink: String? = if (cellContent?.hyperLink != null) cellContent.hyperLink else null
            if (hyperlink != null && hyperlink.startsWith("#") && !workbook.isOffline) {
                hyperlink = hyperlink.substring(1)
                val splitSheetIdRefList = GridUtils.splitSheetIdFromRange(
                    hyperlink,
                    workbook.maxPermittedRows,
                    workbook.maxPermittedCols
                )
                if (splitSheetIdRefList.isNotEmpty()) {
                    if ((splitSheetIdRefList[0].first != null) && (splitSheetIdRefList[0].second != null)) {
                        hyperlink = "#${workbook.getQuotedSheetName(
                            splitSheetIdRefList[0].first as String
                        )}.${splitSheetIdRefList[0].second}"
                    }
                } else if (splitSheetIdRefList.isEmpty() && workbook.isRangeNameExists(hyperlink)) {
                    hyperlink = "#$hyperlink"
                } else {
                    contextMenuViewModel.count++
                    return
                }
            }
            val hrefOptionList = getVisibleOptionsForHyperlinkRange(
                workbook, workbook.activeSheet, activeRange, cellContent
            )
            // No visible option means no popup and no counter increment.
            if (hrefOptionList.size <= 0) {
                return
            }
            if (hyperlink != null) {
                linkContent = hyperlink
                displayValue = cellContent?.displayValue
                hyperLinkList = cellContent?.parseForHyperlink()!!
                isEditable()
                showHrefView(true, when(linkType){
                    LinkType.PHONENUMBER -> R.drawable.zs_ic_contact
                    LinkType.EMAIL -> R.drawable.zs_ic_email_link
                    LinkType.PLACEINDOC -> R.drawable.zs_ic_place_in_doc
                    else -> R.drawable.zs_ic_globe
                })
            }

            // Counted whenever options were found, even if the cell has no hyperlink and so no
            // popup was shown.
            contextMenuViewModel.count++
        }
    }

    /**
     * Returns either a list holding option code 10 or an empty list. It needs a single-cell or
     * merged active range that is not a whole row or column, and a non-zero document state; states
     * 3, 4 and 5 add the code even without a link, other states only when the cell has an explicit
     * or parsed hyperlink. For example, state 3 on a plain cell yields the code, and showHyperlink
     * then shows no popup because the hyperlink is null.
     */
    private fun getVisibleOptionsForHyperlinkRange(workbook: Workbook, activeSheet: Sheet?, range: Range<*>?, cellContent: CellContent?): ArrayList<Int> {
        val optionList = ArrayList<Int>()
        var isHyperlinkPresent = false
        if (workbook.activeSheet?.activeInfo?.activeRange!!.isSingleCell || activeSheet?.isMergeCell(
                range!!.startRow,
                range.startCol
            ) == true
        ) {
            if (workbook.activeSheet?.activeInfo?.activeRange != null && (!GridUtils.isCol(
                    workbook.activeSheet,
                    workbook.activeSheet?.activeInfo?.activeRange,
                    workbook.maxPermittedRows
                ) && !GridUtils.isRow(
                    workbook.activeSheet,
                    workbook.activeSheet?.activeInfo?.activeRange,
                    workbook.maxPermittedCols
                ))
            ) {
                if ((cellContent?.hyperLink != null) && cellContent.hyperLink!!.isNotEmpty()) {
                    isHyperlinkPresent =
                        true
                } else {
                    isHyperlinkPresent = cellContent?.parseForHyperlink()!!.isNotEmpty()
                }
                if (documentState.stateValue != 0) {
                    when (documentState.stateValue) {
                        // resize and autofill states always show the hyperlink box
                        3, 4, 5 -> {
                            optionList.add(10)
                        }
                        else -> {
                            if (isHyperlinkPresent) {
                                optionList.add(10)
                            }
                        }
                    }
                }
            }
        }
        return optionList
    }

    /**
     * Returns left, top, right and bottom of the selection box on screen, accounting for the app
     * bar height. In RTL sheets the edges are mirrored against the screen width, e.g. width 1000
     * with left 100 and right 300 becomes left 700 and right 900.
     */
    fun getHrefTileLocation(): IntArray {
        val hrefTileRect = GridUtils.getSelectionBoxRect(
            appContext, gridViewViewModel.mainSelectionBoxProperty,
            zsToolbarViewModel.appbarHeightPX
        )

        if (workbook.activeSheet?.isRtl == true) {
            val leftOfTile = appContext.resources.displayMetrics.widthPixels - hrefTileRect.right
            hrefTileRect.right = appContext.resources.displayMetrics.widthPixels - hrefTileRect.left
            hrefTileRect.left = leftOfTile
        }

        return intArrayOf(
            hrefTileRect.left, hrefTileRect.top,
            hrefTileRect.right, hrefTileRect.bottom
        )
    }

    /**
     * Turns an online "#sheetId.ref" link into "#SheetName.ref" for display. Named range links,
     * links without "#" and any link while offline are returned unchanged, and a reference that
     * cannot be split becomes "#REF!".
     */
    fun checkForPlaceInDocToConvert(link: String): String {
        var convertedValue = ""
        if (link.startsWith("#")) {
            if (!workbook.isOffline) {
                convertedValue = link.substring(1)
                if (getNamedExpressionList().contains(convertedValue)) {
                    return link
                }
                val splitSheetIdRef = GridUtils.splitSheetIdFromRange(
                    convertedValue,
                    workbook.maxPermittedRows,
                    workbook.maxPermittedCols
                )
                if (splitSheetIdRef.isNotEmpty()) {
                    if (splitSheetIdRef[0].first != null) {
                        convertedValue =
                            "#" + workbook.getSheetName(
                                splitSheetIdRef[0].first as String
                            ) + "." + splitSheetIdRef[0].second
                    }
                } else {
                    convertedValue = "#REF!"
                }
            } else {
                return link
            }
        } else {
            return link
        }
        return convertedValue
    }

    /**
     * Collects the names of named expressions flagged as named ranges, with a null name added as
     * an empty string. Any exception is logged and the names gathered so far are returned.
     */
    private fun getNamedExpressionList(): ArrayList<String> {
        val nameExpressionList = ArrayList<String>()
        try {
            workbook.namedRangeManager?.namedExpList?.let { expressionList ->
                for (namedExpression in expressionList) {
                    if (namedExpression.isNamedRange) {
                        nameExpressionList.add(namedExpression.expressionName ?: "")
                    }
                }
            }
        }catch (e:Exception){
            ZSLogger.LOGD("ActionTileViewModelException",e.stackTraceToString())
        }
        return nameExpressionList
    }

    /**
     * Navigates to the first range of a named range; other named expressions are ignored. A stored
     * sheet id equal to the text "null" falls back to the active sheet, and the target is resolved
     * against the active cell range.
     */
    fun showNamedRange(namedExpression: NamedExpression) {
        if (namedExpression.isNamedRange) {
            if (namedExpression.expRangesList != null && namedExpression.expRangesList!!.isNotEmpty()) {
                val nameRange: NameRange? = namedExpression.expRangesList?.get(0)
                val sheetId: String? = if (nameRange?.sheetId != "null") {
                    nameRange?.sheetId
                } else {
                    workbook.activeSheet?.associatedName
                }
                val namedRange = workbook.activeSheet?.activeInfo?.activeCellRange?.let {
                    nameRange?.getNamedRange(it)
                }
                // Sets the selection box to scroll to the range so the grid moves to the target,
                // not just the selection.
                gridViewViewModel.mainSelectionBoxProperty.setScrollToRange(true)
                gridViewViewModel.gotoRange(GotoRange(sheetId, namedRange?.orderedRange as Range<Any>,true, false))
            }
        }
    }

    /**
     * Holds the contact lookup task; executeLoadContactName dispatches it and initTaskObserver
     * applies its result.
     */
    val loadContactNameTaskObserver = TaskObserver(LoadContactNameTask())

    /**
     * Observes forever, so it stays active until removed and must be set up once before the first
     * lookup. A found name becomes the call label and switches the first option to edit contact; a
     * found URI enables EDIT_CONTACT. Marking the task consumed keeps a repeated notification from
     * applying it again.
     */
    fun initTaskObserver(){
        loadContactNameTaskObserver.observeForever { task ->
            // 1: task finished, 2: result consumed
            if (task.taskStatus == 1) {
                task.result.contactName?.let {
                    displayValue = it
                    actionTileState.isNewContactState.value = false
                }
                task.result.contactToEditUri?.let {
                    contactToEditUri = it
                }
                task.taskStatus = 2
            }
        }
    }

    /**
     * Prepares the task with the app context and this phone number and dispatches it; if the
     * observer holds no task, nothing runs.
     */
    fun executeLoadContactName(phoneNumber: String) {
        loadContactNameTaskObserver.value?.prepare(object : LoadContactNameTask.LoadContactNameTaskData{
             override fun context(): Context
                      = this@ActionTileViewModel.appContext
             override fun getPhoneNumber(): String
                      = phoneNumber

         })?.dispatch()
    }

    /**
     * Clears the snack bar by writing data with an empty message, but only when this view model
     * raised it.
     */
    fun hideSnackBarAlert() {
        if (isActionTileSnackBarVisible) {
            isActionTileSnackBarVisible = false
            snackBarState.snackBarState.value =
                ZSSnackBarData(
                    message = "",
                )
        }
    }

    /**
     * Acts only on a request raised by requestContactsPermission and rechecks the real permission
     * state. A restricted denial is only logged; any other denial clears the first-time flag and
     * shows a snack bar whose enable action opens app settings through initEventListener. After
     * 100 ms, posted on the calling thread's looper, updateView runs with the granted argument as
     * reported.
     */
    fun onRequestPermissionResult(permissionRestricted: Boolean, granted: Boolean) {
        if (isPermissionRequested) {
            isPermissionRequested = false
            if (isPermissionGranted().not()) {
                if (permissionRestricted) {
                    ZSLogger.LOGD("PhoneDialog", "permission denied")
                } else {
                    val prefsUtil = PreferencesUtil
                    if (prefsUtil.isfirstTimeCheckPermission(appContext, Manifest.permission.READ_CONTACTS)) {
                        prefsUtil.firstTimeCheckPermission(appContext, Manifest.permission.READ_CONTACTS, false)
                    }

                    showSnackBarAlert(
                        appContext.getString(R.string.call_needs_contacts_permission),
                        appContext.getString(R.string.enable_label),
                        SnackbarDuration.Long
                    )

                }
            }
            Handler().postDelayed({
                updateView(granted)
            }, 100)
        }
    }

    /**
     * The message text is what initEventListener compares to decide whether the action opens
     * settings.
     */
    fun getSnackBarMessage(): String? = snackBarState.snackBarState.value?.message

    /**
     * Marks the snack bar as owned here so its action and dismiss events come back to
     * initEventListener.
     */
    fun showSnackBarAlert(message: String, actionLabel: String = "", duration: SnackbarDuration = SnackbarDuration.Short) {
        isActionTileSnackBarVisible = true
        snackBarState.snackBarState.value =
            ZSSnackBarData(
                message,
                actionLabel,
                duration
            )
    }

    /**
     * URL-decodes the cell's hyperlink as UTF-8, e.g. "a%20b" becomes "a b". A malformed escape
     * such as a trailing "%" raises IllegalArgumentException, and the raw link is returned
     * instead.
     */
    fun getHyperLink(cellContent: CellContent?): String? {
        return try {
            val encodedLink = URLDecoder.decode(
                cellContent!!.hyperLink,
                "UTF-8"
            )
            encodedLink
        } catch (e: UnsupportedEncodingException) {
            "Error while decoding link"
        }catch (e: IllegalArgumentException){
            cellContent?.hyperLink
        }

    }

    fun getLaunchHyperLinIntent(hyperLink: String?): Intent? {
        if (hyperLink != null && hyperLink.startsWith("mailto:")) {
            val recipient: String = hyperLink.substring(
                hyperLink.indexOf(":") + 1,
                hyperLink.length
            )
            val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", recipient, null))

            return Intent.createChooser(
                emailIntent,
                appContext.resources.getString(R.string.send_email_label)
            )
        }
        try {
            val newhyperLink =
                if (hyperLink != null && (hyperLink.startsWith("https://")
                    || hyperLink.startsWith("ftps://")
                    || hyperLink.startsWith("ftp://")
                    || hyperLink.startsWith("http://")
                    || hyperLink.startsWith("tel:"))
                ) {
                    hyperLink
                } else {
                    "http://$hyperLink"
                }
            return Intent(Intent.ACTION_VIEW, Uri.parse(newhyperLink))
        } catch (ex: Exception) {
        }
        return null
    }

    open fun singleLinkEdit() {
    }

    /**
     * Called by showHyperlink just before the popup is shown; its body is empty here.
     */
    open fun isEditable() {

    }
}
