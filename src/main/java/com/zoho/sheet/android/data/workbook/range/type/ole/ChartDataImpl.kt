/*
 * Holds the placement and settings of one chart on a sheet, keeping most values twice: in plain
 * fields and in a chartData JSON object whose nested "co" object carries the render options.
 * Setters write the field and, when chartData is non-null, the matching JSON key. Getters mostly
 * read the field, but height, width, caption and grid lines prefer the JSON copy. Instances are
 * built empty, copied from another ChartData, restored from a Parcel or cloned, and each path
 * carries a different subset of state. Each JSONException is caught, so in most setters a failed
 * write leaves the field set while the JSON keeps its old value.
 */
package com.zoho.sheet.android.data.workbook.range.type.ole

import android.os.Parcel
import android.os.Parcelable

import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.sheet.Sheet

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**ChartDataImpl is class that implements the interface ChartData and contains the methods that were needed to work with
 * the Chart.*/
class ChartDataImpl() : ChartData, Parcelable {

    private var chartId: String? = null
    /**
     * Backing JSON that most setters mirror into when it is non-null; its "co" entry holds the
     * nested chart options that getChartObject returns. It may be a caller's own object, since
     * setChartData stores the reference it is given.
     */
    private var chartData: JSONObject? = null
    private var decimalSeparator: String? = null
    private var thousandSeparator: String? = null
    private var sRow: Int = 0
    private var sCol: Int = 0
    private var eRow: Int = 0
    private var eCol: Int = 0
    private var sRowDiff: Float = 0.0f
    private var sColDiff: Float = 0.0f
    /**
     * Fallback height and width, used only when chartData is null or lacks a numeric "ht"/"wd".
     */
    private var ht: Float = 0.0f
    private var wd: Float = 0.0f
    private var lt: Int = 0
    private var tp: Int = 0
    private var isDataNeeded: Boolean = false
    private var rid: String? = null
    /**
     * Set only through setChartViewRange; neither the Parcel path, the ChartData constructor nor
     * getClone carries it.
     */
    private var chartDisplayRange: Range<Any>? = null
    private var zIndex:Int = 0
    private var dataRange:String?=null
    private var isYaxis = false
    private var isDataSorted = false
    /**
     * Empty until set. While it is empty, setIsDataSorted writes "descending" as the order,
     * whereas setSortingOrder writes whatever it is given.
     */
    private var sortingOrder:String = ""
    private var sortByKey:String = ""
    private var dPos = 0
    private var dlt = false
    private var chartoptions: JSONObject? = null
    /**
     * Separate from chartoptions: setChartOption and setChartOptions each store to their own
     * field.
     */
    private var option: JSONObject? = null
    private var animation: JSONObject? = null
    private var chartStyle: JSONObject? = null
    private var xaxis: JSONObject? = null
    private var yaxis: JSONArray? = null
    private var series : JSONObject? = null
    private var tooltip: JSONObject? = null
    private var title: JSONObject? = null
    private var legend: JSONObject? = null
    private var caption: JSONObject? = null
    private var subtitle: JSONObject? = null
    private var chartGridLineObj: JSONObject? = null
    private var defaultColorState: JSONObject? = null
    private var defaultColors: JSONObject? = null
    private var borderObj: JSONObject? = null
    private var markerObj: JSONArray? = null

