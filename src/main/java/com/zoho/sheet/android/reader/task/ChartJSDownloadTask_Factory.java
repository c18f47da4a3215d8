/*
 * Produces ChartJSDownloadTask objects, which need no injected fields. create() always returns one
 * shared factory held by a lazily loaded nested class, while get() builds a new task on each call.
 */
package com.zoho.sheet.android.reader.task;

import dagger.internal.Factory;

public final class ChartJSDownloadTask_Factory implements Factory<ChartJSDownloadTask> {
    @Override
    public ChartJSDownloadTask get() {
        return newInstance();
    }

    public static ChartJSDownloadTask_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ChartJSDownloadTask newInstance() {
        return new ChartJSDownloadTask();
    }

    private static final class InstanceHolder {
        private static final ChartJSDownloadTask_Factory INSTANCE = new ChartJSDownloadTask_Factory();
    }
}
