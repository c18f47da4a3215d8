/*
 * Keeps the on-screen layout state of one quadrant's embedded images, buttons and charts, and
 * turns model changes into updated view properties and queued chart JavaScript calls. Each object
 * lives in imageList, buttonList or chartList, keyed by its id. Most changes replace an entry with
 * a copy that carries a new position, size, selection, zValue or opacity, rather than mutating the
 * entry. Positions and sizes come from OleUtil at a sheet zoom, and chart updates are stored as
 * javascript: URL lists in the view model's chart update map, keyed by chart id.
 * dispatchTouchEvent hit-tests the lists and records lastTouchedViewProperty, and the remove
 * methods keep that reference in step with the lists.
 */
package com.zoho.sheet.android.reader.feature.ole

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Rect

import androidx.lifecycle.e0_2

import com.zoho.sheet.android.data.workbook.range.type.ole.Button
import com.zoho.sheet.android.data.workbook.range.type.ole.ChartData
import com.zoho.sheet.android.data.workbook.range.type.ole.ChartDataImpl
import com.zoho.sheet.android.data.workbook.range.type.ole.Image
import com.zoho.sheet.android.data.workbook.range.type.ole.OleObject
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.utils.ZSLogger

import g1.l_2
import g1.m_2

import org.json.JSONException

import p2.p_2

import z0.x_2

/**
 * Holds one quadrant's three object lists, which are passed in and changed in place by put and
 * remove. The add methods stamp quadrantId onto the model object so it records its quadrant. Of
 * the two observable values, only scrollOffset is read in this class, by dispatchTouchEvent.
 */
