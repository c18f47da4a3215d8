/*
 * Provides stateless helpers that fold one cell's value at a time into running sums, counts,
 * minima and maxima, and that turn totals into averages. The Double helpers use null to mean no
 * value yet, while the Long date helpers use 0 for that.
 */
package com.zoho.sheet.android.reader.feature.statusbar.usecase

import com.zoho.sheet.android.di.ViewModelScope
import com.zoho.sheet.android.utils.ZSLogger

@ViewModelScope
class ArithmeticFunctionsUseCase {

    private val ONE_DAY_IN_MILLIS =  24 * 60 * 60 * 1000L

    fun sum(preValue: Double, value: Double) : Double{
        val result = preValue+value
        ZSLogger.LOGD("StatusBar","sum :$preValue-$value = $result ")
        return result
    }

    fun average(sum: Double, count: Int): Double {
        // A zero count is treated as 1, so an empty selection yields the sum itself instead of NaN
        // or Infinity.
        val finalCount = if(count == 0) 1 else count
        val result = sum/finalCount
        ZSLogger.LOGD("StatusBar","average :$sum-$count-$finalCount = $result ")

        return result
    }

    fun dateSum(prevSum: Long, milliSecs: Long, isTime: Boolean): Long{
        var result = prevSum+milliSecs
        // Each non-time value adds 25569 days (2,209,161,600,000 ms), so summing n dates adds that
        // offset n times.
        if(!isTime) result += (25569*ONE_DAY_IN_MILLIS)
        ZSLogger.LOGD("StatusBar","datesum :$prevSum-$milliSecs = $result ")

        return result
    }

    fun dateAverage(milliSecs: Long, sum: Long): Long{

        // A running midpoint, not a mean of all values: 100 then 300 gives 200, and a third value
        // 500 gives 350. A sum of 0 counts as no earlier value.
        return if(sum!=0L) (sum+milliSecs)/2 else milliSecs
    }

    fun averageDate(dateSum: Long, count: Int): Long{
        // A zero count becomes 1, which also keeps the Long division from throwing
        // ArithmeticException.
        val finalCount = if(count == 0) 1 else count
        val result = dateSum/finalCount
        ZSLogger.LOGD("StatusBar","average :$dateSum-$count-$finalCount = $result ")
        return result
    }

    fun findMinimum(tempmin: Double, preMin: Double?): Double{
        ZSLogger.LOGD("StatusBar","findMinimum :$tempmin-$preMin  ")
        // A null previous minimum marks the first value, which is returned as is.
        return if(preMin == null || tempmin < preMin) tempmin else preMin
    }

    fun findMinimumDate(tempmin: Long, prevMax: Long): Long {
        // 0 counts as no previous value, so a stored 0 is always replaced by the new value.
        return if(prevMax==0L || tempmin<prevMax) tempmin else prevMax
    }

    fun findMaximum(tempmax: Double, prevMax: Double?): Double{
        ZSLogger.LOGD("StatusBar","findMaximum :$tempmax-$prevMax  ")
        return if(prevMax==null || tempmax > prevMax) tempmax else prevMax
    }

    fun findMaximumDate(tempmax: Long, prevMax: Long): Long {
        // As with the minimum, a stored 0 counts as no previous value and is always replaced.
        return if(prevMax==0L || tempmax>prevMax) tempmax else prevMax
    }

    fun incrementCount(input: Int): Int{
        return input + 1
    }
}
