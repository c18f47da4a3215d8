/*
 * Creates DeferredFetchOfflineService through its no-argument constructor, then sets its response
 * manager and request parameters from the two stored providers using the setters in
 * DeferredFetchOfflineService_MembersInjector.
 */
package com.zoho.sheet.android.offline.service;

import javax.inject.Provider;
import com.zoho.sheet.android.network.response.ResponseManager;
import com.zoho.sheet.android.reader.network.RequestParameters;

import dagger.internal.Factory;



public final class DeferredFetchOfflineService_Factory implements Factory<DeferredFetchOfflineService> {
  private final Provider<ResponseManager> responseManagerProvider;

  private final Provider<RequestParameters> requestParametersProvider;

  public DeferredFetchOfflineService_Factory(Provider<ResponseManager> responseManagerProvider,
      Provider<RequestParameters> requestParametersProvider) {
    this.responseManagerProvider = responseManagerProvider;
    this.requestParametersProvider = requestParametersProvider;
  }

  public static DeferredFetchOfflineService_Factory create(
      Provider<ResponseManager> responseManagerProvider,
      Provider<RequestParameters> requestParametersProvider) {
    return new DeferredFetchOfflineService_Factory(responseManagerProvider, requestParametersProvider);
  }

  /**
   * Returns an object with both fields still unassigned; only get fills them.
   */
  public static DeferredFetchOfflineService newInstance() {
    return new DeferredFetchOfflineService();
  }

  @Override
  public DeferredFetchOfflineService get() {
    // Construction comes first because the fields can only be written on an existing object; the
    // response manager is set before the request parameters, and each get returns a distinct
    // service.
    DeferredFetchOfflineService instance = newInstance();
    DeferredFetchOfflineService_MembersInjector.injectResponseManager(instance, responseManagerProvider.get());
    DeferredFetchOfflineService_MembersInjector.injectRequestParameters(instance, requestParametersProvider.get());
    return instance;
  }
}
