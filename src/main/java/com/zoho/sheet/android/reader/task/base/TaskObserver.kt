/*
 * Wraps a task in a MutableTaskObserver that posts the task whenever its taskStatus property
 * changes. When a different task instance is set, the callback moves to the new task.
 */
package com.zoho.sheet.android.reader.task.base

import androidx.databinding.Observable
import binding.BR
import com.zoho.sheet.android.zscomponents.livedata.MutableTaskObserver

class TaskObserver<T : AbstractBaseTask<*>?>(value: T) : MutableTaskObserver<T>(value) {
    var propertyChangedCallback : Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // Changes to other properties are ignored.
            if (BR.taskStatus == propertyId) {
                @Suppress("UNCHECKED_CAST")
                postValue(sender as T)
            }
        }
    }

    private var observedTask: T? = value

    init {
        // A null initial task throws here.
        value!!.addOnPropertyChangedCallback(propertyChangedCallback)
    }

    override fun setValue(value: T?) {
        super.setValue(value)
        // Compared by identity, so setting the same task again does not register a duplicate
        // callback; a null value throws after super.setValue.
        if (value!! !== observedTask) {
            observedTask?.removeOnPropertyChangedCallback(propertyChangedCallback)
            value.addOnPropertyChangedCallback(propertyChangedCallback)
            observedTask = value
        }
    }

}
