/*
 * Creates QuitCollabWebService objects. get() calls the no-argument constructor and then fills
 * only the requestParameters field from its provider, through
 * QuitCollabWebService_MembersInjector. Unlike the join service in this package, no Request is
 * injected here.
 */
package com.zoho.sheet.android.reader.service.web.wms;

import javax.inject.Provider;
import com.zoho.sheet.android.reader.network.RequestParameters;

import dagger.internal.Factory;



public final class QuitCollabWebService_Factory implements Factory<QuitCollabWebService> {
    private final Provider<RequestParameters> requestParametersProvider;

    public QuitCollabWebService_Factory(Provider<RequestParameters> requestParametersProvider) {
        this.requestParametersProvider = requestParametersProvider;
    }

    public static QuitCollabWebService_Factory create(
            Provider<RequestParameters> requestParametersProvider) {
        return new QuitCollabWebService_Factory(requestParametersProvider);
    }

    public static QuitCollabWebService newInstance() {
        return new QuitCollabWebService();
    }

    @Override
    public QuitCollabWebService get() {
        // The field is empty while the constructor runs and is set just before the object is
        // returned.
        QuitCollabWebService instance = newInstance();
        QuitCollabWebService_MembersInjector.injectRequestParameters(instance, requestParametersProvider.get());
        return instance;
    }
}
