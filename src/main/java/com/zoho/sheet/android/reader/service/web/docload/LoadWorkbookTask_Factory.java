/*
 * Creates LoadWorkbookTask objects by constructing one with no arguments and then setting its web
 * service from the provider through LoadWorkbookTask_MembersInjector.
 */
package com.zoho.sheet.android.reader.service.web.docload;

import javax.inject.Provider;
import dagger.internal.Factory;



public final class LoadWorkbookTask_Factory implements Factory<LoadWorkbookTask> {
  private final Provider<LoadWorkbookWebService> webServiceProvider;

  public LoadWorkbookTask_Factory(Provider<LoadWorkbookWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public LoadWorkbookTask get() {
    // The provider is asked once per call, and each call returns a new task.
    LoadWorkbookTask instance = newInstance();
    LoadWorkbookTask_MembersInjector.injectWebService(instance, webServiceProvider.get());
    return instance;
  }

  public static LoadWorkbookTask_Factory create(
      Provider<LoadWorkbookWebService> webServiceProvider) {
    return new LoadWorkbookTask_Factory(webServiceProvider);
  }

  /**
   * Leaves the web service unset.
   */
  public static LoadWorkbookTask newInstance() {
    return new LoadWorkbookTask();
  }
}
