/*
 * Applies spreadsheet actions directly to the locally held cell data, tracks which generated
 * styles belong to which action, and undoes that local state on request.
 * performClientFirstActionAndProvideAffectedCells records an action in gridActionList and rewrites
 * every cell in its ranges through the sheet's setClientFirstData callback. It registers new cell
 * or text styles in the workbook and returns the changed cells that fall inside the visible panes.
 * Style names come from one counter shared by every instance and are tracked per action in two
 * maps: one keeps the latest name, the other keeps all names. removeClientFirstData,
 * removeActionWithId and removeAllClientFirstData clear sheet data, drop those workbook styles and
 * forget the actions, so workbook must be set before any of these methods runs.
 */
package com.zoho.sheet.android.reader.network.model

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.range.RangeManagerImpl
import com.zoho.sheet.android.data.workbook.sheet.data.CellContentImpl
import com.zoho.sheet.android.data.workbook.sheet.data.RichTextProperty
import com.zoho.sheet.android.data.workbook.sheet.data.ViewportBoundaries
import com.zoho.sheet.android.data.workbook.style.CellStyle
import com.zoho.sheet.android.data.workbook.style.CellStyleImpl
import com.zoho.sheet.android.di.PanelScope
import com.zoho.sheet.android.reader.network.useraction.actionObject.ActionObject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import kotlin.math.max
import kotlin.math.min

@PanelScope
class ZSClientFirstActionHandler {
     lateinit var workbook : Workbook
    /**
     * Latest generated style name per action; removal finds the entry by qActionId, so two keys
     * with the same id resolve to the first one found.
     */
    private val actionStyleMap : HashMap<ActionObject,String> = HashMap()
    /**
     * Actions whose changes are currently applied, in the order they were added;
     * removeAllClientFirstData walks it from the end.
     */
    private val gridActionList : ArrayList<ActionObject> = ArrayList()
    /**
     * Every style name generated for an action, in generation order; a format action over a range
     * can add one name per rewritten cell.
     */
    private val actionStyleNamesMap : HashMap<ActionObject,ArrayList<String>> = HashMap()
    fun addClientFirstActionStyleName(actionObject: ActionObject,name: String){
        // HashMap put replaces any earlier name stored under the same action key, so the map keeps
        // at most one style name per action; every name is also kept in actionStyleNamesMap.
        actionStyleMap.put(actionObject,name)
        actionStyleNamesMap.getOrPut(actionObject) { ArrayList() }.add(name)
    }

