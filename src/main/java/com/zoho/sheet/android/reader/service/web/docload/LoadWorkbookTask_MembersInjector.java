/*
 * Sets the web service on an existing LoadWorkbookTask. The value is either drawn from the held
 * provider in injectMembers or taken as an argument in the static setter shared with
 * LoadWorkbookTask_Factory.
 */
package com.zoho.sheet.android.reader.service.web.docload;

import dagger.MembersInjector;
import javax.inject.Provider;




public final class LoadWorkbookTask_MembersInjector implements MembersInjector<LoadWorkbookTask> {
  private final Provider<LoadWorkbookWebService> webServiceProvider;

  public LoadWorkbookTask_MembersInjector(Provider<LoadWorkbookWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<LoadWorkbookTask> create(
      Provider<LoadWorkbookWebService> webServiceProvider) {
    return new LoadWorkbookTask_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(LoadWorkbookTask instance) {
    injectWebService(instance, webServiceProvider.get());
  }

  /**
   * Plain assignment with no null check. The field must stay reachable from this package.
   */
  public static void injectWebService(LoadWorkbookTask instance,
      LoadWorkbookWebService webService) {
    instance.webService = webService;
  }
}
