/*
 * Completes a constructed SwitchSheetTask in two ordered steps: assign its deferredFetchTask field
 * from the stored provider, then call its init method. injectMembers follows that order, and
 * SwitchSheetTask_Factory calls the same two static helpers in the same order.
 */
package com.zoho.sheet.android.reader.task.sheetlist;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.reader.task.docload.DeferredFetchTask;





public final class SwitchSheetTask_MembersInjector implements MembersInjector<SwitchSheetTask> {
  private final Provider<DeferredFetchTask> deferredFetchTaskProvider;

  public SwitchSheetTask_MembersInjector(Provider<DeferredFetchTask> deferredFetchTaskProvider) {
    this.deferredFetchTaskProvider = deferredFetchTaskProvider;
  }

  public static MembersInjector<SwitchSheetTask> create(Provider<DeferredFetchTask> deferredFetchTaskProvider) {
    return new SwitchSheetTask_MembersInjector(deferredFetchTaskProvider);
  }

  @Override
  public void injectMembers(SwitchSheetTask instance) {
    injectDeferredFetchTask(instance, deferredFetchTaskProvider.get());
    injectInit(instance);
  }

  public static void injectDeferredFetchTask(SwitchSheetTask instance,
      DeferredFetchTask deferredFetchTask) {
    instance.deferredFetchTask = deferredFetchTask;
  }

  /**
   * Takes no dependency and only triggers init, so it has to run after injectDeferredFetchTask for
   * init to see that field already set.
   */
  public static void injectInit(SwitchSheetTask instance) {
    instance.init();
  }
}
