/*
 * Supplies the requestParameters field of a QuitCollabWebService after it has been constructed.
 * injectMembers takes one value from the provider per call and replaces any previous value. The
 * static injectRequestParameters does the assignment and is shared with the factory.
 */
package com.zoho.sheet.android.reader.service.web.wms;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.reader.network.RequestParameters;





public final class QuitCollabWebService_MembersInjector implements MembersInjector<QuitCollabWebService> {
    private final Provider<RequestParameters> requestParametersProvider;

    public QuitCollabWebService_MembersInjector(
            Provider<RequestParameters> requestParametersProvider) {
        this.requestParametersProvider = requestParametersProvider;
    }

    public static MembersInjector<QuitCollabWebService> create(
            Provider<RequestParameters> requestParametersProvider) {
        return new QuitCollabWebService_MembersInjector(requestParametersProvider);
    }

    /**
     * No null check is made: whatever is passed, null included, is stored as it is.
     */
    public static void injectRequestParameters(QuitCollabWebService instance,
            RequestParameters requestParameters) {
        instance.requestParameters = requestParameters;
    }

    @Override
    public void injectMembers(QuitCollabWebService instance) {
        injectRequestParameters(instance, requestParametersProvider.get());
    }
}
