/*
 * Creates LoadRemoteWorkbookTask objects: get() builds one with the no-argument constructor and
 * then sets its web service from the single provider. A new value is fetched from the provider on
 * every call.
 */
package com.zoho.sheet.android.reader.service.web.docload;

import javax.inject.Provider;
import dagger.internal.Factory;



public final class LoadRemoteWorkbookTask_Factory implements Factory<LoadRemoteWorkbookTask> {
  private final Provider<LoadRemoteWorkbookWebService> webServiceProvider;

  public LoadRemoteWorkbookTask_Factory(Provider<LoadRemoteWorkbookWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public LoadRemoteWorkbookTask get() {
    LoadRemoteWorkbookTask instance = newInstance();
    LoadRemoteWorkbookTask_MembersInjector.injectWebService(instance, webServiceProvider.get());
    return instance;
  }

  public static LoadRemoteWorkbookTask_Factory create(
      Provider<LoadRemoteWorkbookWebService> webServiceProvider) {
    return new LoadRemoteWorkbookTask_Factory(webServiceProvider);
  }

  /**
   * Returns a task whose web service stays unset until injectWebService runs.
   */
  public static LoadRemoteWorkbookTask newInstance() {
    return new LoadRemoteWorkbookTask();
  }
}
