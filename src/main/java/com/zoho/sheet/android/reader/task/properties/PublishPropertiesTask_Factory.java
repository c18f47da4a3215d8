/*
 * Creates PublishPropertiesTask instances for Dagger and wires in their PublishPropertiesService.
 * The get method constructs the task via newInstance, pulls a service from the provider given at
 * construction, and assigns it through the members injector's static method before returning the
 * task.
 */
package com.zoho.sheet.android.reader.task.properties;

import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.web.properties.PublishPropertiesService;

import dagger.internal.Factory;



public final class PublishPropertiesTask_Factory implements Factory<PublishPropertiesTask> {
  private final Provider<PublishPropertiesService> publishPropertiesServiceProvider;

  public PublishPropertiesTask_Factory(
      Provider<PublishPropertiesService> publishPropertiesServiceProvider) {
    this.publishPropertiesServiceProvider = publishPropertiesServiceProvider;
  }

  public static PublishPropertiesTask_Factory create(
      Provider<PublishPropertiesService> publishPropertiesServiceProvider) {
    return new PublishPropertiesTask_Factory(publishPropertiesServiceProvider);
  }

  @Override
  public PublishPropertiesTask get() {
    PublishPropertiesTask instance = newInstance();
    PublishPropertiesTask_MembersInjector.injectPublishPropertiesService(instance, publishPropertiesServiceProvider.get());
    return instance;
  }

  /**
   * Exposed statically so code that supplies the service itself can build a bare task and inject
   * it separately.
   */
  public static PublishPropertiesTask newInstance() {
    return new PublishPropertiesTask();
  }
}
