/*
 * Builds ClientFirstActionHolder objects by running the empty constructor and then placing a
 * ClientFirstActionData from the provider into its field.
 */
package com.zoho.sheet.android.reader.network.model.clientFirstAction;

import javax.inject.Provider;
import dagger.internal.Factory;



public final class ClientFirstActionHolder_Factory implements Factory<ClientFirstActionHolder> {
  private final Provider<ClientFirstActionData> clientFirstActionDataProvider;

  public ClientFirstActionHolder_Factory(
      Provider<ClientFirstActionData> clientFirstActionDataProvider) {
    this.clientFirstActionDataProvider = clientFirstActionDataProvider;
  }

  @Override
  public ClientFirstActionHolder get() {
    ClientFirstActionHolder instance = newInstance();
    // The data object is requested on each get(), so whether holders share one depends on the
    // provider.
    ClientFirstActionHolder_MembersInjector.injectClientFirstActionData(instance, clientFirstActionDataProvider.get());
    return instance;
  }

  public static ClientFirstActionHolder_Factory create(
      Provider<ClientFirstActionData> clientFirstActionDataProvider) {
    return new ClientFirstActionHolder_Factory(clientFirstActionDataProvider);
  }

  /**
   * Returns a holder whose data field is not yet set.
   */
  public static ClientFirstActionHolder newInstance() {
    return new ClientFirstActionHolder();
  }
}
