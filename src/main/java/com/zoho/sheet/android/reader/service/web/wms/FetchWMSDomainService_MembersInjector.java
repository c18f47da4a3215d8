/*
 * Fills the request field of a FetchWMSDomainService that already exists, taking the value from a
 * provider. injectMembers pulls one value per call and overwrites whatever the field held. The
 * static injectRequest assigns its argument without any check, null included, and the factory's
 * get() uses it too.
 */
package com.zoho.sheet.android.reader.service.web.wms;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.httpclient.Request;





public final class FetchWMSDomainService_MembersInjector implements MembersInjector<FetchWMSDomainService> {
    private final Provider<Request<?>> requestProvider;

    public FetchWMSDomainService_MembersInjector(Provider<Request<?>> requestProvider) {
        this.requestProvider = requestProvider;
    }

    public static MembersInjector<FetchWMSDomainService> create(Provider<Request<?>> requestProvider) {
        return new FetchWMSDomainService_MembersInjector(requestProvider);
    }

    public static void injectRequest(FetchWMSDomainService instance, Request<?> request) {
        instance.request = request;
    }

    @Override
    public void injectMembers(FetchWMSDomainService instance) {
        injectRequest(instance, requestProvider.get());
    }
}
