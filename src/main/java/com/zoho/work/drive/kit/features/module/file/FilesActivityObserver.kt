/*
 * Adapts a Kotlin function into a LiveData Observer by passing every onChanged value straight to
 * that function.
 */
package com.zoho.work.drive.kit.features.module.file

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FilesActivityObserver(val function:(Any?) -> Unit):Observer<Any?>, FunctionAdapter {

    override fun onChanged(Any:Any?) {
        function(Any)
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }

    /**
     * Equality and hashCode both rest on the wrapped function, so two wrappers of one function
     * match.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return this.function.hashCode()
    }
}
