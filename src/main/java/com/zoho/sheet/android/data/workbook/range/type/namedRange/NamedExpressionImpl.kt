/*
 * Turns a JSON expression tree into a formula string for a named expression. Each node carries a
 * type tag "t", a value object "v" and optional children "ch". The constructor walks the tree
 * once, recursing through getExpression. That walk sets the expression text, its top-level type,
 * the named-range and constant flags, and a list of NameRange objects whose row and column bounds
 * are widened from each cell reference. The walk keeps its working state in mutable fields
 * (valueObj, NRSheetId, operationSym, tempRangeString, isRangeCompleted) that nested calls
 * overwrite. genNamedExpWithRange later rewrites the stored text when a range changes.
 */
package com.zoho.sheet.android.data.workbook.range.type.namedRange

import com.zoho.sheet.android.data.workbook.WorkbookUtil
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.selection.SelectionProps
import com.zoho.sheet.android.data.workbook.range.validator.RangeValidatorImpl
import com.zoho.sheet.android.data.workbook.sheet.SheetProperties
import org.json.JSONObject

/**
 * maxRows and maxCols are passed on to every NameRange built here and to the range validator used
 * for error nodes.
 */
class NamedExpressionImpl (sheetList: Map<String, SheetProperties>?, actCellRange:Range<SelectionProps>, actSheetId:String?,actSheetName:String?,resourceId: StringBuffer, expressionName:String, expressionPosition:Int?, expressionPropObj:JSONObject, sheetPropertiesList:List<SheetProperties>?,maxRows:Int,maxCols:Int):NamedExpression{

    private var isNameRange: Boolean = false
    private var isRangeCompleted = false
    /**
     * Holds the range text produced by a reference child before the last child of its range node
     * is reached; later children overwrite it.
     */
    private var tempRangeString: String? = ""
    /**
     * Reassigned by every getExpression call, so after a recursive call returns it holds the
     * child's value object, not the parent's.
     */
    private var valueObj: JSONObject? = null
    /**
     * Set from an "asn" value: to that sheet id, to "#REF!", or to the active sheet id when no
     * sheet name is found.
     */
    var NRSheetId:String?=null
    private var nameRangePair:Pair<String?, Type?>?=null
    private var rid:StringBuffer=resourceId
    var expression:String?=""
    private var expType:Type?=null
    private var expPosition:Int?=expressionPosition
    private val workSheetList= sheetList
    private val expPropObj=expressionPropObj
    private var expressionName:String?=expressionName
    override fun getExpressionName() = expressionName
    override fun setExpressionName(expressionName: String?) { this.expressionName = expressionName }
    override fun getExpressionPostion() = expPosition
    override fun setExpressionPos(position:Int?){
        expPosition=position
    }
    override fun getExpressionStr() = expression
    private var isNumberConstant: Boolean = false
    override fun isConstantExp() = isNumberConstant
    private var operationSym: String?=""
    private val activeCellRange= actCellRange
    private val activeSheetName=actSheetName
    private val activeSheetId=actSheetId

    /**
     * Gets one NameRange for each range node that has children and whose sheet id resolves to a
     * known sheet name.
     */
    var rangeList:ArrayList<NameRange>?=ArrayList<NameRange>()
    override fun getExpRangesList()= rangeList
    override fun removeRangeFromList(nameRange:NameRange){
        rangeList?.remove(nameRange)
    }
    val sheetPropertiesList=sheetPropertiesList
    val maxRows=maxRows
    val maxCols=maxCols

    init{
        // The walk starts from the initial empty expression with no NameRange and marks the root,
        // so only root-level nodes may set the named-range and constant flags.
        nameRangePair= getExpression(null,expressionPropObj, expression, true)
        expType=nameRangePair?.second
        expression=nameRangePair?.first
        // A constant node whose value has a "v" returns a null type, so this covers only a root
        // constant node without one; the other case is handled inside getExpression.
        if(expType== Type.CONSTANT){
            isNumberConstant=true
        }
    }

