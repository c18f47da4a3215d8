/*
 * Sets the propertiesService field on a PropertiesTask that has already been constructed.
 * injectMembers draws one service from the provider captured at construction and delegates to the
 * static method, the same one the factory calls right after building a task.
 */
package com.zoho.sheet.android.reader.task.properties;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.web.properties.PropertiesService;





public final class PropertiesTask_MembersInjector implements MembersInjector<PropertiesTask> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  public PropertiesTask_MembersInjector(Provider<PropertiesService> propertiesServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  public static MembersInjector<PropertiesTask> create(
      Provider<PropertiesService> propertiesServiceProvider) {
    return new PropertiesTask_MembersInjector(propertiesServiceProvider);
  }

  @Override
  public void injectMembers(PropertiesTask instance) {
    injectPropertiesService(instance, propertiesServiceProvider.get());
  }

  public static void injectPropertiesService(PropertiesTask instance,
      PropertiesService propertiesService) {
    // This is a plain field assignment, so propertiesService must not be private, and a null value
    // passes through unchecked.
    instance.propertiesService = propertiesService;
  }
}
