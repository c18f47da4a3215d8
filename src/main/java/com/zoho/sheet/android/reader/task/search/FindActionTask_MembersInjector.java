/*
 * Sets the webService field of an already constructed FindActionTask. injectMembers asks the
 * stored provider for a service each time and hands it to the static injectWebService, which
 * FindActionTask_Factory also calls directly, so both creation paths assign the field the same
 * way.
 */
package com.zoho.sheet.android.reader.task.search;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.web.search.FindWebService;





public final class FindActionTask_MembersInjector implements MembersInjector<FindActionTask> {
  private final Provider<FindWebService> webServiceProvider;

  public FindActionTask_MembersInjector(Provider<FindWebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<FindActionTask> create(Provider<FindWebService> webServiceProvider) {
    return new FindActionTask_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(FindActionTask instance) {
    injectWebService(instance, webServiceProvider.get());
  }

  public static void injectWebService(FindActionTask instance, FindWebService webService) {
    instance.webService = webService;
  }
}
