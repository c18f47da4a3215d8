/*
 * Builds FindActionTask objects for dependency injection: the factory stores a FindWebService
 * provider, and get constructs a bare task and then fills its webService field through
 * FindActionTask_MembersInjector.
 */
package com.zoho.sheet.android.reader.task.search;

import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.web.search.FindWebService;

import dagger.internal.Factory;



public final class FindActionTask_Factory implements Factory<FindActionTask> {
  private final Provider<FindWebService> webServiceProvider;

  public FindActionTask_Factory(Provider<FindWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static FindActionTask_Factory create(Provider<FindWebService> webServiceProvider) {
    return new FindActionTask_Factory(webServiceProvider);
  }

  public static FindActionTask newInstance() {
    return new FindActionTask();
  }

  @Override
  public FindActionTask get() {
    FindActionTask instance = newInstance();
    // The provider is queried on every get call, so whether tasks share one service depends on how
    // that provider is bound.
    FindActionTask_MembersInjector.injectWebService(instance, webServiceProvider.get());
    return instance;
  }
}
