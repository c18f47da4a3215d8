package com.zoho.sheet.android.reader.feature.ole

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zoho.grid.android.zgridview.GridViewLayout
import com.zoho.sheet.android.data.workbook.range.type.ole.Button
import com.zoho.sheet.android.data.workbook.range.type.ole.ChartData
import com.zoho.sheet.android.data.workbook.range.type.ole.Image
import com.zoho.sheet.android.data.workbook.range.type.ole.OleObject
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.feature.grid.data.GridMetaDataImpl
import com.zoho.sheet.android.reader.feature.ole.customview.OleView

/**
 * One pane of the OLE layer (see OlePresenter): a clipping container placed over the pane's part
 * of the grid, holding an OleView per image, button or chart piece that lies in the pane. Views sit
 * at their pane-relative positions (OleUtil.getObjectRelativePosition); the pane's scroll offsets
 * are applied by scrolling the container.
 */
class Quadrant(context: Context, val quadrantId: Int) {

    lateinit var viewModel: OlePresenterModel
    lateinit var gridViewLayout: GridViewLayout
    lateinit var gridMetaData: GridMetaDataImpl
    var resourceId: StringBuffer? = null

    val view: FrameLayout = FrameLayout(context)

    private val oleViews = ArrayList<OleView>()
    private val savedXY = HashMap<OleView, FloatArray>()
    private var scrollCol = 0f
    private var scrollRow = 0f

    var transparency: Int = 255
        set(value) {
            field = value
            for (oleView in oleViews) oleView.setTransparency(value)
        }

    init {
        view.clipChildren = true
        view.layoutParams = FrameLayout.LayoutParams(0, 0)
    }

    fun setDimensions(width: Float, height: Float) {
        val params = view.layoutParams
        params.width = width.toInt()
        params.height = height.toInt()
        view.layoutParams = params
    }

    fun setPosition(x: Float, y: Float) {
        view.x = x
        view.y = y
    }

    fun measureScrollCol(scrollx: Float) {
        scrollCol = scrollx
    }

    fun measureScrollRow(scrolly: Float) {
        scrollRow = scrolly
    }

    fun doScroll() {
        view.scrollTo(Math.round(scrollCol), Math.round(scrollRow))
    }

    fun saveXYOfChildren() {
        savedXY.clear()
        for (oleView in oleViews) savedXY[oleView] = floatArrayOf(oleView.x, oleView.y)
    }

    fun restoreXYOfChildren() {
        for ((oleView, xy) in savedXY) {
            oleView.x = xy[0]
            oleView.y = xy[1]
        }
        savedXY.clear()
    }

    private fun isDeviceRtl() = GridUtils.isDeviceRtl(view.context)

    private fun newOleView(): OleView {
        val oleView = OleView(view.context)
        oleView.viewModel = viewModel
        oleView.gridViewLayout = gridViewLayout
        oleView.gridMetaData = gridMetaData
        oleView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return oleView
    }

    private fun place(sheet: Sheet, oleView: OleView, oleObject: OleObject) {
        OleUtil.setObjectSizeAndPosition(sheet, oleView, oleObject, isDeviceRtl())
        oleView.setSelectionFrame(OleUtil.getSelectionBackground(view.context, viewModel.freezedPane, sheet, quadrantId, oleObject))
        oleView.setTransparency(transparency)
    }

    /** Loads the view's content when its object lies in the pane's part of the viewport. */
    private fun loadIfVisible(sheet: Sheet, oleView: OleView) {
        val oleObject = oleView.getData() ?: return
        val range = OleUtil.getViewportRange(viewModel.workbook, sheet, viewModel.freezedPane, quadrantId)
        if (OleUtil.isIntersects(sheet, oleObject, range.startRow, range.startCol, range.endRow, range.endCol)) {
            oleView.loadOleObject(false)
        }
    }

    fun addImage(image: Image?): OleView {
        image!!
        val sheet = viewModel.currentSheet!!
        val oleView = newOleView()
        oleView.initializeData(resourceId, image, quadrantId, null, sheet.isRtl || isDeviceRtl())
        view.addView(oleView)
        oleViews.add(oleView)
        place(sheet, oleView, image as OleObject)
        loadIfVisible(sheet, oleView)
        return oleView
    }

    fun addChart(data: ChartData?) {
        if (data == null) return
        val sheet = viewModel.currentSheet ?: return
        val oleView = newOleView()
        oleView.setupChartView(view.context)
        oleView.initializeData(resourceId, data, quadrantId, sheet.isRtl || isDeviceRtl())
        view.addView(oleView)
        oleViews.add(oleView)
        place(sheet, oleView, data as OleObject)
        loadIfVisible(sheet, oleView)
    }

