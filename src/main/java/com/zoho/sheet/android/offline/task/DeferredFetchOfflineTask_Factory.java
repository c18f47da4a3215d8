/*
 * Builds a fully injected DeferredFetchOfflineTask for Dagger. The constructor keeps two
 * providers. Each get call creates a fresh task, sets its web service through the
 * DeferredFetchTask injector, then sets its engine service through the offline injector. Both
 * providers are asked again on every call, so whether services are shared between tasks depends on
 * how those providers are scoped.
 */
package com.zoho.sheet.android.offline.task;

import javax.inject.Provider;
import com.zoho.sheet.android.offline.service.DeferredFetchOfflineService;
import com.zoho.sheet.android.reader.service.web.docload.DeferredFetchWebService;
import com.zoho.sheet.android.reader.task.docload.DeferredFetchTask_MembersInjector;

import dagger.internal.Factory;



public final class DeferredFetchOfflineTask_Factory implements Factory<DeferredFetchOfflineTask> {
  private final Provider<DeferredFetchWebService> webServiceProvider;

  private final Provider<DeferredFetchOfflineService> engineServiceProvider;

  public DeferredFetchOfflineTask_Factory(Provider<DeferredFetchWebService> webServiceProvider,
      Provider<DeferredFetchOfflineService> engineServiceProvider) {
    this.webServiceProvider = webServiceProvider;
    this.engineServiceProvider = engineServiceProvider;
  }

  @Override
  public DeferredFetchOfflineTask get() {
    DeferredFetchOfflineTask instance = newInstance();
    // The DeferredFetchTask injector accepts this task and sets the web service, so the inherited
    // field is filled before the offline-specific one.
    DeferredFetchTask_MembersInjector.injectWebService(instance, webServiceProvider.get());
    DeferredFetchOfflineTask_MembersInjector.injectEngineService(instance, engineServiceProvider.get());
    return instance;
  }

  public static DeferredFetchOfflineTask_Factory create(
      Provider<DeferredFetchWebService> webServiceProvider,
      Provider<DeferredFetchOfflineService> engineServiceProvider) {
    return new DeferredFetchOfflineTask_Factory(webServiceProvider, engineServiceProvider);
  }

  /**
   * Only constructs the task; no services are set here, so get is the path that returns a usable
   * instance.
   */
  public static DeferredFetchOfflineTask newInstance() {
    return new DeferredFetchOfflineTask();
  }
}
