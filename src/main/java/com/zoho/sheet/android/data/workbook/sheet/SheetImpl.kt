/*
 * Keeps the in-memory model of one sheet: row and column geometry, indexed cell contents, and
 * range managers for merges, conditional formats, icon sets, pivots, checkboxes, protection,
 * validation, picklists, sparklines and images. JSON blocks arrive through setCellContents and the
 * init methods. Two DataMissed maps record what is loaded, one for cell values and one for
 * conditional-format data, so availability queries can report gaps. Row and column inserts and
 * deletes fan out to the geometry, the data store, both maps, the merges, most range managers and
 * the workbook's named ranges, keeping them aligned. Indices are clamped to the workbook's
 * permitted limits, and reset rebuilds the state.
 */
package com.zoho.sheet.android.data.workbook.sheet

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.WorkbookUtil
import com.zoho.sheet.android.data.workbook.constants.SheetViewConstants
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.RangeManager
import com.zoho.sheet.android.data.workbook.range.RangeManagerImpl
import com.zoho.sheet.android.data.workbook.range.WRange
import com.zoho.sheet.android.data.workbook.range.selection.ActiveInfo
import com.zoho.sheet.android.data.workbook.range.selection.ActiveInfoImpl
import com.zoho.sheet.android.data.workbook.range.selection.IDGenerator
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.range.type.ArrayFormula
import com.zoho.sheet.android.data.workbook.range.type.CheckBox
import com.zoho.sheet.android.data.workbook.range.type.DataValidation
import com.zoho.sheet.android.data.workbook.range.type.Picklist
import com.zoho.sheet.android.data.workbook.range.type.Protect
import com.zoho.sheet.android.data.workbook.range.type.SparklineData
import com.zoho.sheet.android.data.workbook.range.type.conditionalFormat.AppliedCondStyleName
import com.zoho.sheet.android.data.workbook.range.type.conditionalFormat.ConditionalStyleHolder
import com.zoho.sheet.android.data.workbook.range.type.filter.DataFilter
import com.zoho.sheet.android.data.workbook.range.type.filter.DataFilterImpl
import com.zoho.sheet.android.data.workbook.range.type.iconset.IconSetStyle
import com.zoho.sheet.android.data.workbook.range.type.iconset.IconSetStyleInfo
import com.zoho.sheet.android.data.workbook.range.type.iconset.IconSetWrapper
import com.zoho.sheet.android.data.workbook.range.type.merge.MergeRangeImpl
import com.zoho.sheet.android.data.workbook.range.type.merge.MergeRange
import com.zoho.sheet.android.data.workbook.range.type.ole.Button
import com.zoho.sheet.android.data.workbook.range.type.ole.ChartData
import com.zoho.sheet.android.data.workbook.range.type.ole.Image
import com.zoho.sheet.android.data.workbook.range.type.pivot.Pivot
import com.zoho.sheet.android.data.workbook.sheet.data.CellContent
import com.zoho.sheet.android.data.workbook.sheet.data.CellContentImpl
import com.zoho.sheet.android.data.workbook.sheet.data.Data
import com.zoho.sheet.android.data.workbook.sheet.data.IndexedDataImpl
import com.zoho.sheet.android.data.workbook.sheet.data.ViewportBoundaries
import com.zoho.sheet.android.data.workbook.style.CellStyle
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.BitSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Implements Sheet by delegating to its collaborators. It owns every manager it creates, but
 * setRow, setCol and setActiveInfo can swap in outside objects. Sheet-level flags such as name,
 * position, zoom, hidden and protected live in sheetProperties rather than in fields here.
 */
open class SheetImpl(val workbook: Workbook, val sheetProperties: SheetProperties) : Sheet {
    /**
     * Sized by the workbook's permitted row count when the sheet is built; setRow can replace it
     * later.
     */
    private var row: Row = RowImpl(workbook.getMaxPermittedRows())
    private var column: Column = ColumnImpl(workbook.getMaxPermittedCols())
    /**
     * Assigned in init, since it also depends on the workbook limits.
     */
    private var data : Data
    /**
     * Null until initPickList runs, either directly or lazily from addPickListRange. Reset sets it
     * back to null, so readers test for null before use.
     */
    private var picklistRangeManager: RangeManager<Picklist>? = null
    private var usedRow:Int = 0//used row for data view
    private var usedRowFormat:Int =0 //used row for format view
    private var usedCol: Int = 0//used cell for data view
    private var usedColFormat: Int =0 //used cell for format view
    private var gridlineVisible: Boolean = false
    /**
     * Three separate viewport records are kept: the current one, a cached copy and the last one
     * updated. Reset replaces all three with fresh instances.
     */
    private var viewportBoundaries: ViewportBoundaries = ViewportBoundaries()
    private var cachedViewportBoundaries: ViewportBoundaries = ViewportBoundaries()
    private var lastUpdatedViewport: ViewportBoundaries = ViewportBoundaries()
    /**
     * Load map for conditional-format data. It is kept apart from missedData so cell values and
     * conditional styling can be fetched and marked independently.
     */
    private var condFormMissedData: DataMissed = DataMissed()
    /**
     * Load map for cell values. setCellContents marks blocks here as they arrive, and
     * setRangeFaulty and setMissedRange mark them faulty.
     */
    private  var missedData:DataMissed = DataMissed()
    private var activeInfo : ActiveInfo = ActiveInfoImpl()
    /**
     * Maps a column index to a mapped style name; a missing key means the column has no
     * column-level style.
     */
    private var colStyleList = HashMap<Int, String>()
    /**
     * Null until setPersistPosition runs.
     */
    private var persistedPositions: ArrayList<Int>? = null
    /**
     * updateSheetView handles CLASSIC, COMFORT and COZY. Any other string is stored but adds no
     * spacing.
     */
    var view = "CLASSIC"
    private var formRangeManager: RangeManager<Any> = RangeManagerImpl()
    private var arrayFormulasManager : RangeManager<ArrayFormula> = RangeManagerImpl()
    private var protectedRangesManager = RangeManagerImpl<Protect>()
    private var pivotRangeManager = RangeManagerImpl<Pivot>()
    private var dataValidatedRangesManager = RangeManagerImpl<DataValidation>()
    private var checkBoxRangeManager = RangeManagerImpl<CheckBox>()
    private var dataFilter: DataFilter? = null
    private var merge: MergeRange = MergeRangeImpl()
    private var imageRangeManager: RangeManager<Image> = RangeManagerImpl()
    private var chartList = ArrayList<ChartData>()
    /**
     * Sparkline metadata keyed by id. sparklineRangeManager holds only the destination ranges,
     * which addSparklineRange fills per id.
     */
    private var sparklineDataMap = HashMap<Int, SparklineData>()
    /**
     * Declared as List but built as ArrayList. addSparklineDestRange and clearSparklineDestiRange
     * cast it back in order to mutate it, so any replacement must stay an ArrayList.
     */
    private var sparklineDestRanges: List<WRange<Any>> = ArrayList()
    private var sparklineRangeManager = RangeManagerImpl<SparklineData>()
    private var condformatRangesManager: RangeManager<Any> = RangeManagerImpl()
    private var appliedCondStyleManager = RangeManagerImpl<AppliedCondStyleName>()
    private var iconSetRangeManager= RangeManagerImpl<IconSetStyleInfo>()
    /**
     * Icon set definitions supplied by initAppliedConditionalStyles; getStyleObj looks them up by
     * icon name.
     */
    private var iconSetStyle= ArrayList<IconSetStyle>()
    private var isRtl: Boolean = false

    /**
     * Runs after the property initializers, so the DataMissed maps already exist when their limits
     * are set. The active cell starts as the single cell at row 0, column 0.
     */
    init {
        data = IndexedDataImpl(workbook.getMaxPermittedRows(), workbook.getMaxPermittedCols())
        var range = RangeImpl<SelectionProps>(0, 0, 0, 0)
        activeInfo.setActiveCellRange(range,0,0);
        // Both load maps get the same row and column limits. Reset repeats these four calls
        // because it replaces the maps with new instances.
        missedData.setMaxRows(workbook.getMaxPermittedRows())
        condFormMissedData.setMaxRows(workbook.getMaxPermittedRows())
        missedData.setMaxCols(workbook.getMaxPermittedCols())
        condFormMissedData.setMaxCols(workbook.getMaxPermittedCols())
    }

    /**
     * Reports whether any filter range of the given pivot contains the cell. Filters without a
     * range are skipped, and an empty filter list gives false.
     */
    private fun doesPivotContainFilterRng(temp: Pivot, row: Int, col: Int): Boolean {
        for (filterTemp in temp.filtersList) {
            val filterRng = filterTemp.filterRange
            if (filterRng == null) {
                continue
            }
            if (filterRng.containsRow(row) && filterRng.containsColumn(col)) {
                return true
            }
        }
        return false
    }

    /**
     * A null range is ignored. If the manager finds entries intersecting the new range, it clears
     * them before adding, so older overlapping entries do not sit alongside the new one.
     */
    override fun addAppliedCondStyle(range: Range<AppliedCondStyleName>?) {
        if(range!=null){
            if (appliedCondStyleManager.isListIntersects(range)) {
                appliedCondStyleManager.removeIntersectingRange(range)
            }
            appliedCondStyleManager.addRange(range)
        }
    }

    override fun addArrayFormulaCells(range : Range<ArrayFormula>){
        arrayFormulasManager.addRange(range)
    }

    override fun addCheckBox(range: Range<CheckBox>) {
        checkBoxRangeManager.addRange(range)
    }

    /**
     * Writes the style name for each column from col through col + count - 1, overwriting any
     * earlier entry. For example, col 2 with count 3 sets columns 2, 3 and 4, and a count of 0 or
     * less sets nothing.
     */
    override fun addColStyle(col: Int, count: Int, mappedColStyleName: String) {
        for (i in col until col + count) {
            colStyleList[i] = mappedColStyleName
        }
    }

    /**
     * A null range is ignored. Unlike addAppliedCondStyle, nothing is removed first, so
     * overlapping ranges are kept side by side.
     */
    override fun addConditionalFormatRange(range: Range<Any>?) {
        if(range!=null){
            condformatRangesManager.addRange(range)
        }
    }

    override fun addDataValidationRange(range : Range<DataValidation>){
        dataValidatedRangesManager.addRange(range)
    }

    override fun addForm() {
    }

    override fun addIconSetRange(range: Range<IconSetStyleInfo>?) {
        if(range!=null){
            iconSetRangeManager.addRange(range)
        }
    }

    /**
     * Creates the manager on first use. Existing picklist ranges that overlap plRange are removed.
     * plRange is then tagged with a new Picklist holding plID and added, so the new list covers
     * the overlapped cells.
     */
    override fun addPickListRange(plRange: Range<Picklist>, plID: Int) {
        if(picklistRangeManager==null){
            initPickList()
        }
        picklistRangeManager!!.removeIntersectRange(plRange)
        var prop = Picklist(plID)
        plRange.setProperty(prop)
        picklistRangeManager!!.addRange(plRange)
    }

    override fun addPivotRange(range: Range<Pivot>)  {
        pivotRangeManager.addRange(range)
    }

    override fun addProtectedRange(range : Range<Protect>){
        protectedRangesManager.addRange(range)
    }

    /**
     * Registers an extra selection with a fresh id from IDGenerator and an empty string as the
     * third argument; the active cell range is left as it was.
     */
    override fun addSelection(range: Range<SelectionProps>){
        activeInfo.addSelection(
            range as Range<SelectionProps>,
            IDGenerator.get(),
            ""
        )
    }

    /**
     * Replaces any earlier entry with the same id. The destination ranges are registered
     * separately, by addSparklineRange.
     */
    override fun addSparkline(id: Int, sparklineData: SparklineData) {
        sparklineDataMap[id]=sparklineData
    }

    override fun addSparklineDestRange(range: WRange<Any>) {
        (sparklineDestRanges as ArrayList<WRange<Any>>).add(range)
    }

