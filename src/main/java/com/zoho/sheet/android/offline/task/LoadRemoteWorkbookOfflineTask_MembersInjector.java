/*
 * Completes dependency injection for a LoadRemoteWorkbookOfflineTask built outside Dagger.
 * injectMembers takes a web service and an offline service from the stored providers. It assigns
 * the web service first through the LoadRemoteWorkbookTask injector, then the offline service. The
 * static injectOfflineService is also used by LoadRemoteWorkbookOfflineTask_Factory.get, keeping
 * both creation paths consistent.
 */
package com.zoho.sheet.android.offline.task;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.offline.service.LoadRemoteWorkbookOfflineService;
import com.zoho.sheet.android.reader.service.web.docload.LoadRemoteWorkbookTask_MembersInjector;
import com.zoho.sheet.android.reader.service.web.docload.LoadRemoteWorkbookWebService;





public final class LoadRemoteWorkbookOfflineTask_MembersInjector implements MembersInjector<LoadRemoteWorkbookOfflineTask> {
  private final Provider<LoadRemoteWorkbookWebService> webServiceProvider;

  private final Provider<LoadRemoteWorkbookOfflineService> offlineServiceProvider;

  public LoadRemoteWorkbookOfflineTask_MembersInjector(
      Provider<LoadRemoteWorkbookWebService> webServiceProvider,
      Provider<LoadRemoteWorkbookOfflineService> offlineServiceProvider) {
    this.webServiceProvider = webServiceProvider;
    this.offlineServiceProvider = offlineServiceProvider;
  }

  /**
   * A new injector per call; providers are only invoked during injectMembers.
   */
  public static MembersInjector<LoadRemoteWorkbookOfflineTask> create(
      Provider<LoadRemoteWorkbookWebService> webServiceProvider,
      Provider<LoadRemoteWorkbookOfflineService> offlineServiceProvider) {
    return new LoadRemoteWorkbookOfflineTask_MembersInjector(webServiceProvider, offlineServiceProvider);
  }

  @Override
  public void injectMembers(LoadRemoteWorkbookOfflineTask instance) {
    // Sets the web service the way the parent injection does, using the LoadRemoteWorkbookTask
    // injector on this task.
    LoadRemoteWorkbookTask_MembersInjector.injectWebService(instance, webServiceProvider.get());
    injectOfflineService(instance, offlineServiceProvider.get());
  }

  public static void injectOfflineService(LoadRemoteWorkbookOfflineTask instance,
      LoadRemoteWorkbookOfflineService offlineService) {
    // Direct write to offlineService, which must be visible in this package; null is stored as
    // passed.
    instance.offlineService = offlineService;
  }
}
