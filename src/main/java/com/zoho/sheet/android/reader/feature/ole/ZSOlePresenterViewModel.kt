/*
 * Keeps the images, buttons and charts on a spreadsheet in step with the grid, spread over up to
 * four panes that follow the sheet's frozen rows and columns. initLiveData and initViews must run
 * before initializeImageHolders, which rebuilds the ZSQuadrant list, sizes each pane and places
 * every object into the panes its cell range touches, cutting it into pieces where it crosses a
 * freeze line. Grid scroll, zoom and selection callbacks registered in initEventListeners feed
 * zoom-scaled scroll values into the quadrants and publish them through olePresenterState's
 * LiveData. Touches go to the pane under the finger, and the object hit becomes lastClickedObject,
 * which is mirrored into gridMetaData. Insert, move, resize and delete events update the panes and
 * are passed on to the registered listener lists.
 */
package com.zoho.sheet.android.reader.feature.ole

import android.content.Context
import android.graphics.Bitmap
import android.view.MotionEvent
import android.webkit.URLUtil

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zoho.sheet.android.base.ZSBaseViewModel
import com.zoho.sheet.android.common.ZSheetConstants
import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.type.ole.Button
import com.zoho.sheet.android.data.workbook.range.type.ole.ChartData
import com.zoho.sheet.android.data.workbook.range.type.ole.Image
import com.zoho.sheet.android.data.workbook.range.type.ole.OleObject
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.data.workbook.sheet.data.ViewportBoundaries
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.graphite.Graphite
import com.zoho.sheet.android.graphite.ImageRequest
import com.zoho.sheet.android.graphite.MutableBoolean
import com.zoho.sheet.android.httpclient.IAMTokenFetchCallback
import com.zoho.sheet.android.httpclient.OkHttpRequest
import com.zoho.sheet.android.iam.IAMOAuthController
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarData
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarViewModel
import com.zoho.sheet.android.reader.feature.compose.ZSSnackBarViewState
import com.zoho.sheet.android.reader.feature.grid.GridLayoutCallbackViewModel
import com.zoho.sheet.android.reader.feature.grid.GridViewManager
import com.zoho.sheet.android.reader.feature.grid.GridViewPresenter
import com.zoho.sheet.android.reader.feature.grid.GridViewState
import com.zoho.sheet.android.reader.feature.grid.GridViewViewModel
import com.zoho.sheet.android.reader.feature.grid.data.GridMetaDataImpl
import com.zoho.sheet.android.reader.feature.grid.helper.GridViewHelper
import com.zoho.sheet.android.reader.feature.selection.OnTapListener
import com.zoho.sheet.android.reader.feature.selection.SelectionViewModel
import com.zoho.sheet.android.reader.feature.sheetlist.ZSSheetListViewState
import com.zoho.sheet.android.reader.feature.snackbarevents.ZSOleErrorSnackBarEvent
import com.zoho.sheet.android.reader.feature.stateidentifier.EditMode
import com.zoho.sheet.android.reader.feature.stateidentifier.FindMode
import com.zoho.sheet.android.reader.feature.stateidentifier.FormatPainterMode
import com.zoho.sheet.android.reader.feature.stateidentifier.MultiSelectionMode
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode
import com.zoho.sheet.android.uievent.ZSPanelUIEventHandler
import com.zoho.sheet.android.utils.ChartUtil
import com.zoho.sheet.android.utils.JanalyticsEventUtil
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.utils.postValueT
import com.zoho.sheet.android.viewer.R

/**
 * Open, so subclasses can override dismissMenu and initEventListeners. Nearly every lateinit field
 * is assigned from outside, and reading one before that throws
 * UninitializedPropertyAccessException. The NAME_SHADOWING suppression covers parameters that are
 * redeclared as local vars, such as x and y in onInterceptTouchEvent.
 */
@ViewModelScope
@Suppress("NAME_SHADOWING")
open class ZSOlePresenterViewModel : ZSBaseViewModel() {

    /**
     * Used for string and dimension resources, the device RTL check, the files directory and the
     * Graphite image loader.
     */
    lateinit var appContext: Context

    lateinit var workbook: Workbook
    lateinit var gridMetaData: GridMetaDataImpl
    /**
     * The OLE object currently selected, or null when none is. Each write in this class is
     * followed by a copy into gridMetaData.lastClickedObject, so the grid reads the same
     * selection.
     */
    var lastClickedObject: OleObject? = null

    lateinit var gridViewViewModel: GridViewViewModel

    lateinit var olePresenterState: ZSOlePresenterState

    lateinit var sheetListViewState: ZSSheetListViewState
    lateinit var gridViewState: GridViewState

    lateinit var zsSnackBarState: ZSSnackBarViewState
    public lateinit var zsSnackBarViewModel: ZSSnackBarViewModel

    lateinit var zsPanelUIEventHandler: ZSPanelUIEventHandler

    lateinit var gridLayoutCallbackViewModel: GridLayoutCallbackViewModel

    lateinit var selectionViewModel: SelectionViewModel

    lateinit var zsOleSelectionViewModel: ZSOleSelectionViewModel


    /**
     * Size of the OLE container in pixels, set by onOleContainerSizeChanged. Until that call both
     * are 0, so pane sizes derived from them come out as zero or negative; for example, a freeze
     * width of 200 with parentWidth 0 gives the right pane a width of -200.
     */
    var parentHeight : Int = 0
    var parentWidth : Int = 0

    var density: Float = 0.0f

    /**
     * Read-only aliases of the matching olePresenterState LiveData, bound in initLiveData.
     * ZSQuadrant instances receive the Dimen and ScrollOffset aliases in their constructor, so
     * initLiveData has to run before initializeImageHolders.
     */
    lateinit var topLeftQuadrantVisibility: LiveData<Boolean>

    lateinit var topLeftQuadrantDimen: LiveData<ZSQuadrantDimen?>

    lateinit var topRightQuadrantVisibility: LiveData<Boolean>

    lateinit var topRightQuadrantDimen: LiveData<ZSQuadrantDimen?>

    lateinit var bottomLeftQuadrantVisibility: LiveData<Boolean>

    lateinit var bottomLeftQuadrantDimen: LiveData<ZSQuadrantDimen?>

    lateinit var bottomRightQuadrantVisibility: LiveData<Boolean>

    lateinit var bottomRightQuadrantDimen: LiveData<ZSQuadrantDimen?>

    lateinit var topLeftQuadrantScrollOffset: LiveData<IntOffset?>

    lateinit var topRightQuadrantScrollOffset: LiveData<IntOffset?>

    lateinit var bottomLeftQuadrantScrollOffset: LiveData<IntOffset?>

    lateinit var bottomRightQuadrantScrollOffset: LiveData<IntOffset?>

    /**
     * Panes in quadrant-id order. initializeImageHolders adds ids 0 to n-1 in sequence, so a list
     * index equals a quadrantId. measureScrollCol, measureScrollRow and every
     * quadrants[splitQuadrants[i]] lookup rely on that. initViews creates the list empty.
     */
    lateinit var quadrants : MutableList<ZSQuadrant>

    /**
     * Holds [left, right, top] as posted by setContainerMargins.
     */
    lateinit var containerMargin: LiveData<FloatArray?>
    lateinit var downPoint : LiveData<Offset>
    var containerPos: Offset = Offset.Zero
    /**
     * Subtracted from the top container margin in setContainerMargins; that margin is never
     * allowed to drop below colHeaderHeight.
     */
    var statusBarInset = 0
    /**
     * Reused by onScale to build its log line; each call clears it with setLength(0) before
     * appending.
     */
    var buffer = StringBuffer()

    /**
     * Told about every intercepted tap, including taps on headers or in blocked modes, with the
     * header-adjusted coordinates and the object found, or null.
     */
    val oleTouchListeners = arrayListOf<OleTouchListener>()

    /**
     * Told about taps, chart inserts, edits and deletes, and image and button changes, in
     * registration order.
     */
    val oleEventListeners = arrayListOf<OleEventListener>()

    /**
     * Each listener returns whether the moved image was selected, and each is also called with the
     * final view property once the image is placed again.
     */
    val imageMovedOrResizedListeners =
        arrayListOf<OleImageMovedOrResizedListenerNew>()

    val chartResizedOrMovedListeners =
        arrayListOf<OleChartResizedOrMovedListener>()

    /**
     * User id passed to IAMOAuthController and OkHttpRequest when building auth headers for images
     * that require validation.
     */
    lateinit var zuid: StringBuffer

    val chartBitmaps = hashMapOf<String, Bitmap>()

    val chartUpdateJsUrlMap = hashMapOf<String, ArrayList<String>>()

    lateinit var findMode: FindMode

    lateinit var editMode: EditMode

    lateinit var rangeSelectorMode: RangeSelectorMode

    lateinit var multiSelectionMode: MultiSelectionMode

    lateinit var formatPainterMode: FormatPainterMode


    companion object {

        val TAG = ZSOlePresenterViewModel::class.simpleName
    }

    /**
     * Empty hook. Grid scroll and scale start call it before the panes move; a subclass that shows
     * a menu over an object overrides it.
     */
    open fun dismissMenu() {
        /**
         * To dismiss any menu if open
         */
    }

    /**
     * Returns [scrollX, scrollY] for one pane, each passed with the sheet zoom through
     * GridUtils.multiplyFactor. Frozen panes use the freeze scroll. Panes beyond the freeze line
     * use the main scroll less the minimum scroll. Example: with ROW_FREEZED, verticalScroll 500
     * and minVerticalScroll 120, quadrant 1 has 380 passed in as its Y. With no active sheet every
     * scroll reads 0 and the zoom falls back to 1.2.
     */
    private fun getScrolledValuesOfQuadrant(quadrantId: Int, freezedPane: Int): FloatArray {
        val sheet = workbook.activeSheet
        val scrollColFreezed = sheet?.viewportBoundaries?.horizontalFreezeScroll ?: 0.0f
        val scrollRowFreezed = sheet?.viewportBoundaries?.verticalFreezeScroll ?: 0.0f
        val scrollCol = sheet?.viewportBoundaries?.horizontalScroll ?: 0.0f
        val scrollRow = sheet?.viewportBoundaries?.verticalScroll ?: 0.0f
        when (freezedPane) {
            // Quadrant 0 is the frozen left pane. Any other id gets the main horizontal scroll
            // less GridViewHelper.getMinHorizontalScroll. This branch asserts the sheet with !!,
            // so it needs an active sheet.
            ZSheetConstants.COLUMN_FREEZED -> {
                return if (quadrantId == 0) {
                    floatArrayOf(
                        GridUtils.multiplyFactor(
                            scrollColFreezed,
                            sheet?.zoom ?: 1.2f
                        ),
                        GridUtils.multiplyFactor(
                            scrollRow,
                            sheet?.zoom ?: 1.2f
                        )
                    )
                } else {
                    floatArrayOf(
                        GridUtils.multiplyFactor(
                            scrollCol - GridViewHelper.getMinHorizontalScroll(
                                sheet!!,
                                gridMetaData
                            ), sheet.zoom
                        ),
                        GridUtils.multiplyFactor(scrollRow, sheet.zoom)
                    )
                }
            }
            // Quadrant 0 is the frozen top pane. Every other id is treated as the lower pane, so
            // its vertical scroll is reduced by minVerticalScroll.
            ZSheetConstants.ROW_FREEZED -> {
                return if (quadrantId == 0) {
                    floatArrayOf(
                        GridUtils.multiplyFactor(
                            scrollCol,
                            sheet?.zoom ?: 1.2f
                        ),
                        GridUtils.multiplyFactor(
                            scrollRowFreezed,
                            sheet?.zoom ?: 1.2f
                        )
                    )
                } else {
                    floatArrayOf(
                        GridUtils.multiplyFactor(
                            scrollCol,
                            sheet?.zoom ?: 1.2f
                        ),
                        GridUtils.multiplyFactor(
                            scrollRow - gridViewViewModel.minVerticalScroll,
                            sheet?.zoom ?: 1.2f
                        )
                    )
                }
            }
            // Ids follow the layout built by initializeImageHolders. 0 is top-left and takes both
            // freeze scrolls. 1 is top-right and takes main X with freeze Y. 2 is bottom-left and
            // takes freeze X with main Y. Any other id is bottom-right and takes the reduced main
            // scroll on both axes.
            ZSheetConstants.ROW_COLUMN_FREEZED -> {
                return when (quadrantId) {
                    0 -> {
                        floatArrayOf(
                            GridUtils.multiplyFactor(
                                scrollColFreezed,
                                sheet?.zoom ?: 1.2f
                            ),
                            GridUtils.multiplyFactor(
                                scrollRowFreezed,
                                sheet?.zoom ?: 1.2f
                            )
                        )
                    }
                    1 -> {
                        floatArrayOf(
                            GridUtils.multiplyFactor(
                                scrollCol - gridViewViewModel.minHorizontalScroll,
                                sheet?.zoom ?: 1.2f
                            ),
                            GridUtils.multiplyFactor(
                                scrollRowFreezed,
                                sheet?.zoom ?: 1.2f
                            )
                        )
                    }
                    2 -> {
                        floatArrayOf(
                            GridUtils.multiplyFactor(
                                scrollColFreezed,
                                sheet?.zoom ?: 1.2f
                            ),
                            GridUtils.multiplyFactor(
                                scrollRow - gridViewViewModel.minVerticalScroll,
                                sheet?.zoom ?: 1.2f
                            )
                        )
                    }
                    else -> {
                        floatArrayOf(
                            GridUtils.multiplyFactor(
                                scrollCol - gridViewViewModel.minHorizontalScroll,
                                sheet?.zoom ?: 1.2f
                            ),
                            GridUtils.multiplyFactor(
                                scrollRow - gridViewViewModel.minVerticalScroll,
                                sheet?.zoom ?: 1.2f
                            )
                        )
                    }
                }
            }
            else -> {
                // No freeze: the single pane tracks the raw viewport scroll on both axes.
                return floatArrayOf(
                    GridUtils.multiplyFactor(
                        scrollCol,
                        sheet?.zoom ?: 1.2f
                    ),
                    GridUtils.multiplyFactor(
                        scrollRow,
                        sheet?.zoom ?: 1.2f
                    )
                )
            }
        }
    }

