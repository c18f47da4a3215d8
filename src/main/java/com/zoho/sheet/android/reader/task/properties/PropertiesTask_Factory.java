/*
 * Produces PropertiesTask objects in two steps: newInstance runs the no-argument constructor, and
 * get then fills the propertiesService field through the members injector's static method, using a
 * service taken from the held provider.
 */
package com.zoho.sheet.android.reader.task.properties;

import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.web.properties.PropertiesService;

import dagger.internal.Factory;



public final class PropertiesTask_Factory implements Factory<PropertiesTask> {
  private final Provider<PropertiesService> propertiesServiceProvider;

  public PropertiesTask_Factory(Provider<PropertiesService> propertiesServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  public static PropertiesTask_Factory create(Provider<PropertiesService> propertiesServiceProvider) {
    return new PropertiesTask_Factory(propertiesServiceProvider);
  }

  @Override
  public PropertiesTask get() {
    PropertiesTask instance = newInstance();
    // This calls the static helper rather than an injector instance, so no MembersInjector object
    // is created for each task.
    PropertiesTask_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    return instance;
  }

  public static PropertiesTask newInstance() {
    return new PropertiesTask();
  }
}
