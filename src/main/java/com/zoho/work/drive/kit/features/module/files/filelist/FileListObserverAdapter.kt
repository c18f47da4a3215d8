/*
 * Wraps a function as a LiveData Observer that hands each value straight to it, and bases equality
 * and hashing on the wrapped function.
 */
package com.zoho.work.drive.kit.features.module.files.filelist

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FileListObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter matches when its delegate equals this one's.
        if ((other is Observer<*>) && (other is FunctionAdapter)) return functionDelegate == other.functionDelegate
        return false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