    /**
     * Starts the load at the size computed in triggerImageLoadingRequest. The float sizes are
     * truncated by toInt, so 959.7 becomes 959. The result goes to an ImageLoadingRequestCallback
     * that holds the Image and this view model.
     */
    private fun imageLoadingRequest(
        imageLoadRequest: ImageRequest,
        reqWidth: Float,
        reqHeight: Float,
        oleImageDetails: Image
    ) {
        imageLoadRequest.into(
            reqWidth.toInt(),
            reqHeight.toInt(), ImageLoadingRequestCallback(oleImageDetails, this)
        )
    }

    /**
     * Registers every observer and callback this view model reacts to. Each call adds a further
     * copy of each listener to the shared lists.
     */
    open fun initEventListeners() {
        // observeForever has no lifecycle owner, so this observer stays registered. Every change
        // to the grid layout margin recomputes the container margins.
        gridViewState.gridLayoutMargin.observeForever {
            setContainerMargins()
        }
        gridLayoutCallbackViewModel.listeners.add(object :
            GridLayoutCallbackViewModel.GridLayoutCallBackListeners() {
            // eveX and eveY are the touch position and decide which panes receive the scroll. A
            // drag inside a frozen area moves only the panes that share that frozen axis. Example:
            // with ROW_COLUMN_FREEZED and a touch in the top-left pane, the horizontal freeze
            // scroll goes to panes 0 and 2 and the vertical freeze scroll to panes 0 and 1. The
            // bottom-right pane keeps its offsets.
            override fun onGridScroll(eveX: Float, eveY: Float) {
                dismissMenu()
                workbook.activeSheet?.run {
                    val freezedPane = getFreezedPane()
                    val vb = viewportBoundaries
                    val freezePaneHeight = gridMetaData.getFreezePaneHeight(freezedPane)
                    val freezePaneWidth = gridMetaData.getFreezePaneWidth(freezedPane)
                    when (freezedPane) {
                        // No freeze: a single pane takes the raw scroll on both axes.
                        0 -> {
                            measureScrollCol(
                                GridUtils.multiplyFactor(vb.horizontalScroll, zoom),
                                0
                            )
                            measureScrollRow(
                                GridUtils.multiplyFactor(vb.verticalScroll, zoom),
                                0
                            )
                        }
                        // Both panes share the horizontal scroll. Only the pane under the touch
                        // gets the vertical scroll: the freeze scroll above freezePaneHeight, or
                        // the main scroll less minVerticalScroll below it.
                        ZSheetConstants.ROW_FREEZED -> {
                            measureScrollCol(
                                GridUtils.multiplyFactor(vb.horizontalScroll, zoom),
                                0, 1
                            )
                            if (eveY < freezePaneHeight) {
                                measureScrollRow(
                                    GridUtils.multiplyFactor(vb.verticalFreezeScroll, zoom),
                                    0
                                )
                            } else {
                                measureScrollRow(
                                    GridUtils.multiplyFactor(
                                        vb.verticalScroll - gridViewViewModel.minVerticalScroll,
                                        zoom
                                    ), 1
                                )
                            }
                        }
                        // Mirror of the row case. Both panes share the vertical scroll, and the
                        // touch X picks whether pane 0 gets the horizontal freeze scroll or pane 1
                        // gets the reduced main horizontal scroll.
                        ZSheetConstants.COLUMN_FREEZED -> {
                            measureScrollRow(
                                GridUtils.multiplyFactor(vb.verticalScroll, zoom),
                                0, 1
                            )
                            if (eveX < freezePaneWidth) {
                                measureScrollCol(
                                    GridUtils.multiplyFactor(vb.horizontalFreezeScroll, zoom),
                                    0
                                )
                            } else {
                                measureScrollCol(
                                    GridUtils.multiplyFactor(
                                        vb.horizontalScroll - gridViewViewModel.minHorizontalScroll,
                                        zoom
                                    ), 1
                                )
                            }
                        }
                        // The four branches cover the four panes. A touch exactly on a freeze line
                        // counts as the scrolling side, because the frozen tests use a strict
                        // less-than. Each branch updates only the row and column of panes the
                        // touched pane belongs to.
                        ZSheetConstants.ROW_COLUMN_FREEZED -> {
                            if (eveX < freezePaneWidth && eveY < freezePaneHeight) {
                                measureScrollCol(
                                    GridUtils.multiplyFactor(vb.horizontalFreezeScroll, zoom),
                                    0, 2
                                )
                                measureScrollRow(
                                    GridUtils.multiplyFactor(vb.verticalFreezeScroll, zoom),
                                    0, 1
                                )
                            } else if (eveX >= freezePaneWidth && eveY < freezePaneHeight) {
                                measureScrollCol(
                                    GridUtils.multiplyFactor(
                                        vb.horizontalScroll - gridViewViewModel.minHorizontalScroll,
                                        zoom
                                    ), 1, 3
                                )
                                measureScrollRow(
                                    GridUtils.multiplyFactor(vb.verticalFreezeScroll, zoom),
                                    0, 1
                                )
                            } else if (eveX < freezePaneWidth && eveY >= freezePaneHeight) {
                                measureScrollCol(
                                    GridUtils.multiplyFactor(vb.horizontalFreezeScroll, zoom),
                                    0, 2
                                )
                                measureScrollRow(
                                    GridUtils.multiplyFactor(
                                        vb.verticalScroll - gridViewViewModel.minVerticalScroll,
                                        zoom
                                    ), 2, 3
                                )
                            } else if (eveX >= freezePaneWidth && eveY >= freezePaneHeight) {
                                measureScrollCol(
                                    GridUtils.multiplyFactor(
                                        vb.horizontalScroll - gridViewViewModel.minHorizontalScroll,
                                        zoom
                                    ), 1, 3
                                )
                                measureScrollRow(
                                    GridUtils.multiplyFactor(
                                        vb.verticalScroll - gridViewViewModel.minVerticalScroll,
                                        zoom
                                    ), 2, 3
                                )
                            }

                        }
                    }
                    // Publishes every pane's offset after the measure calls. Without it the
                    // quadrants hold the new scroll values but the LiveData scroll states are not
                    // updated.
                    doScroll()
                }
            }

            // Closes any menu, then re-measures all panes and resizes them for the zoom through
            // onScaleStarted.
            override fun onScaleStart() {
                dismissMenu()
                onScaleStarted()
            }
        })
        // Returns true, meaning the tap is intercepted, exactly when onInterceptTouchEvent finds
        // an OLE object under it.
        selectionViewModel.tapListeners.add(object : OnTapListener.InterceptTouchEvent() {
            override fun onInterceptTouchEvent(
                eveX: Float,
                eveY: Float,
                tapUp: Boolean
            ): Boolean {
                val oleObject = this@ZSOlePresenterViewModel.onInterceptTouchEvent(eveX, eveY, tapUp)
                return oleObject != null
            }
        })
        // An OLE error snackbar event with code 0 clears both the pending snackbar event and the
        // snackbar shown on screen.
        zsPanelUIEventHandler.collectEvent {

            when (it) {
                is ZSOleErrorSnackBarEvent -> {
                    if (it.event == 0) {
                        zsSnackBarViewModel.setSnackBarEvents(null)
                        zsSnackBarState.snackBarState.value = null
                    }
                }
            }
        }

        gridViewViewModel.eventListeners.add(object : GridViewManager.GridViewManagerEvent() {
            // A null range clears both the OLE selection stored on the sheet and the local one,
            // then shows the main cell selection box again.
            override fun updateSelectionEvent(range: Range<Any>?, sheetId: String?) {
                super.updateSelectionEvent(range, sheetId)
                range ?: run {
                    workbook.getSheet(sheetId)?.getActiveInfo()?.selectedOleObject = null
                    removeCurrentSelectionIfAny()
                    gridViewViewModel.mainSelectionBoxProperty.setVisible(true)
                }
            }
        })

        gridViewViewModel.viewPresenterCallbacks.add(object : GridViewPresenter.GridViewPresenterCallbacks() {
            // Each scroll-to callback re-syncs the pane offsets from the current viewport. The !!
            // on the viewport means these callbacks require an active sheet.
            override fun scrollToCell() {
                val sheet = getCurrentSheet()
                val vb = sheet?.viewportBoundaries
                syncOleScroll(vb!!)
            }

            override fun scrollToSelectionBoxEnd() {
                val sheet = getCurrentSheet()
                val vb = sheet?.viewportBoundaries
                syncOleScroll(vb!!)
            }

            override fun scrollToSelectionBox() {
                val sheet = getCurrentSheet()
                val vb = sheet?.viewportBoundaries
                syncOleScroll(vb!!)
            }
        })
    }

