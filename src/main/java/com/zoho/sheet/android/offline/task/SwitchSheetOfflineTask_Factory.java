/*
 * Builds SwitchSheetOfflineTask instances for Dagger. After construction, get sets the deferred
 * fetch task and runs the inherited init hook through SwitchSheetTask_MembersInjector. It then
 * sets the offline deferred fetch task and runs initOfflineTask. Each init call comes right after
 * the field it may depend on is assigned, so reordering these steps could run an init hook before
 * its field is set.
 */
package com.zoho.sheet.android.offline.task;

import javax.inject.Provider;
import com.zoho.sheet.android.reader.task.docload.DeferredFetchTask;
import com.zoho.sheet.android.reader.task.sheetlist.SwitchSheetTask_MembersInjector;

import dagger.internal.Factory;



public final class SwitchSheetOfflineTask_Factory implements Factory<SwitchSheetOfflineTask> {
  private final Provider<DeferredFetchTask> deferredFetchTaskProvider;

  private final Provider<DeferredFetchOfflineTask> deferredFetchOfflineTaskProvider;

  public SwitchSheetOfflineTask_Factory(Provider<DeferredFetchTask> deferredFetchTaskProvider,
      Provider<DeferredFetchOfflineTask> deferredFetchOfflineTaskProvider) {
    this.deferredFetchTaskProvider = deferredFetchTaskProvider;
    this.deferredFetchOfflineTaskProvider = deferredFetchOfflineTaskProvider;
  }

  @Override
  public SwitchSheetOfflineTask get() {
    SwitchSheetOfflineTask instance = newInstance();
    // deferredFetchTaskProvider.get is called per task, so each switch task receives whatever
    // instance that provider yields, new or scoped.
    SwitchSheetTask_MembersInjector.injectDeferredFetchTask(instance, deferredFetchTaskProvider.get());
    // Runs after deferredFetchTask is assigned, so the inherited init step can use it.
    SwitchSheetTask_MembersInjector.injectInit(instance);
    SwitchSheetOfflineTask_MembersInjector.injectDeferredFetchOfflineTask(instance, deferredFetchOfflineTaskProvider.get());
    // Called last, once both deferred fetch tasks are assigned and the inherited init has run.
    SwitchSheetOfflineTask_MembersInjector.injectInitOfflineTask(instance);
    return instance;
  }

  public static SwitchSheetOfflineTask_Factory create(
      Provider<DeferredFetchTask> deferredFetchTaskProvider,
      Provider<DeferredFetchOfflineTask> deferredFetchOfflineTaskProvider) {
    return new SwitchSheetOfflineTask_Factory(deferredFetchTaskProvider, deferredFetchOfflineTaskProvider);
  }

  /**
   * Only constructs the task; neither field is set and neither init method runs until get or
   * injectMembers.
   */
  public static SwitchSheetOfflineTask newInstance() {
    return new SwitchSheetOfflineTask();
  }
}
