/*
 * Creates a new OfflineSheetLoadViewModel on each get() with its no-argument constructor. It then
 * assigns context, workbook, deferred fetch task and post-load task through
 * SheetLoadViewModel_MembersInjector and runs initTaskObserver. After that it sets the offline
 * deferred fetch task and finally calls inject. All five providers are resolved again on every
 * call.
 */
package com.zoho.sheet.android.offline.feature.sheetload;

import javax.inject.Provider;
import android.content.Context;

import com.zoho.sheet.android.data.workbook.Workbook;
import com.zoho.sheet.android.offline.task.DeferredFetchOfflineTask;
import com.zoho.sheet.android.reader.feature.loadsheet.SheetLoadViewModel_MembersInjector;
import com.zoho.sheet.android.reader.task.docload.DeferredFetchTask;
import com.zoho.sheet.android.reader.task.docload.PostDocLoadTask;

import dagger.internal.Factory;



public final class OfflineSheetLoadViewModel_Factory implements Factory<OfflineSheetLoadViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<Workbook> workbookProvider;

  private final Provider<DeferredFetchTask> deferredFetchTaskProvider;

  private final Provider<PostDocLoadTask> postdocLoadTaskProvider;

  private final Provider<DeferredFetchOfflineTask> deferredFetchOfflineTaskProvider;

  /**
   * Only stores the five providers; none is resolved until get().
   */
  public OfflineSheetLoadViewModel_Factory(Provider<Context> contextProvider,
      Provider<Workbook> workbookProvider, Provider<DeferredFetchTask> deferredFetchTaskProvider,
      Provider<PostDocLoadTask> postdocLoadTaskProvider,
      Provider<DeferredFetchOfflineTask> deferredFetchOfflineTaskProvider) {
    this.contextProvider = contextProvider;
    this.workbookProvider = workbookProvider;
    this.deferredFetchTaskProvider = deferredFetchTaskProvider;
    this.postdocLoadTaskProvider = postdocLoadTaskProvider;
    this.deferredFetchOfflineTaskProvider = deferredFetchOfflineTaskProvider;
  }

  @Override
  public OfflineSheetLoadViewModel get() {
    // The constructor takes nothing, so everything the view model needs arrives through the
    // setters below.
    OfflineSheetLoadViewModel instance = newInstance();
    SheetLoadViewModel_MembersInjector.injectContext(instance, contextProvider.get());
    SheetLoadViewModel_MembersInjector.injectWorkbook(instance, workbookProvider.get());
    SheetLoadViewModel_MembersInjector.injectDeferredFetchTask(instance, deferredFetchTaskProvider.get());
    SheetLoadViewModel_MembersInjector.injectPostdocLoadTask(instance, postdocLoadTaskProvider.get());
    // initTaskObserver runs once the four shared fields are set but before the offline task is
    // assigned. At that point deferredFetchOfflineTask is still unset.
    SheetLoadViewModel_MembersInjector.injectInitTaskObserver(instance);
    OfflineSheetLoadViewModel_MembersInjector.injectDeferredFetchOfflineTask(instance, deferredFetchOfflineTaskProvider.get());
    // inject runs last, after every field, including the offline task, has been assigned.
    OfflineSheetLoadViewModel_MembersInjector.injectInject(instance);
    return instance;
  }

  public static OfflineSheetLoadViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Workbook> workbookProvider, Provider<DeferredFetchTask> deferredFetchTaskProvider,
      Provider<PostDocLoadTask> postdocLoadTaskProvider,
      Provider<DeferredFetchOfflineTask> deferredFetchOfflineTaskProvider) {
    return new OfflineSheetLoadViewModel_Factory(contextProvider, workbookProvider, deferredFetchTaskProvider, postdocLoadTaskProvider, deferredFetchOfflineTaskProvider);
  }

  /**
   * Returns a bare view model with no fields set and neither initTaskObserver nor inject called.
   */
  public static OfflineSheetLoadViewModel newInstance() {
    return new OfflineSheetLoadViewModel();
  }
}