    /**
     * Copies each destination range of the stored sparkline into sparklineRangeManager as a plain
     * RangeImpl, stopping at the first null slot. For example, [r1, r2, null, r3] registers r1 and
     * r2 only. Unknown ids and a null destination array do nothing.
     */
    override fun addSparklineRange(id: Int) {
        val sparklineData = sparklineDataMap[id]
        if(sparklineData!=null){
           var i =0
            val destinationRange = sparklineData.destinationRange ?: return
            while (i < destinationRange.size){
                if(destinationRange[i]==null){
                    break
                }
                sparklineRangeManager.addRange(RangeImpl(destinationRange[i]!!.startRow,destinationRange[i]!!.startCol,destinationRange[i]!!.endRow,destinationRange[i]!!.endCol))
                i++
            }
        }
    }

    /**
     * Folds one cell's state into a running result that starts at -1, meaning no cell has been
     * seen yet. From -1, the first cell gives AVAILABLE or NOT_AVAILABLE. AVAILABLE drops to
     * PARTIALLY_AVAILABLE on a missing cell, and NOT_AVAILABLE rises to PARTIALLY_AVAILABLE on a
     * present cell. Any other value is returned unchanged, so PARTIALLY_AVAILABLE sticks. Example:
     * present, present, missing goes -1, AVAILABLE, AVAILABLE, PARTIALLY_AVAILABLE.
     */
    private fun availability(
        isCellAvail: Boolean,
        availability: Int
    ): Int {
        var mAvailability = availability
        if (mAvailability != DataMissed.AVAILABLE) {
            if (mAvailability == DataMissed.NOT_AVAILABLE) {
                mAvailability = if (isCellAvail)
                    DataMissed.PARTIALLY_AVAILABLE
                else
                    DataMissed.NOT_AVAILABLE
            } else if (mAvailability == -1
            ) {
                mAvailability = if (isCellAvail)
                    DataMissed.AVAILABLE
                else
                    DataMissed.NOT_AVAILABLE
            }
        } else if (!isCellAvail) {
            mAvailability = DataMissed.PARTIALLY_AVAILABLE
        }
        return mAvailability
    }

    override fun clearSparklineDestiRange() {
        (sparklineDestRanges as ArrayList<WRange<Any>>).clear()
    }

    override fun clearSparklineMeta() {
        sparklineDataMap.clear()
    }

    /**
     * The cast is unchecked; with erased generics it only serves to match the manager's parameter
     * type.
     */
    override fun containsArrayFormula(selectedRange: Range<Any>): Boolean {
        return arrayFormulasManager.isIntersects(selectedRange as Range<ArrayFormula> )
    }

    /**
     * True when the range touches either a regular merge or a merge-across range.
     */
    override fun containsMerge(range: Range<Any?>): Boolean {
        return getMergedRangeManager().isIntersects(range) || getMergeAcrossRangeManager().isIntersects(range as Range<Any>)
    }

    /**
     * Builds a one-cell range so the point query can reuse the manager's intersection test.
     */
    override fun containsSparkline(row: Int, col: Int): Boolean {
        return sparklineRangeManager.isIntersects(RangeImpl(row, col, row, col))
    }

    /**
     * Only entries whose property has subtype 2 are cast to Button and compared by button id, and
     * only the first match is removed. The list is cast to CopyOnWriteArrayList for the removal.
     * Iterating such a list walks a snapshot, so removing inside the loop does not disturb it.
     */
    override fun deleteButton(buttonId: String) {
        val imgRng = imageRangeManager.rangeList
        if (imgRng != null) {
            for (temp in imgRng) {
                val img = temp.getProperty()
                if (img != null && img.getSubtype() == 2) {
                    if ((temp.getProperty() as Button).getButtonId() == buttonId) {
                        (imageRangeManager.rangeList as CopyOnWriteArrayList<Range<Image>>).remove(temp)
                        break
                    }
                }
            }
        }
    }

    /**
     * The column geometry goes first, then the column-level styles: styles inside the deleted
     * block are dropped and later ones shift left. Example: with styles at 3 and 5, deleting start
     * 2, count 1 drops nothing at 2, then moves 3 to 2 and 5 to 4. Cell data, both load maps,
     * merges, the range managers and finally named ranges follow.
     */
    override fun deleteColumn(start: Int, count: Int) {
        column.delete(start,count)
        for (i in start until start + count){
            colStyleList.remove(i)
        }
        // Shifts every key at or past the first surviving column by -count, closing the gap left
        // by the removed keys.
        shiftColLevelStyles(start + count, -count)
        data.deleteCol(start,count)
        missedData.deleteColumnFaulty(start,count)
        merge.deleteMergeCol(start, count)
        condformatRangesManager.deleteCol(start, count)
        appliedCondStyleManager.deleteCol(start, count)
        iconSetRangeManager.deleteCol(start, count)
        pivotRangeManager.deleteCol(start, count)
        arrayFormulasManager.deleteCol(start, count)
        checkBoxRangeManager.deleteCol(start, count)
        protectedRangesManager.deleteCol(start, count)
        dataValidatedRangesManager.deleteCol(start, count)
        formRangeManager.deleteCol(start, count)
        condFormMissedData.deleteColumnFaulty(start, count)
        // Named ranges are adjusted only while an active cell range exists; that range is passed
        // along with the deleted span.
        val activeRng = getActiveInfo().getActiveCellRange()
        if (activeRng != null) {
            workbook.getNamedRangeManager()?.deleteCol(start, count, activeRng)
        }
    }

    /**
     * Matches by sheetImageId and removes only the first match, using the same copy-on-write cast
     * as deleteButton.
     */
    override fun deleteImage(id: Int) {
        val imgRng = imageRangeManager.rangeList
        if (imgRng != null) {
            for (temp in imgRng) {
                val img = temp.getProperty()
                if (img != null && img.sheetImageId == id) {
                    (imageRangeManager.rangeList as CopyOnWriteArrayList<Range<Image>>).remove(temp)
                    break
                }
            }
        }
    }

    /**
     * Does nothing if no picklist manager was ever created.
     */
    override fun deletePickListRange(range: Range<Picklist>) {
        if (picklistRangeManager != null) {
            picklistRangeManager!!.removeIntersectingRange(range)
        }
    }

    /**
     * Same fan-out as deleteColumn, but for rows. There is no row-level style map, so no style
     * shift step.
     */
    override fun deleteRow(start : Int, count: Int){
        row.delete(start,count)
        data.deleteRow(start,count)
        missedData.deleteRowFaulty( start, count)
        merge.deleteMergeRow(start, count)
        condformatRangesManager.deleteRow(start, count)
        appliedCondStyleManager.deleteRow(start, count)
        iconSetRangeManager.deleteRow(start, count)
        pivotRangeManager.deleteRow(start, count)
        arrayFormulasManager.deleteRow(start, count)
        checkBoxRangeManager.deleteRow(start, count)
        protectedRangesManager.deleteRow(start, count)
        dataValidatedRangesManager.deleteRow(start, count)
        formRangeManager.deleteRow(start, count)
        condFormMissedData.deleteRowFaulty(start, count)
        val activeRng = getActiveInfo().getActiveCellRange()
        if (activeRng != null) {
            workbook.getNamedRangeManager()?.deleteRow(start, count, activeRng)
        }
    }

    /**
     * Values at or past the permitted limit fall back to a fixed freeze count of 4 instead of
     * being clamped. For example, with a limit of 100 rows, freeze(150, 2) freezes 4 rows and 2
     * columns.
     */
    override fun freeze(row: Int, column: Int){
        val frRows = if (row >= workbook.getMaxPermittedRows()) 4 else row
        val frColumn = if (column >= workbook.getMaxPermittedCols()) 4 else column
        this.row.setFreeze(frRows)
        this.column.setFreeze(frColumn)
    }

    override fun getActiveInfo(): ActiveInfo{
        return activeInfo
    }

    /**
     * Returns 0 for negative indices and for indices above the permitted count. Otherwise it
     * returns the column object's actual dimension, without the clamping that getColumnWidth
     * applies.
     */
    override fun getActualColWidth(col: Int): Float {
        return if (col >= 0 && col <= workbook.getMaxPermittedCols()) {
            column!!.getActualDimension(col)
        } else 0f
    }

    /**
     * Same range check as getActualColWidth, returning 0 outside it.
     */
    override fun getActualRowHeight(row: Int): Float {
        return if (row >= 0 && row <= workbook.getMaxPermittedRows()) {
            this.row!!.getActualDimension(row)
        } else 0f
    }

    /**
     * Looks up the applied style list for the cell and keeps the holders flagged as conditional
     * styles that carry a mapped style name. Each one is resolved through the workbook. Returns
     * null when the cell has no applied list, but an empty list when a list exists and none of it
     * resolves.
     */
    override fun getAppliedCFStyle(row: Int, col: Int): List<CellStyle>? {
        val appliedConditionalCellStyle = getAppliedConditionalCellStyles(row, col)
        if (appliedConditionalCellStyle != null) {
            val appliedStylesList = ArrayList<CellStyle>()
            for (confStyle in appliedConditionalCellStyle) {
                if (confStyle == null || !confStyle.isConditionalStyle) {
                    continue
                }
                val mappedStyleName: String = confStyle.mappedstylename ?: continue
                val appliedStyle = workbook.getCellStyle(mappedStyleName)
                appliedStyle?.let { appliedStylesList.add(it) }
            }
            return appliedStylesList
        }
        return null
    }

    /**
     * Filters the same applied list down to color-scale holders; returns null when the cell has no
     * applied list.
     */
    override fun getAppliedColorScaleStyle(row: Int, col: Int): List<ConditionalStyleHolder>? {
        val confStyleList = getAppliedConditionalCellStyles(row, col)
        if (confStyleList != null) {
            val appliedStyleList = ArrayList<ConditionalStyleHolder>()
            for (confStyle in confStyleList) {
                if (confStyle != null && confStyle.isColorScaleStyle) {
                    appliedStyleList.add(confStyle)
                }
            }
            return appliedStyleList
        }
        return null
    }

    /**
     * Uses the manager's parent range at the cell. A missing property and an empty style list both
     * give null, so callers never receive an empty list from here.
     */
    override fun getAppliedConditionalCellStyles(row: Int, col: Int): List<ConditionalStyleHolder>? {
        val cStyle = appliedCondStyleManager.getParentRange(row, col)
        if (cStyle != null) {
            val appliedCondStyleProp = cStyle.getProperty()
            if (appliedCondStyleProp != null) {
                if (appliedCondStyleProp.stylelist != null && appliedCondStyleProp.stylelist.size > 0) {
                    return appliedCondStyleProp.stylelist
                }
            }
        }
        return null
    }

    /**
     * The icon set list is cast to CopyOnWriteArrayList, so IconSetStyleInfo has to keep its list
     * in that type. A missing parent range or property gives null.
     */
    override fun getAppliedIconSetStyle(row: Int, col: Int): List<ConditionalStyleHolder>? {
        val appliedIconSet = iconSetRangeManager.getParentRange(row, col)
        if (appliedIconSet != null && appliedIconSet.getProperty() != null) {
            val appliedIconSetStyleInfo = appliedIconSet.getProperty()
            if (appliedIconSetStyleInfo != null) {
                return appliedIconSetStyleInfo.iconSetStyleList as CopyOnWriteArrayList<ConditionalStyleHolder>?
            }
        }
        return null
    }

    /**
     * Returns the parent range of the array formula covering the cell, or null;
     * isArrayFormulaCells is built on this.
     */
    override fun getArrayFormulaCells(row : Int, column : Int) : Range<ArrayFormula>?{
        return arrayFormulasManager.getParentRange(row,column)
    }

    override fun getArrayFormulas() : RangeManager<ArrayFormula>{
        return arrayFormulasManager
    }

    /**
     * Returns the sheet id from sheetProperties, not the display name.
     */
    override fun getAssociatedName(): String? {
        return sheetProperties.id
    }

    override fun getCF(): DataMissed {
        return condFormMissedData
    }

