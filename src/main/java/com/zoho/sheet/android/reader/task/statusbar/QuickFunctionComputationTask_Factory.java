/*
 * Builds QuickFunctionComputationTask objects that carry both a web service and an offline service
 * for quick function computation. The factory keeps one provider for each, and get constructs a
 * bare task and then assigns the two service fields through
 * QuickFunctionComputationTask_MembersInjector, web first and offline second. Both providers are
 * queried on every get call, so each task receives whatever instances those bindings return.
 */
package com.zoho.sheet.android.reader.task.statusbar;

import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.offline.statusbar.QuickFunctionComputationOfflineService;
import com.zoho.sheet.android.reader.service.web.statusbar.QuickFunctionComputationWebService;

import dagger.internal.Factory;



public final class QuickFunctionComputationTask_Factory implements Factory<QuickFunctionComputationTask> {
  private final Provider<QuickFunctionComputationWebService> quickfunctionComputationWebServiceProvider;

  private final Provider<QuickFunctionComputationOfflineService> quickfunctionComputationOfflineServiceProvider;

  /**
   * The constructor only stores the providers; no service is requested until get runs.
   */
  public QuickFunctionComputationTask_Factory(
      Provider<QuickFunctionComputationWebService> quickfunctionComputationWebServiceProvider,
      Provider<QuickFunctionComputationOfflineService> quickfunctionComputationOfflineServiceProvider) {
    this.quickfunctionComputationWebServiceProvider = quickfunctionComputationWebServiceProvider;
    this.quickfunctionComputationOfflineServiceProvider = quickfunctionComputationOfflineServiceProvider;
  }

  public static QuickFunctionComputationTask_Factory create(
      Provider<QuickFunctionComputationWebService> quickfunctionComputationWebServiceProvider,
      Provider<QuickFunctionComputationOfflineService> quickfunctionComputationOfflineServiceProvider) {
    return new QuickFunctionComputationTask_Factory(quickfunctionComputationWebServiceProvider, quickfunctionComputationOfflineServiceProvider);
  }

  /**
   * Returns a task with neither service set; a caller using it directly must assign both fields
   * itself.
   */
  public static QuickFunctionComputationTask newInstance() {
    return new QuickFunctionComputationTask();
  }

  @Override
  public QuickFunctionComputationTask get() {
    QuickFunctionComputationTask instance = newInstance();
    QuickFunctionComputationTask_MembersInjector.injectQuickfunctionComputationWebService(instance, quickfunctionComputationWebServiceProvider.get());
    QuickFunctionComputationTask_MembersInjector.injectQuickfunctionComputationOfflineService(instance, quickfunctionComputationOfflineServiceProvider.get());
    return instance;
  }
}
