/*
 * Shows and hides two floating tiles over the spreadsheet grid: an open-link menu for a tapped
 * cell's hyperlink, and a call or location tile anchored to the main selection box. The after-tap
 * listener that attachAfterTapListener registers drives everything. It asks the view model for a
 * list of action codes and sends each one to showHyperlink, to the call or location tile, or to
 * the context menu presenter. Tiles are shown by setting their RelativeLayout size and margins
 * from the selection box, the grid layout and the zoomed sheet geometry. They are hidden by
 * shrinking them to zero size and setting them GONE. initViews must run before any show or dismiss
 * call, and the scroll, scale and key hooks keep the tiles and the Alt-key state in step with user
 * input.
 */
package com.zoho.sheet.android.reader.feature.hyperlink

import android.graphics.Rect
import android.view.Gravity
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner

import com.zoho.grid.android.zgridview.GridViewLayout
import com.zoho.sheet.android.base.ZSBaseView
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.data.workbook.sheet.data.CellContent
import com.zoho.sheet.android.di.ActivityScope
import com.zoho.sheet.android.httpclient.Util
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.data.SpreadsheetHolder
import com.zoho.sheet.android.reader.feature.callmenu.CallView
import com.zoho.sheet.android.reader.feature.callmenu.CallViewModel
import com.zoho.sheet.android.reader.feature.contextmenu.ContextMenuPresenter
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackView
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter
import com.zoho.sheet.android.reader.feature.note.NoteView
import com.zoho.sheet.android.reader.feature.selection.OnEditListener
import com.zoho.sheet.android.reader.feature.selection.OnTapListener
import com.zoho.sheet.android.reader.feature.selection.SelectionView
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode
import com.zoho.sheet.android.reader.feature.toolbar.ToolbarView
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R
import app.grid.selection.SelectionBox

/**
 * None of the lateinit collaborators here (activity, toolbarView, callView, gridViewPresenter,
 * contextMenuPresenter, callViewModel, noteView, editMode) are assigned in this class, so the
 * caller must set them. The view fields are bound only by initViews, so no show or dismiss method
 * may run before both steps are done.
 */