    /**
     * Builds one entry per row from startRow to endRow inclusive, each produced by the
     * conditional-format map for the requested column span. An inverted row range gives an empty
     * array.
     */
    override fun getCFMissedAry(startRow: Int, startColumn: Int, endRow : Int, endColumn: Int): JSONArray {
        val ary = JSONArray()
        for(rowIndex in startRow .. endRow){
            ary.put(condFormMissedData.getMissedArray(rowIndex,startRow,startColumn,endRow,endColumn))
        }
        return ary
    }

    override fun getCachedViewportBoundaries(): ViewportBoundaries {
        return cachedViewportBoundaries
    }

    /**
     * Any exception from the data store is printed and turned into null, so null here means either
     * no content or a failed read.
     */
    override fun getCellContent(row: Int, column: Int): CellContent?{
        try {
            return data.getData(row, column)
        }catch (exception : Exception){
            exception.printStackTrace()
            return null
        }
    }

    override fun getChartList(): List<ChartData> {
        return chartList
    }

    override fun getCheckBoxRanges() : RangeManager<CheckBox>{
        return checkBoxRangeManager
    }

    /**
     * Maps a scroll offset to a column index through the column object.
     */
    override fun getColHeaderPosition(scrollPosition: Float): Int {
        return column.getHeaderPosition(scrollPosition)
    }

    override fun getColObject(): Column {
        return column
    }

    override fun getColStyle(column: Int): String? {
        return colStyleList[column]
    }

    /**
     * Clamps the index into 0 through limit - 1 before asking for the left edge. For example, with
     * 256 columns, index 300 gives the left of column 255 and -5 gives the left of column 0.
     */
    override fun getColumnLeft(index: Int): Float {
        var mIndex = index
        mIndex = if (mIndex >= workbook.getMaxPermittedCols()) workbook.getMaxPermittedCols() - 1 else mIndex
        mIndex = if (mIndex < 0) 0 else mIndex
        return column.getLeft(mIndex)
    }

    /**
     * Clamps negatives to 0 and indices above the limit to limit - 1 before reading the displayed
     * width.
     */
    override fun getColumnWidth(index: Int): Float {
        var mIndex = index
        mIndex = if (mIndex > workbook.getMaxPermittedCols()) workbook.getMaxPermittedCols() - 1 else mIndex
        mIndex = if (mIndex < 0) 0 else mIndex
        return column.getDimension(mIndex)
    }

    override fun getConditionalFormatRangeManager(): RangeManager<Any> {
        return condformatRangesManager
    }

    /**
     * Computes availability separately over the cell-value map and the conditional-format map,
     * then combines the two. If both are AVAILABLE the result is AVAILABLE, and if both are
     * NOT_AVAILABLE it is NOT_AVAILABLE. Otherwise the cell-value result decides between
     * NOT_AVAILABLE and PARTIALLY_AVAILABLE. Example: values AVAILABLE with conditional data
     * NOT_AVAILABLE gives PARTIALLY_AVAILABLE, while values NOT_AVAILABLE with conditional data
     * AVAILABLE gives NOT_AVAILABLE.
     */
    override fun getDataAvailability(startRow: Int, startCol: Int, endRow: Int, endCol: Int): Int {
        val availability = dataAvailability(startRow, startCol, endRow, endCol, missedData.getRowMap())
        val cfAvailability = dataAvailability(startRow, startCol, endRow, endCol, condFormMissedData.getRowMap())
        if (availability == DataMissed.AVAILABLE && cfAvailability == DataMissed.AVAILABLE) {
            return DataMissed.AVAILABLE
        }
        if (availability == DataMissed.NOT_AVAILABLE && cfAvailability == DataMissed.NOT_AVAILABLE) {
            return DataMissed.NOT_AVAILABLE
        }
        return if (availability != DataMissed.AVAILABLE && availability != DataMissed.PARTIALLY_AVAILABLE) DataMissed.NOT_AVAILABLE else DataMissed.PARTIALLY_AVAILABLE
    }

    override fun getDataFilter(): DataFilter? {
        return dataFilter
    }

    override fun getDataObject(): Data{
        return data
    }

    override fun getDataValidatedRanges() : RangeManager<DataValidation> {
        return dataValidatedRangesManager
    }

    /**
     * Returns the first of the ranges the manager reports at the cell, or null when there is none.
     */
    override fun getDataValidationRange(row : Int, col : Int) : Range<DataValidation>?{
        if(dataValidatedRangesManager.getRange(row,col)!=null && dataValidatedRangesManager.getRange(row,col)!!.isNotEmpty()){
            return dataValidatedRangesManager.getRange(row,col)!![0]
        }
        return null
    }

    /**
     * Walks the block row by row and column by column, feeding each cell into availability; bits
     * in a row's BitSet are indexed by column. A row absent from rowMap counts as a single missing
     * step for the whole row, not one per column. An inverted block returns NOT_AVAILABLE straight
     * away.
     */
    private fun dataAvailability(
        startRow: Int,
        startCol: Int,
        endRow: Int,
        endCol: Int,
        rowMap: ConcurrentHashMap<Int, BitSet>
    ): Int {
        var dataAvailability = -1
        if (startRow > endRow || startCol > endCol) {
            return availability(false, dataAvailability)
        }
        var rowIndex = startRow
        while (rowIndex <= endRow) {
            if (!rowMap.containsKey(rowIndex)) {
                dataAvailability = availability(false, dataAvailability)
                // Breaking at endRow before incrementing keeps the loop from wrapping around when
                // endRow is Int.MAX_VALUE.
                if (rowIndex == endRow) {
                    break
                }
                rowIndex++
                continue
            }
            val set = rowMap[rowIndex]
            if (set != null) {
                for (colIndex in startCol..endCol) {
                    // Check if data is available or not; negative columns count as missing
                    if (colIndex < 0) {
                        dataAvailability = availability(false, dataAvailability)
                    } else if (!set[colIndex]) {
                        // A merged cell takes the availability of its top-left cell
                        val parentRng = getMergedRangeManager().getParentRange(rowIndex, colIndex)
                        if(parentRng==null) {
                            dataAvailability = availability(false, dataAvailability)
                        } else {
                            // The parent's bit is read from the parent's own start row; if that
                            // row has no entry, the cell counts as missing. Example: a merge
                            // covering rows 1 to 3 and columns 1 to 3, with only cell (1,1)
                            // loaded, makes cell (2,2) count as present.
                            val isAvailable = if(rowMap[parentRng.getStartRow()]!=null) rowMap[parentRng.getStartRow()]!![parentRng.getStartCol()] else false
                            dataAvailability =
                                if (!isAvailable) availability(false, dataAvailability)
                                else availability(true, dataAvailability)
                        }
                    } else {
                        dataAvailability = availability(true, dataAvailability)
                    }
                    if (colIndex == endCol) {
                        break
                    }
                }
            }
            // Same guard as above, so the outer loop also stops without overflowing at
            // Int.MAX_VALUE.
            if (rowIndex == endRow) {
                break
            }
            rowIndex++
        }
        return dataAvailability
    }

    /**
     * Wraps the bounds in a RangeImpl and delegates to the merge model.
     */
    override fun getExtendedRange(startRow: Int, startCol: Int, endRow: Int, endCol: Int): Range<Any?>? {
        return merge.getExtendedRange(RangeImpl(startRow,startCol,endRow,endCol))
    }

    override fun getExtendedRange(range: Range<Any?>): Range<Any?>? {
        return merge.getExtendedRange(range)
    }

    override fun getForm(){

    }

    override fun getFormRangesManager(): RangeManager<Any> {
        return formRangeManager
    }

    /**
     * Negative freeze counts from the column object are reported as 0.
     */
    override fun getFreezeColumns(): Int {
        return if (column.getFreezeCount() < 0) 0 else column.getFreezeCount()
    }

    override fun getFreezeRows(): Int {
        return if(row.getFreezeCount() < 0) 0 else row.getFreezeCount()
    }

    /**
     * Returns the style of the first icon-set holder that names an icon style, resolved through
     * getStyleObj with that holder's default-size flag; later holders are ignored.
     */
    override fun getIconSetCellStyle(row: Int, col: Int): IconSetStyle? {
        val appliedIconSetStyleList: List<ConditionalStyleHolder?>? = getAppliedIconSetStyle(row, col)
        if (appliedIconSetStyleList != null) {
            for (iconSet in appliedIconSetStyleList) {
                if (iconSet != null && iconSet.isIconSetStyle && iconSet.iconStyle != null) {
                    val iconStyle = iconSet.iconStyle
                    return getStyleObj(iconStyle, iconSet.isDefaultIconSize)
                }
            }
        }
        return null
    }

    /**
     * Searches the list from initAppliedConditionalStyles linearly by icon name. The matching
     * IconSetStyle is shared, and every lookup overwrites its isDefaultIconSize flag, so a
     * returned object carries the flag of the most recent lookup.
     */
    private fun getStyleObj(
        iconStyle: String?,
        isDefaultIconSize : Boolean
    ): IconSetStyle? {
        for (i in iconSetStyle.indices) {
            if (iconSetStyle[i].iconName == iconStyle) {
                iconSetStyle[i].isDefaultIconSize = isDefaultIconSize
                return iconSetStyle[i]
            }
        }
        return null
    }

    /**
     * Collects the property of every image range in list order, nulls included; a null manager
     * list gives an empty list.
     */
    override fun getImages(): List<Image?> {
        val imglist = ArrayList<Image?>()
        val imgRng = imageRangeManager.rangeList
        if (imgRng != null) {
            for (temp in imgRng) {
                imglist.add(temp.getProperty())
            }
        }
        return imglist

    }

    override fun getLastUpdatedViewport(): ViewportBoundaries {
        return lastUpdatedViewport
    }

    override fun getMaxUsedCol(): Int {
        return usedCol
    }

    override fun getMaxUsedFormatCol() : Int{
        return  usedColFormat
    }
    override fun getMaxUsedFormatRow() : Int{
        return  usedRowFormat
    }
    override fun getMaxUsedRow(): Int {
        return usedRow
    }

    override fun getMergeAcrossRangeManager(): RangeManager<Any> {
       return merge.getMergeAcrossRangeManager()
    }

    override fun getMergeCell(row: Int, column: Int): Range<Any?>? {
        return merge.getMergeCell(row, column)
    }

    override fun getMergedRangeManager(): RangeManager<Any?> {
        return merge.getMergedRangeManager()
    }

    /**
     * Same as getCFMissedAry, but over the cell-value map.
     */
    override fun getMissedAry(startRow: Int, startColumn: Int, endRow: Int, endColumn: Int): JSONArray {
        val ary = JSONArray()
        for(rowIndex in startRow .. endRow){
            ary.put(missedData.getMissedArray(rowIndex,startRow,startColumn,endRow,endColumn))
        }
        return ary
    }

    override fun getName(): String? {
        return sheetProperties.name
    }

    /**
     * Indices outside 0 through limit - 1, negatives included, give -1 without consulting the
     * column object; the other next-header lookups below follow the same rule.
     */
    override fun getNextHiddenCol(index: Int): Int {
        return if (index > -1 && index <= workbook.getMaxPermittedCols() - 1) column.nextHiddenHeader(
            index
        ) else -1
    }

    override fun getNextHiddenRow(index: Int): Int {
        return if (index > -1 && index <= workbook.getMaxPermittedRows() - 1) row!!.nextHiddenHeader(
            index
        ) else -1
    }

    override fun getNextVisibleColumn(index: Int): Int {
        return if (index > -1 && index <= workbook.getMaxPermittedCols() - 1) column.nextVisibleHeader(
            index
        ) else -1
    }

    override fun getNextVisibleRow(index: Int): Int {
        return if (index > -1 && index <= workbook.getMaxPermittedRows() - 1) {
            row!!.nextVisibleHeader(index)
        } else -1
    }

    override fun getPersistedPosition(): List<Int>? {
        return persistedPositions
    }

    override fun getPickListManager(): RangeManager<Picklist>? {
        return picklistRangeManager
    }

