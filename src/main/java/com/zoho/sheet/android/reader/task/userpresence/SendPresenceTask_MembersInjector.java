/*
 * Sets the service field of an already constructed SendPresenceTask. injectMembers takes a fresh
 * value from the stored provider on each call and passes it to the static injectService, which
 * SendPresenceTask_Factory also calls, so tasks from either path get their field assigned
 * identically.
 */
package com.zoho.sheet.android.reader.task.userpresence;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.web.userpresence.SendPresenceWebService;





public final class SendPresenceTask_MembersInjector implements MembersInjector<SendPresenceTask> {
  private final Provider<SendPresenceWebService> serviceProvider;

  public SendPresenceTask_MembersInjector(Provider<SendPresenceWebService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<SendPresenceTask> create(
      Provider<SendPresenceWebService> serviceProvider) {
    return new SendPresenceTask_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(SendPresenceTask instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(SendPresenceTask instance, SendPresenceWebService service) {
    instance.service = service;
  }
}
