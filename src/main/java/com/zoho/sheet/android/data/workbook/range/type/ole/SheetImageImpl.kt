/*
 * Models an image placed on a sheet: an anchor cell (startRow, startCol) with offsets from it, a
 * display size, an end cell, text and style names, and data on how the image is cut when the view
 * is split. getRange turns the anchor, offsets and size into a cell range through the sheet's row
 * and column position lookups. setSplitRect sets the split rectangle and its flag together, while
 * the quadrant id array and the single quadrant id are stored separately. The fields are internal,
 * so ButtonImpl reads them directly when it clones.
 */
package com.zoho.sheet.android.data.workbook.range.type.ole

import android.graphics.Bitmap

import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.sheet.Sheet

open class SheetImageImpl() : Image {
    /**
     * Offsets from the anchor cell. getRange adds them to the anchor row top or column left, and
     * ButtonImpl adds them in getTop and getLeft.
     */
    internal var colDiff: Float = 0.0f
    internal var rowDiff: Float = 0.0f
    internal var startRow: Int = 0
    internal var startCol: Int = 0
    /**
     * Held by reference, so clone shares the same Bitmap rather than copying its pixels.
     */
    internal var imageResource: Bitmap? = null
    internal var name: String? = null
    internal var actualHeight: Float = 0.0f
    internal var actualWidth: Float = 0.0f
    internal var height: Float = 0.0f
    internal var width: Float = 0.0f
    internal var id: Int = 0
    internal var description: String? = null
    internal var endCol: Int = 0
    internal var endRow: Int = 0
    internal var hyperLink: String? = null
    internal var imageStyleName: String? = null
    /**
     * The split rectangle. getSplitValues returns it whatever the split flag says.
     */
    internal var splitX1 = 0f
    internal var splitX2 = 0f
    internal var splitY1 = 0f
    internal var splitY2 = 0f
    /**
     * Set to true by setSplitRect and otherwise changed only by setSplit.
     */
    private var split = false
    /**
     * Null until set, and null again after clearSplitQuadrants. The array is stored and returned
     * as the same reference, without copying.
     */
    internal var splitQuadrants: IntArray? = null
    internal var textStyleName: String? = null
    internal var title: String? = null
    private var validationRequired = false
    internal var url: String? = null
    internal var sheetImageId = 0
    internal var zIndex = 0
    internal var sheetName: String? = null
    private var qid = 0


    /**
     * Drops the array reference, so getSplitQuadrants then returns null.
     */
    override fun clearSplitQuadrants() {
        splitQuadrants = null
    }

    override fun getQudrantId(): Int {
        return qid
    }

    override fun isImageData(): Boolean {
        return false
    }

    override fun getSplitQuadrants(): IntArray? {
        return splitQuadrants
    }

    /**
     * Never returns null despite the nullable type. The order is x1, y1, x2, y2, the same order as
     * setSplitRect's parameters.
     */
    override fun getSplitValues(): FloatArray? {
        return floatArrayOf(splitX1, splitY1, splitX2, splitY2)
    }

    /**
     * The sheet must not be null here. The lower edge is the anchor row top plus rowDiff plus
     * height, for example 200 + 10 + 90 = 300. The right edge is the anchor column left plus
     * colDiff plus width, for example 64 + 6 + 130 = 200. Each total is passed to the sheet's
     * header position lookup. The value found from the lower edge becomes RangeImpl's third
     * argument and the value from the right edge its fourth, after the start row and column.
     */
    override fun getRange(sheet: Sheet): Range<Any>? {
        val rowTop: Float = sheet.getRowTop(startRow)
        val leftCol: Float = sheet.getColumnLeft(startCol)
        val right: Int = sheet.getRowHeaderPosition(rowTop + rowDiff + height)
        val bottom: Int = sheet.getColHeaderPosition(leftCol + colDiff + width)
        return RangeImpl(startRow, startCol, right, bottom)
    }


    override fun setIsValidationRequired(isRequired: Boolean) {
        validationRequired = isRequired;
    }

    /**
     * Does nothing, so isImageData keeps returning false for this class whatever value is passed.
     */
    override fun setImageData(_isImageData: Boolean) {
    }

    override fun getType(): Int {
        return 0
    }

    override fun getSubtype(): Int {
        return 0
    }

    override fun isValidationRequired(): Boolean {
        return validationRequired
    }

