/*
 * Feeds the grid renderer, through the GridMetaData interface, with sizes, headers, freeze counts,
 * resize permissions and per-cell styling, all read on demand from the active sheet of the
 * injected workbook. The lateinit fields must be assigned before any method runs, and most lookups
 * fall back to 0, false or null when no sheet is active. getCellContent wraps a cell's content,
 * style, icon-set and sparkline data in an anonymous CellStyle2 whose getters work out their
 * answers each time they are read. Icon-set drawables are loaded once, on the first getDrawable
 * call. displayValue first asks getClientFirstAppliedCellValue, so the value of a pending
 * client-first action for the cell wins over the stored display value.
 */
package com.zoho.sheet.android.reader.feature.grid.data

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.WRange
import com.zoho.sheet.android.data.workbook.range.type.ole.OleObject
import com.zoho.sheet.android.data.workbook.sheet.SheetProperties
import com.zoho.sheet.android.data.workbook.sheet.data.CellContent
import com.zoho.sheet.android.di.ActivityScope
import com.zoho.sheet.android.network.response.ResponseManager
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.data.SpreadsheetHolder
import com.zoho.sheet.android.reader.data.UserDataContainer
import com.zoho.sheet.android.reader.feature.grid.CellStyleUtil
import com.zoho.sheet.android.reader.feature.grid.helper.GridViewHelper
import com.zoho.sheet.android.reader.feature.imageincell.CellImageView
import com.zoho.sheet.android.reader.feature.stateidentifier.DocumentEditingEnabled
import com.zoho.sheet.android.reader.feature.stateidentifier.DragAndDropMode
import com.zoho.sheet.android.reader.feature.stateidentifier.FormulaEditMode
import com.zoho.sheet.android.reader.feature.stateidentifier.HeadersEnabled
import com.zoho.sheet.android.reader.feature.stateidentifier.RangeSelectorMode
import com.zoho.sheet.android.utils.ZSLogger
import com.zoho.sheet.android.viewer.R

import grid.model.GridMetaData
import style.CellStyle2
import sparkline.model.SparklineBitmap
import sparkline.model.SparklineData2
import sparkline.model.SparklineFill
import sparkline.model.SparklineIcon
import sparkline.model.SparklineStyle

import org.json.JSONObject

/**
 * Getters read live workbook state instead of caching it. The exceptions are the icon drawables,
 * toolbarHeight and lastClickedObject.
 */
@ActivityScope
class GridMetaDataImpl : GridMetaData {
    /**
     * Methods that read activeSheet fall back to a default when it is null.
     */
    lateinit var workbook: Workbook
    lateinit var context: Context
    lateinit var headerVisible: HeadersEnabled
    lateinit var documentEditingEnabled: DocumentEditingEnabled
    /**
     * Its response queue supplies the last executed action id used by
     * getClientFirstAppliedCellValue.
     */
    lateinit var responseManager: ResponseManager
    lateinit var dragAndDropMode: DragAndDropMode
    lateinit var rangeSelectorMode: RangeSelectorMode
    lateinit var formulaEditMode: FormulaEditMode
    /**
     * Converted to a string and passed to GridViewHelper.getSparklineData when sparkline data is
     * built.
     */
    lateinit var rid: StringBuffer;

    /**
     * While non-null, both isRowResizeable and isColResizeable return false.
     */
    var lastClickedObject: OleObject? = null
    /**
     * Used by imageInCell; its cellImgInfo map decides between updateProperty and getImageInCell.
     */
    lateinit var cellImageView: CellImageView
    /**
     * Returned as the resize tooltip's top margin; it stays 0 until setToolbarHeight is called.
     */
    private var toolbarHeight = 0f

    fun setToolbarHeight(value: Float) {
        toolbarHeight = value
    }

    /**
     * Same effect as assigning the property. Passing null lets resizing be allowed again if the
     * other conditions hold.
     */
    fun lastClickedObject(value: OleObject?) {
        lastClickedObject = value
    }

    /**
     * With no active sheet there are no frozen rows, so 0 is returned; getFreezeColumns follows
     * the same rule.
     */
    override fun getFreezeRows(): Int {
        return workbook.activeSheet?.freezeRows ?: 0
    }

    override fun getFreezeColumns(): Int {
        return workbook.activeSheet?.freezeColumns ?: 0
    }

    /**
     * Grid extent comes from the workbook's permitted maximum, not from how much data the sheet
     * holds.
     */
    override fun getRowCount(): Int {
        return workbook.maxPermittedRows
    }

    override fun getColCount(): Int {
        return workbook.maxPermittedCols
    }

    /**
     * Sizes and positions are delegated to the active sheet, with 0f returned when none is active.
     */
    override fun getRowHeight(row: Int): Float {
        return workbook.activeSheet?.getRowHeight(row) ?: 0f
    }