    /**
     * Reads values in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later read. Only these fifteen values travel, so rid, zIndex, dataRange,
     * the sort state and the JSON option fields come back at their defaults.
     */
    constructor(parcel: Parcel) : this() {
        chartId = parcel.readString()
        // A chartData string that does not parse leaves chartData null, and reading carries on
        // with the next value.
        try {
            chartData = JSONObject(parcel.readString())
        } catch (e: JSONException) {
        }
        decimalSeparator = parcel.readString()
        thousandSeparator = parcel.readString()
        sRow = parcel.readInt()
        sCol = parcel.readInt()
        eRow = parcel.readInt()
        eCol = parcel.readInt()
        sRowDiff = parcel.readFloat()
        sColDiff = parcel.readFloat()
        ht = parcel.readFloat()
        wd = parcel.readFloat()
        lt = parcel.readInt()
        tp = parcel.readInt()
        // Sized one to match the single-element array that writeToParcel writes.
        val boolArr = BooleanArray(1)
        parcel.readBooleanArray(boolArr)
        isDataNeeded = boolArr[0]
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Positions and separators go out through getters, which for these return the fields directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chartId)
        parcel.writeString(chartData.toString())
        parcel.writeString(decimalSeparator)
        parcel.writeString(thousandSeparator)
        parcel.writeInt(getStartRow())
        parcel.writeInt(getStartCol())
        parcel.writeInt(getEndRow())
        parcel.writeInt(getEndCol())
        parcel.writeFloat(getRowDifference())
        parcel.writeFloat(getColDifference())
        // Height and width go out through the getters. When chartData holds "ht"/"wd", those
        // values win over the fields.
        parcel.writeFloat(getHeight())
        parcel.writeFloat(getWidth())
        parcel.writeInt(getLeft())
        parcel.writeInt(getTop())
        parcel.writeBooleanArray(booleanArrayOf(getIsDataNeeded()))
    }

    /**
     * Parcelable creator; createFromParcel hands the parcel to the secondary constructor, which
     * owns the read order.
     */
    companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ChartDataImpl> = object : Parcelable.Creator<ChartDataImpl> {
        override fun createFromParcel(parcel: Parcel): ChartDataImpl {
            return ChartDataImpl(parcel)
        }

        override fun newArray(size: Int): Array<ChartDataImpl?> {
            return arrayOfNulls(size)
        }
    }
    }

    /**
     * Copies another ChartData field by field. Each JSON value is rebuilt from its string form, so
     * the copy shares no JSON object with the source. A source that returns the caption or grid
     * lines held in its chartData passes those on. Height and width come through the source's
     * getters, so JSON "ht"/"wd" values land in the fields.
     */
    constructor(chartData: ChartData) : this() {
        try {
            this.rid = chartData.getResourceId()
            this.sCol = chartData.getStartCol()
            this.chartId = chartData.getChartId()
            this.sRow = chartData.getStartRow()
            this.sCol = chartData.getStartCol()
            this.eRow = chartData.getEndRow()
            this.eCol = chartData.getEndCol()
            this.tp = chartData.getTop()
            this.lt = chartData.getLeft()
            this.ht = chartData.getHeight()
            this.wd = chartData.getWidth()
            this.sRowDiff = chartData.getRowDifference()
            this.sColDiff = chartData.getColDifference()
            this.zIndex = chartData.getZIndex()
            this.dataRange = chartData.getDataRange()
            this.decimalSeparator = chartData.getDecimalSeparator()
            this.thousandSeparator = chartData.getThousandSeparator()
            this.isDataNeeded = chartData.getIsDataNeeded()
            this.isYaxis = chartData.getAxisType()
            this.isDataSorted = chartData.getIsDataSorted()
            this.sortByKey = chartData.getSortByKey()
            this.sortingOrder = chartData.getSortingOrder()
            this.dPos = chartData.getDPosition()
            this.dlt = chartData.getTotalDataLabelEnabled()
            // A JSONException here ends the copy, leaving this field and every later one at its
            // default. option and chartDisplayRange are never copied.
            this.chartData = if (chartData.getChartData() != null) JSONObject(chartData.getChartData().toString()) else null
            this.chartoptions = if (chartData.getChartOptions() != null) JSONObject(chartData.getChartOptions().toString()) else null
            this.animation = if (chartData.getAnimation() != null) JSONObject(chartData.getAnimation().toString()) else null
            this.chartStyle = if (chartData.getChartStyle() != null) JSONObject(chartData.getChartStyle().toString()) else null
            this.xaxis = if (chartData.getXaxis() != null) JSONObject(chartData.getXaxis().toString()) else null
            this.yaxis = if (chartData.getYaxis() != null) JSONArray(chartData.getYaxis().toString()) else null
            this.tooltip = if (chartData.getTooltip() != null) JSONObject(chartData.getTooltip().toString()) else null
            this.title = if (chartData.getTitle() != null) JSONObject(chartData.getTitle().toString()) else null
            this.legend = if (chartData.getLegend() != null) JSONObject(chartData.getLegend().toString()) else null
            this.caption = if (chartData.getCaption() != null) JSONObject(chartData.getCaption().toString()) else null
            this.subtitle = if (chartData.getSubtitle() != null) JSONObject(chartData.getSubtitle().toString()) else null
            this.chartGridLineObj = if ( chartData.getChartGridLines() != null) JSONObject(chartData.getChartGridLines().toString()) else null
            this.defaultColorState = if (chartData.getDefaultColorState() != null) JSONObject(chartData.getDefaultColorState().toString()) else null
            this.defaultColors = if (chartData.getDefaultColors() != null) JSONObject(chartData.getDefaultColors().toString()) else null
            this.borderObj = if (chartData.getBorderObj() != null) JSONObject(chartData.getBorderObj().toString()) else null
            this.markerObj = if (chartData.getMarkerObj() != null) JSONArray(chartData.getMarkerObj().toString()) else null
        } catch (e: JSONException) {
        }
    }
    /**To get ChartObject(co) from chartData json*/
    private fun getChartObject(): JSONObject? {
        // Returns the live nested "co" object, not a copy, so puts into it by setAnimation,
        // setTitle and the rest change chartData itself. A null chartData, a missing key or a "co"
        // that is not an object all yield null.
        var chartObj: JSONObject? = null
        if (this.chartData != null && chartData!!.has("co")) {
            try {
                chartObj = chartData?.getJSONObject("co")
            } catch (e: JSONException) {
                return null
            }
        }
        return chartObj
    }
    /**
     * Tab-separated dump of the main values, ending in a trailing tab. Height and width come from
     * getHeight/getWidth, so they may show JSON values rather than the fields.
     */
    override fun displayInfo(): String {
        return "$chartId\t" +
                "${getStartRow()}\t" +
                "${getStartCol()}\t" +
                "${getEndRow()}\t" +
                "${getEndCol()}\t" +
                "${getChartData()}\t" +
                "${getChartOptions()}\t" +
                "${this.getDataRange()}\t" +
                "${this.getDecimalSeparator()}\t" +
                "${this.getThousandSeparator()}\t" +
                "${getTop()}\t" +
                "${getLeft()}\t" +
                "${getHeight()}\t" +
                "${getWidth()}\t" +
                "${getRowDifference()}\t" +
                "${getColDifference()}\t" +
                "${getIsDataNeeded()}\t"
    }
    override fun getResourceId(): String? {
        return rid
    }
    override fun getIsDataNeeded(): Boolean {
        return this.isDataNeeded
    }
    /**
     * The field and the JSON key can disagree after setChartData swaps in another object or the
     * JSON is edited directly; this getter then reports the JSON one.
     */
    override fun getHeight(): Float {
        return try {
            // chartData wins over the field. A stored float is read whole, so after
            // setHeight(120.7f) this returns 120.7. A missing or
            // non-numeric "ht" falls back to the field.
            if( this.chartData != null)  this.chartData!!.getDouble("ht").toFloat() else this.ht
        } catch (e:JSONException) {
            this.ht
        }
    }
    /**
     * Same lookup as getHeight, on "wd": with chartData present the JSON value wins, and a missing
     * or non-numeric key falls back to the wd field.
     */
    override fun getWidth(): Float {
        return try {
            if( this.chartData != null)  this.chartData!!.getDouble("wd").toFloat() else this.wd
        } catch (e:JSONException) {
            this.wd
        }
    }
    override fun getTop(): Int {
        return this.tp
    }
    override fun getLeft(): Int {
        return this.lt
    }
    override fun getStartRow(): Int {
        return this.sRow
    }
    override fun getStartCol(): Int {
        return this.sCol
    }
    override fun getEndRow(): Int {
        return this.eRow
    }
    override fun getEndCol(): Int {
        return this.eCol
    }
    override fun getChartData(): JSONObject? {
        return this.chartData
    }
    override fun getChartId(): String? {
        return this.chartId
    }
    override fun getDecimalSeparator(): String? {
        return this.decimalSeparator
    }
    override fun getThousandSeparator(): String? {
        return this.thousandSeparator
    }
    override fun getType(): Int {
        return 1
    }
    /**
     * Reads "type" from chartData, the key setChartType writes. A null chartData, a missing key or
     * a failed read gives null.
     */
    override fun getChartType(): String? {
        if (this.chartData != null && this.chartData!!.has("type")) {
            return try {
                this.chartData!!.getString("type")
            } catch (e: JSONException) {
                null
            }
        }
        return null
    }
    /**
     * Recomputes the end cell from the pixel size instead of using eRow/eCol. The start row's top
     * offset plus getHeight() is mapped back to a row by the sheet, and the same is done for
     * columns. For example, a start row whose top is 200 with a height of 150 ends at the row the
     * sheet reports for 350.
     */
    override fun getRange(sheet: Sheet): Range<Any> {
        val top = sheet.getRowTop(this.getStartRow())
        val left = sheet.getColumnLeft(this.getStartCol())
        val er = sheet.getRowHeaderPosition(top + this.getHeight())
        val ec = sheet.getColHeaderPosition(left + this.getWidth())
        return RangeImpl(this.getStartRow(), this.getStartCol(), er, ec)
    }
    override fun getRowDifference(): Float {
        return this.sRowDiff
    }
    override fun getRowDiff(): Float {
        return this.getRowDifference()
    }
    override fun getColDifference(): Float {
        return this.sColDiff
    }
    override fun getColDiff(): Float {
        return this.getColDifference()
    }
    override fun getChartOptions(): JSONObject? {
        return this.chartoptions
    }
    override fun getChartOption(): JSONObject? {
        return this.option
    }
    override fun getChartViewRange(): Range<Any>? {
        return this.chartDisplayRange
    }
    override fun getZoomtype(): String? {
        return null
    }
    override fun getAnimation(): JSONObject? {
        return this.animation
    }
    override fun getChartStyle(): JSONObject? {
        return this.chartStyle
    }
    override fun getXaxis(): JSONObject? {
        return this.xaxis
    }
    override fun getYaxis(): JSONArray? {
        return this.yaxis
    }
    override fun getSeriesIn(): JSONArray? {
        return null
    }
    override fun getTooltip(): JSONObject? {
        return this.tooltip
    }
    override fun getTitle(): JSONObject? {
        return this.title
    }
    override fun getLegend(): JSONObject? {
        return this.legend
    }
    /**
     * Prefers the "caption" held in the chart object over the field. A missing key, a non-object
     * value or no chart object falls back to the field set by setCaption.
     */
    override fun getCaption(): JSONObject? {
        val chartObj = this.getChartObject()
        if (chartObj != null && chartObj.has("caption")) {
            try {
                return chartObj.getJSONObject("caption")
            } catch (e: JSONException) {
            }
        }
        return this.caption
    }
    override fun getSubtitle(): JSONObject? {
        return this.subtitle
    }
    /**
     * With chartData present, the "chartGridlines" entry wins, and a missing or non-object key
     * falls back to the field. With chartData null, the safe call yields null without reaching the
     * fallback.
     */
    override fun getChartGridLines(): JSONObject? {
        return try {
            this.chartData?.getJSONObject("chartGridlines")
        } catch (e:Exception) {
            this.chartGridLineObj
        }

    }
    override fun getDataRange(): String? {
        return this.dataRange
    }
    override fun getZIndex(): Int {
        return this.zIndex
    }
    override fun getAxisType(): Boolean {
        return this.isYaxis
    }
    override fun getIsDataSorted(): Boolean {
        return this.isDataSorted
    }

    override fun getSortByKey(): String {
        return this.sortByKey
    }
    override fun getSortingOrder(): String {
        return this.sortingOrder
    }

    override fun getDPosition(): Int {
        return this.dPos
    }
    override fun getTotalDataLabelEnabled(): Boolean {
        return this.dlt
    }

    /**
     * Only the chart object stores colour options; there is no field, so with no "co" this returns
     * null even after setColorOptions.
     */
    override fun getColorOptions(): JSONObject? {
            val chartObject = getChartObject()
            return try {
                if (chartObject != null && chartObject.has("colorOptions"))
                    chartObject.getJSONObject("colorOptions")
                else null
            } catch (e:JSONException) {
                null
            }
    }


    override fun getDefaultColorState(): JSONObject? {
        return this.defaultColorState
    }


    override fun getDefaultColors(): JSONObject? {
        return this.defaultColors
    }


    override fun getBorderObj(): JSONObject? {
        return this.borderObj
    }
    override fun getMarkerObj(): JSONArray? {
        return this.markerObj
    }


    /**
     * Setters of this shape update the field first and then the mirrored chartData key ("sr"
     * here), so the field changes even if chartData is null or the put fails.
     */
    override fun setStartRow(startRow: Int) {
        this.sRow = startRow
        try {
            if( this.chartData != null) this.chartData!!.put("sr",startRow)
        } catch (e:JSONException) {
        }
    }
    override fun setStartCol(startCol: Int) {
        this.sCol = startCol
        try {
            if( this.chartData != null) this.chartData!!.put("sc",startCol)
        } catch (e:JSONException) {
        }
    }
    /**
     * End row and column are kept only in fields; no JSON key is written.
     */
    override fun setEndRow(endRow: Int) {
        this.eRow = endRow
    }
    override fun setEndCol(endCol: Int) {
        this.eCol = endCol
    }
    /**
     * Both diff setter names route through setRowDifference, so either one writes "srd".
     */
    override fun setRowDiff(rowDiff: Float) {
        this.setRowDifference(rowDiff)
    }
    override fun setRowDifference(rDiff: Float) {
        this.sRowDiff = rDiff
        try {
            if( this.chartData != null) this.chartData!!.put("srd",rDiff)
        } catch (e:JSONException) {
        }
    }
    override fun setColDiff(colDiff: Float) {
        this.setColDifference(colDiff)
    }
    override fun setColDifference(cDiff: Float) {
        this.sColDiff = cDiff
        try {
            if( this.chartData != null) this.chartData!!.put("scd",cDiff)
        } catch (e:JSONException) {
        }
    }
    override fun setChartId(id: String?) {
        this.chartId = id
    }
    override fun setResourceId(resourceId: String) {
        this.rid = resourceId
    }
    override fun setIsDataNeeded(isDataNeeded: Boolean) {
        this.isDataNeeded = isDataNeeded
    }
    override fun setTop(top: Int) {
        this.tp = top
        try {
            if(this.chartData != null) this.chartData!!.put("top",top)
        } catch (e:JSONException) {
        }
    }
    override fun setLeft(left: Int) {
        this.lt = left
        try {
            if (this.chartData != null) this.chartData!!.put("left",left)
        } catch (e:JSONException) {
        }
    }
    override fun setHeight(height: Float) {
        this.ht = height
        try {
            if (this.chartData != null) this.chartData!!.put("ht",height)
        } catch (e:JSONException) {
        }
    }
    override fun setWidth(width: Float) {
        this.wd = width
        try {
            if (this.chartData != null) this.chartData!!.put("wd",width)
        } catch (e:JSONException) {
        }
    }
    /**
     * Stores the reference without copying it and without reloading any field from it. Fields set
     * earlier keep their values, while getHeight and getWidth begin reading the new object.
     */
    override fun setChartData(metaData: JSONObject?) {
        this.chartData = metaData
    }
    /**
     * Android's JSONObject.put removes a key when given null, so setDecimalSeparator(null) deletes
     * "ds" rather than storing a null.
     */
    override fun setDecimalSeparator(ds: String?) {
        this.decimalSeparator = ds
        try {
            if (this.chartData != null) this.chartData!!.put("ds",ds)
        } catch (e:JSONException) {
        }
    }
    override fun setThousandSeparator(ts: String?) {
        this.thousandSeparator = ts
        try {
            if (this.chartData != null) this.chartData!!.put("ts",ts)
        } catch (e:JSONException) {
        }
    }
    override fun setZIndex(zIndex: Int) {
        this.zIndex = zIndex
    }
    override fun setDataRange(range: String?) {
        this.dataRange = range
        try {
            if (this.chartData != null) this.chartData!!.put("dataRange",range)
        } catch (e:JSONException) {
        }
    }
    override fun setChartOption(chartOptions: JSONObject?) {
        this.option = chartOptions
    }
    override fun setChartOptions(chartOptions: JSONObject?) {
        this.chartoptions = chartOptions
    }
    override fun setChartViewRange(chartRange: Range<Any>) {
        this.chartDisplayRange = chartRange
    }
    /**
     * Only chartData receives the value, under "zoomType"; no field holds it, so nothing is kept
     * when chartData is null.
     */
    override fun setZoomtype(zoomtype: String?) {
        try {
            if (this.chartData != null) this.chartData!!.put("zoomType",zoomtype)
        } catch (e:JSONException) {
        }
    }
    /**
     * Requires a non-null argument, since the !! throws NullPointerException before the field or
     * the chart object changes. The same object is stored under "plotOptions" in "co", which
     * setIsDataSorted and setSortingOrder later edit, so a dataSorting entry written there also
     * appears in what getAnimation returns.
     */
    override fun setAnimation(animation: JSONObject?) {
        this.animation = animation!!
        try {
            val chartObj = this.getChartObject()
            chartObj?.put("plotOptions",animation)
        } catch (e:JSONException) {
        }
    }
    /**
     * Same pattern as setAnimation: a non-null argument is required, and it is stored by reference
     * in the field and under "chart" in "co".
     */
    override fun setChartStyle(chartStyle: JSONObject?) {
        this.chartStyle = chartStyle!!
        try {
            val chartObj = this.getChartObject()
            chartObj?.put("chart",chartStyle)
        } catch (e:JSONException) {
        }
    }
    override fun setXaxis(xaxis: JSONObject?) {
        this.xaxis = xaxis!!
        try {
            val chartObj = this.getChartObject()
            chartObj?.put("xAxis",xaxis)
        } catch (e:JSONException) {
        }
    }
    /**
     * The array is stored by reference both in the field and under "yAxis", so a later
     * setYaxis(value, index) changes both views.
     */
    override fun setYaxis(yaxis: JSONArray?) {
        this.yaxis = yaxis!!
        try {
            val chartObj = this.getChartObject()
            chartObj?.put("yAxis",yaxis)
        } catch (e:JSONException) {
        }
    }

    /**
     * Replaces or adds one axis entry. JSONArray.put pads with nulls when the index is past the
     * end; for example, index 3 on a one-element array fills positions 1 and 2 with null. Nothing
     * happens while yaxis is null.
     */
    override fun setYaxis(value: JSONObject?, index: Int) {
        try {
            if (this.yaxis != null) this.yaxis!!.put(index,value)
        } catch (e: JSONException) {
        }
    }

    override fun setSeriesIn(seriesIn: JSONArray?) {

    }

    override fun setTooltip(tooltip: JSONObject?) {
        this.tooltip = tooltip!!
        try {
            val chartObj = this.getChartObject()
            chartObj?.put("tooltip",tooltip)
        } catch (e:JSONException) {
        }
    }
    override fun setTitle(title: JSONObject?) {
        this.title = title!!
        try {
            val chartObj = this.getChartObject()
            chartObj?.put("title",title)
        } catch (e:JSONException) {
        }
    }
    override fun setLegend(legend: JSONObject?) {
        this.legend = legend!!
        try {
            val chartObj = this.getChartObject()
            chartObj?.put("legend",legend)
        } catch (e:JSONException) {

        }
    }
    /**
     * Unlike the other chart-object setters, this one accepts null. With null, the put drops
     * "caption" from "co", so getCaption then returns the null field.
     */
    override fun setCaption(caption: JSONObject?) {
        this.caption = caption
        val chartObj = this.getChartObject()
        if (chartObj != null) {
            try {
                chartObj.put("caption",caption)
            } catch (e: JSONException) {
            }
        }
    }
    override fun setSubtitle(subtitle: JSONObject?) {
        this.subtitle = subtitle!!
        try {
            val chartObj = this.getChartObject()
            chartObj?.put("subtitle",subtitle)
        } catch (e:JSONException) {
        }
    }
    /**
     * The field and the "chartGridlines" key end up holding the same object, so later edits to
     * either show through getChartGridLines.
     */
    override fun setChartGridLines(gridLineObj: JSONObject?) {
         this.chartGridLineObj = gridLineObj
        try {
            if (this.chartData != null) this.chartData!!.put("chartGridlines",this.chartGridLineObj)
        } catch (e:JSONException) {
        }
    }
    override fun setTypeOfAxis(isYaxis: Boolean) {
        this.isYaxis = isYaxis
    }
    /**
     * Writes the flag to chartData and, when "co"."plotOptions"."series" exists, replaces its
     * dataSorting with a fresh object. With sortingOrder still empty, setIsDataSorted(true) yields
     * {"enabled":true,"order":"descending"}. A plotOptions or series value that is not an object
     * throws, which is caught after "isDataSorted" was already written.
     */
    override fun setIsDataSorted(isDataSorted: Boolean) {
        this.isDataSorted = isDataSorted
        try {
            if (this.chartData != null) this.chartData!!.put("isDataSorted", this.isDataSorted)
            if (this.getChartObject() != null  && this.getChartObject()!!.has("plotOptions")) {
                val plotObject = this.getChartObject()!!.getJSONObject("plotOptions")
                if (plotObject.has("series")) {
                    val sObj = plotObject.getJSONObject("series")
                    val dObj = JSONObject()
                    dObj.put("enabled", this.isDataSorted)
                    dObj.put("order", if (this.sortingOrder.isNotEmpty()) this.sortingOrder else "descending")
                    sObj.put("dataSorting", dObj)
                }
            }
        } catch (e:JSONException) {
        }
    }
    override fun setSortByKey(sortByKey: String) {
        this.sortByKey = sortByKey
        try {
            if (this.chartData != null) this.chartData!!.put("sortByKey",this.sortByKey)
        } catch (e:JSONException) {
        }
    }

    /**
     * Mirror of setIsDataSorted, except that the order is written as given, empty included, and
     * enabled takes the current isDataSorted. Whichever of the two runs last decides the
     * dataSorting object, so calling setIsDataSorted before setSortingOrder keeps the real order.
     */
    override fun setSortingOrder(sortOrder: String) {
        this.sortingOrder = sortOrder
        try {
            if (this.chartData != null) this.chartData!!.put("sortingOrder",this.sortingOrder)
            if (this.getChartObject()!= null && this.getChartObject()!!.has("plotOptions")) {
                val plotObj = this.getChartObject()!!.getJSONObject("plotOptions")
                if (plotObj.has("series")) {
                    val dObj = JSONObject()
                    dObj.put("enabled",this.isDataSorted)
                    dObj.put("order",this.sortingOrder)
                    val series = plotObj.getJSONObject("series")
                    series.put("dataSorting",dObj)
                }
            }

        } catch (e:JSONException) {
        }
    }

    override fun setDPosition(position: Int) {
        this.dPos = position
        try {
            if (this.chartData != null) this.chartData!!.put("dPosition",this.dPos)
        } catch (e:JSONException) {

        }
    }
    override fun setTotalDataLabelEnabled(enabled: Boolean) {
        this.dlt = enabled
        try {
            if (this.chartData != null) this.chartData!!.put("dlt",enabled)
        } catch (e: JSONException) {
        }
    }

    /**
     * Writes only into "co"; colour options have no field and are dropped when there is no chart
     * object.
     */
    override fun setColorOptions(colorOptions: JSONObject?) {
        try {
            val chartObj = this.getChartObject()
            chartObj?.put("colorOptions",colorOptions)
        } catch (e:JSONException) {
        }
    }

    override fun setChartType(type: String?) {
        try {
            if (this.chartData != null) this.chartData!!.put("type", type)
        } catch (e:JSONException) {
        }
    }

    override fun setStartAngle(angle: Int) {
        try {
            if (this.chartData != null) this.chartData!!.put("startAngle", angle)
        } catch (e:JSONException) {
        }
    }
    override fun setEndAngle(angle: Int) {
        try {
            if (this.chartData != null) this.chartData!!.put("endAngle", angle)
        } catch (e:JSONException) {
        }
    }
    /**
     * The string is parsed before anything is stored, so one that does not parse leaves both the
     * field and chartData's "defaultColorsState" untouched.
     */
    override fun setDefaultColorState(colorState: String) {
        try {
            this.defaultColorState = JSONObject(colorState)
            if (this.chartData != null) this.chartData!!.put("defaultColorsState", this.defaultColorState)
        } catch (e: JSONException) {
        }
    }
    override fun setDefaultColors(colors: String) {
        try {
            this.defaultColors = JSONObject(colors)
            if (this.chartData != null) this.chartData!!.put("defaultColors", this.defaultColors)
        } catch (e: JSONException) {
        }
    }
    override fun setBorderObj(borderObj: JSONObject?) {
        this.borderObj = borderObj
        try {
            if (this.chartData != null) this.chartData!!.put("borderObject", this.borderObj)
        } catch (e: JSONException) {
        }
    }
    override fun setMarkerObj(markerObj: JSONArray?) {
        this.markerObj = markerObj
        try {
            if (this.chartData != null) this.chartData!!.put("markerObject", this.markerObj)
        } catch (e: JSONException) {
        }
    }
    /**
     * Stores the sheet id under "asn", the key getAssociatedSheet reads back; with chartData null
     * the id is dropped.
     */
    override fun setSheetId(sheetId: String?) {
        try {
            if (this.chartData != null) this.chartData!!.put("asn", sheetId)
        } catch (e: JSONException) {
        }
    }
    /**
     * Returns null for a null chartData, a missing "asn" or a failed read.
     */
    override fun getAssociatedSheet(): String? {
        try {
            if (this.chartData != null && this.chartData!!.has("asn")) {
                return this.chartData?.getString("asn")
            }
        } catch (e: JSONException) {
            return null
        }
        return null
    }
    override fun isSingleYaxis(): Boolean {
        return false
    }

    override fun isSingleYaxis(isSingleYaxis: Boolean) {

    }

    override fun setSliceStartAngle(angle: Int) {
        try {
            if (this.chartData != null) this.chartData!!.put("sliceStartAngle", angle)
        } catch (e: JSONException) {
        }
    }

    /**
     * Angles live only in chartData. A null chartData, a missing key or a non-numeric value gives
     * null, which keeps an unset angle apart from 0.
     */
    override fun getStartAngle(): Int? {
        return try {
            if (this.chartData != null) this.chartData!!.getInt("startAngle") else null
        } catch (e:JSONException) {
            null
        }
    }
    override fun getEndAngle(): Int? {
        return try {
            if (this.chartData != null) this.chartData!!.getInt("endAngle") else null
        } catch (e:JSONException) {
            null
        }
    }
    override fun getSliceStartAngle(): Int? {
        return try {
            if (this.chartData != null) this.chartData!!.getInt("sliceStartAngle") else null
        } catch (e:JSONException) {
            null
        }
    }

    override fun isSplit(): Boolean {
        return false
    }

    override fun getSplitQuadrants(): IntArray {
        return IntArray(0)
    }

    /**
     * Builds the new instance through setters rather than fields, so order matters: setChartData
     * must run first for the later setters to mirror their values into the clone's JSON.
     */
    override fun getClone(): ChartData {
        val chartObj = ChartDataImpl()
        // The clone is given a copy of this instance's chartData. So every setter below that
        // writes a key (sr, sc, top, ht, and so on) writes into the clone's own JSON, not the one
        // this instance reads.
        chartObj.setChartData(chartData?.let { JSONObject(it.toString()) })
        // chartoptions, borderObj, markerObj and the grid-line object are handed over by
        // reference, so the clone and this instance share, and can mutate, the same JSON. Fields
        // with no setter call here, such as rid, zIndex, dataRange and the JSON option fields,
        // stay at their defaults.
        chartObj.setChartOptions(this.chartoptions)
        chartObj.setChartId(chartId)
        chartObj.setStartRow(sRow)
        chartObj.setStartCol(sCol)
        chartObj.setEndRow(eRow)
        chartObj.setEndCol(eCol)
        chartObj.setTop(tp)
        chartObj.setLeft(lt)
        // The field ht is used, not getHeight(), and setHeight then overwrites the clone's copied
        // "ht". The clone therefore reports the field value even where this instance reported a
        // JSON one.
        chartObj.setHeight(ht)
        chartObj.setWidth(wd)
        chartObj.setRowDifference(sRowDiff)
        chartObj.setColDifference(sColDiff)
        chartObj.setDecimalSeparator(this.getDecimalSeparator())
        chartObj.setThousandSeparator(this.getThousandSeparator())
        chartObj.setIsDataNeeded(this.getIsDataNeeded())
        // Runs before setSortingOrder, so the clone's dataSorting ends with the copied order
        // rather than the "descending" default.
        chartObj.setIsDataSorted(this.getIsDataSorted())
        chartObj.setBorderObj(this.getBorderObj())
        // With no defaults set, toString() on null gives "null", which fails to parse, so the
        // clone's field stays null.
        chartObj.setDefaultColors(this.getDefaultColors().toString())
        chartObj.setDefaultColorState(this.getDefaultColorState().toString())
        chartObj.setDPosition(this.dPos)
        chartObj.setSortingOrder(this.getSortingOrder())
        chartObj.setSortByKey(this.getSortByKey())
        chartObj.setMarkerObj(this.getMarkerObj())
        chartObj.setChartGridLines(this.getChartGridLines())
        return chartObj
    }
}
