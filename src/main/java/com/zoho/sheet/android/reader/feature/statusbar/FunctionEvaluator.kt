/*
 * Computes status-bar aggregates (sum, min, max, average, count and numeric count) over the
 * visible cells of a selected range. evaluate walks the range, trims and unquotes each cell's
 * value, and passes it to calculate, which asks the validation use case which aggregates the value
 * may feed and updates the shared FunctionEvaluatorDataHolder. formatResults then converts the
 * accumulated numbers to strings, and constructResponse packs them into a Function. Totals build
 * up across evaluate calls until reset() replaces the holder, and every lateinit use case must be
 * assigned before evaluate runs.
 */
package com.zoho.sheet.android.reader.feature.statusbar

import android.content.Context

import com.zoho.sheet.android.data.workbook.Workbook
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.data.workbook.range.RangeImpl
import com.zoho.sheet.android.data.workbook.sheet.Sheet
import com.zoho.sheet.android.data.workbook.sheet.data.CellContent
import com.zoho.sheet.android.reader.GridUtils
import com.zoho.sheet.android.reader.feature.statusbar.usecase.AllowFunctionValidationUseCase
import com.zoho.sheet.android.reader.feature.statusbar.usecase.ArithmeticFunctionsUseCase
import com.zoho.sheet.android.reader.feature.statusbar.usecase.DateTimeFormatConversionUseCase
import com.zoho.sheet.android.reader.feature.statusbar.usecase.FunctionResultConversionUseCase
import com.zoho.sheet.android.utils.JanalyticsEventUtil

import java.text.SimpleDateFormat

import org.json.JSONException
import org.json.JSONObject

class FunctionEvaluator {

    lateinit var workbook: Workbook

    /**
     * Running totals for the current selection; only reset() replaces it, so a second evaluate
     * without reset adds to the previous totals.
     */
    private var dataHolder = FunctionEvaluatorDataHolder()
    var rng: Range<*>? = null
    /**
     * Type that decides result formatting; evaluate sets it to FLOAT when it is null or UNDEFINED,
     * and to the first cell's type when that cell holds a value.
     */
    var dataType: CellContent.Type? = null

    var context: Context? = null

