/*
 * Creates TimerService objects. Each get builds a new one with the no-argument constructor and
 * sets its only injected field, the ResponseManager, with a value from the held Provider via
 * TimerService_MembersInjector's static setter.
 */
package com.zoho.sheet.android.reader.service.web.fetchdata;

import javax.inject.Provider;
import com.zoho.sheet.android.network.response.ResponseManager;

import dagger.internal.Factory;



public final class TimerService_Factory implements Factory<TimerService> {
  private final Provider<ResponseManager> responseManagerProvider;

  public TimerService_Factory(Provider<ResponseManager> responseManagerProvider) {
    this.responseManagerProvider = responseManagerProvider;
  }

  @Override
  public TimerService get() {
    // The ResponseManager is assigned after the constructor returns, so it is still null inside
    // the constructor.
    TimerService instance = newInstance();
    TimerService_MembersInjector.injectResponseManager(instance, responseManagerProvider.get());
    return instance;
  }

  public static TimerService_Factory create(Provider<ResponseManager> responseManagerProvider) {
    return new TimerService_Factory(responseManagerProvider);
  }

  public static TimerService newInstance() {
    return new TimerService();
  }
}
