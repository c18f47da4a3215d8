/*
 * Decides which status-bar aggregates (sum, min/max, counts, date sum/average/min/max) may take
 * one cell's raw value, and converts that value into the number or epoch milliseconds those
 * aggregates use. The caller supplies an AllowFunctionUseCaseInput with the cell's type, its data
 * type and its raw text, plus a callback that gives a date parser for DATETIME and TIME cells.
 * getPermittedFunctionsForCellType resets one shared output object and fills its flags and values
 * in a branch chosen by cell type. It then returns that same object, so the caller must read each
 * result before the next call overwrites it.
 */
package com.zoho.sheet.android.reader.feature.statusbar.usecase

import com.zoho.sheet.android.data.workbook.sheet.data.CellContent
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.utils.ZSLogger
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@ViewModelScope
class AllowFunctionValidationUseCase {
    /**
     * Lives as long as this use case and is reused by every call; callers receive this instance
     * itself, not a copy.
     */
    private  val output = AllowFunctionUseCaseOutput()
    /**
     * The flags say which aggregates apply; FORMATVALUE holds the numeric value, while
     * DATESUMVALUE and DATETIMEVALUE hold epoch milliseconds for the date sum and the date
     * min/max.
     */
    class AllowFunctionUseCaseOutput {
        var doSum : Boolean = false
        var doMinMax : Boolean = false
        var doNumCount : Boolean = false
        var doDateCount: Boolean = false
        var doMinMaxDate: Boolean = false
        var doDateSum: Boolean = false
        var doDateAvg : Boolean = false
        var DATETIMEVALUE: Long = 0
        var DATESUMVALUE: Long = 0
        var FORMATVALUE: Double = 0.0

        // Sets all ten fields back to false or zero, so a branch that sets nothing, or fails
        // partway, keeps nothing from the previous cell.
        fun reset(){
            doSum = false
            doDateAvg = false
            doDateSum  = false
            doMinMaxDate = false
            doDateCount = false
            doNumCount = false
            doMinMax = false
            DATETIMEVALUE = 0
            DATESUMVALUE = 0
            FORMATVALUE = 0.0
        }
    }

    abstract class AllowFunctionUseCaseInput{
        abstract var cellType : CellContent.Type?
        abstract var dataType: CellContent.Type?
        abstract var preValue : String
        /**
         * Returns the parser that matches the raw value, or null; on null the DATETIME and TIME
         * branches set only their two count flags.
         */
        abstract fun getFormatStringForCellType(cellType: CellContent.Type, actualValue : String):SimpleDateFormat?
    }
    /**
     * 86,400,000 ms.
     */
    private val ONE_DAY_IN_MILLIS = 24 * 60 * 60 * 1000L

    // Converts a spreadsheet serial day number to epoch milliseconds (serial 25569 is 1970-01-01)
    private fun floatToDate(value: Double): Long{
        // The fraction is kept as the time of day. For example, 25570.75 gives
        // 151,200,000 ms.
        return ((value - 25569) * ONE_DAY_IN_MILLIS).toLong()
    }

