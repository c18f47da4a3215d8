/*
 * Sets the ClientFirstActionData field on an existing ClientFirstActionHolder. injectMembers draws
 * the value from the provider, while the factory in this package calls the static setter right
 * after construction.
 */
package com.zoho.sheet.android.reader.network.model.clientFirstAction;

import dagger.MembersInjector;
import javax.inject.Provider;




public final class ClientFirstActionHolder_MembersInjector implements MembersInjector<ClientFirstActionHolder> {
  private final Provider<ClientFirstActionData> clientFirstActionDataProvider;

  public ClientFirstActionHolder_MembersInjector(
      Provider<ClientFirstActionData> clientFirstActionDataProvider) {
    this.clientFirstActionDataProvider = clientFirstActionDataProvider;
  }

  @Override
  public void injectMembers(ClientFirstActionHolder instance) {
    // Every call fetches a value from the provider and overwrites the holder's current data.
    injectClientFirstActionData(instance, clientFirstActionDataProvider.get());
  }

  public static MembersInjector<ClientFirstActionHolder> create(
      Provider<ClientFirstActionData> clientFirstActionDataProvider) {
    return new ClientFirstActionHolder_MembersInjector(clientFirstActionDataProvider);
  }

  /**
   * A direct field assignment without checks: null is stored as given, and a later call replaces
   * the earlier object.
   */
  public static void injectClientFirstActionData(ClientFirstActionHolder instance,
      ClientFirstActionData clientFirstActionData) {
    instance.clientFirstActionData = clientFirstActionData;
  }
}
