/*
 * Fills the dependencies of a DeferredFetchOfflineTask that was constructed elsewhere.
 * injectMembers takes one web service and one engine service from the stored providers and assigns
 * them, the web service first through the DeferredFetchTask injector. The static
 * injectEngineService is also called by DeferredFetchOfflineTask_Factory.get, so both paths assign
 * engineService in the same way.
 */
package com.zoho.sheet.android.offline.task;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.offline.service.DeferredFetchOfflineService;
import com.zoho.sheet.android.reader.service.web.docload.DeferredFetchWebService;
import com.zoho.sheet.android.reader.task.docload.DeferredFetchTask_MembersInjector;





public final class DeferredFetchOfflineTask_MembersInjector implements MembersInjector<DeferredFetchOfflineTask> {
  private final Provider<DeferredFetchWebService> webServiceProvider;

  private final Provider<DeferredFetchOfflineService> engineServiceProvider;

  public DeferredFetchOfflineTask_MembersInjector(Provider<DeferredFetchWebService> webServiceProvider,
      Provider<DeferredFetchOfflineService> engineServiceProvider) {
    this.webServiceProvider = webServiceProvider;
    this.engineServiceProvider = engineServiceProvider;
  }

  /**
   * Returns a new injector each time; nothing is cached, and the providers are only queried when
   * injectMembers runs.
   */
  public static MembersInjector<DeferredFetchOfflineTask> create(
      Provider<DeferredFetchWebService> webServiceProvider,
      Provider<DeferredFetchOfflineService> engineServiceProvider) {
    return new DeferredFetchOfflineTask_MembersInjector(webServiceProvider, engineServiceProvider);
  }

  @Override
  public void injectMembers(DeferredFetchOfflineTask instance) {
    // Reuses the DeferredFetchTask injector for the web service, so the task is assigned the same
    // field the parent's injection sets.
    DeferredFetchTask_MembersInjector.injectWebService(instance, webServiceProvider.get());
    injectEngineService(instance, engineServiceProvider.get());
  }

  public static void injectEngineService(DeferredFetchOfflineTask instance,
      DeferredFetchOfflineService engineService) {
    // Plain field assignment: engineService must be reachable from this package, and a null
    // argument is stored unchanged.
    instance.engineService = engineService;
  }
}