    /**
     * Rebuilds every pane from scratch and fills it again; onFreezePaneAction calls it whenever
     * the freeze changes. The steps run in a fixed order. Old panes are emptied before the list is
     * dropped, and visibility and quadrants are set before sizing. Scroll offsets are measured
     * before any object is placed. Null or empty lists still rebuild the panes, leaving them
     * empty.
     */
    fun initializeImageHolders(imageList: List<Image>?, chartList: List<ChartData>?) {
        ZSLogger.LOGD(TAG, "initializeImageHolders${imageList?.isEmpty()}  ${chartList?.isEmpty()}")

        // Emptying each old pane before clearing the list detaches its objects, since after the
        // clear nothing here refers to those panes.
        quadrants.forEach {
            it.removeAllOleObjects()
        }
        quadrants.clear()
        setContainerMargins()

        val freezedPane = getFreezedPane()

        // Top-left is always shown, and the rest follow the freeze type. ROW_FREEZED shows
        // top-left and bottom-left, COLUMN_FREEZED top-left and top-right, and ROW_COLUMN_FREEZED
        // all four.
        postValueT(olePresenterState.topLeftQuadrantVisibility, true)


        postValueT(
            olePresenterState.topRightQuadrantVisibility,
            freezedPane == ZSheetConstants.COLUMN_FREEZED || freezedPane == ZSheetConstants.ROW_COLUMN_FREEZED
        )

        postValueT(
            olePresenterState.bottomLeftQuadrantVisibility,
            freezedPane == ZSheetConstants.ROW_FREEZED || freezedPane == ZSheetConstants.ROW_COLUMN_FREEZED
        )

        postValueT(
            olePresenterState.bottomRightQuadrantVisibility,
            freezedPane == ZSheetConstants.ROW_COLUMN_FREEZED
        )

        // Panes are added in id order, so a list index equals a quadrantId. With ROW_FREEZED the
        // lower pane gets id 1 but is wired to the bottom-left state. getQuadrantDimenState and
        // getQuadrantScrollState resolve id 1 by checking topRightQuadrantVisibility.
        when (freezedPane) {
            ZSheetConstants.COLUMN_FREEZED -> {
                val quadrant1 = ZSQuadrant(0,
                    olePresenterState.topLeftQuadrantOleImages,
                    olePresenterState.topLeftQuadrantOleButtons,
                    olePresenterState.topLeftQuadrantOleCharts,
                    this,topLeftQuadrantDimen,topLeftQuadrantScrollOffset)

                val quadrant2 = ZSQuadrant(1,
                    olePresenterState.topRightQuadrantOleImages,
                    olePresenterState.topRightQuadrantOleButtons,
                    olePresenterState.topRightQuadrantOleCharts,this,topRightQuadrantDimen,topRightQuadrantScrollOffset)

                quadrants.add(quadrant1)
                quadrants.add(quadrant2)
            }
            ZSheetConstants.ROW_FREEZED -> {
                val quadrant1 = ZSQuadrant(0,
                    olePresenterState.topLeftQuadrantOleImages,
                    olePresenterState.topLeftQuadrantOleButtons,
                    olePresenterState.topLeftQuadrantOleCharts,this,topLeftQuadrantDimen,topLeftQuadrantScrollOffset)

                val quadrant2 = ZSQuadrant(1,
                    olePresenterState.bottomLeftQuadrantOleImages,
                    olePresenterState.bottomLeftQuadrantOleButtons,
                    olePresenterState.bottomLeftQuadrantOleCharts,this,bottomLeftQuadrantDimen,bottomLeftQuadrantScrollOffset)
                quadrants.add(quadrant1)
                quadrants.add(quadrant2)

            }
            ZSheetConstants.ROW_COLUMN_FREEZED -> {

                val quadrant1 = ZSQuadrant(0,
                    olePresenterState.topLeftQuadrantOleImages,
                    olePresenterState.topLeftQuadrantOleButtons,
                    olePresenterState.topLeftQuadrantOleCharts,this,topLeftQuadrantDimen,topLeftQuadrantScrollOffset)

                val quadrant2 = ZSQuadrant(1,
                    olePresenterState.topRightQuadrantOleImages,
                    olePresenterState.topRightQuadrantOleButtons,
                    olePresenterState.topRightQuadrantOleCharts,this,topRightQuadrantDimen,topRightQuadrantScrollOffset)
                val quadrant3 = ZSQuadrant(2,
                    olePresenterState.bottomLeftQuadrantOleImages,
                    olePresenterState.bottomLeftQuadrantOleButtons,
                    olePresenterState.bottomLeftQuadrantOleCharts,this,bottomLeftQuadrantDimen,bottomLeftQuadrantScrollOffset)
                val quadrant4 = ZSQuadrant(3,
                    olePresenterState.bottomRightQuadrantOleImages,
                    olePresenterState.bottomRightQuadrantOleButtons,
                    olePresenterState.bottomRightQuadrantOleCharts,this,bottomRightQuadrantDimen,bottomRightQuadrantScrollOffset)
                quadrants.add(quadrant1)
                quadrants.add(quadrant2)
                quadrants.add(quadrant3)
                quadrants.add(quadrant4)
            }
            else -> {
                val quadrant1 = ZSQuadrant(0,
                    olePresenterState.topLeftQuadrantOleImages,
                    olePresenterState.topLeftQuadrantOleButtons,
                    olePresenterState.topLeftQuadrantOleCharts,this,topLeftQuadrantDimen,topLeftQuadrantScrollOffset)

                quadrants.add(quadrant1)
            }
        }

        // Sizes are set only after the list holds the panes, because setQuadrantSizeAndPosition
        // returns early when the pane count does not match the freeze type.
        setQuadrantSizeAndPosition(
            gridMetaData.getFreezePaneWidth(freezedPane).toInt(),
            gridMetaData.getFreezePaneHeight(freezedPane).toInt(),
            freezedPane,
            quadrants
        )

        // Applies the current scroll to each new pane and publishes it negated, because the state
        // stores a content offset. A scrollX of 300 is posted as an IntOffset x of -300.
        val quadrantIterator = quadrants.iterator()
        while (quadrantIterator.hasNext()) {
            val quadrant = quadrantIterator.next()
            val value = getScrolledValuesOfQuadrant(quadrant.quadrantId, freezedPane)
            if (value.isNotEmpty()) {
                quadrant.measureScrollCol(value[0])
                quadrant.measureScrollRow(value[1])
                postValueT(
                    getQuadrantScrollState(quadrant.quadrantId),
                    IntOffset(
                        -quadrant.scrollX.toInt(),
                        -quadrant.scrollY.toInt()
                    )
                )
            }
            // In edit mode new panes are drawn at transparency 25, so they match what
            // toggleVisibleViewsTranslucency would have set.
            if (editMode.isVisible()) {
                quadrant.setTransparency(25)
            }
        }

        // Without an active sheet the panes exist, sized and scrolled, but stay empty.
        workbook.activeSheet ?: return

        /**
         * Image
         */
        imageList?.let {
            // Every image is placed with the freeze type read above, so the whole batch uses one
            // layout.
            val imagesIterator = it.iterator()
            while (imagesIterator.hasNext()) {
                placeImage(imagesIterator.next(), freezedPane = freezedPane)
            }
        }

        /**
         * Chart
         */
        chartList?.run {
            if (isNotEmpty()) {
                // Charts are never split. Every chart goes into the single pane
                // OleUtil.getLastQuadrant returns for this freeze type.
                val lastQuadrant = OleUtil.getLastQuadrant(getFreezedPane(), quadrants)
                val chartsIterator = iterator()
                while (chartsIterator.hasNext()) {
                    val charts = chartsIterator.next()
                    lastQuadrant.addChart(charts)
                }
                // With any freeze set, a snackbar warns that charts may be hidden when at least
                // one chart lies mostly off that pane's top or left edge.
                if (getFreezedPane() != 0 && isAnyChartInFrozenRange(
                        lastQuadrant.chartList
                    )
                ) {
                    postValueT(
                        zsSnackBarState.snackBarState,
                        ZSSnackBarData(appContext.getString(R.string.charts_visibilty_in_freeze_pane_message))
                    )
                }
            }
        }

    }


    /**
     * True when some chart starts above or left of the pane origin and its right or bottom edge,
     * less a 24dp buffer, is still negative. Example with a 48px buffer: left -100 and width 120
     * gives 20 - 48 < 0, so true. Left -100 and width 200 gives 52 on X, and with top 50 the Y
     * side cannot satisfy the check either, so that chart does not count.
     */
    private fun isAnyChartInFrozenRange(chartList: Map<String, ZSOleViewProperty.ZSOleChartProperty>): Boolean {
        val buffer = appContext.resources.getDimension(R.dimen.margin_24dp)
        chartList.values.iterator().forEach {
            val left = it.position.x
            val top = it.position.y
            val width = it.containerSize.width
            val height = it.containerSize.height

            if ((left < 0 || top < 0) && (left + width - buffer < 0 || top + height - buffer < 0)) {
                return true
            }
        }
        return false
    }

    /**
     * OLE taps are handled only when none of the edit, find, range selector, multi-selection or
     * format painter modes is visible.
     */
    private fun isOleTouchValid(): Boolean {
        return !editMode.isVisible() && !findMode.isVisible() && !rangeSelectorMode.isVisible()
                && !multiSelectionMode.isVisible() && !formatPainterMode.isVisible()
    }

    /**
     * Finds the OLE object under a tap at grid-view coordinates and returns it, or null. Taps in
     * blocked modes change nothing. Taps on the headers clear the OLE selection. Otherwise the
     * point is shifted into the grid body and tested against each pane's container rectangle. A
     * hit is passed to the pane in local coordinates, and the object it returns becomes the
     * selection.
     */
    fun onInterceptTouchEvent(x: Float, y: Float, singleTapUp: Boolean): OleObject? {
        var x = x
        var y = y
        var isOle: OleObject? = null
        val doNothing = !isOleTouchValid()


        // Blocked modes leave x and y unshifted and the selection as it was. oleTouchListeners are
        // still told, with a null object.
        if (doNothing) {
            ZSLogger.LOGD(TAG, "onInterceptTouchEvent do nothing in edit mode returning null")
        } else if (x < gridMetaData.rowHeaderWidth || y < gridMetaData.colHeaderHeight) {
            removeCurrentSelectionIfAny()
            gridViewViewModel.mainSelectionBoxProperty.setVisible(true)
            ZSLogger.LOGD(TAG, "onInterceptTouchEvent do nothing headers was selected returning null")
        } else {
            // From here x and y are relative to the grid body. oleTouchListeners also receive
            // these shifted values.
            x -= gridMetaData.rowHeaderWidth
            y -= gridMetaData.colHeaderHeight
            for (quadrant in quadrants) {
                val quadrantDimenData = getQuadrantDimenState(quadrant.quadrantId).value
                // A pane whose dimensions have not been posted yet cannot be hit and is skipped.
                quadrantDimenData ?: continue
                val containerX: Float = quadrantDimenData.containerOffset.x
                val containerY: Float = quadrantDimenData.containerOffset.y
                val containerXMoving: Float = quadrantDimenData.size.width + containerX
                val containerYMoving: Float = quadrantDimenData.size.height + containerY
                // The test is strict on all edges, so a tap exactly on a pane border falls in
                // neither pane.
                if (x > containerX && y > containerY && x < containerXMoving && y < containerYMoving) {
                    val touchedObject = quadrant.dispatchTouchEvent(x - containerX, y - containerY)
                    val lastObject = this.lastClickedObject
                    if (touchedObject != null && lastObject != null) {
                        // Same image, same button or same chart as the current selection
                        val sameObject = when {
                            touchedObject.type == 0 && (touchedObject as Image).subtype != 2 &&
                                    lastObject.type == 0 && (lastObject as Image).subtype != 2 ->
                                (touchedObject as Image).sheetImageId == (lastObject as Image).sheetImageId
                            touchedObject.type == 0 && (touchedObject as Image).subtype == 2 &&
                                    lastObject.type == 0 && (lastObject as Image).subtype == 2 ->
                                (touchedObject as Button).buttonId == (lastObject as Button).buttonId
                            touchedObject.type == 1 && lastObject.type == 1 ->
                                (touchedObject as ChartData).chartId == (lastObject as ChartData).chartId
                            else -> false
                        }
                        // Tapping the object that is already selected keeps the selection and
                        // notifies oleEventListeners again. The loop then moves on to the next
                        // pane instead of stopping.
                        if (sameObject) {
                            isOle = this.lastClickedObject
                            oleEventListeners.forEach {
                                it.onSingleTap(singleTapUp, lastClickedObject)
                            }
                            ZSLogger.LOGD(
                                "LocCheck",
                                "onInterceptTouchEvent found quadrant " + lastClickedObject + " " + quadrant.quadrantId + " x = " + x + ", y = " + y + ", cs = " + containerXMoving + ", cy" + containerY + ", cs" + containerXMoving + ", ct" + containerYMoving
                            )
                            continue
                        }
                    }
                    // A different object, or empty space in the pane, replaces the selection with
                    // the hit, which may be null. addCurrentSelectionOnSingleTap then either
                    // selects it in all panes or shows the main selection box again.
                    removeCurrentSelectionIfAny()
                    lastClickedObject = touchedObject
                    gridMetaData.lastClickedObject = lastClickedObject
                    isOle = addCurrentSelectionOnSingleTap(singleTapUp)
                    break
                }
            }
        }
        oleTouchListeners.forEach {
            it.onInterceptTouchEvent(x, y, singleTapUp, isOle)
        }

        // The sheet's stored OLE selection is written only when OLE taps are allowed, so blocked
        // modes keep what the sheet already had.
        if (!doNothing) {
            workbook.activeSheet?.getActiveInfo()?.selectedOleObject = isOle
        }

        ZSLogger.LOGD("ImageSelection", "isOle: $isOle")
        return isOle
    }

    /**
     * Removes the selection from every pane, since a split object has pieces in several, then
     * clears both references to it. Does nothing when nothing is selected.
     */
    fun removeCurrentSelectionIfAny() {
        if (lastClickedObject != null) {
            quadrants.forEach {
                it.removeSelection(lastClickedObject!!)
            }
            lastClickedObject = null
            gridMetaData.lastClickedObject = lastClickedObject
        }
    }

