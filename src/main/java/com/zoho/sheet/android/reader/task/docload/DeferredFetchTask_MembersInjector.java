/*
 * Fills the webService field of a DeferredFetchTask that already exists. injectMembers takes a
 * fresh value from the provider, while the static injectWebService stores a value handed in by the
 * caller, which is how DeferredFetchTask_Factory completes a task it has just built.
 */
package com.zoho.sheet.android.reader.task.docload;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.web.docload.DeferredFetchWebService;





public final class DeferredFetchTask_MembersInjector implements MembersInjector<DeferredFetchTask> {
  private final Provider<DeferredFetchWebService> webServiceProvider;

  public DeferredFetchTask_MembersInjector(Provider<DeferredFetchWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<DeferredFetchTask> create(
      Provider<DeferredFetchWebService> webServiceProvider) {
    return new DeferredFetchTask_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(DeferredFetchTask instance) {
    injectWebService(instance, webServiceProvider.get());
  }

  public static void injectWebService(DeferredFetchTask instance,
      DeferredFetchWebService webService) {
    // Overwrites any earlier value; a null argument is stored as is.
    instance.webService = webService;
  }
}
