/*
 * Injects a PublishPropertiesService into an existing PublishPropertiesTask. The provider passed
 * to create or the constructor is stored and only consulted when injectMembers runs. That method
 * then defers to the static inject method, which the matching factory also uses.
 */
package com.zoho.sheet.android.reader.task.properties;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.web.properties.PublishPropertiesService;





public final class PublishPropertiesTask_MembersInjector implements MembersInjector<PublishPropertiesTask> {
  private final Provider<PublishPropertiesService> publishPropertiesServiceProvider;

  public PublishPropertiesTask_MembersInjector(
      Provider<PublishPropertiesService> publishPropertiesServiceProvider) {
    this.publishPropertiesServiceProvider = publishPropertiesServiceProvider;
  }

  public static MembersInjector<PublishPropertiesTask> create(
      Provider<PublishPropertiesService> publishPropertiesServiceProvider) {
    return new PublishPropertiesTask_MembersInjector(publishPropertiesServiceProvider);
  }

  @Override
  public void injectMembers(PublishPropertiesTask instance) {
    injectPublishPropertiesService(instance, publishPropertiesServiceProvider.get());
  }

  public static void injectPublishPropertiesService(PublishPropertiesTask instance,
      PublishPropertiesService publishPropertiesService) {
    // This writes the field directly, so publishPropertiesService needs package-level or wider
    // access, and no null check is made.
    instance.publishPropertiesService = publishPropertiesService;
  }
}
