/*
 * Runs the comments panel of the reader. It finds the panel views, wires the paging, filter, back
 * and close controls, and animates the panel in and out. The view model holds the state:
 * commentViewVisible, the filter type, pagePosition, the list layout type (2 for the filtered
 * list, 3 for one discussion) and the full-view flag. onPropertyChanged reads commentViewVisible
 * when commentInfoChanged fires and calls show or hideComments. On tablets the panel slides in
 * from the end edge at a fixed width. On phones it grows from the bottom by animating its layout
 * height, and a fling can raise it to full height or lower it again.
 */
package com.zoho.sheet.android.reader.feature.comments

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.Build
import android.os.Handler
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.Observable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.BR
import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.type.comments.DiscussionDetails
import com.zoho.sheet.android.data.workbook.range.validator.RangeValidatorImpl
import com.zoho.sheet.android.di.ReaderViewScope
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.base.UiChannel
import com.zoho.sheet.android.reader.feature.dialogevents.alerts.FilterCommentsDialogEvent
import com.zoho.sheet.android.reader.feature.grid.GridViewManager
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter
import com.zoho.sheet.android.reader.feature.ole.OlePresenter
import com.zoho.sheet.android.reader.feature.sheetlist.SheetListView
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaBarEnabled
import com.zoho.sheet.android.reader.feature.stateidentifier.FullscreenMode
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.PreferencesUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.utils.gone
import com.zoho.sheet.android.utils.isVisible
import com.zoho.sheet.android.utils.visible
import com.zoho.sheet.android.viewer.R
import com.zoho.sheet.android.zscomponents.animation.SimpleAnimatorListener
import com.zoho.sheet.android.zscomponents.dialog.ZSAlertDialog
import com.zoho.sheet.android.zscomponents.eventbus.Receiver

/**
 * Presenter bound to CommentsViewModel through ZSBaseView. activity, rid, toolbarView,
 * sheetListView, formulaBarEnabled, fullScreenMode and rangeSelectorMode must be assigned before
 * inflate, because inflate and the listeners it installs read them.
 */
