/*
 * Injects services into an already constructed FindOfflineTask. injectMembers fetches one web
 * service and one offline service from the providers and assigns them in that order, the first
 * through the FindActionTask injector. The static injectOfflineService is shared with
 * FindOfflineTask_Factory.get, so the factory and this injector set offlineService identically.
 */
package com.zoho.sheet.android.offline.task;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.editor.service.web.search.FindOfflineService;
import com.zoho.sheet.android.reader.service.web.search.FindWebService;
import com.zoho.sheet.android.reader.task.search.FindActionTask_MembersInjector;





public final class FindOfflineTask_MembersInjector implements MembersInjector<FindOfflineTask> {
  private final Provider<FindWebService> webServiceProvider;

  private final Provider<FindOfflineService> offlineServiceProvider;

  public FindOfflineTask_MembersInjector(Provider<FindWebService> webServiceProvider,
      Provider<FindOfflineService> offlineServiceProvider) {
    this.webServiceProvider = webServiceProvider;
    this.offlineServiceProvider = offlineServiceProvider;
  }

  /**
   * Creates a separate injector per call; providers are not consulted until injectMembers.
   */
  public static MembersInjector<FindOfflineTask> create(
      Provider<FindWebService> webServiceProvider,
      Provider<FindOfflineService> offlineServiceProvider) {
    return new FindOfflineTask_MembersInjector(webServiceProvider, offlineServiceProvider);
  }

  @Override
  public void injectMembers(FindOfflineTask instance) {
    FindActionTask_MembersInjector.injectWebService(instance, webServiceProvider.get());
    injectOfflineService(instance, offlineServiceProvider.get());
  }

  public static void injectOfflineService(FindOfflineTask instance,
      FindOfflineService offlineService) {
    // Direct assignment, so offlineService must not be private, and a null value is kept as given.
    instance.offlineService = offlineService;
  }
}
