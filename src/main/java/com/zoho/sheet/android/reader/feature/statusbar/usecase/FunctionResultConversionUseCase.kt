/*
 * Turns the sum, minimum, maximum and average held by a FunctionEvaluatorDataHolder into four
 * display strings, choosing the rendering by cell content type. formatFunctionResult switches on
 * the type, and two private helpers render fractions and scientific notation. The date, datetime
 * and time branches call updateAverageDate and overwrite dateSum on the holder, so each call
 * changes the holder, and a repeated call shifts dateSum again. The array is ordered sum, minimum,
 * maximum, average, and null is returned when a date or time step throws.
 */
package com.zoho.sheet.android.reader.feature.statusbar.usecase

import com.zoho.sheet.android.data.workbook.sheet.data.CellContent.Type
import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.reader.feature.statusbar.FunctionEvaluator.FunctionEvaluatorDataHolder
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.round

/**
 * Has no fields, so all state used by formatFunctionResult lives in the holder passed to it.
 */
@ViewModelScope
class FunctionResultConversionUseCase {


    /**
     * Rounds to five decimals, then tries denominators 1, 2, 3 and so on until value times the
     * denominator is within 0.01 of a whole number. For 0.75, denominators 1 to 3 miss and 4 gives
     * "3/4". For 1/3, which rounds to 0.33333, denominator 3 gives 0.99999 and so "1/3". The loop
     * ends by denominator 100000 at the latest, since the rounded value then becomes whole.
     */
    private fun convertDoubleToFractionString(value: Double?): String {
        try {
            val maxErr = 0.01
            val valString = DecimalFormat("#.#####", DecimalFormatSymbols(Locale.US))
            val m = valString.format(value)
            val `val` = m.toDouble()
            var i = 1
            while (true) {
                val num = `val` / (1.0 / i)
                val rounded = round(num)
                if (abs(num - rounded) < maxErr) {
                    // The sign stays on the numerator, so -0.5 gives "-1/2", and toPlainString
                    // keeps large numerators out of exponent form.
                    return BigDecimal(rounded).toPlainString() + if (i > 1) "/$i" else ""
                }
                i++
            }
        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
        }

        // This fallback runs only after a parse failure and drops any fraction.
        val format = DecimalFormat("#")
        return format.format(value)
    }

    /**
     * Scales the magnitude by powers of ten while counting the exponent. For 0.005, three
     * multiplications give 5.0 and exponent -3, which prints "5.00E-3".
     */
    private fun floatToScientific(input: Float): String {
        var value = abs(input)
        val sign = if (input < 0f) "-" else ""
        // Zero is returned early because the multiply loop would never reach 1 for it.
        if (value == 0f) return "0.00E0"
        val df = DecimalFormat("#.00")
        var number = 0
        if (value >= 1.0f) {
            while (value >= 1.0f) {
                value /= 10f
                number++
            }
            // The divide loop overshoots into [0.1, 1), so the mantissa is multiplied back by 10
            // and the count is lowered by one. For 1234 this gives 0.1234, then 4, then "1.23E3".
            return sign + df.format(value * 10.0) + 'E' + (number - 1)
        } else {
            while (value < 1.0f) {
                value *= 10f
                number--
            }
            return sign + df.format(value) + 'E' + number
        }
    }