@ActivityScope
open class HrefPopupView(owner: LifecycleOwner, viewModel: HrefViewModel) : ZSBaseView<HrefViewModel>(owner, viewModel) {
    /**
     * Set once in init and used by the private helpers to reach the workbook, the document state
     * and the action-code list.
     */
    private val viewModel: HrefViewModel
    lateinit var link_menu_layout : ViewGroup
    lateinit var openLink : ViewGroup
    lateinit var openLinkImageView : ImageView
    lateinit var link_text : TextView
    lateinit var callLayoutRootView : View
    /**
     * Overlay FrameLayout that initViews adds to the window's decor view; touching it clears its
     * children.
     */
    protected lateinit var parent : ViewGroup
    protected lateinit var decorView : ViewGroup
    lateinit var activity: AppCompatActivity
    lateinit var toolbarView: ToolbarView
    lateinit var callView: CallView
    lateinit var gridViewPresenter: GridViewPresenter
    lateinit var contextMenuPresenter: ContextMenuPresenter
    lateinit var gridViewLayout: GridViewLayout
    lateinit var callViewModel: CallViewModel
    lateinit var noteView: NoteView
    lateinit var editMode: EditMode
    /**
     * Written by dispatchKeyEvent and read by action code 5, so that in Chromebook mode Alt plus a
     * primary mouse click opens the context menu.
     */
    var isAltKeyPressed = false
    init {
        this.viewModel = viewModel
    }

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
    }

    /**
     * Returns the option codes for the open-link menu, and an empty list makes showHyperlink show
     * nothing. The list stays empty unless the active range is a single cell or the given range
     * starts on a merged cell, and also the active range is neither a whole row nor a whole
     * column. After that, document state 0 still yields nothing. States 3, 4 and 5 add code 10
     * whether or not a link exists, and any other state adds 10 only when the start cell has a
     * non-empty hyperlink.
     */
    private fun getVisibleOptionsForHyperlinkRange(workbook: Workbook, sheet: Sheet?, range: Range<*>?): ArrayList<Int> {
        val visibleOptionsForHyperlink = ArrayList<Int>()
        val activeSheet = viewModel.workbook.activeSheet
        val activeRange = activeSheet?.activeInfo?.activeRange
        if (activeRange?.isSingleCell!! || (sheet != null && sheet.isMergeCell(range!!.startRow, range.startCol))) {

        } else {
            return visibleOptionsForHyperlink
        }
        /**
         * if selection is of row or selection is of column return
         */
        if (activeSheet?.activeInfo?.activeRange != null && !(GridUtils.isCol(activeSheet, activeSheet.activeInfo?.activeRange, viewModel.workbook.maxPermittedRows) || GridUtils.isRow(activeSheet, activeSheet.activeInfo?.activeRange, viewModel.workbook.maxPermittedCols))) {

        } else {
            return visibleOptionsForHyperlink
        }

        // Show the open link option if a hyperlink exists or the document state is 3, 4 or 5
        val cellContent = sheet?.getCellContent(range!!.startRow, range.startCol);

        var hyperLinkPresent = true
        if(cellContent == null || cellContent.hyperLink.isNullOrEmpty()) {//Hyperlink doesn't exist
            hyperLinkPresent = false
        }
        // Example: state 4 with no hyperlink gives [10], state 2 with no hyperlink gives [], and
        // state 0 gives [] even with a link.
        if(viewModel.documentState.stateValue == 0){
            return visibleOptionsForHyperlink
        } else {
            when (viewModel.documentState.stateValue) {
                3, 4, 5 -> {
                    visibleOptionsForHyperlink.add(10)
                }
                else -> {
                    if (hyperLinkPresent) {
                        visibleOptionsForHyperlink.add(10)
                    }
                }
            }
        }

        return visibleOptionsForHyperlink
    }

    /**
     * A scroll closes both the link menu and the call tile, because their margins were computed
     * for the scroll position at show time. A scale closes only the call tile.
     */
    fun initOnEditListener(gridLayoutCallbackView: GridLayoutCallbackView) {
        gridLayoutCallbackView.onEditListener.add(object : OnEditListener.ScrollGrid {
            override fun beforeScrollGrid() {
                ZSLogger.LOGD("HrefPopupView", "beforeScrollGrid ");
                dismissHyperLinkMenu()
                dismissCallOption()
            }
        })
        gridLayoutCallbackView.onEditListener.add(object : OnEditListener.ScaleGrid {
            override fun onScaleGrid() {
                dismissCallOption()
            }
        })
    }

    /**
     * A null rect leaves the menu untouched. When isTelephone is true the zs_ic_link drawable is
     * set, otherwise zs_ic_telephone_link. The height from selection_menu_height and the
     * wrap-content width restore the zero size that dismissHyperLinkMenu leaves behind.
     */
    private fun showHyperlinkMenu(options: ArrayList<Int>, rect: Rect?, content: String?, isTelephone : Boolean) {
        if (rect != null) {
            openLinkImageView.setImageDrawable(ContextCompat.getDrawable(activity, if(isTelephone)R.drawable.zs_ic_link else R.drawable.zs_ic_telephone_link))
            options[0]
            //Here link and content Description are same, so we set content to link_text field
            if(content!=null) link_text.setText(content)
            (openLink as LinearLayout).setGravity(Gravity.END or Gravity.BOTTOM)
            val layoutParams = link_menu_layout.getLayoutParams() as RelativeLayout.LayoutParams
            layoutParams.height = activity.resources.getDimension(R.dimen.selection_menu_height).toInt()
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            // getMenuLocation returns [end margin, 0, bottom margin] relative to the menu's
            // parent, so the menu is pinned by its end and bottom edges. It also sets rect.right
            // to rect.left on this same Rect.
            val anchorLocation = getMenuLocation(link_menu_layout.parent as View, rect, link_menu_layout)
            layoutParams.setMarginEnd(anchorLocation[0])
            layoutParams.topMargin = anchorLocation[1]
            layoutParams.bottomMargin = anchorLocation[2]

            link_menu_layout.requestLayout()
            link_menu_layout.visibility = View.VISIBLE
            // bringToFront moves the menu to the top of its parent's child order, so later-drawn
            // siblings do not cover it.
            link_menu_layout.bringToFront()
        }
    }

  /**
   * showCallOption first makes the tile visible, then sizes and places it with the call icon and
   * listener. Only for a ZIPCODE or ZIPCODE4 start cell is the icon then swapped for the location
   * icon; any other type hides the tile again. A visible edit mode hides it last, whatever the
   * cell type.
   */
  private fun showLocationTile(sheet: Sheet?, range: Range<*>, sheetLayout: ViewGroup?) {
      val cellContent = sheet?.getCellContent(range.startRow, range.startCol)
      if (!callLayoutRootView.isShown) {
          callLayoutRootView.visibility = View.VISIBLE
      }
      val activeCell = sheet?.getCellContent(sheet.activeInfo.activeRow, sheet.activeInfo.activeCol)
      val cellFormatType = GridUtils.getCellFormatType(activeCell)
      showCallOption(sheet,range,sheetLayout)
      if ((cellContent?.type == CellContent.Type.ZIPCODE || cellContent?.type == CellContent.Type.ZIPCODE4)) {

          callView.callLayoutImageView.setImageResource(R.drawable.zs_ic_location)
          callView.tileView.setOnClickListener(callView.callLocationTileClickListener)
      } else {
          callLayoutRootView.visibility = View.GONE
      }
      if(editMode.isVisible){
          callLayoutRootView.visibility = View.GONE
      }

  }

    /**
     * get location values
     * rowtop, columnleft, columnwidth , horizontalstart, verticalstart , horizontalscroll, verticalscroll, rowheight
     */
    fun getLocationValues(sheet: Sheet, range: Range<*>): FloatArray {
        // Only the range's start cell is measured. showCallOption reads the returned array by
        // index, so changing its order breaks that caller.
        val rowTop = GridUtils.multiplyFactor(sheet.getRowTop(range.startRow), sheet.zoom)
        val columnLeft = GridUtils.multiplyFactor(sheet.getColumnLeft(range.startCol), sheet.zoom)
        val columnWidth = GridUtils.multiplyFactor(sheet.getColumnWidth(range.startCol), sheet.zoom)
        val rowHeight = GridUtils.multiplyFactor(sheet.getRowHeight(range.startRow), sheet.zoom)

        val hasHorizontalFreeze = (sheet.freezeColumns > 0)
        val hasVerticalFreeze = (sheet.freezeRows > 0)
        val isInHorizontalFreeze = (range.startCol < sheet.freezeColumns)
        val isInVerticalFreeze = (range.startRow < sheet.freezeRows)
        // A start offset is non-zero only when the sheet has frozen columns (or rows) and the cell
        // lies past them. For example, with 2 frozen columns, indexes 0 and 1 get 0 while index 5
        // gets the zoomed minHorizontalScroll. Cells inside the frozen area use the freeze scroll,
        // and all others use the main viewport scroll.
        val horizontalStart = GridUtils.multiplyFactor(if (hasHorizontalFreeze && !isInHorizontalFreeze) gridViewPresenter.minHorizontalScroll else 0f, sheet.zoom)
        val verticalStart = GridUtils.multiplyFactor(if (hasVerticalFreeze && !isInVerticalFreeze) gridViewPresenter.minVerticalScroll else 0f, sheet.zoom)
        // The scroll values are truncated to whole numbers before being stored back as floats.
        val horizontalScroll = GridUtils.multiplyFactor(if (isInHorizontalFreeze) sheet.viewportBoundaries.horizontalFreezeScroll else sheet.viewportBoundaries.horizontalScroll, sheet.zoom).toInt()
        val verticalScroll = GridUtils.multiplyFactor(if (isInVerticalFreeze) sheet.viewportBoundaries.verticalFreezeScroll else sheet.viewportBoundaries.verticalScroll, sheet.zoom).toInt()
        val rectArray = floatArrayOf(rowTop, columnLeft, columnWidth, horizontalStart, verticalStart, horizontalScroll.toFloat(), verticalScroll.toFloat(), rowHeight)
        return rectArray
    }


    /**
     * When a hyperlink starts with # and the workbook is online, the # is dropped and GridUtils
     * splits the sheet id from the range. The link is then rebuilt as # plus the quoted sheet
     * name, a dot and the range. An empty split resets the context menu tap count and stops, while
     * a null id or range stops without resetting it. Offline, the link text is kept unchanged.
     */
    fun showHyperlink(
        activeRange: Range<Any>?,
        activeCell: Range<Any>?,
        x: Float,
        y: Float,
        selectionBox: SelectionBox?,
        isTelephone : Boolean
    ) {
        ZSLogger.LOGD("HrefPopupView","showHyperlink called");
        // This runs before the null checks below, so the presenter gets the ranges even when no
        // menu appears; selectionBox must not be null here.
        contextMenuPresenter.setRangeValues(activeRange, activeCell, selectionBox!!)

        val workbook: Workbook = viewModel.workbook
        if (activeRange == null && activeCell == null) {
            return
        }
        val sheet = workbook.activeSheet
        val cellContent: CellContent? = sheet?.getCellContent(activeCell!!.startRow, activeCell!!.startCol)
        var content = cellContent?.hyperLink
        if (content != null && content.startsWith("#")) {
            if (!viewModel.workbook.isOffline) {
                content = content.substring(1)
                val tokenized = GridUtils.splitSheetIdFromRange(content,viewModel.workbook.maxPermittedRows,viewModel.workbook.maxPermittedCols)
                if(tokenized.size > 0){
                    if (tokenized[0].first == null || tokenized[0].second == null) {
                        return
                    }
                    content = "#" + workbook.getQuotedSheetName(tokenized[0].first!!) + "." + tokenized[0].second
                }
                else{
                    contextMenuPresenter.setTapCount()
                    return
                }
            }
        }
        val options = getVisibleOptionsForHyperlinkRange(workbook, workbook.activeSheet, activeRange)
        if (options.size <= 0) {
            return
        }
        val rect = GridUtils.getSelectionBoxRect(sheet,0f,selectionBox,gridViewPresenter.sheetLayout)
        if(sheet!=null &&sheet.isRtl){
            // Mirrors the horizontal edges for right-to-left sheets across the grid width minus
            // the row header. For example, gridWidth 1000 and rowHeaderWidth 50 turn a left of 100
            // into 850.
            rect.left = (gridViewLayout.gridWidth - gridViewLayout.rowHeaderWidth).toInt() - rect.left
            rect.right = (gridViewLayout.gridWidth - gridViewLayout.rowHeaderWidth).toInt() - rect.right
        }
        showHyperlinkMenu(options, rect, content,isTelephone)
        contextMenuPresenter.setTapCount()
    }

    /**
     * Every tap first closes the link menu. The view model then turns the tap (selection, previous
     * range, whether the user made it, tap type and the context menu's tap count) into action
     * codes, which are handled in list order, so one tap can open several tiles.
     */
    fun attachAfterTapListener(selectionView: SelectionView) {
        selectionView.tapListener.add(object : OnTapListener.AfterOnTap{
            override fun afterOnTap(sheet: Sheet, activeCell: Range<SelectionProps>?, xVal: Float, yVal: Float, rangeSelection: Range<Any>?,userGeneratedTap: Boolean,tapType: Int,prevRange: Range<SelectionProps>?, selectionBox: SelectionBox?,motionEvent: MotionEvent?) {
                dismissHyperLinkMenu()
                ZSLogger.LOGD("AfterOnTap","HrefPopupView afterOnTap called ");
                // Both tap coordinates are shifted by zoom × 20 × device density; at zoom 1 and
                // density 2.0 that is 40 each.
                val viewPortScale = sheet.getZoom() * 20f * SpreadsheetHolder.getInstance().deviceDensity
                var xValue = (xVal + viewPortScale)
                var yValue = (yVal + viewPortScale)
                var cellContent: CellContent? = null
                if (activeCell != null) {
                    cellContent = sheet.getCellContent(activeCell.startRow, activeCell.startCol)
                }
                // True when the hyperlink does not contain tel:, and false when there is no cell
                // content or no hyperlink.
                var isTelephone:  Boolean = cellContent?.hyperLink?.let { !it.contains("tel:") } ?: false
                val isMouseEvent = motionEvent?.source == InputDevice.SOURCE_MOUSE
                val isRightClickTappped = motionEvent?.buttonState == MotionEvent.BUTTON_SECONDARY
                val isLeftClickTapped = motionEvent?.buttonState == MotionEvent.BUTTON_PRIMARY
                ZSLogger.LOGD("AfterOnTap","HrefPopupView afterOnTap called buttonState : " + motionEvent?.buttonState + " " )


                val optionsList = viewModel.getActionTileOption(rangeSelection, prevRange as Range<Any>?, userGeneratedTap, activeCell, tapType, contextMenuPresenter.tapCount)
                for (type in optionsList) {
                    // Codes 0 and 2 need a selection and point the note view at it before placing
                    // the call tile (0) or the location tile (2). Code 3 opens the link menu,
                    // codes 4 and 6 set and reset the context menu's tap counter, and code 5 opens
                    // the context menu.
                    when (type) {
                         0 -> {
                             if(rangeSelection!=null){
                                 noteView.setSheetInfo(sheet, rangeSelection)
                                 showCallOption(sheet, rangeSelection, gridViewPresenter.sheetLayout)
                             }
                        }
                        2 -> {
                            if(rangeSelection!=null) {
                                noteView.setSheetInfo(sheet, rangeSelection)
                                showLocationTile(sheet, rangeSelection, gridViewPresenter.sheetLayout)
                            }
                        }
                        3 -> showHyperlink(rangeSelection, activeCell as Range<Any>?, xValue, yValue,gridViewPresenter.mainSelectionBox,isTelephone)
                        4 -> contextMenuPresenter.setTapCount()
                        5 -> {
                            // Outside Chromebook mode the context menu always opens. In Chromebook
                            // mode it needs a mouse event with either the secondary button or Alt
                            // held with the primary button. The link menu is closed first so the
                            // two menus never show together.
                            if(!isChromeBookMode() || (isMouseEvent && isAltKeyPressed && isLeftClickTapped) || (isMouseEvent && isRightClickTappped)) {//From mobile or Chromebook right click or chromebook menu
                                dismissHyperLinkMenu()
                                contextMenuPresenter.showContextMenu(rangeSelection, activeCell as Range<Any>?, selectionBox)
                            }
                        }
                        6 -> contextMenuPresenter.resetCount()
                    }
                }
                // Codes 0, 1, 2 and 7 are the only ones that keep a visible call tile open; any
                // other list hides it and clears showCallOptions in the call view model.
                if (!optionsList.contains(0) && !optionsList.contains(1) && !optionsList.contains(2) && !optionsList.contains(7) && isCallOptionShowing()) {
                    dismissCallOption()
                    callViewModel.showCallOptions = false

                }

                // An empty list closes everything. The link menu was already dismissed at the top
                // of this callback, so this second call finds it hidden and does nothing.
                if(optionsList.isEmpty())
                {
                    if(isCallOptionShowing()){
                        dismissCallOption()
                        callViewModel.showCallOptions = false
                    }
                        dismissHyperLinkMenu()
                }

            }
        })
    }
    /**
     * Acts only when the menu is visible, shrinking its layout params to 0 × 0 as well as setting
     * GONE; showHyperlinkMenu restores the size before showing it again.
     */
    fun dismissHyperLinkMenu() {
        ZSLogger.LOGD("HrefPopupView","dismissHyperLinkMenu called " + isHyperLinkMenuVisible());
        if(isHyperLinkMenuVisible()) {
            val layoutParams = link_menu_layout.getLayoutParams() as RelativeLayout.LayoutParams
            layoutParams.height = 0
            layoutParams.width = 0
            link_menu_layout.requestLayout()
            link_menu_layout.visibility = View.GONE
        }
    }
    /**
     * A null sheet or range leaves the tile as it is. The call icon and click listener are always
     * set here, so a caller that needs another icon, as showLocationTile does, must change it
     * afterwards.
     */
    protected fun showCallOption(sheet : Sheet?, range: Range<*>?, sheetLayout: ViewGroup?) {
        if (sheet == null || range == null)
            return
        callView.callLayoutImageView.setImageResource(R.drawable.zs_ic_call)
        callView.tileView.setOnClickListener(callView.callLocationTileClickListener)
        val layoutParams = callLayoutRootView.getLayoutParams() as RelativeLayout.LayoutParams
         layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        callLayoutRootView.setLayoutParams(layoutParams)
        callLayoutRootView.requestLayout()
        callLayoutRootView.visibility = View.VISIBLE
        // UNSPECIFIED measures the tile at its wrap-content size for the offsets below.
        callLayoutRootView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val currentWidth = callLayoutRootView.measuredWidth.toFloat()
        val currentHeight = callLayoutRootView.measuredHeight.toFloat()
        val locationArray = getLocationValues(sheet, range)
        val rowHeaderWidth = gridViewPresenter.rowLayoutWidth
        val columnLeft = locationArray[1]
        val columnWidth = locationArray[2]
        val horizontalStart = locationArray[3]
        val horizontalScroll = locationArray[5]
        val toolBarHeight = toolbarView.getToolbarHeight()
        val colLayoutHeight = gridViewPresenter.colLayoutHeight
        val rowTop = locationArray[0]
        val verticalStart = locationArray[4]
        val verticalScroll = locationArray[6]
        val scrollOffsetXInRtl = Util.dptopx(activity,8)
        // The tile's measured height is subtracted from the selection box top plus
        // getCurrentAppBar, so the tile's bottom edge sits at that top. Left starts at the box's
        // right edge, pulled back by the zoom-scaled unit.
        val top = (toolbarView.getCurrentAppBar() + gridViewPresenter.mainSelectionBox.rectTop - currentHeight).toInt()
        var left = gridViewPresenter.mainSelectionBox.rectLeft.toInt() + gridViewPresenter.mainSelectionBox.rectWidth.toInt() - GridUtils.multiplyFactor(1F, sheet.getZoom()).toInt()
        val activeSheet = viewModel.workbook.activeSheet
        if(activeSheet!=null && activeSheet.isRtl){
            // For right-to-left sheets the value becomes a distance from the grid's right edge.
            // For example, gridWidth 1000, box left 200, box width 100, tile width 80 and a scaled
            // unit of 1 give 1000 - 200 - 100 - 80 + 1 = 621.
            val rightMargin = gridViewLayout.gridWidth - gridViewLayout.mainSelectionBox.rectLeft.toInt() - gridViewLayout.mainSelectionBox.rectWidth.toInt() - currentWidth.toInt() + GridUtils.multiplyFactor(1F, sheet.zoom).toInt()
            left = rightMargin
        }

        layoutParams.setMargins(left, top, 0, 0)
        // The start margin is set after setMargins, and when the layout direction resolves to
        // right-to-left the start margin is applied as the right margin.
        layoutParams.setMarginStart(left)
    }

    protected fun isCallOptionShowing(): Boolean {
        return callLayoutRootView.visibility == View.VISIBLE;
    }

    fun isHyperLinkMenuVisible(): Boolean{
        return link_menu_layout.visibility == View.VISIBLE;
    }

    /**
     * Returns [end margin, 0, bottom margin] in pixels for the link menu inside parent. The layout
     * is measured at wrap-content size if it has not been measured yet. By default the menu's
     * bottom sits margin above the anchor top, less a 25 dp allowance. If that would push the menu
     * past the parent's top, it is placed below the anchor instead.
     */
    fun getMenuLocation(parent: View, anchorRect: Rect, layout: ViewGroup): IntArray {
        ZSLogger.LOGD("HrefPopupView","getMenuLocation called");
        if (layout.measuredWidth == 0 || layout.measuredHeight == 0)
            layout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val parentHeight = parent.measuredHeight

        val margin = activity.getResources().getDimension(R.dimen.context_menu_margin_bottom).toInt()

        val offsetSelectionBottomDistance: Int = anchorRect.top - margin - layout.measuredHeight //aligning to anchor top

        val anchorWidth = layout.measuredWidth
        val parentMeasuredWidth = parent.measuredWidth
        // Example: parent height 1000, anchor top 400, margin 10, menu height 50 and 25 dp equal
        // to 25 px give a distance of 340 and a bottom margin of 635, which fits. With anchor top
        // 40 and bottom 90, the margin would be 995, so it becomes 1000 - 90 - 50 - 10 = 850.
        var bottomMargin = parent.measuredHeight - offsetSelectionBottomDistance - Util.dptopx(activity,25).toInt()
        if(layout.measuredHeight + bottomMargin > parentHeight){
           ZSLogger.LOGD("HrefPopupView","getMenuLocation When bottom margin is too high that menu goes out of ViewPort")
            bottomMargin = parent.measuredHeight - anchorRect.bottom -layout.measuredHeight -margin
        }
        ZSLogger.LOGD("HrefPopupView","getMenuLocation bottommargin = " + bottomMargin + " parentht="+
                                parent.measuredHeight + " " +"dmheight=" + activity.getResources().getDisplayMetrics().heightPixels +" anchorrect="+anchorRect.top)
        val startX = anchorRect.left
        anchorRect.right = anchorRect.left

        // anchor left to parent left.
        val offset: IntArray
        // When the menu is narrower than the anchor's left x, it is centred on that x and the
        // result is turned into an end margin. For example, parent 1000, menu 200 and startX 500
        // put the start at 400 and the end margin at 1000 - 200 - 400 = 400. An x past the
        // parent's width centres the menu in the parent instead.
        if (anchorWidth < startX) {

            val x: Int = parent.measuredWidth  - anchorWidth - (when{
                                            startX > parentMeasuredWidth    ->   (parent.measuredWidth - anchorWidth) / 2
                                            else                            ->   (startX + startX - anchorWidth) / 2
                                        })
            ZSLogger.LOGD("HrefPopupView","getMenuLocation if "+x+" 0 "+bottomMargin);
            offset = intArrayOf(x, 0, bottomMargin)
        } else {
            // anchor right to anchor end.
            val x = startX - (anchorWidth - startX) / 2

            val lastPositionX = if (x < parent.x) {
                anchorRect.left
            } else {
                x
            }

            val startXInLaidOutHorizontal = parent.measuredWidth  - lastPositionX - anchorWidth
            ZSLogger.LOGD("HrefPopupView","getMenuLocation else "+startXInLaidOutHorizontal +" 0 "+bottomMargin);
            offset = intArrayOf(startXInLaidOutHorizontal, 0, bottomMargin)
        }
        return offset
    }

    /**
     * Binds every view field from the activity's layout, so activity must be set first. It also
     * adds an empty FrameLayout overlay to the decor view, raised by 8 dp converted to pixels.
     */
    fun initViews() {
        link_menu_layout = activity.findViewById(R.id.open_link_context_menu)
        openLink = activity.findViewById(R.id.open_link_layout)
        openLinkImageView = activity.findViewById(R.id.open_link_image)
        link_text = activity.findViewById(R.id.link)
        gridViewLayout = activity.findViewById(R.id.gridview_layout)
        callLayoutRootView = activity.findViewById(R.id.call_layout_root_view)
        decorView = activity.getWindow().getDecorView() as ViewGroup
        decorView.fitsSystemWindows = true

        parent = FrameLayout(activity)
        parent.elevation = 8 * activity.getResources().getDisplayMetrics().density
        decorView.addView(parent)
        // Returning false leaves the touch unconsumed, so the touch is not stopped here after the
        // overlay's children are cleared.
        parent.setOnTouchListener { _, _ ->
            parent.removeAllViews()
            false
        }
    }

    override fun init() {
        super.init()
    }
    /**
     * Unlike dismissHyperLinkMenu, this runs whether or not the tile is visible. showCallOption
     * later restores the wrap-content size.
     */
    fun dismissCallOption(){
        ZSLogger.LOGD("HrefPopupView","dismissCallOption called");
        val layoutParams = callLayoutRootView.getLayoutParams() as RelativeLayout.LayoutParams
        layoutParams.width = 0
            layoutParams.height = 0
        callLayoutRootView.setLayoutParams(layoutParams)
        callLayoutRootView.requestLayout()
        callLayoutRootView.visibility = View.GONE
    }
    /**
     * A key-down records whether Alt is held, and any other action, including key-up, clears the
     * flag. It returns false, so no key event is consumed here.
     */
    override fun dispatchKeyEvent(keyEvent: KeyEvent?): Boolean {
        if(keyEvent!=null){
            isAltKeyPressed = if(keyEvent.action == KeyEvent.ACTION_DOWN){
                keyEvent.isAltPressed
            } else{
                false
            }
        }

        return false
    }
}
