/*
 * Creates HJoinCollabWebService objects. get() runs the no-argument constructor, then sets the
 * request field and after it the requestParameters field, through the static methods of
 * HJoinCollabWebService_MembersInjector. Both providers are asked once per get() call, so whether
 * two services share a Request or RequestParameters depends on how those bindings are scoped.
 */
package com.zoho.sheet.android.reader.service.web.wms;

import javax.inject.Provider;
import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.reader.network.RequestParameters;

import dagger.internal.Factory;



public final class HJoinCollabWebService_Factory implements Factory<HJoinCollabWebService> {
    private final Provider<Request<?>> requestProvider;

    private final Provider<RequestParameters> requestParametersProvider;

    public HJoinCollabWebService_Factory(Provider<Request<?>> requestProvider, Provider<RequestParameters> requestParametersProvider) {
        this.requestProvider = requestProvider;
        this.requestParametersProvider = requestParametersProvider;
    }

    public static HJoinCollabWebService_Factory create(Provider<Request<?>> requestProvider, Provider<RequestParameters> requestParametersProvider) {
        return new HJoinCollabWebService_Factory(requestProvider, requestParametersProvider);
    }

    public static HJoinCollabWebService newInstance() {
        return new HJoinCollabWebService();
    }

    @Override
    public HJoinCollabWebService get() {
        // The constructor runs before either field is assigned, so code in it sees both as unset.
        HJoinCollabWebService instance = newInstance();
        HJoinCollabWebService_MembersInjector.injectRequest(instance, requestProvider.get());
        HJoinCollabWebService_MembersInjector.injectRequestParameters(instance, requestParametersProvider.get());
        return instance;
    }
}
