/*
 * Sets the request parameters field on an existing ClientFirstActionData. injectMembers takes the
 * value from the provider, while the factory in this package calls the static setter directly
 * after construction.
 */
package com.zoho.sheet.android.reader.network.model.clientFirstAction;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.reader.network.RequestParameters;





public final class ClientFirstActionData_MembersInjector implements MembersInjector<ClientFirstActionData> {
  private final Provider<RequestParameters> requestParametersProvider;

  public ClientFirstActionData_MembersInjector(
      Provider<RequestParameters> requestParametersProvider) {
    this.requestParametersProvider = requestParametersProvider;
  }

  @Override
  public void injectMembers(ClientFirstActionData instance) {
    // Each call gets a value from the provider and overwrites the current field.
    injectRequestParameters(instance, requestParametersProvider.get());
  }

  public static MembersInjector<ClientFirstActionData> create(
      Provider<RequestParameters> requestParametersProvider) {
    return new ClientFirstActionData_MembersInjector(requestParametersProvider);
  }

  /**
   * A plain field write with no checks, so null is stored as given and a second call replaces the
   * first value.
   */
  public static void injectRequestParameters(ClientFirstActionData instance,
      RequestParameters requestParameters) {
    instance.requestParameters = requestParameters;
  }
}
