/*
 * Adapts a Kotlin function to a LiveData Observer. Equality and hash code follow the wrapped
 * function, so two wrappers around the same function are equal.
 */
package com.zoho.sheet.android.reader.feature.ole

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ZSOlePresenterViewModelObserverWrapper(private val function: (Any?) -> Unit): Observer<Any?>,FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override val functionDelegate: Function<*>
        get() {return function}

    override fun equals(other: Any?): Boolean {

        // Both interfaces are required; anything else, including null, is unequal.
        if(other is Observer<*> && other is FunctionAdapter){
            return functionDelegate == other.functionDelegate
        }

        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