    fun getPermittedFunctionsForCellType(input: AllowFunctionUseCaseInput) : AllowFunctionUseCaseOutput {
        output.reset()
        // Set by the numeric branches when the data type is DATE or DATETIME; after the when, the
        // number is then read as a serial day number to fill the date min/max.
        var isBasicSalaryComputation = false
        when (input.cellType) {
            CellContent.Type.FLOAT, CellContent.Type.FRACTION, CellContent.Type.CURRENCY, CellContent.Type.FORMULA -> {
                if (input.dataType == CellContent.Type.PERCENTAGE) {
                    // Scales the raw value to its percentage form, so "0.25" becomes 25.0. Text
                    // that is not a number throws out of this method, because this branch has no
                    // try.
                    output.FORMATVALUE = input.preValue.toDouble() * 100
                } else {
                    output.FORMATVALUE = input.preValue.toDouble()
                }
                output.doNumCount = true
                output.doSum = true
                if (input.dataType != CellContent.Type.DATE && input.dataType != CellContent.Type.DATETIME) {
                    output.doMinMax = true
                }
                else isBasicSalaryComputation = true
            }
            CellContent.Type.SSN, CellContent.Type.PHONE_NUMBER, CellContent.Type.ZIPCODE4, CellContent.Type.ZIPCODE -> {
                // Parsed through BigDecimal; text it rejects throws NumberFormatException to the
                // caller.
                output.FORMATVALUE = BigDecimal(input.preValue).toDouble()
                output.doNumCount = true
                output.doSum = true
                if (input.dataType != CellContent.Type.DATE && input.dataType != CellContent.Type.DATETIME) {
                    output.doMinMax = true
                }
                else isBasicSalaryComputation = true
            }
            CellContent.Type.PERCENTAGE -> {
                val t = input.preValue.replace("%", "")
                // The percent sign is stripped first. When the data type is not PERCENTAGE, "25%"
                // becomes 0.25; when both types are PERCENTAGE it stays 25.0.
                output.FORMATVALUE = if (input.dataType != input.cellType) BigDecimal(t).toDouble() / 100 else BigDecimal(t).toDouble()
                output.doNumCount = true
                output.doSum = true
                if (input.dataType != CellContent.Type.DATE && input.dataType != CellContent.Type.DATETIME) {
                    output.doMinMax = true
                }
                else isBasicSalaryComputation = true
            }
            CellContent.Type.SCIENTIFIC -> {
                output.FORMATVALUE = BigDecimal(input.preValue).toDouble()
                if(input.dataType == CellContent.Type.PERCENTAGE) {
                    // Same percentage scaling as the FLOAT branch, so 0.25 becomes 25.0.
                    output.FORMATVALUE = output.FORMATVALUE*100
                }
                output.doNumCount = true
                output.doSum = true
                if (input.dataType != CellContent.Type.DATE && input.dataType != CellContent.Type.DATETIME) {
                    output.doMinMax = true
                }
                else isBasicSalaryComputation = true
            }
            CellContent.Type.DATE -> {
                // The count flags are set before parsing, so doDateCount and doNumCount stay true
                // even when parsing fails and the remaining flags stay false.
                output.doDateCount = true
                try {
                    val taskDateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                    val curFormat = taskDateFormat.toPattern()
                    output.doNumCount = true
                    // The pattern is rebuilt without Locale.US, so parsing uses the default
                    // locale; the text must start with month/day/year.
                    val dateFormat = SimpleDateFormat(curFormat).parse(input.preValue)
                    val cal = Calendar.getInstance()
                    cal.time = dateFormat
                    val miiliseconds = cal.timeInMillis
                    output.doDateAvg = true
                    // Epoch milliseconds for midnight of that date in the default time zone.
                    output.DATESUMVALUE = miiliseconds
                    if (input.dataType == CellContent.Type.FLOAT) {
                        // Turns epoch ms into a serial day number: 86,400,000 ms gives (86,400,000
                        // + 25569 × 86,400,000) / 86,400,000 = 25570.0.
                        output.FORMATVALUE = (miiliseconds + 25569 * ONE_DAY_IN_MILLIS).toDouble() / ONE_DAY_IN_MILLIS
                        output.doSum = true
                        output.doMinMax = true
                    }
                    output.doDateSum = true
                    output.doMinMaxDate = true
                    output.DATETIMEVALUE = dateFormat.time
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            CellContent.Type.DATETIME -> {
                output.doDateCount = true
                try {
                    output.doNumCount = true
                    // When the caller returns no parser, only the two count flags end up set.
                    val format = input.getFormatStringForCellType(CellContent.Type.DATETIME, input.preValue)
                    if (format != null) {
                        val dateFormat = format.parse(input.preValue)
                        val cal = Calendar.getInstance()
                        cal.time = dateFormat
                        val miiliseconds = cal.timeInMillis
                        output.doDateAvg = true
                        if (input.dataType == CellContent.Type.FLOAT) {
                            // As in the DATE branch, this converts epoch ms to a serial day number.
                            output.FORMATVALUE = (miiliseconds + ONE_DAY_IN_MILLIS * 25569).toDouble() / ONE_DAY_IN_MILLIS
                            output.doSum = true
                            output.doMinMax = true
                        }
                        output.doDateSum = true
                        output.DATESUMVALUE = miiliseconds
                        output.doMinMaxDate = true
                        output.DATETIMEVALUE = dateFormat.time
                        ZSLogger.LOGD("StatusBar", "ms $miiliseconds actualValue date ${Date(miiliseconds)}")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            CellContent.Type.TIME -> {
                output.doDateCount= true
                try {
                    output.doNumCount = true
                    val format = input.getFormatStringForCellType(CellContent.Type.TIME, input.preValue)
                    if (format != null) {
                        val dateFormat = format.parse(input.preValue)
                        val cal = Calendar.getInstance()
                        cal.time = dateFormat
                        val miiliseconds = cal.timeInMillis
                        output.doDateSum = true
                        // Unlike FORMATVALUE, this is the whole parsed instant, including whatever
                        // date part the parser assigns.
                        output.DATESUMVALUE = miiliseconds
                        output.doDateAvg = true
                        // For example, 18:00:00.000 gives 64,800,000 / 86,400,000 = 0.75.
                        if (input.dataType == CellContent.Type.FLOAT) {
                            // This is the local time of day as a fraction of one day, with no
                            // serial-day offset.
                            output.FORMATVALUE = (cal.get(Calendar.HOUR_OF_DAY) * 3600000L + cal.get(Calendar.MINUTE) * 60000L + cal.get(Calendar.SECOND) * 1000L + cal.get(Calendar.MILLISECOND)).toDouble() / ONE_DAY_IN_MILLIS
                            output.doSum = true
                            output.doMinMax = true
                        }
                        output.doMinMaxDate = true
                        output.DATETIMEVALUE = dateFormat.time
                    }
                } catch (e: Exception) {
                    ZSLogger.LOGD("StatusBar", " exception $e")
                    e.printStackTrace()
                }
            }
            else -> {
                // Any other cell type, or a null type, leaves every flag false, so the cell feeds
                // no aggregate.
                ZSLogger.LOGD("StatusBar", " else part : actualValue  ${input.preValue}")
            }
        }
        if (isBasicSalaryComputation) {
            output.doMinMaxDate = true
            // FORMATVALUE here is the number as the numeric branch read it, after any percentage
            // scaling.
            output.DATETIMEVALUE = floatToDate(output.FORMATVALUE)
        }
        return output
    }
}
