/*
 * Sets the service field of an existing GetWMSUsersTask. injectMembers fetches a service from the
 * stored provider on every call and delegates to the static injectService, which
 * GetWMSUsersTask_Factory also uses, so both creation paths assign the field in the same way.
 */
package com.zoho.sheet.android.reader.task.userpresence;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.web.userpresence.GetWMSUsersWebService;





public final class GetWMSUsersTask_MembersInjector implements MembersInjector<GetWMSUsersTask> {
  private final Provider<GetWMSUsersWebService> serviceProvider;

  public GetWMSUsersTask_MembersInjector(Provider<GetWMSUsersWebService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<GetWMSUsersTask> create(
      Provider<GetWMSUsersWebService> serviceProvider) {
    return new GetWMSUsersTask_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(GetWMSUsersTask instance) {
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(GetWMSUsersTask instance, GetWMSUsersWebService service) {
    instance.service = service;
  }
}
