/*
 * Wraps a lambda as a LiveData observer whose equality and hash come from the wrapped function. A
 * new wrapper around the same lambda therefore compares equal to an existing one.
 */
package com.zoho.sheet.android.reader.feature.toolbar

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ZSToolbarViewModelObserver(private val function: (t: Any?) -> Unit) : Observer<Any?>,FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Only observers that also expose a function delegate can be equal.
        if(other is Observer<*> && other is FunctionAdapter)
            return getFunctionDelegate() == other.getFunctionDelegate()
        return false

    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