    /**
     * Draws the selection in every pane, hides the main cell selection box and repaints the grid,
     * then notifies oleEventListeners. With no object selected it only shows the main selection
     * box again and returns null.
     */
    fun addCurrentSelectionOnSingleTap(singleTapUp: Boolean) : OleObject? {
        if (lastClickedObject != null) {
            quadrants.forEach {
                it.addSelection(lastClickedObject!!)
            }
            gridViewViewModel.mainSelectionBoxProperty.setVisible(false)
            gridViewViewModel.updateGridPaint()
            oleEventListeners.forEach {
                it.onSingleTap(singleTapUp, lastClickedObject)
            }
            return lastClickedObject
        } else {
            gridViewViewModel.mainSelectionBoxProperty.setVisible(true)
        }
        return null
    }

    /**
     * Selects an object chosen outside a tap. It follows the same path as a tap: clear, select,
     * notify oleTouchListeners with (0, 0) as the point, and store the object on the sheet. Null
     * input, or any blocked mode, changes nothing.
     */
    fun setOleSelection(oleObject: OleObject?) {
        oleObject ?: return

        if(isOleTouchValid()) {
            removeCurrentSelectionIfAny()
            lastClickedObject = oleObject
            gridMetaData.lastClickedObject = lastClickedObject
            addCurrentSelectionOnSingleTap(true)
            oleTouchListeners.forEach {
                it.onInterceptTouchEvent(0f, 0f, true, oleObject)
            }
            workbook.activeSheet?.getActiveInfo()?.selectedOleObject = oleObject
        }

    }

    /**
     * Posts each pane's size and offset from the container size and the freeze pane size. Example
     * for ROW_FREEZED with a 1080x1800 container and a 300px freeze height: top-left becomes
     * 1080x300, and bottom-left becomes 1080x1500 at offset (0, 300). When a ZSQuadrantDimen
     * already exists it is copied with the new values, so its other fields carry over.
     */
    private fun setQuadrantSizeAndPosition(
        freezePaneWidth: Int,
        freezePaneHeight: Int,
        freezedPane: Int,
        quadrants: MutableList<ZSQuadrant>
    ) {
        when (freezedPane) {
            ZSheetConstants.ROW_FREEZED -> {
                // Each freeze type needs its exact pane count, two here, four for
                // ROW_COLUMN_FREEZED. A list that is still being built or is stale leaves the
                // dimensions untouched.
                if (quadrants.size != 2)
                    return
                olePresenterState.topLeftQuadrantDimen.apply {
                    postValueT(this,if(olePresenterState.topLeftQuadrantDimen.value != null) {
                        olePresenterState.topLeftQuadrantDimen.value?.copy(Size(
                            parentWidth.toFloat(),freezePaneHeight.toFloat()
                        ))
                    } else {
                        ZSQuadrantDimen(Size(
                            parentWidth.toFloat(),freezePaneHeight.toFloat()
                        ))
                    })
                }

                olePresenterState.bottomLeftQuadrantDimen.apply {
                    postValueT(this,if(olePresenterState.bottomLeftQuadrantDimen.value != null) {
                        olePresenterState.bottomLeftQuadrantDimen.value?.copy(Size(parentWidth.toFloat(), parentHeight - freezePaneHeight.toFloat()
                       ),Offset(0f,freezePaneHeight.toFloat()))
                    } else {
                        ZSQuadrantDimen(
                            Size(parentWidth.toFloat(), parentHeight - freezePaneHeight.toFloat()
                            ),Offset(0f,freezePaneHeight.toFloat()
                            ))
                    })
                }
            }
            // Column freeze splits the width. The left pane is freezePaneWidth wide, and the right
            // pane takes the remainder, offset by that width; both are full height.
            ZSheetConstants.COLUMN_FREEZED -> {
                if (quadrants.size != 2)
                    return
                olePresenterState.topLeftQuadrantDimen.apply {
                    postValueT(this,if(olePresenterState.topLeftQuadrantDimen.value != null) {
                        olePresenterState.topLeftQuadrantDimen.value?.copy(Size(freezePaneWidth.toFloat(), parentHeight.toFloat())
                    )} else{
                        ZSQuadrantDimen(Size(freezePaneWidth.toFloat(), parentHeight.toFloat()))
                    })
                }

                olePresenterState.topRightQuadrantDimen.apply {
                    postValueT(this,if(olePresenterState.topRightQuadrantDimen.value != null) {
                        olePresenterState.topRightQuadrantDimen.value?.copy(Size(parentWidth.toFloat() - freezePaneWidth.toFloat(), parentHeight.toFloat()
                        ),Offset(freezePaneWidth.toFloat(),0f))
                    } else {
                        ZSQuadrantDimen(Size(parentWidth.toFloat() - freezePaneWidth.toFloat(), parentHeight.toFloat()
                        ),Offset(freezePaneWidth.toFloat(),0f))
                    })
                }
            }
            // Both freeze axes apply. Top-left is the freeze rectangle itself. The other three
            // take the remaining width, height or both, offset by the freeze width and height.
            // Example: a 1000x2000 container with a 200x300 freeze gives a bottom-right pane of
            // 800x1700 at (200, 300).
            ZSheetConstants.ROW_COLUMN_FREEZED -> {
                if (quadrants.size != 4)
                    return
                olePresenterState.topLeftQuadrantDimen.apply {
                    postValueT(this,if(olePresenterState.topLeftQuadrantDimen.value != null) {
                        olePresenterState.topLeftQuadrantDimen.value?.copy(Size(freezePaneWidth.toFloat(), freezePaneHeight.toFloat()
                        ))
                    } else {
                        ZSQuadrantDimen(Size(freezePaneWidth.toFloat(), freezePaneHeight.toFloat()
                        ))
                    })
                }

                olePresenterState.topRightQuadrantDimen.apply {
                    postValueT(this,if(olePresenterState.topRightQuadrantDimen.value != null) {
                        olePresenterState.topRightQuadrantDimen.value?.copy(Size(parentWidth.toFloat() - freezePaneWidth.toFloat(), freezePaneHeight.toFloat()
                        ),Offset(freezePaneWidth.toFloat(), 0f))
                    } else {
                        ZSQuadrantDimen(Size(parentWidth.toFloat() - freezePaneWidth.toFloat(), freezePaneHeight.toFloat()
                        ),Offset(freezePaneWidth.toFloat(), 0f))
                    })
                }

                olePresenterState.bottomLeftQuadrantDimen.apply {
                   postValueT(this,if(olePresenterState.bottomLeftQuadrantDimen.value != null) {
                       olePresenterState.bottomLeftQuadrantDimen.value?.copy(Size(freezePaneWidth.toFloat(), parentHeight.toFloat() - freezePaneHeight.toFloat()
                       ),Offset(0f, freezePaneHeight.toFloat()))
                   } else {
                       ZSQuadrantDimen(Size(freezePaneWidth.toFloat(), parentHeight.toFloat() - freezePaneHeight.toFloat()
                       ),Offset(0f, freezePaneHeight.toFloat()))
                   })
                }

                olePresenterState.bottomRightQuadrantDimen.apply {
                    postValueT(this,if(olePresenterState.bottomRightQuadrantDimen.value != null) {
                        olePresenterState.bottomRightQuadrantDimen.value?.copy(Size(parentWidth.toFloat() - freezePaneWidth.toFloat(), parentHeight.toFloat() - freezePaneHeight.toFloat()
                        ),Offset(freezePaneWidth.toFloat(), freezePaneHeight.toFloat()))
                    } else {
                        ZSQuadrantDimen(Size(parentWidth.toFloat() - freezePaneWidth.toFloat(), parentHeight.toFloat() - freezePaneHeight.toFloat()
                        ),Offset(freezePaneWidth.toFloat(), freezePaneHeight.toFloat()))
                    })
                }

            }
            else -> {
                // No freeze: the one pane fills the container. Copying with only a size keeps any
                // offset already stored.
                if(!quadrants.isEmpty()) {
                    olePresenterState.topLeftQuadrantDimen.apply {
                        postValueT(this,if(olePresenterState.topLeftQuadrantDimen.value != null) {
                            olePresenterState.topLeftQuadrantDimen.value?.copy(Size(parentWidth.toFloat(), parentHeight.toFloat())
                        )} else{
                            ZSQuadrantDimen(Size(parentWidth.toFloat(), parentHeight.toFloat()))
                        })
                    }
                }
            }
        }
    }


    /**
     * Maps the active sheet's freeze counts to a freeze type. Rows and columns together give
     * ROW_COLUMN_FREEZED. Rows only give ROW_FREEZED, as with freezeRows 2 and freezeColumns 0,
     * and columns only give COLUMN_FREEZED. No freeze, or no active sheet, gives 0.
     */
    fun getFreezedPane(): Int {
        val sheet = workbook.activeSheet

        sheet?.run {
            if (freezeColumns != 0 && freezeRows != 0) {
                return ZSheetConstants.ROW_COLUMN_FREEZED
            } else if (freezeRows != 0) {
                return ZSheetConstants.ROW_FREEZED
            } else if (freezeColumns != 0) {
                return ZSheetConstants.COLUMN_FREEZED
            }
        }

        return 0
    }

    /**
     * Re-measures every pane from the current viewport before a zoom, then resizes and rescales
     * them through onScale. The else branch handles ROW_COLUMN_FREEZED, and any other value, with
     * the four-pane mapping.
     */
    private fun onScaleStarted() {
        val activeSheet = workbook.activeSheet
        activeSheet?.run {
            val vb = viewportBoundaries
            val freezedPane = getFreezedPane()
            when (freezedPane) {
                0 -> {
                    measureScrollRow(
                        GridUtils.multiplyFactor(vb.verticalScroll, activeSheet.zoom),
                        0
                    )
                    measureScrollCol(
                        GridUtils.multiplyFactor(vb.horizontalScroll, activeSheet.zoom),
                        0
                    )
                }
                ZSheetConstants.ROW_FREEZED -> {
                    measureScrollCol(
                        GridUtils.multiplyFactor(vb.horizontalScroll, activeSheet.zoom),
                        0, 1
                    )
                    measureScrollRow(
                        GridUtils.multiplyFactor(vb.verticalFreezeScroll, activeSheet.zoom),
                        0
                    )
                    measureScrollRow(
                        GridUtils.multiplyFactor(
                            vb.verticalScroll - gridViewViewModel.minVerticalScroll,
                            activeSheet.zoom
                        ), 1
                    )
                }
                ZSheetConstants.COLUMN_FREEZED -> {
                    measureScrollCol(
                        GridUtils.multiplyFactor(vb.horizontalFreezeScroll, activeSheet.zoom),
                        0
                    )
                    measureScrollCol(
                        GridUtils.multiplyFactor(
                            vb.horizontalScroll - gridViewViewModel.minHorizontalScroll,
                            activeSheet.zoom
                        ), 1
                    )
                    measureScrollRow(
                        GridUtils.multiplyFactor(vb.verticalScroll, activeSheet.zoom),
                        0, 1
                    )
                }
                else -> {
                    measureScrollRow(
                        GridUtils.multiplyFactor(vb.verticalFreezeScroll, activeSheet.zoom),
                        0, 1
                    )
                    measureScrollRow(
                        GridUtils.multiplyFactor(
                            vb.verticalScroll - gridViewViewModel.minVerticalScroll,
                            activeSheet.zoom
                        ), 2, 3
                    )
                    measureScrollCol(
                        GridUtils.multiplyFactor(vb.horizontalFreezeScroll, activeSheet.zoom),
                        0, 2
                    )
                    measureScrollCol(
                        GridUtils.multiplyFactor(
                            vb.horizontalScroll - gridViewViewModel.minHorizontalScroll,
                            activeSheet.zoom
                        ), 1, 3
                    )
                }
            }

            onScale(activeSheet, activeSheet.zoom, freezedPane)
        }
    }

    /**
     * Assigns through .value rather than posting, so it must run on the main thread, as
     * LiveData.setValue requires.
     */
    fun updateScrollState(quadId:Int, scrollX:Float, scrollY:Float) {
         getQuadrantScrollState(quadId).value = IntOffset(scrollX.toInt(), scrollY.toInt())
    }

    /**
     * Publishes each pane's scroll negated, turning a scroll distance into a content offset for
     * the views.
     */
    fun doScroll() {
        quadrants.forEach {
            updateScrollState(it.quadrantId,-it.scrollX, -it.scrollY)
        }
    }


