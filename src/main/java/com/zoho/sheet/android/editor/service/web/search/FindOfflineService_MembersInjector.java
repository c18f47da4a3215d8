/*
 * Sets the requestParameters field of a FindOfflineService. injectMembers takes the value from the
 * stored provider, and the static injectRequestParameters takes a given value, as
 * FindOfflineService_Factory does. The assignment is a plain field write, so the field must not be
 * private and any earlier value is replaced.
 */
package com.zoho.sheet.android.editor.service.web.search;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.reader.network.RequestParameters;



public final class FindOfflineService_MembersInjector implements MembersInjector<FindOfflineService> {
  private final Provider<RequestParameters> requestParametersProvider;

  public FindOfflineService_MembersInjector(
      Provider<RequestParameters> requestParametersProvider) {
    this.requestParametersProvider = requestParametersProvider;
  }

  public static MembersInjector<FindOfflineService> create(
      Provider<RequestParameters> requestParametersProvider) {
    return new FindOfflineService_MembersInjector(requestParametersProvider);
  }

  @Override
  public void injectMembers(FindOfflineService instance) {
    // Reads the provider on every call, so injecting twice can store two different objects.
    injectRequestParameters(instance, requestParametersProvider.get());
  }

  public static void injectRequestParameters(FindOfflineService instance,
      RequestParameters requestParameters) {
    instance.requestParameters = requestParameters;
  }
}
