package com.zoho.sheet.android.reader.task.base;

import androidx.annotation.IntDef;
import androidx.databinding.BaseObservable;
import binding.BR;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class AbstractBaseTask<ResultItem extends AbstractBaseTask.PrincipleResult> extends BaseObservable {
    @IntDef(value = {PENDING, STARTED, COMPLETE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TaskStatus {
    }

    /**
     * The values are not in lifecycle order (STARTED is 2, COMPLETE is 1), so compare by
     * equality only.
     */
    public static final int PENDING = 0;
    public static final int COMPLETE = 1;
    public static final int STARTED = 2;

    @TaskStatus
    private int taskStatus = 0;

    public int getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(@TaskStatus int value) {
        taskStatus = value;
        // Every assignment notifies, even the same value. TaskObserver relays only this
        // property id.
        notifyPropertyChanged(BR.taskStatus);
    }

    public abstract ResultItem getResult();

    public void cancel() {
    }

    public void retry() {
    }

    public abstract static class PrincipleData {
    }

    public abstract static class PrincipleResult {
    }

}