    /**
     * Lets each pane react to the end of a scroll against the active sheet; nothing happens when
     * no sheet is active.
     */
    fun onScrollStopped() {
        quadrants.forEach { quadrant ->
            workbook.activeSheet?.run {
                quadrant.onScrollStopped(this)
            }
        }
    }

    /**
     * Recomputes margins and pane sizes for the new zoom before each pane rescales its objects.
     * Pane sizes depend on freeze sizes that change with zoom.
     */
    fun onScale(sheet: Sheet, zoomValue: Float, freezedPane: Int) {
        setContainerMargins()
        setQuadrantSizeAndPosition(
            gridMetaData.getFreezePaneWidth(freezedPane).toInt(),
            gridMetaData.getFreezePaneHeight(freezedPane).toInt(),
            freezedPane,
            quadrants
        )
        buffer.setLength(0)
        buffer.append(" scale value ").append(zoomValue).append(" quadrants : ")
        quadrants.forEach { quadrant ->
            quadrant.onScale(sheet, zoomValue)
            buffer.append(quadrant.quadrantId).append(", ")
        }

        ZSLogger.LOGD(TAG, "onScale $buffer")
    }

    /**
     * Stores the container size and density, then resizes the panes. This is the point where
     * parentWidth and parentHeight stop being 0.
     */
    fun onOleContainerSizeChanged(height: Int, width: Int, density: Float) {
        parentHeight = height
        parentWidth = width
        this.density = density
        val freezedPane = getFreezedPane()
        setQuadrantSizeAndPosition(
            gridMetaData.getFreezePaneWidth(freezedPane).toInt(),
            gridMetaData.getFreezePaneHeight(freezedPane).toInt(),
            freezedPane,
            quadrants
        )
    }

    /**
     * Passes one horizontal scroll value to each listed pane index and skips indices past the end
     * of the list. With COLUMN_FREEZED only indices 0 and 1 exist, so a call with ids 1 and 3
     * updates pane 1 alone.
     */
    fun measureScrollCol(scrollX: Float, vararg ids: Int) {
        if (ids.isEmpty()) {
            Exception("Measure called but quadrant unspecified")
        }
        ids.forEach {
            if (it < quadrants.size) {
                quadrants[it].measureScrollCol(scrollX)
            }

        }
    }

    /**
     * Same as measureScrollCol for the vertical axis: the ids are list indices, and out-of-range
     * ones are skipped.
     */
    fun measureScrollRow(scrollY: Float, vararg ids: Int) {
        if (ids.isEmpty()) {
            Exception("Measure called but quadrant unspecified")
        }
        ids.forEach {
            if (it < quadrants.size) {
                quadrants[it].measureScrollRow(scrollY)
            }
        }
    }

    /**
     * Adds a newly inserted image or button to the panes its range touches, using OleUtil's
     * intersection and split helpers. A single pane gets the object as is. Several panes get one
     * piece each, in the order the split returns them. Subtype 2 marks a button. If the split
     * returns null the object is not added, and the event is logged. Needs an active sheet.
     */
    fun onImageInserted(image: Image) {

        val sheet = getCurrentSheet()
        val splitQuadrants = OleUtil.getIntersectingQuadrants(
            workbook, sheet!!,
            image.getRange(sheet), getFreezedPane()
        )
        image.splitQuadrants = splitQuadrants
        if (splitQuadrants.size == 1) {
            if (image.subtype == 2) {
                quadrants[splitQuadrants[0]].addButton(image as Button)
            } else {
                quadrants[splitQuadrants[0]].addImage(image)
            }

        } else {
            val splitted = OleUtil.splitImageNew(
                false, getFreezedPane(), getCurrentSheet()!!, image,
                quadrants, *splitQuadrants
            )
            if (splitted != null) {
                for (i in splitQuadrants.indices) {
                    if (image.subtype == 2) {
                        quadrants[splitQuadrants[i]].addButton(splitted[i] as Button)
                    } else {
                        quadrants[splitQuadrants[i]].addImage(splitted[i])
                    }
                }
            } else {
                ZSLogger.LOGD(TAG, "onImageInserted SPLIT IMAGE NULL --> Image not added " + image.name)
            }
        }

    }

    /**
     * A null chart is ignored. Otherwise it is added whole to the pane getLastQuadrant picks, and
     * listeners are told.
     */
    fun onChartInserted(sheetId: String?, data: ChartData?) {
        data ?: return
        OleUtil.getLastQuadrant(getFreezedPane(), quadrants).addChart(data)
        oleEventListeners.forEach {
            it.onChartInserted(sheetId, data)
        }
    }

    /**
     * Repositions the chart and then updates its content in the last pane; both happen before
     * listeners are told. An unknown sheetId stops the call before any of that.
     */
    fun onChartModified(sheetId: String?, data: ChartData) {
        val lastSelectedPane: ZSQuadrant = OleUtil.getLastQuadrant(getFreezedPane(), quadrants)
        val sheet = workbook.getSheet(sheetId) ?: return
        lastSelectedPane.onChartResizeAndMove(sheet, data, false)
        lastSelectedPane.onChartModified(data)
        oleEventListeners.forEach {
            it.onChartModified(sheetId, data)
        }
    }

    fun onChartDeleted(sheetId: String?, chartId:String) {
        OleUtil.getLastQuadrant(getFreezedPane(), quadrants).removeChart(chartId)
        oleEventListeners.forEach {
            it.onChartDeleted(sheetId, chartId)
        }
    }

    fun onChartEdited(sheetId: String?, data: Array<String>) {
        OleUtil.getLastQuadrant(getFreezedPane(), quadrants).onChartEdited(data)
        oleEventListeners.forEach {
            it.onChartEdited(sheetId, data)
        }
    }

    /**
     * type is passed unchanged to listeners and the pane. Listeners receive the sheet's associated
     * name, and the pane receives updateData, which defaults to data. A null sheet makes the call
     * do nothing.
     */
    fun onChartResizedOrMoved(
        sheet: Sheet?,
        data: ChartData,
        type: Boolean,
        updateData: ChartData = data
    ) {
        if(sheet != null) {
            ZSLogger.LOGD("ChartResized  ", "Chart Actions $type")
            chartResizedOrMovedListeners.forEach {
                it.onChartResizedOrMoved(sheet.associatedName, data, type)
            }
            OleUtil.getLastQuadrant(getFreezedPane(), quadrants)
                .onChartResizeAndMove(sheet, data, type, updateData)
        }
    }

    /**
     * Deletes before inserting. If both images share a sheetImageId, the reverse order would
     * remove the new image by that same id.
     */
    fun onImageReplaced(from: Image, to: Image) {
        ZSLogger.LOGD(TAG, "onImageReplaced called " + from.url + "to url = " + to.url)
        onImageDeleted(from.sheetImageId)
        onImageInserted(to)
        oleEventListeners.forEach {
            it.onImageReplaced(from,to)
        }

    }

    /**
     * Moves an image or button between panes after a move or resize. The old and new ranges are
     * mapped to panes. If the object stays in one and the same pane, that pane updates it in
     * place. Otherwise the old pieces are removed and the new ones added, split if needed.
     * Afterwards visible pieces missing a bitmap are loaded, the selection is restored, and
     * listeners get the final view property.
     */
    fun onImageMovedOrResized(
        from: Image,
        to: Image,
        resized: Boolean
    ) {

        // A resize that keeps width, height and both cell offsets returns at once. A move always
        // goes through the full path.
        if(resized){
            if(from.height == to.height && from.width == to.width
                && from.rowDiff == to.rowDiff && from.colDiff == to.colDiff) {
                //No change have happened, so no need for further process.
                return
            }
        }


        var property: ZSOleViewProperty? = null
        ZSLogger.LOGD(
            TAG,
            "onImageMovedOrResized from quadrant id " + from.quadrantId + " "
        )
        var wasSelected = false
        // Every listener is called, but wasSelected keeps only the value returned by the last one.
        imageMovedOrResizedListeners.forEach {
               wasSelected = it.onImageMovedOrResized(from,to,resized)
        }
        ZSLogger.LOGD(TAG,"onImageMovedOrResized wasSelected : $wasSelected")

        val freezedPane = getFreezedPane()
        val sheet = workbook.activeSheet
        if (sheet != null) {
            // The old and new ranges are mapped with this class's getIntersectingQuadrants, under
            // the freeze type read once above.
            val fromSplit = getIntersectingQuadrants(workbook, sheet, from.getRange(sheet), freezedPane)
            val toSplit = getIntersectingQuadrants(workbook, sheet, to.getRange(sheet), freezedPane)
            to.splitQuadrants = toSplit

            if (fromSplit.size == toSplit.size && fromSplit.size == 1) {
                ZSLogger.LOGD(
                    TAG,
                    "onImageMovedOrResized " + from.width + " " + from.height + " " + to.width + " " + to.height
                )
                to.setQuadrantId((to.splitQuadrants)!![0])
                // Same single pane: the pane updates the object in place. A different single pane:
                // the object is removed from the old pane by its id and added to the new one.
                if (fromSplit[0] == toSplit[0]) {
                    quadrants[fromSplit[0]].onImageMovedOrResized(sheet, from, to, resized)
                } else {
                    if (to.subtype == 2 && to is Button && from is Button) {
                        quadrants[fromSplit[0]].removeButton(from.buttonId)
                        quadrants[toSplit[0]].addButton(to)
                    } else {
                        quadrants[fromSplit[0]].removeImage(from.sheetImageId)
                        quadrants[toSplit[0]].addImage(to)
                    }
                }
            } else {
                // Pieces are removed by sheetImageId, or by buttonId for buttons, from every pane
                // the old range touched.
                for (i in fromSplit.indices) {
                    if (from.subtype == 2 && from is Button) {
                        quadrants[fromSplit[i]].removeButton(from.buttonId)
                    } else {
                        quadrants[fromSplit[i]].removeImage(from.sheetImageId)
                    }
                }
                ZSLogger.LOGD(
                    TAG,
                    "onImageMovedOrResized splitting images " + toSplit.size
                )

                // When the new range spans several panes, the object is split for the device
                // direction. If the split returns null, the old pieces are already removed and
                // nothing is added.
                if (toSplit.size > 1) {
                    val splitted = OleUtil.splitImageNew(
                        GridUtils.isDeviceRtl(appContext), freezedPane, sheet, to,
                        quadrants, *toSplit
                    )
                    if (splitted != null) {
                        for (i in toSplit.indices) {
                            val image = splitted[i]
                            if (image.subtype == 2 && image is Button) {
                                quadrants[toSplit[i]].addButton(image)
                            } else {
                                quadrants[toSplit[i]].addImage(image)
                            }
                        }
                    }
                } else {
                    ZSLogger.LOGD(
                        TAG,
                        "onImageMovedOrResized adding image in " + toSplit[0] + " " + to.isSplit
                    )
                    if (to.subtype == 2 && to is Button) {
                        quadrants[toSplit[0]].addButton(to)
                    } else {
                        quadrants[toSplit[0]].addImage(to)
                    }
                }
            }

            // A piece without a bitmap is loaded only if isInViewPort says its pane shows it, so
            // off-screen pieces wait until later. After this loop, property holds the view
            // property of the last pane checked.
            for (i in toSplit.indices) {
                val viewProperty = (quadrants[toSplit[i]]).getViewPropertyForOleObject(to)
                property = viewProperty
                if (viewProperty != null && viewProperty is ZSOleViewProperty.ZSOleImageProperty) {
                    if (viewProperty.bitmap == null) {
                        val inViewPort = isInViewPort(toSplit[i], to)
                        if (inViewPort && viewProperty.bitmap == null) {
                            loadImageObject(viewProperty.image)
                        }
                    }
                }
            }

            // check if we have to create the selection on the new position of the image
            if (wasSelected) {
                to.splitQuadrants?.forEach {
                    property = quadrants[it].getViewPropertyForOleObject(to)
                    // addSelection is called only where the piece has no selection property yet,
                    // so an existing selection frame is not drawn twice.
                    if (property != null && property!!.selectionProperty == null) {
                        quadrants[it].addSelection(to)
                    }
                }
            }

            // Listeners get the last view property found, from the selection loop if it ran,
            // otherwise from the loading loop. If no pane had a property, they are not called.
            property?.let {
                for (imgService in imageMovedOrResizedListeners) {
                    imgService.afterImageMovedOrResized(to, it)
                }
            }

            ZSLogger.LOGD(
                TAG,
                "onImageMovedOrResized called " + to.quadrantId + " " + to.isSplit + " " + to.splitQuadrants!![0]
            )
        }
    }


