/*
 * Creates FetchPhotoUsingZUIDTask objects with their fetchPhotoUsingZUIDService field filled.
 * get() runs the no-argument constructor first and only then assigns the service, so the
 * constructor never sees it. create() and the public constructor just keep the provider, and each
 * get() call reads it once.
 */
package com.zoho.sheet.android.reader.task;

import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.web.FetchPhotoUsingZUIDService;

import dagger.internal.Factory;



public final class FetchPhotoUsingZUIDTask_Factory implements Factory<FetchPhotoUsingZUIDTask> {
    private final Provider<FetchPhotoUsingZUIDService> fetchPhotoUsingZUIDServiceProvider;

    public FetchPhotoUsingZUIDTask_Factory(
            Provider<FetchPhotoUsingZUIDService> fetchPhotoUsingZUIDServiceProvider) {
        this.fetchPhotoUsingZUIDServiceProvider = fetchPhotoUsingZUIDServiceProvider;
    }

    public static FetchPhotoUsingZUIDTask_Factory create(
            Provider<FetchPhotoUsingZUIDService> fetchPhotoUsingZUIDServiceProvider) {
        return new FetchPhotoUsingZUIDTask_Factory(fetchPhotoUsingZUIDServiceProvider);
    }

    public static FetchPhotoUsingZUIDTask newInstance() {
        return new FetchPhotoUsingZUIDTask();
    }

    @Override
    public FetchPhotoUsingZUIDTask get() {
        // If the provider throws, the exception leaves get() after the task object has been built,
        // and that object is never returned.
        FetchPhotoUsingZUIDTask instance = newInstance();
        FetchPhotoUsingZUIDTask_MembersInjector.injectFetchPhotoUsingZUIDService(instance, fetchPhotoUsingZUIDServiceProvider.get());
        return instance;
    }
}
