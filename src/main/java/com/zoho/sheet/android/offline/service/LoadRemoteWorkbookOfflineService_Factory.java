/*
 * Creates LoadRemoteWorkbookOfflineService with its no-argument constructor and then sets its
 * context and resource id from the two stored providers.
 */
package com.zoho.sheet.android.offline.service;

import javax.inject.Provider;
import android.content.Context;

import dagger.internal.Factory;



public final class LoadRemoteWorkbookOfflineService_Factory implements Factory<LoadRemoteWorkbookOfflineService> {
  private final Provider<Context> contextProvider;

  private final Provider<StringBuffer> resourceIdProvider;

  public LoadRemoteWorkbookOfflineService_Factory(Provider<Context> contextProvider,
      Provider<StringBuffer> resourceIdProvider) {
    this.contextProvider = contextProvider;
    this.resourceIdProvider = resourceIdProvider;
  }

  public static LoadRemoteWorkbookOfflineService_Factory create(
      Provider<Context> contextProvider, Provider<StringBuffer> resourceIdProvider) {
    return new LoadRemoteWorkbookOfflineService_Factory(contextProvider, resourceIdProvider);
  }

  /**
   * Yields an instance whose context and resource id are not yet assigned.
   */
  public static LoadRemoteWorkbookOfflineService newInstance() {
    return new LoadRemoteWorkbookOfflineService();
  }

  @Override
  public LoadRemoteWorkbookOfflineService get() {
    // Context is injected before the resource id; each provider is asked once per get call, and
    // each call returns a distinct service object.
    LoadRemoteWorkbookOfflineService instance = newInstance();
    LoadRemoteWorkbookOfflineService_MembersInjector.injectContext(instance, contextProvider.get());
    LoadRemoteWorkbookOfflineService_MembersInjector.injectResourceId(instance, resourceIdProvider.get());
    return instance;
  }
}
