/*
 * Builds LoadRemoteWorkbookOfflineTask instances for Dagger. Each get call creates a new task and
 * injects two services. The web service is set through the LoadRemoteWorkbookTask injector and the
 * offline service through LoadRemoteWorkbookOfflineTask_MembersInjector. Both providers are called
 * once per get, so whether a task shares services with others depends on the providers' scoping.
 */
package com.zoho.sheet.android.offline.task;

import javax.inject.Provider;
import com.zoho.sheet.android.offline.service.LoadRemoteWorkbookOfflineService;
import com.zoho.sheet.android.reader.service.web.docload.LoadRemoteWorkbookTask_MembersInjector;
import com.zoho.sheet.android.reader.service.web.docload.LoadRemoteWorkbookWebService;

import dagger.internal.Factory;



public final class LoadRemoteWorkbookOfflineTask_Factory implements Factory<LoadRemoteWorkbookOfflineTask> {
  private final Provider<LoadRemoteWorkbookWebService> webServiceProvider;

  private final Provider<LoadRemoteWorkbookOfflineService> offlineServiceProvider;

  public LoadRemoteWorkbookOfflineTask_Factory(
      Provider<LoadRemoteWorkbookWebService> webServiceProvider,
      Provider<LoadRemoteWorkbookOfflineService> offlineServiceProvider) {
    this.webServiceProvider = webServiceProvider;
    this.offlineServiceProvider = offlineServiceProvider;
  }

  @Override
  public LoadRemoteWorkbookOfflineTask get() {
    LoadRemoteWorkbookOfflineTask instance = newInstance();
    // The LoadRemoteWorkbookTask injector is in the web docload package and accepts this task, so
    // it sets the inherited web service field.
    LoadRemoteWorkbookTask_MembersInjector.injectWebService(instance, webServiceProvider.get());
    // The offline service is assigned after the web service, in the same order injectMembers uses.
    LoadRemoteWorkbookOfflineTask_MembersInjector.injectOfflineService(instance, offlineServiceProvider.get());
    return instance;
  }

  public static LoadRemoteWorkbookOfflineTask_Factory create(
      Provider<LoadRemoteWorkbookWebService> webServiceProvider,
      Provider<LoadRemoteWorkbookOfflineService> offlineServiceProvider) {
    return new LoadRemoteWorkbookOfflineTask_Factory(webServiceProvider, offlineServiceProvider);
  }

  /**
   * Constructs the task with no services set; use get for an injected one.
   */
  public static LoadRemoteWorkbookOfflineTask newInstance() {
    return new LoadRemoteWorkbookOfflineTask();
  }
}
