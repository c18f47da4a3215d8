/*
 * Builds FetchDataWebService objects. get creates one with the no-argument constructor, then fills
 * its ResponseManager, RequestParameters and Request by passing a value from each held Provider to
 * the static setters of FetchDataWebService_MembersInjector. Each get returns a fresh object.
 */
package com.zoho.sheet.android.reader.service.web.fetchdata;

import javax.inject.Provider;
import com.zoho.sheet.android.httpclient.Request;
import com.zoho.sheet.android.network.response.ResponseManager;
import com.zoho.sheet.android.reader.network.RequestParameters;

import dagger.internal.Factory;



public final class FetchDataWebService_Factory implements Factory<FetchDataWebService> {
  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<RequestParameters> requestParametersProvider;

  private final Provider<Request<?>> requestProvider;

  public FetchDataWebService_Factory(Provider<ResponseManager> responseManagerProvider,
      Provider<RequestParameters> requestParametersProvider, Provider<Request<?>> requestProvider) {
    this.responseManagerProvider = responseManagerProvider;
    this.requestParametersProvider = requestParametersProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public FetchDataWebService get() {
    // Injection happens after construction, so the constructor cannot rely on these fields; they
    // are still null there.
    FetchDataWebService instance = newInstance();
    // The order here (response manager, then parameters, then request) matches injectMembers in
    // the injector, so both paths read the providers in the same sequence.
    FetchDataWebService_MembersInjector.injectResponseManager(instance, responseManagerProvider.get());
    FetchDataWebService_MembersInjector.injectRequestParameters(instance, requestParametersProvider.get());
    FetchDataWebService_MembersInjector.injectRequest(instance, requestProvider.get());
    return instance;
  }

  public static FetchDataWebService_Factory create(
      Provider<ResponseManager> responseManagerProvider,
      Provider<RequestParameters> requestParametersProvider,
      Provider<Request<?>> requestProvider) {
    return new FetchDataWebService_Factory(responseManagerProvider, requestParametersProvider, requestProvider);
  }

  public static FetchDataWebService newInstance() {
    return new FetchDataWebService();
  }
}
