/*
 * Shows other collaborators' selections on the spreadsheet grid as labelled selection boxes, lists
 * them in a bottom sheet, and reports the local user's own selection. Presence updates arrive
 * through userPresenceObserver, which keeps viewModel.userPresenceList in step and calls addUser
 * and removeUser. Those methods create, move or drop boxes through gridViewManager and record them
 * in upCsbMap, keyed by the collaborator's rsid. Grid, tap and edit events wired in
 * attachListeners redraw the boxes and call sendOurPresence. The dialog opens or closes when
 * showUserPresenceDialog changes, and other methods find it again by the class's simple name as
 * fragment tag. The lateinit activity, gridViewManager, gridViewPresenter, toolbarView and
 * rangeSelectorMode must be assigned before init runs, since init inflates the layout and wires
 * listeners through them.
 */
package com.zoho.sheet.android.reader.feature.userpresence

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import binding.BR

import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.WRangeImpl
import com.zoho.sheet.android.data.workbook.range.selection.IDGenerator
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.di.ActivityScope
import com.zoho.sheet.android.iam.IAMOAuthController
import com.zoho.sheet.android.network.UserPresenceParser
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.data.SpreadsheetHolder
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.feature.dialogevents.UserPresenceDialogEvent
import com.zoho.sheet.android.reader.feature.grid.CellStyleUtil
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView
import com.zoho.sheet.android.reader.feature.grid.GridViewManager
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter
import com.zoho.sheet.android.reader.feature.selection.OnEditListener
import com.zoho.sheet.android.reader.feature.selection.OnTapListener
import com.zoho.sheet.android.reader.feature.selection.SelectionView
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView
import com.zoho.sheet.android.reader.model.user.UserPresence
import com.zoho.sheet.android.reader.task.FetchPhotoUsingZUIDTask
import com.zoho.sheet.android.reader.task.userpresence.GetWMSUsersTask
import com.zoho.sheet.android.reader.task.userpresence.SendPresenceTask
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.PreferencesUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.DpView
import com.zoho.sheet.android.zscomponents.bottomsheet.BottomSheetDialog
import com.zoho.sheet.android.zscomponents.eventbus.Receiver
import com.zoho.sheet.android.zscomponents.textfield.RobotoTextView

import app.grid.selection.SelectionBox

import org.json.JSONObject

