/*
 * Sets the context and resource id fields of an existing LoadRemoteWorkbookOfflineService, either
 * from the providers in injectMembers or from direct values via the static setters that the
 * factory also uses.
 */
package com.zoho.sheet.android.offline.service;

import dagger.MembersInjector;
import javax.inject.Provider;
import android.content.Context;





public final class LoadRemoteWorkbookOfflineService_MembersInjector implements MembersInjector<LoadRemoteWorkbookOfflineService> {
  private final Provider<Context> contextProvider;

  private final Provider<StringBuffer> resourceIdProvider;

  public LoadRemoteWorkbookOfflineService_MembersInjector(Provider<Context> contextProvider,
      Provider<StringBuffer> resourceIdProvider) {
    this.contextProvider = contextProvider;
    this.resourceIdProvider = resourceIdProvider;
  }

  public static MembersInjector<LoadRemoteWorkbookOfflineService> create(
      Provider<Context> contextProvider, Provider<StringBuffer> resourceIdProvider) {
    return new LoadRemoteWorkbookOfflineService_MembersInjector(contextProvider, resourceIdProvider);
  }

  /**
   * Calling this again replaces both fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(LoadRemoteWorkbookOfflineService instance) {
    injectContext(instance, contextProvider.get());
    injectResourceId(instance, resourceIdProvider.get());
  }

  public static void injectContext(LoadRemoteWorkbookOfflineService instance, Context context) {
    instance.context = context;
  }

  /**
   * Stores the reference, not a copy, so later changes to the StringBuffer made through any other
   * holder of it are seen by the service.
   */
  public static void injectResourceId(LoadRemoteWorkbookOfflineService instance,
      StringBuffer resourceId) {
    instance.resourceId = resourceId;
  }
}