    companion object{
        /**
         * True for every code that performClientFirstActionAndProvideAffectedCells handles; any
         * other code makes it return null without recording the action. This covers all codes of
         * isClientFirstFormatAction plus 0, 32 and 10139.
         */
        fun isClientFirstAction(action : Int) : Boolean{
            var doesStyleChange = false
            when(action){
                0 -> doesStyleChange = true
                1 -> doesStyleChange = true
                2 -> doesStyleChange = true
                3 -> doesStyleChange = true
                4 -> doesStyleChange = true
                5 -> doesStyleChange = true
                6 -> doesStyleChange = true
                7 -> doesStyleChange = true
                8 -> doesStyleChange = true
                9 -> doesStyleChange = true
                32 -> doesStyleChange = true
                10139 -> doesStyleChange = true
                38->doesStyleChange = true
                77->doesStyleChange = true
                61->doesStyleChange = true
                31->doesStyleChange = true
                10052 ->doesStyleChange = true // Indent increment
                10053 ->doesStyleChange = true // Indent decrement
            }
            return doesStyleChange
        }

        /**
         * Same codes as isClientFirstAction minus 0, 32 and 10139, which are the codes whose
         * handling writes or drops the cell style.
         */
        fun isClientFirstFormatAction(action : Int) : Boolean{
            var doesStyleChange = false
            when(action){
                1 -> doesStyleChange = true
                2 -> doesStyleChange = true
                3 -> doesStyleChange = true
                4 -> doesStyleChange = true
                5 -> doesStyleChange = true
                6 -> doesStyleChange = true
                7 -> doesStyleChange = true
                8 -> doesStyleChange = true
                9 -> doesStyleChange = true
                31->doesStyleChange = true
                38->doesStyleChange = true
                61->doesStyleChange = true
                77->doesStyleChange = true
                10052 ->doesStyleChange = true // Indent increment
                10053 ->doesStyleChange = true // Indent decrement
            }
            return doesStyleChange
        }

        /**
         * Lives in the companion object, so all instances share it; starting at -1 makes the first
         * name end in 0, and only generateClientFirstStyleName changes it.
         */
        private var clientFirstStyleCounter = -1

    }
    /**
     * Returns a new style name paired with a 14-slot JSON style array: the existing style copied
     * field by field, with at most one slot replaced according to actionConstant.
     */
    fun generateCellStyleJsonForFormatAction(actionConstant : Int, actionValue : Any?, cellStyleImpl: CellStyle?, styleName: String): Pair<String,String>{
        var cellStyle : CellStyle? = null
        // A cell without a style starts from default CellStyleImpl values.
        cellStyle = if(cellStyleImpl==null)
            CellStyleImpl()
        else{
            cellStyleImpl
        }
        // Slot order: 0 background, 1 font color, 2 font size, 3 font family, 4 bold, 5 italic, 6
        // strike-through, 7 underline, 8 wrap, 9 horizontal align, 10 vertical align, 11 borders,
        // 12 rotation, 13 indent.
        val styleArray = JSONArray()
        styleArray.put(0, cellStyle.backgroundColor ?: "")
        styleArray.put(1, cellStyle.foreColor ?: "")
        styleArray.put(2, cellStyle.fontSize ?: "")
        styleArray.put(3, cellStyle.fontFamily ?: "")
        styleArray.put(4, cellStyle.bold ?: "")
        styleArray.put(5, cellStyle.italic ?: "")
        styleArray.put(6, cellStyle.strikeThrough)
        styleArray.put(7, cellStyle.underLine)
        styleArray.put(8, cellStyle.wrap ?: "")
        styleArray.put(9, cellStyle.horizontalAlign)
        styleArray.put(10, cellStyle.verticalAlign)
        styleArray.put(11, cellStyle.borderArray)
        styleArray.put(12, cellStyle.textRotation.toString())
        styleArray.put(13, cellStyle.indent.toString())

        // Codes without a branch leave the array unchanged, but the copy still gets a new name.
        when(actionConstant){
            1 -> {
                // Flag actions compare actionValue with 1: a value equal to 1 turns the attribute
                // on, and anything else writes an empty string.
                styleArray.put(5, if(actionValue==1) "italic" else "")
            }
            2 -> {
                styleArray.put(7, if(actionValue==1) "solid" else "")
            }
            3 -> {
                styleArray.put(3, (actionValue as String?) ?: "")
            }
            4 -> {
                // Example: a value of 12 is stored as 12pt.
                styleArray.put(2, "${actionValue as Int}pt")
            }
            5 -> {
                styleArray.put(10, actionValue as String)
            }
            6 -> {
                styleArray.put(9, actionValue as String)
            }
            7 -> {
                // The value may be plain text or a JSON object: {"hexColor":"#00FF00"} gives
                // #00FF00, while text that is not a JSON object lands in the catch and is used as
                // given. A result of transparent is stored as an empty background.
                var fillColor = actionValue as String
                try {
                    val colorObj = JSONObject(actionValue)
                    val colorObject = if (colorObj.length() > 0 && colorObj.has("hexColor")) colorObj else null
                    colorObject?.getString("hexColor")?.let {
                        fillColor = it
                    }
                } catch (e: JSONException) {

                }
                styleArray.put(0, if(fillColor=="transparent") "" else fillColor)
            }
            8 -> {
                // Same parsing as the fill color branch, without the transparent mapping.
                var fontColor = actionValue as String
                try {
                    val colorObj = JSONObject(actionValue)
                    val colorObject = if (colorObj.length() > 0 && colorObj.has("hexColor")) colorObj else null
                    colorObject?.getString("hexColor")?.let {
                        fontColor = it
                    }
                } catch (e: JSONException) {

                }
                styleArray.put(1, fontColor)
            }
            9 -> {
                styleArray.put(8, actionValue.toString())
            }
            38->
                styleArray.put(4, if(actionValue==1) "bold" else "")
            77->
                styleArray.put(6, if(actionValue==1) "solid" else "")
            // Built from the existing indent, for example 2 becomes 3; no bound is applied, so
            // decrementing 0 gives -1.
            10052 ->{
                // indent increment
                styleArray.put(13,(cellStyle.indent + 1).toString())
            }
            10053 ->{
                // indent decrement
                styleArray.put(13,(cellStyle.indent - 1).toString())
            }
        }
        // A fresh name is produced on every call, even when the JSON matches an existing style.
        val styleKey = generateClientFirstStyleName()
        val jsonStyle = styleArray.toString()
        return Pair(styleKey,jsonStyle)
    }
    /**
     * Increments before formatting, so successive calls yield names ending in 0, 1, 2 and so on.
     */
    private fun generateClientFirstStyleName() : String{
        clientFirstStyleCounter +=1
        return "zsa_client_first_style-$clientFirstStyleCounter"
    }
    private fun generateUniqueActionCode(actionConstant: Int) : String{
        return ((actionConstant%26+65).toChar().toString()+actionConstant.toString())
    }
    /**
     * Turns flat cell indices into single-cell ranges of four ints each: row, col, row, col. For
     * example, with maxCols 256, index 515 gives col 3 and row 2, written as 2,3,2,3. An empty
     * list gives null.
     */
    private fun getAffectedCellsArray(cells : List<Int>, maxCols : Int = workbook.maxPermittedCols ) : IntArray?{
        var array : IntArray? = null
        if(cells.isNotEmpty()) {
            array = IntArray(cells.size * 4)
            var tempIndex = 0
            cells.forEach {
                // Inverts index = row * maxPermittedCols + col from updateAffectedCellsList, so
                // both must use the same column count.
                val col = it % maxCols
                val row = (it - col) / maxCols
                array[tempIndex] = row
                array[tempIndex + 1] = col
                array[tempIndex + 2] = row
                array[tempIndex + 3] = col
                tempIndex += 4
            }
        }
        return array
    }
    // Builds the rich text runs described by the formats JSON, registering a text style for each run
    fun getCellStyleJsonFromFormatString(actionObject: ActionObject, formatsArrayStr : String): ArrayList<RichTextProperty>? {
        var styleObjectList : ArrayList<RichTextProperty>? = null
        // The catch below swallows any parse or type error, so runs collected before it are still
        // returned, while text that is not a JSON array yields null.
        try {
            val styleArray = JSONArray(formatsArrayStr)
            styleObjectList = ArrayList()
            val styleSize = styleArray.length()
            for(index in 0 until styleSize){
                val styleObject = styleArray.getJSONObject(index)
                // Elements missing any of sI, eI or a are skipped silently.
                if(styleObject.has("sI") && styleObject.has("eI") && styleObject.has("a")){
                    // Each run gets its own text style, registered in the workbook and under
                    // actionObject, so removing the action also removes these styles.
                    val richTextObject = getRichTextStyleString(styleObject.getJSONObject("a"))
                    richTextObject.let {
                        val clientFirstStyleName = "zsa_client_first_style-"+it.first
                        val richText = RichTextProperty(styleObject.getInt("sI"),styleObject.getInt("eI"),clientFirstStyleName,"")
                        styleObjectList.add(richText)
                        workbook.addTextStyle(clientFirstStyleName,it.second)
                        addClientFirstActionStyleName(actionObject,clientFirstStyleName)
                    }
                }
            }
        }catch (e : Exception){

        }
        // An empty list is reported as null, so action 0 keeps the cell's existing runs instead of
        // wiping them.
        return if(styleObjectList==null || styleObjectList.isEmpty()) null else styleObjectList
    }
    /**
     * A leading = with at least one more character means FORMULA, checked first. Text that parses
     * as Int means UNDEFINED; everything else is STRING. For example, =A1 gives FORMULA, = alone
     * gives STRING, -7 gives UNDEFINED and 4.2 gives STRING.
     */
    fun getClientFirstCellType(value: String) : String{
        val fdl = value.toIntOrNull()
        return if (value.length > 1 && value[0] == '=')
            "FORMULA"
        else if (fdl!=null)
            "UNDEFINED"
        else "STRING"
    }