    /**
     * Once the manager exists, getRange has to return a list for the cell, because the result is
     * dereferenced with !!. The first range in that list is returned.
     */
    override fun getPickListRange(row: Int, col: Int): Range<Picklist>? {
        if(picklistRangeManager!=null && picklistRangeManager!!.getRange(row,col)!!.isNotEmpty())
            return picklistRangeManager!!.getRange(row,col)!![0]
        return null
    }

    /**
     * Scans every picklist range and keeps those whose Picklist carries plId; if the manager was
     * never created, the result is an empty list.
     */
    override fun getPickListRanges(plId: Int): List<Range<Picklist>> {
        var picklistRangesList = ArrayList<Range<Picklist>>()
        val rangeList = picklistRangeManager?.rangeList
        if (rangeList != null)
            for (picklistRange in rangeList) {
                if (picklistRange.getProperty() != null) {
                    val plMeta = picklistRange.getProperty()
                    if (plMeta!=null && plMeta.getPicklistId() == plId) picklistRangesList.add(picklistRange)
                }
            }
        return picklistRangesList
    }

    /**
     * Linear scan: the first pivot containing the cell wins. Its id is returned, or null when its
     * property is missing.
     */
    override fun getPivotId(rowIndex: Int, colIndex: Int): String? {
        val pivots = pivotRangeManager.rangeList!!
        for (pivot in pivots) {
            if (pivot.containsRow(rowIndex) && pivot.containsColumn(colIndex))
                return pivot.getProperty()?.id
        }
        return null
    }

    /**
     * The first pivot intersecting the range wins. The range is cast to Range<Pivot> only to match
     * the intersection method's signature.
     */
    override fun getPivotId(range: Range<Any>): String? {
        val pivots = pivotRangeManager?.rangeList
        for (pivot in pivots!!) {
            if (pivot.isIntersect(range as Range<Pivot>))
                return (pivot.getProperty() as? Pivot)?.id
        }
        return null
    }

    /**
     * Matches on the start cell of range only, so a range that begins outside every pivot gives
     * null even if it overlaps one. A null range also gives null.
     */
    override fun getPivotRange(range: Range<Any>?): Range<Pivot>? {
        val rangeIt = pivotRangeManager.rangeList!!.iterator()
        if (range != null) {
            while (rangeIt.hasNext()) {
                val tempRange = rangeIt.next()
                if (tempRange.containsRow(range.getStartRow()) && tempRange.containsColumn(range.getStartCol()))
                    return tempRange
            }
        }
        return null
    }

    override fun getPivotRanges(): RangeManager<Pivot> {
        return pivotRangeManager
    }

    override fun getPosition(): Int {
        return sheetProperties.position
    }

    /**
     * Index 0 also gives -1, and the upper bound excludes the limit itself.
     */
    override fun getPrevVisibleColumn(col: Int): Int {
        return if (col > 0 && col < workbook.getMaxPermittedCols()) column!!.prevVisibleHeader(col) else -1
    }

    override fun getPrevVisibleRow(row: Int): Int {
        return if (row > 0 && row < workbook.getMaxPermittedRows()) {
            this.row!!.prevVisibleHeader(row)
        } else -1
    }

    override fun getProtectedRanges(): RangeManager<Protect>{
        return protectedRangesManager
    }

    /**
     * Wraps the name in single quotes when it contains any character from the class, such as a
     * space, hyphen, underscore, comma or double quote. For example, Q1 Sales becomes 'Q1 Sales'
     * and Budget stays Budget. A null name is matched as the text "null" but still returns null.
     */
    override fun getQuotedName(): String? {
        val str = sheetProperties.name
        val pattern: Pattern = Pattern.compile("[\\-_ +|!@#\$^(),.\";`~%<>=]")
        val matcher: Matcher = pattern.matcher(str.toString())
        if (str != null && matcher.find()) {
            return "'$str'"
        }
        return str
    }

    override fun getRowHeaderPosition(scrollPosition: Float): Int {
        return row.getHeaderPosition(scrollPosition)
    }

    /**
     * Clamps into 0 through limit - 1 before reading the displayed height.
     */
    override fun getRowHeight(index: Int): Float {
        var mIndex = index
        mIndex = if (mIndex >= workbook.getMaxPermittedRows()) workbook.getMaxPermittedRows() - 1 else mIndex
        mIndex = if (mIndex < 0) 0 else mIndex
        return row.getDimension(mIndex)
    }

    override fun getRowObject(): Row {
        return row
    }

    /**
     * Clamps negatives to 0 and indices above the limit to limit - 1, then reads that row's top
     * offset; updateChartPositions builds on this.
     */
    override fun getRowTop(index: Int): Float {
        var mIndex = index
        mIndex =
            if (mIndex > workbook.getMaxPermittedRows()) workbook.getMaxPermittedRows() - 1 else mIndex
        mIndex = if (mIndex < 0) 0 else mIndex
        return row.getTop(mIndex)
    }

    override fun getSheetView(): String? {
        return view
    }

    override fun getSparklineDataMap(): HashMap<Int, SparklineData> {
        return sparklineDataMap
    }

    override fun getSparklineDestiRange(): List<WRange<Any>> {
        return sparklineDestRanges
    }

    /**
     * Scans every sparkline's destination ranges up to the first null slot. The first sparkline
     * with a range intersecting a one-cell range at the cell is returned, or null when none
     * matches.
     */
    override fun getSparklineProperty(row: Int, col: Int):SparklineData? {
        var sparklineData: SparklineData? = null
        for (entry in sparklineDataMap.entries) {
            sparklineData = entry.value
            if (sparklineData == null) {
                continue
            }
            var index = 0
            val destinationRange = sparklineData.destinationRange ?: continue
            while (index < destinationRange.size) {
                if (destinationRange[index] == null) {
                    break
                }
                if (destinationRange[index]!!.isIntersect(RangeImpl(row, col, row, col))) {
                    return sparklineData
                }
                ++index
            }
        }
        return null
    }

    override fun getSparklineRangeManager(): RangeManager<SparklineData> {
        return sparklineRangeManager
    }

    override fun getViewportBoundaries(): ViewportBoundaries {
        return viewportBoundaries
    }

    override fun getZoom(): Float {
        return sheetProperties.zoomFactor
    }

    /**
     * True when the applied entry at the cell has a style list with at least one element.
     */
    override fun hasAppliedConditionalFormat(row: Int, col: Int): Boolean {
        val cStyle = appliedCondStyleManager.getParentRange(row, col)
        if (cStyle != null) {
            val appliedCondStyleProp = cStyle.getProperty()
            if(appliedCondStyleProp!=null){
                if (appliedCondStyleProp.stylelist.size > 0)
                    return true
            }
        }
        return false
    }

    override fun hasCheckbox(row: Int, col: Int): Boolean {
        // Any checkbox range whose parent range covers the cell counts.
        return checkBoxRangeManager.getParentRange(row, col) != null
    }

    override fun hasColumnStyle(col: Int): Boolean {
        return colStyleList.containsKey(col)
    }

    /**
     * Uses the manager's master-list size, so any registered validation range anywhere on the
     * sheet makes this true.
     */
    override fun hasDataValidationRange(): Boolean {
        return dataValidatedRangesManager.sizeOfMasterList != 0
    }

    override fun hasForm(): Boolean {
        return false
    }

    /**
     * Once the manager exists, getRange must return a list for any cell, because the result is
     * dereferenced with !!.
     */
    override fun hasPickList(row: Int, col: Int): Boolean {
        return if (picklistRangeManager != null) {
            !picklistRangeManager!!.getRange(row, col)!!.isEmpty()
        } else false
    }
    /**
     * True when at least one pivot range is registered.
     */
    override fun hasPivot(): Boolean {
        val rangeList = pivotRangeManager.rangeList
        return rangeList != null && !rangeList.isEmpty
    }

    /**
     * A start at or past the limit does nothing; otherwise count is trimmed to fit. For example,
     * with limit 256, start 250 and count 10 hides 6 columns.
     */
    override fun hideColumn(start: Int, count: Int){
        if(start < workbook.getMaxPermittedCols()){
            val mCount = if ((start + count) > workbook.getMaxPermittedCols()) (workbook.getMaxPermittedCols() - start) else count
            column.hide(start, mCount)
        }
    }

    /**
     * Same trimming as hideColumn, applied to rows.
     */
    override fun hideRow(start: Int, count: Int) {
        if(start < workbook.getMaxPermittedRows()){
            val mCount = if ((start+count) > workbook.getMaxPermittedRows()) (workbook.getMaxPermittedRows()- start) else count
            row.hide(start, mCount)
        }
    }

    /**
     * Each styleArray entry is [startRow, startCol, endRow, endCol, rules]. A first pass records
     * which kinds occur: 1 for key 74, 2 for key 140, 3 for key 212. removeOldStyle uses these to
     * clear earlier styling on the range, and a second pass builds the new styling. The icon set
     * definitions are stored first, and a null styleArray throws from the !!.
     */
    override fun initAppliedConditionalStyles(styleArray: JSONArray?, iconSetStyle: ArrayList<IconSetStyle>) {
        this.iconSetStyle = iconSetStyle
        for (rangecnt in 0 until styleArray!!.length()) {
            val rangeArray = styleArray.getJSONArray(rangecnt)
            val range = RangeImpl<Any>(
                rangeArray.getInt(0),
                rangeArray.getInt(1),
                rangeArray.getInt(2),
                rangeArray.getInt(3)
            )
            val condFormatRules = rangeArray.getJSONArray(4)
            val conditonalStyles = AppliedCondStyleName()
            val iconSetStyleInfo  = IconSetStyleInfo()
            val list = ArrayList<Int>()
            for (ruleCnt in 0 until condFormatRules.length()) {
                val ruleObject = condFormatRules.getJSONObject(ruleCnt)
                // Each kind is added at most once, however many rules carry it.
                if (ruleObject.has(Integer.toString(74))) {
                    if (!list.contains(1)) {
                        list.add(1)
                    }
                }
                if (ruleObject.has(Integer.toString(140))) {
                    if (!list.contains(2)) {
                        list.add(2)
                    }
                }
                if (ruleObject.has(Integer.toString(212))) {
                    if (!list.contains(3)) {
                        list.add(3)
                    }
                }
            }
            removeOldStyle(list, range)
            // The chain is if-else, so a rule object holding several keys is applied only through
            // the first one checked, in the order 74, 140, 212. The first pass still records all
            // of them.
            for (ruleCnt in 0 until condFormatRules.length()) {
                val ruleObject = condFormatRules.getJSONObject(ruleCnt)
                // All style rules for the range accumulate in one AppliedCondStyleName. After each
                // rule the same range is re-added through addAppliedCondStyle's
                // intersect-and-remove step.
                if (ruleObject.has(Integer.toString(74))) {
                    val condStyle = ruleObject.getString(Integer.toString(74))
                    var mappedStyleName = workbook.getMappedStyleName(condStyle)
                    conditonalStyles.addConditionalStyle(mappedStyleName)
                    range.setProperty(conditonalStyles)
                    addAppliedCondStyle(range as Range<AppliedCondStyleName>)
                } else if (ruleObject.has(Integer.toString(140))) {
                    val clorScalProp =
                        ruleObject
                            .getJSONArray(Integer.toString(140))
                    // The color-scale array is read as two strings and then a boolean, from
                    // positions 0, 1 and 2, and added to the same shared holder.
                    conditonalStyles.addColorScale(clorScalProp.getString(0),clorScalProp.getString(1),clorScalProp.getBoolean(2))
                    range.setProperty(conditonalStyles)
                    addAppliedCondStyle(range as Range<AppliedCondStyleName>)
                } else if (ruleObject.has(Integer.toString(212))) {
                    val iconProp =
                        ruleObject
                            .getJSONArray(Integer.toString(212))
                    // The lookup key joins element 1, an underscore and element 0; the flags are
                    // passed as element 3, then element 2. Example: element 0 = 3 and element 1 =
                    // X give the key X_3.
                    val iconName = IconSetWrapper.getIconStyle(iconProp.getString(1) + "_" + iconProp.getInt(0))
                    iconSetStyleInfo.addIconSetStyle(iconName,iconProp.getBoolean(3),iconProp.getBoolean(2))
                    // Each icon rule adds a fresh range object with the same bounds. All of them
                    // share one IconSetStyleInfo that accumulates every icon style for the range.
                    val range1 = RangeImpl<IconSetStyleInfo>(
                        rangeArray.getInt(0),
                        rangeArray.getInt(1),
                        rangeArray.getInt(2),
                        rangeArray.getInt(3)
                    )
                    range1.setProperty(iconSetStyleInfo)
                    addIconSetRange(range1 as Range<IconSetStyleInfo>)
                }
            }
            // With no rules, every applied-style and icon-set entry equal to or intersecting the
            // range is removed. toList takes a snapshot, so the removals do not change the list
            // being walked.
            if (condFormatRules.length() == 0) {
                if (appliedCondStyleManager.rangeList!!.size > 0) {
                    val rangeListSnapshot = appliedCondStyleManager.rangeList!!.toList()
                    val rangeListSize = rangeListSnapshot.size
                    for (rangeListcnt in 0 until rangeListSize) {
                        val tempRange = rangeListSnapshot[rangeListcnt]
                        if (tempRange!!.isEquals(RangeImpl(
                                range.startRow,
                                range.startCol,
                                range.endRow,
                                range.endCol
                            )
                            )
                        ) appliedCondStyleManager.removeRange(
                            RangeImpl(
                                range.startRow,
                                range.startCol,
                                range.endRow,
                                range.endCol
                            )
                        ) else if (tempRange.isIntersect(
                                RangeImpl(
                                    range.startRow,
                                    range.startCol,
                                    range.endRow,
                                    range.endCol
                                )
                            )
                        ) appliedCondStyleManager.removeIntersectingRange(
                            RangeImpl(
                                range.startRow,
                                range.startCol,
                                range.endRow,
                                range.endCol
                            )
                        )
                    }
                }
                if (iconSetRangeManager.rangeList!!.size > 0) {
                    val rangeListSnapshot = iconSetRangeManager.rangeList!!.toList()
                    val rangeListSize = rangeListSnapshot.size
                    for (rangeListcnt in 0 until rangeListSize) {
                        val tempRange = rangeListSnapshot[rangeListcnt]
                        if (tempRange!!.isEquals(RangeImpl(
                                range.startRow,
                                range.startCol,
                                range.endRow,
                                range.endCol
                            )
                            )
                        ) {
                            iconSetRangeManager.removeRange(
                                RangeImpl(
                                    range.startRow,
                                    range.startCol,
                                    range.endRow,
                                    range.endCol
                                )
                            )
                        } else if (tempRange.isIntersect(
                                RangeImpl(
                                    range.startRow,
                                    range.startCol,
                                    range.endRow,
                                    range.endCol
                                )
                            )
                        ) {
                            iconSetRangeManager.removeIntersectingRange(
                                RangeImpl(
                                    range.startRow,
                                    range.startCol,
                                    range.endRow,
                                    range.endCol
                                )
                            )
                        }
                    }
                }
            }

            // The range is marked loaded in the conditional-format map whether or not it had
            // rules.
            condFormMissedData.setAvailable(
                range.getStartRow(),
                range.getStartCol(),
                range.getEndRow(),
                range.getEndCol()
            )
            val colMissed = ArrayList<Any?>()
        }
    }