    private fun removeView(oleView: OleView) {
        oleView.cancelLoading()
        view.removeView(oleView)
        oleViews.remove(oleView)
    }

    fun findViewByImageId(id: Int): OleView? {
        return oleViews.firstOrNull { it.imageDetails != null && it.imageDetails!!.sheetImageId == id }
    }

    fun findViewByChartId(chartId: String): OleView? {
        return oleViews.firstOrNull { it.chartData != null && it.chartData!!.chartId == chartId }
    }

    private fun findViewByButtonId(buttonId: String): OleView? {
        return oleViews.firstOrNull { (it.imageDetails as? Button)?.buttonId == buttonId }
    }

    fun getViewforObject(oleObject: Any?): OleView? {
        return when (oleObject) {
            is Button -> findViewByButtonId(oleObject.buttonId)
            is Image -> findViewByImageId(oleObject.sheetImageId)
            is ChartData -> findViewByChartId(oleObject.chartId)
            else -> null
        }
    }

    fun removeImage(imageId: Int) {
        findViewByImageId(imageId)?.let { removeView(it) }
    }

    fun removeButton(buttonId: String) {
        findViewByButtonId(buttonId)?.let { removeView(it) }
    }

    fun removeChart(chartId: String) {
        findViewByChartId(chartId)?.let {
            it.removeChart(chartId)
            removeView(it)
        }
    }

    fun updateImageDetails(image: Image) {
        findViewByImageId(image.sheetImageId)?.updateImageDetails(image)
    }

    fun onButtonModified(button: Button) {
        val oleView = findViewByButtonId(button.buttonId) ?: return
        val sheet = viewModel.currentSheet ?: return
        oleView.updateImageDetails(button)
        place(sheet, oleView, button as OleObject)
    }

    fun onImageMovedOrResized(sheet: Sheet, from: Image, to: Image, resized: Boolean) {
        val oleView = findViewByImageId(from.sheetImageId) ?: return
        oleView.updateImageDetails(to)
        place(sheet, oleView, to as OleObject)
        if (resized) oleView.requestLayout()
    }

    /** data holds the ids of the charts whose content changed; each is drawn again. */
    fun onChartEdited(data: Array<String>) {
        for (chartId in data) {
            findViewByChartId(chartId)?.renderChart(chartId)
        }
    }

    fun onChartModified(data: ChartData) {
        val oleView = findViewByChartId(data.chartId) ?: return
        oleView.updateChartData(data)
        val sheet = viewModel.currentSheet ?: return
        oleView.loadChart(sheet)
    }

    /** type is true for a resize, false for a move. */
    fun onChartResizeAndMove(data: ChartData, type: Boolean) {
        val oleView = findViewByChartId(data.chartId) ?: return
        val sheet = viewModel.currentSheet ?: return
        oleView.updateChartData(data)
        place(sheet, oleView, data as OleObject)
        if (type) oleView.resizeChart(data.chartId) else oleView.moveChart(data.chartId)
    }

    fun onScale(sheet: Sheet, zoomvalue: Float) {
        for (oleView in oleViews) {
            val oleObject = oleView.getData() ?: continue
            place(sheet, oleView, oleObject)
            oleView.chartData?.let { oleView.zoomChart(it.chartId, zoomvalue) }
        }
    }

    /** Loads the views that have come into the visible part of the pane. */
    fun onScrollStopped(sheet: Sheet) {
        for (oleView in oleViews) {
            if (!oleView.isLoadedValue() && !oleView.loading) loadIfVisible(sheet, oleView)
        }
    }

    fun addSelection(oleObject: OleObject?) {
        getViewforObject(oleObject)?.addSelection()
    }

    fun removeSelection(oleObject: OleObject?) {
        getViewforObject(oleObject)?.removeSelection()
    }

    /**
     * x and y are relative to the pane's top left corner. Returns the object of the topmost view
     * under the point, or null.
     */
    fun dispatchTouchEvent(x: Float, y: Float): OleObject? {
        val px = x + view.scrollX
        val py = y + view.scrollY
        var hit: OleView? = null
        for (oleView in oleViews) {
            if (px >= oleView.x && px < oleView.x + oleView.width && py >= oleView.y && py < oleView.y + oleView.height) {
                if (hit == null || oleView.z >= hit.z) hit = oleView
            }
        }
        return hit?.getData()
    }
}
