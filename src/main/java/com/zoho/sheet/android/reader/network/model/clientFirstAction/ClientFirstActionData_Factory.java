/*
 * Builds ClientFirstActionData by calling its no-argument constructor and then setting its request
 * parameters field from the provider.
 */
package com.zoho.sheet.android.reader.network.model.clientFirstAction;

import javax.inject.Provider;
import com.zoho.sheet.android.reader.network.RequestParameters;

import dagger.internal.Factory;



public final class ClientFirstActionData_Factory implements Factory<ClientFirstActionData> {
  private final Provider<RequestParameters> requestParametersProvider;

  public ClientFirstActionData_Factory(Provider<RequestParameters> requestParametersProvider) {
    this.requestParametersProvider = requestParametersProvider;
  }

  @Override
  public ClientFirstActionData get() {
    // The field is set only after construction, so the constructor runs without request
    // parameters.
    ClientFirstActionData instance = newInstance();
    ClientFirstActionData_MembersInjector.injectRequestParameters(instance, requestParametersProvider.get());
    return instance;
  }

  /**
   * Keeps the provider, which is called once per get().
   */
  public static ClientFirstActionData_Factory create(
      Provider<RequestParameters> requestParametersProvider) {
    return new ClientFirstActionData_Factory(requestParametersProvider);
  }

  /**
   * Returns an object whose request parameters field is not yet set.
   */
  public static ClientFirstActionData newInstance() {
    return new ClientFirstActionData();
  }
}
