/*
 * Produces ReloadWorkbookTask objects: get() constructs the task with its no-argument constructor
 * and then sets its web service from the provider through ReloadWorkbookTask_MembersInjector, so
 * callers receive a task with that dependency already set.
 */
package com.zoho.sheet.android.reader.task.docload;

import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.web.docload.ReloadWorkbookWebService;

import dagger.internal.Factory;



public final class ReloadWorkbookTask_Factory implements Factory<ReloadWorkbookTask> {
  private final Provider<ReloadWorkbookWebService> webServiceProvider;

  public ReloadWorkbookTask_Factory(Provider<ReloadWorkbookWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public ReloadWorkbookTask get() {
    ReloadWorkbookTask instance = newInstance();
    // The provider is queried on each get(), so tasks share a service object only if the provider
    // returns the same one.
    ReloadWorkbookTask_MembersInjector.injectWebService(instance, webServiceProvider.get());
    return instance;
  }

  public static ReloadWorkbookTask_Factory create(
      Provider<ReloadWorkbookWebService> webServiceProvider) {
    return new ReloadWorkbookTask_Factory(webServiceProvider);
  }

  public static ReloadWorkbookTask newInstance() {
    return new ReloadWorkbookTask();
  }
}
