/*
 * Sets the web service of an existing LoadRemoteWorkbookTask. The value comes either from the held
 * provider via injectMembers or from a given value via the static setter that
 * LoadRemoteWorkbookTask_Factory uses.
 */
package com.zoho.sheet.android.reader.service.web.docload;

import dagger.MembersInjector;
import javax.inject.Provider;




public final class LoadRemoteWorkbookTask_MembersInjector implements MembersInjector<LoadRemoteWorkbookTask> {
  private final Provider<LoadRemoteWorkbookWebService> webServiceProvider;

  public LoadRemoteWorkbookTask_MembersInjector(
      Provider<LoadRemoteWorkbookWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<LoadRemoteWorkbookTask> create(
      Provider<LoadRemoteWorkbookWebService> webServiceProvider) {
    return new LoadRemoteWorkbookTask_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(LoadRemoteWorkbookTask instance) {
    injectWebService(instance, webServiceProvider.get());
  }

  /**
   * Stores the value directly, null included. The task's field must stay reachable from this
   * package.
   */
  public static void injectWebService(LoadRemoteWorkbookTask instance,
      LoadRemoteWorkbookWebService webService) {
    instance.webService = webService;
  }
}
