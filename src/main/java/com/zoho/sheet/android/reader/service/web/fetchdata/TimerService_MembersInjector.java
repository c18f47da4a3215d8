/*
 * Sets the ResponseManager field of an existing TimerService. injectMembers gets one value from
 * the stored Provider on each call and passes it to the static setter, which TimerService_Factory
 * also calls after it creates an object.
 */
package com.zoho.sheet.android.reader.service.web.fetchdata;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.network.response.ResponseManager;





public final class TimerService_MembersInjector implements MembersInjector<TimerService> {
  private final Provider<ResponseManager> responseManagerProvider;

  public TimerService_MembersInjector(Provider<ResponseManager> responseManagerProvider) {
    this.responseManagerProvider = responseManagerProvider;
  }

  public static MembersInjector<TimerService> create(
      Provider<ResponseManager> responseManagerProvider) {
    return new TimerService_MembersInjector(responseManagerProvider);
  }

  @Override
  public void injectMembers(TimerService instance) {
    injectResponseManager(instance, responseManagerProvider.get());
  }

  public static void injectResponseManager(TimerService instance,
      ResponseManager responseManager) {
    // Stores the argument as given, null included, replacing any earlier value.
    instance.responseManager = responseManager;
  }
}
