/*
 * Sets the web and offline copy service fields on a CopyTask that already exists. injectMembers
 * pulls one value from each provider, while the static inject methods take values the caller
 * already holds, which is the route CopyTask_Factory uses right after it constructs the task. The
 * static setters write the fields directly, so they need field access from this package.
 */
package com.zoho.sheet.android.reader.task.contextmenu;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.offline.contextmenu.CopyOfflineService;
import com.zoho.sheet.android.reader.service.web.contextmenu.CopyWebService;





public final class CopyTask_MembersInjector implements MembersInjector<CopyTask> {
  private final Provider<CopyWebService> copyWebServiceProvider;

  private final Provider<CopyOfflineService> copyOfflineServiceProvider;

  public CopyTask_MembersInjector(Provider<CopyWebService> copyWebServiceProvider,
      Provider<CopyOfflineService> copyOfflineServiceProvider) {
    this.copyWebServiceProvider = copyWebServiceProvider;
    this.copyOfflineServiceProvider = copyOfflineServiceProvider;
  }

  public static MembersInjector<CopyTask> create(
      Provider<CopyWebService> copyWebServiceProvider,
      Provider<CopyOfflineService> copyOfflineServiceProvider) {
    return new CopyTask_MembersInjector(copyWebServiceProvider, copyOfflineServiceProvider);
  }

  @Override
  public void injectMembers(CopyTask instance) {
    // The web service is set before the offline one; neither setter reads the other field, so this
    // order does not change the result.
    injectCopyWebService(instance, copyWebServiceProvider.get());
    injectCopyOfflineService(instance, copyOfflineServiceProvider.get());
  }

  public static void injectCopyWebService(CopyTask instance, CopyWebService copyWebService) {
    instance.copyWebService = copyWebService;
  }

  public static void injectCopyOfflineService(CopyTask instance,
      CopyOfflineService copyOfflineService) {
    // Plain assignment: an existing value is replaced, and a null argument is stored as is.
    instance.copyOfflineService = copyOfflineService;
  }
}
