/*
 * Builds SwitchSheetTask objects: get constructs a bare task, assigns a DeferredFetchTask taken
 * from the stored provider, then runs the task's init method, with both steps going through
 * SwitchSheetTask_MembersInjector.
 */
package com.zoho.sheet.android.reader.task.sheetlist;

import javax.inject.Provider;
import com.zoho.sheet.android.reader.task.docload.DeferredFetchTask;

import dagger.internal.Factory;



public final class SwitchSheetTask_Factory implements Factory<SwitchSheetTask> {
  private final Provider<DeferredFetchTask> deferredFetchTaskProvider;

  public SwitchSheetTask_Factory(Provider<DeferredFetchTask> deferredFetchTaskProvider) {
    this.deferredFetchTaskProvider = deferredFetchTaskProvider;
  }

  public static SwitchSheetTask_Factory create(Provider<DeferredFetchTask> deferredFetchTaskProvider) {
    return new SwitchSheetTask_Factory(deferredFetchTaskProvider);
  }

  public static SwitchSheetTask newInstance() {
    return new SwitchSheetTask();
  }

  @Override
  public SwitchSheetTask get() {
    SwitchSheetTask instance = newInstance();
    SwitchSheetTask_MembersInjector.injectDeferredFetchTask(instance, deferredFetchTaskProvider.get());
    // init is called only after the fetch task field is assigned, so any use of that field inside
    // init sees the injected value; reversing these two lines would let init run against the unset
    // field.
    SwitchSheetTask_MembersInjector.injectInit(instance);
    return instance;
  }
}