    override fun getColWidth(col: Int): Float {
        return workbook.activeSheet?.getColumnWidth(col) ?: 0f
    }

    override fun getRowTop(row: Int): Float {
        return workbook.activeSheet?.getRowTop(row) ?: 0f
    }

    override fun getColLeft(col: Int): Float {
        return workbook.activeSheet?.getColumnLeft(col) ?: 0f
    }

    /**
     * Returns true only when all of these hold: the workbook is editable (isEditable() returns 1),
     * the sheet is not locked, document editing is on, the active range starts at or below the
     * frozen rows, the range selector is hidden, and formula edit, a clicked object and
     * drag-and-drop are all off. With no active sheet, active info or range, isRowResize stays
     * false and the method returns false.
     */
    override fun isRowResizeable(): Boolean {
        val workbook = workbook

        val sheet = workbook.activeSheet
        val activeInfo = sheet?.activeInfo
        val range = activeInfo?.activeRange
        var drawToolTip = false;
        var isRowResize = false;
        var isDragAndDrop: Boolean = false
        if (workbook != null && sheet != null && activeInfo != null &&  range != null) {
            // A range starting inside the frozen area blocks resizing. With freezeRows 2 and
            // startRow 1, 1 < 2 gives true and the method returns false. With startRow 2 it is
            // false and the other checks decide.
            val isResizeRow = range.startRow < sheet.freezeRows
            // isLocked receives the sheet's associatedName, which must be non-null at this point.
            isRowResize =
                ((workbook.isEditable() == 1) &&
                        (!workbook.isLocked(sheet.associatedName!!)) &&
                        (documentEditingEnabled.isDocEditEnabled) && !isResizeRow && !rangeSelectorMode .isVisible)
            // The drag-and-drop flag is read only when a range exists. Otherwise it stays false,
            // and the result is already false anyway.
            isDragAndDrop = dragAndDropMode.isDragDrop
        }
        // drawToolTip is the negation of the answer, so any one of these conditions is enough to
        // make the method return false.
        drawToolTip = !isRowResize || formulaEditMode.isFormulaEditMode || lastClickedObject != null || isDragAndDrop
        return !drawToolTip
    }

    /**
     * Mirrors isRowResizeable for columns by comparing the active range's startCol with
     * freezeColumns. The local isRowResize keeps its name here but holds the column decision.
     */
    override fun isColResizeable(): Boolean {
        val workbook = workbook

        val sheet = workbook.activeSheet
        val activeInfo = sheet?.activeInfo
        val range = activeInfo?.activeRange
        var drawToolTip = false;
        var isRowResize = false;
        var isDragAndDrop: Boolean = false
        if (sheet != null && activeInfo != null && range != null) {
            // Example: freezeColumns 3 with startCol 2 blocks column resizing. freezeColumns 0
            // blocks no non-negative startCol.
            val isResizeCol = range.startCol < sheet.freezeColumns
            isRowResize =
                ((workbook.isEditable() == 1) && (!workbook.isLocked(sheet.associatedName!!)) &&
                        (documentEditingEnabled.isDocEditEnabled) && !isResizeCol && !rangeSelectorMode.isVisible)
            isDragAndDrop = dragAndDropMode.isDragDrop

        }
        // Same combination as the row case: a formula edit, a clicked object or drag-and-drop
        // overrides a resize that would otherwise be allowed.
        drawToolTip = !isRowResize || formulaEditMode.isFormulaEditMode  || lastClickedObject != null || isDragAndDrop
        return !drawToolTip
    }

    /**
     * Width = 30 dp × device density × sheet zoom, or 0 when headers are hidden. Example: density
     * 2.0 and zoom 1.0 give 60; density 3.0 and zoom 1.5 give 135.
     */
    override fun getRowHeaderWidth(): Float {
        val isRowHeaderInvisible = !headerVisible.isVisible
        // Without an active sheet a zoom of 1.2 is assumed, so the header still has a size: 30 ×
        // 2.0 × 1.2 = 72 at density 2.0.
        val zoom = workbook.activeSheet?.zoom ?: 1.2f;
        return if (isRowHeaderInvisible) 0f
        else ROW_HEADER_LAYOUT_WIDTH * SpreadsheetHolder.getInstance().getDeviceDensity() * zoom
    }

    /**
     * Same formula as getRowHeaderWidth with the 26 dp height: density 2.0 and zoom 1.0 give 52,
     * or 62.4 with the 1.2 fallback zoom. The one headerVisible flag hides both headers.
     */
    override fun getColHeaderHeight(): Float {
        val isColHeaderInvisible = !headerVisible.isVisible
        val zoom = workbook.activeSheet?.zoom ?: 1.2f;
        return if (isColHeaderInvisible) 0f
        else COL_HEADER_LAYOUT_HEIGHT * SpreadsheetHolder.getInstance().getDeviceDensity() * zoom
    }

