/*
 * Builds CopyTask objects for the dependency graph: get() makes a bare task with newInstance() and
 * then sets its web and offline copy services through CopyTask_MembersInjector. Each get() call
 * asks both providers again, so whether tasks share service objects depends on how those providers
 * are scoped.
 */
package com.zoho.sheet.android.reader.task.contextmenu;

import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.offline.contextmenu.CopyOfflineService;
import com.zoho.sheet.android.reader.service.web.contextmenu.CopyWebService;

import dagger.internal.Factory;



public final class CopyTask_Factory implements Factory<CopyTask> {
  private final Provider<CopyWebService> copyWebServiceProvider;

  private final Provider<CopyOfflineService> copyOfflineServiceProvider;

  public CopyTask_Factory(Provider<CopyWebService> copyWebServiceProvider,
      Provider<CopyOfflineService> copyOfflineServiceProvider) {
    this.copyWebServiceProvider = copyWebServiceProvider;
    this.copyOfflineServiceProvider = copyOfflineServiceProvider;
  }

  @Override
  public CopyTask get() {
    // The task comes from the no-argument constructor, so both service fields stay unset until the
    // two injection lines below run; a caller of newInstance() alone gets a task without its
    // services.
    CopyTask instance = newInstance();
    CopyTask_MembersInjector.injectCopyWebService(instance, copyWebServiceProvider.get());
    CopyTask_MembersInjector.injectCopyOfflineService(instance, copyOfflineServiceProvider.get());
    return instance;
  }

  public static CopyTask_Factory create(Provider<CopyWebService> copyWebServiceProvider,
      Provider<CopyOfflineService> copyOfflineServiceProvider) {
    return new CopyTask_Factory(copyWebServiceProvider, copyOfflineServiceProvider);
  }

  public static CopyTask newInstance() {
    return new CopyTask();
  }
}
