/*
 * Supplies DeferredFetchTask objects: get() builds one with the no-argument constructor and then
 * sets its web service from the provider through DeferredFetchTask_MembersInjector, so each task
 * it returns already has that dependency in place.
 */
package com.zoho.sheet.android.reader.task.docload;

import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.web.docload.DeferredFetchWebService;

import dagger.internal.Factory;



public final class DeferredFetchTask_Factory implements Factory<DeferredFetchTask> {
  private final Provider<DeferredFetchWebService> webServiceProvider;

  public DeferredFetchTask_Factory(Provider<DeferredFetchWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public DeferredFetchTask get() {
    DeferredFetchTask instance = newInstance();
    // The provider is asked again on every get(); whether tasks share one service object depends
    // on the provider's scope.
    DeferredFetchTask_MembersInjector.injectWebService(instance, webServiceProvider.get());
    return instance;
  }

  public static DeferredFetchTask_Factory create(
      Provider<DeferredFetchWebService> webServiceProvider) {
    return new DeferredFetchTask_Factory(webServiceProvider);
  }

  public static DeferredFetchTask newInstance() {
    return new DeferredFetchTask();
  }
}
