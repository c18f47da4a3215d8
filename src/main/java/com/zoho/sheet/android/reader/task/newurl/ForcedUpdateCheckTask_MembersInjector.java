/*
 * Supplies an existing ForcedUpdateCheckTask with its ForcedUpdateCheckService. The constructor
 * and create only keep the provider, and nothing is fetched until injectMembers runs. That call
 * pulls one service from the provider and routes it through the static inject method, which
 * callers holding a service can also use directly.
 */
package com.zoho.sheet.android.reader.task.newurl;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.reader.service.web.newurl.ForcedUpdateCheckService;





public final class ForcedUpdateCheckTask_MembersInjector implements MembersInjector<ForcedUpdateCheckTask> {
  private final Provider<ForcedUpdateCheckService> forcedUpdateCheckServiceProvider;

  public ForcedUpdateCheckTask_MembersInjector(
      Provider<ForcedUpdateCheckService> forcedUpdateCheckServiceProvider) {
    this.forcedUpdateCheckServiceProvider = forcedUpdateCheckServiceProvider;
  }

  public static MembersInjector<ForcedUpdateCheckTask> create(
      Provider<ForcedUpdateCheckService> forcedUpdateCheckServiceProvider) {
    return new ForcedUpdateCheckTask_MembersInjector(forcedUpdateCheckServiceProvider);
  }

  @Override
  public void injectMembers(ForcedUpdateCheckTask instance) {
    // Each call asks the provider again, so injecting twice may swap in a different service.
    injectForcedUpdateCheckService(instance, forcedUpdateCheckServiceProvider.get());
  }

  /**
   * Writes the field through its property setter, so the setter must stay reachable from this package. A null service is
   * stored without any check.
   */
  public static void injectForcedUpdateCheckService(ForcedUpdateCheckTask instance,
      ForcedUpdateCheckService forcedUpdateCheckService) {
    instance.setForcedUpdateCheckService(forcedUpdateCheckService);
  }
}
