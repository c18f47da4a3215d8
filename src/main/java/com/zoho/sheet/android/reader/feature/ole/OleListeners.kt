package com.zoho.sheet.android.reader.feature.ole

import com.zoho.sheet.android.data.workbook.range.type.ole.Button
import com.zoho.sheet.android.data.workbook.range.type.ole.ChartData
import com.zoho.sheet.android.data.workbook.range.type.ole.Image
import com.zoho.sheet.android.data.workbook.range.type.ole.OleObject
import com.zoho.sheet.android.reader.feature.ole.customview.OleView

/** Told of every image, button and chart change that OlePresenter applies to its quadrants. */
interface OleEventListener {
    fun onSingleTap(singletapup: Boolean, oleObject: OleObject?)
    fun onButtonDeleted(buttonId: String)
    fun onButtonModified(button: Button)
    fun onChartDeleted(sheetId: String?, chartId: String)
    fun onChartEdited(sheetId: String?, data: Array<String>)
    fun onChartInserted(sheetId: String?, data: ChartData?)
    fun onChartModified(sheetId: String?, data: ChartData)
    fun onImageDeleted(imageId: Int)
    fun onImageReplaced(from: Image, to: Image)
}

/** Told once OlePresenter has built its quadrants and placed the sheet's objects. */
interface OleInitListener {
    fun onInit()
}

interface OleImageMovedOrResizedListener {
    /** Returns true when the image was selected before the move, so the selection is restored. */
    fun onImageMovedOrResized(from: Image, to: Image, resized: Boolean): Boolean
    fun afterImageMovedOrResized(to: Image, view: OleView)
}

interface OleChartResizedOrMovedListener {
    fun onChartResizedOrMoved(sheetId: String?, data: ChartData, type: Boolean, isfromApp: Boolean)
}

interface OleTouchListener {
    fun onInterceptTouchEvent(x: Float, y: Float, singletapup: Boolean, oleObject: OleObject?)
}