    /**
     * Replaces the manager, so earlier checkbox ranges are dropped. Each entry is [startRow,
     * startCol, endRow, endCol] and gets no property, and a null array leaves the manager empty.
     */
    override fun initCheckboxRanges(rangeary: JSONArray?) {
        checkBoxRangeManager = RangeManagerImpl()
        if (rangeary != null) {
            for (rangeCnt in 0 until rangeary.length()) {
                val checkboxRngJson = rangeary.getJSONArray(rangeCnt)
                val checkboxRng = RangeImpl<Any>(
                    checkboxRngJson.getInt(0),
                    checkboxRngJson.getInt(1),
                    checkboxRngJson.getInt(2),
                    checkboxRngJson.getInt(3)
                )
                addCheckBox(checkboxRng as Range<CheckBox>)
            }
        }
    }


    /**
     * Rebuilds the map from entries of the form [startCol, count, styleName], skipping names the
     * workbook cannot map. A null array throws from the !! after the old map has already been
     * cleared.
     */
    override fun initColLevelStyles(colLevelStyles: JSONArray?){
        colStyleList = HashMap()
        for (colCnt in 0 until colLevelStyles!!.length()) {
            val colInfoJSon = colLevelStyles.getJSONArray(colCnt)
            val mappedStyleName = workbook.getMappedStyleName(colInfoJSon.getString(2))
            if(mappedStyleName!=null) {
                addColStyle(colInfoJSon.getInt(0), colInfoJSon.getInt(1), mappedStyleName)
            }
        }
    }

    /**
     * Replaces the manager. Each [startRow, startCol, endRow, endCol] entry is first registered
     * with the conditional-format load map through init and then added.
     */
    override fun initConditionalformatRanges(ranges: JSONArray?) {
        condformatRangesManager = RangeManagerImpl()
        for (rangecnt in 0 until ranges!!.length()) {
            val rangeObject = ranges.getJSONArray(rangecnt)
            val range = RangeImpl<Any>(
                rangeObject.getInt(0),
                rangeObject.getInt(1),
                rangeObject.getInt(2),
                rangeObject.getInt(3)
            )
            condFormMissedData.init(range as Range<Any>)
            addConditionalFormatRange(range)
        }
    }

    /**
     * Each image gets a one-cell range at its start cell, unlike insertImage, which uses the
     * image's full bounds; the image becomes the range's property.
     */
    override fun initImageRangeManager(imglist: List<Image>) {
        imageRangeManager = RangeManagerImpl()
        val imgitr: Iterator<Image> = imglist.iterator()
        while (imgitr.hasNext()) {
            val temp: Image = imgitr.next()
            val imgRange = RangeImpl<Image>(
                temp.getStartRow(),
                temp.getStartCol(),
                temp.getStartRow(),
                temp.getStartCol()
            )
            imgRange.setProperty(temp)
            imageRangeManager.addRange(imgRange)
        }
    }

    override fun initPickList() {
        picklistRangeManager = RangeManagerImpl<Picklist>()
    }

    override fun insertChart(chartData: ChartData) {
        chartList.add(chartData)
    }

    /**
     * A start at or past the limit is ignored; otherwise count is trimmed so the block ends at the
     * last permitted column. Example: with limit 256, start 250 and count 10, count becomes 6.
     * Every structure then shifts in the same order as in deleteColumn, with column styles at or
     * after start moving right by count.
     */
    override fun insertColumn(start: Int, count: Int, dimension: Float){
        var count = count
        if(start >= workbook.getMaxPermittedCols()){
            return
        }

        if((start + count) >= workbook.getMaxPermittedCols()){
            count = workbook.getMaxPermittedCols() - start
        }

        column.insert(start,count, dimension)
        // Shifted style keys that would land beyond the limit are dropped by shiftColLevelStyles.
        shiftColLevelStyles(start, count)
        data.insertCol(start,count)
        missedData.insertColumnFaulty( start, count)
        merge.insertMergeCol(start, count)
        condformatRangesManager.insertCol(start, count)
        appliedCondStyleManager.insertCol(start, count)
        iconSetRangeManager.insertCol(start, count)
        pivotRangeManager.insertCol(start, count)
        arrayFormulasManager.insertCol(start, count)
        checkBoxRangeManager.insertCol(start, count)
        protectedRangesManager.insertCol(start, count)
        dataValidatedRangesManager.insertCol(start, count)
        formRangeManager.insertCol(start, count)
        condFormMissedData.insertColumnFaulty(start, count)
        val activeRng = getActiveInfo().getActiveCellRange()
        if (activeRng != null) {
            workbook.getNamedRangeManager()?.insertCol(start, count, activeRng)
        }
    }

    override fun insertImage(image: Image) {
        val imgRange = RangeImpl<Image>(
            image.getStartRow(),
            image.getStartCol(),
            image.getEndRow(),
            image.getEndCol()
        )
        imgRange.setProperty(image)
        imageRangeManager.addRange(imgRange)
    }

    /**
     * Same clamping and fan-out as insertColumn, but for rows; the merge model also receives the
     * column limit.
     */
    override fun insertRow(start: Int, count: Int, dimension: Float){
        var count = count
        if(start >= workbook.getMaxPermittedRows()){
            return
        }
        if((start + count) >= workbook.getMaxPermittedRows()){
            count = workbook.getMaxPermittedRows() - start
        }
        row.insert(start,count,dimension)
        data.insertRow(start,count)
        missedData.insertRowFaulty(start, count)
        merge.insertMergeRow(start, count, workbook.getMaxPermittedCols())
        condformatRangesManager.insertRow(start, count)
        appliedCondStyleManager.insertRow(start, count)
        iconSetRangeManager.insertRow(start, count)
        pivotRangeManager.insertRow(start, count)
        arrayFormulasManager.insertRow(start, count)
        checkBoxRangeManager.insertRow(start, count)
        protectedRangesManager.insertRow(start, count)
        dataValidatedRangesManager.insertRow(start, count)
        formRangeManager.insertRow(start, count)
        condFormMissedData.insertRowFaulty(start, count)
        val activeRng = getActiveInfo().getActiveCellRange()
        if (activeRng != null) {
            workbook.getNamedRangeManager()?.insertRow(start, count, activeRng)
        }
    }

    override fun isArrayFormulaCells(row: Int, column: Int): Boolean {
        return getArrayFormulaCells(row, column) != null
    }

    /**
     * The cell counts as hidden when a color-scale holder in its applied list hides its text, or
     * when an icon-set holder hides the cell content; either one is enough.
     */
    override fun isCellContentHidden(row: Int, col: Int): Boolean {
        var isColorScaleHidden = false
        var isIconSetHidden = false
        val appliedConditionalCellStyle = getAppliedConditionalCellStyles(row, col)
        if (appliedConditionalCellStyle != null) {
            for (confStyle in appliedConditionalCellStyle) {
                if (confStyle != null) {
                    if (confStyle.isColorScaleStyle && confStyle.isTextHidden) {
                        isColorScaleHidden = true
                    }
                }
            }
        }
        val appliedIconSetStyle = getAppliedIconSetStyle(row, col)
        if (appliedIconSetStyle != null) {
            for (confStyle in appliedIconSetStyle) {
                if (confStyle != null) {
                    if (confStyle.isIconSetStyle && confStyle.isHideCellContent) {
                        isIconSetHidden = true
                    }
                }
            }
        }
        return isColorScaleHidden || isIconSetHidden
    }

    override fun isCellDataAvailable(startRow: Int, startCol: Int, endRow: Int, endCol: Int): Boolean {
        return missedData.isDataAvailable(startRow, startCol, endRow, endCol)
    }

    /**
     * Indices outside 0 through limit - 1 are reported as hidden.
     */
    override fun isColumnHidden(index: Int): Boolean {
        return if(index>=0 && index <= workbook.getMaxPermittedCols()-1){
            column.isHidden(index)
        }else true
    }