    /**
     * Adds to cells the flat index of every cell of range that lies in a visible pane of the
     * viewport, with up to four panes when both rows and columns are frozen.
     */
    private fun getModifiedCellsList(
        vp: ViewportBoundaries,
        freezeRows: Int,
        freezeCols: Int,
        range: Range<*>?,
        cells: ArrayList<Int>
    ) {
        if(range==null) return
        // Rounds the last visible column up to the end of its block of 8; for example, endCol 10
        // gives 15 and endCol 16 gives 23.
        val endColWithGridPadding = ((vp.endCol / 8) + 1) * 8 - 1
        // Same rounding, capped at the frozen column count; for example, freezeEndCol 2 with 3
        // frozen columns gives min(8, 3) - 1 = 2.
        val freezeEndColWithGridPadding = min((((vp.freezeEndCol) / 8) + 1) * 8, freezeCols) - 1
        var rng1: Range<Any>
        rng1 = RangeImpl(vp.startRow, vp.startCol, vp.endRow, endColWithGridPadding)
        var rng2: Range<Any>? = null
        // rng2 is the frozen corner when both are frozen, the frozen rows across the scrolling
        // columns when only rows are, and the frozen columns down the scrolling rows when only
        // columns are.
        if (freezeCols > 0 && freezeRows > 0) {
            rng2 = RangeImpl(vp.freezeStartRow, vp.freezeStartCol, vp.freezeEndRow, freezeEndColWithGridPadding)
        } else if (freezeRows > 0) {
            rng2 = RangeImpl(vp.freezeStartRow, vp.freezeStartCol, vp.freezeEndRow, endColWithGridPadding)
        } else if (freezeCols > 0) {
            rng2 = RangeImpl(vp.startRow, vp.freezeStartCol, vp.endRow, freezeEndColWithGridPadding)
        }

        if (rng2 != null) {
            //no need to check whether rng2 intersects with the grid
            // range, as the check is performed later inside the
            // updateAffectedCellsList function.
            updateAffectedCellsList(max(range.startRow, rng2.startRow), min(range.endRow, rng2.endRow),
                max(range.startCol, rng2.startCol), min(range.endCol, rng2.endCol), rng2
                ,cells)
            // With both frozen, the two side strips are added as well: frozen columns beside
            // scrolling rows (rng5) and frozen rows above scrolling columns (rng6).
            if (freezeCols > 0 && freezeRows > 0) {
                val rng5 = RangeImpl<Any>(vp.startRow, vp.freezeStartCol, vp.endRow, freezeEndColWithGridPadding)
                updateAffectedCellsList(max(range.startRow, rng5.startRow), min(range.endRow, rng5.endRow),
                    max(range.startCol, rng5.startCol), min(range.endCol, rng5.endCol), rng5,cells)
                val rng6 = RangeImpl<Any>(vp.freezeStartRow, vp.startCol, vp.freezeEndRow, rng1.endCol)
                updateAffectedCellsList(max(range.startRow, rng6.startRow), min(range.endRow, rng6.endRow),
                    max(range.startCol, rng6.startCol), min(range.endCol, rng6.endCol), rng6,cells)
            }
        }
        // The scrolling pane is always checked; overlapping panes cannot add an index twice
        // because updateAffectedCellsList skips existing entries.
        updateAffectedCellsList(max(range.startRow, rng1.startRow), min(range.endRow, rng1.endRow),
            max(range.startCol, rng1.startCol), min(range.endCol, rng1.endCol), rng1,cells)
    }
    /**
     * Builds a 7-slot text style from rich text attributes whose keys are action codes and returns
     * it with a newly generated name.
     */
    private fun getRichTextStyleString(richTextAttrson : JSONObject) : Pair<String,String>{

        // Slot order: 0 font color, 1 key 4, 2 key 3, 3 bold, 4 italic, 5 key 77, 6 key 2; this
        // layout differs from the 14-slot cell style array.
        val styleArray = JSONArray()
        styleArray.put(0, "")
        styleArray.put(1, "")
        styleArray.put(2, "")
        styleArray.put(3, "")
        styleArray.put(4, "")
        styleArray.put(5, "")
        styleArray.put(6, "")

        val itr = richTextAttrson.keys()
        while (itr.hasNext()){
            // Flag keys take effect only when their value is 1; other keys are ignored, and a
            // non-integer flag makes getInt throw, which reaches the catch in
            // getCellStyleJsonFromFormatString.
            when(itr.next()){
                "38" ->{
                    if(richTextAttrson.getInt("38")==1){
                        styleArray.put(3,"bold")
                    }
                }
                "3" ->{ styleArray.put(2,richTextAttrson.getString("3")) }
                "4" ->{styleArray.put(1,richTextAttrson.getString("4"))}
                "2" ->{
                    if(richTextAttrson.getInt("2")==1){
                        styleArray.put(6,"solid")
                    }
                }
                "1" ->{
                    if(richTextAttrson.getInt("1")==1){
                        styleArray.put(4,"italic")
                    }
                }
                "77" ->{
                    if(richTextAttrson.getInt("77")==1){
                        styleArray.put(5,"solid")
                    }
                }
                "8" ->{
                    // Joins the available parts with spaces; for example, hexColor #FF0000 and
                    // tint 0.5 give "#FF0000 0.5".
                    val foreColor = richTextAttrson.getJSONObject("8")
                    var fontColor  = ""
                    if(foreColor.has("hexColor")) {
                        fontColor = fontColor + foreColor.getString("hexColor")
                    }
                    if(foreColor.has("themeColor")){
                        fontColor +=" "+foreColor.getString("themeColor")
                    }
                    if(foreColor.has("tint")){
                        fontColor +=" "+foreColor.getString("tint")
                    }
                    styleArray.put(0,fontColor)
                }
            }
        }
        val styleKey = generateClientFirstStyleName()
        val jsonStyle = styleArray.toString()
        return Pair(styleKey,jsonStyle)

    }
    /**
     * Adds the flat index of each cell in the clamped rectangle that also lies in rng, keeping
     * every index only once.
     */
    private fun updateAffectedCellsList(
        startrow: Int,
        endrow: Int,
        startcol: Int,
        endcol: Int,
        rng: Range<*>?,
        cells: ArrayList<Int>
    ) {
        if (rng == null) return
        val rngTemp = RangeImpl<Any>(startrow, startcol, endrow, endcol)

        // Returns early when the clamped rectangle and the pane do not overlap.
        if (!rngTemp.isIntersect(rng))
            return

        for (i in startrow..endrow) {
            for (j in startcol..endcol) {
                if (rng.containsRow(i) && rng.containsColumn(j)) {
                    // Flat index uses workbook.maxPermittedCols, which getAffectedCellsArray later
                    // decodes.
                    val index = i * workbook.maxPermittedCols + j
                    if(!cells.contains(index)){
                        cells.add(index)
                    }
                }
            }
        }
    }
    /**
     * No duplicate check: adding the same action twice lists it twice, and removeActionWithId
     * removes only the first match.
     */
    fun addGridAction(actionObject: ActionObject){
        try {
            gridActionList.add(actionObject)
        }catch (exception : ArrayIndexOutOfBoundsException){

        }
    }
    /**
     * Removes and returns the latest style name of the first action with this id, or null when
     * none is tracked.
     */
    fun getAndRemoveStyleForActionId(actionId: Long): String?{
        val actionObject = actionStyleMap.keys.firstOrNull { actionId == it.qActionId }
        return if(actionObject!=null) actionStyleMap.remove(actionObject) else null
    }
    /**
     * Number of actions still recorded as applied.
     */
    fun getCFActionCount() : Int{
        return gridActionList.size
    }
    /**
     * Returns flat row/col quadruples of the changed visible cells, or null when the action is
     * null, unsupported or touches no visible cell.
     */
    fun performClientFirstActionAndProvideAffectedCells(actionObject: ActionObject? , value: Any, formats: Any? =null) : IntArray?{
        if(actionObject==null || !ZSClientFirstActionHandler.isClientFirstAction(actionObject.action)) return null
        var affectedCells : ArrayList<Int> = ArrayList()
        // The action is recorded before any cell changes, even when none of its sheets exist.
        addGridAction(actionObject)
        actionObject.rangeList?.forEach{
            val sheet = workbook.getSheet(it.sheetId)
            if(null != sheet){
                // The callback gets the current cell content, which is null for an empty cell, and
                // returns its replacement; an empty cell becomes a fresh CellContentImpl.
                sheet.dataObject?.setClientFirstData(it.startRow,it.endRow,it.startCol,it.endCol){ content ->
                        if(actionObject.action == 61){
                            if(content==null) return@setClientFirstData CellContentImpl()
                            return@setClientFirstData (content as CellContentImpl).copy(cellValue = "", rawValue = "", rawText = "",
                                                    cellStyle = "", cellType = "UNDEFINED", formulaProperty = JSONObject(),
                                                    richTextStyles = ArrayList())
                        } else if(actionObject.action == 31){
                            // Action 31 drops only the style name and keeps the value.
                            if(content==null) return@setClientFirstData CellContentImpl()
                            return@setClientFirstData (content as CellContentImpl).copy(cellStyle = "")
                        } else if(actionObject.action == 32){
                            // Action 32 empties the value, formula and runs like 61 but keeps
                            // cellStyle.
                            if(content==null) return@setClientFirstData CellContentImpl()
                            return@setClientFirstData (content as CellContentImpl).copy(cellValue = "", rawValue = "", rawText = "",
                                cellType = "UNDEFINED", formulaProperty = JSONObject(), richTextStyles = ArrayList())
                        }
                        else if(actionObject.action == 10139){
                           // Action 10139 clears only the rich text runs.
                           if(content==null) return@setClientFirstData CellContentImpl()
                            val list = ArrayList<RichTextProperty>()
                            return@setClientFirstData (content as CellContentImpl).copy(richTextStyles = list)
                        }
                        else if(actionObject.action == 0){
                            // Action 0 writes value as the cell's value, raw value and raw text,
                            // derives the type from it and resets the formula; the cell's style is
                            // kept.
                            var richTextProperty : ArrayList<RichTextProperty>? = null

                            if(null !=formats){
                                richTextProperty = if(formats is String) getCellStyleJsonFromFormatString(actionObject,formats) else null
                            }
                            val cellContent = if(content!=null) content as CellContentImpl else CellContentImpl()
                            val actualCellValue = value as String
                            val rawValue = value as String
                            val rawText = value as String
                            val cellType = getClientFirstCellType(value)

                            val formulaProperty = JSONObject()
                            // Runs parsed from formats win; otherwise the cell's existing runs are
                            // kept, or an empty list if it has none.
                            val updatedRichTextProperty = if(null!=richTextProperty) richTextProperty else content?.richTextStyles ?: ArrayList()

                            return@setClientFirstData cellContent.copy(cellValue = actualCellValue, rawValue = rawValue,
                                rawText = rawText, cellType = cellType, formulaProperty = formulaProperty,
                                richTextStyles = updatedRichTextProperty)
                        } else{
                            // Format actions build a new style from each cell's current style, so
                            // cells in one range can end up with different styles, all recorded
                            // under this action.
                            val styleName = content?.styleName ?: ""
                            val existingStyle = workbook.getCellStyle(styleName)
                            val generatedStylePair = generateCellStyleJsonForFormatAction(actionObject.action,value,existingStyle,content?.styleName ?: "")

                            workbook.addCellStyle(generatedStylePair.first,generatedStylePair.second)
                            addClientFirstActionStyleName(actionObject,generatedStylePair.first)
                            // This if expression is the callback's result, since it is the last
                            // expression in the lambda.
                            if(content==null) CellContentImpl().also { newContent -> newContent.cellStyle = generatedStylePair.first }
                            else (content as CellContentImpl).copy(cellStyle = generatedStylePair.first)
                        }
                    }
                val activeSheet = workbook.activeSheet
                // Only cells on the active sheet are reported, since only that sheet's viewport is
                // known here.
                if(activeSheet?.associatedName==sheet.associatedName){
                   getModifiedCellsList(sheet.viewportBoundaries,sheet.freezeRows,sheet.freezeColumns,it,affectedCells)
                }
            }
        }
        return getAffectedCellsArray(affectedCells)
    }

