/*
 * Assigns the web and offline quick function computation services to an existing
 * QuickFunctionComputationTask. injectMembers pulls one instance from each stored provider and
 * passes it to the matching static helper, web service first. QuickFunctionComputationTask_Factory
 * reuses those same static helpers, so tasks built either way end up with identical field
 * assignments.
 */
package com.zoho.sheet.android.reader.task.statusbar;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.offline.statusbar.QuickFunctionComputationOfflineService;
import com.zoho.sheet.android.reader.service.web.statusbar.QuickFunctionComputationWebService;





public final class QuickFunctionComputationTask_MembersInjector implements MembersInjector<QuickFunctionComputationTask> {
  /**
   * Queried once per injectMembers call for the web-backed service.
   */
  private final Provider<QuickFunctionComputationWebService> quickfunctionComputationWebServiceProvider;

  /**
   * Queried once per injectMembers call, after the web provider, for the offline service.
   */
  private final Provider<QuickFunctionComputationOfflineService> quickfunctionComputationOfflineServiceProvider;

  public QuickFunctionComputationTask_MembersInjector(
      Provider<QuickFunctionComputationWebService> quickfunctionComputationWebServiceProvider,
      Provider<QuickFunctionComputationOfflineService> quickfunctionComputationOfflineServiceProvider) {
    this.quickfunctionComputationWebServiceProvider = quickfunctionComputationWebServiceProvider;
    this.quickfunctionComputationOfflineServiceProvider = quickfunctionComputationOfflineServiceProvider;
  }

  /**
   * Returns a new injector each time; the providers are stored, not called, so creating an
   * injector requests no services.
   */
  public static MembersInjector<QuickFunctionComputationTask> create(
      Provider<QuickFunctionComputationWebService> quickfunctionComputationWebServiceProvider,
      Provider<QuickFunctionComputationOfflineService> quickfunctionComputationOfflineServiceProvider) {
    return new QuickFunctionComputationTask_MembersInjector(quickfunctionComputationWebServiceProvider, quickfunctionComputationOfflineServiceProvider);
  }

  @Override
  public void injectMembers(QuickFunctionComputationTask instance) {
    injectQuickfunctionComputationWebService(instance, quickfunctionComputationWebServiceProvider.get());
    injectQuickfunctionComputationOfflineService(instance, quickfunctionComputationOfflineServiceProvider.get());
  }

  public static void injectQuickfunctionComputationWebService(
      QuickFunctionComputationTask instance,
      QuickFunctionComputationWebService quickfunctionComputationWebService) {
    // Writes the field directly, so the field must be accessible from this package; whatever value
    // is passed, null included, is stored as given.
    instance.quickfunctionComputationWebService = quickfunctionComputationWebService;
  }

  public static void injectQuickfunctionComputationOfflineService(
      QuickFunctionComputationTask instance,
      QuickFunctionComputationOfflineService quickfunctionComputationOfflineService) {
    instance.quickfunctionComputationOfflineService = quickfunctionComputationOfflineService;
  }
}