    /**
     * Unless WorkbookUtil.isRow returns true for the range, every column in it is checked, and the
     * first hidden one gives true.
     */
    override fun isColumnHidden(range: Range<Any?>): Boolean {
        if(!WorkbookUtil.isRow(this, range,workbook.getMaxPermittedCols())){
            for (colCnt in range.getStartCol()..range.getEndCol()) {
                if (isColumnHidden(colCnt)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Both the cell-value map and the conditional-format map must report the block as loaded.
     */
    override fun isDataAvailable(startRow: Int, startCol: Int, endRow: Int, endCol: Int): Boolean {
        return (missedData.isDataAvailable(startRow, startCol, endRow, endCol) && isCFDataAvailable(startRow, startCol, endRow, endCol))
    }

    override fun isFaulty(): Boolean {
        return sheetProperties.isFaulty
    }

    /**
     * A cell counts as faulty only when its value is marked faulty and its conditional-format data
     * is also not loaded.
     */
    override fun isFaulty(row: Int, col: Int): Boolean {
        return missedData.isCellFaulty(row, col) && !isCFDataAvailable(row, col, row, col)
    }
    //to check whether the cell lies within any pivot range.
    override fun isFilterUnderPivotRange(row: Int, col: Int): Boolean {
        // Pivot filter ranges play no part here; any pivot containing the cell is enough.
        for (temp in pivotRangeManager.rangeList!!) {
            if (temp.containsColumn(col) && temp.containsRow(row))
                return true
        }
        return false
    }

    override fun isGridlineVisible(): Boolean {
        return gridlineVisible
    }

    override fun isHidden(): Boolean {
       return sheetProperties.isHiddenSheet
    }

    override fun isLocked(): Boolean {
        return sheetProperties.isProtected
    }
    override fun isMergeCell(row: Int, column: Int): Boolean {
        return merge.isMergeCell(row, column)
    }

    override fun isProtectedCell(row: Int, column: Int): Boolean{
        return protectedRangesManager.getParentRange(row, column)!=null
    }

    override fun isProtectedRange(selectedRange: Range<*>): Boolean{
        return protectedRangesManager.isIntersects(selectedRange as Range<Protect>)
    }

    override fun isRangeContainsCheckBox(range: Range<Any?>): Boolean {
        return checkBoxRangeManager.isIntersects(range as Range<CheckBox>)
    }

    override fun isRangeContainsConditionalFormat(range: Range<Any?>): Boolean {
        return condformatRangesManager.isIntersects(range as Range<Any>)
    }

    override fun isRowHidden(index: Int): Boolean {
       return if (index >= 0 && index <= workbook.getMaxPermittedRows() - 1) {
            row.isHidden(index)
        } else true
    }
    /**
     * Rows hidden only by the active filter are not counted, so a range lying wholly inside
     * filtered rows gives false. The scan is skipped when WorkbookUtil.isCol returns true for the
     * range.
     */
    override fun isRowHidden(range: Range<Any?>): Boolean {
        if(!WorkbookUtil.isCol(this, range,workbook.getMaxPermittedRows())){

            for (rowCnt in range.getStartRow()..range.getEndRow()) {
                if (isRowHidden(rowCnt) && !isRowHiddenByFilter(rowCnt)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Filtered rows are [start, count] pairs, each covering count rows from start. Example: [10, 3]
     * matches rows 10 through 12.
     */
    override fun isRowHiddenByFilter(row: Int): Boolean {
        var filteredRows: Array<IntArray>? = null
        if (dataFilter != null && dataFilter!!.getFilteredRows() != null) {
            filteredRows = if (dataFilter != null) dataFilter!!.getFilteredRows() else null
            if (filteredRows != null) {
                for (rowCnt in filteredRows.indices) {
                    if ((row >= filteredRows[rowCnt][0]) && row < (filteredRows[rowCnt][0] + filteredRows[rowCnt][1])) {
                        return true
                    }
                }
            }
        }
        return false
    }

    override fun isRtl(): Boolean {
        return isRtl
    }

    override fun isVisited(): Boolean {
        return sheetProperties.isVisited
    }

    /**
     * Passes the flag on, so the merge model can file the range as merge-across or as a regular
     * merge.
     */
    override fun mergeCell(startRow: Int,startCol: Int, endRow: Int, endCol: Int, isMergeAcross: Boolean) {
        merge.addMergeCell(RangeImpl(startRow,startCol,endRow,endCol), isMergeAcross)
    }

    /**
     * Removes the first chart with the same id, if there is one, and appends the new data. An
     * edited chart therefore moves to the end of the list, and an unknown id simply adds a chart.
     */
    override fun modifyChart(chartId: String, chartdata: ChartData) {
        var i = 0
        while (i < chartList.size) {
            if (chartList.get(i).getChartId() == chartId) {
                chartList.removeAt(i)
                break
            }
            i++
        }
        chartList.add(chartdata)
    }

    /**
     * Finds the entry with the same subtype, then the same sheetImageId (subtype 0) or button id
     * (subtype 2). The entry's range is moved in place to the new image's bounds, the new image is
     * swapped in, and the old image is returned. Other subtypes, or no match, give null.
     */
    override fun modifyImage(mImage: Image): Image? {
        val imgRng = imageRangeManager.rangeList!!
        for (temp in imgRng) {
            val img = temp.getProperty()
            if (img != null && img.getSubtype() == mImage.getSubtype()) {
                if (mImage.getSubtype() == 0 && img.sheetImageId == mImage.getSheetImageId()) {
                    val rangeExisting = temp.getProperty()
                    temp.setStartRow(mImage.getStartRow())
                    temp.setStartCol(mImage.getStartCol())
                    temp.setEndRow(mImage.getEndRow())
                    temp.setEndCol(mImage.getEndCol())
                    temp.setProperty(mImage)
                    return rangeExisting
                } else if (mImage.getSubtype() == 2 && (img as Button).getButtonId() == (mImage as Button).getButtonId()) {
                    val rangeExisting = temp.getProperty()
                    temp.setStartRow(mImage.getStartRow())
                    temp.setStartCol(mImage.getStartCol())
                    temp.setEndRow(mImage.getEndRow())
                    temp.setEndCol(mImage.getEndCol())
                    temp.setProperty(mImage)
                    return rangeExisting
                }
            }
        }
        return null
    }

     override fun removeArrayFormulaCells(range : Range<ArrayFormula>){
        arrayFormulasManager.removeRange(range)
    }

    override fun removeCheckbox(range: Range<CheckBox>) {
        checkBoxRangeManager.removeIntersectingRange(range)
    }

    /**
     * Clears the stored style of each column from col through col + count - 1; mappedStylename is
     * not consulted.
     */
    override fun removeColLevelStyle(col: Int, count: Int, mappedStylename: String) {
        for (i in col until col + count) {
            colStyleList.remove(i)
        }
    }

    override fun removeDataValidationRange(range: Range<DataValidation>) {
        dataValidatedRangesManager.removeIntersectingRange(range)
    }

    /**
     * Unhides the filtered rows before dropping the filter object, so no rows stay hidden by a
     * filter that no longer exists.
     */
    override fun removeFilter(){
        if (dataFilter != null) {
            resetFilter()
            dataFilter = null
        }
    }

    override fun removeForm() {
    }

    override fun removeMergeCell(startRow: Int, startCol: Int, endRow: Int, endCol: Int) {
        merge.removeMergeCell(RangeImpl(startRow,startCol,endRow,endCol))
    }

    /**
     * Removes every range tagged with listID. It returns true whether or not anything matched and
     * whether or not the manager existed.
     */
    override fun removePickList(listID: Int): Boolean {
        if(picklistRangeManager != null) {
            val pickListRanges = picklistRangeManager!!.rangeList!!
            for (range in pickListRanges) {
                val pickListProp = range.getProperty()
                if (pickListProp!=null && pickListProp.getPicklistId() == listID)
                    picklistRangeManager!!.removeRange(range)
            }
        }
        return true
    }

    override fun removePivotRange(range: Range<Any>)  {
        pivotRangeManager.removeRange(range as Range<Pivot>)
    }

    override fun removeProtectedRange(range : Range<Protect>){
        protectedRangesManager.removeIntersectingRange(range)
    }

    /**
     * Copies the bounds into a fresh RangeImpl so that the argument's generic type matches the
     * manager.
     */
    override fun removeSparklineRange(removeRange: Range<Any?>) {
        sparklineRangeManager.removeIntersectingRange(RangeImpl(removeRange.getStartRow(),removeRange.getStartCol(),removeRange.getEndRow(),removeRange.getEndCol()))
    }

    /**
     * Mirrors addSparklineRange: clears whatever intersects each destination range, up to the
     * first null slot. The metadata in sparklineDataMap is kept.
     */
    override fun removeSparklineRangeById(id: Int) {
        var i =0
        val sparklineData = sparklineDataMap[id]
        if(sparklineData!=null){
            val destinationRange = sparklineData.destinationRange ?: return
            while (i < destinationRange.size){
                if(destinationRange[i]==null){
                    break
                }
                sparklineRangeManager.removeIntersectingRange(RangeImpl(destinationRange[i]!!.startRow,destinationRange[i]!!.startCol,destinationRange[i]!!.endRow,destinationRange[i]!!.endCol))
                i++
            }
        }
    }

    /**
     * Matches the same way as modifyImage: same subtype, then sheetImageId for subtype 0 or button
     * id for subtype 2. Returns the existing image, or null when nothing matches.
     */
    override fun replaceImage(mImage: Image): Image? {
        val imgRng = imageRangeManager.rangeList!!
        for (temp in imgRng) {
            val img = temp.getProperty()
            if (img != null && img.getSubtype() == mImage.getSubtype()) {
                if (mImage.getSubtype() == 0 && img.sheetImageId == mImage.getSheetImageId()) {
                    val rangeExisting = temp.getProperty()
                    temp.setStartRow(img.startRow)
                    temp.setStartCol(img.startCol)
                    temp.setEndRow(img.endRow)
                    temp.setEndCol(img.endCol)
                    temp.setProperty(img)
                    return rangeExisting
                } else if (mImage.getSubtype() == 2 && (img as Button).getButtonId() == (mImage as Button).getButtonId()) {
                    val rangeExisting = temp.getProperty()
                    temp.setStartRow(img.getStartRow())
                    temp.setStartCol(img.getStartCol())
                    temp.setEndRow(img.getEndRow())
                    temp.setEndCol(img.getEndCol())
                    temp.setProperty(img)
                    return rangeExisting
                }
            }
        }
        return null
    }

    /**
     * Every manager and map is replaced rather than cleared, so objects handed out earlier through
     * getters keep their old contents. The row and column objects are kept but lose their hidden
     * info. Active info, cell data and sheetProperties are left as they are. The limits are set
     * again at the end because the load maps are new instances.
     */
    override fun reset(){
        usedRow = 0
        usedCol=0
        usedRowFormat = 0
        usedColFormat=0
        row.resetHiddenInfo()
        column.resetHiddenInfo()
        row.resetHiddenInfo()
        column.resetHiddenInfo()
        viewportBoundaries = ViewportBoundaries()
        cachedViewportBoundaries = ViewportBoundaries()
        lastUpdatedViewport = ViewportBoundaries()
        condFormMissedData = DataMissed()
        missedData = DataMissed()
        colStyleList = HashMap()
        view = "CLASSIC"
        formRangeManager = RangeManagerImpl()
        arrayFormulasManager = RangeManagerImpl()
        protectedRangesManager = RangeManagerImpl()
        pivotRangeManager = RangeManagerImpl()
        dataValidatedRangesManager = RangeManagerImpl()
        checkBoxRangeManager = RangeManagerImpl()
        dataFilter = null
        merge = MergeRangeImpl()
        imageRangeManager = RangeManagerImpl()
        chartList = ArrayList()
        picklistRangeManager = null
        sparklineDataMap = HashMap()
        sparklineDestRanges = ArrayList()
        sparklineRangeManager = RangeManagerImpl()
        condformatRangesManager = RangeManagerImpl()
        appliedCondStyleManager = RangeManagerImpl()
        iconSetRangeManager = RangeManagerImpl()
        iconSetStyle = ArrayList()
        isRtl = false
        missedData.setMaxRows(workbook.getMaxPermittedRows())
        condFormMissedData.setMaxRows(workbook.getMaxPermittedRows())
        missedData.setMaxCols(workbook.getMaxPermittedCols())
        condFormMissedData.setMaxCols(workbook.getMaxPermittedCols())
    }

    /**
     * Copies the filtered pairs, then clears the filter's rows and columns; the local copy
     * survives the clear. For each [start, count] pair, the value the filter returns for the start
     * row is applied across the pair, and the rows are shown with dimension 1f. Example: the pair
     * [10, 3] resizes and shows rows 10 to 12.
     */
    override fun resetFilter(){
        if(dataFilter!=null){
            var data: Array<IntArray>?= dataFilter!!.getFilteredRows()
            dataFilter?.setFilteredRows(null )
            dataFilter?.setFilteredColumns(null )

            if (data != null) {
                for (rowCnt in data.indices) {
                    val filter = dataFilter
                    if (filter != null) {
                        val originalTop = filter.removeFilterFromRow(data[rowCnt][0])
                        row.resize(data[rowCnt][0],data[rowCnt][1],originalTop)
                    }
                    showRow(data[rowCnt][0],data!![rowCnt][1],1f)
                }
            }
        }
    }

    /**
     * Trimmed like hideColumn, then the whole block is resized in one call.
     */
    override fun resizeColumn(start: Int, count: Int, dimension: Float){
        if(start < workbook.getMaxPermittedCols()){
            val mCount = if ((start + count) > workbook.getMaxPermittedCols()) (workbook.getMaxPermittedCols() - start) else count
            column.resize(start, mCount, dimension)
        }
    }

    /**
     * Resizes row by row so that hidden rows, filter-hidden ones included, keep their stored size.
     */
    override fun resizeRow(start: Int, count: Int, dimension: Float) {
        if(start < workbook.getMaxPermittedRows()){
            val mCount = if ((start + count) > workbook.getMaxPermittedRows()) (workbook.getMaxPermittedRows() - start) else count
            for(rowCnt in start until (start+mCount)) {
                if (!isRowHidden(rowCnt)) {
                    row.resize(rowCnt, 1, dimension)
                }
            }
        }
    }

    /**
     * The active cell becomes the start cell of the range.
     */
    override fun setActiveCell(range: Range<SelectionProps>) {
        this.activeInfo.setActiveCellRange(range as Range<SelectionProps?>,range.startRow,range.startCol)
    }

    override fun setActiveInfo(activeInfo: ActiveInfo) {
        this.activeInfo = activeInfo
    }

    override fun setCachedViewportBoundaries(cachedViewportBoundaries: ViewportBoundaries ) {
        this.cachedViewportBoundaries = cachedViewportBoundaries
    }

    /**
     * Row entries have the form [startRow, repeat, key], and the key selects a list of column
     * entries [startCol, repeat, cellInfo] in colData. Each block is written to the data store
     * with both repeats and marked loaded in the value map. Starts at or past the limits are
     * skipped. Example: with a limit of 100 rows, the entry [98, 5, k] writes rows 98 and 99 only.
     */
    override fun setCellContents(rowData: JSONArray?, colData: JSONObject?, condStyles: JSONArray?) {
        for(rowCnt in 0 until rowData!!.length()) {
            val rowInfo = rowData.getJSONArray(rowCnt)
            if(rowInfo.getInt(0) < workbook.getMaxPermittedRows()) {
                // A repeat below 1 aborts the whole load with an exception, and blocks already
                // written stay in place.
                if (rowInfo.getInt(1) < 1) throw Exception("Mimimal Size Repeat")
                val rowRepeat = if ((rowInfo.getInt(0)+rowInfo.getInt(1)) > workbook.getMaxPermittedRows()) (workbook.getMaxPermittedRows() - rowInfo.getInt(0)) else rowInfo.getInt(1)
                // colData!! throws when colData is null, and org.json's getJSONArray throws when
                // the key is absent.
                val colInfo: JSONArray = colData!!.getJSONArray(rowInfo.getString(2))
                for (cnt in 0 until colInfo.length()) {
                    val jsonObject = colInfo.getJSONArray(cnt)
                    if(jsonObject.getInt(0) < workbook.getMaxPermittedCols()){
                        if (jsonObject.getInt(1) < 1) throw Exception("Mimimal Size Repeat")
                        val colRepeat =  if((jsonObject.getInt(0)+jsonObject.getInt(1)) > workbook.getMaxPermittedCols() ) (workbook.getMaxPermittedCols() - jsonObject.getInt(0)) else jsonObject.getInt(1)
                        val cellInfo = jsonObject.getJSONArray(2)
                        var contentObject : CellContentImpl? = null
                        if (cellInfo != null && cellInfo.length() > 0) {
                            // Position 3 of cellInfo is rewritten in place with the workbook's
                            // mapped style name, or with an empty string when nothing maps, before
                            // the content object is built from the array.
                            var mappedStyleName = workbook.getMappedStyleName(cellInfo.getString(3))
                            mappedStyleName = if (mappedStyleName != null) mappedStyleName else ""
                            cellInfo.put(3,mappedStyleName)
                            contentObject = CellContentImpl(cellInfo)
                        }else{
                            contentObject = CellContentImpl() // Empty JSONArray means its a Null Cell Content.
                        }
                        data.setData(rowInfo.getInt(0),rowRepeat,jsonObject.getInt(0),colRepeat,contentObject)
                        // Marks the inclusive block; start 98 with repeat 2 covers rows 98 through
                        // 99.
                        missedData.setAvailable(rowInfo.getInt(0),jsonObject.getInt(0),rowInfo.getInt(0)+rowRepeat-1,jsonObject.getInt(0)+colRepeat-1)
                    }
                }
            }
        }
    }

    /**
     * The flag chooses which map is marked: the value map when false, the conditional-format map
     * when true.
     */
    override fun setCellFaulty(row: Int, col: Int, isCFRangesFaulty: Boolean) {
        if (!isCFRangesFaulty) {
            missedData.setFaulty(row, col, row, col)
        } else {
            condFormMissedData.setFaulty(row, col, row, col)
        }
    }

    /**
     * Replaces the chart list with the non-null entries and returns that same list, so the caller
     * shares it with the sheet.
     */
    override fun setChartMeta(chartdata: Array<ChartData?>): List<ChartData> {
        chartList = ArrayList()
        for (temp in chartdata) {
            if (temp != null) chartList.add(temp)
        }

        return chartList
    }

    override fun setCol(col: Column) {
        column = col
    }

    /**
     * Trimmed like hideColumn before the header dimension is set.
     */
    override fun setColumnDimension(start: Int, count: Int, dimension: Float){
        if(start < workbook.getMaxPermittedCols()){
            val mCount = if ((start + count) > workbook.getMaxPermittedCols()) (workbook.getMaxPermittedCols() - start) else count
            column.setHeader(start, mCount, dimension)
        }
    }

    override fun setDataFilter(dataFilter: DataFilter) {
        this.dataFilter = dataFilter
    }

    /**
     * For each [start, count] pair, the filter records the start row's current actual height as an
     * Int, and then the rows are hidden; resetFilter reads that value back later. Without a
     * DataFilter the rows are still hidden, but nothing is recorded.
     */
    override fun setFilter(filterRow: Array<IntArray>?, filterAppliedColumns: IntArray?) {
        dataFilter?.setFilteredRows(filterRow)
        dataFilter?.setFilteredColumns(filterAppliedColumns)
        if (filterRow != null) {
            for (rowCnt in filterRow.indices) {
                dataFilter?.applyRowFilter(filterRow[rowCnt][0], row.getActualDimension(filterRow[rowCnt][0]).toInt())
                hideRow(filterRow[rowCnt][0],filterRow[rowCnt][1])
            }
        }
    }

    override fun setGridlineVisible(visibility: Boolean) {
        gridlineVisible = visibility
    }

    override fun setIsFaulty(isFaulty: Boolean) {
        sheetProperties.isFaulty = isFaulty
    }

    override fun setIsHidden(isHidden: Boolean) {
        sheetProperties.isHiddenSheet = isHidden
    }

    override fun setIsLocked(isLocked: Boolean) {
        sheetProperties.isProtected = isLocked
    }

    override fun setIsVisited(isVisited: Boolean) {
        sheetProperties.isVisited = isVisited
    }

    override fun setLastUpdatedViewport(lastUpdatedViewport: ViewportBoundaries ) {
        this.lastUpdatedViewport = lastUpdatedViewport
    }

    /**
     * Clamps each index to the last permitted row or column; lower values, negatives included, are
     * stored as given.
     */
    override fun setMaxUsedCell(usedRow: Int, usedCol: Int) {
        this.usedRow = if (usedRow >= workbook.getMaxPermittedRows()) workbook.getMaxPermittedRows() - 1 else usedRow;
        this.usedCol = if (usedCol >= workbook.getMaxPermittedCols()) workbook.getMaxPermittedCols() - 1 else usedCol;
    }
    override fun setMaxUsedCellFormat(usedRow: Int, usedCol: Int) {
        this.usedRowFormat = if (usedRow >= workbook.getMaxPermittedRows()) workbook.getMaxPermittedRows() - 1 else usedRow;
        this.usedColFormat = if (usedCol >= workbook.getMaxPermittedCols()) workbook.getMaxPermittedCols() - 1 else usedCol;
    }

    /**
     * Marks the block faulty in the value map but loaded in the conditional-format map, so
     * isFaulty(row, col) returns false for these cells.
     */
    override fun setMissedRange(startRow: Int, startColumn: Int, endRow: Int, endColumn: Int) {
        var range = RangeImpl<Any>(startRow,startColumn,endRow,endColumn)
        missedData.setFaulty(range.getStartRow(), range.getStartCol(), range.getEndRow(), range.getEndCol())
        condFormMissedData.setAvailable(range.getStartRow(), range.getStartCol(), range.getEndRow(), range.getEndCol())
    }

    override fun setName(newName: String) {
            sheetProperties.name = newName
    }

    /**
     * Stores the four values in the order vertical, horizontal, frozen vertical, frozen
     * horizontal, and also copies them as floats onto the current viewport object.
     */
    override fun setPersistPosition(
        verticalScroll: Int,
        horizontalScroll: Int,
        freezedVerticalScroll: Int,
        freezedHorizontalScroll: Int
    ) {
        persistedPositions = ArrayList()
        persistedPositions!!.add(verticalScroll)
        persistedPositions!!.add(horizontalScroll)
        persistedPositions!!.add(freezedVerticalScroll)
        persistedPositions!!.add(freezedHorizontalScroll)
        viewportBoundaries.horizontalScroll = horizontalScroll.toFloat()
        viewportBoundaries.verticalScroll = verticalScroll.toFloat()
        viewportBoundaries.horizontalFreezeScroll = freezedHorizontalScroll.toFloat()
        viewportBoundaries.verticalFreezeScroll = freezedVerticalScroll.toFloat()
    }

    override fun setPosition(position: Int) {
        sheetProperties.position = position
    }

    /**
     * End row and end column are clamped to the last permitted index, while the starts are used as
     * given. When the flag is false both maps are marked, and when it is true only the
     * conditional-format map is. Example: with a limit of 100 rows, an end row of 150 marks up to
     * row 99.
     */
    override fun setRangeFaulty(range: Range<Any?>, isCFRangesFaulty: Boolean) {
        if (!isCFRangesFaulty) {
            missedData.setFaulty(
                range.getStartRow(),
                range.getStartCol(),
                if (range.getEndRow() >= workbook.getMaxPermittedRows()) workbook.getMaxPermittedRows() - 1 else range.getEndRow(),
                if (range.getEndCol() >= workbook.getMaxPermittedCols()) workbook.getMaxPermittedCols() - 1 else range.getEndCol()
            )
            condFormMissedData.setFaulty(
                range.getStartRow(),
                range.getStartCol(),
                if (range.getEndRow() >= workbook.getMaxPermittedRows()) workbook.getMaxPermittedRows() - 1 else range.getEndRow(),
                if (range.getEndCol() < workbook.getMaxPermittedCols()) range.getEndCol() else workbook.getMaxPermittedCols() - 1
            )
        } else {
            condFormMissedData.setFaulty(
                range.getStartRow(),
                range.getStartCol(),
                if (range.getEndRow() >= workbook.getMaxPermittedRows()) workbook.getMaxPermittedRows() - 1 else range.getEndRow(),
                if (range.getEndCol() < workbook.getMaxPermittedCols()) range.getEndCol() else workbook.getMaxPermittedCols() - 1
            )
        }
    }

    override fun setRow(row: Row) {
        this.row = row
    }

    /**
     * Trimmed like hideRow before the header dimension is set.
     */
    override fun setRowDimension(start: Int, count: Int, dimension: Float){
        if(start < workbook.getMaxPermittedRows()){
            val mCount = if ((start + count) > workbook.getMaxPermittedRows()) (workbook.getMaxPermittedRows() - start) else count
            row.setHeader(start, mCount, dimension)
        }
    }

    override fun setRtl(isRtl: Boolean) {
        this.isRtl = isRtl
    }

    override fun setStyleName(style: String) {
        sheetProperties.styleName = style
    }

    override fun setTabcolor(color: String) {
        sheetProperties.tabcolor = color
    }

    override fun setViewportBoundaries(viewportBoundaries: ViewportBoundaries ) {
        this.viewportBoundaries = viewportBoundaries
    }

    override fun setZoom(zoomFactor: Float) {
        sheetProperties.zoomFactor = zoomFactor
    }

    /**
     * Only conditional-format, data-validation and checkbox ranges follow this shift, plus named
     * ranges while an active cell range exists.
     */
    override fun shiftCellsDown(range: Range<Any?>) {
        condformatRangesManager.shiftCellsDown(range as Range<Any>)
        dataValidatedRangesManager.shiftCellsDown(range as Range<DataValidation>)
        checkBoxRangeManager.shiftCellsDown(range as Range<CheckBox>)
        val activeRng = getActiveInfo().getActiveCellRange()
        if (activeRng != null) {
            workbook.getNamedRangeManager()?.shiftCellsDown(range as Range<SelectionProps>, activeRng)
        }
    }

    /**
     * Same set of managers as shiftCellsDown.
     */
    override fun shiftCellsLeft(range: Range<Any?>) {
        condformatRangesManager.shiftCellsLeft(range as Range<Any>)
        dataValidatedRangesManager.shiftCellsLeft(range as Range<DataValidation>)
        checkBoxRangeManager.shiftCellsLeft(range as Range<CheckBox>)
        val activeRng = getActiveInfo().getActiveCellRange()
        if (activeRng != null) {
            workbook.getNamedRangeManager()?.shiftCellsLeft(range as Range<SelectionProps>, activeRng)
        }
    }

    /**
     * Same set of managers as shiftCellsDown.
     */
    override fun shiftCellsRight(range: Range<Any?>) {
        condformatRangesManager.shiftCellsRight(range as Range<Any>)
        dataValidatedRangesManager.shiftCellsRight(range as Range<DataValidation>)
        checkBoxRangeManager.shiftCellsRight(range as Range<CheckBox>)
        val activeRng = getActiveInfo().getActiveCellRange()
        if (activeRng != null) {
            workbook.getNamedRangeManager()?.shiftCellsRight(range as Range<SelectionProps>, activeRng)
        }
    }

    /**
     * Same set of managers as shiftCellsDown.
     */
    override fun shiftCellsUp(range: Range<Any?>) {
        condformatRangesManager.shiftCellsUp(range as Range<Any>)
        dataValidatedRangesManager.shiftCellsUp(range as Range<DataValidation>)
        checkBoxRangeManager.shiftCellsUp(range as Range<CheckBox>)
        val activeRng = getActiveInfo().getActiveCellRange()
        if (activeRng != null) {
            workbook.getNamedRangeManager()?.shiftCellsUp(range as Range<SelectionProps>, activeRng)
        }
    }

    /**
     * Trimmed like hideColumn before the column object shows the block at the given dimension.
     */
    override fun showColumn(start: Int, count: Int, dimension: Float){
        if(start < workbook.getMaxPermittedCols()){
            val mCount = if ((start + count) > workbook.getMaxPermittedCols()) (workbook.getMaxPermittedCols() - start) else count
            column.show(start,mCount, dimension)
        }
    }

    /**
     * Trimmed like hideRow before the row object shows the block at the given dimension.
     */
    override fun showRow(start: Int, count: Int, dimension: Float) {
        if(start < workbook.getMaxPermittedRows()) {
            val mCount = if ((start+count) > workbook.getMaxPermittedRows()) (workbook.getMaxPermittedRows()- start) else count
            row.show(start, mCount, dimension)
        }
    }
    /**
     * Builds a new map: keys below col stay, and keys at or past col move by count. Results below
     * 0 or above the limit are dropped. Example: with limit 256, key 255 shifted by 2 would become
     * 257 and is dropped, while key 3 with col 4 stays at 3.
     */
    private fun shiftColLevelStyles(col: Int, count: Int) {
        val temp = HashMap<Int, String>()
        for (entry in colStyleList.entries) {
            var key = entry.key
            if (entry.key >= col)
                // The continue inside the if expression skips the entry entirely, so it never
                // reaches temp.
                key = if ((entry.key + count) < 0
                    || (entry.key + count) > workbook.getMaxPermittedCols()
                ) continue else entry.key + count
            temp[key] = entry.value
        }
        colStyleList = temp
    }

    /**
     * Same effect as addColStyle: each column in the block is set to the name, overwriting any
     * prior entry.
     */
    override fun syncColLevelStyles(col: Int, count: Int, mappedStylename: String) {
        for (i in col until col + count) {
            colStyleList[i] = mappedStylename
        }

    }

    /**
     * Turning the filter on creates a DataFilterImpl if needed, updates its range, unhides rows
     * from any previous filter and then applies filterRow; turning it off removes the filter.
     * resetFilter must run before setFilter, because setFilter overwrites the stored pairs and the
     * old rows would otherwise stay hidden.
     */
    override fun updateFilter(
        filterToggle: Boolean,
        filterRange: IntArray?,
        filterRow: Array<IntArray>?,
        filterAppliedColumns: IntArray?
    ) {
        if (filterToggle) {
            if (dataFilter == null) dataFilter = DataFilterImpl() as DataFilter
            dataFilter!!.updateFilterDetails(filterRange)
            resetFilter()
            if (filterRow != null) setFilter(
                filterRow,
                filterAppliedColumns
            )
        } else {
            removeFilter()
        }

    }

    override fun updateFormRange(range: Range<Any>) {
        formRangeManager.addRange(range)
    }

    /**
     * Stores the view. Unless reloading, it reads the row and column spacing for that view and
     * passes them to addValue on the row and column objects. An unrecognised view adds 0, and a
     * JSON lookup failure is printed and skipped. Chart positions are refreshed in every case.
     */
    override fun updateSheetView(view: String, isFromReload: Boolean){
        this.view = view
        if (!isFromReload) {
            try {
                var rowDimension = 0
                var colDimension = 0
                when (view) {
                    "CLASSIC" -> {
                        rowDimension =
                            SheetViewConstants.dimensionValuesForClassic.getInt("row_spacing")
                        colDimension =
                            SheetViewConstants.dimensionValuesForClassic.getInt("column_spacing")
                    }
                    "COMFORT" -> {
                        rowDimension =
                            SheetViewConstants.dimensionValuesForComfort.getInt("row_spacing")
                        colDimension =
                            SheetViewConstants.dimensionValuesForComfort.getInt("column_spacing")
                    }
                    "COZY" -> {
                        rowDimension =
                            SheetViewConstants.dimensionValuesForCozy.getInt("row_spacing")
                        colDimension =
                            SheetViewConstants.dimensionValuesForCozy.getInt("column_spacing")
                    }
                }
                row.addValue(rowDimension)
                column.addValue(colDimension)
            }catch (exception : JSONException){
                exception.printStackTrace()
            }
        }
        updateChartPositions()
    }

    /**
     * Each chart's top is the top of its start row plus its row offset, truncated to Int, and its
     * left is worked out the same way from its start column. Example: a row top of 200.7 plus an
     * offset of 5 gives 205.
     */
    private fun updateChartPositions() {
        for (i in chartList.indices) {
            val data = chartList[i]
            data.top =(getRowTop(data.getStartRow()) + data.getRowDifference()).toInt()
            data.left =(getColumnLeft(data.getStartCol()) + data.getColDifference()).toInt()
        }
    }

    /**
     * Color-scale entries live in the same applied-style manager, so removing them is the same
     * operation as removeCondFormat.
     */
    private fun removeColorScale(currentCell: Range<Any>?) {
        removeCondFormat(currentCell)
    }

    /**
     * For each applied-style entry, if isSubset or isEquals holds for currentCell against the
     * entry, the whole of currentCell is removed; if they only intersect, just the overlap is
     * removed. A null currentCell makes the loop skip every entry.
     */
    private fun removeCondFormat(currentCell: Range<Any>?) {
        for (temp in appliedCondStyleManager.rangeList!!) {
            if (temp == null || currentCell == null) continue
            if (currentCell.isSubset(temp as Range<Any?>) || currentCell.isEquals(temp as Range<Any?>)) appliedCondStyleManager.removeRange(
                RangeImpl(
                    currentCell.getStartRow(),
                    currentCell.getStartCol(),
                    currentCell.getEndRow(),
                    currentCell.getEndCol()
                )
            ) else if (currentCell.isIntersect(temp as Range<Any?>)) {
                val intRng = currentCell.getIntersectionRange(temp as Range<Any?>)
                if (intRng != null) appliedCondStyleManager.removeIntersectingRange(
                    RangeImpl(
                        intRng.getStartRow(),
                        intRng.getStartCol(),
                        intRng.getEndRow(),
                        intRng.getEndCol()
                    )
                )
            }
        }
    }
    /**
     * Availability over the conditional-format map alone, as computed by DataMissed.
     */
    private fun getCFDataAvailability(startRow: Int, startCol: Int, endRow: Int, endCol: Int): Int {
        return condFormMissedData.getDataAvailability(startRow, startCol, endRow, endCol)
    }

    private fun isCFDataAvailable(startRow: Int, startCol: Int, endRow: Int, endCol: Int): Boolean {
        return condFormMissedData.isDataAvailable(startRow, startCol, endRow, endCol)
    }

    /**
     * Same shape as removeCondFormat, but for icon set ranges: an intersection removes the overlap
     * with removeRange. A null currentCell throws from the !!.
     */
    private fun removeIconSets(currentCell: Range<Any>?) {
        val iconSetStyle = iconSetRangeManager.rangeList!!
        for (i in iconSetStyle.indices) {
            val temp = iconSetRangeManager.rangeList!![i]
            if (currentCell!!.isSubset(temp as Range<Any>) || currentCell.isEquals(temp)) {
                iconSetRangeManager.removeRange(
                    RangeImpl(
                        currentCell.getStartRow(),
                        currentCell.getStartCol(),
                        currentCell.getEndRow(),
                        currentCell.getEndCol()
                    )
                )
            } else if (currentCell.isIntersect(temp as Range<Any?>)) {
                val intRng = currentCell.getIntersectionRange(temp as Range<Any?>)
                if (intRng != null) {
                    iconSetRangeManager.removeRange(
                        RangeImpl(
                            intRng.getStartRow(),
                            intRng.getStartCol(),
                            intRng.getEndRow(),
                            intRng.getEndCol()
                        )
                    )
                }
            }
        }
    }

    // 1: conditional style, 2: color scale, 3: icon set
    private fun removeOldStyle(
        currentStyles: List<Int>,
        range: Range<Any>
    ) {
        // Traced case by case: an empty list removes nothing, and {1,2} removes icon sets only.
        // {1}, {2} and {1,2,3} remove both icon sets and applied styles. {1,3}, {2,3} and {3}
        // remove applied styles only, with {3} passing through removeCondFormat twice.
        if (!currentStyles.contains(1)) {
            if (currentStyles.contains(2)) {
                if (!currentStyles.contains(1) || currentStyles.contains(3)) {
                    if (currentStyles.contains(1) || !currentStyles.contains(3)) {
                        removeIconSets(range)
                    }
                    removeCondFormat(range)
                    return
                }
                removeIconSets(range)
                return
            }
            if (!currentStyles.contains(3)) {
                return
            }
            if (!currentStyles.contains(1) || currentStyles.contains(2)) {
                if (!currentStyles.contains(1) && currentStyles.contains(2)) {
                    removeCondFormat(range)
                    return
                }
                removeCondFormat(range)
            }
        } else {
            if (currentStyles.contains(2) && !currentStyles.contains(3)) {
                removeIconSets(range)
                return
            }
            if (currentStyles.contains(2) || !currentStyles.contains(3)) {
                removeIconSets(range)
            }
        }
        removeColorScale(range)
    }

}