    /**
     * Drops all styles and the recorded entry of the action with this id and returns that action,
     * or null; cell data is not restored here.
     */
    fun removeActionWithId(actionId: Long) : ActionObject?{
        val styleName = getAndRemoveStyleForActionId(actionId)
        // The latest name is excluded here and removed below; each name is removed as both a cell
        // style and a text style because either kind may use it.
        actionStyleNamesMap.keys.firstOrNull { actionId == it.qActionId }?.let { key ->
            actionStyleNamesMap.remove(key)?.filter { it != styleName }?.forEach {
                workbook.removeCellStyle(it)
                workbook.removeTextStyle(it)
            }
        }
        // remove the cellStyle object for the ClientFirst Action
        if(styleName!=null){
            workbook.removeCellStyle(styleName)
            workbook.removeTextStyle(styleName)
        }
        val actionObject = gridActionList.firstOrNull { it.qActionId == actionId }
        if(actionObject!=null){
            gridActionList.remove(actionObject)
        }
        return actionObject
    }
    /**
     * Clears only the action list; the style maps keep their entries.
     */
    fun removeAllActions(){
        gridActionList.clear()
    }
    /**
     * Clears the data of all recorded actions on the active sheet, drops every action and style,
     * and returns the visible cells involved, or null when nothing is recorded.
     */
    fun removeAllClientFirstData() : IntArray?{
        if(gridActionList.isEmpty()) return null
        val activeSheet = workbook.activeSheet
        val viewPortBoundary = activeSheet?.viewportBoundaries
        val cells = ArrayList<Int>()
        var rangeManager = RangeManagerImpl<Any>()
        // Walks newest first; ranges on other sheets are skipped, yet those actions and styles are
        // still dropped below.
        for(index in gridActionList.size -1 downTo 0){
            gridActionList[index].rangeList?.forEach{
                val rng = RangeImpl<Any>(it.startRow, it.startCol, it.endRow, it.endCol)
                if(it.sheetId==activeSheet?.associatedName){
                    // A range already covered by one added earlier is skipped; a null result from
                    // getSupersets also skips the range.
                    val supersets = rangeManager.getSupersets(rng)
                    if (supersets != null && supersets.isEmpty()) {
                        rangeManager.addRange(rng)
                        if(viewPortBoundary!=null) getModifiedCellsList(viewPortBoundary,activeSheet!!.freezeRows,activeSheet.freezeColumns,it,cells)
                    }
                }
            }
        }
        if(rangeManager.sizeOfMasterList>0){
            activeSheet?.dataObject?.clearClientFirstData(rangeManager)
        }
        // Actions are dropped only after the sheet data is cleared with the collected ranges.
        removeAllActions()
        val styleList = removeAllStyle()
        styleList.forEach {
            workbook.removeCellStyle(it)
            workbook.removeTextStyle(it)
        }
        return getAffectedCellsArray(cells)
    }
    /**
     * Returns every tracked name once, latest and earlier alike, and empties both maps; removing
     * them from the workbook is left to the caller.
     */
    fun removeAllStyle(): List<String>{
        val list = (actionStyleMap.values + actionStyleNamesMap.values.flatten()).distinct()
        actionStyleMap.clear()
        actionStyleNamesMap.clear()
        return list
    }
    fun removeClientFirstData(actionObject: ActionObject) : IntArray?{
        // Only an action still recorded is undone; otherwise nothing changes and null is returned.
        if(!gridActionList.isEmpty() && gridActionList.contains(actionObject)){
            val rangeManager = RangeManagerImpl<Any>()
            val activeSheet = workbook.activeSheet
            val viewPortBoundary  = activeSheet?.viewportBoundaries
            val cells = ArrayList<Int>()
            actionObject.rangeList?.forEach{
                if(it.sheetId==activeSheet?.associatedName){
                    // Only ranges on the active sheet are cleared and reported.
                    rangeManager.addRange(RangeImpl(it.startRow, it.startCol, it.endRow, it.endCol))
                    if(viewPortBoundary!=null){
                        getModifiedCellsList(viewPortBoundary,activeSheet!!.freezeRows,activeSheet.freezeColumns,it,cells)
                    }
                }
            }
            if(rangeManager.sizeOfMasterList>0){
                activeSheet?.dataObject?.clearClientFirstData(rangeManager)
            }

            // The action's styles and list entry are dropped only after its cell data is cleared.
            removeActionWithId(actionObject.qActionId)
            return getAffectedCellsArray(cells)
        }
        return null
    }
}