    /**
     * Asks every pane to remove the id, so all pieces of a split image go, then tells listeners.
     */
    fun onImageDeleted(imageId: String) {
        ZSLogger.LOGD(TAG, "onImageDeleted $imageId")
        quadrants.forEach {
            it.removeImage(imageId)
        }
        oleEventListeners.forEach {
            it.onImageDeleted(imageId)
        }
    }

    /**
     * Each pane updates its own piece of the button, if it has one, before listeners are told.
     */
    fun onButtonModified(button: Button) {
        quadrants.forEach {
            it.onButtonModified(button)
        }
        oleEventListeners.forEach {
            it.onButtonModified(button)
        }
    }

    /**
     * Removes the button from every pane by id, covering split pieces, then tells listeners.
     */
    fun onButtonDeleted(buttonId: String) {
        quadrants.forEach {
            it.removeButton(buttonId)
        }
        oleEventListeners.forEach {
            it.onButtonDeleted(buttonId)
        }
    }

    /**
     * Margins of the OLE container: [left, right, top].
     */
    fun setContainerMargins() {
        val containerMarginsSet = floatArrayOf(0.0f, 0.0f, 0.0f)
        val activeSheet = workbook.activeSheet
        // An RTL sheet on an LTR device puts the row header on the right. The right margin then
        // becomes the header width plus any positive right layout margin, and the left margin is
        // 0.
        if(activeSheet != null && activeSheet.isRtl() && !GridUtils.isDeviceRtl(appContext)) {
            containerMarginsSet[0] = 0f
            containerMarginsSet[1] = gridMetaData.rowHeaderWidth + (gridViewState.gridLayoutMargin.value?.right?.coerceAtLeast(0.0f) ?: 0.0f)
        }else {
            containerMarginsSet[0] = gridMetaData.rowHeaderWidth.coerceAtLeast(0.0f)
            containerMarginsSet[1] = 0f
        }
        // Top margin is the header height plus the layout's top margin less the status bar inset,
        // never below the header height. Example: 40 + 100 - 24 = 116. With an inset of 150 the
        // result, -10, is raised to 40. A negative header height leaves the top margin at 0.
        if (gridMetaData.colHeaderHeight >= 0.0f) {
            containerMarginsSet[2] = (gridMetaData.colHeaderHeight + (gridViewState.gridLayoutMargin.value?.top?.toInt() ?: 0) - statusBarInset)
                .coerceAtLeast(gridMetaData.colHeaderHeight)
        }
        postValueT(olePresenterState.containerMargin,containerMarginsSet)
    }


    /**
     * Cuts an image into one Image per pane in ids, each given its quadrant id and a split
     * rectangle in the image's own pixels. The first piece of a two-way split reuses the image
     * itself and the rest are clones; the four-way split clones all four. The second piece starts
     * where the first ends. Example, COLUMN_FREEZED, LTR: an image at x 100, 150 wide, with
     * freezeX 200, gives (0, 0, 100, h) in pane 0 and (100, 0, 150, h) in pane 1.
     */
    private fun splitImage(
        isDeviceRtl: Boolean,
        freezePane: Int,
        sheet: Sheet,
        image: Image,
        quadrants: List<ZSQuadrant>, vararg ids: Int
    ): Array<Image>? {

        // Sheet or device RTL selects the mirrored cuts. In that case imgPos[0] is moved to the
        // image's right edge.
        val isRorL: Int = if (sheet.isRtl || isDeviceRtl) {
            1
        } else {
            0
        }

        val imgPos = floatArrayOf(sheet.getColumnLeft(image.startCol) + image.colDiff,
            sheet.getRowTop(image.startRow) + image.rowDiff)
        if (isRorL == 1){
            imgPos[0] =  (imgPos[0] + image.width)
        }
        val imgSize = intArrayOf(
            image.width.toInt(),
            image.height.toInt()
        )
        // freezeX and freezeY are the left edge of the first unfrozen column and the top of the
        // first unfrozen row, so freezeX - imgPos[0] is how much of the image lies in the frozen
        // area.
        val freezeX = sheet.getColumnLeft(sheet.freezeColumns)
        val freezeY = sheet.getRowTop(sheet.freezeRows)
        // The split state is reset before cutting, so a previously split image does not keep old
        // rectangles when it now fits the new layout differently.
        image.setSplitRect(-1f, -1f, -1f, -1f)
        image.isSplit = false
        if (freezePane == ZSheetConstants.COLUMN_FREEZED) {
            // RTL example: left edge 100 and width 150 give imgPos[0] 250. With freezeX 200, pane
            // 0 gets (50, 0, 150, h) and pane 1 gets (0, 0, 50, h).
            if (isRorL == 1) {//image.x and width exceeding the freeze position
                return arrayOf(
                    image.setSplitRect(
                        imgPos[0] - freezeX,
                        0f, imgSize[0].toFloat(), imgSize[1].toFloat()
                    )!!.setQuadrantId(0)!!,
                    image.clone()!!.setSplitRect(
                        0f, 0f,
                        imgPos[0] - freezeX, imgSize[1].toFloat()
                    )!!.setQuadrantId(1)!!
                )
            } else {
                return arrayOf(
                    image.setSplitRect(
                        0f,
                        0f, freezeX - imgPos[0], imgSize[1].toFloat()
                    )!!.setQuadrantId(0)!!,
                    image.clone()!!.setSplitRect(
                        freezeX - imgPos[0], 0f,
                        imgSize[0].toFloat(), imgSize[1].toFloat()
                    )!!.setQuadrantId(1)!!
                )
            }
        } else if (freezePane == ZSheetConstants.ROW_FREEZED) {
            // Row freeze cuts horizontally at freezeY - imgPos[1]. The top part goes to pane 0 and
            // the rest to pane 1.
            return arrayOf(
                image.setSplitRect(
                    0f, 0f, imgSize[0].toFloat(),
                    freezeY - imgPos[1]
                )!!.setQuadrantId(0)!!,
                image.clone()!!
                    .setSplitRect(
                        0f, freezeY - imgPos[1],
                        imgSize[0].toFloat(), imgSize[1].toFloat()
                    )!!.setQuadrantId(1)!!
            )
        } else if (freezePane == ZSheetConstants.ROW_COLUMN_FREEZED) {
            // Four panes split at both freeze lines. Example, LTR: an image at (100, 50), 150x100,
            // with freezeX 200 and freezeY 80, gives localWidth 100 and localHeight 30. The pieces
            // are (0, 0, 100, 30), (100, 0, 150, 30), (0, 30, 100, 100) and (100, 30, 150, 100)
            // for panes 0 to 3.
            if (ids.size == 4) { // it's a whole picture, goes on order!
                val localX = imgPos[0]
                val localWidth: Float = freezeX - imgPos[0]
                val localHeight: Float = freezeY - imgPos[1]
                if (isRorL == 1) {
                    val localXWidthOnly = localX - freezeX
                    return arrayOf(
                        image.clone()
                            ?.setSplitRect(localXWidthOnly, 0f, imgSize[0].toFloat(), localHeight)?.setQuadrantId(0)!!,
                        image.clone()
                            ?.setSplitRect(0f, 0f, localXWidthOnly, localHeight)?.setQuadrantId(1)!!,
                        image.clone()
                            ?.setSplitRect(localXWidthOnly, localHeight, imgSize[0].toFloat(), imgSize[1].toFloat())?.setQuadrantId(2)!!,
                        image.clone()
                            ?.setSplitRect(0f, localHeight, localXWidthOnly, imgSize[1].toFloat())?.setQuadrantId(3)!!
                    )

                } else {
                    return arrayOf(
                        image.clone()
                            ?.setSplitRect(0f, 0f, localWidth, localHeight)?.setQuadrantId(0)!!,
                        image.clone()
                            ?.setSplitRect(localWidth, 0f, imgSize[0].toFloat(), localHeight)?.setQuadrantId(1)!!,
                        image.clone()
                            ?.setSplitRect(0f, localHeight, localWidth, imgSize[1].toFloat())?.setQuadrantId(2)!!,
                        image.clone()
                            ?.setSplitRect(localWidth, localHeight, imgSize[0].toFloat(), imgSize[1].toFloat())?.setQuadrantId(3)!!
                    )
                }
            } else if (ids.size == 2) {
                // The sum of the two ids names the pair. 0+1 is a cut across the top row of panes,
                // 0+2 the left column, 1+3 the right column and 2+3 the bottom row. Any other
                // pair, such as 1 and 2, and any other id count fall through to null.
                val total = ids[0] + ids[1]
                if (total == 1) {
                    if (isRorL == 1) {//image.x and width exceeding the freeze position
                        return arrayOf(
                            image.setSplitRect(
                                imgPos[0] - freezeX,
                                0f, imgSize[0].toFloat(), imgSize[1].toFloat()
                            )!!.setQuadrantId(0)!!,
                            image.clone()!!.setSplitRect(
                                0f, 0f,
                                imgPos[0] - freezeX, imgSize[1].toFloat()
                            )!!.setQuadrantId(1)!!
                        )
                    } else {
                        return arrayOf(
                            image.setSplitRect(
                                0f,
                                0f, freezeX - imgPos[0], imgSize[1].toFloat()
                            )?.setQuadrantId(0)!!,
                            image.clone()?.setSplitRect(
                                freezeX - imgPos[0], 0f,
                                imgSize[0].toFloat(), imgSize[1].toFloat()
                            )!!.setQuadrantId(1)!!
                        )
                    }

                } else if (total == 2) {
                    return arrayOf(
                        image.setSplitRect(
                            0f, 0f, imgSize[0].toFloat(),
                            freezeY - imgPos[1]
                        )?.setQuadrantId(0)!!,
                        image.clone()
                            ?.setSplitRect(
                                0f, freezeY - imgPos[1],
                                imgSize[0].toFloat(), imgSize[1].toFloat()
                            )?.setQuadrantId(2)!!
                    )
                } else if (total == 4) {
                    return arrayOf(
                        image.setSplitRect(
                            0f, 0f, imgSize[0].toFloat(),
                            freezeY - imgPos[1]
                        )?.setQuadrantId(1)!!,
                        image.clone()
                            ?.setSplitRect(
                                0f, freezeY - imgPos[1],
                                imgSize[0].toFloat(), imgSize[1].toFloat()
                            )?.setQuadrantId(3)!!
                    )
                } else if (total == 5) {
                    if (isRorL == 1) {//image.x and width exceeding the freeze position
                        return arrayOf(
                            image.setSplitRect(
                                imgPos[0] - freezeX,
                                0f, imgSize[0].toFloat(), imgSize[1].toFloat()
                            )?.setQuadrantId(2)!!,
                            image.clone()!!.setSplitRect(
                                0f, 0f,
                                imgPos[0] - freezeX, imgSize[1].toFloat()
                            )?.setQuadrantId(3)!!
                        )
                    } else {
                        return arrayOf(
                            image.setSplitRect(
                                0f,
                                0f, freezeX - imgPos[0], imgSize[1].toFloat()
                            )?.setQuadrantId(2)!!,
                            image.clone()?.setSplitRect(
                                freezeX - imgPos[0], 0f,
                                imgSize[0].toFloat(), imgSize[1].toFloat()
                            )?.setQuadrantId(3)!!
                        )
                    }
                }
            }
        }
        return null
    }

