/*
 * Injects and initializes a SwitchSheetOfflineTask that was constructed outside the factory.
 * injectMembers assigns the deferred fetch task and calls the inherited init through
 * SwitchSheetTask_MembersInjector. It then assigns the offline deferred fetch task and calls
 * initOfflineTask. The static helpers here are also called by SwitchSheetOfflineTask_Factory.get,
 * so both creation paths run the same four steps in the same order.
 */
package com.zoho.sheet.android.offline.task;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.zoho.sheet.android.reader.task.docload.DeferredFetchTask;
import com.zoho.sheet.android.reader.task.sheetlist.SwitchSheetTask_MembersInjector;





public final class SwitchSheetOfflineTask_MembersInjector implements MembersInjector<SwitchSheetOfflineTask> {
  private final Provider<DeferredFetchTask> deferredFetchTaskProvider;

  private final Provider<DeferredFetchOfflineTask> deferredFetchOfflineTaskProvider;

  public SwitchSheetOfflineTask_MembersInjector(Provider<DeferredFetchTask> deferredFetchTaskProvider,
      Provider<DeferredFetchOfflineTask> deferredFetchOfflineTaskProvider) {
    this.deferredFetchTaskProvider = deferredFetchTaskProvider;
    this.deferredFetchOfflineTaskProvider = deferredFetchOfflineTaskProvider;
  }

  public static MembersInjector<SwitchSheetOfflineTask> create(
      Provider<DeferredFetchTask> deferredFetchTaskProvider,
      Provider<DeferredFetchOfflineTask> deferredFetchOfflineTaskProvider) {
    return new SwitchSheetOfflineTask_MembersInjector(deferredFetchTaskProvider, deferredFetchOfflineTaskProvider);
  }

  @Override
  public void injectMembers(SwitchSheetOfflineTask instance) {
    // Inherited field first, matching the factory's order, so later init steps see it set.
    SwitchSheetTask_MembersInjector.injectDeferredFetchTask(instance, deferredFetchTaskProvider.get());
    // Inherited init runs before any offline member is assigned, so it must not rely on
    // deferredFetchOfflineTask.
    SwitchSheetTask_MembersInjector.injectInit(instance);
    injectDeferredFetchOfflineTask(instance, deferredFetchOfflineTaskProvider.get());
    // Last step, after deferredFetchOfflineTask is set, so initOfflineTask can use both fetch
    // tasks.
    injectInitOfflineTask(instance);
  }

  public static void injectDeferredFetchOfflineTask(SwitchSheetOfflineTask instance,
      DeferredFetchOfflineTask deferredFetchOfflineTask) {
    // Plain assignment; the field must be visible in this package, and a null task is stored
    // unchanged.
    instance.deferredFetchOfflineTask = deferredFetchOfflineTask;
  }

  public static void injectInitOfflineTask(SwitchSheetOfflineTask instance) {
    // Calls the task's own initOfflineTask, and each injection runs it once more, so injecting the
    // same instance twice runs it twice.
    instance.initOfflineTask();
  }
}