    /**
     * Formats autosum, minimum, maximum and average for the given data type.
     * Returns null when a date or time value can't be formatted.
     */
    fun formatFunctionResult(dataType: Type?, input: FunctionEvaluatorDataHolder): Array<String?>? {
        // Starts empty so that a null type yields four empty strings.
        var autosum: String? = ""
        var minimum: String?
        var maximum: String?
        var avg: String?
        when (dataType) {
            null -> {
                minimum = ""
                maximum = ""
                avg = ""
            }
            Type.FRACTION -> {
                autosum = convertDoubleToFractionString(input.autosum)
                minimum = convertDoubleToFractionString(input.minimum)
                maximum = convertDoubleToFractionString(input.maximum)
                avg = convertDoubleToFractionString(input.average)
            }
            Type.PERCENTAGE -> {
                // The value is shown as stored with "%" appended and is not scaled by 100.
                autosum = BigDecimal(input.autosum).toFloat().toString() + "%"
                // For this type, minimum and maximum must be non-null, since `!!` throws outside
                // any catch.
                minimum = BigDecimal(input.minimum!!).toFloat().toString() + "%"
                maximum = BigDecimal(input.maximum!!).toFloat().toString() + "%"
                avg = BigDecimal(input.average).toFloat().toString() + "%"
            }
            Type.SCIENTIFIC -> {
                autosum = floatToScientific(BigDecimal(input.autosum).toFloat())
                minimum = floatToScientific(BigDecimal(input.minimum!!).toFloat())
                maximum = floatToScientific(BigDecimal(input.maximum!!).toFloat())
                avg = floatToScientific(BigDecimal(input.average).toFloat())
            }
            Type.FLOAT -> {
                autosum = when {
                    // Whole values print without decimals, so 6.0 prints "6" while 2.5 prints
                    // "2.5".
                    input.autosum % 1 == 0.0 -> BigDecimal(input.autosum).toInt().toString()
                    else -> BigDecimal(input.autosum).toFloat().toString()
                }
                minimum = when {
                    // A null minimum falls through to the let, which leaves this entry null.
                    input.minimum?.rem(1) == 0.0 -> input.minimum?.let { BigDecimal(it).toInt().toString() }
                    else -> input.minimum?.let { BigDecimal(it).toFloat().toString() }
                }
                maximum = when {
                    input.maximum?.rem(1) == 0.0 -> input.maximum?.let { BigDecimal(it).toInt().toString() }
                    else -> input.maximum?.let { BigDecimal(it).toFloat().toString() }
                }
                avg = when {
                    input.average % 1 == 0.0 -> BigDecimal(input.average).toInt().toString()
                    else -> BigDecimal(input.average).toFloat().toString()
                }
            }
            // These types truncate toward zero, so 12.75 prints "12".
            Type.CURRENCY, Type.ZIPCODE4, Type.ZIPCODE,
            Type.PHONE_NUMBER, Type.SSN, Type.FORMULA -> {

                autosum = BigDecimal(input.autosum).toInt().toString()
                minimum = BigDecimal(input.minimum!!).toInt().toString()
                maximum = BigDecimal(input.maximum!!).toInt().toString()
                avg = BigDecimal(input.average).toInt().toString()
            }
            Type.DATE, Type.DATETIME -> {

                // Despite the name, this is the device's default zone.
                val utc = TimeZone.getTimeZone(TimeZone.getDefault().id)
                minimum = null
                maximum = null
                avg = null
                try {
                    // Day counts are turned into Unix milliseconds by subtracting this offset, so
                    // serial 25570 maps to one day after the Unix epoch.
                    val epoch = (25569 * input.ONE_DAY_IN_MILLIS).toLong() // 25569=25569 days between 30/12/1899 to 01/01/1970
                    val dateFormat: SimpleDateFormat
                    if (dataType == Type.DATE) {
                        dateFormat = SimpleDateFormat("d MMM, yyyy", Locale.US)
                    } else {
                        dateFormat = SimpleDateFormat("d MMM, yyyy hh:mm:ss a", Locale.US)
                    }
                    dateFormat.timeZone = utc
                    // This must run before averageDateTemp is read below. The epoch is subtracted
                    // from the average, while minimumDate and maximumDate are used as they are.
                    input.updateAverageDate()
                    // Treats autosum as days, adds the existing dateSum and subtracts the epoch
                    // once, then writes the result back into the holder.
                    input.dateSum = (input.autosum * input.ONE_DAY_IN_MILLIS + input.dateSum).toLong() - epoch
                    autosum = dateFormat.format(Date(input.dateSum))
                    minimum = dateFormat.format(Date(input.minimumDate))
                    maximum = dateFormat.format(Date(input.maximumDate))
                    avg = dateFormat.format(Date(input.averageDateTemp - epoch))
                } catch (e: Exception) {
                    // Any failure discards all four values, so callers must handle null.
                    return null
                }

            }
            Type.TIME -> {

                minimum = null
                maximum = null
                avg = null
                try {
                    var iterator = 0
                    // Runs dateCount-1 times, so one date or none adds nothing. With a UTC+5:30
                    // device and 3 dates, it adds twice the epoch span plus 19,800,000 ms each
                    // time. rawOffset ignores daylight saving.
                    while (iterator < input.dateCount - 1) {
                        input.dateSum += TimeUnit.MILLISECONDS.convert(25569, TimeUnit.DAYS) // 25569=25569 days between 30/12/1899 to 01/01/1970
                        val fromCalendar = Calendar.getInstance()
                        val fromTimeZone = fromCalendar.timeZone
                        val toTimeZone = TimeZone.getTimeZone("UTC")
                        val fromTimeZoneOffset = fromTimeZone.rawOffset
                        val toTimeZoneOffset = toTimeZone.rawOffset
                        val difference = fromTimeZoneOffset - toTimeZoneOffset
                        input.dateSum += difference
                        iterator++
                    }
                    // Uses a 12-hour clock in the default locale. The UTC zone makes the
                    // millisecond count read as wall-clock time.
                    val simpleDateFormat = SimpleDateFormat("hh:mm a")
                    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                    // Adds autosum, as days, to the adjusted dateSum and stores the result back
                    // into the holder.
                    input.dateSum = (input.dateSum + input.autosum * input.ONE_DAY_IN_MILLIS).toLong()
                    autosum = simpleDateFormat.format(Date(input.dateSum))
                    minimum = simpleDateFormat.format(Date(input.minimumDate))
                    maximum = simpleDateFormat.format(Date(input.maximumDate))
                    // Unlike the date branch, the average is used with no epoch adjustment.
                    avg = simpleDateFormat.format(Date(input.averageDate))
                } catch (e: Exception) {
                    return null
                }

            }
            else -> {
                autosum = when {
                    input.autosum % 1 == 0.0 -> BigDecimal(input.autosum).toInt().toString()
                    else -> BigDecimal(input.autosum).toFloat().toString()
                }

                minimum = when {
                    input.minimum?.rem(1) == 0.0 -> input.minimum?.let { BigDecimal(it).toInt().toString() }
                    else -> input.minimum?.let { BigDecimal(it).toFloat().toString() }
                }
                maximum = when {
                    input.maximum?.rem(1) == 0.0 -> input.maximum?.let { BigDecimal(it).toInt().toString() }
                    else -> input.maximum?.let { BigDecimal(it).toFloat().toString() }
                }
                avg = when {
                    input.average % 1 == 0.0 -> BigDecimal(input.average).toInt().toString()
                    else -> BigDecimal(input.average).toFloat().toString()
                }
            }
        }
        // Callers read the entries by position in this order.
        return arrayOf(
            autosum,
            minimum,
            maximum,
            avg
        )
    }

}
