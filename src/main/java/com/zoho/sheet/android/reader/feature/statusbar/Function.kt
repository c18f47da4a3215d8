package com.zoho.sheet.android.reader.feature.statusbar

import android.content.Context
import com.zoho.sheet.android.data.workbook.range.Range
import com.zoho.sheet.android.viewer.R

/**
 * This class used to store/modify the function name and value.
 */

class Function {

    var context: Context? = null

    private var selectedFunction: Int = 0
    private var arithmeticOpsDisabled: Boolean = false   // For Formula Arith Ops
    /**
     * Setting data to null makes every lookup below throw on data!!.
     */
    var data: HashMap<Int, Holder>? = HashMap()
    var activeRange: Range<*>? = null  // To process the active selection eg: SUM, Avg

    // Indicates the active selection is empty
    var isEmptyCell = false

    /**
     * Class constructor initializing the member variables
     */
    constructor()

    /**
     * Lookup goes by key, not insertion order, so AVERAGE is added last yet sits at key 3.
     */
    constructor(context: Context?) {
        this.context = context
        data = HashMap()
        data!![0] = Holder(getString(R.string.function_sum_label), "")
        data!![1] = Holder(getString(R.string.function_min_label), "")
        data!![2] = Holder(getString(R.string.function_max_label), "")
        data!![4] = Holder(getString(R.string.function_count_label), "")
        data!![5] = Holder(getString(R.string.function_count_numbers), "")
        data!![3] = Holder(getString(R.string.function_avg_label), "")
    }

    /**
     * This function is used to get the string literal given by the resource id of that string
     *@param functionLabel - resource id of the string literal
     */
    private fun getString(functionLabel: Int): String {
        // Needs a non-null context. On an instance made with the no-argument constructor this
        // throws, and so does getType.
        return context!!.resources.getString(functionLabel)
    }

    /**
     * This function is used to enable/disable the arithmetic ops
     */
    fun disableArithmeticOps() {
        // While disabled, size() reports 1 and name and value lookups return the key 4 holder for
        // any position asked.
        arithmeticOpsDisabled = true
        // changes the default function to COUNT
        selectedFunction = 4
    }

    fun enableArithmeticOps() {
        arithmeticOpsDisabled = false
        // resets to the default function
        selectedFunction = 0
    }


    fun getFunctionName(pos: Int): String {
        val func_s = ""
        // A position past the last key gives an empty string; with six entries, pos 6 returns "".
        if (pos > data!!.size - 1) {
            return func_s
        }

        val count_holder = data!![4]
        val h = data!![pos]

        return if (arithmeticOpsDisabled) {
            if (count_holder == null) {
                func_s
            } else count_holder.func_name ?: func_s

        } else {
            if (h == null) {
                func_s
            } else h.func_name ?: func_s
        }
    }

    fun getFunctionValue(pos: Int): String {
        val func_s = ""

        // Same bounds rule as getFunctionName; a missing holder or a null value also gives "".
        if (pos > data!!.size - 1) {
            return func_s
        }
        val count_holder = data!![4]
        val h = data!![pos]

        return if (arithmeticOpsDisabled) {
            if (count_holder == null) {
                func_s
            } else count_holder.func_value ?: func_s

        } else {
            if (h == null) {
                func_s
            } else h.func_value ?: func_s
        }
    }

    /**
     * Compares against the localized labels, so the result depends on the current resources;
     * unknown names give -1.
     */
    fun getType(functionName: String): Int {
        if (functionName == getString(R.string.function_sum_label)) {
            return Type.SUM
        } else if (functionName == getString(R.string.function_min_label)) {
            return Type.MINIMUM
        } else if (functionName == getString(R.string.function_max_label)) {
            return Type.MAXIMUM
        } else if (functionName == getString(R.string.function_avg_label)) {
            return Type.AVERAGE
        } else if (functionName == getString(R.string.function_count_label)) {
            return Type.COUNT_NUM
        } else if (functionName == getString(R.string.function_count_numbers)) {
            return Type.COUNT
        }

        return -1
    }

    fun setFunctionValue(type: Int, value: String) {
        // Writes only into an existing holder. A type at or past size, or a key with no holder, is
        // ignored without error.
        if (type < data!!.size) {
            val h = data!![type]
            h?.func_value = value
        }
    }

    fun size(): Int {
        return if (arithmeticOpsDisabled) {
            1

        } else data!!.size
    }

    // Used as function identifier to get function name and function value
    interface Type {
        companion object {
            const val SUM = 0
            const val MINIMUM = 1
            const val MAXIMUM = 2
            const val AVERAGE = 3
            const val COUNT = 4
            const val COUNT_NUM = 5
        }
    }

    class Holder(var func_name: String, var func_value: String)
}