    /**
     * Feeds one trimmed cell value into the totals. Count grows for every value passed in,
     * whatever its type, while each other total changes only when the permitted-function flags
     * allow it. Any exception from the use cases is printed and swallowed, so a bad cell leaves
     * the remaining totals as they were and the scan continues.
     */
    private fun calculate(result: String, cellType: CellContent.Type) {

        dataHolder.count = arithmeticFunctions.incrementCount(dataHolder.count)
        try {

            // The shared input object is refilled on each call rather than rebuilt, so these three
            // fields must all be set before the permission lookup.
            functionCallUseCaseInput.cellType = cellType
            functionCallUseCaseInput.dataType = dataType
            functionCallUseCaseInput.preValue = result

            val permittedFunction = functionCallUseCase.getPermittedFunctionsForCellType(functionCallUseCaseInput)

            if (permittedFunction.doNumCount) {
                dataHolder.countNum = arithmeticFunctions.incrementCount(dataHolder.countNum)
            }
            if (permittedFunction.doSum) {
                val temp = dataHolder.autosum
                dataHolder.autosum = arithmeticFunctions.sum(temp, permittedFunction.FORMATVALUE)
            }
            if (permittedFunction.doMinMax) {
                dataHolder.maximum = arithmeticFunctions.findMaximum(permittedFunction.FORMATVALUE, dataHolder.maximum)
                dataHolder.minimum = arithmeticFunctions.findMinimum(permittedFunction.FORMATVALUE, dataHolder.minimum)
            }
            if (permittedFunction.doDateAvg) {
                dataHolder.averageDate = arithmeticFunctions.dateAverage(permittedFunction.DATESUMVALUE, dataHolder.dateSum)
            }
            if (permittedFunction.doDateCount) {
                dataHolder.dateCount = arithmeticFunctions.incrementCount(dataHolder.dateCount)
            }

            if (permittedFunction.doDateSum) {

                // The last argument is true only for TIME cells, letting the use case treat time
                // values differently from dates when summing.
                dataHolder.dateSum =
                    arithmeticFunctions.dateSum(
                        dataHolder.dateSum,
                        permittedFunction.DATESUMVALUE,
                        cellType == CellContent.Type.TIME
                    )
            }

            if (permittedFunction.doMinMaxDate) {

                dataHolder.maximumDate = arithmeticFunctions.findMaximumDate(permittedFunction.DATETIMEVALUE, dataHolder.maximumDate)
                dataHolder.minimumDate = arithmeticFunctions.findMinimumDate(permittedFunction.DATETIMEVALUE, dataHolder.minimumDate)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the returned Function, filling slots 0 to 5 with sum, min, max, average, count and
     * numeric count. When the numeric count is exactly 0, such as a selection of text cells only,
     * arithmetic operations are disabled and only the count goes into slot 4.
     */
    private fun constructResponse(sum: String?, min: String?, max: String?, avg: String?, count: String?, count_num: String?, isNullCell: Boolean):Function {
        val result = Function(context)
        result.isEmptyCell = isNullCell
        result.activeRange = rng
        if (count_num != null && count_num.toInt() == 0) {
            result.disableArithmeticOps()
            result.setFunctionValue(4, count.toString())
        } else {
            result.enableArithmeticOps()
            if (sum != null)
                result.setFunctionValue(0, sum)
            if (min != null)
                result.setFunctionValue(1, min)
            if (max != null)
                result.setFunctionValue(2, max)
            if (count != null)
                result.setFunctionValue(4, count)
            if (count_num != null)
                result.setFunctionValue(5, count_num)
            if (avg != null)
                result.setFunctionValue(3, avg)
        }
        return result
    }


    /**
     * Turns the holder's numbers into display strings using the range's data type, or the type of
     * the range's top-left cell when none was given. If the conversion use case returns null, an
     * analytics error event records the pattern and type, and the result is marked as an empty
     * cell with sum, min, max and average left as empty strings.
     */
    private fun formatResults(sheet: Sheet?, pattern: String?, rangeDataType: CellContent.Type?, isNullCell: Boolean): Function {

        var dataType = rangeDataType
        if (dataType == null) {
            val  tempDataset = sheet?.getCellContent(this.rng!!.startRow, this.rng!!.startCol)
            dataType = tempDataset?.type
        }
        var sum: String? = ""
        var min: String? = ""
        var max: String? = ""
        var avg: String? = ""
        var count: String? = dataHolder.count.toString()
        var countNum: String? = dataHolder.countNum.toString()
        var nullCell = isNullCell
        val tempMap = formatFunctionResultUseCase.formatFunctionResult(dataType, dataHolder)
        if (tempMap == null) {
            val data = HashMap<String, String>()
            data.put("pattern", pattern ?: "")
            data.put("dataType", dataType.toString())
            JanalyticsEventUtil.addEvent("zsandroid_error", "FUNCTION_ARGUMENT_EXCEPTION", data)
            count = dataHolder.count.toString()
            countNum = dataHolder.countNum.toString()
            nullCell = true
        } else {
            // The map is read by key, so key 0 is sum, 1 min, 2 max and 3 average, matching the
            // slot order used in constructResponse.
            sum = tempMap[0]
            min = tempMap[1]
            max = tempMap[2]
            avg = tempMap[3]
            count = dataHolder.count.toString()
            countNum = dataHolder.countNum.toString()
        }

        return constructResponse(sum, min, max, avg, count, countNum, nullCell)
    }

    /**
     * Returns null on every path; the JSON lookup inside the try has no effect on the result.
     */
    private fun getPattern(pattern: JSONObject?, type: CellContent.Type?):String? {

        if (type == null && pattern != null) {
            try {
                pattern.has("148")
                return null
            } catch (e: JSONException) {
                e.printStackTrace()
                return null
            }
        }
        return null
    }

    /**
     * Anonymous input for the validation use case. Its dataType is copied from the evaluator only
     * once, when the object is created, so calculate copies it again before each lookup.
     */
    private val functionCallUseCaseInput = object : AllowFunctionValidationUseCase.AllowFunctionUseCaseInput() {
        override var cellType: CellContent.Type? = null
        override var dataType: CellContent.Type? = this@FunctionEvaluator.dataType
        override var preValue: String = ""

        // Looked up on each call, so dateTimeFormatConversionUseCase only has to be assigned
        // before the first cell is evaluated, not before construction.
        override fun getFormatStringForCellType(cellType: CellContent.Type, actualValue: String): SimpleDateFormat {
            return dateTimeFormatConversionUseCase.getDateTimeFormatStringForCellType(actualValue, cellType)
        }
    }

    /**
     * Scans the range and returns the aggregates. A range that exactly matches a merged cell is
     * not scanned. Instead, the current holder values are returned and flagged as an empty cell,
     * which is also what happens when the sheet or range is null.
     */
    fun evaluate(sheetId: String?, rng: Range<Any>?, context: Context?, isOffline: Boolean): Function {
        this.rng = rng
        this.context = context

        var isNullCell = false


        val sheet = workbook.getSheet(sheetId)
        if (sheet != null && rng != null) {
            val mergeCell = sheet.getMergeCell(rng.startRow, rng.startCol)
            if (mergeCell != null && mergeCell.isEquals(rng)) {
                isNullCell = true
            } else {
                // Copies the bounds so that clamping to the used area does not change the caller's
                // range, which stays stored in rng.
                val actualRange = RangeImpl<Any>(rng.startRow, rng.startCol, rng.endRow, rng.endCol)
                if (isOffline) {
                    // Offline, a whole-sheet selection is cut down to the used rows and columns. A
                    // range spanning maxPermittedRows minus one rows, or one with no visible rows
                    // above or below it, is cut down to the last used row only.
                    if (GridUtils.isSheet(sheet, actualRange, workbook.maxPermittedRows, workbook.maxPermittedCols)) {
                        actualRange.setEndRow(sheet.maxUsedRow)
                        actualRange.setEndCol(sheet.maxUsedCol)
                    } else if (actualRange.rowSpan == workbook.maxPermittedRows - 1
                        || sheet.getPrevVisibleRow(actualRange.startRow) == -1 && sheet.getNextVisibleRow(actualRange.endRow) == -1) {
                        actualRange.setEndRow(sheet.maxUsedRow)
                    }
                }

                var pattern: String? = null
                for (row in actualRange.startRow..actualRange.endRow) {
                    // Hidden rows and columns are skipped, so they add nothing to any total,
                    // including the count.
                    if (!sheet.isRowHidden(row)) {
                        for (col in actualRange.startCol..actualRange.endCol) {
                            if (!sheet.isColumnHidden(col)) {
                                val data = sheet.getCellContent(row, col)
                                if (dataType == CellContent.Type.UNDEFINED || dataType == null) {
                                    dataType = CellContent.Type.FLOAT
                                }

                                if(data?.actualValue != null) {
                                    val temp = data.actualValue.toString()
                                    // strip leading and trailing characters up to and including the space
                                    var start = 0
                                    var startFlag = false
                                    var end = temp.length - 1
                                    while (start <= end) {
                                        val index = if (!startFlag) start else end
                                        val currentChar = temp.get(index)
                                        val isWhiteSpace = currentChar <= ' '
                                        if (!startFlag) {
                                            if (!isWhiteSpace) {
                                                startFlag = true
                                            } else {
                                                start++
                                            }
                                        } else {
                                            if (!isWhiteSpace) {
                                                break
                                            }
                                            end--
                                        }
                                    }

                                    var result = temp.subSequence(start, end + 1).toString()
                                    // Every single quote is removed, not only leading ones, so
                                    // "'abc'" becomes abc.
                                    result = result.replace("\'", "")


                                    pattern = getPattern(data.pattern as JSONObject, data.type)

                                    // A value that is empty after trimming, or a cell with no
                                    // type, is skipped entirely and does not count.
                                    if (result.isNotEmpty() && result != "''" && data.type != null) {
                                        if (row == actualRange.startRow && col == actualRange.startCol) {
                                            pattern = getPattern(data.pattern as JSONObject, data.type)
                                            dataType = data.type
                                        }
                                        calculate(result, data.type)
                                    }
                                }
                            }
                        }
                    }
                }
                // Averages are taken after the scan using the numeric count. The date average set
                // here replaces any value calculate wrote during the scan.
                dataHolder.average = arithmeticFunctions.average(dataHolder.autosum, dataHolder.countNum)
                dataHolder.averageDate = arithmeticFunctions.averageDate(dataHolder.dateSum, dataHolder.countNum)


                return formatResults(sheet, pattern, dataType, false)
            }
        }
        return constructResponse(dataHolder.autosum.toString(), dataHolder.minimum.toString(), dataHolder.maximum.toString(), dataHolder.average.toString(), dataHolder.count.toString(), dataHolder.countNum.toString(), isNullCell)

    }

    /**
     * Must be called before evaluating a new selection so that totals from the previous one are
     * not carried over; the constructor also calls it.
     */
    fun reset() {
        dataHolder = FunctionEvaluatorDataHolder()
        dataType = null
        rng = null
    }

    /**
     * Mutable accumulator shared by calculate, evaluate and the result formatter. Null maximum and
     * minimum mean no numeric value has been seen yet.
     */
    class FunctionEvaluatorDataHolder {
        var dateCount: Int = 0
        var autosum: Double = 0.toDouble()
        var maximum: Double? = null
        var minimum: Double? = null
        var count: Int = 0
        var countNum: Int = 0
        var average: Double = 0.toDouble()
        var dateSum: Long = 0
        var averageDate: Long = 0
        var maximumDate: Long = 0
        var minimumDate: Long = 0
        var averageDateTemp: Long = 0
        val ONE_DAY_IN_MILLIS: Long = 86400000L

        fun updateAverageDate(): Long {
            // Converts the numeric sum from days to milliseconds, adds the date sum and divides by
            // the numeric count. For example, autosum 1.5 with dateSum 0 and countNum 3 gives
            // 129600000 / 3 = 43200000. With countNum 0, the double division gives infinity or
            // NaN, which toLong turns into Long.MAX_VALUE or 0.
            averageDateTemp = ((autosum * ONE_DAY_IN_MILLIS + dateSum) / countNum).toLong()
            return averageDateTemp
        }
    }

    lateinit var functionCallUseCase:AllowFunctionValidationUseCase

    init {
        reset()
    }


    lateinit var dateTimeFormatConversionUseCase: DateTimeFormatConversionUseCase


    lateinit var arithmeticFunctions: ArithmeticFunctionsUseCase
    lateinit var formatFunctionResultUseCase: FunctionResultConversionUseCase

}
