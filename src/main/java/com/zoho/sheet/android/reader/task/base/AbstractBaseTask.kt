package com.zoho.sheet.android.reader.task.base

import androidx.annotation.IntDef
import androidx.databinding.BaseObservable
import binding.AutoFilterParser

abstract class AbstractBaseTask<ResultItem : AbstractBaseTask.PrincipleResult?> : BaseObservable() {
    @IntDef(value = [PENDING, STARTED, COMPLETE])
    @Retention(AnnotationRetention.SOURCE)
    annotation class TaskStatus

    @TaskStatus
    var taskStatus = 0
        set(value) {
            field = value
            // Every assignment notifies, even the same value. TaskObserver relays only this
            // property id.
            notifyPropertyChanged(AutoFilterParser.TASK_STATUS)
        }

    companion object {
        /**
         * The values are not in lifecycle order (STARTED is 2, COMPLETE is 1), so compare by
         * equality only.
         */
        const val PENDING = 0
        const val COMPLETE = 1
        const val STARTED = 2


    }

    abstract val result: ResultItem

    open fun cancel() {
    }

    open fun retry() {
    }

    abstract class PrincipleData

    abstract class PrincipleResult

}
