/*
 * Builds FetchWMSDomainService objects for Dagger. get() calls the no-argument constructor, then
 * passes the new object and one value from the request provider to
 * FetchWMSDomainService_MembersInjector.injectRequest. The request field is filled only after the
 * constructor returns, so the constructor itself cannot use it.
 */
package com.zoho.sheet.android.reader.service.web.wms;

import javax.inject.Provider;
import com.zoho.sheet.android.httpclient.Request;

import dagger.internal.Factory;



public final class FetchWMSDomainService_Factory implements Factory<FetchWMSDomainService> {
    private final Provider<Request<?>> requestProvider;

    public FetchWMSDomainService_Factory(Provider<Request<?>> requestProvider) {
        this.requestProvider = requestProvider;
    }

    public static FetchWMSDomainService_Factory create(Provider<Request<?>> requestProvider) {
        return new FetchWMSDomainService_Factory(requestProvider);
    }

    public static FetchWMSDomainService newInstance() {
        return new FetchWMSDomainService();
    }

    @Override
    public FetchWMSDomainService get() {
        FetchWMSDomainService instance = newInstance();
        FetchWMSDomainService_MembersInjector.injectRequest(instance, requestProvider.get());
        return instance;
    }
}