    /**
     * Builds and starts a bitmap load for one image. Its size is the image size scaled by
     * MAXSCALE, capped at 3840 wide and 2160 high with the aspect ratio kept. Network URLs load
     * through Graphite with whatever auth headers apply, and other URLs load from internal
     * storage. A null image, or a null imageLoadMonitor, starts nothing.
     */
    private fun triggerImageLoadingRequest(
        oleImageDetails: Image?,
        freshLoad: Boolean,
        imageLoadMonitor: MutableBoolean? = MutableBoolean(false),
    ) {

        if(oleImageDetails == null ) {
            //there is no oleImage
            return
        }

        /**
         * To determine the approximate measure of the image
         * to be loaded.
         */
        var width = oleImageDetails.width * ZSheetConstants.MAXSCALE
        var height = oleImageDetails.height * ZSheetConstants.MAXSCALE

        // Example: a scaled 4800x1200 becomes 3840x960, which then passes the height cap. A scaled
        // 3000x3000 skips the width cap and becomes 2160x2160.
        if(width > 3840f) {
            height = (height / width) * 3840f
            width = 3840f
        }

        if(height > 2160f) {
            width = (width / height) * 2160f
            height = 2160f
        }



        ZSLogger.LOGD("ImageCheck", "request: ${oleImageDetails.url}")

        // Even though we have a single image request object, according to the conditions, we can have different
        // image loading requests.
        // When there is a valid IAM and the image is validation required, then get the IAM for the user and load the
        // image with the IAM header.
        if (URLUtil.isNetworkUrl(oleImageDetails.url)) {
            //load from url
            val imageLoadRequest = oleImageDetails.url?.let {
                // With a null monitor or URL no request is built, and every later step that needs
                // it is skipped.
                imageLoadMonitor?.run {
                    Graphite.getInstance(appContext).loadFromUrl(it)
                        .setOnLoadIdentifier(this).freshLoad(freshLoad)
                }
            }

            // A signed-in user with an image that requires validation fetches an IAM token first.
            // The load then starts inside the callback, so it finishes after this method returns.
            if (IAMOAuthController.getInstance().isUserSignedIn(zuid.toString()) && oleImageDetails.isValidationRequired) {
                IAMOAuthController.getInstance()
                    .getToken(zuid.toString(), object : IAMTokenFetchCallback() {

                        // The failure is reported as an analytics event. The image still loads,
                        // with a header map built from a null token and the workbook cookie.
                        override fun onTokenFetchFailed(
                            iamErrorCodeDescription: String?,
                            iamErrorCodesTraceMsg: String?
                        ) {
                            super.onTokenFetchFailed(iamErrorCodeDescription, iamErrorCodesTraceMsg)
                            hashMapOf(Pair("TOKEN_FETCH_ERROR_ON_IMAGE_LOAD", iamErrorCodeDescription ?: ""))
                                .let {
                                    JanalyticsEventUtil.addEvent(
                                        "GET_IAM_TOKEN_FAILED",
                                        "zsandroid_error",
                                        it
                                    )
                                }
                            val map = OkHttpRequest.getAuthTokenHeaderMap(
                                zuid.toString(),
                                null, workbook.cookie
                            )
                            imageLoadRequest?.header(map)
                            imageLoadRequest?.let {
                                imageLoadingRequest(it, width, height, oleImageDetails)
                            }
                        }

                        override fun onTokenFetchComplete(iamToken: String?, expiresTime: Long) {
                            super.onTokenFetchComplete(iamToken, expiresTime)

                            // A null token means nothing is loaded. Otherwise the token goes into
                            // the header only when publishData is null or is an org publish; other
                            // published workbooks get null.
                            iamToken?.run {
                                val publishData = workbook.publishData
                                val value = OkHttpRequest.getAuthTokenHeaderMap(
                                    zuid.toString(), if(publishData != null && !publishData.isOrgPublish()) null else iamToken,
                                    workbook.cookie
                                )
                                imageLoadRequest?.header(
                                    value
                                )

                                imageLoadRequest?.let {
                                    imageLoadingRequest(it, width, height, oleImageDetails)
                                }
                            }

                        }

                    })
            } else {
                // Without a token fetch: images that require validation get a header map without a
                // token, and externally shared workbooks with a cookie send it as a Cookie header.
                // In every case the load starts.
                imageLoadRequest?.run {
                    if (oleImageDetails.isValidationRequired) {
                        val map = OkHttpRequest.getAuthTokenHeaderMap(
                            zuid.toString(),
                            null, workbook.cookie
                        )
                        header(
                            map
                        )
                    } else if (workbook.isExternalShare && workbook.cookie != null) {
                        val map = HashMap<String, String>()
                        workbook.cookie?.let {
                            map["Cookie"] = it
                        }
                        header(map)
                    }
                    imageLoadingRequest(this, width, height, oleImageDetails)
                }
            }

        } else {
            //load from path
            imageLoadMonitor?.let {
                // The stored url is joined directly onto the files directory path, with no
                // separator added.
                imageLoadingRequest(
                    Graphite.getInstance(appContext)
                        .loadFromInternalStorage(appContext.filesDir.absolutePath + oleImageDetails.url)
                        .setOnLoadIdentifier(it).freshLoad(freshLoad), width, height, oleImageDetails
                )
            }
        }
    }


    /**
     * Looks up a pane by quadrantId rather than by list index, so ids not in the current layout
     * return null.
     */
    fun getQuadrant(quadId:Int) : ZSQuadrant? {
        return quadrants.find {
            it.quadrantId == quadId
        }
    }

    /**
     * freshLoad is passed through to Graphite's freshLoad; the default monitor is a new
     * MutableBoolean(false).
     */
    fun loadImageObject(image: Image, freshLoad: Boolean = false) {
        triggerImageLoadingRequest(image, freshLoad)
    }

    /**
     * True when the object intersects the pane's viewport range grown by that range's own span on
     * every side, clamped to the sheet limits. Example: rows 30 to 49 with rowSpan 20 are tested
     * as rows 10 to 69. With rows 5 to 24, the start is clamped to 0. Without an active sheet it
     * returns false.
     */
    @Suppress("BoxingInInt")
    fun isInViewPort(quadrantId: Int, oleObject: OleObject): Boolean {
        val currSheet = workbook.activeSheet
        if(currSheet != null) {
            val zsRange = OleUtil.getViewportRange(workbook, currSheet, getFreezedPane(), quadrantId)
            ZSLogger.LOGD(TAG, "isInViewPort " + zsRange.startRow + " " + zsRange.startCol + " " + zsRange.endRow + " " +zsRange.endCol + " "+ quadrantId)
            val factorRow = zsRange.rowSpan
            val factorCol = zsRange.colSpan
            return OleUtil.isIntersects(
                currSheet,
                oleObject,
                if(zsRange.startRow - factorRow < 0) 0 else zsRange.startRow - factorRow,
                if(zsRange.startCol - factorCol < 0) 0 else zsRange.startCol - factorCol,
                if(zsRange.endRow + factorRow >= workbook.maxPermittedRows) workbook.maxPermittedRows - 1 else zsRange.endRow + factorRow,
                if(zsRange.endCol + factorCol >= workbook.maxPermittedCols) workbook.maxPermittedCols - 1 else zsRange.endCol + factorCol)
        }

        return false

    }


    /**
     * Maps a quadrantId to its dimension state. Id 1 means top-right when that pane is visible,
     * otherwise the lower pane of a row freeze, which uses the bottom-left state. Unknown ids fall
     * back to top-left.
     */
    fun getQuadrantDimenState(quadId: Int) : MutableLiveData<ZSQuadrantDimen?> {
        return when(quadId) {
            0 -> olePresenterState.topLeftQuadrantDimen
            1 ->{
                if(topRightQuadrantVisibility.value == true) {
                    olePresenterState.topRightQuadrantDimen
                } else {
                    olePresenterState.bottomLeftQuadrantDimen
                }
            }
            2 -> olePresenterState.bottomLeftQuadrantDimen
            3 -> olePresenterState.bottomRightQuadrantDimen
            else -> {
                olePresenterState.topLeftQuadrantDimen
            }
        }
    }

    /**
     * Same id mapping as getQuadrantDimenState, applied to the scroll offset states.
     */
    fun getQuadrantScrollState(quadId: Int) : MutableLiveData<IntOffset?> {
        return when(quadId) {
            0 -> olePresenterState.topLeftQuadrantScrollOffset
            1 -> {
                if(topRightQuadrantVisibility.value == true) {
                    olePresenterState.topRightQuadrantScrollOffset
                } else {
                    olePresenterState.bottomLeftQuadrantScrollOffset
                }
            }
            2 -> olePresenterState.bottomLeftQuadrantScrollOffset
            3 -> olePresenterState.bottomRightQuadrantScrollOffset
            else -> {
                olePresenterState.topLeftQuadrantScrollOffset
            }
        }
    }

    fun getCurrentSheet() = workbook.activeSheet

    /**
     * Returns the pane ids a cell range falls into for a freeze type. Example, COLUMN_FREEZED with
     * 3 frozen columns: columns 1 to 2 give [0], columns 1 to 5 give [0, 1], and columns 4 to 6
     * give [1]. With no freeze the result is [0].
     */
    protected fun getIntersectingQuadrants(
        workbook: Workbook,
        sheet: Sheet, rng: Range<Any?>, freezeType : Int)
    : IntArray {
        val freezePane: Int = freezeType

        if (freezePane == ZSheetConstants.COLUMN_FREEZED) {
            val startFrozen = rng.startCol < sheet.freezeColumns
            val endFrozen = rng.endCol < sheet.freezeColumns
            return if (startFrozen && endFrozen) intArrayOf(0) else if (startFrozen) intArrayOf(0, 1) else intArrayOf(
                1
            )
        } else if (freezePane == ZSheetConstants.ROW_FREEZED) {
            val startFrozen = rng.startRow < sheet.freezeRows
            val endFrozen = rng.endRow < sheet.freezeRows
            return if (startFrozen && endFrozen) intArrayOf(0) else if (startFrozen) intArrayOf(0, 1) else intArrayOf(
                1
            )
        } else if (freezePane == ZSheetConstants.ROW_COLUMN_FREEZED) {
            // Each pane is a cell range: the frozen corner, the frozen rows right of it, the
            // frozen columns below it, and the rest up to the workbook limits. Example with 2
            // frozen rows and 3 frozen columns: rows 0 to 1, columns 2 to 4 touch f0 and f1 and
            // give [0, 1], which splitImage treats as a cut across the top row.
            val freezeRow = sheet.freezeRows
            val freezeCol = sheet.freezeColumns

            val arrayListOfInt: ArrayList<Int> = ArrayList<Int>()

            val f0 = RangeImpl<Any?>(0, 0, freezeRow - 1, freezeCol - 1)

            val f1 = RangeImpl<Any?>(
                0, freezeCol, freezeRow - 1,
                workbook.maxPermittedCols - 1
            )

            val f2 = RangeImpl<Any?>(
                freezeRow, 0,
                workbook.maxPermittedRows - 1, freezeCol - 1
            )

            val f3 = RangeImpl<Any?>(
                freezeRow, freezeCol,
                workbook.maxPermittedRows - 1, workbook.maxPermittedCols - 1
            );

            ZSLogger.LOGD(
                OleUtil::class.java.simpleName,
                "getIntersectingQuadrants finding intersecting quadrants for $rng"
            )
            if (rng.isIntersect(f0)) {
                ZSLogger.LOGD(OleUtil::class.java.simpleName, "getIntersectingQuadrants f0")
                arrayListOfInt.add(0)
            }
            if (rng.isIntersect(f1)) {
                ZSLogger.LOGD(OleUtil::class.java.simpleName, "getIntersectingQuadrants f1")
                arrayListOfInt.add(1)
            }
            if (rng.isIntersect(f2)) {
                ZSLogger.LOGD(OleUtil::class.java.simpleName, "getIntersectingQuadrants f2")
                arrayListOfInt.add(2)
            }
            if (rng.isIntersect(f3)) {
                ZSLogger.LOGD(OleUtil::class.java.simpleName, "getIntersectingQuadrants f3")
                arrayListOfInt.add(3)
            }

            val stringBuffer: StringBuffer = StringBuffer()

            for (integer in arrayListOfInt) {
                stringBuffer.append(integer).append(",");
            }
            ZSLogger.LOGD(
                OleUtil::class.java.simpleName, "getIntersectingQuadrants ids " +
                        "" + stringBuffer + " <-////->\n img range " + rng + " freezerows=" + freezeRow + " freezecols=" + freezeCol
            )
            return arrayListOfInt.toIntArray()
        }
        return intArrayOf(
            0
        )
    }

    /**
     * Rebuilds all panes from the active sheet's images and charts; with no active sheet nothing
     * happens.
     */
    fun onFreezePaneAction() {
        val sheet = workbook.activeSheet
        sheet?.run {
            initializeImageHolders(images, getChartList())
        }
    }

    /**
     * Applies one transparency value to every pane; initializeImageHolders uses 25 for edit mode.
     */
    fun toggleVisibleViewsTranslucency(alpha: Int) {
        quadrants.forEach {
            it.setTransparency(alpha)
        }
    }

    /**
     * Only turns the main selection box on; a box that is already visible is left alone.
     */
    fun toggleSelectionBoxOnOleDelete() {
        if(gridViewViewModel.mainSelectionBoxProperty.isVisible() == false) {
            gridViewViewModel.mainSelectionBoxProperty.setVisible(true)
        }
    }

