/*
 * Creates a FindOfflineService with its no-argument constructor, then sets its requestParameters
 * field through FindOfflineService_MembersInjector. A service from get has that field assigned;
 * one from newInstance does not.
 */
package com.zoho.sheet.android.editor.service.web.search;

import javax.inject.Provider;
import com.zoho.sheet.android.reader.network.RequestParameters;

import dagger.internal.Factory;



public final class FindOfflineService_Factory implements Factory<FindOfflineService> {
  private final Provider<RequestParameters> requestParametersProvider;

  public FindOfflineService_Factory(Provider<RequestParameters> requestParametersProvider) {
    this.requestParametersProvider = requestParametersProvider;
  }

  public static FindOfflineService_Factory create(
      Provider<RequestParameters> requestParametersProvider) {
    return new FindOfflineService_Factory(requestParametersProvider);
  }

  public static FindOfflineService newInstance() {
    return new FindOfflineService();
  }

  @Override
  public FindOfflineService get() {
    // The provider is read only after the service exists, once for each get call.
    FindOfflineService instance = newInstance();
    FindOfflineService_MembersInjector.injectRequestParameters(instance, requestParametersProvider.get());
    return instance;
  }
}