@ActivityScope
class CollaboratorPresenceView(owner: LifecycleOwner,
                               private val viewModel: CollaboratorPresenceViewModel) : ZSBaseView<CollaboratorPresenceViewModel>(owner, viewModel) {

    lateinit var rootView: View
    lateinit var toolbarView: ToolbarView
    /**
     * Built in setAdapter over viewModel.userPresenceList itself, so adding to or removing from
     * that list only shows on screen after notifyDataSetChanged.
     */
    lateinit var adapter: ActiveUsersAdapter
    lateinit var enableUpView: View
    lateinit var upSwitch: Switch
    lateinit var activeCollabTitle : View
    lateinit var activeUserListView: RecyclerView
    /**
     * Maps a collaborator's rsid to its selection box. A key may hold null, which addUser sets for
     * a user whose presence sheet is not their active sheet; addSelectionBox treats a null value
     * like a missing key and asks the grid for a new box.
     */
    lateinit var upCsbMap: HashMap<String, SelectionBox?>
    lateinit var activity: AppCompatActivity
    lateinit var gridViewManager: GridViewManager
    lateinit var gridViewPresenter: GridViewPresenter
    lateinit var rid: java.lang.StringBuffer
    /**
     * While its isVisible is true, grid selection updates do not send our presence (see
     * attachListeners).
     */
    lateinit var rangeSelectorMode: RangeSelectorMode

    /**
     * Handles one parsed presence update, and state picks the branch: 0 applies a batch of joins
     * or leaves from createCsbList, 2 removes one session by id, and 1 moves or adds a single
     * user. Each branch is skipped while showUserPresence is off, but the dialog refresh at the
     * end runs either way.
     */
    private val userPresenceObserver = Observer<UserPresenceParser.UserPresenceState> { userPresence ->
        if (viewModel.showUserPresence && userPresence.state == 0) {
            var csb: SelectionBox?
            for (presence in userPresence.createCsbList) {
                // Reset on each pass, so a presence without rsid or selection type passes null,
                // and createCsb then registers nothing.
                csb = null
                if (presence.rsid != null && presence.selectiontypeUserpresence != null) {
                    // Reuses the box already mapped to this rsid, or else creates one without a
                    // range; createCsb below labels it and stores it in upCsbMap.
                    csb = addSelectionBox(presence.rsid!!, presence.selectiontypeUserpresence!!, null)
                }
                createCsb(csb, presence.collaboratorName, presence.rsid)
                if (userPresence.isAdd) {
                    // Cleared when any listed user already has this zuid, so a second session of
                    // the same account is not listed twice.
                    var added = true
                    for (i in viewModel.userPresenceList) {
                        if (presence.zuid == i?.zuid) {
                            added = false
                        }
                    }
                    // Sessions of this device (see isSameClient) are never listed, although a box
                    // for them may already have been made above.
                    if (presence.rsid != null && !isSameClient(presence.rsid!!)) {
                        if (!viewModel.userPresenceList.contains(presence)) {
                            if (added) {
                                viewModel.userPresenceList.add(presence)
                                addUser(presence)
                            }
                        }
                    }
                } else if (userPresence.isRemove) {
                    // Set when any listed user has the same zuid; removeUser then drops the box
                    // mapped to presence.rsid.
                    var remove = false
                    val userList = viewModel.userPresenceList
                    for (i in userList) {
                        if (presence.zuid == i?.zuid) {
                            remove = true
                        }
                    }
                    if (remove) {
                        removeUser(presence)
                        userList.remove(presence)
                    }
                }
            }
            // A non-null userColor replaces the stored viewModel.userColorValue.
            userPresence.userColor?.let { viewModel.userColorValue = it }
        }
        if (viewModel.showUserPresence && userPresence.state == 2) {
            // removeUserId may match either the session rsid or the tabid. Only the first match is
            // removed, and the break stops the loop from continuing over the list after it has
            // changed.
            val rsid = userPresence.removeUserId
            for (up in viewModel.userPresenceList) {
                if (rsid == up?.rsid || rsid == up?.tabid) {
                    up?.let { removeUser(it) }
                    viewModel.userPresenceList.remove(up)
                    break
                }
            }
            // Repaints even when no entry matched.
            gridViewPresenter.updateGridPaint()
        }
        if (viewModel.showUserPresence  && userPresence.state == 1) {
            var remove = false
            // addUser carries the collaborator's new state and addUserRange its new range.
            val upLiveData =   userPresence.addUser
            // The list may grow below, so only the entries present at the start are visited
            val size = viewModel.userPresenceList.size
            for (index in 0 until size) {
                val i = viewModel.userPresenceList[index]
                // Matches the same session whose range changed; an update with an unchanged range
                // changes nothing in this branch.
                if (i != null && upLiveData != null && upLiveData.rsid == i.rsid && userPresence.addUserRange != i.getRange()) {
                    // Fields the update left as the text "null", a colour of "null" or "#null", or
                    // a zuid of "-1" are filled from the stored entry before that entry is
                    // replaced.
                    if (upLiveData.collaboratorName.equals("null")) {
                        upLiveData.collaboratorName = i.collaboratorName
                    }
                    if (upLiveData.colorCode.equals("null") || upLiveData.colorCode.equals("#null")) {
                        upLiveData.colorCode = i.colorCode
                    }
                    if (upLiveData.zuid.equals("-1")) {
                        upLiveData.zuid = i.zuid
                    }

                    // The new object takes the old one's slot, so list order and the adapter's row
                    // positions stay the same.
                    viewModel.userPresenceList[index] = upLiveData
                    var csb = getCsb(upLiveData.rsid)
                    val range = userPresence.addUserRange
                    // When no box is mapped yet, one is created at the update's stored coordinates
                    // on upSheetId and labelled; createCsb puts it in upCsbMap, so the next getCsb
                    // finds it.
                    if(null == csb){
                        createCsb(addSelectionBox(upLiveData.rsid!!, "UserPresenceSelection",
                            WRangeImpl<SelectionProps>(upLiveData.upSheetId!!, upLiveData.startRow, upLiveData.startColumn, upLiveData.endRow, upLiveData.endCol)),
                            upLiveData.collaboratorName, upLiveData.rsid)
                        getCsb(upLiveData.rsid)?.setSelectionMode("UserPresenceSelection")
                        csb = getCsb(upLiveData.rsid)
                    }
                    if (csb != null && (csb?.getSelectionMode() == "UserPresenceSelection" || csb?.getSelectionMode() == "UserPresenceEditSelection")) {
                        // getCsb has just tagged the box with this rsid, so for a non-null rsid
                        // this check passes.
                        if (csb?.getTag() == upLiveData.rsid) {
                            // Drops the old box before updateRange, and addUser then builds one at
                            // the new coordinates; setting remove ends the loop after this match.
                            removeUser(upLiveData)
                            range?.let {
                                viewModel.userPresenceList[index]?.updateRange(upLiveData.sheetName!!,
                                    it.startRow, it.startCol,
                                    it.endRow, it.endCol)
                            }
                            addUser(upLiveData)
                            remove = true
                        }
                    }
                }
                if (remove) {
                    break
                }
                // Reached only when no earlier entry broke out of the loop. At the last original
                // entry, a session not on this device is appended as a new user. With an empty
                // list the loop body never runs, so nothing is added.
                if (upLiveData != null && index + 1 == viewModel.userPresenceList.size) {
                    if (!isSameClient(upLiveData.rsid!!)) {
                        createCsb(addSelectionBox(upLiveData.rsid!!, upLiveData.selectiontypeUserpresence!!, null), upLiveData.collaboratorName, upLiveData.rsid)
                        viewModel.userPresenceList.add(upLiveData)
                        addUser(upLiveData)
                    }
                }
            }
        }
        // The owner's own presence is removed again, and rows are rebound, only while the dialog
        // fragment is attached.
        val dialog = activity.getSupportFragmentManager().findFragmentByTag(CollaboratorPresenceView::class.java.getSimpleName())
        if (dialog != null && dialog is BottomSheetDialog && (dialog as BottomSheetDialog).isAdded) {
            viewModel.removeOwnerPresence()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * A taskStatus of 1 trims the image cache to 2800 and then rebinds the open dialog, so newly
     * fetched photos appear.
     */
    private val fetchPhotoUsingZUIDTaskObserver = Observer<FetchPhotoUsingZUIDTask?> { task ->
            if (task != null && task.taskStatus == 1) {
                viewModel.cachedImages?.trimToSize(2800)
                notifyAdapter()
            }
        }

    /**
     * Only a finished task (status 1) with request code 200 and a non-empty body is parsed;
     * parseInitList feeds the parser whose observable userPresenceObserver watches. A parse error
     * is printed and ignored, and request code -2 is only logged.
     */
    private val getCollaboratorsTaskObserver = Observer<GetWMSUsersTask> { task ->
            val status: Int = task.getTaskStatus()
            if (status == 1) {
                if (task.getResult().requestCode == 200) {
                    if (task.getResult().response != null && !task.getResult().response.isNullOrEmpty()
                            ) {
                        try {
                            viewModel.userPresenceParser.parseInitList(JSONObject(task.getResult().response))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else if (task.getResult().requestCode == -2) {
                    ZSLogger.LOGD(CollaboratorPresenceView::class.java.getSimpleName(), "exception ")
                }
            }
        }

    /**
     * Only logs each result of the send task.
     */
    private val sendPresenceTaskObserver = Observer<SendPresenceTask?> { task ->
            ZSLogger.LOGD(CollaboratorPresenceView::class.java.getSimpleName(), "User presence Sent ")
        }

    /**
     * Returns the box already mapped to rsid, or else a new one from gridViewManager with the
     * given type and range. A new box is not stored here, so callers store it through createCsb or
     * setCsb.
     */
    private fun addSelectionBox(rsid: String, selectionBoxType: String, range: Range<*>?): SelectionBox? {
        return if (upCsbMap[rsid] != null) upCsbMap[rsid] else gridViewManager.addSelectionBox(selectionBoxType, range)
    }

    private fun dismissDialog() {
        // The dialog is looked up by the same tag that show uses, and is dismissed only if it is
        // still attached.
        val dialog = activity.getSupportFragmentManager().findFragmentByTag(CollaboratorPresenceView::class.java.getSimpleName())
        if (dialog != null && dialog is BottomSheetDialog && (dialog as BottomSheetDialog).isAdded) {
            (dialog as BottomSheetDialog).dismissAllowingStateLoss()
        }
    }

    /**
     * Walks the list by index and checks the size again at each step, so a list that shrinks
     * during the walk is not read past its end; an exception only logs for that user.
     */
    private fun getCollaboratorDp() {
        for (i in viewModel.userPresenceList.indices) {
            try {
                if (i < viewModel.userPresenceList.size) {
                    val user = viewModel.userPresenceList[i]
                    if (viewModel.cachedImages?.get(user?.zuid) != null) {
                        if (user?.zuid != null) {
                            viewModel.fetchPhotoTaskObserver.observe(activity, fetchPhotoUsingZUIDTaskObserver)
                            viewModel.fetchPhotoUsingZUID(user!!.zuid!!, (activity.resources.getDimension(R.dimen.user_avatar_dimension)).toInt())
                        }
                    }
                }
            } catch (e: Exception) {
                ZSLogger.LOGD("CollaboratorPresenceView", "getCollaboratorDp "+e)
            }
        }
    }

    /**
     * Requests a photo only for a non-null zuid missing from the cache; the size is the avatar
     * dimension in pixels, truncated to Int.
     */
    private fun getCollaboratorDp(remoteZUID: String?) {
        if (remoteZUID != null) {
            if (viewModel.cachedImages?.get(remoteZUID) == null) {
                // LiveData ignores a second observe with the same observer and owner, so repeated
                // requests do not stack observers.
                viewModel.fetchPhotoTaskObserver.observe(activity, fetchPhotoUsingZUIDTaskObserver)
                viewModel.fetchPhotoUsingZUID(remoteZUID, (activity.resources.getDimension(R.dimen.user_avatar_dimension)).toInt())
            }
        }
    }

    // Looks up the collaborator's selection box and tags it with the session id
    private fun getCsb(rsid: String?): SelectionBox? {
        // A missing or null entry returns null with no side effect. Retagging means that callers
        // comparing getTag with rsid see a match.
        val csb = upCsbMap[rsid]
        if (rsid != null) {
            csb?.setTag(rsid)
        }
        return csb
    }

    /**
     * Must run after rootView is inflated, since it finds the switch and list there. The
     * collaborators menu item opens the dialog through the view-model flag rather than by calling
     * show directly.
     */
    private fun initListener() {
        toolbarView.appbarMenuView.findViewById<View>(R.id.option_collaborators)?.setOnClickListener { view: View? ->
            setCollabDialogVisibility(true)
            toolbarView.overflowMenu?.dismiss()
        }
        enableUpView = rootView.findViewById(R.id.user_indication_layout)
        upSwitch = rootView.findViewById(R.id.user_indication_switch)
        activeCollabTitle = rootView.findViewById(R.id.active_collab_title)
        activeUserListView = rootView.findViewById(R.id.up_list)
        activeUserListView.setLayoutManager(LinearLayoutManager(activity, RecyclerView.VERTICAL, false))
        activeUserListView.setItemAnimator(DefaultItemAnimator())
        setAdapter()
        // Acts only when the checked state differs from showUserPresence, so setting isChecked to
        // that same value below does not rejoin or clear presence.
        upSwitch.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (viewModel.showUserPresence != isChecked) {
                viewModel.showUserPresence = isChecked
                if (isChecked) {
                    JanalyticsEventUtil.addEvent("ENABLE_USER_PRESENCE", "zsandroid_userpresence")
                    initUserPresence()
                } else {
                    JanalyticsEventUtil.addEvent("DISABLE_USER_PRESENCE", "zsandroid_userpresence")
                    removeUserPresenceSelection()
                }
            }
        }
        // Set after the listener is attached; because the value equals showUserPresence, the
        // listener does nothing here.
        upSwitch.isChecked = viewModel.showUserPresence
        // Tapping the whole row toggles the switch, which then runs the listener above.
        enableUpView.setOnClickListener { upSwitch.isChecked = !upSwitch.isChecked }
    }

    /**
     * Joins only for a signed-in user or an externally shared workbook; the task observer parses
     * the user list that comes back.
     */
    private fun initUserPresence() {
        if (IAMOAuthController.getInstance().isUserSignedIn() || viewModel.workbook.isExternalShare) {
            viewModel.getWMSUsersTaskObserver.observe(activity, getCollaboratorsTaskObserver)
            viewModel.makeJoinCollaboratorReq()
        }
    }

    /**
     * Above Android P the colour resources are used as they are; on P and below, the dark-theme
     * preference picks explicit dark or light colours.
     */
    private fun initializeColors() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            setColor(rootView.context, R.color.bottomsheet_background_new, R.color.zs_text_color, R.color.active_collab_background)
            listItemColor(R.color.zs_text_color, R.color.secondary_text_color)
        } else {
            val mainColorInt: Int
            val secondaryColorInt: Int
            if (PreferencesUtil.getDarkThemeModeFlag(rootView.context)) {
                setColor(rootView.context, R.color.bottomsheet_background_new_dark, R.color.zs_white_color, R.color.active_collab_background_dark)
                mainColorInt = R.color.fab_material_white
                secondaryColorInt = R.color.secondary_text_color_dark
            } else {
                setColor(rootView.context, R.color.fab_material_white, R.color.zs_black_text_color, R.color.active_collab_background_light)
                mainColorInt = R.color.black
                secondaryColorInt = R.color.secondary_text_color_light
            }
            listItemColor(mainColorInt, secondaryColorInt)
        }
    }

    /**
     * True when rsid equals this workbook's tabId or the raw client id stored for the workbook's
     * remoteZuid; callers use it to keep the local session out of the list.
     */
    private fun isSameClient(rsid: String): Boolean {
        return viewModel.workbook.tabId != null && viewModel.workbook.tabId == rsid || UserDataContainer.getInstance().getRawClientId(viewModel.workbook.remoteZuid) != null && UserDataContainer.getInstance().getRawClientId(viewModel.workbook.remoteZuid).equals(rsid)
    }

    /**
     * Recolours only the row views currently attached to the list; rows bound later get their
     * colours in onBindViewHolder.
     */
    private fun listItemColor(mainColor: Int, secondaryColor: Int) {
        val upListView = rootView.findViewById<ViewGroup>(R.id.up_list)
        for (i in 0 until upListView.childCount) {
            if (upListView.childCount > 0) {
                (upListView.getChildAt(i).findViewById<View>(R.id.name) as RobotoTextView).setTextColor(ContextCompat.getColor(rootView.context, mainColor))
                (upListView.getChildAt(i).findViewById<View>(R.id.email) as RobotoTextView).setTextColor(ContextCompat.getColor(rootView.context, secondaryColor))
            }
        }
    }

    /**
     * Rebinds only while the dialog fragment is attached.
     */
    private fun notifyAdapter() {
        val dialog = activity.getSupportFragmentManager().findFragmentByTag(CollaboratorPresenceView::class.java.getSimpleName())
        if (dialog != null && dialog is BottomSheetDialog && (dialog as BottomSheetDialog).isAdded) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Removes every box before clearing the list, because removeUser needs each entry's rsid to
     * find its box.
     */
    private fun removeAllUserPresence() {
        for (i in viewModel.userPresenceList) {
            i?.let { removeUser(it) }
        }
        viewModel.userPresenceList.clear()
        val dialog = activity.getSupportFragmentManager().findFragmentByTag(CollaboratorPresenceView::class.java.getSimpleName())
        if (dialog != null && dialog is BottomSheetDialog && (dialog as BottomSheetDialog).isAdded) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Only boxes in one of the two presence modes are taken off the grid and out of upCsbMap; a
     * box in any other mode stays mapped.
     */
    private fun removeUser(userPresence: UserPresence) {
        val csb = getCsb(userPresence.rsid)
        if (csb != null && (csb?.getSelectionMode() == "UserPresenceSelection" || csb?.getSelectionMode() == "UserPresenceEditSelection")) {
            gridViewManager.removeSelectionBox(csb)
            upCsbMap.remove(userPresence.rsid)
            gridViewPresenter.updateGridPaint()
        }
    }

    private fun removeUserPresenceSelection() {
        removeAllUserPresence()
    }

    private fun setAdapter() {
        adapter = ActiveUsersAdapter(activity, R.layout.zs_share_list, viewModel.userPresenceList)
        activeUserListView.setAdapter(adapter)
    }

    private fun setColor(context: Context, bgColor: Int, txtColor: Int, headerbg: Int) {
        val activeHint = rootView.findViewById<TextView>(R.id.user_indication_text)
        val collabTitle = rootView.findViewById<TextView>(R.id.collab_title)
        val activeCollabTitle = rootView.findViewById<TextView>(R.id.active_collab_title)
        rootView.setBackgroundColor(ContextCompat.getColor(context, bgColor))
        activeHint.setTextColor(ContextCompat.getColor(context, txtColor))
        collabTitle.setTextColor(ContextCompat.getColor(context, txtColor))
        activeCollabTitle.setTextColor(ContextCompat.getColor(context, txtColor))
        collabTitle.setBackgroundColor(ContextCompat.getColor(context, headerbg))
        activeCollabTitle.setBackgroundColor(ContextCompat.getColor(context, headerbg))
    }

    private fun setCsb(rsid: String, csb: SelectionBox?) {
        upCsbMap.put(rsid, csb)
    }

    /**
     * Draws or moves a collaborator's box, and only while showUserPresence is on. When the user's
     * activeSheet name equals upSheetId, the box is placed at the stored rows and columns;
     * otherwise any box is removed.
     */
    fun addUser(userPresence: UserPresence) {
        if (viewModel.showUserPresence) {
            var isNotAvailable = true
            if (userPresence.upSheetId != null) {
                if ((userPresence.activeSheet != null) && (userPresence.activeSheet?.associatedName == userPresence.upSheetId)) {
                    isNotAvailable = false
                    var csb = getCsb(userPresence.rsid)
                    // WRangeImpl takes startRow, startCol, endRow, endCol, while setSelectionRange
                    // below takes startRow, endRow, startCol, endCol. For rows 2 to 5 and columns
                    // 1 to 3 the range is (sheet, 2, 1, 5, 3) and the box gets (2, 5, 1, 3).
                    var range: Range<SelectionProps>? = WRangeImpl(userPresence.upSheetId!!,
                        userPresence.startRow, userPresence.startColumn, userPresence.endRow, userPresence.endCol)
                    ZSLogger.LOGD(UserPresence::class.java.simpleName, "csb $csb  $range")
                    if (csb == null) {
                        csb = addSelectionBox(userPresence.rsid!!, userPresence.selectiontypeUserpresence!!,
                            WRangeImpl<SelectionProps>(userPresence.upSheetId!!, userPresence.startRow, userPresence.startColumn, userPresence.endRow, userPresence.endCol))
                        setCsb(userPresence.rsid!!, csb)
                        createCsb(csb, userPresence.collaboratorName, userPresence.rsid)
                    }
                    // A colour code that CellStyleUtil accepts becomes the border colour; any
                    // other code falls back to #ae3800, the same fallback the list rows use.
                    if (CellStyleUtil.checkForStyle(userPresence.colorCode)) csb?.setBorderColor(
                        GridUtils.parseColor(userPresence.colorCode)
                    ) else csb?.setBorderColor(GridUtils.parseColor("#ae3800"))
                    // Each call gives the range a fresh id from IDGenerator, and the box takes
                    // that id.
                    range?.property = SelectionProps(IDGenerator.get(), "UserPresenceSelection", null)
                    csb?.setRangeId(range?.getProperty()?.id)
                    // Replaces the plain presence mode that createCsb set with the update's own
                    // selection type.
                    if (userPresence.selectiontypeUserpresence != null && csb != null) {
                        csb.setSelectionMode(userPresence.selectiontypeUserpresence!!)
                    }
                    csb?.setTag(userPresence.rsid)
                    csb?.setSelectionRange(range?.startRow!!, range.endRow, range.startCol, range.endCol)
                    if (csb != null) {
                        // The box view is added on every call; callers such as refreshSelection
                        // call removeUser first, which takes the old box off the grid.
                        gridViewManager.addSelectionBoxView(csb)
                    }
                    gridViewPresenter.updateGridPaint()
                }
            }

            if (isNotAvailable) {
                removeUser(userPresence)
                // A user on another sheet who still has a range keeps their rsid key in upCsbMap
                // with a null box.
                if (userPresence.activeSheet!=null && userPresence.activeSheet?.associatedName != userPresence.upSheetId) {
                    if (userPresence.getRange()!=null) {
                        userPresence.rsid?.let { setCsb(it, null) }
                    }
                }
                gridViewPresenter.updateGridPaint()
            }
        }
    }

    /**
     * Links presence to grid events. Each selection box array update outside formula editing
     * redraws all collaborator boxes. Each selection event sends our presence, marked as editing
     * only in edit mode or after a double tap.
     */
    fun attachListeners(selectionView: SelectionView, gridLayoutCallbackView: GridLayoutCallbackView) {
        gridViewManager.eventListener.add(object : GridViewManager.GridViewManagerEvent() {
            override fun onSelectionBoxArrayUpdate(isInEditMode: Boolean, inFormulaEditMode: Boolean) {
                super.onSelectionBoxArrayUpdate(isInEditMode, inFormulaEditMode)
                if (!inFormulaEditMode) {
                    refreshUserPresenceSelection()
                    // Not sent for remote workbooks or while the range selector is showing.
                    if (!viewModel.workbook.isRemote && !rangeSelectorMode.isVisible) {
                        sendOurPresence(isInEditMode)
                    }
                }
            }
        })
        gridLayoutCallbackView.onEditListener.add(object : OnEditListener.AfterDoubleTap() {
            override fun afterDoubleTap(chainCompleted: Boolean) {
                sendOurPresence(true)
            }
        })
        selectionView.tapListener.add(object : OnTapListener.AfterOnTap {
            override fun afterOnTap(it: Sheet, activeCell: Range<SelectionProps>?, xVal: Float, yVal: Float,
                                    rangeSelection: Range<Any>?, userGeneratedTap: Boolean, tapType: Int,
                                    prevRange: Range<SelectionProps>?, selectionBox: SelectionBox?, motionEvent: MotionEvent?) {
                sendOurPresence(false)
            }
        })

        selectionView.tapListener.add(object : OnTapListener.AfterOnStop {
            override fun afterOnStop(x: Float, y: Float, sheet: Sheet, selectionBox: SelectionBox?,
                                     tempRange: Range<SelectionProps>?, inFillSeries: Boolean, motionEvent: MotionEvent?) {
                sendOurPresence(false)
            }
        })
        selectionView.tapListener.add(object : OnTapListener.AfterUpdateSelectionRange {
            override fun afterUpdateSelectionRange(actCell: Range<SelectionProps>?, rng: Range<Any>) {
                sendOurPresence(false)
            }
        })
    }

    /**
     * Labels a box with the collaborator's name and registers it under rsid, which sets its mode
     * to UserPresenceSelection. A null box gets nothing beyond the text measurement.
     */
    fun createCsb(csb: SelectionBox?, collaboratorName: String?, rsid: String?) {
        val sheet = viewModel.workbook.activeSheet
        val labelPaint = TextPaint(TextPaint.ANTI_ALIAS_FLAG or TextPaint.LINEAR_TEXT_FLAG)
        // Text size is 10 scaled by device density and sheet zoom, with 1.2 used when there is no
        // active sheet; at density 2 and zoom 1 that is 20 px.
        labelPaint.setTextSize(10 * SpreadsheetHolder.getInstance().getDeviceDensity() * (sheet?.zoom ?: 1.2f))
        labelPaint.setColor(Color.WHITE)
        val labelWidth = labelPaint.measureText(collaboratorName)
        if (csb != null) {
            if (collaboratorName != null) {
                csb.setLabel(labelWidth, collaboratorName, labelPaint)
            }
            if (rsid != null) {
                csb.setTag(rsid)
                csb.setSelectionMode("UserPresenceSelection")
                upCsbMap.put(rsid, csb)
            }
        }
    }

    /**
     * upCsbMap is created before observing, because an observed LiveData that already holds a
     * value may deliver it at once, and the observer reads the map. A dialog flag that is already
     * set is replayed through onPropertyChanged so the dialog appears.
     */
    override fun init() {
        upCsbMap = HashMap()
        initView()
        viewModel.userPresenceParser.userPresenceObservable.observe(activity, userPresenceObserver)
        if (viewModel.showUserPresenceDialog) {
            onPropertyChanged(null, BR.showUserPresenceDialog)
        }
    }

    fun initView() {
        // Inflated without a parent; show later uses it as the dialog content.
        rootView = LayoutInflater.from(activity).inflate(R.layout.zs_collaborator_presence_layout, null, false)
        viewModel.removeOwnerPresence()
        // Uses the same cache object as SpreadsheetHolder, so photos fetched elsewhere are found
        // here.
        viewModel.cachedImages = SpreadsheetHolder.getInstance().cachedImages
        initListener()
    }

    /**
     * Handles dialog events only while the dialog is meant to be shown: type 0 reapplies colours,
     * and type 1 clears the flag, which dismisses the dialog through onPropertyChanged. Other
     * types are ignored.
     */
    @Receiver
    fun onDialogEventReceived(event: UserPresenceDialogEvent) {
        if (viewModel.showUserPresenceDialog) {
            when (event.eventType) {
                0 -> initializeColors()
                1 -> setCollabDialogVisibility(false)
            }
        }
    }

    /**
     * Only the showUserPresenceDialog property is handled; show builds a new dialog each time the
     * flag is true here.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        if (propertyId == BR.showUserPresenceDialog) {
            if (viewModel.showUserPresenceDialog) {
                show()
            } else {
                dismissDialog()
            }
        }
    }

    /**
     * Redraws every listed collaborator: each box is removed, the range is applied again from its
     * own coordinates when sheetName is known, and addUser places the box again.
     */
    fun refreshSelection() {
        if (viewModel.showUserPresence) {
            for (userPresence in viewModel.userPresenceList) {
                if (userPresence != null) {
                    removeUser(userPresence)
                    val sheetName = userPresence.sheetName
                    if (sheetName != null) {
                        userPresence.updateRange(sheetName, userPresence.startRow,
                            userPresence.startColumn, userPresence.endRow, userPresence.endCol)
                    }
                    addUser(userPresence)
                }
            }
        }
    }

    fun refreshUserPresenceSelection() {
        refreshSelection()
    }

    /**
     * Sends only for an editable (isEditable == 1), non-published, non-remote workbook whose
     * collaboration is joined and which has a collabId and a known client id.
     */
    fun sendOurPresence(isInEditmode: Boolean) {
        if ((!viewModel.workbook.isPublishedDoc) && !viewModel.workbook.isRemote && (UserDataContainer.getInstance().getRawClientId(viewModel.workbook.remoteZuid) != null) && viewModel.workbook.isCollabJoined && viewModel.workbook.isEditable == 1 && viewModel.workbook.collabId != null) {
            viewModel.sendPresenceTaskObserver.observe(activity, sendPresenceTaskObserver)
            viewModel.sendOurPresence(isInEditmode)
        }
    }

    /**
     * Other code opens or closes the dialog through this flag, which onPropertyChanged turns into
     * show or dismissDialog.
     */
    fun setCollabDialogVisibility(visibility: Boolean) {
        viewModel.showUserPresenceDialog = visibility
    }

    /**
     * The dialog is tagged with the class's simple name, which dismissDialog, notifyAdapter and
     * the presence observer use to find it; the same rootView serves as content each time.
     */
    fun show() {
        val bottomSheetDialog = BottomSheetDialog()
        bottomSheetDialog.setSwipeDownToDismiss(true)
        bottomSheetDialog.setMinHeight((activity.resources.getDimension(R.dimen.insert_delete_layout_max_height).toInt()))
        bottomSheetDialog.setMaxHeight((activity.resources.getDimension(R.dimen.user_presence_layout_max_height).toInt()))
        bottomSheetDialog.shouldRetainInstance(true)
                .setContentView(rootView)
                .setEventInstance(UserPresenceDialogEvent())
        bottomSheetDialog.show(activity.getSupportFragmentManager(), CollaboratorPresenceView::class.java.getSimpleName())
        adapter.notifyDataSetChanged()
    }

    /**
     * Rows are read from list while the count comes from viewModel.userPresenceList; setAdapter
     * passes that same list, so the two agree.
     */
    inner class ActiveUsersAdapter(var context: Context, resource: Int, var list: List<UserPresence?>) : RecyclerView.Adapter<ActiveUsersAdapter.MyViewHolder>() {

        override fun getItemCount(): Int {
            return viewModel.userPresenceList.size
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val userPresence = list[position]
            holder.name.text = userPresence?.collaboratorName
            if (userPresence?.getRange() != null) {
                // The range line reads the connector text, a space, the sheet name, a dot, and the
                // range's string form.
                holder.range.text = context.getString(R.string.user_range_connector) + " " + userPresence.sheetName + "." + userPresence.getRange()
            } else {
                holder.range.text = ""
            }
            // A row whose colour code is "#null" gets only its name and range; its photo, label
            // and tap action are cleared and the rest of the binding is skipped.
            if (userPresence?.colorCode.equals("#null")) {
                holder.photo.visibility = View.GONE
                holder.label.visibility = View.GONE
                holder.itemView.setOnClickListener(null)
                return
            }
            // The tint falls back to #ae3800 when CellStyleUtil rejects the code, as addUser does
            // for the border.
            val color = if (CellStyleUtil.checkForStyle(userPresence?.colorCode)) userPresence?.colorCode else "#ae3800"
            val bg = context.getDrawable(R.drawable.name_label)!!
            bg.setTint(GridUtils.parseColor(color))
            holder.permission.background = bg
            // Follows the same version and theme choice as initializeColors, so bound rows match
            // rows recoloured there.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.zs_text_color))
                holder.range.setTextColor(ContextCompat.getColor(context, R.color.secondary_text_color))
            } else if (PreferencesUtil.getDarkThemeModeFlag(context)) {
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.zs_white_color))
                holder.range.setTextColor(ContextCompat.getColor(context, R.color.secondary_text_color_dark))
            } else {
                holder.name.setTextColor(ContextCompat.getColor(context, R.color.zs_black_text_color))
                holder.range.setTextColor(ContextCompat.getColor(context, R.color.secondary_text_color_light))
            }
            // A cached photo replaces the initial-letter label; otherwise a fetch is started, and
            // the fetch observer rebinds the list when it finishes.
            if (userPresence?.zuid != null && viewModel.cachedImages?.get(userPresence.zuid) != null) {
                holder.label.visibility = View.GONE
                holder.photo.visibility = View.VISIBLE
                holder.photo.setBitmapImage(viewModel.cachedImages?.let { it[userPresence.zuid] })
            } else {
                getCollaboratorDp(userPresence?.zuid)
                holder.label.visibility = View.VISIBLE
                holder.photo.visibility = View.GONE
                holder.label.text = "" + userPresence?.collaboratorName?.uppercase(java.util.Locale.getDefault())?.get(0)
                // Each initial letter may have its own color resource
                var colorInt = context.resources.getIdentifier("" + userPresence?.collaboratorName?.lowercase(java.util.Locale.getDefault())?.get(0), "color", context.packageName)
                var nameBg = ContextCompat.getColor(context, android.R.color.darker_gray)
                if (colorInt != 0) {
                    try {
                        nameBg = ContextCompat.getColor(context, colorInt)
                    } catch (e: Exception) {
                        nameBg = ContextCompat.getColor(context, android.R.color.darker_gray)
                        ZSLogger.LOGD(CollaboratorPresenceView::class.java.getSimpleName(), "Exception : " + e)
                    }
                }
                val labelBg = context.getDrawable(R.drawable.name_label)!!
                labelBg.setTint(nameBg)
                holder.label.background = labelBg
            }
            // Tapping a row that has a range, while presence is on, moves the grid to that sheet
            // and range and closes the dialog.
            holder.itemView.setOnClickListener { v: View? ->
                if (userPresence?.getRange() != null && viewModel.showUserPresence) {
                    JanalyticsEventUtil.addEvent("USER_PRESENCE_NAVIGATION", "zsandroid_userpresence")
                    gridViewManager.goToRng(viewModel.workbook.getSheetId(userPresence.sheetName!!), userPresence.getRange() as Range<Any>, true, false)
                    dismissDialog()
                }
            }
        }

        /**
         * Every row is inflated from zs_share_list, whatever view type is passed.
         */
        override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): MyViewHolder {
            return MyViewHolder(LayoutInflater.from(context).inflate(R.layout.zs_share_list, viewGroup, false))
        }

        /**
         * The range text is shown in the view with id email.
         */
        inner class MyViewHolder(upView: View) : RecyclerView.ViewHolder(upView) {

            var name: TextView
            var range: TextView
            var permission: ImageView
            var label: TextView
            var photo: DpView

            init {
                name = upView.findViewById(R.id.name)
                range = upView.findViewById(R.id.email)
                permission = upView.findViewById(R.id.permsn_icon)
                label = upView.findViewById(R.id.collab_name_label)
                // The permission icon is set to 48 by 48 pixels, since layout params are in
                // pixels.
                permission.getLayoutParams().width = 48
                permission.getLayoutParams().height = 48
                photo = upView.findViewById(R.id.collab_contact_photo)
            }
        }

        /**
         * Building the adapter also removes the owner's presence from the view-model list.
         */
        init {
            viewModel.removeOwnerPresence()
        }
    }
}