    /**
     * Elvis binds tighter than ||, so this reads as (sheet RTL, or false with no sheet) OR device
     * RTL. Either one turns on right-to-left rendering.
     */
    override fun renderRtl(): Boolean {
        return workbook.activeSheet?.isRtl ?: false || GridUtils.isDeviceRtl(context)
    }

    /**
     * Gridlines count as hidden when no sheet is active.
     */
    override fun isGridLineVisible(): Boolean {
        return workbook.activeSheet?.isGridlineVisible ?: false;
    }

    override fun getColHeaderText(colIndex: Int): String {
        return GridUtils.getColumnReference(colIndex);

    }

    /**
     * Maps a horizontal scroll offset to a column index through the active sheet. It returns 0
     * when none is active; getRowHeaderPosition does the same for vertical offsets.
     */
    override fun getColHeaderPosition(scrollX: Float): Int {
        return workbook.activeSheet?.getColHeaderPosition(scrollX) ?: 0
    }

    /**
     * Row indices are zero-based and labels one-based: index 0 shows "1" and index 9 shows "10".
     */
    override fun getRowHeaderText(rowIndex: Int): String {
        return (rowIndex + 1).toString()
    }

    override fun getRowHeaderPosition(scrollY: Float): Int {
        return workbook.activeSheet?.getRowHeaderPosition(scrollY) ?: 0;
    }

    /**
     * Header sizes in density-independent units, converted by getRowHeaderWidth and
     * getColHeaderHeight.
     */
    companion object {
        private const val COL_HEADER_LAYOUT_HEIGHT = 26 //dp

        private const val ROW_HEADER_LAYOUT_WIDTH = 30 //dp
    }

    /**
     * Fixed to true, so the selection box is always drawn with its circle.
     */
    override fun drawSelectionBoxCircle(): Boolean {
        return true;
    }

    /**
     * The tooltip's top margin equals the value last passed to setToolbarHeight.
     */
    override fun getResizeToolTipTopMargin(): Float {
        return toolbarHeight
    }

    //Icon sets
    private var iconSetsInitialiazed = false;
    /**
     * Drawables cached by initIconSets and shared by every icon-set cell. getDrawable hands out
     * these same instances, and getIconHeight depends on that when it compares against
     * rectanglelIs.
     */
    private var rectanglelIs: Drawable? = null
    private var roundrectanglelIs: Drawable? = null
    private var arrowIs: Drawable? = null
    private var crossIs: Drawable? = null
    private var flagIs: Drawable? = null
    private var likeIs: Drawable? = null
    private var dislikeIs: Drawable? = null
    private var pieIs: Drawable? = null
    private var halfPieIs: Drawable? = null
    private var quarterPieIs: Drawable? = null
    private var threequarterPieIs: Drawable? = null
    private var thunderIs: Drawable? = null
    private var windIs: Drawable? = null
    private var cloudIs: Drawable? = null
    private var sunIs: Drawable? = null
    private var rainIs: Drawable? = null
    private var angryIs: Drawable? = null
    private var smileIs: Drawable? = null
    private var sadIs: Drawable? = null
    private var neutralIs: Drawable? = null
    private var wowIs: Drawable? = null
    private var triangleIs: Drawable? = null
    private var diamondIs: Drawable? = null
    private var exclamationIs: Drawable? = null
    private var halfHeartIs: Drawable? = null
    private var halfStarIs: Drawable? = null
    private var starIs: Drawable? = null
    private var tickIs: Drawable? = null
    private var heartIs: Drawable? = null
    private var brokenHeartIs: Drawable? = null
    private var filledHeartIs: Drawable? = null