@ReaderViewScope
open class CommentsPresenter(owner: LifecycleOwner, private val viewModel: CommentsViewModel) :
    ZSBaseView<CommentsViewModel>(owner, viewModel) {
    /**
     * Created in initializeAdapter, which subclasses may override. The base version installs it on
     * the RecyclerView through a cast to CommentsAdapter.
     */
    protected lateinit var commentsAdapter : CommentsAdapterInterface
    /**
     * Shared by swipeToFullView and the collapsing fling. Each user removes all update listeners
     * before adding its own, so only one listener resizes rootView per run.
     */
    private val valueAnimator = ValueAnimator()
    /**
     * Phone-only opening animation from height 0 to comments_dialog_height. Its listeners are
     * attached once in inflate and reused on every show.
     */
    private val pushUp = ValueAnimator()
    /**
     * Phone-only closing animation from the current measured height down to 0, started by
     * hideComments.
     */
    private val pushDown = ValueAnimator()
    /**
     * Measured height of activity_main. It is read again before each full-view comparison, because
     * the value taken in inflate is 0 if layout has not yet measured the view.
     */
    private var parentHeight: Int = 0
    lateinit var activity: AppCompatActivity
    protected lateinit var commentsUtil: CommentsUtil
    private lateinit var slideIn: Animation
    private lateinit var slideOut: Animation
    protected lateinit var fadeIn: Animation
    private lateinit var gestureDetector: GestureDetector
    lateinit var rootView: ConstraintLayout
    private lateinit var backView: View
    lateinit var commentBottomBar: View
    private lateinit var commentFilterTypeText: TextView
    private lateinit var commentFilteredTypeText: TextView
    lateinit var rid: StringBuffer
    lateinit var recyclerView: RecyclerView
    lateinit var toolbarView: ToolbarView
    lateinit var olePresenter: OlePresenter
    lateinit var gridViewManager : GridViewManager
    lateinit var sheetListView : SheetListView
    lateinit var gridViewPresenter : GridViewPresenter
    private lateinit var popupWindow: PopupWindow
    /**
     * Inflated once for tablets in initSortByPopup and inflated again on each phone filter dialog,
     * so it refers to the latest inflation.
     */
    private var sortByLayout: View? = null
    private var closeComments: View? = null
    /**
     * Kept so the first visible row can be saved before a discussion opens, and scrolled back to
     * when the list returns.
     */
    private var reccylerViewLayoutManager: LinearLayoutManager? = null
    lateinit var formulaBarEnabled: FormulaBarEnabled
    lateinit var rangeSelectorMode: RangeSelectorMode
    lateinit var fullScreenMode: FullscreenMode
    /**
     * Tint for the sort radio buttons: zsgreen when checked, and an unchecked colour chosen by API
     * level and theme in inflate.
     */
    lateinit var myList : ColorStateList
    /**
     * Sets up the whole panel and must run before any other method here. initUtil runs before
     * initializeAdapter because the adapter takes commentsUtil, and registerListener runs after
     * backView and closeComments are looked up.
     */
    open fun inflate(){
        rootView = activity.findViewById(R.id.display_comment_layout)
        slideIn = AnimationUtils.loadAnimation(activity, R.anim.zs_slide_right_in)
        slideOut = AnimationUtils.loadAnimation(activity, R.anim.zs_slide_right_out)
        fadeIn = AnimationUtils.loadAnimation(activity, R.anim.zs_fade_in)
        gestureDetector = GestureDetector(activity, GestureListener())
        initUtil()
        // May still be 0 here if activity_main has not been measured, which is why swipeToFullView
        // and the fling read it again.
        parentHeight = activity.findViewById<RelativeLayout>(R.id.activity_main).measuredHeight
        backView = rootView.findViewById(R.id.detailed_cmt_back)
        commentBottomBar = rootView.findViewById(R.id.comment_bottom_bar)
        commentFilterTypeText = rootView.findViewById(R.id.comment_filter_type_text)
        commentFilteredTypeText = rootView.findViewById(R.id.filtered_type_text)
        closeComments = rootView.findViewById(R.id.comment_close)
        // All three animations last 200 ms, matching the 200 ms delays in hideComments and
        // dispatchBackPress that wait for the panel to settle.
        valueAnimator.duration = 200
        pushUp.duration = 200
        pushDown.duration = 200
        // Each frame writes the animated Int into the layout height and requests layout. The cast
        // holds because the values are always set with setIntValues.
        pushUp.addUpdateListener {
            val params = rootView.layoutParams
            params.height = it.animatedValue as Int
            ZSLogger.LOGD("CommentsPresenter", "addUpdateListener called ${it.animatedValue}")
            rootView.requestLayout()
        }
        pushUp.addListener(object : SimpleAnimatorListener(){
            override fun onAnimationEnd(animation: Animator) {
                // Once the panel is fully up, the app bar keeps only the formula-bar height if the
                // formula bar is visible outside fullscreen mode. Otherwise it gets height 0.
                val appBarHeight : Int = if(formulaBarEnabled.isVisible() && !fullScreenMode.isVisible()){
                    activity.resources.getDimension(R.dimen.toolbar_gone_input_bar_visible).toInt()
                }else{
                    0
                }
                toolbarView.setAppbarHeight(appBarHeight)
                toolbarView.animateAppBar(appBarHeight, true)
                ZSLogger.LOGD("CommentsPresenter", "onAnimationEnd animation end called ${rootView.isVisible()} ${rootView.visibility}")
            }

            // Makes rootView visible as growth starts, so the rise from height 0 can be seen.
            override fun onAnimationStart(animation: Animator?, isReverse: Boolean) {
                super.onAnimationStart(animation, isReverse)
                rootView.visible()
            }
        })
        // pushDown has no end listener. hideComments hides rootView through a 200 ms delayed post
        // instead.
        pushDown.addUpdateListener {
            val params = rootView.layoutParams
            params.height = it.animatedValue as Int
            rootView.requestLayout()
        }

        registerListener()
        recyclerView = rootView.findViewById(R.id.comments_recycler_view)
        reccylerViewLayoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = reccylerViewLayoutManager
        recyclerView.itemAnimator = DefaultItemAnimator()
        val divider = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        recyclerView.addItemDecoration(divider)
        initializeAdapter()

        // Moves back one discussion. At position 0 the value becomes -1 and nothing happens; from
        // position 2 it becomes 1 and that discussion is rendered.
        commentBottomBar.findViewById<FrameLayout>(R.id.previous_comment).setOnClickListener {
            JanalyticsEventUtil.addEvent("NAVIGATE_COMMENT", "zsandroid_comment_actions")
            val value = viewModel.pagePosition?.minus(1)
            if (value != -1) {
                viewModel.pagePosition = value
                updateOnNavigation(viewModel.getCurrentlySelectedList())
            }
        }
        // Moves forward only while the next index stays inside the current list. With 5 items,
        // position 3 goes to 4, but at position 4 the check 5 > 5 fails. pagePosition must be
        // non-null here.
        commentBottomBar.findViewById<FrameLayout>(R.id.next_comment).setOnClickListener {
            JanalyticsEventUtil.addEvent("NAVIGATE_COMMENT", "zsandroid_comment_actions")
            val list = viewModel.getCurrentlySelectedList()
            val incrementVar = viewModel.pagePosition!!.plus(1)
            if (list.size > incrementVar) {
                val incrementVar = viewModel.pagePosition
                viewModel.pagePosition =  incrementVar?.plus(1)
                updateOnNavigation(list)
            }
        }
        initSortByPopup()
        // Above API 28 the unchecked state uses R.color.tint. On older versions it is white when
        // the dark theme flag is set and black otherwise, while checked is always zsgreen.
        myList = if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
            val states = arrayOf(
                intArrayOf(
                    android.R.attr.state_checked
                ),
                intArrayOf(
                    -android.R.attr.state_checked
                )
            )
            val colors = intArrayOf(
                ContextCompat.getColor(activity, R.color.zsgreen),
                ContextCompat.getColor(activity, R.color.tint)
            )
            ColorStateList(states, colors)
        }else if(PreferencesUtil.getDarkThemeModeFlag(activity)){
            val states = arrayOf(
                intArrayOf(
                    android.R.attr.state_checked
                ),
                intArrayOf(
                    -android.R.attr.state_checked
                )
            )
            val colors = intArrayOf(
                ContextCompat.getColor(activity, R.color.zsgreen),
                ContextCompat.getColor(activity, R.color.white)
            )
            ColorStateList(states, colors)
        }else{
            val states = arrayOf(
                intArrayOf(
                    android.R.attr.state_checked
                ),
                intArrayOf(
                    -android.R.attr.state_checked
                )
            )
            val colors = intArrayOf(
                ContextCompat.getColor(activity, R.color.zsgreen),
                ContextCompat.getColor(activity, R.color.black)
            )
            ColorStateList(states, colors)
        }
    }

    /**
     * Open so subclasses can build a different CommentsUtil. It needs rid and activity already
     * set.
     */
    protected open fun initUtil() {
        commentsUtil = CommentsUtil(rid, activity)
    }

    /**
     * Restores the panel only when range selector mode is not visible, so the panel does not
     * reopen over a range selection.
     */
    override fun init() {
        ZSLogger.LOGD("AddComments", "init : toolbarView : $toolbarView menu :  ${toolbarView.appbarMenuView}  view : ${toolbarView.appbarMenuView?.findViewById<View>(R.id.comments)}")
        if (!rangeSelectorMode.isVisible()) {
            onRestoreState()
        }
    }

    /**
     * The base adapter gets this presenter, the view model, the RecyclerView and rootView so it
     * can call back into the panel.
     */
    protected open fun initializeAdapter() {
        commentsAdapter = CommentsAdapter(rid, this,activity, viewModel, recyclerView, commentsUtil, rootView)
        recyclerView.adapter = commentsAdapter as CommentsAdapter
    }

    /**
     * Each call adds new listener objects to the sheet list and toolbar, so it should run once per
     * presenter.
     */
    fun injectListeners() {
        sheetListView.eventListeners.add(object : SheetListView.SheetListEventListener() {
            // Before a sheet switch on tablets, the visibility flag is cleared so the side panel
            // can close. Phones keep it.
            override fun onPreSwitchRequest() {
                if (isTablet()) {
                    setVisibility(false)
                }
            }

            // A rename with a null new name is ignored.
            override fun onSheetRenamed(newName: String?, sheetId: String) {
                if (newName != null) {
                    updateRangeUponSheetRename(newName, sheetId)
                }
            }
        })
        toolbarView.eventListeners.add(object : ToolbarView.ToolbarEventListener() {
            override fun onToolbarOptionClick(id: Int) {
                super.onToolbarOptionClick(id)
                // When the overflow menu opens, the comments entry is disabled at 0.38 alpha while
                // an object is last clicked and the main selection type is non-zero. Otherwise it
                // is enabled at full alpha.
                if (id == R.id.more_options_touch) {
                    val commentsOption = toolbarView.appbarMenuView?.findViewById<RelativeLayout>(R.id.comments)
                    val selectionBox = gridViewPresenter?.mainSelectionBox
                    // comments option is dimmed while an object is selected
                    if (olePresenter.lastClickedObject != null && selectionBox != null && selectionBox.selectionType != 0) {
                        toggleAppbarElements(commentsOption, false, 0.38F)
                    } else {
                        toggleAppbarElements(commentsOption, true, 1.0F)
                    }
                }
            }
        })
    }

    private fun initBottomBarListener() {}

    /**
     * Stores the adapter layout: 2 for the filtered list and 3 for a single discussion, as the
     * callers here use it.
     */
    private fun setCommentLayoutType(layouttype: Int) {
        viewModel.adapterLayoutType = layouttype
    }

    /**
     * Passes a server response straight to the adapter, which decides how to update row position.
     */
    open fun onResponseReceived(which: Int, commentInfo: DiscussionDetails?, position: Int) {
        commentsAdapter.onResponseReceived(which, commentInfo, position)
    }

    /**
     * Finds the discussion's index in the current filtered list, stores it as pagePosition and
     * writes a label of the form "n of m". For example, index 2 of 7 items gives 3, the of_label
     * text, and 7. If the id is absent, pagePosition and the label keep their old values. The
     * paging buttons are then set from pagePosition.
     */
    private fun updatePageNumber(info: DiscussionDetails, restoreView : Boolean) {
        val discussionId = info.discussionId
        val currentlySelectedCommentsList = viewModel.getCurrentlySelectedList()
        for (index in 0 until currentlySelectedCommentsList.size) {
            if (discussionId == currentlySelectedCommentsList[index]) {
                viewModel.pagePosition = index
                val string = StringBuilder()
                    .append(viewModel.pagePosition?.plus(1))
                    .append(' ')
                    .append(activity.resources.getString(R.string.of_label))
                    .append(' ')
                    .append(currentlySelectedCommentsList.size)
                rootView.findViewById<TextView>(R.id.comment_page_number).text = string.toString()
                break
            }
        }
        updateTopAndBottomBarUi(info)
        // A restore only redraws the panel. It does not move the grid to the commented cell.
        if (!restoreView){
            navigateToCell(info)
        }

        // disable the previous button when page number is at start
        if (viewModel.pagePosition == 0) {
            commentBottomBar.findViewById<FrameLayout>(R.id.previous_comment).isEnabled = false
            commentBottomBar.findViewById<FrameLayout>(R.id.previous_comment).isClickable = false
            commentBottomBar.findViewById<FrameLayout>(R.id.previous_comment).alpha = 0.33F
        } else {
            commentBottomBar.findViewById<FrameLayout>(R.id.previous_comment).isEnabled = true
            commentBottomBar.findViewById<FrameLayout>(R.id.previous_comment).isClickable = true
            commentBottomBar.findViewById<FrameLayout>(R.id.previous_comment).alpha = 1.0F
        }

        // disable the next button when page number is at end
        val totalSize = (currentlySelectedCommentsList.size - 1)
        // The last index is size - 1. With one item, position 0 disables both buttons. With an
        // empty list the last index is -1.
        if (viewModel.pagePosition == totalSize) {
            commentBottomBar.findViewById<FrameLayout>(R.id.next_comment).isEnabled = false
            commentBottomBar.findViewById<FrameLayout>(R.id.next_comment).isClickable = false
            commentBottomBar.findViewById<FrameLayout>(R.id.next_comment).alpha = 0.33F
        } else {
            commentBottomBar.findViewById<FrameLayout>(R.id.next_comment).isEnabled = true
            commentBottomBar.findViewById<FrameLayout>(R.id.next_comment).isClickable = true
            commentBottomBar.findViewById<FrameLayout>(R.id.next_comment).alpha = 1.0F
        }
    }

    /**
     * Opens the discussion whose id sits at pagePosition in the given list. The header, grid
     * navigation and reply target change only when updateListValue accepts the id. The adapter is
     * refreshed whenever details exist.
     */
    private fun updateOnNavigation(pageList : ArrayList<String>){
        val pagePosition = viewModel.pagePosition
        if (pagePosition != null) {
            // getDiscussionInfo returns a list, and only its first element is used as the
            // discussion shown.
            val commentInfo = viewModel.getDiscussionInfo(pageList[pagePosition])
            if (commentInfo != null) {
                if (viewModel.updateListValue(pageList[pagePosition])) {
                    updatePageNumber(commentInfo[0], false)
                    viewModel.replyDiscussionDetails = commentInfo[0]
                }
                commentsAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Back goes through dispatchBackPress with the toolbar shown. Both filter headers, in the list
     * view and the detail view, open the same chooser anchored on themselves. Close only clears
     * the visibility flag. Touches on the full-view icon feed the fling detector.
     */
    private fun registerListener() {
        backView.setOnClickListener { dispatchBackPress(true) }

        rootView.findViewById<FrameLayout>(R.id.filter_comments).setOnClickListener {
            showFilterCommentsDialog(rootView.findViewById(R.id.filter_comments))
        }

        rootView.findViewById<LinearLayout>(R.id.detailed_filter_comments_parent).setOnClickListener {
            showFilterCommentsDialog(rootView.findViewById(R.id.detailed_filter_comments_parent))
        }

        closeComments?.setOnClickListener {
            setVisibility(false)
        }

        val fullView = rootView.findViewById<FrameLayout>(R.id.full_view_icon)
        fullView?.setOnTouchListener { _: View, event: MotionEvent -> gestureDetector.onTouchEvent(event) }

    }

    /**
     * Splits the commented range within the workbook row and column limits and uses only the first
     * piece. A piece with no sheet name falls back to the active sheet's associatedName for
     * validation. A valid range moves the grid there. An invalid one shows an alert. A null range
     * or an empty split does nothing.
     */
    private fun navigateToCell(info: DiscussionDetails) {
        val commentRange = info.commentedRange
        val rangeList = commentRange?.let { GridUtils.getSplitRange(it, viewModel.workbook.maxPermittedRows, viewModel.workbook.maxPermittedCols) }
        if (!rangeList.isNullOrEmpty()) {
            val (firstSheetName, secondCellAddress) = rangeList[0]
            val cellRange : Range<Any> = GridUtils.convertToRange(secondCellAddress, viewModel.workbook.maxPermittedRows, viewModel.workbook.maxPermittedCols) as Range<Any>

            val sheetName = if (firstSheetName==null) viewModel.workbook.activeSheet?.associatedName else firstSheetName
            val rangeValidatorImpl = RangeValidatorImpl(sheetName, viewModel.workbook.sheetList, cellRange.toString(), viewModel.workbook.maxPermittedRows, viewModel.workbook.maxPermittedCols)
            if(rangeValidatorImpl.isValidRange){
                // When the range names a sheet, that sheet is looked up by name. Otherwise the
                // discussion's own sheetId is passed.
                val sheetNameToCorrespondingSheetId = if (firstSheetName != null) viewModel.workbook.getSheetByName(firstSheetName)?.associatedName else info.sheetId
                gridViewManager.goToRng(sheetNameToCorrespondingSheetId, cellRange, true, false)
            }else{
                showAlertDialog()
            }
        }
    }

    private fun showAlertDialog() {
        val alert = ZSAlertDialog()
        alert.setMessage(R.string.invalid_cell_reference)
        alert.setPositiveActionLabel(R.string.ok)
        alert.show(activity, "invalid_cell_reference")
    }

    /**
     * Handles the phone filter dialog choice. which -1 is ignored. 0, 1 and 2 filter to all,
     * resolved and unresolved, store that type and dismiss the dialog. Any other value still
     * updates the title and clears the open discussion.
     */
    @Receiver
    open fun onClickFilterCommentsDialog(event: FilterCommentsDialogEvent) {
        ZSLogger.LOGD("CommentsPresenter", "onClickFilterCommentsDialog listener called ${event.which}")
        if (event.which != -1) {
            JanalyticsEventUtil.addEvent("SORT_BY_COMMENT_TYPE", "zsandroid_comment_actions")
            when (event.which) {
                0 -> {
                    updateList(0, 2)
                    viewModel.currentlySelectedType = 0
                    event.dialog.dismiss()
                }
                1 -> {
                    updateList(1, 2)
                    viewModel.currentlySelectedType = 1
                    event.dialog.dismiss()
                }
                2 -> {
                    updateList(2, 2)
                    viewModel.currentlySelectedType = 2
                    event.dialog.dismiss()
                }
            }
            updateTitle(viewModel.currentlySelectedType)
            viewModel.replyDiscussionDetails = null
        }
    }

    /**
     * The view model filters by type and returns the count. The layout is then always forced back
     * to list mode 2, whatever mode is passed. A count of 0 swaps the RecyclerView for the empty
     * state.
     */
    private fun updateList(type: Int, mode: Int) {
        val count = viewModel.updateList(type)
        setCommentLayoutType(2)
        showCommentTitleBar(false)
        commentsAdapter.notifyDataSetChanged()
        showEmptyState(count == 0)
    }

    /**
     * Data is refreshed on every call, but the entry animation runs only when rootView is not
     * already shown. Tablets set the panel width, end alignment and elevation, then slide it in.
     * Phones wait 50 ms, hide the sheet tabs and toolbar, then either expand to full height or
     * push the panel up to dialog height.
     */
    open fun show() {
        ZSLogger.LOGD("CommentsPresenter", "show called ${!rootView.isShown}")
        updateMapValues()
        if (!rootView.isShown) {
            JanalyticsEventUtil.addEvent("VIEW_COMMENTS_LIST", "zsandroid_comment_actions")
            // On this path the layout params are cast to RelativeLayout.LayoutParams, so rootView
            // must sit in a RelativeLayout on tablets.
            if (isTablet()) {
                val params = rootView.layoutParams as RelativeLayout.LayoutParams
                params.width = activity.resources.getDimension(R.dimen.comment_dialog_width).toInt()
                params.addRule(RelativeLayout.ALIGN_PARENT_END)
                rootView.elevation = activity.resources.getDimension(R.dimen.popup_elevation)
                rootView.startAnimation(slideIn)
                rootView.visible()
            } else {
                ZSLogger.LOGD("CommentsPresenter", "show else block")
                Handler().postDelayed({
                    sheetListView.sheetTabLayout!!.gone()
                    toolbarView.toolbarLayout.gone()
                    if (viewModel.isFullView) {
                        ZSLogger.LOGD("CommentsPresenter", "show swipeToFullView")
                        swipeToFullView()
                    } else {
                        ZSLogger.LOGD("CommentsPresenter", "show pushup start")
                        // Starts from height 0 so the panel rises from the bottom edge to
                        // comments_dialog_height.
                        pushUp.setIntValues(0, activity.resources.getDimension(R.dimen.comments_dialog_height).toInt())
                        pushUp.start()
                    }
                    rootView.visible()
                }, 50)
            }
        }
    }

    /**
     * Expands the phone panel to the measured height of activity_main. If the panel already has
     * that height, nothing runs and isFullView is left as it was.
     */
    private fun swipeToFullView() {
        parentHeight = activity.findViewById<RelativeLayout>(R.id.activity_main).measuredHeight
        if (rootView.measuredHeight != parentHeight) {
            JanalyticsEventUtil.addEvent("FULL_VIEW_IN_COMMENT", "zsandroid_comment_actions")
            valueAnimator.setIntValues(rootView.measuredHeight, parentHeight)
            // The fling-collapse listener would otherwise also run and fight over the height.
            valueAnimator.removeAllUpdateListeners()
            valueAnimator.addUpdateListener {
                val params = rootView.layoutParams
                params.height = it.animatedValue as Int
                rootView.requestLayout()
            }
            valueAnimator.start()
            viewModel.isFullView = true
        }

    }

    private fun showEmptyState(isEmptyState: Boolean) {
        if (isEmptyState) {
            recyclerView.gone()
            rootView.findViewById<View>(R.id.comment_empty_state).visible()
        } else {
            recyclerView.visible()
            rootView.findViewById<View>(R.id.comment_empty_state).gone()
        }
    }

    /**
     * Changes no views directly. Showing and hiding follow in onPropertyChanged when
     * commentInfoChanged fires.
     */
    fun setVisibility(show: Boolean) {
        ZSLogger.LOGD("CommentsPresenter", "setVisibility called $show")
        viewModel.commentViewVisible = show
    }

    /**
     * Only tablets get the popup. popupWindow is lateinit and set only here, so
     * showSortByPopupWindow is reached only through the tablet branch of showFilterCommentsDialog.
     */
    private fun initSortByPopup(){
        if (isTablet()) {
            sortByLayout = LayoutInflater.from(activity).inflate(R.layout.zs_sort_by_layout, null)
            popupWindow = PopupWindow(activity)
            popupWindow.isOutsideTouchable = true
            popupWindow.setBackgroundDrawable(null)
            popupWindow.elevation = activity.resources.getDimension(R.dimen.popup_elevation)
            popupWindow.contentView = sortByLayout
            popupWindow.animationStyle = R.style.threedot_menu_dropdown
            popupWindow.isOutsideTouchable = true
            sortByLayout?.elevation = activity.resources.getDimension(R.dimen.popup_elevation)
            sortByLayout?.setBackgroundColor(ContextCompat.getColor(activity, R.color.zs_background_color))
            popupWindow.width = activity.resources.getDimension(R.dimen.sort_by_popup_width).toInt()
            popupWindow.height = activity.resources.getDimension(R.dimen.sort_by_popup_height).toInt()
        }
    }
    /**
     * Tablets open the sort popup at the anchor. Phones open a single-choice dialog with the
     * current type preselected. Its choice is posted as a FilterCommentsDialogEvent and handled in
     * onClickFilterCommentsDialog. Label order matches type numbers 0, 1 and 2.
     */
    private fun showFilterCommentsDialog(anchor: View) {

        var checkedItem: Int
        val state: Int = viewModel.currentlySelectedType
        checkedItem = state
        val stringCharList = listOf(activity.resources.getString(R.string.all),
            activity.resources.getString(R.string.resolved_comments),
            activity.resources.getString(R.string.unresolved_comments)).toTypedArray()

        if (isTablet()){
            showSortByPopupWindow(anchor)
        }else{
            val alert = ZSAlertDialog()
            sortByLayout = LayoutInflater.from(activity).inflate(R.layout.zs_sort_by_layout, null, false)
            alert?.let {
                alert.setTitle(activity.resources.getString(R.string.comments_sort_by_label))
                alert.setOnClickEventInstance(FilterCommentsDialogEvent())
                setSingleChoiceItems(alert, stringCharList, checkedItem, activity.taskId)
                alert.show(activity, "showFilterCommentsDialog")
            }

        }
    }

    /**
     * The radio buttons start from the stored type, and each row click checks only its own button.
     * Each click re-filters, stores the type, updates the title and dismisses the popup. Unlike
     * the dialog path, it does not clear replyDiscussionDetails.
     */
    private fun showSortByPopupWindow(anchor: View) {
        popupWindow.showAsDropDown(anchor)
        popupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0)

        val sortAllButton = sortByLayout?.findViewById<RadioButton>(R.id.sort_all_button)
        val sortResolvedButton = sortByLayout?.findViewById<RadioButton>(R.id.sort_resolved_button)
        val sortUnresolvedButton = sortByLayout?.findViewById<RadioButton>(R.id.sort_unresolved_button)
        sortAllButton?.buttonTintList = myList
        sortResolvedButton?.buttonTintList = myList
        sortUnresolvedButton?.buttonTintList = myList

        when(viewModel.currentlySelectedType){
            0 -> {
                sortAllButton?.isChecked = true
            }
            1 -> {
                sortResolvedButton?.isChecked = true
            }
            2 -> {
                sortUnresolvedButton?.isChecked = true
            }
        }
        sortByLayout?.findViewById<LinearLayout>(R.id.sort_unresolved_layout)?.setOnClickListener {
            sortAllButton?.isChecked = false
            sortResolvedButton?.isChecked = false
            sortUnresolvedButton?.isChecked = true
            updateList(2, 2)
            viewModel.currentlySelectedType = 2
            updateTitle(viewModel.currentlySelectedType)
            popupWindow.dismiss()
        }
        sortByLayout?.findViewById<LinearLayout>(R.id.sort_resolved_layout)?.setOnClickListener {
            sortAllButton?.isChecked = false
            sortResolvedButton?.isChecked = true
            sortUnresolvedButton?.isChecked = false
            updateList(1, 2)
            viewModel.currentlySelectedType = 1
            updateTitle(viewModel.currentlySelectedType)
            popupWindow.dismiss()
        }
        sortByLayout?.findViewById<LinearLayout>(R.id.sort_all_layout)?.setOnClickListener {
            sortAllButton?.isChecked = true
            sortResolvedButton?.isChecked = false
            sortUnresolvedButton?.isChecked = false
            updateList(0, 2)
            viewModel.currentlySelectedType = 0
            updateTitle(viewModel.currentlySelectedType)
            popupWindow.dismiss()
        }
    }

    /**
     * An unknown type returns early and leaves the filter label text unchanged.
     */
    private fun updateTitle(currentlySelectedParam: Int) {
        commentFilterTypeText.text = when (currentlySelectedParam) {
            0 -> {
                activity.resources.getString(R.string.all)
            }
            1 -> {
                activity.resources.getString(R.string.resolved_comments)
            }
            2 -> {
                activity.resources.getString(R.string.unresolved_comments)
            }
            else -> return
        }
    }

    /**
     * Returns true when the panel is shown and consumed the press, and false so the caller can
     * handle it otherwise. In detail layout 3 it returns to the filtered list and restores the
     * saved scroll. In list layout it hides the panel and, if asked, shows the toolbar after the
     * 200 ms hide animation.
     */
    open fun dispatchBackPress(showToolbar: Boolean): Boolean {
        return if (rootView.isShown) {
            viewModel.changeUnreadStatus()
            commentsAdapter.disableEditStatus()
            if (viewModel.adapterLayoutType == 3) {
                updateList(viewModel.currentlySelectedType, 2)
                // A saved position of 0 or -1 needs no scroll, because the rebuilt list starts at
                // the top.
                if(viewModel.scrollPosition != -1 && viewModel.scrollPosition > 0){
                    reccylerViewLayoutManager?.scrollToPositionWithOffset(viewModel.scrollPosition, viewModel.listValues.size)
                }
                viewModel.replyDiscussionDetails = null
            } else {
                setVisibility(false)
                if (showToolbar) {
                    Handler().postDelayed({
                        toolbarView.showToolbar()
                    }, 200)
                }
            }
            true
        } else {
            false
        }
    }

    /**
     * Fires commentInfoChanged to reopen the panel if it was visible. A saved discussion is
     * reopened with restoreView true, so the grid does not move. The adapter then restores its own
     * state.
     */
    protected open fun onRestoreState() {
        ZSLogger.LOGD("Comment", "DisplayComment-onRestoreState>${viewModel.commentReplyMode}  ${viewModel.currentEditCommentPosition}")
        if (viewModel.commentViewVisible) {
            onPropertyChanged(null, BR.commentInfoChanged)
            if (viewModel.replyDiscussionDetails != null) {
                onCommentClicked(viewModel.replyDiscussionDetails!!, true)
            }
            commentsAdapter.onRestoreInstanceState()
        }
    }

    /**
     * Also true while the flag is set but rootView is not yet shown, such as during the 50 ms
     * delay in show on phones.
     */
    fun isShown() : Boolean{
        return rootView.isShown || viewModel.commentViewVisible
    }

    /**
     * Opens the first discussion of the current list. An empty list does nothing.
     */
    fun moveToNextPage() {
        if(viewModel.listValues.size != 0){
            onCommentClick(viewModel.listValues[0])
        }
    }

    /**
     * Saves the first visible row for the return trip in dispatchBackPress and makes this
     * discussion the reply target.
     */
    fun onCommentClick(info: DiscussionDetails) {
        reccylerViewLayoutManager?.let {
            viewModel.scrollPosition = it.findFirstVisibleItemPosition()
        }
        JanalyticsEventUtil.addEvent("VIEW_DETAILED_COMMENT", "zsandroid_comment_actions")
        viewModel.replyDiscussionDetails = info
        onCommentClicked(info, false)
    }

    /**
     * Marks the discussion read and switches to detail layout 3. The page header is updated only
     * when updateListValue accepts the id. The listener set here stays on the shared slideIn
     * animation, so it also hides and reshows the list when show slides the panel in on tablets.
     */
    open fun onCommentClicked(info: DiscussionDetails, restoreView : Boolean) {
        commentsAdapter.disableEditStatus()
        info.setUnread(false)
        val discussionId = info.discussionId
        slideIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                recyclerView.gone()
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                recyclerView.visible()
            }
        })
        if (viewModel.updateListValue(discussionId)) {
            updatePageNumber(info,restoreView)
        }
        setCommentLayoutType(3)
        commentsAdapter.notifyDataSetChanged()
        recyclerView.startAnimation(slideIn)
        if (viewModel.listValues.size > 0) {
            recyclerView.scrollToPosition(0)
        }
        showCommentTitleBar(true)
    }

    /**
     * Only tablets show the back arrow. On phones it is left as is.
     */
    private fun showBackButton(detailedView: Boolean) {
        if (isTablet()) {
            if (detailedView) {
                backView.visible()
            } else {
                backView.gone()
            }
        }
    }

    /**
     * Only commentInfoChanged is handled. Other property ids are logged and ignored.
     */
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        ZSLogger.LOGD("CMTS:", "comments presenter onProperty:$propertyId")
        when(propertyId){
            BR.commentInfoChanged -> {
                if (viewModel.commentViewVisible) {
                    show()
                } else {
                    hideComments()
                }
            }
        }
    }

    /**
     * Runs only while rootView is visible. Tablets end edit mode and slide out. Phones shrink to 0
     * and set gone after 200 ms, the length of pushDown, while the sheet tabs return at once.
     * isFullView is reset so the next phone show pushes up to dialog height.
     */
    private fun hideComments() {
        if (rootView.isVisible()) {
            if (isTablet()) {
                commentsAdapter.disableEditStatus()
                closeComment()
            } else {
                pushDown.setIntValues(rootView.measuredHeight, 0)
                pushDown.start()
                Handler().postDelayed({
                    ZSLogger.LOGD("CommentsPresenter", "hideComments pushdown handler called")
                    rootView.gone()
                }, 200)
                sheetListView.sheetTabLayout!!.visible()
            }
            viewModel.isFullView = false
        }
    }

    /**
     * slideOut is started on rootView just before it is set gone.
     */
    private fun closeComment() {
        ZSLogger.LOGD("CommentsPresenter", "closeComment called")
        rootView.startAnimation(slideOut)
        rootView.gone()
    }

    fun updateTopAndBottomBar(info: DiscussionDetails) {
        updateTopAndBottomBarUi(info)
    }

    /**
     * Reloads the comment map, rebuilds the list for the stored filter and relabels it. updateList
     * sets layout 2 whatever layout type is passed.
     */
    private fun updateMapValues(){
        viewModel.getUpdatedCommentMap()
        updateList(viewModel.currentlySelectedType, viewModel.adapterLayoutType)
        updateTitle(viewModel.currentlySelectedType)
    }

    fun hideSubHeader(isHide: Boolean) {
        if (isHide) {
            rootView.findViewById<RelativeLayout>(R.id.comment_sub_header)?.gone()
        } else {
            rootView.findViewById<RelativeLayout>(R.id.comment_sub_header)?.visible()
        }
    }

    /**
     * Detail view shows the filtered-type label, its filter header and the paging bar. List view
     * shows the filter-type label and its header instead. The tablet back arrow follows the same
     * choice.
     */
    protected open fun showCommentTitleBar(isDetailedView: Boolean) {
        if (isDetailedView) {
            commentFilteredTypeText.visible()
            rootView.findViewById<View>(R.id.detailed_filter_comments_parent).visible()
            commentFilterTypeText.gone()
            rootView.findViewById<View>(R.id.filter_comments).gone()
            commentBottomBar.visible()
        } else {
            commentFilterTypeText.visible()
            commentFilteredTypeText.gone()
            rootView.findViewById<View>(R.id.detailed_filter_comments_parent).gone()
            rootView.findViewById<View>(R.id.filter_comments).visible()
            commentBottomBar.gone()
        }
        showBackButton(isDetailedView)
    }

    /**
     * Rebuilds the filtered list in list layout. When details are given, it also sets the resolved
     * or unresolved label from them.
     */
    fun updateListContent(commentInfo: DiscussionDetails?) {
        updateList(viewModel.currentlySelectedType, 2)
        if (commentInfo != null) {
            updateTopAndBottomBarUi(commentInfo)
        }
    }

    /**
     * The adapter is refreshed only when the view model reports that some commented range changed.
     */
    fun updateRangeUponSheetRename(newSheetName: String, renamedSheetId: String) {
        if (viewModel.updateRangeUponSheetRename(newSheetName, renamedSheetId)) {
            commentsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * discussionType 1 shows the resolved label. Every other value shows the unresolved label.
     */
    protected open fun updateTopAndBottomBarUi(discussionDetails: DiscussionDetails) {
        val discussionType = discussionDetails.discussionType
        commentFilteredTypeText.text = if (discussionType == 1) {
            activity.resources.getString(R.string.resolved_comments)
        } else {
            activity.resources.getString(R.string.unresolved_comments)
        }
    }

    /**
     * The paging bar can appear only in detail layout 3. Otherwise it is hidden even when show is
     * true.
     */
    fun showBottomBar(show : Boolean) {
        if(show && viewModel.adapterLayoutType == 3){
            commentBottomBar.visible()
        }else{
            commentBottomBar.gone()
        }
    }

    fun notifyItemChanged(position : Int){
        commentsAdapter.notifyItemChanged(position)
    }

    private fun toggleAppbarElements(view: View?, enable : Boolean, alpha : Float){
        view?.let {
            it.isEnabled = enable
            it.alpha = alpha
        }
    }

    /**
     * A downward fling from full height animates back to dialog height. A downward fling at
     * exactly dialog height closes the panel and shows the toolbar. Other heights are ignored. An
     * upward fling expands to full view. It returns false.
     */
    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val diffY = e2.y - e1.y
            ZSLogger.LOGD("Comments", "onFling = ${e1.y}  ${e2.y}   $diffY")
            if (e2.y > e1.y) {
                if(rootView.isVisible()){
                    parentHeight = activity.findViewById<RelativeLayout>(R.id.activity_main).measuredHeight
                    // The comparisons use exact pixel values. With a parent of 1800 px and a
                    // dialog height of 600 px, a height of 1800 collapses to 600, and a height of
                    // 600 closes.
                    if (rootView.measuredHeight == parentHeight) {
                        valueAnimator.setIntValues(rootView.measuredHeight, activity.resources.getDimension(R.dimen.comments_dialog_height).toInt())
                        valueAnimator.removeAllUpdateListeners()
                        valueAnimator.addUpdateListener {
                            val params = rootView.layoutParams
                            params.height = it.animatedValue as Int
                            rootView.requestLayout()
                        }
                        valueAnimator.start()
                        viewModel.isFullView = false
                    } else if (rootView.measuredHeight == activity.resources.getDimension(R.dimen.comments_dialog_height).toInt()){
                        toolbarView.showToolbar()
                        setVisibility(false)
                    }
                }
            } else {
                if(rootView.isVisible()){
                    swipeToFullView()
                }
            }
            return false
        }
    }
    /**
     * setSingleChoiceItems writes the chosen index into the dialog's event and posts it on
     * UiChannel with the activity task id. The cast requires a FilterCommentsDialogEvent to be set
     * on the dialog first. The dialog is not dismissed here, since the receiver dismisses it.
     */
    companion object {
        fun setSingleChoiceItems(alert: ZSAlertDialog, charArray: Array<String>, checkedItem: Int, taskId: Int){
            alert.setSingleChoiceItem(charArray, checkedItem) { dialog, which ->
                val eventInstance = alert.eventInstance as FilterCommentsDialogEvent
                eventInstance.which = which
                UiChannel.postEvent(alert.eventInstance!!,taskId)
            }
        }
    }
}