    /**
     * Always builds a plain SheetImageImpl. The Bitmap and the splitQuadrants array are shared
     * with the copy, not duplicated.
     */
    override fun clone(): Image {
        var sheetImageImpl: SheetImageImpl = SheetImageImpl()
        sheetImageImpl.colDiff = colDiff
        sheetImageImpl.rowDiff = rowDiff
        sheetImageImpl.startCol = startCol
        sheetImageImpl.startRow = startRow
        sheetImageImpl.imageResource = imageResource
        sheetImageImpl.name = name
        sheetImageImpl.actualHeight = actualHeight
        sheetImageImpl.actualWidth = actualWidth
        sheetImageImpl.height = height
        sheetImageImpl.width = width
        sheetImageImpl.description = description
        sheetImageImpl.endCol = endCol
        sheetImageImpl.endRow = endRow
        sheetImageImpl.hyperLink = hyperLink
        sheetImageImpl.id = id
        sheetImageImpl.imageStyleName = imageStyleName
        sheetImageImpl.textStyleName = textStyleName
        sheetImageImpl.title = title
        sheetImageImpl.setIsValidationRequired(validationRequired)
        sheetImageImpl.url = url
        sheetImageImpl.zIndex = zIndex
        // The new object starts unsplit, and setSplitRect both stores the coordinates and sets the
        // flag, so they are copied only when this image is split.
        if (isSplit()) {
            sheetImageImpl.setSplitRect(splitX1, splitY1, splitX2, splitY2)
        }
        sheetImageImpl.setSplitQuadrants(splitQuadrants)
        // Copied into a local because a mutable property cannot be smart-cast after a null check,
        // and setSheetName needs a non-null String.
        var sheetName: String? = sheetName;
        if (sheetName != null) {
            sheetImageImpl.setSheetName(sheetName);
        }
        sheetImageImpl.sheetImageId = sheetImageId
        return sheetImageImpl;
    }

    /**
     * Returns this so calls can be chained; setSplitQuadrants and setQuadrantId do the same.
     */
    override fun setSplitRect(splitX1: Float, splitY1: Float, splitX2: Float, splitY2: Float): Image? {
        this.splitX1 = splitX1
        this.splitY1 = splitY1
        this.splitX2 = splitX2
        this.splitY2 = splitY2
        split = true
        return this
    }

    override fun setSplitQuadrants(ids: IntArray?): Image? {
        splitQuadrants = ids
        return this
    }

    override fun setQuadrantId(quadrantId: Int): Image? {
        qid = quadrantId
        return this
    }

    override fun isSplit(): Boolean {
        return split
    }

    /**
     * Changes only the flag and keeps the stored rectangle, so turning the flag back on reuses the
     * old coordinates.
     */
    override fun setSplit(split: Boolean) {
        this.split = split
    }

    override fun getActualHeight(): Float {
        return actualHeight
    }

    override fun setActualHeight(actualHeight: Float) {
        this.actualHeight = actualHeight
    }

    override fun getActualWidth(): Float {
        return actualWidth
    }

    override fun setActualWidth(actualWidth: Float) {
        this.actualWidth = actualWidth
    }

    override fun getColDiff(): Float {
        return colDiff
    }

    override fun setColDiff(colDiff: Float) {
        this.colDiff = colDiff
    }

    override fun getDescription(): String? {
        return description
    }

    override fun setDescription(description: String?) {
        this.description = description
    }

    override fun getEndCol(): Int {
        return endCol
    }

    override fun setEndCol(endCol: Int) {
        this.endCol = endCol
    }

    override fun getEndRow(): Int {
        return endRow
    }

    override fun setEndRow(endRow: Int) {
        this.endRow = endRow
    }

    override fun getHeight(): Float {
        return height
    }

    override fun setHeight(height: Float) {
        this.height = height
    }

    override fun getHyperLink(): String? {
        return hyperLink
    }

    override fun setHyperLink(hyperLink: String?) {
        this.hyperLink = hyperLink
    }

    override fun getId(): Int {
        return id
    }

    override fun setId(id: Int) {
        this.id = id
    }

    override fun getImageResource(): Bitmap? {
        return imageResource
    }

    override fun setImageResource(imageResource: Bitmap?) {
        this.imageResource = imageResource
    }

    override fun getImageStyleName(): String? {
        return imageStyleName
    }

    override fun setImageStyleName(imageStyleName: String?) {
        this.imageStyleName = imageStyleName
    }

    override fun getName(): String? {
        return name
    }

    override fun setName(name: String?) {
        this.name = name
    }

    override fun getRowDiff(): Float {
        return rowDiff
    }

    override fun setRowDiff(rowDiff: Float) {
        this.rowDiff = rowDiff
    }

    override fun getSheetImageId(): Int {
        return sheetImageId
    }

    override fun setSheetImageId(id: Int) {
        sheetImageId = id
    }

    override fun getSheetName(): String? {
        return sheetName
    }

    /**
     * Takes a non-null name, so this setter can replace a name but cannot reset the field to null.
     */
    override fun setSheetName(sheetName: String) {
        this.sheetName = sheetName
    }

    override fun getStartCol(): Int {
        return startCol
    }

    override fun setStartCol(startCol: Int) {
        this.startCol = startCol
    }

    override fun getStartRow(): Int {
        return startRow
    }

    override fun setStartRow(startRow: Int) {
        this.startRow = startRow
    }

    override fun getTextStyleName(): String? {
        return textStyleName
    }

    override fun setTextStyleName(textStyleName: String?) {
        this.textStyleName = textStyleName
    }

    override fun getTitle(): String? {
        return title
    }

    override fun setTitle(title: String?) {
        this.title = title
    }

    override fun getUrl(): String? {
        return url
    }

    override fun setUrl(url: String?) {
        this.url = url
    }

    override fun getWidth(): Float {
        return width
    }

    override fun setWidth(width: Float) {
        this.width = width
    }

    override fun getZIndex(): Int {
        return zIndex
    }

    override fun setZIndex(zIndex: Int) {
        this.zIndex = zIndex
    }
}