    private fun getExpression(nameRange:NameRange?,expObj: JSONObject,inputStringArg:String?,isMainExp:Boolean):Pair<String?,Type?>{

        var nameRangeObj:NameRange?=nameRange
        var inputString=inputStringArg
        // A node missing "t" or "v" adds nothing and returns the input string unchanged with a
        // null type.
        if (expObj.has("t") && expObj.has("v")) {

            var expType = when {
                expObj.getString("t") == "FUN" -> Type.FUNCTION
                expObj.getString("t") == "RNG" -> {
                    if (isMainExp) {
                        isNameRange = true
                    }
                    Type.RANGE
                }
                expObj.getString("t") == "REF" -> Type.REFERENCE
                expObj.getString("t") == "ERR" -> Type.ERROR
                expObj.getString("t") == "OPR" -> Type.OPERATION
                expObj.getString("t") == "CON" -> Type.CONSTANT
                else -> null
            }

            // The error text is returned by itself and is not appended to the string built so far.
            if (expType == Type.ERROR) {
                return Pair(getErrorExp(expObj), Type.ERROR)
            }

            valueObj = expObj.getJSONObject("v")

            if (expType == Type.CONSTANT && valueObj!= null && valueObj!!.has("v")) {
                isNumberConstant = isMainExp
                inputString += valueObj!!.getString("v")
                return Pair(inputString, null)
            }

            if(expType != Type.REFERENCE) {
                if (valueObj!= null && valueObj!!.has("n")) {
                    // A function contributes its name plus "(". For example, "SUM" with constant
                    // children 1 and 2 builds "SUM(", then "SUM(1", ";", "SUM(1;2", and finally
                    // ")" for "SUM(1;2)".
                    inputString= inputString?.plus(valueObj?.getString("n"))+"("
                } else if (valueObj!= null && valueObj!!.has("asn")) {
                    var sheetName: String? = null
                    // The literal text "null" and unknown ids leave sheetName null, so the name
                    // falls back to the active sheet; the string is then the sheet name followed
                    // by ".".
                    if (valueObj?.getString("asn")!="null" && valueObj?.getString("asn")!="#REF!") {
                        NRSheetId=valueObj?.getString("asn")
                        sheetName= getSheetNameFromId(valueObj?.getString("asn"))
                    } else  if (valueObj?.getString("asn")=="#REF!") {
                        NRSheetId="#REF!"
                        isNameRange = false
                        isNumberConstant=false
                        sheetName="#REF!"
                    }
                    if(sheetName==null){
                        sheetName=activeSheetName
                        NRSheetId=activeSheetId
                    }
                    inputString= inputString?.plus(sheetName)+"."
                } else if (valueObj!= null && valueObj!!.has("sym")) {
                    // The symbol is stored in a field and written between this node's children
                    // after each child returns.
                    operationSym=valueObj?.getString("sym")?:""
                }
            }else{
                // The text comes from the NameRange's accumulated bounds rather than this one
                // cell. Output is therefore held back until the last child of the range node, so
                // the full range is written only once.
                if(isRangeCompleted) {
                    inputString+=getRangeStr(nameRangeObj,valueObj, tempRangeString)
                }else{
                    tempRangeString=getRangeStr(nameRangeObj,valueObj, tempRangeString)
                }
            }

            if(expObj.has("ch")) {
                if (expObj.getJSONArray("ch").length() > 0) {
                    if(expType == Type.RANGE){
                        // If the sheet id does not resolve to a name, no NameRange is made and the
                        // children get the NameRange passed into this call.
                        getSheetNameFromId(NRSheetId)?.let { sheetname ->
                            nameRangeObj=NameRange(NRSheetId,sheetname,maxRows,maxCols)
                            nameRangeObj?.let {
                                rangeList?.add(it)
                            }
                        }
                    }
                    for (i in 0 until expObj.getJSONArray("ch").length()) {
                        if(expType ==Type.RANGE) {
                            // Set before each child is walked, so the reference child sees whether
                            // it is the final corner of the range.
                            isRangeCompleted = i== expObj.getJSONArray("ch").length()-1
                        }
                        inputString= getExpression(nameRangeObj,expObj.getJSONArray("ch")
                            .getJSONObject(i),
                            inputString,false).first

                        if (i != expObj.getJSONArray("ch").length() - 1) {
                            if (expType == Type.RANGE) {
                                if(isRangeCompleted){
                                    inputString+=":"
                                }

                            } else if (expType == Type.OPERATION) {
                                inputString+=operationSym
                            } else if (expType == Type.FUNCTION) {
                                inputString+=";"
                            }
                        }
                        if (i == expObj.getJSONArray("ch").length() - 1 && expType == Type.FUNCTION) {
                            inputString += ")"
                        }
                    }
                }
                return Pair(inputString, expType)
            }
            return Pair(inputString, expType)

        }
        return Pair(inputString, null)
    }

    /**
     * Returns the error node's "v" text, or else its "n" text, or null. Valid range text on the
     * active sheet also marks the expression as a named range.
     */
    private fun getErrorExp(expPropObj:JSONObject):String?{
        val valueObj: JSONObject?  =  expPropObj.getJSONObject("v")
        if(valueObj!=null && valueObj.has("v")){

            /*
                * The value in "v" may be a plain range such as A1;
                * it is treated as a named range when it is a valid range.
                * */
            val tempNameRange=valueObj.getString("v")
            if(tempNameRange.isNotEmpty() && activeSheetId!=null){
                if(sheetPropertiesList!=null && RangeValidatorImpl(activeSheetId,sheetPropertiesList,tempNameRange,maxRows,maxCols).isValidRange){
                    isNameRange=true
                }
            }
            return tempNameRange
        }else if(valueObj!=null && valueObj.has("n")){
            return valueObj.getString("n")
        }
        return null
    }