class ZSQuadrant(
    var quadrantId: Int,
    var imageList: x_2<String, ZSOleViewProperty.ZSOleImageProperty>,
    var buttonList: x_2<String, ZSOleViewProperty.ZSOleButtonProperty>,
    var chartList: x_2<String, ZSOleViewProperty.ZSOleChartProperty>,
    var viewModel: ZSOlePresenterViewModel,
    var dimen: e0_2<ZSQuadrantDimen>,
    val scrollOffset: e0_2<p_2>
) {

    private val TAG = ZSQuadrant::class.simpleName

    /**
     * Property hit by the most recent dispatchTouchEvent. It is kept even when that call returned
     * null because an image bitmap had not loaded. removeLastTouchedSelection writes it back into
     * its list, so each remove method clears it when its object is removed.
     */
    var lastTouchedViewProperty: ZSOleViewProperty? = null
    /**
     * Placeholder image properties added with isTemporaryImage. The oldest one lends its bitmap to
     * images added later without one, and it is taken out of imageList when a real image arrives.
     */
    private val tempImages = ArrayList<ZSOleViewProperty.ZSOleImageProperty>()

    /**
     * Last values given to measureScrollCol and measureScrollRow, which clamp them to zero or
     * above.
     */
    var scrollX = 0f
    var scrollY = 0f

    /**
     * Looks up by buttonId after a cast to Button, so a non-null argument must be a Button. Null
     * gives null without a lookup.
     */
    private fun getButtonPropertyForOleObject(viewProperty: OleObject?) : ZSOleViewProperty.ZSOleButtonProperty? {
        return if (viewProperty != null) {
            buttonList.get((viewProperty as Button).buttonId)
        } else null
    }

    /**
     * The boolean is inserted as its text inside quotes, so false becomes 'false'.
     */
    private fun getChangeAnimationUrl(staticAnimation: Boolean) = "javascript:ZSChart.Action.ChangeAnimation('$staticAnimation')"

    private fun jsLiteral(value: Any?): String {
        val text = value.toString()
        val builder = StringBuilder(text.length + 2).append('\'')
        for (c in text) {
            if (c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9' || c == ' ') {
                builder.append(c)
            } else {
                // toHexString drops leading zeros, so padStart restores the four digits the escape
                // needs. A character outside the basic plane arrives as two surrogate units, and
                // each is escaped on its own.
                builder.append("\\u").append(Integer.toHexString(c.code).padStart(4, '0'))
            }
        }
        return builder.append('\'').toString()
    }

    /**
     * Same lookup pattern as the button case, keyed by chartId after a cast to ChartData.
     */
    private fun getChartPropertyForOleObject(viewProperty: OleObject?) : ZSOleViewProperty.ZSOleChartProperty? {
        return if (viewProperty != null) {
            chartList.get((viewProperty as ChartData).chartId)
        } else null
    }

    /**
     * Returns two values: the first built from width and height, the second from both enlarged by
     * diameter. Every caller in this class keeps only the first, as containerSize, so stored
     * container sizes do not include the selection-handle diameter.
     */
    private fun getImagePropertyDimension(width: Int, height: Int, diameter: Int): Pair<l_2, l_2> {
        return Pair(m_2.a(width.toFloat(), height.toFloat()), m_2.a((width + diameter).toFloat(), (height + diameter).toFloat()))
    }

    /**
     * Keyed by sheetImageId after a cast to Image; null gives null.
     */
    private fun getImagePropertyForOleObject(viewProperty: OleObject?) : ZSOleViewProperty.ZSOleImageProperty? {
        return if (viewProperty != null) {
            imageList.get((viewProperty as Image).sheetImageId)
        } else null
    }

    /**
     * Maps a property back to its model object; a null or unmatched argument gives null.
     */
    private fun getOleObjectForViewProperty(viewProperty: ZSOleViewProperty?) : OleObject? {
        return when (viewProperty) {
            is ZSOleViewProperty.ZSOleImageProperty -> viewProperty.image
            is ZSOleViewProperty.ZSOleButtonProperty -> viewProperty.button
            is ZSOleViewProperty.ZSOleChartProperty -> viewProperty.chart
            else -> null
        }
    }

    /**
     * An image counts as loaded only once its bitmap is set, while buttons and charts count as
     * loaded at once and null gives false. dispatchTouchEvent uses this to ignore hits on images
     * whose bitmap is missing.
     */
    private fun isDataLoadedForViewProperty(viewProperty: ZSOleViewProperty?): Boolean {
        return when (viewProperty) {
            is ZSOleViewProperty.ZSOleImageProperty -> viewProperty.bitmap != null
            is ZSOleViewProperty.ZSOleButtonProperty -> true
            is ZSOleViewProperty.ZSOleChartProperty -> true
            else -> false
        }
    }

    /**
     * Sets quadrantId even when no sheet is active. Only with an active sheet does it compute size
     * and position at the sheet's zoom and store a new property under buttonId, replacing any
     * entry with that id. It returns the stored property, or null without an active sheet.
     */
    fun addButton(button: Button): ZSOleViewProperty.ZSOleButtonProperty? {
        button.quadrantId = quadrantId
        val sheet = viewModel.workbook.activeSheet

        if(sheet != null) {
            val objectRefId = button.buttonId
            // The first two entries of the returned array are passed on as width and height.
            val size = OleUtil.getObjectRelativeSize(sheet.getZoom(), button)
            ZSLogger.LOGD("LOCCheck","size set : "+size[0]+" "+size[1])
            val (containerSize, _) = getImagePropertyDimension(size[0], size[1], ZSOleConstants.selectionHandleDiameter)
            // The offset takes the device's right-to-left setting and the grid's row header width
            // and column header height, so the stored position depends on all three.
            val pos = OleUtil.getObjectRelativeOffset(sheet, button, GridUtils.isDeviceRtl(viewModel.appContext), viewModel.gridMetaData.rowHeaderWidth.toFloat(), viewModel.gridMetaData.colHeaderHeight.toFloat())

            // Rect and Paint start empty; nothing in this class fills them.
            val newButtonProperty = ZSOleViewProperty.ZSOleButtonProperty(position = pos,
                containerSize = containerSize,
                quadrantId = quadrantId,
                button = button,
                rect = Rect(),
                paint = Paint())

            buttonList.put(objectRefId, newButtonProperty)

            return newButtonProperty
        }
        return null
    }

    /**
     * Does nothing without an active sheet. With one, quadrantId is set after size and position
     * are computed, and the new chart property replaces any entry with the same chartId. No chart
     * JavaScript is queued here; assignAndLoadChart builds those calls separately.
     */
    fun addChart(chartData: ChartData) {
        val sheet = viewModel.workbook.activeSheet
        if (sheet != null) {
            val size = OleUtil.getObjectRelativeSize(sheet.getZoom(), chartData)
            ZSLogger.LOGD("ChartCheck","size : "+size[0]+" "+size[1]+" "+sheet.getZoom())
            val (containerSize, _) = getImagePropertyDimension(size[0], size[1], ZSOleConstants.selectionHandleDiameter)
            val position = OleUtil.getObjectRelativeOffset(sheet, chartData, GridUtils.isDeviceRtl(viewModel.appContext), viewModel.gridMetaData.rowHeaderWidth.toFloat(), viewModel.gridMetaData.colHeaderHeight.toFloat())
            ZSLogger.LOGD("ChildCheck","pos : "+position.o() + " "+ position.p() + " ")
            chartData.quadrantId = quadrantId
            chartList.put(chartData.chartId, ZSOleViewProperty.ZSOleChartProperty(quadrantId = quadrantId, containerSize = containerSize, position = position, chart = chartData))
        }
    }

    /**
     * Adds or replaces the image property under sheetImageId. A temporary image is kept in
     * tempImages; a real image drops the oldest temporary entry and asks the view model to load
     * its bitmap. Without an active sheet only quadrantId is set and null is returned.
     */
    fun addImage(image: Image, bitmap: Bitmap? = null, isTemporaryImage: Boolean = false) : ZSOleViewProperty.ZSOleImageProperty? {
        image.quadrantId = quadrantId
        val sheet = viewModel.workbook.activeSheet

        if (sheet != null) {
            val size = OleUtil.getObjectRelativeSize(sheet.getZoom(), image)
            val (containerSize, _) = getImagePropertyDimension(size[0], size[1], ZSOleConstants.selectionHandleDiameter)
            val pos = OleUtil.getObjectRelativeOffset(sheet, image, GridUtils.isDeviceRtl(viewModel.appContext), viewModel.gridMetaData.rowHeaderWidth.toFloat(), viewModel.gridMetaData.colHeaderHeight.toFloat())

            // With no bitmap given, the oldest temporary image's bitmap is reused, so a real image
            // can show the placeholder picture until a later update replaces it. If there is no
            // temporary image either, the bitmap stays null and dispatchTouchEvent ignores the
            // image.
            val newImageProperty = ZSOleViewProperty.ZSOleImageProperty(position = pos,
                containerSize = containerSize,
                image = image,
                bitmap = bitmap ?: tempImages.firstOrNull()?.bitmap,
                quadrantId = quadrantId,
                isTemp = isTemporaryImage)

            imageList.put(image.sheetImageId, newImageProperty)

            if (isTemporaryImage) {
                tempImages.add(newImageProperty)
            } else {
                // the real image replaces the temporary placeholder added before it
                val recentlyAdded = tempImages.firstOrNull()
                // The key is found by comparing values, because the temporary entry need not share
                // the real image's id. If it did share the id, the put above has already replaced
                // it and nothing is found here.
                if (recentlyAdded != null) {
                    imageList.filterValues { it == recentlyAdded }.keys.firstOrNull()?.let { imageList.remove(it) }
                }
                tempImages.clear()
                // Only real images trigger a load; temporary ones rely on the bitmap passed in or
                // reused above.
                viewModel.loadImageObject(image)
            }

            return newImageProperty
        }
        return null
    }

    /**
     * Marks an object selected by replacing its property with a copy whose zValue is 1.0 and whose
     * selectionProperty comes from the view model, so it outranks overlapping objects left at 0.0
     * by removeSelection. Type 0 with subtype 2 goes to buttonList, any other type 0 to imageList
     * and type 1 to chartList. Other types, null and objects with no stored property change
     * nothing.
     */
    fun addSelection(oleObject: OleObject?) {
        ZSLogger.LOGD("ChartCheck","object : "+oleObject)

        if (oleObject != null) {
            when (oleObject.getType()) {
                0 -> {
                    if (oleObject is Image && oleObject.subtype == 2) {
                        val property = getButtonPropertyForOleObject(oleObject)
                        if (property != null) {
                            ZSLogger.LOGD("ChartCheck","chart property : "+property)

                            buttonList.put(property.button.buttonId,
                                property.copy(zValue = 1.0f, selectionProperty = viewModel.getSelectionPropertyForOleView(property)))
                        }
                    } else {
                        val property = getImagePropertyForOleObject(oleObject)
                        if (property != null) {
                            imageList.put(property.image.sheetImageId,
                                property.copy(zValue = 1.0f, selectionProperty = viewModel.getSelectionPropertyForOleView(property)))
                        }
                    }
                }

                1 -> {
                    val property = getChartPropertyForOleObject(oleObject)
                    if (property != null) {
                        chartList.put(property.chart.chartId,
                            property.copy(zValue = 1.0f, selectionProperty = viewModel.getSelectionPropertyForOleView(property)))
                    }
                }
            }
        }
    }

    /**
     * Builds the calls that bind a chart to its id and draw it, in this order: AssignChartId,
     * LoadChart, Zoom, then updateChartObject with the chart style. Zoom falls back to 1.0 when
     * there is no current sheet.
     */
    fun assignAndLoadChart(chartData: ChartData) : ArrayList<String> {
        val zoom : Float = viewModel.currentSheet?.zoom ?: 1.0f
        val assignJsUrl = ArrayList<String>()
        assignJsUrl.add("javascript:ZSChart.Action.AssignChartId(${jsLiteral(chartData.chartId)})")

        val loadJsUrl = getLoadChartUrl(zoom,chartData)
        if (!loadJsUrl.isEmpty())
            assignJsUrl.addAll(loadJsUrl)

        assignJsUrl.add("javascript:ZSChart.Action.updateChartObject(${jsLiteral(chartData.chartStyle)})")
        return assignJsUrl
    }

    /**
     * Finds the object under a touch after shifting the point by the scroll offset. The currently
     * selected object is tested first and wins over anything overlapping it. Otherwise every
     * image, button and chart is tested, and the highest zValue wins. Images and buttons need a
     * strictly higher zValue to replace an earlier hit, while charts also win ties, so with
     * everything at 0.0 the last matching chart beats any image or button. Null is returned when
     * nothing matches or the hit image has no bitmap.
     */
    fun dispatchTouchEvent(x: Float, y: Float): OleObject? {
        val offset = scrollOffset.f()?.n() ?: p_2.b.a()
        val x = x - p_2.j(offset) // "normalized" x
        val y = y - p_2.k(offset) // "normalized" y
        // Margin added on every side of each box. For a box starting at 100 with size 50 and
        // halfCircle 10, a coordinate strictly between 90 and 160 passes on that axis.
        val halfCircle = (ZSOleConstants.touchCircleRadius / 2).toFloat()
        val activeSheet = viewModel.workbook.activeSheet
        val selectedOleObject = activeSheet?.activeInfo?.selectedOleObject
        val selectedViewProperty = getViewPropertyForOleObject(selectedOleObject)
        // the currently selected object gets the touch first
        if (selectedOleObject != null && selectedViewProperty != null) {
            // x is compared with position.o() plus containerSize.k(), and y with position.p() plus
            // containerSize.i(). All three loops below use the same pairing.
            val startPos = selectedViewProperty.position.o()
            val startPos2 = selectedViewProperty.position.p()
            val endPos = startPos + selectedViewProperty.containerSize.k()
            val endPos2 = startPos2 + selectedViewProperty.containerSize.i()
            if (x > startPos - halfCircle && y > startPos2 - halfCircle && x < endPos + halfCircle && y < endPos2 + halfCircle) {
                lastTouchedViewProperty = selectedViewProperty
                // The selected object is returned even if it is an image whose bitmap has not
                // loaded, unlike the search below.
                return when (selectedViewProperty) {
                    is ZSOleViewProperty.ZSOleImageProperty -> selectedViewProperty.image
                    is ZSOleViewProperty.ZSOleButtonProperty -> selectedViewProperty.button
                    is ZSOleViewProperty.ZSOleChartProperty -> selectedViewProperty.chart
                }
            }
        }
        var foundViewProperty: ZSOleViewProperty? = null
        imageList.values.forEach { property ->
            val startPos = property.position.o()
            val startPos2 = property.position.p()
            val endPos = startPos + property.containerSize.k()
            val endPos2 = startPos2 + property.containerSize.i()
            // Images whose url is null and whose subtype is 0 are skipped, so touches fall through
            // to whatever lies beneath them.
            val isChildImage = (property.image.url==null) && (property.image.subtype == 0)
            if (!isChildImage && x > startPos - halfCircle && y > startPos2 - halfCircle && x < endPos + halfCircle && y < endPos2 + halfCircle && (foundViewProperty == null || property.zValue > foundViewProperty!!.zValue)) {
                ZSLogger.LOGD("LocCheck","dispatchTouchEvent found child image ")
                foundViewProperty = property
            }
        }
        buttonList.values.forEach { property ->
            val startPos = property.position.o()
            val startPos2 = property.position.p()
            val endPos = startPos + property.containerSize.k()
            val endPos2 = startPos2 + property.containerSize.i()
            if (x > startPos - halfCircle && y > startPos2 - halfCircle && x < endPos + halfCircle && y < endPos2 + halfCircle && (foundViewProperty == null || property.zValue > foundViewProperty!!.zValue)) {
                ZSLogger.LOGD("LocCheck","dispatchTouchEvent found child button ")
                foundViewProperty = property
            }
        }
        chartList.values.forEach { property ->
            val startPos = property.position.o()
            val startPos2 = property.position.p()
            val endPos = startPos + property.containerSize.k()
            val endPos2 = startPos2 + property.containerSize.i()
            // The >= here, unlike > in the two loops above, lets a chart take a tie against an
            // earlier image, button or chart.
            if (x > startPos - halfCircle && y > startPos2 - halfCircle && x < endPos + halfCircle && y < endPos2 + halfCircle && (foundViewProperty == null || property.zValue >= foundViewProperty!!.zValue)) {
                ZSLogger.LOGD("LocCheck","dispatchTouchEvent found child chart ")
                foundViewProperty = property
            }
        }
        lastTouchedViewProperty = foundViewProperty
        // lastTouchedViewProperty keeps the hit even when the null branch is taken.
        return if (isDataLoadedForViewProperty(lastTouchedViewProperty))
            getOleObjectForViewProperty(lastTouchedViewProperty)
        else null
    }

    /**
     * Linear search by sheetImageId. A null image throws once imageList has any entry; with an
     * empty list the result is null.
     */
    fun findViewByImageData(image: Image?): ZSOleViewProperty.ZSOleImageProperty? {
        return imageList.values.firstOrNull { it.image.sheetImageId == image!!.sheetImageId }
    }

    /**
     * Reads the current sheet's chart list rather than chartList and wraps the first chart with a
     * matching id in a new ChartDataImpl. It returns null when there is no current sheet, no chart
     * list or no match.
     */
    fun getChartData(id: String): ChartData? {
        val charts = viewModel.currentSheet?.chartList
        if (charts != null) {
            for (chart in charts) {
                if (chart.chartId == id) {
                    return ChartDataImpl(chart)
                }
            }
        }
        return null
    }

    /**
     * Returns exactly two calls, LoadChart then Zoom. The chart id and both separators go through
     * jsLiteral, but chartData is inserted as its raw toString text, or null when absent. The
     * remaining LoadChart arguments are fixed.
     */
    fun getLoadChartUrl(zoomValue: Float, chartData: ChartData): ArrayList<String>{
        var assignStr = ""
        var chartDataStr = ""
        var thousandSep = ""
        var decimalSep = ""
        val loadChart : String
        val zoomUrl : String

        assignStr = jsLiteral(chartData.chartId)+","
        chartDataStr = (chartData.chartData).toString()+","
        thousandSep = jsLiteral(chartData.thousandSeparator)
        decimalSep = jsLiteral(chartData.decimalSeparator)

        // The zoom is written as Kotlin's float text, so 1.0f becomes '1.0'.
        zoomUrl = "javascript:ZSChart.Action.Zoom('$zoomValue',${jsLiteral(chartData.chartId)})"
        loadChart = "javascript:ZSChart.Action.LoadChart($assignStr$chartDataStr$thousandSep,$decimalSep,null,null,null,false,true,true)"

        return arrayListOf(loadChart,zoomUrl)
    }

    /**
     * Same type dispatch as addSelection: type 0 with subtype 2 maps to buttonList, other type 0
     * to imageList and type 1 to chartList. Any other type, or null, gives null.
     */
    fun getViewPropertyForOleObject(oleObject: OleObject?) : ZSOleViewProperty? {
        var property: ZSOleViewProperty? = null
        if (oleObject != null) {
            when (oleObject.getType()) {
                0 -> {
                    property = if (oleObject is Image && oleObject.subtype == 2)
                        getButtonPropertyForOleObject(oleObject)
                    else
                        getImagePropertyForOleObject(oleObject)
                }
                1 -> property = getChartPropertyForOleObject(oleObject)
            }
        }

        return property
    }

    /**
     * Clamps a negative scroll to zero; for example, -12 stores 0 and 40 stores 40.
     */
    fun measureScrollCol(scrollX: Float) {
        this.scrollX = if (scrollX < 0) {
            0f
        } else {
            scrollX
        }
    }

    /**
     * Same clamping as measureScrollCol, applied to scrollY.
     */
    fun measureScrollRow(scrollY: Float) {
        this.scrollY = if (scrollY < 0) {
            0f
        } else {
            scrollY
        }
    }

    /**
     * Computes the source rectangle in bitmap pixels for a split image. Each split value becomes a
     * percentage of the image's width or height and is then applied to the bitmap's width or
     * height. For example, with image width 200 and bitmap width 400, a first value of 50 is 25
     * percent and becomes 100. It returns null when either argument is null, when the third or
     * fourth value is 0, or when isSplit is false.
     */
    fun measureSrcRect(image: Image?, bitmap: Bitmap?): Rect? {
        var srcRect: Rect? = null
        if (image != null && bitmap != null) {
            val cropInfo = image.splitValues?.copyOf()
            if (cropInfo!![2] != 0f && cropInfo[3] != 0f && image.isSplit) {
                val bitmapWidth = bitmap.width.toFloat()
                val bitmapHeight = bitmap.height.toFloat()
                val percentageValue = floatArrayOf(
                    cropInfo[0] / image.width * 100,
                    cropInfo[1] / image.height * 100,
                    cropInfo[2] / image.width * 100,
                    cropInfo[3] / image.height * 100
                )
                // Writes the scaled values into a copy, so image.splitValues stays in image units
                // for a later call on the same image.
                cropInfo[0] = bitmapWidth * percentageValue[0] / 100
                cropInfo[1] = bitmapHeight * percentageValue[1] / 100
                cropInfo[2] = bitmapWidth * percentageValue[2] / 100
                cropInfo[3] = bitmapHeight * percentageValue[3] / 100
                // The four values become Rect left, top, right and bottom in that order, and toInt
                // truncates each toward zero.
                srcRect = cropInfo[0].toInt().let {
                    cropInfo[1].toInt().let { it1 ->
                        cropInfo[2].toInt().let { it2 ->
                            cropInfo[3].toInt().let { it3 ->
                                Rect(it, it1, it2, it3)
                            }
                        }
                    }
                }
            }
        }
        return srcRect
    }

    /**
     * Replaces a stored button with the new model object. splitQuadrants is first copied over from
     * the stored button so that value survives the swap. Buttons not already in buttonList are
     * ignored.
     */
    fun onButtonModified(button: Button) {
        val objectRef = buttonList[button.buttonId]
        if (objectRef != null) {
            button.splitQuadrants = objectRef.button.splitQuadrants
            buttonList.put(
                button.buttonId,
                objectRef.copy(button = button))
        }
    }

    /**
     * data[0] holds a numeric action code and data[1] the chart id. For a chart already in
     * chartList, the current model is read from the sheet and a call list is built: first the
     * animation switch, then the call the code selects. The codes in the long lists, and any code
     * not listed, reload the chart through getLoadChartUrl. The list is put under the chart id in
     * the view model's update map, and chartList takes the new model. A JSONException while
     * reading fields skips both writes.
     */
    fun onChartEdited(data: Array<String?>) {
        val valueObjRef = chartList[data[1].toString()]
        var jsUrl: ArrayList<String>
        if (valueObjRef != null) {
            try {
                jsUrl = ArrayList()

                val chartData = getChartData(data[1].toString())
                // This animation call is queued ahead of every code-specific call.
                jsUrl.add(getChangeAnimationUrl(false))

                ZSLogger.LOGD("Valuesss >>> ", "ChartEdited " + data[0]!!.toInt())
                // Without a matching chart on the current sheet nothing is stored, not even the
                // animation call above.
                if (chartData != null) {
                    when (data[0]!!.toInt()) {
                        101 -> {
                            ZSLogger.LOGD("Valuesss >>> ", "ChartEdited legend " + data[0]!!.toInt())
                            jsUrl.add("javascript:ZSChart.Action.ChangeLegend(" + jsLiteral(chartData.chartData?.getString("legendPos")) + ")")
                        }
                        102 -> jsUrl.add("javascript:ZSChart.Action.ChangeDataLabels(" + jsLiteral(chartData.chartData?.getString("lf")) + ")")
                        103 -> jsUrl.add(
                            "javascript:ZSChart.Action.updateMajorGridLines(" + jsLiteral(chartData.yaxis) + ")"
                        )
                        104 -> jsUrl.add(
                            "javascript:ZSChart.Action.updateMinorGridLines(" + jsLiteral(chartData.yaxis) + ")"
                        )
                        // The boolean is written raw inside quotes, as in getChangeAnimationUrl; a
                        // missing series or animation object gives 'null'.
                        105 -> jsUrl.add(
                            "javascript:ZSChart.Action.ChangeAnimation('" + chartData.animation?.getJSONObject("series")?.getBoolean("animation") + "')"
                        )
                        106 -> jsUrl.add("javascript:ZSChart.Action.updateTooltipObj(" + jsLiteral(chartData.tooltip) + ")")
                        107, 112, 137, 138, 148, 151, 152, 153, 161, 162, 167, 169, 171, 172, 173, 174, 175,
                        193 -> jsUrl.addAll(getLoadChartUrl(if (viewModel.currentSheet != null) viewModel.currentSheet!!.zoom else 1.0f, chartData))
                        108, 109, 114, 157, 199 -> jsUrl.add(
                            "javascript:ZSChart.Action.updateChartObject(" + jsLiteral(chartData.chartStyle) + ")"
                        )
                        115 -> jsUrl.add(
                            "javascript:ZSChart.Action.setXTitle(" + jsLiteral(chartData.xaxis?.getJSONObject("title")?.getString("text")) + ")"
                        )
                        116, 118, 124, 126, 130, 131, 132, 134, 135, 136, 140, 149, 150, 192,
                        194 -> jsUrl.add("javascript:ZSChart.Action.updateYAxis(" + jsLiteral(chartData.yaxis) + ")")

                        117, 127, 129, 139, 158 -> jsUrl.add(
                            "javascript:ZSChart.Action.updateXAxis(" + jsLiteral(chartData.xaxis) + ")"
                        )
                        119 -> jsUrl.add(
                            "javascript:ZSChart.Action.updateTitleStyle(" + jsLiteral(chartData.title) + ")"
                        )
                        120 -> jsUrl.add(
                            "javascript:ZSChart.Action.updateSubtitleStyle(" + jsLiteral(chartData.subtitle) + ")"
                        )
                        122 -> jsUrl.add(
                            "javascript:ZSChart.Action.setTitle(" + jsLiteral(chartData.title?.getString("text")) + ")"
                        )
                        123 -> jsUrl.add(
                            "javascript:ZSChart.Action.setSubTitle(" + jsLiteral(chartData.subtitle?.getString("text")) + ")"
                        )
                        125 -> jsUrl.add(
                            "javascript:ZSChart.Action.updateLegend(" + jsLiteral(chartData.legend) + ")"
                        )
                        // axisType picks which axis object is sent: true sends yaxis, false sends
                        // xaxis.
                        141, 142, 143, 144, 146 -> if (chartData.axisType)
                            jsUrl.add("javascript:ZSChart.Action.updateYAxis(" + jsLiteral(chartData.yaxis) + ")")
                        else
                            jsUrl.add("javascript:ZSChart.Action.updateXAxis(" + jsLiteral(chartData.xaxis) + ")")

                        147 -> jsUrl.add(
                            "javascript:ZSChart.Action.updateSeries(" + jsLiteral(chartData.animation) + ")"
                        )
                        155 -> jsUrl.add(
                            "javascript:ZSChart.Action.updateInvertedObj(" + jsLiteral(chartData.chartStyle) + ")"
                        )
                        156 -> {
                            val type = chartData.chartStyle?.getString("type")
                            jsUrl.add("javascript:ZSChart.Action.updateSpline(" + jsLiteral(type) + "," + jsLiteral(chartData.animation) + ")")
                        }
                        // chartOptions must be non-null for these codes.
                        160, 176 -> jsUrl.add(
                            "javascript:ZSChart.Action.updateSortingOptions(" + jsLiteral(chartData.chartOptions!!["plotOptions"]) + ")"
                        )
                        163, 164, 165, 166, 168 -> jsUrl.add(
                            "javascript:ZSChart.Action.updateChartCaption(" + jsLiteral(chartData.caption) + ")"
                        )
                        170 -> jsUrl.add(
                            "javascript:ZSChart.Action.updateDataLabelsPosition(" + jsLiteral(chartData.dPosition) + ")"
                        )
                        197 -> jsUrl.add("javascript:ZSChart.Action.setTitleAlignment(" + jsLiteral(chartData.title) + ")")
                        198 -> jsUrl.add("javascript:ZSChart.Action.setSubTitleAlignment(" + jsLiteral(chartData.subtitle) + ")")
                        // Only the animation call queued above is stored for this code.
                        222 -> {
                        }
                        else -> jsUrl.addAll(getLoadChartUrl(if (viewModel.currentSheet != null) viewModel.currentSheet!!.zoom else 1.0f, chartData))
                    }
                    viewModel.getChartUpdateJsUrlMap().put(chartData.chartId, jsUrl)
                    chartList.put(valueObjRef.chart.chartId, valueObjRef.copy(chart = chartData))
                }
            } catch (e: JSONException) {
            }
        }
    }

    /**
     * Queues a full LoadChart plus Zoom for a chart already in chartList and swaps in the new
     * model; unknown ids are ignored.
     */
    fun onChartModified(data: ChartData) {
        val objectRef = chartList[data.chartId]
        if (objectRef != null) {
            viewModel.getChartUpdateJsUrlMap().put(
                data.chartId,
                getLoadChartUrl(if (viewModel.currentSheet != null) viewModel.currentSheet!!.zoom else 1.0f, data)
            )
            chartList.put(
                data.chartId,
                objectRef.copy(chart = data))
        }
    }

    /**
     * type true queues ResizeChart with height before width; false queues MoveChart with the chart
     * JSON as a string literal. Size and position come from data, but the stored chart is
     * updateData, which defaults to data. The position uses the three-argument offset call,
     * without the header sizes that addChart passes.
     */
    fun onChartResizeAndMove(sheet: Sheet, data: ChartData, type: Boolean, updateData: ChartData = data) {
        val updatedChartObj = chartList[data.chartId]
        if (updatedChartObj != null) {
            ZSLogger.LOGD("ChartResized ", "chartProperty  $type")
            val size = OleUtil.getObjectRelativeSize(sheet.getZoom(), data)
            val (containerSize, _) = getImagePropertyDimension(size[0], size[1], ZSOleConstants.selectionHandleDiameter)
            val pos = OleUtil.getObjectRelativeOffset(sheet, data, GridUtils.isDeviceRtl(viewModel.appContext))

            viewModel.getChartUpdateJsUrlMap().put(
                    data.chartId,
                       if (type)
                            arrayListOf("javascript:ZSChart.Action.ResizeChart("
                                    + "'" + data.height + "','" + data.width + "')")
                       else
                           arrayListOf("javascript:ZSChart.Action.MoveChart("
                                    + jsLiteral(data.chartData) + ")"))

            chartList.put(updatedChartObj.chart.chartId,
                updatedChartObj.copy(position = pos,
                    containerSize = containerSize,
                    chart = updateData).also {
                    // The selection is recomputed from the updated copy only when the object was
                    // already selected, so its selection matches the new geometry. Unselected
                    // objects stay without a selection.
                    if (it.selectionProperty != null)
                        it.selectionProperty = viewModel.getSelectionPropertyForOleView(it)
                })
        }
    }

    /**
     * Buttons (subtype 2 and a Button instance) and images are found by sheetImageId with a linear
     * scan, and only the first match is updated. For images, srcRect is recomputed from the stored
     * image's split values and bitmap.
     */
    fun onImageMovedOrResized(sheet: Sheet, from: Image?, to: Image, resized: Boolean) {
        if ((to.subtype == 2) && (to is Button)) {
            for (objectRef in buttonList.values) {

                if (objectRef.button.sheetImageId == to.sheetImageId) {
                    val size = OleUtil.getObjectRelativeSize(sheet.getZoom(), to)
                    val (containerSize, _) = getImagePropertyDimension(size[0], size[1], ZSOleConstants.selectionHandleDiameter)
                    val pos = OleUtil.getObjectRelativeOffset(sheet, to, GridUtils.isDeviceRtl(viewModel.appContext), viewModel.gridMetaData.rowHeaderWidth.toFloat(), viewModel.gridMetaData.colHeaderHeight.toFloat())

                    val buttonId = objectRef.button.buttonId
                    buttonList.put(buttonId, objectRef.copy(position = pos,
                        containerSize = containerSize,
                        button = to).also {
                        if (it.selectionProperty != null)
                            it.selectionProperty = viewModel.getSelectionPropertyForOleView(it)
                    })
                    break
                }
            }
        } else {
            for (objectRef in imageList.values) {

                if (objectRef.image.sheetImageId == to.sheetImageId) {

                    val size = OleUtil.getObjectRelativeSize(sheet.getZoom(), to)
                    val (containerSize, _) = getImagePropertyDimension(size[0], size[1], ZSOleConstants.selectionHandleDiameter)
                    val pos = OleUtil.getObjectRelativeOffset(sheet, to, GridUtils.isDeviceRtl(viewModel.appContext), viewModel.gridMetaData.rowHeaderWidth.toFloat(), viewModel.gridMetaData.colHeaderHeight.toFloat())

                    // The new model takes the stored bitmap as imageResource; this is null if the
                    // bitmap has not loaded.
                    to.imageResource = objectRef.bitmap
                    imageList.put(
                        objectRef.image.sheetImageId,
                        objectRef.copy(position = pos,
                            containerSize = containerSize,
                            image = to,
                            srcRect = measureSrcRect(objectRef.image, objectRef.bitmap)).also {
                            if (it.selectionProperty != null)
                                it.selectionProperty = viewModel.getSelectionPropertyForOleView(it)
                        })
                    break
                }
            }
        }
    }

    /**
     * Recomputes geometry for every image, chart and button at zoomValue, with the three-argument
     * offset call. Images in the viewport are asked to reload, with false as the second argument.
     * Each chart gets a single Zoom call put in the update map, and buttons only get new geometry.
     * Selected objects get a recomputed selection in all three lists.
     */
    fun onScale(sheet: Sheet, zoomValue: Float) {
        /* Handling for Image */
        imageList.values.forEach { viewProperty ->
            val image = viewProperty.image

            val size = OleUtil.getObjectRelativeSize(zoomValue, image)
            val (containerSize, _) = getImagePropertyDimension(size[0], size[1], ZSOleConstants.selectionHandleDiameter)
            val pos = OleUtil.getObjectRelativeOffset(sheet, image, GridUtils.isDeviceRtl(viewModel.appContext))

            imageList.put(image.sheetImageId, viewProperty.copy(position = pos, containerSize = containerSize).also {
                if (it.selectionProperty != null)
                    it.selectionProperty = viewModel.getSelectionPropertyForOleView(it)
            })
            if (viewModel.isInViewPort(quadrantId, image))
                viewModel.loadImageObject(image, false)
        }

        /* Handling for Chart */
        chartList.values.forEach { viewProperty ->
            val chart = viewProperty.chart
            val size = OleUtil.getObjectRelativeSize(zoomValue, chart)
            val (containerSize, _) = getImagePropertyDimension(size[0], size[1], ZSOleConstants.selectionHandleDiameter)
            val pos = OleUtil.getObjectRelativeOffset(sheet, chart, GridUtils.isDeviceRtl(viewModel.appContext))
            viewModel.getChartUpdateJsUrlMap().put(
                chart.chartId,
                arrayListOf("javascript:ZSChart.Action.Zoom('" + zoomValue + "'," + jsLiteral(chart.chartId) + ")")
            )

            chartList.put(chart.chartId, viewProperty.copy(position = pos, containerSize = containerSize).also {
                if (it.selectionProperty != null)
                    it.selectionProperty = viewModel.getSelectionPropertyForOleView(it)
            })
        }

        /* Handling for Button */
        buttonList.values.forEach { viewProperty ->
            val button = viewProperty.button
            val size = OleUtil.getObjectRelativeSize(zoomValue, button)
            val (containerSize, _) = getImagePropertyDimension(size[0], size[1], ZSOleConstants.selectionHandleDiameter)
            val pos = OleUtil.getObjectRelativeOffset(sheet, button, GridUtils.isDeviceRtl(viewModel.appContext))
            buttonList.put(button.buttonId, viewProperty.copy(position = pos, containerSize = containerSize).also {
                if (it.selectionProperty != null)
                    it.selectionProperty = viewModel.getSelectionPropertyForOleView(it)
            })
        }

        // Called once, after all three lists are updated.
        viewModel.doScroll()
    }

    /**
     * Only logs the call.
     */
    fun onScrollStopped(sheet: Sheet) {
        ZSLogger.LOGD(
                "Quadrant",
            "onScrollStopped called "
        )

    }

    fun removeAllOleObjects() {
        imageList.clear()
        buttonList.clear()
        chartList.clear()
    }

    /**
     * Null ids are ignored. Clearing lastTouchedViewProperty when it points at the removed button
     * stops removeLastTouchedSelection from putting the button back into buttonList.
     */
    fun removeButton(buttonId: String?) {
        if (buttonId != null) {
            ZSLogger.LOGD(
                    TAG,
                "$quadrantId removeButton $buttonId"
            )
            buttonList.remove(buttonId)
            if (lastTouchedViewProperty is ZSOleViewProperty.ZSOleButtonProperty && (lastTouchedViewProperty as ZSOleViewProperty.ZSOleButtonProperty).button.buttonId == buttonId)
                lastTouchedViewProperty = null
        }
    }

    /**
     * Same rule as removeButton, applied to charts.
     */
    fun removeChart(chartId: String) {
        ZSLogger.LOGD(
                TAG,
            "removeChart $chartId"
        )
        chartList.remove(chartId)
        if (lastTouchedViewProperty is ZSOleViewProperty.ZSOleChartProperty && (lastTouchedViewProperty as ZSOleViewProperty.ZSOleChartProperty).chart.chartId == chartId)
            lastTouchedViewProperty = null
    }

    /**
     * Same rule as removeButton, applied to images.
     */
    fun removeImage(imageId: String) {
        imageList.remove(imageId)
        if (lastTouchedViewProperty is ZSOleViewProperty.ZSOleImageProperty && (lastTouchedViewProperty as ZSOleViewProperty.ZSOleImageProperty).image.sheetImageId == imageId)
            lastTouchedViewProperty = null
    }

    /**
     * Removes the image only while its property is not visible; a visible image stays in
     * imageList.
     */
    fun removeImageIfNotVisible(imageId: String) {
        ZSLogger.LOGD(
                TAG,
            "$quadrantId removeImage $imageId"
        )
        imageList.values.forEach { imageProperty ->
            if (imageProperty.image.sheetImageId == imageId && !imageProperty.isVisible)
                imageList.remove(imageProperty.image.sheetImageId)
        }
    }

    /**
     * Writes the property saved at touch time back into its list with selectionProperty null.
     * zValue is left as saved, unlike removeSelection, which resets it to 0.0.
     */
    fun removeLastTouchedSelection() {
        if (lastTouchedViewProperty != null) {
            when (lastTouchedViewProperty) {
                is ZSOleViewProperty.ZSOleImageProperty -> imageList.put((lastTouchedViewProperty as ZSOleViewProperty.ZSOleImageProperty).image.sheetImageId, (lastTouchedViewProperty as ZSOleViewProperty.ZSOleImageProperty).copy(selectionProperty = null))
                is ZSOleViewProperty.ZSOleButtonProperty -> buttonList.put((lastTouchedViewProperty as ZSOleViewProperty.ZSOleButtonProperty).button.buttonId, (lastTouchedViewProperty as ZSOleViewProperty.ZSOleButtonProperty).copy(selectionProperty = null))
                is ZSOleViewProperty.ZSOleChartProperty -> chartList.put((lastTouchedViewProperty as ZSOleViewProperty.ZSOleChartProperty).chart.chartId, (lastTouchedViewProperty as ZSOleViewProperty.ZSOleChartProperty).copy(selectionProperty = null))
                else -> {}
            }
        }
    }

    /**
     * Reverse of addSelection, with the same type dispatch: the property is replaced by a copy
     * with zValue 0.0 and no selection. Null and objects with no stored property change nothing.
     */
    fun removeSelection(oleObject: OleObject?) {
        if (oleObject != null) {
            when (oleObject.getType()) {
                0 -> {
                    if (oleObject is Image && oleObject.subtype == 2) {
                        val property = getButtonPropertyForOleObject(oleObject)
                        if (property != null) {
                            buttonList.put(property.button.buttonId,
                                property.copy(zValue = 0.0f, selectionProperty = null))
                        }
                    } else {
                        val property = getImagePropertyForOleObject(oleObject)
                        if (property != null) {
                            imageList.put(property.image.sheetImageId,
                                property.copy(zValue = 0.0f, selectionProperty = null))
                        }
                    }
                }

                1 -> {
                    val property = getChartPropertyForOleObject(oleObject)
                    if (property != null) {
                        chartList.put(property.chart.chartId,
                            property.copy(zValue = 0.0f, selectionProperty = null))
                    }
                }
            }
        }
    }

    /**
     * Adds a selection from the view model without raising zValue, unlike addSelection, and
     * returns the stored chart model. An unknown id returns null.
     */
    fun setChartSelected(chartId: String): ChartData? {
        val property = chartList[chartId]
        if (property != null) {
            chartList.put(chartId, property.copy(selectionProperty = viewModel.getSelectionPropertyForOleView(
                property
            )
            ))
            return property.chart
        }
        return null
    }

    /**
     * Same as setChartSelected, for imageList, returning the image model.
     */
    fun setImageSelected(imageId: String): Image? {
        val property = imageList[imageId]
        if (property != null) {
            imageList.put(imageId, property.copy(selectionProperty = viewModel.getSelectionPropertyForOleView(
                property
            )))
            return property.image
        }
        return null
    }


    fun toggleOleViewOpacity(isOpaque: Boolean){}

    /**
     * Only alpha 255 gives full opacity 1.0; every other value, such as 254 or 0, gives 0.25. Each
     * property in all three lists is replaced by a copy with that opacity.
     */
    fun setTransparency(alpha: Int) {
        val value: Float = if (alpha == 255) 1.0f else 0.25f
        for ((id, _) in imageList) {
            val property = imageList[id]
            if (property != null)
                imageList.put(id, property.copy(opacity = value) )
        }
        for ((id, _) in chartList) {
            val property = chartList[id]
            if (property != null)
                chartList.put(id, property.copy(opacity = value))
        }
        for ((id, _) in buttonList) {
            val property = buttonList[id]
            if (property != null)
                buttonList.put(id, property.copy(opacity = value))
        }

    }

    /**
     * Stores the bitmap with a srcRect computed against it, then sets the stored image model's
     * imageResource to the same bitmap; ids not in imageList are ignored. A null bitmap clears
     * both and makes srcRect null, and dispatchTouchEvent then treats the image as not loaded.
     */
    fun updateImagePropertyWithBitmapFromGraphite(imageId: String, bitmap: Bitmap?) {
        val objRef = imageList[imageId]
        if (objRef != null) {
            imageList.put(imageId, objRef.copy(bitmap = bitmap, srcRect = measureSrcRect(objRef.image, bitmap)))
            val property = imageList[imageId]
            if (property != null)
                property.image?.imageResource = bitmap
        }
    }

    /**
     * Stores a property under its own model id in the list that matches its type, replacing any
     * entry with that id.
     */
    fun updateOleViewProperty(viewProperty: ZSOleViewProperty) {
        when (viewProperty) {
            is ZSOleViewProperty.ZSOleImageProperty -> imageList.put(viewProperty.image.sheetImageId, viewProperty)
            is ZSOleViewProperty.ZSOleChartProperty -> chartList.put(viewProperty.chart.chartId, viewProperty)
            is ZSOleViewProperty.ZSOleButtonProperty -> buttonList.put(viewProperty.button.buttonId, viewProperty)
        }
    }

}
