/*
 * Fills the fetchPhotoUsingZUIDService field of a FetchPhotoUsingZUIDTask created elsewhere.
 * injectMembers takes a value from the provider on every call and replaces the field's previous
 * value. Calling it twice can therefore swap the service object if the binding returns a new one
 * each time.
 */
package com.zoho.sheet.android.reader.task;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.web.FetchPhotoUsingZUIDService;





public final class FetchPhotoUsingZUIDTask_MembersInjector implements MembersInjector<FetchPhotoUsingZUIDTask> {
    private final Provider<FetchPhotoUsingZUIDService> fetchPhotoUsingZUIDServiceProvider;

    public FetchPhotoUsingZUIDTask_MembersInjector(
            Provider<FetchPhotoUsingZUIDService> fetchPhotoUsingZUIDServiceProvider) {
        this.fetchPhotoUsingZUIDServiceProvider = fetchPhotoUsingZUIDServiceProvider;
    }

    public static MembersInjector<FetchPhotoUsingZUIDTask> create(
            Provider<FetchPhotoUsingZUIDService> fetchPhotoUsingZUIDServiceProvider) {
        return new FetchPhotoUsingZUIDTask_MembersInjector(fetchPhotoUsingZUIDServiceProvider);
    }

    /**
     * Assigns its argument as given, null included; the factory uses this same method.
     */
    public static void injectFetchPhotoUsingZUIDService(FetchPhotoUsingZUIDTask instance,
            FetchPhotoUsingZUIDService fetchPhotoUsingZUIDService) {
        instance.fetchPhotoUsingZUIDService = fetchPhotoUsingZUIDService;
    }

    @Override
    public void injectMembers(FetchPhotoUsingZUIDTask instance) {
        injectFetchPhotoUsingZUIDService(instance, fetchPhotoUsingZUIDServiceProvider.get());
    }
}
