/*
 * Injects the request and requestParameters fields into an HJoinCollabWebService built elsewhere.
 * Each injectMembers call draws a value from each provider and overwrites the fields in a fixed
 * order, request first.
 */
package com.zoho.sheet.android.reader.service.web.wms;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.reader.network.RequestParameters;





public final class HJoinCollabWebService_MembersInjector implements MembersInjector<HJoinCollabWebService> {
    private final Provider<Request<?>> requestProvider;

    private final Provider<RequestParameters> requestParametersProvider;

    public HJoinCollabWebService_MembersInjector(Provider<Request<?>> requestProvider, Provider<RequestParameters> requestParametersProvider) {
        this.requestProvider = requestProvider;
        this.requestParametersProvider = requestParametersProvider;
    }

    public static MembersInjector<HJoinCollabWebService> create(Provider<Request<?>> requestProvider, Provider<RequestParameters> requestParametersProvider) {
        return new HJoinCollabWebService_MembersInjector(requestProvider, requestParametersProvider);
    }

    /**
     * Assigns straight to the field with no null check. The field must be visible from this class,
     * which means it cannot be private in HJoinCollabWebService.
     */
    public static void injectRequest(HJoinCollabWebService instance, Request<?> request) {
        instance.request = request;
    }

    /**
     * Same direct assignment as injectRequest. The factory calls it second, after the request
     * field is set.
     */
    public static void injectRequestParameters(HJoinCollabWebService instance,
            RequestParameters requestParameters) {
        instance.requestParameters = requestParameters;
    }

    @Override
    public void injectMembers(HJoinCollabWebService instance) {
        injectRequest(instance, requestProvider.get());
        injectRequestParameters(instance, requestParametersProvider.get());
    }
}
