/*
 * Builds SendPresenceTask objects: the factory keeps a SendPresenceWebService provider, and get
 * constructs a bare task and then assigns its service field through
 * SendPresenceTask_MembersInjector.
 */
package com.zoho.sheet.android.reader.task.userpresence;

import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.web.userpresence.SendPresenceWebService;

import dagger.internal.Factory;



public final class SendPresenceTask_Factory implements Factory<SendPresenceTask> {
  private final Provider<SendPresenceWebService> serviceProvider;

  public SendPresenceTask_Factory(Provider<SendPresenceWebService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static SendPresenceTask_Factory create(
      Provider<SendPresenceWebService> serviceProvider) {
    return new SendPresenceTask_Factory(serviceProvider);
  }

  public static SendPresenceTask newInstance() {
    return new SendPresenceTask();
  }

  @Override
  public SendPresenceTask get() {
    SendPresenceTask instance = newInstance();
    // The provider is asked for a service on every get call, so sharing between tasks depends
    // entirely on the provider's binding.
    SendPresenceTask_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }
}