    /**
     * Asks every pane to select the image. Each pane that returns an object replaces
     * lastClickedObject, so the last match wins. With no match the previous selection is returned
     * unchanged.
     */
    fun setImageSelected(imageId: String): OleObject? {
        quadrants.forEach {
            it.setImageSelected(imageId)?.run {
                lastClickedObject = this
                gridMetaData.lastClickedObject = lastClickedObject
            }
        }
        return lastClickedObject
    }

    /**
     * Works like setImageSelected for charts: the last matching pane wins, and the gridMetaData
     * copy is refreshed on every pass.
     */
    fun setChartSelected(chartId: String): OleObject? {
        quadrants.forEach {
            it.setChartSelected(chartId)?.run {
                lastClickedObject = this
            }
            gridMetaData.lastClickedObject = lastClickedObject
        }
        return lastClickedObject
    }

    /**
     * Delegates to zsOleSelectionViewModel together with the current freeze type.
     */
    fun getSelectionPropertyForOleView(viewProperty: ZSOleViewProperty): ZSOleSelectionProperty =
        zsOleSelectionViewModel.
        getSelectionPropertyForOleView(viewProperty, getFreezedPane())

    /**
     * Adds one image or button to the panes its range touches, using this class's intersection and
     * split logic. A single pane records its id on the image first. Split pieces go to panes in
     * the order of quadrantsForInsertion, matching splitImage's output. bitmap and
     * isTemporaryImage reach image panes only, not buttons. If the split returns null the object
     * is not placed.
     */
    fun placeImage(
        image: Image,
        bitmap: Bitmap? = null,
        freezedPane : Int = getFreezedPane(),
        isTemporaryImage: Boolean = false
    ) {
        workbook.activeSheet?.let { currSheet ->
            val quadrantsForInsertion = getIntersectingQuadrants(workbook, currSheet, image.getRange(currSheet), freezedPane)
            image.splitQuadrants = quadrantsForInsertion

            if (quadrantsForInsertion.size == 1) {
                image.setQuadrantId(quadrantsForInsertion[0])
                if (image.subtype == 2) {
                    quadrants[quadrantsForInsertion[0]].addButton(image as Button)
                } else {
                    quadrants[quadrantsForInsertion[0]].addImage(
                        image,
                        bitmap,
                        isTemporaryImage
                    )
                }

            }else {
                val splittedImages = splitImage(
                    isDeviceRtl = GridUtils.isDeviceRtl(appContext),
                    freezedPane, currSheet, image,
                    quadrants, *quadrantsForInsertion
                )
                splittedImages?.let {
                    for (index in quadrantsForInsertion.indices) {
                        if(image.subtype == 2) {
                            quadrants[quadrantsForInsertion[index]].addButton(splittedImages[index] as Button)
                        }else {
                            quadrants[quadrantsForInsertion[index]].addImage(
                                splittedImages[index], bitmap, isTemporaryImage
                            )
                        }
                    }
                }
            }
        }


    }

    /**
     * Queues an OLE error snackbar event and shows the message with a dismiss label. A later event
     * code of 0 clears them in the handler registered in initEventListeners.
     */
    fun showOleObjectError() {

        zsSnackBarViewModel.setSnackBarEvents(ZSOleErrorSnackBarEvent())
        postValueT(zsSnackBarState.snackBarState, ZSSnackBarData(appContext.getString(R.string.Spreadsheet_IsContainsChartImageButton),
            appContext.getString(R.string.dismiss_label)))
    }

    /**
     * Sets every pane's scroll from the given viewport with the same per-freeze mapping
     * onScaleStarted uses, then publishes the offsets. A missing active sheet makes the zoom fall
     * back to 1.2.
     */
    fun syncOleScroll(viewportBoundaries: ViewportBoundaries) {
        ZSLogger.LOGD("SheetDetails", "syncOleScroll olescroll synced ")
        when (getFreezedPane()) {
            ZSheetConstants.ROW_COLUMN_FREEZED -> {
                measureScrollRow(
                    GridUtils.multiplyFactor(viewportBoundaries.verticalFreezeScroll, getCurrentSheet()?.zoom ?: 1.2f),
                    0, 1
                )
                measureScrollRow(
                    GridUtils.multiplyFactor(
                        viewportBoundaries.verticalScroll - gridViewViewModel.minVerticalScroll,
                        getCurrentSheet()?.zoom ?: 1.2f
                    ), 2, 3
                )
                measureScrollCol(
                    GridUtils.multiplyFactor(viewportBoundaries.horizontalFreezeScroll, getCurrentSheet()?.zoom ?: 1.2f),
                    0, 2
                )
                measureScrollCol(
                    GridUtils.multiplyFactor(
                        viewportBoundaries.horizontalScroll - gridViewViewModel.minHorizontalScroll,
                        getCurrentSheet()?.zoom ?: 1.2f
                    ), 1, 3
                )
            }
            ZSheetConstants.ROW_FREEZED -> {
                measureScrollRow(
                    GridUtils.multiplyFactor(viewportBoundaries.verticalFreezeScroll, getCurrentSheet()?.zoom ?: 1.2f),
                    0
                )
                measureScrollRow(
                    GridUtils.multiplyFactor(
                        viewportBoundaries.verticalScroll - gridViewViewModel.minVerticalScroll,
                        getCurrentSheet()?.zoom ?: 1.2f
                    ), 1
                )
                measureScrollCol(
                    GridUtils.multiplyFactor(viewportBoundaries.horizontalScroll, getCurrentSheet()?.zoom ?: 1.2f),
                    0, 1
                )
            }
            ZSheetConstants.COLUMN_FREEZED -> {
                measureScrollCol(
                    GridUtils.multiplyFactor(viewportBoundaries.horizontalFreezeScroll, getCurrentSheet()?.zoom ?: 1.2f),
                    0
                )
                measureScrollCol(
                    GridUtils.multiplyFactor(
                        viewportBoundaries.horizontalScroll - gridViewViewModel.minHorizontalScroll,
                        getCurrentSheet()?.zoom ?: 1.2f
                    ), 1
                )
                measureScrollRow(
                    GridUtils.multiplyFactor(viewportBoundaries.verticalScroll, getCurrentSheet()?.zoom ?: 1.2f),
                    0, 1
                )
            }
            else -> {
                measureScrollRow(
                    GridUtils.multiplyFactor(viewportBoundaries.verticalScroll, getCurrentSheet()?.zoom ?: 1.2f),
                    0
                )
                measureScrollCol(
                    GridUtils.multiplyFactor(viewportBoundaries.horizontalScroll, getCurrentSheet()?.zoom ?: 1.2f),
                    0
                )
            }
        }
        doScroll()
    }

    /**
     * Binds the public LiveData aliases to olePresenterState. Must run before
     * initializeImageHolders, which passes these aliases to each new ZSQuadrant, and before the
     * quadrant state lookups read topRightQuadrantVisibility.
     */
    fun initLiveData() {
        topLeftQuadrantVisibility = olePresenterState.topLeftQuadrantVisibility
        topLeftQuadrantDimen = olePresenterState.topLeftQuadrantDimen
        topLeftQuadrantScrollOffset = olePresenterState.topLeftQuadrantScrollOffset

        topRightQuadrantVisibility = olePresenterState.topRightQuadrantVisibility
        topRightQuadrantDimen = olePresenterState.topRightQuadrantDimen
        topRightQuadrantScrollOffset = olePresenterState.topRightQuadrantScrollOffset

        bottomLeftQuadrantVisibility = olePresenterState.bottomLeftQuadrantVisibility
        bottomLeftQuadrantDimen = olePresenterState.bottomLeftQuadrantDimen
        bottomLeftQuadrantScrollOffset = olePresenterState.bottomLeftQuadrantScrollOffset

        bottomRightQuadrantVisibility = olePresenterState.bottomRightQuadrantVisibility
        bottomRightQuadrantDimen = olePresenterState.bottomRightQuadrantDimen
        bottomRightQuadrantScrollOffset = olePresenterState.bottomRightQuadrantScrollOffset

        containerMargin = olePresenterState.containerMargin
        downPoint = olePresenterState.downPoint
    }

    /**
     * Creates the empty pane list; any code that touches quadrants before this throws, since the
     * list is lateinit.
     */
    fun initViews() {
        quadrants = mutableListOf()
    }

    /**
     * Passes the selection border thickness and handle size to zsOleSelectionViewModel.
     */
    fun initResources(borderThickness: Float, rectHandlerSize: Size) {
        zsOleSelectionViewModel.initResources(borderThickness, rectHandlerSize)
    }

    fun getChartFilePath(chartId: String? = null): String {
        return ChartUtil.getChartFilePath(appContext)
    }

    /**
     * Collects the view property of one object from every pane, giving the pieces of a split
     * image. Images are looked up by sheetImageId and charts by chartId. Other object types give
     * an empty list.
     */
    fun fetchOleViewNeighbors(oleObject: OleObject): List<ZSOleViewProperty> {
        return arrayListOf<ZSOleViewProperty>().apply {
            quadrants.forEach { quadrant ->
                var property: ZSOleViewProperty? = null
                if (oleObject is Image) {
                    quadrant.imageList[oleObject.sheetImageId]?.run {
                        property = this
                    }
                } else if (oleObject is ChartData) {
                    quadrant.chartList[oleObject.chartId]?.run {
                        property = this
                    }
                }
                property?.run {
                    add(this)
                }
            }
        }
    }

    /**
     * Hands the chart to the first pane whose id matches chartData.quadrantId and returns that
     * pane's result. If no pane matches, the result is an empty list.
     */
    fun onChartInterfacePostMessage(chartData: ChartData): ArrayList<String> {
        quadrants.forEach {
            if(it.quadrantId == chartData.quadrantId) {
                return it.assignAndLoadChart(chartData)
            }
        }

        return arrayListOf()
    }

    /**
     * True only for an RTL sheet on an LTR device. Every other combination, and a missing sheet,
     * gives false.
     */
    fun isRtl(): Boolean {
        return workbook.activeSheet?.isRtl?.run {
            if(this && !GridUtils.isDeviceRtl(appContext)) {
                return true
            }
            false
        } ?: false
    }

    /**
     * Rewrites a touch inside a chart view into grid coordinates, in place. The result is the
     * chart's relative position plus the touch point plus the header sizes, minus the zoom-scaled
     * scroll past the minimum. Example: position 400, event x 50, header 60 and scroll 100 give x
     * 410. In RTL, with a view width of 300, x is 400 + 250 + 60 - 100 = 610. A positive freeze
     * pane width or height is then added. No active sheet means no change.
     */
    fun onChartTouchEvent(
        width: Int,
        event: MotionEvent,
        chartData: ChartData
    ) {
        val freezedPane = getFreezedPane()
        val activeSheet = workbook.activeSheet
        activeSheet ?: return

        val vb = activeSheet.viewportBoundaries
        val leftHeaderWidth = gridMetaData.rowHeaderWidth.toInt()
        val topHeaderHeight = gridMetaData.colHeaderHeight.toInt()

        val imgPos = OleUtil.getObjectRelativePosition(activeSheet,chartData,
            GridUtils.isDeviceRtl(appContext)
        )

        val horizontalScroll = (vb.horizontalScroll -
                GridViewHelper.getMinHorizontalScroll(activeSheet, gridMetaData))
        val verticalScroll = (vb.verticalScroll -
                GridViewHelper.getMinVerticalScroll(activeSheet, gridMetaData))

        val colXScroll = GridUtils.multiplyFactor(
            horizontalScroll,
            activeSheet.zoom
        )

        val rowYScroll = GridUtils.multiplyFactor(
            verticalScroll,
            activeSheet.zoom
        )

        var x = imgPos[0] + event.x + leftHeaderWidth - colXScroll
        var y = imgPos[1] + event.y + topHeaderHeight - rowYScroll

        if((activeSheet.isRtl || GridUtils.isDeviceRtl(appContext))){
            x = imgPos[0] + (width - event.x) + leftHeaderWidth - colXScroll
        }

        event.setLocation(
            if (gridMetaData.getFreezePaneWidth(freezedPane) > 0f) x + gridMetaData.getFreezePaneWidth(freezedPane) else x,
            if (gridMetaData.getFreezePaneHeight(freezedPane) > 0f)  y + gridMetaData.getFreezePaneHeight(freezedPane)else y
        )



    }

}
