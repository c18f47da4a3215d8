package com.zoho.sheet.android.reader.task.properties;

import com.zoho.sheet.android.reader.service.web.properties.PropertiesService;

import dagger.internal.Factory;

import providers.InstanceProvider;

/**
 * Creates PropertiesTask instances with an empty constructor, then sets the service field.
 */
public final class PropertiesTask_Factory implements Factory<PropertiesTask> {
  private final InstanceProvider<PropertiesService> propertiesServiceProvider;

  public PropertiesTask_Factory(InstanceProvider<PropertiesService> propertiesServiceProvider) {
    this.propertiesServiceProvider = propertiesServiceProvider;
  }

  public static PropertiesTask_Factory create(InstanceProvider<PropertiesService> propertiesServiceProvider) {
    return new PropertiesTask_Factory(propertiesServiceProvider);
  }

  @Override
  public PropertiesTask get() {
    PropertiesTask instance = newInstance();
    PropertiesTask_MembersInjector.injectPropertiesService(instance, propertiesServiceProvider.get());
    return instance;
  }

  public static PropertiesTask newInstance() {
    return new PropertiesTask();
  }
}
