/*
 * Adapts a Kotlin function into a LiveData Observer that passes each changed value to that
 * function. Equality and hash code follow the wrapped function, so two wrappers of one function
 * are equal and a removal can match either.
 */
package com.zoho.sheet.android.reader.feature.actionTile

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class ActionTileViewModelObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Only objects that are both an Observer and a FunctionAdapter can be equal, and then only
        // when they wrap an equal function.
        if (other is Observer<*> && other is FunctionAdapter){
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
       return functionDelegate.hashCode()
    }
}