    /**
     * Loads every icon drawable from resources through ContextCompat. The flag is set only after
     * all loads finish, so later calls return at once. getDrawable also checks the flag before
     * calling.
     */
    private fun initIconSets(context: Context) {
        if (!iconSetsInitialiazed) {
            rectanglelIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_rectangle)
            roundrectanglelIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_roundedrect)
            arrowIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_arrow)
            crossIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_cross)
            flagIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_flag)
            likeIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_like)
            dislikeIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_dislike)
            pieIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_pie)
            halfPieIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_halfpie)
            quarterPieIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_quarterpie)
            threequarterPieIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_threequarterpie)
            thunderIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_thunder)
            windIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_wind)
            cloudIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_cloud)
            sunIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_sun)
            rainIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_rain)
            angryIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_angry)
            smileIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_smile)
            sadIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_sad)
            neutralIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_neutral)
            wowIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_wow)
            triangleIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_triangle)
            diamondIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_diamond)
            exclamationIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_exclamation)
            halfHeartIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_halfheart)
            halfStarIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_halfstar)
            starIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_star)
            tickIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_tick)
            heartIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_heart)
            brokenHeartIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_brokenheart)
            filledHeartIs = ContextCompat.getDrawable(context, R.drawable.zs_ic_is_filledheart)
            iconSetsInitialiazed = true;
        }
    }


    /**
     * Every icon gets the same width, defaultIconSize (40/3, about 13.33), whatever drawables are
     * passed.
     */
    fun getIconWidth(drawables: Array<Drawable?>): Float {
        return defaultIconSize
    }

    // The rectangle icon is drawn as a thin bar, a third of the default height
    fun getIconHeight(drawables: Array<Drawable?>): Float {
        // In numbers, the default height is 40/3 ≈ 13.33 and the rectangle height 40/9 ≈ 4.44.
        // Slot 0 is compared with the cached rectangle instance, so the check fits arrays built by
        // getDrawable. An empty array gets the default height.
        return if (drawables.isNotEmpty() && drawables[0] == rectanglelIs) defaultIconSize / 3 else defaultIconSize;
    }

    /**
     * Initialized at construction like any property initializer, so the methods above see it when
     * they are called.
     */
    private val defaultIconSize: Float = 40f / 3f;

    /**
     * Maps an icon-set name and position to up to two drawables. The set is chosen by substring
     * match on the whole name, and the second underscore-separated token is parsed as the
     * position, so the name needs an underscore followed by an integer. Example: "3Stars_1" splits
     * into ["3Stars", "1"], position 1, and yields halfStarIs in slot 0. A null name, an unmatched
     * set or an unlisted position leaves both slots null.
     */
    fun getDrawable(name: String?): Array<Drawable?> {
        if (!iconSetsInitialiazed) {
            initIconSets(context);
        }
        // Slot 0 holds the main icon. Slot 1 holds a second drawable and is filled only for
        // 3TrafficLights and 3Symbols.
        val drawables = arrayOfNulls<Drawable>(2);
        if (name == null) return drawables
        // dropLastWhile removes trailing empty tokens, so "Flags_2_" becomes ["Flags", "2"].
        val split = name.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val position = split[1].toInt()
        // Order matters because matching uses contains. "Arrows" is tested first, so any arrow set
        // takes that branch whatever its position. "3HeartRating" must come before "3Heart", which
        // would also match it.
        if (name.contains("Arrows")) {
            drawables[0] = arrowIs
        } else if (name.contains("3Triangle")) {
            when (position) {
                0, 2 -> drawables[0] = triangleIs
                1 -> drawables[0] = rectanglelIs
            }
        } else if (name.contains("5TrafficLights")) {
            drawables[0] = pieIs
        } else if (name.contains("3TrafficLights")) {
            drawables[0] = roundrectanglelIs
            drawables[1] = pieIs
        } else if (name.contains("3Signs")) {
            when (position) {
                0 -> drawables[0] = diamondIs
                1 -> drawables[0] = triangleIs
            }
        } else if (name.contains("RedToBlack")) {
            drawables[0] = pieIs
        } else if (name.contains("2Likes")) {
            if (position == 0) {
                drawables[0] = dislikeIs
            } else {
                drawables[0] = likeIs
            }
        } else if (name.contains("2Love")) {
            if (position == 0) {
                drawables[0] = filledHeartIs
            } else {
                drawables[0] = brokenHeartIs
            }
        } else if (name.contains("3Flags")) {
            drawables[0] = flagIs
        } else if (name.contains("Smileys")) {
            when (position) {
                0 -> drawables[0] = angryIs
                1 -> drawables[0] = sadIs
                2 -> drawables[0] = neutralIs
                3 -> drawables[0] = smileIs
                4 -> drawables[0] = wowIs
            }
        } else if (name.contains("3Symbols")) {
            // Each listed position puts the pie in slot 0 and a different symbol in slot 1. A
            // position outside 0..2 leaves both slots null.
            when (position) {
                0 -> {
                    drawables[0] = pieIs
                    drawables[1] = crossIs
                }
                1 -> {
                    drawables[0] = pieIs
                    drawables[1] = exclamationIs
                }
                2 -> {
                    drawables[0] = pieIs
                    drawables[1] = tickIs
                }
            }
        } else if (name.contains("2Indicators")) {
            when (position) {
                0 -> drawables[0] = crossIs
                1 -> drawables[0] = tickIs
            }
        } else if (name.contains("3HeartRating")) {
            when (position) {
                0, 2 -> drawables[0] = heartIs
                1 -> drawables[0] = halfHeartIs
            }
        } else if (name.contains("3Heart")) {
            when (position) {
                0, 2 -> drawables[0] = filledHeartIs
                1 -> drawables[0] = halfHeartIs
            }
        } else if (name.contains("5Quarters")) {
            // Positions 0 and 4 both use the full pie, and positions 1 to 3 step through quarter,
            // half and three-quarter.
            when (position) {
                0 -> drawables[0] = pieIs
                1 -> drawables[0] = quarterPieIs
                2 -> drawables[0] = halfPieIs
                3 -> drawables[0] = threequarterPieIs
                4 -> drawables[0] = pieIs
            }
        } else if (name.contains("3Stars")) {
            when (position) {
                0, 2 -> drawables[0] = starIs
                1 -> drawables[0] = halfStarIs
            }
        } else if (name.contains("5Weather")) {
            when (position) {
                0 -> drawables[0] = rainIs
                1 -> drawables[0] = thunderIs
                2 -> drawables[0] = windIs
                3 -> drawables[0] = cloudIs
                4 -> drawables[0] = sunIs
            }
        }
        return drawables
    }

    /**
     * Returns null when no sheet is active, either index is negative, or the cell has no content.
     * Otherwise it returns a CellStyle2 view over that cell. Content, icon-set data, resolved
     * style and sparkline property are fetched once here and captured. The returned getters work
     * out their answers when read, and some of them query the active sheet again.
     */
    override fun getCellContent(rowIdx: Int, columnIdx: Int): CellStyle2? {
        var cellStyle2: CellStyle2? = null
        if (workbook.activeSheet != null && rowIdx >= 0 && columnIdx >= 0) {
            val cellContent = workbook.activeSheet!!.getCellContent(rowIdx, columnIdx)
            val iconSetData = workbook.activeSheet!!.getIconSetCellStyle(rowIdx, columnIdx)
            // cellStyle may be null, so every getter below reads it with ?.
            var cellStyle = CellStyleUtil.getCellStyle(workbook, workbook.activeSheet!!, cellContent, rowIdx, columnIdx)
            val sparklineData = workbook.activeSheet?.getSparklineProperty(rowIdx, columnIdx)
            if (cellContent != null) {
                cellStyle2 = object : CellStyle2 {
                    override val bold: Boolean get() {
                        return CellStyleUtil.checkForStyle(cellStyle?.bold)

                    }

                    override val italic: Boolean get() {
                        return CellStyleUtil.checkForStyle(cellStyle?.italic)
                    }

                    // True whenever the sheet reported icon-set data for this cell, even if its
                    // icon name matches no set in getDrawable.
                    override val isIconSetApplied: Boolean get() {
                        return iconSetData != null
                    }

                    // Builds a new SparklineIcon on each read. Its drawable, height and width
                    // calls each run getDrawable again, which reuses the cached drawables after
                    // the first load.
                    override val iconSetStyle: SparklineIcon? get() {
                        return iconSetData?.let {
                            return object : SparklineIcon {
                                override fun getIconName(): String {
                                    return iconSetData.iconName!!
                                }

                                fun isDefaultIconSize(): Boolean {
                                    return iconSetData.isDefaultIconSize
                                }

                                override fun getRotation(): Int {
                                    return iconSetData.rotation
                                }

                                override fun getIconColor(): String {
                                    return iconSetData.iconColor!!
                                }

                                override fun getDrawable(): Array<Drawable?> {
                                    return this@GridMetaDataImpl.getDrawable(iconSetData.iconName)
                                }

                                override fun getIconHeight(): Float {
                                    return this@GridMetaDataImpl.getIconHeight(getDrawable())
                                }

                                override fun getIconWidth(): Float {
                                    return this@GridMetaDataImpl.getIconWidth(getDrawable())
                                }

                            }
                        }
                    }

                    override val underLine: Boolean get() {
                        return CellStyleUtil.checkForStyle(cellStyle?.underLine)
                    }

                    // Reading this property can write into the cell model, because
                    // getClientFirstAppliedCellValue sets the cell's display value and note when
                    // it finds a match.
                    override val displayValue: String? get() {
                        return getClientFirstAppliedCellValue(
                            this,
                            rowIdx,
                            columnIdx
                        ) ?: cellContent.getDisplayValue()
                    }

                    // A picklist colour overrides the style only when it is non-null and
                    // non-empty. An empty string falls back to cellStyle's foreColor.
                    override val foreColor: String? get() {
                        val pickListCellStyle = cellContent.getPickListCellStyle()
                        return if (pickListCellStyle != null && pickListCellStyle[0] != null && pickListCellStyle[0]!!.length > 0) {
                            pickListCellStyle[0]
                        } else cellStyle?.foreColor
                    }

                    // Same rule with the second entry. Both getters expect a non-null picklist
                    // array to have at least two entries.
                    override val backgroundColor: String? get() {
                        val pickListCellStyle = cellContent.getPickListCellStyle()
                        //pickListCellStyle[0] --> font color // pickListCellStyle [1] --> bg color
                        return if (pickListCellStyle != null && pickListCellStyle[1] != null && pickListCellStyle[1]!!.length > 0) {
                            pickListCellStyle[1]
                        } else cellStyle?.backgroundColor
                    }

                    // Looks the cell up again from the arguments instead of using the captured
                    // content, so it can answer for any cell. It returns false for an empty cell
                    // or a missing sheet.
                    override fun isTypeString(rowIdx: Int, columnIdx: Int): Boolean {
                        val cellContent1 =
                            workbook.activeSheet?.getCellContent(rowIdx, columnIdx)
                        if (cellContent1 != null) {
                            val type = cellContent1.type
                            if (type == CellContent.Type.STRING) {
                                return true
                            }
                        }
                        return false
                    }

                    // Combines the style's two alignments with the content and with whether the
                    // sheet marks the cell's content hidden. A missing sheet counts as not hidden.
                    override val align: String? get() {
                        val isHidden = workbook.activeSheet?.isCellContentHidden(rowIdx, columnIdx) ?: false
                        return GridUtils.getAlign(
                            verticalAlign,
                            horizontalAlign,
                            cellContent,
                            isHidden
                        )
                    }

                    override val verticalAlign: String? get() {
                        return cellStyle?.verticalAlign
                    }

                    override val horizontalAlign: String? get() {
                        return cellStyle?.horizontalAlign
                    }


                    // An empty cellImage array means no image. Otherwise the key joins row, column
                    // and cellAttr[1] with colons: row 3, column 4 and cellAttr[1] 7 give "3:4:7".
                    // If cellImgInfo already has that key, updateProperty is used; otherwise
                    // getImageInCell.
                    override val imageInCell: SparklineBitmap? get() {
                        val cellAttr: Array<Int?> = cellContent.cellImage
                        if (cellAttr.size == 0) return null
                        val key = StringBuilder().append(rowIdx).append(":").append(columnIdx).append(":").append(cellAttr[1])
                            .toString()
                        val cellImgInfo = cellImageView.cellImgInfo
                        if (cellImgInfo.get(key) != null) {
                            return cellImageView.updateProperty(rowIdx, columnIdx, cellAttr)
                        } else {
                            return cellImageView.getImageInCell(rowIdx, columnIdx, cellAttr)
                        }
                    }

                    // Font names are lowercased before lookup, so "Arial" and "ARIAL" are looked
                    // up under the same key. Null is returned when the style sets no font.
                    override val fontFamily: Typeface? get() {
                        val value = cellStyle?.fontFamily ?: null
                        if (value != null) {
                            val lowerCase = value.lowercase()
                            if (lowerCase != null) {
                                return SpreadsheetHolder.getInstance()?.getFont(lowerCase)
                            }
                        }
                        return null
                    }

                    override val hyperLink: String? get() {
                        return cellContent.hyperLink
                    }

                    // Has no override modifier. Returns the content type's string form, or null.
                    fun getType(): String? {
                        return cellContent.type?.toString()
                    }

                    override val strikeThrough: Boolean get() {
                        return CellStyleUtil.checkForStyle(cellStyle?.strikeThrough)
                    }

                    // Wraps the style's top border in a SparklineStyle whose getters read the
                    // border's fields each time they are accessed. The other three borders follow
                    // the same pattern, and a missing border yields null.
                    override val borderTop: SparklineStyle? get() {
                        val borderTop = cellStyle?.borderTop
                        if (borderTop != null) {
                            return object : SparklineStyle {
                                override val style: String get() {
                                    return borderTop.style!!
                                }

                                override val dimension: String get() {
                                    return borderTop.dimension!!
                                }

                                override val color: String get() {
                                    return borderTop.color!!
                                }
                            }
                        }
                        return null
                    }

                    override val borderLeft: SparklineStyle? get() {
                        val borderLeft = cellStyle?.borderLeft
                        if (borderLeft != null) {
                            return object : SparklineStyle {
                                override val style: String get() {
                                    return borderLeft.style!!

                                }

                                override val dimension: String get() {
                                    return borderLeft.dimension!!
                                }

                                override val color: String get() {
                                    return borderLeft.color!!
                                }


                            }
                        }
                        return null
                    }

                    override val borderRight: SparklineStyle? get() {
                        val borderRight = cellStyle?.borderRight
                        if (borderRight != null) {
                            return object : SparklineStyle {
                                override val style: String get() {
                                    return borderRight.style!!
                                }

                                override val dimension: String get() {
                                    return borderRight.dimension!!
                                }

                                override val color: String get() {
                                    return borderRight.color!!
                                }


                            }
                        }
                        return null
                    }

                    override val borderBottom: SparklineStyle? get() {
                        val property = cellStyle?.borderBottom
                        if (property != null) {
                            return object : SparklineStyle {

                                override val color: String get() {
                                    return property.color!!
                                }

                                override val dimension: String get() {
                                    return property.dimension!!
                                }

                                override val style: String get() {
                                    return property.style!!
                                }

                            }
                        }
                        return null
                    }

                    override val wrap: String? get() {
                        return cellStyle?.wrap
                    }

                    // Asks the sheet directly; == true turns the null result of a missing sheet
                    // into false.
                    override fun containsSparkline(): Boolean {
                        return workbook.activeSheet?.containsSparkline(rowIdx, columnIdx) == true
                    }

                    override fun hasNote(): Boolean {
                        return cellContent.hasNote();
                    }

                    // True only when the pattern parses to a JSON object whose "147" entry is
                    // ACCOUNTING or CUSTOM and the cell type is CURRENCY or FLOAT. Example:
                    // {"147":"CUSTOM"} on a FLOAT cell gives true; the same pattern on a STRING
                    // cell gives false. The pattern is parsed again on every read.
                    override val isAccountingNumberFormat: Boolean get() {
                        var isNumFormat = false
                        if (cellContent.pattern != null) {
                            val pattern = JSONObject(cellContent.pattern.toString())
                            if (pattern.length() > 0 && pattern.has("147")) {
                                val isCustom = pattern.get("147").toString() == "ACCOUNTING" ||
                                                pattern.get("147")
                                                        .toString() == "CUSTOM"
                                val typeCheck = cellContent.type == CellContent.Type.CURRENCY ||
                                                cellContent.type == CellContent.Type.FLOAT
                                isNumFormat = isCustom && typeCheck
                            }
                        }
                        return isNumFormat
                    }

                    // Present only when isAccountingNumberFormat holds. It exposes the content's
                    // replacement index and fill text, and null fill text becomes an empty string.
                    override val numberFormatStyle: SparklineFill? get() {
                        return if (isAccountingNumberFormat) {
                            object : SparklineFill {

                                override fun getRepeatIndex(): Int {
                                    return cellContent.indexForReplacement;
                                }

                                override fun getFillCharacter(): String {
                                    return cellContent.contentForReplacement ?: ""
                                }

                            }
                        } else {
                            null
                        }
                    }

                    // Null when the sheet reported no sparkline for the cell. Each optional colour
                    // getter returns its colour only when the matching has or contains flag is
                    // set, so a colour that is stored but switched off reads as null.
                    override val sparklineProperty: SparklineData2? get() {
                        return if (sparklineData != null) {
                            object : SparklineData2 {
                                override fun getSparklineType(): String? {
                                    return sparklineData.sparklineType
                                }

                                override fun getFirstPointColor(): String? {
                                    return if (sparklineData.hasFirstPoint) {
                                        sparklineData.firstPointColor
                                    } else {
                                        null
                                    }
                                }

                                override fun getHighPointColor(): String? {
                                    return if (sparklineData.hasHighPoint) {
                                        sparklineData.highPointColor
                                    } else {
                                        null
                                    }
                                }

                                override fun getLastPointColor(): String? {
                                    return if (sparklineData.hasLastPoint) {
                                        sparklineData.lastPointColor
                                    } else {
                                        null
                                    }
                                }

                                override fun getMarkerColor(): String? {
                                    return if (sparklineData.containsMarker) {
                                        sparklineData.markerColor
                                    } else {
                                        null
                                    }

                                }

                                override fun getLowpointColor(): String? {
                                    return if (sparklineData.hasLowPoint) {
                                        sparklineData.lowPointColor
                                    } else {
                                        null
                                    }
                                }

                                override fun getNegativePointColor(): String? {
                                    return if (sparklineData.hasNegativePoints) {
                                        sparklineData.negativePointColor
                                    } else {
                                        null
                                    }
                                }

                                override fun showHorizontalAxis(): Boolean {
                                    return sparklineData.showAxis
                                }

                                override fun getEmptyCell(): String {
                                    return sparklineData.emptyCell!!
                                }

                                override fun getSparklineColor(): String {
                                    return sparklineData.sparklineColor!!
                                }

                                /**
                                 * Resolves the source range for this cell and reads its values
                                 * from the sheet that owns the range. A null range, a sheet that
                                 * cannot be found, or no active sheet gives an empty list with 0f
                                 * and 0f.
                                 */
                                override fun getData(): Triple<ArrayList<Any>, Float, Float> {
                                    val sparklineRange: WRange<Any>? =
                                        GridViewHelper.getSparklineCellSourceRange(
                                            sparklineData,
                                            rowIdx,
                                            columnIdx
                                        )

                                    // Starts as the active sheet and stays so when the range
                                    // belongs to it.
                                    var sheet = workbook.activeSheet

                                    if (sparklineRange != null) {
                                        // The source range may live on another sheet than the active one
                                        if (!sparklineRange.getSheetId().equals(workbook.activeSheet?.getAssociatedName())) {
                                            try {
                                                sheet = workbook.getSheet(sparklineRange.getSheetId())
                                            } catch (e: Workbook.NullException) {
                                                // Logged, and sheet is cleared so no data is read
                                                // from the active sheet.
                                                ZSLogger.LOGD("GridMetaData", "exception : " + e)
                                                sheet = null
                                            }
                                        }
                                        // The active sheet is still needed because its associated
                                        // name and the workbook's sheet list are passed along,
                                        // both asserted non-null.
                                        if (sheet != null && workbook.activeSheet != null) {
                                            return GridViewHelper.getSparklineData(
                                                workbook,
                                                sparklineRange,
                                                sheet,
                                                sparklineData,
                                                rid.toString(),
                                                workbook.activeSheet!!.getAssociatedName()!!,
                                                workbook.getSheetList()!! as MutableList<SheetProperties>
                                            )
                                        }
                                    }
                                    return Triple(ArrayList<Any>(), 0f, 0f)
                                }

                            }
                        } else {
                            return null
                        }
                    }

                    override val fontSize: String? get() {
                        return cellStyle?.fontSize
                    }

                    override val textRotation: Float get() {
                        return cellStyle?.textRotation ?: 0f
                    }

                    override val indent: Int get() {
                        return cellStyle?.indent ?: 0
                    }

                    // Overlay values are read from and written to the captured content object
                    // itself, so a change made through setCellOverLayMapVal lands on the cell
                    // model.
                    override fun getCellOverLaySourceVal(position: String): Int {
                        return cellContent.getCellOverLaySourceVal(position);
                    }

                    override fun setCellOverLayMapVal(key: String, Value: Int) {
                        cellContent.setCellOverLayMapVal(key, Value);
                    }

                }
            }
        }
        return cellStyle2
    }

    /**
     * Returns the decoded value of a pending client-first data action for this cell, or null. Only
     * the action right after the last executed one is considered. With last executed id 10 and
     * lastClientActionId 12, action 11 is checked. With lastClientActionId 10, 10 >= 11 fails and
     * null is returned.
     */
    fun getClientFirstAppliedCellValue(cellContent: CellStyle2, rowIdx: Int, columnIdx: Int): String? {
        val lastExecActionId = responseManager.responseQueue.getLastExecutedActionId()
        // The holder is looked up by the workbook's resource id. When it is null, nothing is
        // applied.
        val clientFirstActionHolder = UserDataContainer.getClientFirstAction(workbook.resourceId)
        if (clientFirstActionHolder != null) {
            if (clientFirstActionHolder.lastClientActionId >= lastExecActionId + 1) {
                val clientFirstActionData = clientFirstActionHolder.getClientFirstActionData(lastExecActionId + 1)
                // The action must target this exact row and column on the active sheet, which is
                // identified by its associated name.
                val isFirstDataOp =
                    clientFirstActionData != null && workbook.activeSheet != null && clientFirstActionData.isClientFirstActionForCell(
                        workbook.activeSheet!!.getAssociatedName()!!,
                        rowIdx,
                        columnIdx
                    )
                // Actions that match the cell but are not data operations are ignored.
                if (clientFirstActionData != null && clientFirstActionData.isDataOperation && isFirstDataOp) {
                    // Both the action's content and an existing cell are needed; a cell that is
                    // still empty is not created here.
                    if (clientFirstActionData.cellContent != null
                        && workbook.activeSheet!!.getCellContent(rowIdx, columnIdx) != null
                    ) {
                        if (workbook.activeSheet!!.getCellContent(rowIdx, columnIdx) != null) {
                            // The model cell takes the pending value, so later reads of its
                            // display value see it even without this method.
                            workbook.activeSheet!!.getCellContent(rowIdx, columnIdx)!!.setDisplayValue(
                                clientFirstActionData.cellContent!!
                            )
                        }

                        if (workbook.activeSheet!!.getCellContent(rowIdx, columnIdx) != null) {
                            // The action's note is asserted non-null and copied together with the
                            // value.
                            workbook.activeSheet!!.getCellContent(rowIdx, columnIdx)!!.setNote(clientFirstActionData.note!!)
                        }

                        // The returned text is passed through GridUtils.getDecodedString, while
                        // the cell keeps the raw form.
                        return GridUtils.getDecodedString(clientFirstActionData.cellContent)
                    }
                }
            }
        }
        return null
    }
}
