/*
 * Builds GetWMSUsersTask objects: the factory holds a GetWMSUsersWebService provider, and get
 * constructs a bare task and then sets its service field through GetWMSUsersTask_MembersInjector.
 */
package com.zoho.sheet.android.reader.task.userpresence;

import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.web.userpresence.GetWMSUsersWebService;

import dagger.internal.Factory;



public final class GetWMSUsersTask_Factory implements Factory<GetWMSUsersTask> {
  private final Provider<GetWMSUsersWebService> serviceProvider;

  public GetWMSUsersTask_Factory(Provider<GetWMSUsersWebService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static GetWMSUsersTask_Factory create(
      Provider<GetWMSUsersWebService> serviceProvider) {
    return new GetWMSUsersTask_Factory(serviceProvider);
  }

  public static GetWMSUsersTask newInstance() {
    return new GetWMSUsersTask();
  }

  @Override
  public GetWMSUsersTask get() {
    GetWMSUsersTask instance = newInstance();
    // A service is requested on each get call, so whether tasks share one instance depends on how
    // the provider is bound.
    GetWMSUsersTask_MembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }
}