    /**
     * For each column or row part, rMod "A" marks an absolute reference and "R" a relative one,
     * and the value widens the NameRange bounds. The result is the NameRange's range text without
     * a sheet name.
     */
    private fun getRangeStr(nameRangeObj: NameRange?,valueObj:JSONObject?,expStringArg:String?):String?{
        var expString=expStringArg
        if(valueObj!=null && valueObj.has("r") && valueObj.has("c") && nameRangeObj!=null){
            val rowObj = valueObj.getJSONObject("r")
            val colObj = valueObj.getJSONObject("c")

            if(colObj!=null && colObj.has("rMod") && colObj.has("v")){
                val colValue=colObj.getInt("v")
                if(colObj.getString("rMod")=="A"){
                    expString +="$"
                }
                setNameRangeColValue(nameRangeObj,colValue,colObj.getString("rMod")=="R")
                expString =  expString?.plus(WorkbookUtil.getColumnReference(colValue))
            }
            if(rowObj!=null && rowObj.has("rMod") && rowObj.has("v")){
                val rowValue=rowObj.getInt("v")
                if(rowObj.getString("rMod")=="A"){
                    expString +="$"
                }
                setNameRangeRowValue(nameRangeObj,rowValue,rowObj.getString("rMod")=="R")
                getRowNumber(rowValue)?.toString()
            }

        }

        nameRangeObj?.genRangeStringWithSheetName(activeCellRange)
        val rangeString: String? =nameRangeObj?.getRangeStringWithoutSheetName(activeCellRange)

        return if(WorkbookUtil.getSheetName(rangeString)==null){
            //Without a sheet name the range string may contain "null", which is removed
            rangeString?.replace("null","")
        }else{
            rangeString
        }
    }


    /**
     * Adds one to the row value, e.g. 4 becomes 5; null stays null.
     */
    private fun getRowNumber(rowValue:Int?):Int?{
        rowValue?.let{
            return it.plus(1)
        }
        return  null
    }

    /**
     * Returns null for a null id, a missing sheet map or an id not in the map.
     */
    private fun getSheetNameFromId(sheetId:String?):String?{
        sheetId?.let{
            workSheetList?.let { workSheetList->
                if (workSheetList.containsKey(it)) {
                    return workSheetList.get(it)?.name
                }
            }
        }
        return null
    }

    /**
     * The first value sets both ends. A later value moves the start if it is smaller, or otherwise
     * the end if it is larger, along with that end's relative flag. For example, columns 3 then 1
     * give start 1 and end 3.
     */
    private fun setNameRangeColValue(nrObj:NameRange,colValue:Int,isRelative:Boolean){
        if(nrObj.startCol==null && nrObj.endCol==null){
            nrObj.startCol=colValue
            nrObj.isStartColRelative=isRelative
            nrObj.endCol=colValue
            nrObj.isEndColRelative=isRelative
            return
        }

        nrObj.startCol?.let {
            if (it > colValue) {
                nrObj.startCol = colValue
                nrObj.isStartColRelative = isRelative
                return
            }
        }

        nrObj.endCol?.let {
            if (it < colValue) {
                nrObj.endCol = colValue
                nrObj.isEndColRelative = isRelative
                return
            }
        }

    }

    /**
     * Same widening as for columns: rows 2 then 7 give start 2 and end 7, and a row between the
     * ends changes nothing.
     */
    private fun setNameRangeRowValue(nrObj:NameRange,rowValue:Int,isRelative:Boolean){
        if(nrObj.startRow==null &&nrObj.endRow==null){
            nrObj.startRow=rowValue
            nrObj.isStartRowRelative=isRelative
            nrObj.endRow=rowValue
            nrObj.isEndRowRelative=isRelative
            return
        }

        nrObj.startRow?.let {
            if (it > rowValue) {
                nrObj.startRow = rowValue
                nrObj.isStartRowRelative = isRelative
                return
            }
        }
        nrObj.endRow?.let {
            if (it < rowValue) {
                nrObj.endRow = rowValue
                nrObj.isEndRowRelative = isRelative
                return
            }
        }
    }

    override fun updateNameExpression() {

    }

    /**
     * A pure named range, or an empty old range string, replaces the whole expression with the new
     * range text including its sheet name. Otherwise each case-insensitive match of the old text
     * is replaced, e.g. "SUM(Sheet1.A1:B2)" becomes "SUM(Sheet1.A1:C5)". A null old or new string
     * leaves the expression unchanged.
     */
    override fun genNamedExpWithRange(nr: NameRange, oldRangeStr :String?):String?{
        if(isNameRange || (oldRangeStr!=null && oldRangeStr.isEmpty()) ){
            expression = nr.genRangeStringWithSheetName(activeCellRange)
        }else{
            val rangeStr=nr.genRangeStringWithSheetName(activeCellRange)
            if(rangeStr!=null && oldRangeStr!=null) {
                expression = expression?.replace(oldRangeStr, rangeStr, true)
            }
        }
        return expression
    }

    /**
     * After this call, isNamedRange and isConstantExp both report false until setNamedRange or a
     * new walk sets them again.
     */
    override fun setAsExpression(){
        isNameRange=false
        isNumberConstant=false
    }

    override fun isNamedRange() = isNameRange
    override fun setNamedRange(isNamedRange:Boolean){
        isNameRange=isNamedRange
    }

}
