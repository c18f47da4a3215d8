/*
 * Builds FindOfflineTask instances for Dagger. Each get call constructs a new task, assigns its
 * web service through the FindActionTask injector, then assigns its offline service through
 * FindOfflineTask_MembersInjector. The two providers are queried on every call, so sharing of
 * services follows their scoping.
 */
package com.zoho.sheet.android.offline.task;

import javax.inject.Provider;
import com.zoho.sheet.android.editor.service.web.search.FindOfflineService;
import com.zoho.sheet.android.reader.service.web.search.FindWebService;
import com.zoho.sheet.android.reader.task.search.FindActionTask_MembersInjector;

import dagger.internal.Factory;



public final class FindOfflineTask_Factory implements Factory<FindOfflineTask> {
  private final Provider<FindWebService> webServiceProvider;

  private final Provider<FindOfflineService> offlineServiceProvider;

  public FindOfflineTask_Factory(Provider<FindWebService> webServiceProvider,
      Provider<FindOfflineService> offlineServiceProvider) {
    this.webServiceProvider = webServiceProvider;
    this.offlineServiceProvider = offlineServiceProvider;
  }

  @Override
  public FindOfflineTask get() {
    FindOfflineTask instance = newInstance();
    // The FindActionTask injector accepts this task, so the web service lands in the field that
    // FindActionTask injection uses.
    FindActionTask_MembersInjector.injectWebService(instance, webServiceProvider.get());
    FindOfflineTask_MembersInjector.injectOfflineService(instance, offlineServiceProvider.get());
    return instance;
  }

  public static FindOfflineTask_Factory create(Provider<FindWebService> webServiceProvider,
      Provider<FindOfflineService> offlineServiceProvider) {
    return new FindOfflineTask_Factory(webServiceProvider, offlineServiceProvider);
  }

  /**
   * Constructs the task without setting either service; get does the injection.
   */
  public static FindOfflineTask newInstance() {
    return new FindOfflineTask();
  }
}
