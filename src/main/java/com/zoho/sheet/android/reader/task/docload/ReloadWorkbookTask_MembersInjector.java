/*
 * Writes the webService field of a ReloadWorkbookTask that already exists. injectMembers pulls a
 * value from the stored provider; the static injectWebService stores whatever value the caller
 * passes, which is how ReloadWorkbookTask_Factory finishes a task it has just built.
 */
package com.zoho.sheet.android.reader.task.docload;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.web.docload.ReloadWorkbookWebService;





public final class ReloadWorkbookTask_MembersInjector implements MembersInjector<ReloadWorkbookTask> {
  private final Provider<ReloadWorkbookWebService> webServiceProvider;

  public ReloadWorkbookTask_MembersInjector(
      Provider<ReloadWorkbookWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<ReloadWorkbookTask> create(
      Provider<ReloadWorkbookWebService> webServiceProvider) {
    return new ReloadWorkbookTask_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(ReloadWorkbookTask instance) {
    injectWebService(instance, webServiceProvider.get());
  }

  public static void injectWebService(ReloadWorkbookTask instance,
      ReloadWorkbookWebService webService) {
    // Direct field write: any earlier value is replaced, and null is stored as is.
    instance.webService = webService;
  }
}
